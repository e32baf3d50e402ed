/*
 * Binds the views of BaseListActivity1 by looking up each id in a source view and storing the
 * result in the matching field, and clears those fields again in unbind. The one-argument
 * constructor uses the activity window's decor view as the source.
 */
package com.weltedor.recordingart.base;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.weltedor.recordingart.R;

public class BaseListActivity1_ViewBinding implements Unbinder {
  private BaseListActivity1 target;

  public BaseListActivity1_ViewBinding(BaseListActivity1 target) {
    this(target, target.getWindow().getDecorView());
  }

  public BaseListActivity1_ViewBinding(BaseListActivity1 target, View source) {
    this.target = target;

    // findRequiredViewAsType throws if the id is absent or the view is not of the given class, so
    // the layout must contain all five views.
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'recyclerView'", RecyclerView.class);
    target.refreshLayout = Utils.findRequiredViewAsType(source, R.id.refreshLayout, "field 'refreshLayout'", SmartRefreshLayout.class);
    target.ll = Utils.findRequiredViewAsType(source, R.id.ll, "field 'll'", LinearLayout.class);
    target.llBody = Utils.findRequiredViewAsType(source, R.id.ll_body, "field 'llBody'", LinearLayout.class);
    target.rlRecycler = Utils.findRequiredViewAsType(source, R.id.rl_recycler, "field 'rlRecycler'", RelativeLayout.class);
  }

  @Override
  public void unbind() {
    BaseListActivity1 target = this.target;
    // A second unbind call throws because target was already cleared.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Clearing the fields drops the activity's references to its views.
    target.recyclerView = null;
    target.refreshLayout = null;
    target.ll = null;
    target.llBody = null;
    target.rlRecycler = null;
  }
}
