/*
 * Binds AllMovieActivity's view fields to the views with matching ids in its layout using
 * ButterKnife, and routes clicks on the back and sort buttons to the activity's onClick. The
 * one-argument constructor binds against the window's decor view. unbind nulls every bound field
 * and detaches both click listeners, and it may be called only once.
 */
package com.weltedor.recordingart.pro.activity.allmovie;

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

public class AllMovieActivity_ViewBinding implements Unbinder {
  private AllMovieActivity target;

  private View btnTitleBackView;

  private View btnEntityListSortView;

  public AllMovieActivity_ViewBinding(AllMovieActivity target) {
    // Binding against the decor view means the activity's content must already be set when this
    // runs, or the lookups below fail.
    this(target, target.getWindow().getDecorView());
  }

  public AllMovieActivity_ViewBinding(final AllMovieActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredView fails when the id is missing from the layout, naming the field and method
    // in the message.
    view = Utils.findRequiredView(source, R.id.btn_title_back, "field 'btnTitleBack' and method 'onClick'");
    target.btnTitleBack = Utils.castView(view, R.id.btn_title_back, "field 'btnTitleBack'", ImageView.class);
    // Kept only so unbind can remove its click listener later.
    btnTitleBackView = view;
    // ButterKnife's debouncing listener drops a repeat click that arrives before the previous one
    // has been posted, so one fast double tap does not run onClick twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    target.rvEntityListTop = Utils.findRequiredViewAsType(source, R.id.rv_entity_list_top, "field 'rvEntityListTop'", RecyclerView.class);
    target.rvEntityListData = Utils.findRequiredViewAsType(source, R.id.rv_entity_list_data, "field 'rvEntityListData'", RecyclerView.class);
    target.refresh = Utils.findRequiredViewAsType(source, R.id.refresh, "field 'refresh'", SmartRefreshLayout.class);
    target.btnEntitySelectType = Utils.findRequiredViewAsType(source, R.id.btn_entity_select_type, "field 'btnEntitySelectType'", LinearLayout.class);
    view = Utils.findRequiredView(source, R.id.btn_entity_list_sort, "field 'btnEntityListSort' and method 'onClick'");
    target.btnEntityListSort = Utils.castView(view, R.id.btn_entity_list_sort, "field 'btnEntityListSort'", ImageView.class);
    btnEntityListSortView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
  }

  @Override
  public void unbind() {
    AllMovieActivity target = this.target;
    // A second unbind throws, because the target was already cleared by the first.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.btnTitleBack = null;
    target.tvTitle = null;
    target.rvEntityListTop = null;
    target.rvEntityListData = null;
    target.refresh = null;
    target.btnEntitySelectType = null;
    target.btnEntityListSort = null;

    // Removing the listeners drops their references to the activity held by these views.
    btnTitleBackView.setOnClickListener(null);
    btnTitleBackView = null;
    btnEntityListSortView.setOnClickListener(null);
    btnEntityListSortView = null;
  }
}
