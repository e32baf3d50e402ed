/*
 * Connects the three view fields of SportPlanListAdapter.ViewHolder to their views in a day row,
 * namely year text, date text and nested list. unbind clears them and may run only once.
 */
package com.weltedor.recordingart.adapter;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.weltedor.recordingart.R;

public class SportPlanListAdapter$ViewHolder_ViewBinding implements Unbinder {
  private SportPlanListAdapter.ViewHolder target;

  @UiThread
  public SportPlanListAdapter$ViewHolder_ViewBinding(SportPlanListAdapter.ViewHolder target,
      View source) {
    this.target = target;

    // Each view must exist in the row with the stated type, or binding fails naming the field.
    target.tvItemMoviePlanListYear = Utils.findRequiredViewAsType(source, R.id.tv_item_movie_plan_list_year, "field 'tvItemMoviePlanListYear'", TextView.class);
    target.tvItemMoviePlanListTime = Utils.findRequiredViewAsType(source, R.id.tv_item_movie_plan_list_time, "field 'tvItemMoviePlanListTime'", TextView.class);
    target.rvItemMoviePlanListDetail = Utils.findRequiredViewAsType(source, R.id.rv_item_movie_plan_list_detail, "field 'rvItemMoviePlanListDetail'", RecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    SportPlanListAdapter.ViewHolder target = this.target;
    // A second unbind finds the target already nulled and throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvItemMoviePlanListYear = null;
    target.tvItemMoviePlanListTime = null;
    target.rvItemMoviePlanListDetail = null;
  }
}
