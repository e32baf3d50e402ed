/*
 * Butter Knife binding for MyRatingListActivity: the constructor looks up the list, refresh
 * layout, back button and title views under the given root, stores them on the activity and routes
 * back-button clicks to the activity's onClick. unbind reverses this by clearing those fields and
 * the listener.
 */
package com.weltedor.recordingart.pro.activity.mine;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.weltedor.recordingart.R;

public class MyRatingListActivity_ViewBinding implements Unbinder {
  private MyRatingListActivity target;

  /**
   * Kept separately so unbind can still remove the click listener after the activity's fields are
   * cleared.
   */
  private View btnTitleBackView;

  public MyRatingListActivity_ViewBinding(MyRatingListActivity target) {
    // The window's decor view is used as the root, so the content view must already be set when
    // this constructor runs.
    this(target, target.getWindow().getDecorView());
  }

  public MyRatingListActivity_ViewBinding(final MyRatingListActivity target, View source) {
    this.target = target;

    View view;
    target.rvMyRatingList = Utils.findRequiredViewAsType(source, R.id.rv_my_rating_list, "field 'rvMyRatingList'", RecyclerView.class);
    target.refresh = Utils.findRequiredViewAsType(source, R.id.refresh, "field 'refresh'", SmartRefreshLayout.class);
    // A missing id throws an exception whose message names both the field and the click method
    // that need this view.
    view = Utils.findRequiredView(source, R.id.btn_title_back, "field 'btnTitleBack' and method 'onClick'");
    target.btnTitleBack = Utils.castView(view, R.id.btn_title_back, "field 'btnTitleBack'", ImageView.class);
    btnTitleBackView = view;
    // Butter Knife's debouncing listener drops rapid repeat clicks before they reach onClick.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick();
      }
    });
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
  }

  @Override
  public void unbind() {
    MyRatingListActivity target = this.target;
    // target is nulled on the first call, so a second unbind throws here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rvMyRatingList = null;
    target.refresh = null;
    target.btnTitleBack = null;
    target.tvTitle = null;

    btnTitleBackView.setOnClickListener(null);
    btnTitleBackView = null;
  }
}
