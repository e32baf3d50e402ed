/*
 * Shows plans grouped by date. Each row holds a date header and a nested list whose items are
 * drawn by a new DramaPlanDetailAdapter built from that group's list and time. Clicks inside a
 * nested list are forwarded with both the group position and the item position, so a single
 * OnItemClickListener2 serves every row.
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
import com.weltedor.recordingart.bean.DramaPlanListBean;
import com.weltedor.recordingart.util.AutoUtils;
import com.weltedor.recordingart.util.OnItemClickListener;
import com.weltedor.recordingart.util.OnItemClickListener2;

import java.util.List;

public class DramaPlanListAdapter extends RecyclerView.Adapter<DramaPlanListAdapter.ViewHolder> {
    private Context context;
    private List<DramaPlanListBean.ListBeanX> mData;
    private String lastDate = "";
    private OnItemClickListener2 mOnItemClickListener;

    public DramaPlanListAdapter(Context context, List<DramaPlanListBean.ListBeanX> mData) {
        this.context = context;
        this.mData = mData;
    }
    public void setOnItemClickListener(OnItemClickListener2 listener) {
        this.mOnItemClickListener =listener;
    }
    @Override
    public DramaPlanListAdapter.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // viewType is the layout resource id returned by getItemViewType, so it can be inflated
        // directly.
        View view = LayoutInflater.from(parent.getContext()).inflate(viewType, parent, false);
        AutoUtils.auto(view);
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(final ViewHolder holder, final int position) {
        // A new inner adapter is built on every bind, so a recycled row never keeps the previous
        // group's items.
        DramaPlanDetailAdapter adapter = new DramaPlanDetailAdapter(context, mData.get(position).getList(),mData.get(position).getTime());
        holder.rvItemMoviePlanListDetail.setAdapter(adapter);
        String time = mData.get(position).getTime();
        // The time is read as YYYY-MM-DD. "YYYY" goes to the year view and the rest becomes
        // "MM月DD日", so the value must be at least five characters long.
        holder.tvItemMoviePlanListYear.setText(time.substring(0,4));
        holder.tvItemMoviePlanListTime.setText(time.substring(5).replace("-","月") + "日");
        // The header is reset to visible first, because a recycled holder may have been hidden by
        // an earlier bind.
        holder.llDate.setVisibility(View.VISIBLE);
        // Hide the date header when it matches the previous item's date
        if(position >0){
            String lastTime = mData.get(position-1).getTime();
            if(lastTime.equals(time)){
                holder.llDate.setVisibility(View.GONE);
            }
        }
        // The inner adapter only knows the child position, so this wrapper adds the outer position
        // captured at bind time.
        adapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(View view, int childPositon) {
                mOnItemClickListener.onItemClick(view,position,childPositon);
            }
        });

    }
    @Override
    public int getItemCount() {
        return mData.size();
    }
    @Override
    public int getItemViewType(int position) {
        // Returns the same layout id for every position, which also serves as the layout
        // onCreateViewHolder inflates.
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
