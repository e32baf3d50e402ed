/*
 * Connects the three view fields of EntityListAdapter.ViewHolder to children of the inflated row
 * by resource id, and clears them on unbind, which may run only once.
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
import com.weltedor.recordingart.adapter.EntityListAdapter.ViewHolder;

public class EntityListAdapter$ViewHolder_ViewBinding implements Unbinder {
  private ViewHolder target;

  @UiThread
  public EntityListAdapter$ViewHolder_ViewBinding(ViewHolder target, View source) {
    this.target = target;

    // Throws if the layout has no such id or the view has another type. The ids are the same ones
    // used by the plan list row.
    target.tvItemMoviePlanListYear = Utils.findRequiredViewAsType(source, R.id.tv_item_movie_plan_list_year, "field 'tvItemMoviePlanListYear'", TextView.class);
    target.tvItemMoviePlanListTime = Utils.findRequiredViewAsType(source, R.id.tv_item_movie_plan_list_time, "field 'tvItemMoviePlanListTime'", TextView.class);
    target.rvItemMoviePlanListDetail = Utils.findRequiredViewAsType(source, R.id.rv_item_movie_plan_list_detail, "field 'rvItemMoviePlanListDetail'", RecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // The reference is dropped before clearing, so a second unbind fails with the exception above.
    this.target = null;

    target.tvItemMoviePlanListYear = null;
    target.tvItemMoviePlanListTime = null;
    target.rvItemMoviePlanListDetail = null;
  }
}
