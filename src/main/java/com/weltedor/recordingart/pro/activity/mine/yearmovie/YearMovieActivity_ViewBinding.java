/*
 * Binds YearMovieActivity's views when it is constructed and releases them in unbind. The views
 * are the back button, title, year label, refresh layout, list and empty text. The back button and
 * the year label both route their clicks to target.onClick. The two clickable views are also kept
 * in fields so unbind can detach their listeners. unbind can run only once.
 */
package com.weltedor.recordingart.pro.activity.mine.yearmovie;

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
 * ButterKnife binding that fills in the year summary's view fields and its two clicks.
 */
public class YearMovieActivity_ViewBinding implements Unbinder {
  private YearMovieActivity target;

  private View btnTitleBackView;

  private View tvYearMovieYearView;

  @UiThread
  public YearMovieActivity_ViewBinding(YearMovieActivity target) {
    // Uses the window's decor view as the root, so every id is searched in the whole activity
    // layout.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public YearMovieActivity_ViewBinding(final YearMovieActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredView throws if the id is absent, so a layout missing any bound view fails here
    // rather than later.
    view = Utils.findRequiredView(source, R.id.btn_title_back, "field 'btnTitleBack' and method 'onClick'");
    target.btnTitleBack = Utils.castView(view, R.id.btn_title_back, "field 'btnTitleBack'", TextView.class);
    // Kept so unbind can remove the listener set next.
    btnTitleBackView = view;
    // ButterKnife's debouncing listener drops a click that arrives while an earlier one is still
    // being dispatched.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    view = Utils.findRequiredView(source, R.id.tv_year_movie_year, "field 'tvYearMovieYear' and method 'onClick'");
    target.tvYearMovieYear = Utils.castView(view, R.id.tv_year_movie_year, "field 'tvYearMovieYear'", TextView.class);
    tvYearMovieYearView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.refresh = Utils.findRequiredViewAsType(source, R.id.refresh, "field 'refresh'", SmartRefreshLayout.class);
    target.rvYearMovie = Utils.findRequiredViewAsType(source, R.id.rv_year_movie, "field 'rvYearMovie'", RecyclerView.class);
    target.tvYearMovieEmpty = Utils.findRequiredViewAsType(source, R.id.tv_year_movie_empty, "field 'tvYearMovieEmpty'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    YearMovieActivity target = this.target;
    // target is nulled on the first unbind, so a second call throws instead of clearing twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.btnTitleBack = null;
    target.tvTitle = null;
    target.tvYearMovieYear = null;
    target.refresh = null;
    target.rvYearMovie = null;
    target.tvYearMovieEmpty = null;

    // Listeners are detached because they hold the activity through target.
    btnTitleBackView.setOnClickListener(null);
    btnTitleBackView = null;
    tvYearMovieYearView.setOnClickListener(null);
    tvYearMovieYearView = null;
  }
}
