/*
 * Base RecyclerView adapter for an emoji grid. Each bean picks its own view type, and that type
 * decides whether a single-emoji cell or a full-width title row is inflated. Subclasses bind rows
 * in getBindViewHolder. Replacing the list or the board type triggers a full refresh.
 */
package com.weltedor.imsdk.widgets.chattingbottom.emoji;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;

import com.weltedor.imsdk.ui.base.DDBaseAdapter;
import com.weltedor.imsdk.ui.base.DefaultHolder;
import com.weltedor.imsdk.widgets.chattingbottom.emoji.emoji.AbsEmojiBean;

import io.rong.imkit.R;

import java.util.List;

/**
 * 小表情布局适配器
 *
 */

public abstract class DDAbsEmojiAdapter extends DDBaseAdapter<DefaultHolder> {

    /**
     * Stored by reference and not copied, so code that changes this list directly must notify the
     * adapter itself.
     */
    protected List<AbsEmojiBean> mDataList;
    protected Context mContext;

    /**
     * 表情类别
     * 默认，小表情
     */
    protected int mEmojiBoardType = DDEmojiBoardView.SMALL_EMOJI_BOARD_TYPE;

    public void setEmojiBoardType(int emojiBoardType) {
        this.mEmojiBoardType = emojiBoardType;

        notifyDataSetChanged();
    }

    public DDAbsEmojiAdapter(Context context, int emojiBoardtype) {
        this.mContext = context;
        this.mEmojiBoardType = emojiBoardtype;
    }

    public void setData(List<AbsEmojiBean> dataList) {
        this.mDataList = dataList;

        notifyDataSetChanged();
    }

    public List<AbsEmojiBean> getData() {
        return mDataList;
    }

    @Override
    public DefaultHolder getViewHolder(ViewGroup parent, int viewType) {

        View view = null;

        // 类型2为小表情，其余为标题
        if (2 == viewType) {
            // Type 2 gets the single-emoji cell; every other value, including the empty-list
            // fallback, gets the title layout.
            view = mLayoutInflater.inflate(R.layout.imsdk_ui_small_emoji_item, null, false);
        } else {
            view = mLayoutInflater.inflate(R.layout.imsdk_ui_emoji_board_title, null, false);
        }

        return new DefaultHolder(view);
    }

    @Override
    public void onBindViewHolder(DefaultHolder holder, int position) {
        getBindViewHolder(holder, position);
    }

    public abstract void getBindViewHolder(DefaultHolder holder, int position);

    @Override
    public int getItemCount() {
        return mDataList == null ? 0 : mDataList.size();
    }

    @Override
    public int getItemViewType(int position) {
        // With no data the base class chooses the type, but getItemCount is 0 then, so no row is
        // requested.
        if (mDataList == null || mDataList.isEmpty()) {
            return super.getItemViewType(position);
        }

        return mDataList.get(position).getItemViewType();
    }
}
