/*
 * Supplies a vlayout grid section of recent groups, built the same way as the joinable-group grid
 * but with its own cell layout. Each bean from the caller's list sets a cell's picture, title,
 * type label and member count. A click on the picture, rather than on a button, reaches the
 * listener with the cell's position.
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

public class ArtHomeTopRecentGroupAdapter extends DelegateAdapter.Adapter {
    private Context context;
    /**
     * Kept by reference, and getItemCount and onBindViewHolder read it directly, so the caller
     * must notify the adapter after changing it.
     */
    private List<CanJoinGroupBean.PageBean> mRecentData;
    /**
     * Must be set before any picture is tapped, because the click handler calls it directly.
     */
    private OnItemClickListener mOnItemClickListener;

    public void setOnItemClickListener(OnItemClickListener onItemClickListener) {
        mOnItemClickListener = onItemClickListener;
    }

    public ArtHomeTopRecentGroupAdapter(Context context, List<CanJoinGroupBean.PageBean> mRecentData) {
        this.context = context;
        this.mRecentData = mRecentData;
    }

    @Override
    public LayoutHelper onCreateLayoutHelper() {
        // Three columns with 16 between rows, and a horizontal gap and side margins of 12 scaled
        // to the display width. The top and bottom margins of 30 stay unscaled, and auto-expand
        // off stops a partial last row from stretching.
        GridLayoutHelper layoutHelper = new GridLayoutHelper(3);
        layoutHelper.setVGap(16);
        layoutHelper.setAutoExpand(false);
        layoutHelper.setHGap(AutoUtils.getDisplayWidthValue(12));
        layoutHelper.setMargin(AutoUtils.getDisplayWidthValue(12), 30, AutoUtils.getDisplayWidthValue(12), 30);
        return layoutHelper;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View inflate = LayoutInflater.from(parent.getContext()).inflate(R.layout.art_home_top_recent_group_item, parent, false);
        AutoUtils.auto(inflate);
        ViewHoder viewHoder = new ViewHoder(inflate);
        return viewHoder;
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, final int i) {
        ViewHoder viewHoder = (ViewHoder) holder;


        // Position i indexes the list directly, so it must be below mRecentData.size(), which
        // getItemCount sets as the limit for the positions the view asks for.
        CanJoinGroupBean.PageBean pageBean = mRecentData.get(i);
        GlideUtil.showConnerImage(CommonUtils.getImage(pageBean.getPicture()), viewHoder.mArtHomeTopRecyclerMovieImage);
        viewHoder.mArtHomeTopRecyclerMovieTitle.setText(pageBean.getTitle());
        viewHoder.tvHomeGroupLabel.setText(pageBean.getType());
        // Appends 人 to the count, so 8 becomes 8人.
        viewHoder.tvArtHomeTopRecentGroupNum.setText(pageBean.getNumber()+"人");
        // The listener is set again on every bind, replacing the one from the cell's previous
        // position when a holder is recycled.
        viewHoder.mArtHomeTopRecyclerMovieImage.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                mOnItemClickListener.onItemClick(v, i);
            }
        });
    }

    @Override
    public int getItemCount() {
        return mRecentData.size();
    }


    public static class ViewHoder extends RecyclerView.ViewHolder {
        @BindView(R.id.art_home_top_recycler_movie_image)
        ImageView mArtHomeTopRecyclerMovieImage;
        @BindView(R.id.art_home_top_recycler_movie_title)
        TextView mArtHomeTopRecyclerMovieTitle;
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
