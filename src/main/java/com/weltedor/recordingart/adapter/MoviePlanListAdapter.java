/*
 * Shows movie plans grouped by date. Each outer row has a date header and a nested RecyclerView
 * driven by a fresh MoviePlanDetailAdapter for that group's items. The date header is hidden when
 * the previous group has the same time string, so consecutive groups share one visible header.
 * Taps inside a nested list are re-emitted through OnItemClickListener2 with the outer position
 * and the inner position.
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
import com.weltedor.recordingart.bean.MoviePlanListBean;
import com.weltedor.recordingart.util.AutoUtils;
import com.weltedor.recordingart.util.OnItemClickListener;
import com.weltedor.recordingart.util.OnItemClickListener2;

import java.util.List;

public class MoviePlanListAdapter extends RecyclerView.Adapter<MoviePlanListAdapter.ViewHolder> {
    private Context context;
    private List<MoviePlanListBean.ListBeanX> mData;

    public void setOnItemClickListener(OnItemClickListener2 onItemClickListener) {
        this.mOnItemClickListener = onItemClickListener;
    }

    private OnItemClickListener2 mOnItemClickListener;

    public MoviePlanListAdapter(Context context, List<MoviePlanListBean.ListBeanX> mData) {
        this.context = context;
        this.mData = mData;
    }


    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // The view type is itself a layout id, supplied by getItemViewType, so whatever it returns
        // is inflated directly.
        View view = LayoutInflater.from(parent.getContext()).inflate(viewType, parent, false);
        AutoUtils.auto(view);
        return new ViewHolder(view);
    }


    @Override
    public void onBindViewHolder(ViewHolder holder, final int position) {
        // A new nested adapter is built on every bind, and it receives the group's item list and
        // its time string, which it uses for its date check.
        MoviePlanDetailAdapter movieDetailAdapter = new MoviePlanDetailAdapter(context, mData.get(position).getList(),mData.get(position).getTime());
        holder.rvItemMoviePlanListDetail.setAdapter(movieDetailAdapter);
        String time = mData.get(position).getTime();
        // The time must hold at least five characters. For a value shaped "YYYY-MM-DD", the year
        // text gets "YYYY" and the day text gets "MM月DD日", because the remaining dash becomes 月
        // and 日 is appended.
        holder.tvItemMoviePlanListYear.setText(time.substring(0, 4));
        holder.tvItemMoviePlanListTime.setText(time.substring(5).replace("-","月")+"日");
        // Visibility is reset to VISIBLE first because a recycled holder may carry GONE from a
        // previous row.
        holder.llDate.setVisibility(View.VISIBLE);
        // 与上一项日期相同时隐藏日期头
        if(position > 0 && mData.get(position-1).getTime().equals(time)){
            holder.llDate.setVisibility(View.GONE);
        }
        movieDetailAdapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(View view, int itemPosition) {
                // The outer position is captured at bind time and paired with the inner
                // itemPosition, so the listener can locate the exact plan item.
                mOnItemClickListener.onItemClick(view,position,itemPosition);
            }
        });
    }

    @Override
    public int getItemCount() {
        return mData.size();
    }

    @Override
    public int getItemViewType(int position) {
        // Every position returns the same layout id, so all rows share a single view type.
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

        public ViewHolder(View view) {
            super(view);
            ButterKnife.bind(this, view);
        }
    }
}
