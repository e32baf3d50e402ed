/*
 * ButterKnife binding for WithListActivity. The constructor looks up the back button, title text,
 * list, refresh layout and empty view in the given root view and stores them in the activity's
 * fields, and unbind clears them again. The one-argument constructor uses the window's decor view
 * as that root. The back button's listener calls the activity's onClick, which finishes the
 * activity.
 */
package com.weltedor.recordingart.pro.activity.mine.with;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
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

public class WithListActivity_ViewBinding implements Unbinder {
  private WithListActivity target;

  private View btnTitleBackView;

  @UiThread
  public WithListActivity_ViewBinding(WithListActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public WithListActivity_ViewBinding(final WithListActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredView fails with the quoted description if the id is missing from the layout.
    view = Utils.findRequiredView(source, R.id.btn_title_back, "field 'btnTitleBack' and method 'onClick'");
    target.btnTitleBack = Utils.castView(view, R.id.btn_title_back, "field 'btnTitleBack'", ImageView.class);
    btnTitleBackView = view;
    // DebouncingOnClickListener ignores repeat clicks that come in quick succession.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick();
      }
    });
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    target.rvWithList = Utils.findRequiredViewAsType(source, R.id.rv_with_list, "field 'rvWithList'", RecyclerView.class);
    target.refresh = Utils.findRequiredViewAsType(source, R.id.refresh, "field 'refresh'", SmartRefreshLayout.class);
    target.empty = Utils.findRequiredViewAsType(source, R.id.empty, "field 'empty'", ConstraintLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    WithListActivity target = this.target;
    // A second unbind throws, because target is cleared on the first call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.btnTitleBack = null;
    target.tvTitle = null;
    target.rvWithList = null;
    target.refresh = null;
    target.empty = null;

    // The back button reference is kept only so that its listener can be removed here.
    btnTitleBackView.setOnClickListener(null);
    btnTitleBackView = null;
  }
}
