/*
 * Binds FocusListActivity's annotated fields to views found under the activity's decor view, or
 * under a given root view, and wires the back button to onClick. Every lookup is required, so a
 * missing or wrongly typed view id fails at bind time with a message naming the field. unbind
 * nulls each bound field, removes the back button's listener and clears target. Because target is
 * cleared, a second unbind throws IllegalStateException. The same nulling is why FocusListActivity
 * checks refresh before using it.
 */
package com.weltedor.recordingart.pro.activity.mine.with;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.constraint.ConstraintLayout;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.weltedor.recordingart.R;

public class FocusListActivity_ViewBinding implements Unbinder {
  private FocusListActivity target;

  private View btnTitleBackView;

  @UiThread
  public FocusListActivity_ViewBinding(FocusListActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public FocusListActivity_ViewBinding(final FocusListActivity target, View source) {
    this.target = target;

    View view;
    view = Utils.findRequiredView(source, R.id.btn_title_back, "field 'btnTitleBack' and method 'onClick'");
    target.btnTitleBack = Utils.castView(view, R.id.btn_title_back, "field 'btnTitleBack'", ImageView.class);
    // The view is kept so that unbind can remove its click listener.
    btnTitleBackView = view;
    // ButterKnife's DebouncingOnClickListener suppresses a rapid second click before forwarding to
    // onClick.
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
    target.llTips = Utils.findRequiredViewAsType(source, R.id.ll_tips, "field 'llTips'", LinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    FocusListActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.btnTitleBack = null;
    target.tvTitle = null;
    target.rvWithList = null;
    target.refresh = null;
    target.empty = null;
    target.llTips = null;

    btnTitleBackView.setOnClickListener(null);
    btnTitleBackView = null;
  }
}
