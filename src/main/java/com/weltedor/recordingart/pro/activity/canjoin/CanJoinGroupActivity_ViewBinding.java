/*
 * Binds CanJoinGroupActivity's views by id and routes the back button, through a debounced
 * listener, to onClick(), which finishes the screen. Only the back button gets a listener, so only
 * its view is kept for unbind to clear.
 */
package com.weltedor.recordingart.pro.activity.canjoin;

import android.support.constraint.ConstraintLayout;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.weltedor.recordingart.R;

public class CanJoinGroupActivity_ViewBinding implements Unbinder {
  private CanJoinGroupActivity target;

  private View btnTitleBackView;

  public CanJoinGroupActivity_ViewBinding(CanJoinGroupActivity target) {
    // The decor view is the root, so the activity's layout must be set before this constructor
    // runs.
    this(target, target.getWindow().getDecorView());
  }

  public CanJoinGroupActivity_ViewBinding(final CanJoinGroupActivity target, View source) {
    this.target = target;

    View view;
    // Throws if the layout has no back button. The message names the field and the method that
    // need it.
    view = Utils.findRequiredView(source, R.id.btn_title_back, "field 'btnTitleBack' and method 'onClick'");
    target.btnTitleBack = Utils.castView(view, R.id.btn_title_back, "field 'btnTitleBack'", ImageView.class);
    btnTitleBackView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick();
      }
    });
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    target.rvCanJoinGroup = Utils.findRequiredViewAsType(source, R.id.rv_can_join_group, "field 'rvCanJoinGroup'", RecyclerView.class);
    target.refresh = Utils.findRequiredViewAsType(source, R.id.refresh, "field 'refresh'", SmartRefreshLayout.class);
    target.empty = Utils.findRequiredViewAsType(source, R.id.empty, "field 'empty'", ConstraintLayout.class);
  }

  @Override
  public void unbind() {
    CanJoinGroupActivity target = this.target;
    // A second unbind throws, because the target was cleared by the first.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.btnTitleBack = null;
    target.tvTitle = null;
    target.rvCanJoinGroup = null;
    target.refresh = null;
    target.empty = null;

    // Detaching the listener stops the button from keeping the activity reachable after unbind.
    btnTitleBackView.setOnClickListener(null);
    btnTitleBackView = null;
  }
}
