/*
 * Looks up the message screen's views under a root view and writes them into the activity's
 * fields. It also wires the back button to onClick through a debouncing listener. unbind undoes
 * every assignment and may run only once.
 */
package com.weltedor.recordingart.pro.activity.douban;

import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.weltedor.recordingart.R;

public class DoubanMsgActivity_ViewBinding implements Unbinder {
  private DoubanMsgActivity target;

  private View view7f0900dd;

  public DoubanMsgActivity_ViewBinding(DoubanMsgActivity target) {
    // Without an explicit root, views are searched under the window's decor view, so the
    // activity's content must already be set.
    this(target, target.getWindow().getDecorView());
  }

  public DoubanMsgActivity_ViewBinding(final DoubanMsgActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredViewAsType throws if the id is absent or the view has another type; the quoted
    // text names the field in that error.
    target.rvList = Utils.findRequiredViewAsType(source, R.id.rv_list, "field 'rvList'", RecyclerView.class);
    target.refreshSystemMsgList = Utils.findRequiredViewAsType(source, R.id.refresh_system_msg_list, "field 'refreshSystemMsgList'", SmartRefreshLayout.class);
    view = Utils.findRequiredView(source, R.id.btn_message_list_back, "method 'onClick'");
    view7f0900dd = view;
    // The debouncing listener filters rapid repeated taps so onClick is not run twice for one
    // gesture.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
  }

  @Override
  public void unbind() {
    DoubanMsgActivity target = this.target;
    // A second unbind finds target already null and throws instead of silently succeeding.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rvList = null;
    target.refreshSystemMsgList = null;

    // The listener is removed so the button no longer holds the anonymous class that refers back
    // to the activity.
    view7f0900dd.setOnClickListener(null);
    view7f0900dd = null;
  }
}
