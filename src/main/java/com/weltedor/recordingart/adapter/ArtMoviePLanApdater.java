/*
 * Shows schedule pictures, one row per PlanPicBean.ListBean in the list passed in at construction.
 * Each bind either loads the picture with its title or, when no picture path is present, shows a
 * placeholder with the title hidden. The frame width depends on how many entries the list holds.
 * Image clicks are reported, with the row position, to the listener set through
 * setOnItemClickListener.
 */
package com.weltedor.recordingart.adapter;

import android.content.Context;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.weltedor.recordingart.R;
import com.weltedor.recordingart.bean.PlanPicBean;
import com.weltedor.recordingart.util.AutoUtils;
import com.weltedor.recordingart.util.CommonUtils;
import com.weltedor.recordingart.util.Glide.GlideUtil;
import com.weltedor.recordingart.util.OnItemClickListener;

import java.util.List;

public class ArtMoviePLanApdater extends RecyclerView.Adapter<ArtMoviePLanApdater.ViewHolder> {

    private Context context;
    private List<PlanPicBean.ListBean> mPlanData;
    private GridLayoutManager manager;
    /**
     * Invoked on every image click, so it needs to be set before the user can tap a row.
     */
    private OnItemClickListener onItemClickListener;

    public void setOnItemClickListener(OnItemClickListener onItemClickListener) {
        this.onItemClickListener = onItemClickListener;
    }

    public ArtMoviePLanApdater(Context context, List<PlanPicBean.ListBean> mPlanData) {
        this.context = context;
        this.mPlanData = mPlanData;
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_art_movie_plan, parent, false);
        AutoUtils.auto(view);
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(final ViewHolder holder, final int position) {
        String path = mPlanData.get(position).getSchedulePicture();
        // TextUtils.isEmpty treats null and "" alike, so both get the placeholder with the title
        // hidden. The else branch makes the title visible again, because a recycled holder may
        // still be GONE from an earlier bind.
        if (TextUtils.isEmpty(path)) {
            holder.ivItemArtMoviePlanPic.setImageResource(R.mipmap.jingqingqidai);
            holder.tvItemArtMoviePlanTitle.setVisibility(View.GONE);
        } else {
            holder.tvItemArtMoviePlanTitle.setVisibility(View.VISIBLE);
            GlideUtil.showConnerImage(CommonUtils.getImage(path), holder.ivItemArtMoviePlanPic);
            holder.tvItemArtMoviePlanTitle.setText(mPlanData.get(position).getScheduleTitle());
        }
        // Width follows list size. With four or more entries each frame is 105 design units wide,
        // and with three or fewer it is 110; both are converted by AutoUtils.getDisplayWidthValue.
        if (mPlanData.size() > 3) {
            holder.flPlanList.getLayoutParams().width = AutoUtils.getDisplayWidthValue(105);
        } else {
            holder.flPlanList.getLayoutParams().width = AutoUtils.getDisplayWidthValue(110);
        }
        holder.ivItemArtMoviePlanPic.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // position is the value captured at bind time, not the holder's current adapter
                // position.
                onItemClickListener.onItemClick(v, position);
            }
        });
    }

    @Override
    public int getItemCount() {
        return mPlanData.size();
    }

    public static class ViewHolder extends RecyclerView.ViewHolder {
        ImageView ivItemArtMoviePlanPic;
        TextView tvItemArtMoviePlanTitle;

        FrameLayout flPlanList;

        public ViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }
}
