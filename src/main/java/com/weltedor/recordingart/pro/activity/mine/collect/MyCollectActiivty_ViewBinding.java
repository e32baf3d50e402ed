/*
 * Finds the five views of the collection layout by id and casts them into the activity's fields.
 * It hooks only the back button, whose taps go to the no-argument onClick(). unbind nulls those
 * fields, removes the back listener and throws on a second call.
 */
package com.weltedor.recordingart.pro.activity.mine.collect;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.weltedor.recordingart.R;

/**
 * ButterKnife binding that fills in the collection list's view fields and the back button click.
 */
public class MyCollectActiivty_ViewBinding implements Unbinder {
  private MyCollectActiivty target;

  /**
   * Kept so unbind can still reach the back view after the activity's btnTitleBack field has been
   * cleared.
   */
  private View btnTitleBackView;

  @UiThread
  public MyCollectActiivty_ViewBinding(MyCollectActiivty target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public MyCollectActiivty_ViewBinding(final MyCollectActiivty target, View source) {
    this.target = target;

    View view;
    // Required lookups throw at bind time if the layout lacks the id or the view has another type.
    view = Utils.findRequiredView(source, R.id.btn_title_back, "field 'btnTitleBack' and method 'onClick'");
    target.btnTitleBack = Utils.castView(view, R.id.btn_title_back, "field 'btnTitleBack'", TextView.class);
    btnTitleBackView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick();
      }
    });
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    target.refresh = Utils.findRequiredViewAsType(source, R.id.refresh, "field 'refresh'", SmartRefreshLayout.class);
    target.rvMyCollect = Utils.findRequiredViewAsType(source, R.id.rv_my_collect, "field 'rvMyCollect'", RecyclerView.class);
    target.tvMyCollectEmpty = Utils.findRequiredViewAsType(source, R.id.tv_my_collect_empty, "field 'tvMyCollectEmpty'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    MyCollectActiivty target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.btnTitleBack = null;
    target.tvTitle = null;
    target.refresh = null;
    target.rvMyCollect = null;
    target.tvMyCollectEmpty = null;

    // The anonymous listener captures the activity, so it is removed to release it.
    btnTitleBackView.setOnClickListener(null);
    btnTitleBackView = null;
  }
}
