/*
 * Shows the outer plan list, one row per day with year, month-day text and a nested RecyclerView
 * of that day's entries. Each bind creates a fresh SportPlanDetailAdapter from the day's list and
 * date. Clicks inside a nested row are forwarded to an OnItemClickListener2 as (view, day
 * position, entry position). That listener is used without a null check, so it must be set before
 * any click.
 */
package com.weltedor.recordingart.adapter;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.weltedor.recordingart.R;
import com.weltedor.recordingart.bean.SportPlanListBean;
import com.weltedor.recordingart.util.AutoUtils;
import com.weltedor.recordingart.util.OnItemClickListener;
import com.weltedor.recordingart.util.OnItemClickListener2;

import java.util.List;

/**
 * FileName: SportPlanListAdapter
 */

public class SportPlanListAdapter extends RecyclerView.Adapter<SportPlanListAdapter.ViewHolder> {
    private Context context;
    /**
     * The caller's list is kept by reference, and each element supplies a date string and a nested
     * list.
     */
    private List<SportPlanListBean.ListBeanX> mData;

    private OnItemClickListener2 mOnItemClickListener;

    public void setOnItemClickListener(OnItemClickListener2 mOnItemClickListener) {
        this.mOnItemClickListener = mOnItemClickListener;
    }

    public SportPlanListAdapter(Context context, List<SportPlanListBean.ListBeanX> mData) {
        this.context = context;
        this.mData = mData;

    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // The view type is the layout resource id
        View view = LayoutInflater.from(parent.getContext()).inflate(viewType,parent,false);
        AutoUtils.auto(view);
        ViewHolder holder = new ViewHolder(view);
        return holder;
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, final int position) {

        // A new inner adapter is created on every bind, so a recycled row never shows the previous
        // day's entries.
        SportPlanDetailAdapter adapter = new SportPlanDetailAdapter(context, mData.get(position).getList(), mData.get(position).getTime());
        holder.rvItemMoviePlanListDetail.setAdapter(adapter);

        String time = mData.get(position).getTime();

        // time must look like "YYYY-MM-DD": the first four characters give the year. A shorter
        // string throws, and a null one throws as well.
        holder.tvItemMoviePlanListYear.setText(time.substring(0,4));
        // "YYYY-MM-DD" becomes "MM月DD日" by replacing each remaining dash with 月 and appending 日.
        holder.tvItemMoviePlanListTime.setText(time.substring(5).replace("-","月") + "日");



        adapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(View v, int position2) {
                // position is the day row's bind-time index and position2 the entry's index within
                // that day.
                mOnItemClickListener.onItemClick(v,position,position2);
            }
        });

    }

    @Override
    public int getItemCount() {
        return mData.size();
    }

    @Override
    public int getItemViewType(int position) {
        // Returns the layout id itself as the view type, which onCreateViewHolder inflates
        // directly, so every row shares one type.
        return R.layout.item_movie_plan_list;
    }

    public class ViewHolder extends RecyclerView.ViewHolder {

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
