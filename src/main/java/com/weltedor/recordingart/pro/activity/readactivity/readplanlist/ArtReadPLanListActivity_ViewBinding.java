/*
 * Connects the activity's annotated fields to views found under a root view and routes four
 * buttons to the activity's single onClick. The one-argument constructor uses the window's decor
 * view as the root. The two-argument constructor looks up every id, and Utils throws if a required
 * view is missing or of the wrong type. unbind reverses this once, and a second call throws.
 */
package com.weltedor.recordingart.pro.activity.readactivity.readplanlist;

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

public class ArtReadPLanListActivity_ViewBinding implements Unbinder {
  private ArtReadPLanListActivity target;

  /**
   * The clickable views are held here so unbind can detach their listeners after the target's
   * fields are cleared.
   */
  private View imageBackBtnView;

  private View btnTitleBarRightView;

  private View btnTitleBarRight1View;

  private View verticalTagView;

  @UiThread
  public ArtReadPLanListActivity_ViewBinding(ArtReadPLanListActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ArtReadPLanListActivity_ViewBinding(final ArtReadPLanListActivity target, View source) {
    this.target = target;

    View view;
    // Views that also need a click listener use findRequiredView plus castView; fields without
    // clicks use findRequiredViewAsType.
    view = Utils.findRequiredView(source, R.id.image_back_btn, "field 'imageBackBtn' and method 'onClick'");
    target.imageBackBtn = Utils.castView(view, R.id.image_back_btn, "field 'imageBackBtn'", ImageView.class);
    imageBackBtnView = view;
    // The debouncing listener drops rapid repeat clicks before forwarding to the activity's
    // onClick switch.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.heardText = Utils.findRequiredViewAsType(source, R.id.heard_text, "field 'heardText'", TextView.class);
    target.rvMoviePlanList = Utils.findRequiredViewAsType(source, R.id.rv_movie_plan_list, "field 'rvMoviePlanList'", RecyclerView.class);
    target.refresh = Utils.findRequiredViewAsType(source, R.id.refresh, "field 'refresh'", SmartRefreshLayout.class);
    view = Utils.findRequiredView(source, R.id.btn_title_bar_right, "field 'btnTitleBarRight' and method 'onClick'");
    target.btnTitleBarRight = Utils.castView(view, R.id.btn_title_bar_right, "field 'btnTitleBarRight'", ImageView.class);
    btnTitleBarRightView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_title_bar_right1, "field 'btnTitleBarRight1' and method 'onClick'");
    target.btnTitleBarRight1 = Utils.castView(view, R.id.btn_title_bar_right1, "field 'btnTitleBarRight1'", ImageView.class);
    btnTitleBarRight1View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.rvEmpty = Utils.findRequiredViewAsType(source, R.id.rv_empty, "field 'rvEmpty'", RelativeLayout.class);
    target.magicIndicator = Utils.findRequiredViewAsType(source, R.id.magic_indicator, "field 'magicIndicator'", MagicIndicator.class);
    target.llIndicator = Utils.findRequiredViewAsType(source, R.id.ll_indicator, "field 'llIndicator'", LinearLayout.class);
    view = Utils.findRequiredView(source, R.id.vertical_tag, "field 'verticalTag' and method 'onClick'");
    target.verticalTag = Utils.castView(view, R.id.vertical_tag, "field 'verticalTag'", ImageView.class);
    verticalTagView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    ArtReadPLanListActivity target = this.target;
    // target is nulled right after this check, so a repeated unbind finds null and throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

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

    // Listeners are removed through the views held here because the target's fields were already
    // nulled above.
    imageBackBtnView.setOnClickListener(null);
    imageBackBtnView = null;
    btnTitleBarRightView.setOnClickListener(null);
    btnTitleBarRightView = null;
    btnTitleBarRight1View.setOnClickListener(null);
    btnTitleBarRight1View = null;
    verticalTagView.setOnClickListener(null);
    verticalTagView = null;
  }
}
