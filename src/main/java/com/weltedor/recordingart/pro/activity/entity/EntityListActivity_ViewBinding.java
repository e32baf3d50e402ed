/*
 * Connects an EntityListActivity to the views in its layout and later releases them. The
 * constructor looks up each required view by id, casts it, and stores it in the matching activity
 * field. It also wires the back and sort buttons to the activity's single onClick. unbind clears
 * those fields and listeners, and it may run only once per binding.
 */
package com.weltedor.recordingart.pro.activity.entity;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.weltedor.recordingart.R;

public class EntityListActivity_ViewBinding implements Unbinder {
  private EntityListActivity target;

  private View btnTitleBackView;

  private View btnEntityListSortView;

  /**
   * Uses the window's decor view as the search root, so the activity's content view must already
   * be set, or every required lookup throws.
   */
  public EntityListActivity_ViewBinding(EntityListActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public EntityListActivity_ViewBinding(final EntityListActivity target, View source) {
    this.target = target;

    View view;
    // The back button is kept both as a typed field and in btnTitleBackView, so unbind can still
    // detach its listener after the activity field is nulled.
    view = Utils.findRequiredView(source, R.id.btn_title_back, "field 'btnTitleBack' and method 'onClick'");
    target.btnTitleBack = Utils.castView(view, R.id.btn_title_back, "field 'btnTitleBack'", ImageView.class);
    btnTitleBackView = view;
    // DebouncingOnClickListener ignores further clicks until the main thread has handled the first
    // one, so a rapid double tap reaches onClick once.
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
    // The sort button follows the same find, cast and remember pattern. Both buttons forward to
    // the one onClick, which receives the clicked view to tell them apart.
    view = Utils.findRequiredView(source, R.id.btn_entity_list_sort, "field 'btnEntityListSort' and method 'onClick'");
    target.btnEntityListSort = Utils.castView(view, R.id.btn_entity_list_sort, "field 'btnEntityListSort'", ImageView.class);
    btnEntityListSortView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.rvEmpty = Utils.findRequiredViewAsType(source, R.id.rv_empty, "field 'rvEmpty'", RelativeLayout.class);
  }

  @Override
  public void unbind() {
    EntityListActivity target = this.target;
    // target doubles as the spent flag: it is nulled just below, so a second unbind throws instead
    // of repeating the work.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.btnTitleBack = null;
    target.tvTitle = null;
    target.rvEntityListTop = null;
    target.rvEntityListData = null;
    target.refresh = null;
    target.btnEntitySelectType = null;
    target.btnEntityListSort = null;
    target.rvEmpty = null;

    // Removing the listeners drops the anonymous listeners that hold the activity, so the views no
    // longer keep it reachable.
    btnTitleBackView.setOnClickListener(null);
    btnTitleBackView = null;
    btnEntityListSortView.setOnClickListener(null);
    btnEntityListSortView = null;
  }
}
