/*
 * Shows plan groups with one row per date, each row holding a nested list filled by a
 * ReadPlanDetailAdapter built on bind. A tap inside a nested list is forwarded to this adapter's
 * listener with both the group position and the child position. That listener must be set before
 * any tap.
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
import com.weltedor.recordingart.bean.ReadPlanListBean;
import com.weltedor.recordingart.util.AutoUtils;
import com.weltedor.recordingart.util.OnItemClickListener;
import com.weltedor.recordingart.util.OnItemClickListener2;

import java.util.List;

public class ReadPlanListAdapter extends RecyclerView.Adapter<ReadPlanListAdapter.ViewHolder> {

    private Context context;
    private List<ReadPlanListBean.ListBeanX> mData;
    private OnItemClickListener2 mOnItemClickListener;

    public void setOnItemClickListener(OnItemClickListener2 onItemClickListener) {
        mOnItemClickListener = onItemClickListener;
    }

    public ReadPlanListAdapter(Context context, List<ReadPlanListBean.ListBeanX> data) {
        this.context = context;
        this.mData = data;
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // viewType is used directly as the layout resource id. This works because getItemViewType
        // returns a layout id for every position.
        View view = LayoutInflater.from(parent.getContext()).inflate(viewType, parent, false);
        AutoUtils.auto(view);
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, final int position) {
        // A new child adapter is built on every bind, so a recycled row never keeps the previous
        // group's books. It receives this group's own list and time.
        ReadPlanDetailAdapter adapter = new ReadPlanDetailAdapter(context, mData.get(position).getList(), mData.get(position).getTime());
        holder.rvItemMoviePlanListDetail.setAdapter(adapter);
        String time = mData.get(position).getTime();
        // time must be non-null and at least five characters long, or substring throws. A
        // "yyyy-MM-dd" value gives "yyyy" for the year label and "MM月dd日" for the other label.
        holder.tvItemMoviePlanListYear.setText(time.substring(0, 4));
        holder.tvItemMoviePlanListTime.setText(time.substring(5).replace("-", "月") + "日");
        // The outer position is captured by the anonymous listener, so each child tap reports both
        // indices.
        adapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(View view, int childPosition) {
                mOnItemClickListener.onItemClick(view, position, childPosition);
            }
        });
    }

    @Override
    public int getItemViewType(int position) {
        // One layout for every position, so all rows share a single view type and recycle pool.
        return R.layout.item_movie_plan_list;
    }

    @Override
    public int getItemCount() {
        return mData.size();
    }


    public class ViewHolder extends RecyclerView.ViewHolder {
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
