/*
 * Shows viewing-plan groups, one row per ListBeanX, each with a year, a month-day label and a
 * nested list of entries. onBindViewHolder builds a fresh GamePlanDetailAdapter for the group's
 * entries and time, and relays its clicks to the OnItemClickListener2 together with both the group
 * position and the entry index.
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
import com.weltedor.recordingart.bean.GamePlanListBean;
import com.weltedor.recordingart.util.AutoUtils;
import com.weltedor.recordingart.util.OnItemClickListener;
import com.weltedor.recordingart.util.OnItemClickListener2;

import java.util.List;

public class GamePlanListAdapter extends RecyclerView.Adapter<GamePlanListAdapter.ViewHolder> {
    private Context context;
    private List<GamePlanListBean.ListBeanX> mData;
    private OnItemClickListener2 mOnItemClickListener;

    public void setOnItemClickListener(OnItemClickListener2 mOnItemClickListener) {
        this.mOnItemClickListener = mOnItemClickListener;
    }

    public GamePlanListAdapter(Context context, List<GamePlanListBean.ListBeanX> mData) {
        this.context = context;
        this.mData = mData;
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // viewType is the layout resource returned by getItemViewType, so that layout is what gets
        // inflated.
        View holderView = LayoutInflater.from(parent.getContext()).inflate(viewType, parent, false);
        AutoUtils.auto(holderView);
        return new ViewHolder(holderView);
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, final int position) {
        //设置适配器
        GamePlanDetailAdapter gamePlanDetailAdapter = new GamePlanDetailAdapter(context,mData.get(position).getList(),mData.get(position).getTime());
        holder.rvItemMoviePlanListDetail.setAdapter(gamePlanDetailAdapter);

        // The time needs at least five characters: the first four become the year, and the rest
        // has each "-" replaced by 月 with 日 appended, so a time ending in "-07-08" shows "07月08日".
        String time = mData.get(position).getTime();
        holder.tvItemMoviePlanListYear.setText(time.substring(0,4));
        holder.tvItemMoviePlanListTime.setText(time.substring(5).replace("-", "月")+"日");

        // The outer listener must be set before any nested item is tapped, since it is called
        // directly with the group position and the inner index j.
        gamePlanDetailAdapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(View v, int j) {

                mOnItemClickListener.onItemClick(v, position,j);

            }
        });
    }

    @Override
    public int getItemCount() {
        return mData.size();
    }

    /**
     * Every row uses the same layout; returning its id lets onCreateViewHolder inflate it straight
     * from viewType.
     */
    @Override
    public int getItemViewType(int position) {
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
