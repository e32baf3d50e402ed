/*
 * Connects the recycler view, the refresh layout and the empty placeholder to HomeFragment's
 * fields by id, inside the given root view, and nulls them on unbind. There is no one-argument
 * form, so the caller supplies the fragment's view. A missing or wrongly typed view throws at bind
 * time, and a second unbind throws IllegalStateException.
 */
package com.weltedor.recordingart.pro.fragment.home;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.RelativeLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.weltedor.recordingart.R;

public class HomeFragment_ViewBinding implements Unbinder {
  private HomeFragment target;

  @UiThread
  public HomeFragment_ViewBinding(HomeFragment target, View source) {
    this.target = target;

    target.PopularGroupCharRecyclerView = Utils.findRequiredViewAsType(source, R.id._popular_group_char_recycler_view, "field 'PopularGroupCharRecyclerView'", RecyclerView.class);
    target.refresh = Utils.findRequiredViewAsType(source, R.id.refresh, "field 'refresh'", SmartRefreshLayout.class);
    target.rvEmpty = Utils.findRequiredViewAsType(source, R.id.rv_empty, "field 'rvEmpty'", RelativeLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    HomeFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.PopularGroupCharRecyclerView = null;
    target.refresh = null;
    target.rvEmpty = null;
  }
}
