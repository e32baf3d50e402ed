/*
 * Binds the views of a WithDetailAdapter.ViewHolder by resource id and clears them again. The
 * constructor looks up each required view in the source view and stores it on the holder's fields.
 * unbind nulls the same seven fields and drops the holder reference, so a second call fails.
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

public class WithDetailAdapter$ViewHolder_ViewBinding implements Unbinder {
  private WithDetailAdapter.ViewHolder target;

  @UiThread
  public WithDetailAdapter$ViewHolder_ViewBinding(WithDetailAdapter.ViewHolder target, View source) {
    this.target = target;

    // Each lookup is required: Utils.findRequiredViewAsType throws if the id is absent or the view
    // has another type, and names the quoted field in the message.
    target.rvWithDetail = Utils.findRequiredViewAsType(source, R.id.rv_with_detail, "field 'rvWithDetail'", RecyclerView.class);
    target.ll_entity = Utils.findRequiredViewAsType(source, R.id.ll_entity_first, "field 'll_entity'", LinearLayout.class);
    target.llEntityRecent = Utils.findRequiredViewAsType(source, R.id.ll_entity_recent, "field 'llEntityRecent'", LinearLayout.class);
    target.tvEntityFirstTime = Utils.findRequiredViewAsType(source, R.id.tv_entity_first_time, "field 'tvEntityFirstTime'", TextView.class);
    target.tvEntityFirstRecentTime = Utils.findRequiredViewAsType(source, R.id.tv_entity_first_recent_time, "field 'tvEntityFirstRecentTime'", TextView.class);
    target.tvEntityMaxTime = Utils.findRequiredViewAsType(source, R.id.tv_entity_max_time, "field 'tvEntityMaxTime'", TextView.class);
    target.llEntityMax = Utils.findRequiredViewAsType(source, R.id.ll_entity_max, "field 'llEntityMax'", LinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    WithDetailAdapter.ViewHolder target = this.target;
    // A second unbind finds target already null and throws instead of doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rvWithDetail = null;
    target.ll_entity = null;
    target.llEntityRecent = null;
    target.tvEntityFirstTime = null;
    target.tvEntityFirstRecentTime = null;
    target.tvEntityMaxTime = null;
    target.llEntityMax = null;
  }
}
