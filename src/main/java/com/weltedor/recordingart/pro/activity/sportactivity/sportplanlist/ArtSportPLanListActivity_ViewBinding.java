/*
 * Connects the activity's layout views to its fields and sends taps on four views to the
 * activity's onClick. The two-argument constructor does the lookups, and the one-argument form
 * searches from the window's decor view. unbind undoes everything, and it can run only once per
 * binding.
 */
package com.weltedor.recordingart.pro.activity.sportactivity.sportplanlist;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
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

import net.lucode.hackware.magicindicator.MagicIndicator;

/**
 * Keeps the target and the four clickable views, so that unbind can detach exactly the listeners
 * it attached.
 */
public class ArtSportPLanListActivity_ViewBinding implements Unbinder {
  private ArtSportPLanListActivity target;

  private View viewImageBackBtn;

  private View viewBtnTitleBarRight;

  private View viewBtnTitleBarRight1;

  private View viewVerticalTag;

  @UiThread
  public ArtSportPLanListActivity_ViewBinding(ArtSportPLanListActivity target) {
    // Searches the whole window, so every bound id must be present in the activity's layout.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ArtSportPLanListActivity_ViewBinding(final ArtSportPLanListActivity target, View source) {
    this.target = target;

    View view;
    // A required lookup fails with an exception naming the field if the id is not in the layout,
    // so renaming a view id in the layout breaks binding at startup.
    view = Utils.findRequiredView(source, R.id.image_back_btn, "field 'imageBackBtn' and method 'onClick'");
    target.imageBackBtn = Utils.castView(view, R.id.image_back_btn, "field 'imageBackBtn'", ImageView.class);
    viewImageBackBtn = view;
    // A debouncing listener drops rapid repeat taps, and every bound button is routed to the same
    // onClick, which switches on the view id.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    // Views without click handlers are looked up and cast in one step.
    target.heardText = Utils.findRequiredViewAsType(source, R.id.heard_text, "field 'heardText'", TextView.class);
    target.rvMoviePlanList = Utils.findRequiredViewAsType(source, R.id.rv_movie_plan_list, "field 'rvMoviePlanList'", RecyclerView.class);
    target.refresh = Utils.findRequiredViewAsType(source, R.id.refresh, "field 'refresh'", SmartRefreshLayout.class);
    view = Utils.findRequiredView(source, R.id.btn_title_bar_right, "field 'btnTitleBarRight' and method 'onClick'");
    target.btnTitleBarRight = Utils.castView(view, R.id.btn_title_bar_right, "field 'btnTitleBarRight'", ImageView.class);
    viewBtnTitleBarRight = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_title_bar_right1, "field 'btnTitleBarRight1' and method 'onClick'");
    target.btnTitleBarRight1 = Utils.castView(view, R.id.btn_title_bar_right1, "field 'btnTitleBarRight1'", ImageView.class);
    viewBtnTitleBarRight1 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    target.rvEmpty = Utils.findRequiredViewAsType(source, R.id.rv_empty, "field 'rvEmpty'", RelativeLayout.class);
    // The tab strip later receives the navigator built in initTab.
    target.magicIndicator = Utils.findRequiredViewAsType(source, R.id.magic_indicator, "field 'magicIndicator'", MagicIndicator.class);
    target.llIndicator = Utils.findRequiredViewAsType(source, R.id.ll_indicator, "field 'llIndicator'", LinearLayout.class);
    view = Utils.findRequiredView(source, R.id.vertical_tag, "field 'verticalTag' and method 'onClick'");
    target.verticalTag = Utils.castView(view, R.id.vertical_tag, "field 'verticalTag'", ImageView.class);
    viewVerticalTag = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    ArtSportPLanListActivity target = this.target;
    // A second unbind throws, because target is cleared on the first one.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Clearing the fields drops the activity's references to its views.
    target.imageBackBtn = null;
    target.heardText = null;
    target.rvMoviePlanList = null;
    target.refresh = null;
    target.btnTitleBarRight = null;
    target.btnTitleBarRight1 = null;
    target.rvEmpty = null;
    target.magicIndicator = null;
    target.llIndicator = null;
    target.verticalTag = null;

    // Listeners are removed before the view references are dropped, so the views no longer call
    // back into the activity.
    viewImageBackBtn.setOnClickListener(null);
    viewImageBackBtn = null;
    viewBtnTitleBarRight.setOnClickListener(null);
    viewBtnTitleBarRight = null;
    viewBtnTitleBarRight1.setOnClickListener(null);
    viewBtnTitleBarRight1 = null;
    viewVerticalTag.setOnClickListener(null);
    viewVerticalTag = null;
  }
}
