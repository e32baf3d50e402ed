/*
 * Connects NewFriendListActivity's annotated fields and its back-button click to the views of its
 * layout, and later disconnects them. The constructor looks up each view by id in the given root
 * and fails if a view is missing or has the wrong type. It then wires the back button to onClick
 * through a debouncing listener. unbind reverses this once: it nulls the fields, removes the click
 * listener and drops the activity. A second unbind call throws.
 */
package com.weltedor.recordingart.pro.activity.chat.newfriend;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.weltedor.recordingart.R;

public class NewFriendListActivity_ViewBinding implements Unbinder {
  private NewFriendListActivity target;

  private View imageBackBtnView;

  @UiThread
  public NewFriendListActivity_ViewBinding(NewFriendListActivity target) {
    // The one-argument form searches the window's decor view, so it works only after the
    // activity's content view is set.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public NewFriendListActivity_ViewBinding(final NewFriendListActivity target, View source) {
    this.target = target;

    View view;
    target.rvNewFriendList = Utils.findRequiredViewAsType(source, R.id.rv_new_friend_list, "field 'rvNewFriendList'", RecyclerView.class);
    target.refreshNewFriendList = Utils.findRequiredViewAsType(source, R.id.refresh_new_friend_list, "field 'refreshNewFriendList'", SmartRefreshLayout.class);
    view = Utils.findRequiredView(source, R.id.image_back_btn, "field 'imageBackBtn' and method 'onClick'");
    target.imageBackBtn = Utils.castView(view, R.id.image_back_btn, "field 'imageBackBtn'", ImageView.class);
    imageBackBtnView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick();
      }
    });
    target.heardText = Utils.findRequiredViewAsType(source, R.id.heard_text, "field 'heardText'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    NewFriendListActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rvNewFriendList = null;
    target.refreshNewFriendList = null;
    target.imageBackBtn = null;
    target.heardText = null;

    imageBackBtnView.setOnClickListener(null);
    imageBackBtnView = null;
  }
}
