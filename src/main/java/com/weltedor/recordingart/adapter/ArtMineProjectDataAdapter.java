/*
 * Adapts a list of rank results to a plain RecyclerView, not a vlayout section. Each row shows six
 * numbers from its bean and gets its top margin set on every bind. Taps on the row's detail layout
 * go to the listener with the row position.
 */
package com.weltedor.recordingart.adapter;

import android.content.Context;
import android.support.annotation.NonNull;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.weltedor.recordingart.R;
import com.weltedor.recordingart.bean.MineRankBean;
import com.weltedor.recordingart.util.AutoUtils;
import com.weltedor.recordingart.util.OnItemClickListener;

import java.util.List;

public class ArtMineProjectDataAdapter extends RecyclerView.Adapter<ArtMineProjectDataAdapter.ViewHolder> {
    private Context context;
    /**
     * Kept by reference from the constructor; the item count and binding read it directly.
     */
    private List<MineRankBean.ResultBean> rankData;
    /**
     * Must be set before a detail layout is tapped, because the click handler calls it directly.
     */
    private OnItemClickListener mOnItemClickListener;

    public void setOnItemClickListener(OnItemClickListener onItemClickListener) {
        mOnItemClickListener = onItemClickListener;
    }

    public ArtMineProjectDataAdapter(Context mainActivity, List<MineRankBean.ResultBean> result) {
        this.context = mainActivity;
        this.rankData = result;
    }
    @Override
    @NonNull
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View inflate = LayoutInflater.from(parent.getContext()).inflate(R.layout.art_mine_project_data_item, parent, false);
        AutoUtils.auto(inflate);
        ViewHolder viewHolder = new ViewHolder(inflate);
        return viewHolder;
    }
    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, final int position) {
        // The cast needs the parent of llMineRankData to be a LinearLayout. The params object is
        // changed in place and then set again, so the view lays itself out anew.
        LinearLayout.LayoutParams layoutParams = (LinearLayout.LayoutParams) holder.llMineRankData.getLayoutParams();
        // Both branches give the same value, 27 scaled to the display height, so the first row and
        // every later row get an equal top margin.
        if(position==0){
            layoutParams.topMargin = AutoUtils.getDisplayHeightValue(27);
        }else{
            layoutParams.topMargin = AutoUtils.getDisplayHeightValue(27);
        }
        holder.llMineRankData.setLayoutParams(layoutParams);
        // The six getters fill the six text views in order, number1 to number6.
        holder.tvMineRankData.setText(rankData.get(position).getNumber1());
        holder.tvMineRankData2.setText(rankData.get(position).getNumber2());
        holder.tvMineRankData3.setText(rankData.get(position).getNumber3());
        holder.tvMineRankData4.setText(rankData.get(position).getNumber4());
        holder.tvMineRankData5.setText(rankData.get(position).getNumber5());
        holder.tvMineRankData6.setText(rankData.get(position).getNumber6());

        // A fresh listener on each bind keeps the reported position current for a recycled row.
        holder.btnRankDetailLl.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                mOnItemClickListener.onItemClick(v, position);
            }
        });
    }

    @Override
    public int getItemCount() {
        // The row count follows the list, so an empty list shows no rows.
        return rankData.size();
    }

    /**
     * The fields are package-private so the generated binding can assign them when
     * ButterKnife.bind runs.
     */
    public static class ViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.tv_mine_rank_data)
        TextView tvMineRankData;
        @BindView(R.id.tv_mine_rank_data2)
        TextView tvMineRankData2;
        @BindView(R.id.tv_mine_rank_data3)
        TextView tvMineRankData3;
        @BindView(R.id.tv_mine_rank_data4)
        TextView tvMineRankData4;
        @BindView(R.id.tv_mine_rank_data5)
        TextView tvMineRankData5;
        @BindView(R.id.tv_mine_rank_data6)
        TextView tvMineRankData6;
        @BindView(R.id.ll_mine_rank_data)
        LinearLayout llMineRankData;
        @BindView(R.id.btn_rank_detail_ll)
        LinearLayout btnRankDetailLl;
        public ViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }
}
