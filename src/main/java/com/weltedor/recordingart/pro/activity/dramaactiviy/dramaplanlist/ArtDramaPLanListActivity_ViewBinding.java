/*
 * Looks up the activity's view fields in the layout and routes clicks on the back button, both
 * title-bar buttons and the vertical tag icon to the activity's onClick; unbind reverses both
 * steps. The single-argument constructor uses the window's decor view as the root for the lookups.
 * Each lookup requires the view to exist and to have the expected type, and fails with a message
 * naming the field otherwise. Clickable views are kept in fields so unbind can detach their
 * listeners.
 */
package com.weltedor.recordingart.pro.activity.dramaactiviy.dramaplanlist;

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

public class ArtDramaPLanListActivity_ViewBinding implements Unbinder {
  /**
   * Activity being bound; set to null by unbind, which marks the binding as cleared.
   */
  private ArtDramaPLanListActivity target;

  /**
   * Clickable views are held here only so unbind can remove their click listeners.
   */
  private View view2131296824;

  private View view2131296515;

  private View view2131296516;

  private View view2131298182;

  @UiThread
  public ArtDramaPLanListActivity_ViewBinding(ArtDramaPLanListActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ArtDramaPLanListActivity_ViewBinding(ArtDramaPLanListActivity target, View source) {
    this.target = target;

    View view;
    view = Utils.findRequiredView(source, R.id.image_back_btn, "field 'imageBackBtn' and method 'onClick'");
    target.imageBackBtn = Utils.castView(view, R.id.image_back_btn, "field 'imageBackBtn'", ImageView.class);
    view2131296824 = view;
    // The debouncing listener forwards to onClick but drops a click that arrives before it has
    // re-enabled itself, so a rapid double tap is handled once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // Views without click handlers are only looked up and type-checked.
    target.heardText = Utils.findRequiredViewAsType(source, R.id.heard_text, "field 'heardText'", TextView.class);
    target.rvMoviePlanList = Utils.findRequiredViewAsType(source, R.id.rv_movie_plan_list, "field 'rvMoviePlanList'", RecyclerView.class);
    target.refresh = Utils.findRequiredViewAsType(source, R.id.refresh, "field 'refresh'", SmartRefreshLayout.class);
    view = Utils.findRequiredView(source, R.id.btn_title_bar_right, "field 'btnTitleBarRight' and method 'onClick'");
    target.btnTitleBarRight = Utils.castView(view, R.id.btn_title_bar_right, "field 'btnTitleBarRight'", ImageView.class);
    view2131296515 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_title_bar_right1, "field 'btnTitleBarRight1' and method 'onClick'");
    target.btnTitleBarRight1 = Utils.castView(view, R.id.btn_title_bar_right1, "field 'btnTitleBarRight1'", ImageView.class);
    view2131296516 = view;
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
    view2131298182 = view;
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
    ArtDramaPLanListActivity target = this.target;
    // unbind may run only once; a second call throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Clearing the fields stops the activity from holding on to its views.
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

    // Detaching listeners stops the views from calling back into the activity.
    view2131296824.setOnClickListener(null);
    view2131296824 = null;
    view2131296515.setOnClickListener(null);
    view2131296515 = null;
    view2131296516.setOnClickListener(null);
    view2131296516 = null;
    view2131298182.setOnClickListener(null);
    view2131298182 = null;
  }
}
