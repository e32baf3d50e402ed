/*
 * Binds the fragment's RecyclerView and refresh-layout fields from its inflated view, failing if
 * either id is missing or has the wrong type. unbind clears both fields.
 */
package com.weltedor.recordingart.pro.fragment.pagefragment;

import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.weltedor.recordingart.R;

public class PagerFragment_ViewBinding implements Unbinder {
  private PagerFragment target;

  public PagerFragment_ViewBinding(PagerFragment target, View source) {
    this.target = target;

    target.mRv = Utils.findRequiredViewAsType(source, R.id.rv, "field 'mRv'", RecyclerView.class);
    target.subRefreshLayout = Utils.findRequiredViewAsType(source, R.id.subRefreshLayout, "field 'subRefreshLayout'", SmartRefreshLayout.class);
  }

  @Override
  public void unbind() {
    PagerFragment target = this.target;
    // A second unbind throws, because target is set to null after the first.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mRv = null;
    target.subRefreshLayout = null;
  }
}
