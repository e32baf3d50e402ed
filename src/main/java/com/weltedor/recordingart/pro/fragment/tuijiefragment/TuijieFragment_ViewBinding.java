/*
 * Looks up the fragment's RecyclerView and SmartRefreshLayout by id in the inflated view and
 * assigns them to its fields, and clears them on unbind.
 */
package com.weltedor.recordingart.pro.fragment.tuijiefragment;

import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.weltedor.recordingart.R;

public class TuijieFragment_ViewBinding implements Unbinder {
  private TuijieFragment target;

  @UiThread
  public TuijieFragment_ViewBinding(TuijieFragment target, View source) {
    this.target = target;

    // findRequiredViewAsType throws when the id is missing from the layout or holds a different
    // view type. The quoted field name is used in that error.
    target.mRv = Utils.findRequiredViewAsType(source, R.id.rv, "field 'mRv'", RecyclerView.class);
    target.subRefreshLayout = Utils.findRequiredViewAsType(source, R.id.subRefreshLayout, "field 'subRefreshLayout'", SmartRefreshLayout.class);
  }

  @Override
  public void unbind() {
    TuijieFragment target = this.target;
    // unbind may run only once, because the first call clears target and a second call throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mRv = null;
    target.subRefreshLayout = null;
  }
}
