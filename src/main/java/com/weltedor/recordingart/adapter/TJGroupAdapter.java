/*
 * Shows a caller-owned list of chat groups as cards. onCreateViewHolder inflates a card,
 * ViewHolder finds its picture and label once, and onBindViewHolder fills them from the group at
 * that position and forwards taps to the optional listener. The label depends only on joinStatus.
 * Deciding what happens after a tap, entering or joining, is left to the listener, which can read
 * the same bean through the reported position.
 */
package com.weltedor.recordingart.adapter;

import android.content.Context;
import android.support.annotation.NonNull;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.weltedor.recordingart.R;
import com.weltedor.recordingart.bean.tjDetail.TJGroupBean;
import com.weltedor.recordingart.util.AutoUtils;
import com.weltedor.recordingart.util.CommonUtils;
import com.weltedor.recordingart.util.Glide.GlideUtil;
import com.weltedor.recordingart.util.OnItemClickListener;

import java.util.List;

/**
 * The chat groups of an entry on its detail page: the group's picture and whether the user is in
 * it ("进入" for a member, "加入" otherwise). A tap on a card goes to the listener.
 */
public class TJGroupAdapter extends RecyclerView.Adapter<TJGroupAdapter.ViewHolder> {

    /**
     * Optional listener. While it is null, taps on cards do nothing.
     */
    private OnItemClickListener mOnItemClickListener;

    public void setOnItemClickListener(OnItemClickListener onItemClickListener) {
        mOnItemClickListener = onItemClickListener;
    }

    private Context context;
    private List<TJGroupBean> mData;

    public TJGroupAdapter(Context context, List<TJGroupBean> mData) {
        this.context = context;
        this.mData = mData;
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_tj_group, parent, false);
        // Runs once per created card, so each recycled card passes through AutoUtils.auto only
        // once.
        AutoUtils.auto(view);
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, final int position) {
        TJGroupBean bean = mData.get(position);
        GlideUtil.ShowImage(CommonUtils.getImage(bean.getPicture()), holder.ivPic);
        // Only joinStatus "1" gives "进入". Any other value, including null, gives "加入".
        holder.tvJoin.setText("1".equals(bean.getJoinStatus()) ? "进入" : "加入");
        // The whole card is the tap target. The picture and the label have no handlers of their
        // own.
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (mOnItemClickListener != null) {
                    // The position is taken at bind time and indexes mData directly, for example 1
                    // for the second card, since there are no extra rows.
                    mOnItemClickListener.onItemClick(view, position);
                }
            }
        });
    }

    @Override
    public int getItemCount() {
        return mData.size();
    }

    public class ViewHolder extends RecyclerView.ViewHolder {
        ImageView ivPic;
        TextView tvJoin;

        public ViewHolder(View view) {
            super(view);
            ivPic = view.findViewById(R.id.iv_item_tj_group_pic);
            tvJoin = view.findViewById(R.id.tv_item_tj_group_join);
        }
    }
}
