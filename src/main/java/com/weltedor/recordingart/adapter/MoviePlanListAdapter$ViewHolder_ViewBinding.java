/*
 * Binds the four views of a MoviePlanListAdapter group holder: the date header, its year and day
 * texts, and the nested list. unbind nulls the holder reference and then those four fields, and it
 * throws if called again.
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

public class MoviePlanListAdapter$ViewHolder_ViewBinding implements Unbinder {
  private MoviePlanListAdapter.ViewHolder target;

  @UiThread
  public MoviePlanListAdapter$ViewHolder_ViewBinding(MoviePlanListAdapter.ViewHolder target,
      View source) {
    this.target = target;

    // Each view is required and cast to its type, and a missing id fails binding with the field
    // name in the message.
    target.llDate = Utils.findRequiredViewAsType(source, R.id.ll_date, "field 'llDate'", LinearLayout.class);
    target.tvItemMoviePlanListYear = Utils.findRequiredViewAsType(source, R.id.tv_item_movie_plan_list_year, "field 'tvItemMoviePlanListYear'", TextView.class);
    target.tvItemMoviePlanListTime = Utils.findRequiredViewAsType(source, R.id.tv_item_movie_plan_list_time, "field 'tvItemMoviePlanListTime'", TextView.class);
    target.rvItemMoviePlanListDetail = Utils.findRequiredViewAsType(source, R.id.rv_item_movie_plan_list_detail, "field 'rvItemMoviePlanListDetail'", RecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    MoviePlanListAdapter.ViewHolder target = this.target;
    // A cleared target marks the binding as already released, so a second unbind throws here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.llDate = null;
    target.tvItemMoviePlanListYear = null;
    target.tvItemMoviePlanListTime = null;
    target.rvItemMoviePlanListDetail = null;
  }
}
