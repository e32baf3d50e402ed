/*
 * Binds the activity's annotated fields to views found under a source view and routes four of
 * those views to the activity's onClick. The one-argument constructor uses the window's decor view
 * as the source. Required lookups throw if an id is missing or has the wrong type. Clicks pass
 * through DebouncingOnClickListener, which drops quick repeat clicks. unbind undoes all of this
 * once and throws if it is called again.
 */
package com.weltedor.recordingart.pro.activity.gameactivity.gameplanlist;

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

public class ArtGamePLanListActivity_ViewBinding implements Unbinder {
  private ArtGamePLanListActivity target;

  /**
   * The clickable views are kept so that unbind can remove their listeners; each of the four
   * fields holds one of them.
   */
  private View view7f090238;

  private View view7f090103;

  private View view7f090104;

  private View view7f090786;

  @UiThread
  public ArtGamePLanListActivity_ViewBinding(ArtGamePLanListActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ArtGamePLanListActivity_ViewBinding(final ArtGamePLanListActivity target, View source) {
    this.target = target;

    View view;
    // This view is both a field and an onClick target, so it is looked up once, then cast, stored
    // and given a listener.
    view = Utils.findRequiredView(source, R.id.image_back_btn, "field 'imageBackBtn' and method 'onClick'");
    target.imageBackBtn = Utils.castView(view, R.id.image_back_btn, "field 'imageBackBtn'", ImageView.class);
    view7f090238 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // Views that only fill fields are looked up and cast in one step.
    target.heardText = Utils.findRequiredViewAsType(source, R.id.heard_text, "field 'heardText'", TextView.class);
    target.rvMoviePlanList = Utils.findRequiredViewAsType(source, R.id.rv_movie_plan_list, "field 'rvMoviePlanList'", RecyclerView.class);
    target.refresh = Utils.findRequiredViewAsType(source, R.id.refresh, "field 'refresh'", SmartRefreshLayout.class);
    view = Utils.findRequiredView(source, R.id.btn_title_bar_right, "field 'btnTitleBarRight' and method 'onClick'");
    target.btnTitleBarRight = Utils.castView(view, R.id.btn_title_bar_right, "field 'btnTitleBarRight'", ImageView.class);
    view7f090103 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_title_bar_right1, "field 'btnTitleBarRight1' and method 'onClick'");
    target.btnTitleBarRight1 = Utils.castView(view, R.id.btn_title_bar_right1, "field 'btnTitleBarRight1'", ImageView.class);
    view7f090104 = view;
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
    view7f090786 = view;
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
    ArtGamePLanListActivity target = this.target;
    // A second call finds target already null and throws here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Clearing the fields stops the activity from keeping references to views after unbind.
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

    // Removing the listeners stops these views from calling back into the activity after unbind.
    view7f090238.setOnClickListener(null);
    view7f090238 = null;
    view7f090103.setOnClickListener(null);
    view7f090103 = null;
    view7f090104.setOnClickListener(null);
    view7f090104 = null;
    view7f090786.setOnClickListener(null);
    view7f090786 = null;
  }
}
