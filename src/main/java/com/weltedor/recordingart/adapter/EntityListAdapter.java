/*
 * Shows entity pages as rows, each with a year, an optional second date part and a nested list
 * drawn by EntityListDetailAdapter. Each bind builds a new inner adapter for that page's items.
 * Its clicks are forwarded with both the page position and the child position to one
 * OnItemClickListener2.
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
import com.weltedor.recordingart.bean.EntityListBean;
import com.weltedor.recordingart.util.AutoUtils;
import com.weltedor.recordingart.util.OnItemClickListener;
import com.weltedor.recordingart.util.OnItemClickListener2;

import java.util.List;

public class EntityListAdapter extends RecyclerView.Adapter<EntityListAdapter.ViewHolder> {
  private Context context;
  private List<EntityListBean.PageBean> mData;

  private OnItemClickListener2 mOnItemClickListener;

  public void setOnItemClickListener(OnItemClickListener2 listener) {
    this.mOnItemClickListener =listener;
  }

  public EntityListAdapter(Context context, List<EntityListBean.PageBean> mData) {
    this.context = context;
    this.mData = mData;
  }

  @Override
  public EntityListAdapter.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
    View view = LayoutInflater.from(parent.getContext()).inflate(viewType, parent, false);
    AutoUtils.auto(view);
    return new ViewHolder(view);
  }

  @Override
  public void onBindViewHolder(final EntityListAdapter.ViewHolder holder, final int position) {
    EntityListDetailAdapter adapter = new EntityListDetailAdapter(context, mData.get(position).getList());
    // Keeps the nested list from taking focus while it is filled.
    holder.rvItemMoviePlanListDetail.setFocusable(false);
    holder.rvItemMoviePlanListDetail.setAdapter(adapter);
    String time = mData.get(position).getTime();
    // The first four characters are shown as the year, so the time must have at least four.
    holder.tvItemMoviePlanListYear.setText(time.substring(0,4));
    // A time shorter than five characters hides the second view. Longer values show everything
    // from index five on, skipping the character at index four.
    if(time.length()<5){
      holder.tvItemMoviePlanListTime.setVisibility(View.GONE);
    }else {
      holder.tvItemMoviePlanListTime.setVisibility(View.VISIBLE);
      holder.tvItemMoviePlanListTime.setText(time.substring(5));
    }

    adapter.setOnItemClickListener(new OnItemClickListener() {
      @Override
      public void onItemClick(View view, int childPositon) {
        // The listener must be set before any nested item is tapped, because this call has no null
        // check.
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
    // This layout id serves as both the view type and the layout that onCreateViewHolder inflates.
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
