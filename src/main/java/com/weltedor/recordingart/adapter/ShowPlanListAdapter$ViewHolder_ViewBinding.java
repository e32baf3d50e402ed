/*
 * Binds the date header container, the year and month-day text views, and the nested RecyclerView
 * of one plan-list row into a ShowPlanListAdapter.ViewHolder. unbind nulls these fields once.
 * Because it clears the target reference first, any repeat call throws IllegalStateException.
 */
package com.weltedor.recordingart.adapter;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.weltedor.recordingart.R;

public class ShowPlanListAdapter$ViewHolder_ViewBinding implements Unbinder {
  private ShowPlanListAdapter.ViewHolder target;

  @UiThread
  public ShowPlanListAdapter$ViewHolder_ViewBinding(ShowPlanListAdapter.ViewHolder target,
      View source) {
    this.target = target;

    target.llDate = Utils.findRequiredViewAsType(source, R.id.ll_date, "field 'llDate'", LinearLayout.class);
    target.tvItemMoviePlanListYear = Utils.findRequiredViewAsType(source, R.id.tv_item_movie_plan_list_year, "field 'tvItemMoviePlanListYear'", TextView.class);
    target.tvItemMoviePlanListTime = Utils.findRequiredViewAsType(source, R.id.tv_item_movie_plan_list_time, "field 'tvItemMoviePlanListTime'", TextView.class);
    // The nested list must be a RecyclerView in the layout, otherwise the typed lookup fails.
    target.rvItemMoviePlanListDetail = Utils.findRequiredViewAsType(source, R.id.rv_item_movie_plan_list_detail, "field 'rvItemMoviePlanListDetail'", RecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ShowPlanListAdapter.ViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.llDate = null;
    target.tvItemMoviePlanListYear = null;
    target.tvItemMoviePlanListTime = null;
    target.rvItemMoviePlanListDetail = null;
  }
}
