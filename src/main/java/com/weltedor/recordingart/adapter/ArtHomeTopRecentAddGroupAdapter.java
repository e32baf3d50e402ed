/*
 * Supplies a vlayout section that shows joinable groups as a three-column grid. The caller's list
 * of group beans drives the item count and each cell's contents. onCreateViewHolder inflates a
 * cell, and onBindViewHolder fills its picture, title, type label and member count. A click on the
 * cell's join button goes to the listener with the cell's position.
 */
package com.weltedor.recordingart.adapter;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.alibaba.android.vlayout.DelegateAdapter;
import com.alibaba.android.vlayout.LayoutHelper;
import com.alibaba.android.vlayout.layout.GridLayoutHelper;
import com.weltedor.recordingart.R;
import com.weltedor.recordingart.bean.CanJoinGroupBean;
import com.weltedor.recordingart.util.AutoUtils;
import com.weltedor.recordingart.util.CommonUtils;
import com.weltedor.recordingart.util.Glide.GlideUtil;
import com.weltedor.recordingart.util.OnItemClickListener;

import java.util.List;

public class ArtHomeTopRecentAddGroupAdapter extends DelegateAdapter.Adapter {
    private Context context;
    private List<CanJoinGroupBean.PageBean> mRecentCanJoinData;
    /**
     * Receives join-button clicks. It must be set with setOnItemClickListener before a button can
     * be clicked, since the click handler calls it directly.
     */
    private OnItemClickListener onItemClickListener;

    public void setOnItemClickListener(OnItemClickListener onItemClickListener) {
        this.onItemClickListener = onItemClickListener;
    }

    public ArtHomeTopRecentAddGroupAdapter(Context context, List<CanJoinGroupBean.PageBean> mRecentCanJoinData) {
        this.context = context;
        // The list is kept by reference, so later changes by the caller show up on the next bind
        // or item-count query.
        this.mRecentCanJoinData = mRecentCanJoinData;
    }


    @Override
    public LayoutHelper onCreateLayoutHelper() {
        // Three columns with 16 between rows. The horizontal gap and the left and right margins
        // are 12 scaled by AutoUtils to the display width, while the top and bottom margins of 30
        // are not scaled. Auto-expand off keeps a short last row, such as one of two items, at
        // single-column width.
        GridLayoutHelper layoutHelper = new GridLayoutHelper(3);
        layoutHelper.setVGap(16);
        layoutHelper.setAutoExpand(false);
        layoutHelper.setHGap(AutoUtils.getDisplayWidthValue(12));
        layoutHelper.setMargin(AutoUtils.getDisplayWidthValue(12), 30, AutoUtils.getDisplayWidthValue(12), 30);
        return layoutHelper;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View inflate = LayoutInflater.from(parent.getContext()).inflate(R.layout.art_home_top_recent_add_group_item, parent, false);
        AutoUtils.auto(inflate);
        ViewHoder viewHoder = new ViewHoder(inflate);
        return viewHoder;
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, final int position) {
        ViewHoder viewHoder = (ViewHoder) holder;
        CanJoinGroupBean.PageBean bean = mRecentCanJoinData.get(position);
        GlideUtil.showConnerImage(CommonUtils.getImage(bean.getPicture()), viewHoder.mArtHomeTopRecentAddGroupImage);
        viewHoder.mArtHomeTopRecentAddGroupTitle.setText(bean.getTitle());
        viewHoder.tvHomeGroupLabel.setText(bean.getType());
        // The member count gets the 人 suffix, so a number of 25 shows as 25人.
        viewHoder.tvArtHomeTopRecentGroupNum.setText(bean.getNumber()+"人");
        // Only the join button is clickable, and it reports the position captured at bind time.
        viewHoder.mBtnArtHomeTopRecentAddGroup.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onItemClickListener.onItemClick(v, position);
            }
        });

    }

    @Override
    public int getItemCount() {
        return mRecentCanJoinData.size();
    }


    public static class ViewHoder extends RecyclerView.ViewHolder {
        @BindView(R.id.art_home_top_recent_add_group_image)
        ImageView mArtHomeTopRecentAddGroupImage;
        @BindView(R.id.art_home_top_recent_add_group_title)
        TextView mArtHomeTopRecentAddGroupTitle;
        @BindView(R.id.btn_art_home_top_recent_add_group)
        TextView mBtnArtHomeTopRecentAddGroup;
        @BindView(R.id.tv_art_home_top_recent_group_num)
        TextView tvArtHomeTopRecentGroupNum;
        @BindView(R.id.tv_home_group_label)
        TextView tvHomeGroupLabel;
        ViewHoder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }
}
