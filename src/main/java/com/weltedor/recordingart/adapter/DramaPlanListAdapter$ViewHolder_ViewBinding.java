/*
 * Connects the four view fields of DramaPlanListAdapter.ViewHolder to children of the inflated row
 * by resource id, and clears them again on unbind, which may run only once.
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
import com.weltedor.recordingart.adapter.DramaPlanListAdapter.ViewHolder;

public class DramaPlanListAdapter$ViewHolder_ViewBinding implements Unbinder {
  private ViewHolder target;

  @UiThread
  public DramaPlanListAdapter$ViewHolder_ViewBinding(ViewHolder target, View source) {
    this.target = target;

    // This required lookup throws if the id is missing or the view has another type, naming the
    // field from the description string.
    target.llDate = Utils.findRequiredViewAsType(source, R.id.ll_date, "field 'llDate'", LinearLayout.class);
    target.tvItemMoviePlanListYear = Utils.findRequiredViewAsType(source, R.id.tv_item_movie_plan_list_year, "field 'tvItemMoviePlanListYear'", TextView.class);
    target.tvItemMoviePlanListTime = Utils.findRequiredViewAsType(source, R.id.tv_item_movie_plan_list_time, "field 'tvItemMoviePlanListTime'", TextView.class);
    target.rvItemMoviePlanListDetail = Utils.findRequiredViewAsType(source, R.id.rv_item_movie_plan_list_detail, "field 'rvItemMoviePlanListDetail'", RecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    // The shared reference is nulled first, so a second unbind call throws instead of clearing
    // again.
    ViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.llDate = null;
    target.tvItemMoviePlanListYear = null;
    target.tvItemMoviePlanListTime = null;
    target.rvItemMoviePlanListDetail = null;
  }
}
