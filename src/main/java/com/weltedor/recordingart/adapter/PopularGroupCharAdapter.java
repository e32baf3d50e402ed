/*
 * One section of a vlayout DelegateAdapter that lists popular groups as a vertical linear block.
 * Each row shows a rounded group picture, the title, a type label, two labelled scores and a
 * member count. Only the add button forwards clicks, giving the view and position to the
 * OnItemClickListener. The list is kept by reference, so the row count follows the caller's list,
 * and the caller must notify the adapter after changing it.
 */
package com.weltedor.recordingart.adapter;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.alibaba.android.vlayout.DelegateAdapter;
import com.alibaba.android.vlayout.LayoutHelper;
import com.alibaba.android.vlayout.layout.LinearLayoutHelper;
import com.weltedor.recordingart.R;
import com.weltedor.recordingart.bean.HotGroupListBean;
import com.weltedor.recordingart.util.AutoUtils;
import com.weltedor.recordingart.util.CommonUtils;
import com.weltedor.recordingart.util.Glide.GlideUtil;
import com.weltedor.recordingart.util.OnItemClickListener;

import java.util.List;

/**
 * Extends DelegateAdapter.Adapter instead of a plain RecyclerView adapter, so the parent
 * DelegateAdapter lays this section out with the helper from onCreateLayoutHelper.
 */
public class PopularGroupCharAdapter extends DelegateAdapter.Adapter<PopularGroupCharAdapter.ViewHolder> {

    Context context;
    /**
     * 事件监听接口对象
     */
    private OnItemClickListener mOnItemClickListener;

    /**
     * 设置监听器对象
     *
     * @param onItemClickListener
     */
    public void setOnItemClickListener(OnItemClickListener onItemClickListener) {
        // Must be called before any add button is tapped, because the click handler dereferences
        // the listener without a check.
        this.mOnItemClickListener = onItemClickListener;
    }

    private List<HotGroupListBean.PageBean> mData;

    /**
     * mData must be non-null, because getItemCount and onBindViewHolder use it directly.
     */
    public PopularGroupCharAdapter(Context context, List<HotGroupListBean.PageBean> mData) {
        this.context = context;
        this.mData = mData;
    }

    @Override
    public LayoutHelper onCreateLayoutHelper() {
        // A new helper is built on each call. It stacks rows vertically with a divider height of
        // 20 between them.
        LinearLayoutHelper linearLayoutHelper = new LinearLayoutHelper();
        linearLayoutHelper.setDividerHeight(20);
        return linearLayoutHelper;
    }

    @Override
    public PopularGroupCharAdapter.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // attachToRoot is false: the row uses the parent's layout params, and vlayout attaches it.
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.popular_group_char_item, parent, false);
        AutoUtils.auto(view);
        return new PopularGroupCharAdapter.ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(PopularGroupCharAdapter.ViewHolder holder, final int position) {

        // position is local to this section, from 0 to mData.size()-1, not the position in the
        // whole DelegateAdapter.
        HotGroupListBean.PageBean pageBean = mData.get(position);
        GlideUtil.showConnerImage(CommonUtils.getImage(pageBean.getPicture()), holder.popularGroupCharItemImage);
        holder.popularGroupCharItemTitle.setText(pageBean.getTitle());
        holder.tvHomeGroupLabel.setText(pageBean.getType());
        // The score values are joined to fixed Chinese label prefixes by string concatenation, and
        // the member count is followed by "人".
        holder.popularGroupCharItemRating.setText("记艺评分：" + pageBean.getAvgScore());
        holder.popularGroupCharItemScore.setText("本群综评：" + pageBean.getGroupScore());
        holder.popularGroupCharItemNumber.setText(pageBean.getNumber() + "人");
        // The add button's listener is replaced on each bind and captures this bind's position.
        // The image and title do not respond to clicks here.
        holder.popularGroupCharTextAddBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                mOnItemClickListener.onItemClick(v, position);
            }
        });

    }

    @Override
    public int getItemCount() {
        // The number of rows this section adds to the combined list.
        return mData.size();
    }

    public static class ViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.popular_group_char_item_image)
        ImageView popularGroupCharItemImage;
        @BindView(R.id.popular_group_char_item_title)
        TextView popularGroupCharItemTitle;
        @BindView(R.id.popular_group_char_item_rating)
        TextView popularGroupCharItemRating;
        @BindView(R.id.popular_group_char_item_score)
        TextView popularGroupCharItemScore;
        @BindView(R.id.popular_group_char_item_number)
        TextView popularGroupCharItemNumber;
        @BindView(R.id.popular_group_linea_layout)
        LinearLayout popularGroupLineaLayout;
        @BindView(R.id.popular_group_char_text_add_btn)
        TextView popularGroupCharTextAddBtn;
        @BindView(R.id.tv_home_group_label)
        TextView tvHomeGroupLabel;


        public ViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }
}
