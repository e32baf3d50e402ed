/*
 * Shows plan entries grouped by date. Each outer row holds a date header and a nested RecyclerView
 * driven by a fresh ShowPlanDetailAdapter, built from that group's entries and time string. A row
 * hides its header when the previous group has an identical time string, so consecutive groups on
 * one date share one header. Clicks inside a nested list reach the OnItemClickListener2 with the
 * outer group position and the inner entry position.
 */
package com.weltedor.recordingart.adapter;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.weltedor.recordingart.R;
import com.weltedor.recordingart.bean.ShowPlanListBean;
import com.weltedor.recordingart.util.AutoUtils;
import com.weltedor.recordingart.util.OnItemClickListener;
import com.weltedor.recordingart.util.OnItemClickListener2;

import java.util.List;

public class ShowPlanListAdapter extends RecyclerView.Adapter<ShowPlanListAdapter.ViewHolder> {

    private OnItemClickListener2 mOnItemClickListener;
    private Context context;
    private List<ShowPlanListBean.ListBeanX> mData;
    private String lastDate = "";

    public ShowPlanListAdapter(Context context, List<ShowPlanListBean.ListBeanX> mData) {
        this.context = context;
        this.mData = mData;
    }

    public void setOnItemClickListener(OnItemClickListener2 mOnItemClickListener) {
        this.mOnItemClickListener = mOnItemClickListener;
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // viewType carries a layout resource id, because getItemViewType returns
        // R.layout.item_movie_plan_list, so it can be inflated directly.
        View view = LayoutInflater.from(parent.getContext()).inflate(viewType, parent, false);
        AutoUtils.auto(view);
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(final ViewHolder holder, final int position) {
        // A new inner adapter is created on every bind, so the click bridge set further down must
        // be attached to this same instance.
        ShowPlanDetailAdapter showPlanDetailAdapter = new ShowPlanDetailAdapter(context, this.mData.get(position).getList(), this.mData.get(position).getTime());
        holder.rvItemMoviePlanListDetail.setAdapter(showPlanDetailAdapter);
        String time = this.mData.get(position).getTime();
        // Expects a time string in "YYYY-MM-DD" form. The first four characters form the year and
        // "MM-DD" becomes "MM月DD日". A string shorter than five characters throws
        // StringIndexOutOfBoundsException here.
        holder.tvItemMoviePlanListYear.setText(time.substring(0, 4));
        holder.tvItemMoviePlanListTime.setText(time.substring(5).replace("-", "月") + "日");
        // The header is reset to visible first, because a recycled holder may still have it hidden
        // from an earlier row.
        holder.llDate.setVisibility(View.VISIBLE);
        if (position > 0){
            if (mData.get(position - 1).getTime().equals(time)) {
                holder.llDate.setVisibility(View.GONE);
            }
        }

        showPlanDetailAdapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(View view, int position_detail) {
                // Pairs the outer position captured at bind time with the inner position reported
                // by the nested adapter.
                mOnItemClickListener.onItemClick(view, position, position_detail);
            }
        });
    }


    @Override
    public int getItemCount() {
        return mData.size();
    }

    @Override
    public int getItemViewType(int position) {
        // Every row shares one type, and that value is the layout id consumed by
        // onCreateViewHolder.
        return R.layout.item_movie_plan_list;
    }

    public class ViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.ll_date)
        LinearLayout llDate;
        @BindView(R.id.tv_item_movie_plan_list_year)
        TextView tvItemMoviePlanListYear;
        @BindView(R.id.tv_item_movie_plan_list_time)
        TextView tvItemMoviePlanListTime;
        @BindView(R.id.rv_item_movie_plan_list_detail)
        RecyclerView rvItemMoviePlanListDetail;

        public ViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }
}
