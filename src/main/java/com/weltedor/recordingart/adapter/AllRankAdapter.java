/*
 * Adapts a list of ranking results into rows that show a round avatar and six counts. Each count
 * has its own text view and the six fields are shown in a fixed order. Only the avatar is
 * clickable, and a tap goes to the registered OnItemClickListener with the row position.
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

import butterknife.BindView;
import butterknife.ButterKnife;

import com.weltedor.recordingart.R;
import com.weltedor.recordingart.bean.MineRankBean;
import com.weltedor.recordingart.util.AutoUtils;
import com.weltedor.recordingart.util.CommonUtils;
import com.weltedor.recordingart.util.Glide.GlideUtil;
import com.weltedor.recordingart.util.OnItemClickListener;

import java.util.List;

public class AllRankAdapter extends RecyclerView.Adapter<AllRankAdapter.ViewHolder> {

    /**
     * Must be set before an avatar is tapped, because the click handler calls it without a null
     * check.
     */
    private OnItemClickListener mOnItemClickListener;

    public void setOnItemClickListener(OnItemClickListener onItemClickListener) {
        mOnItemClickListener = onItemClickListener;
    }

    private Context context;
    /**
     * Must not be null, because getItemCount reads its size directly.
     */
    private List<MineRankBean.ResultBean> mData;

    public AllRankAdapter(Context context, List<MineRankBean.ResultBean> mData) {
        this.context = context;
        this.mData = mData;
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_all_rank, parent, false);
        // AutoUtils.auto is applied to each inflated row before it is wrapped in a holder.
        AutoUtils.auto(view);
        return new AllRankAdapter.ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, final int position) {
        MineRankBean.ResultBean myOrderStausBean = mData.get(position);
        //头像
        GlideUtil.ShowCircleImg(CommonUtils.getImage(myOrderStausBean.getUserPicture()), holder.ivItemAllRankHead);
        // The counts map in order: the first goes to the movie view, then plot, show, physical
        // education and reading, and the sixth goes to the game view.
        holder.artMineProjectListMovie.setText(myOrderStausBean.getNumber1());
        holder.artMineProjectListPlot.setText(myOrderStausBean.getNumber2());
        holder.artMineProjectListShow.setText(myOrderStausBean.getNumber3());
        holder.artMineProjectListPhysicalEducation.setText(myOrderStausBean.getNumber4());
        holder.artMineProjectListReading.setText(myOrderStausBean.getNumber5());
        holder.artMineProjectGame.setText(myOrderStausBean.getNumber6());
        // The tap target is the avatar image rather than the whole row. The position is captured
        // when the row is bound.
        holder.ivItemAllRankHead.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                mOnItemClickListener.onItemClick(view, position);
            }
        });
    }

    @Override
    public int getItemCount() {
        return mData.size();
    }

    public class ViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.iv_item_all_rank_head)
        ImageView ivItemAllRankHead;
        @BindView(R.id.art_mine_project_list_movie)
        TextView artMineProjectListMovie;
        @BindView(R.id.art_mine_project_list_plot)
        TextView artMineProjectListPlot;
        @BindView(R.id.art_mine_project_list_show)
        TextView artMineProjectListShow;
        @BindView(R.id.art_mine_project_list_physical_education)
        TextView artMineProjectListPhysicalEducation;
        @BindView(R.id.art_mine_project_list_reading)
        TextView artMineProjectListReading;
        @BindView(R.id.art_mine_project_game)
        TextView artMineProjectGame;
        public ViewHolder(View view) {
            super(view);
            ButterKnife.bind(this, view);
        }
    }
}
