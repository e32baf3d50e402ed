/*
 * Binds the year label, date label and nested RecyclerView of one plan-group row into a
 * GamePlanListAdapter.ViewHolder, and unbind nulls them again. Each lookup throws if its id is
 * missing or of another class; a second unbind throws because target is already null.
 */
package com.weltedor.recordingart.adapter;

import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.weltedor.recordingart.R;

public class GamePlanListAdapter$ViewHolder_ViewBinding implements Unbinder {
  private GamePlanListAdapter.ViewHolder target;

  @UiThread
  public GamePlanListAdapter$ViewHolder_ViewBinding(GamePlanListAdapter.ViewHolder target,
      View source) {
    this.target = target;

    target.tvItemMoviePlanListYear = Utils.findRequiredViewAsType(source, R.id.tv_item_movie_plan_list_year, "field 'tvItemMoviePlanListYear'", TextView.class);
    target.tvItemMoviePlanListTime = Utils.findRequiredViewAsType(source, R.id.tv_item_movie_plan_list_time, "field 'tvItemMoviePlanListTime'", TextView.class);
    // The nested list is bound as a RecyclerView so the outer adapter can attach a detail adapter
    // to it.
    target.rvItemMoviePlanListDetail = Utils.findRequiredViewAsType(source, R.id.rv_item_movie_plan_list_detail, "field 'rvItemMoviePlanListDetail'", RecyclerView.class);
  }

  @Override
  public void unbind() {
    GamePlanListAdapter.ViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvItemMoviePlanListYear = null;
    target.tvItemMoviePlanListTime = null;
    target.rvItemMoviePlanListDetail = null;
  }
}
