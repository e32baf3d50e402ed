/*
 * Binds ArtShowActivity's eight views by id with ButterKnife. Binding fails at once if any
 * required view is missing or of the wrong type. The back button is wired to onViewClicked through
 * a debouncing listener. unbind nulls every bound field and removes that listener, and it may be
 * called only once per binding.
 */
package com.weltedor.recordingart.pro.activity.showactivity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v4.view.ViewPager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.weltedor.recordingart.R;
import com.weltedor.recordingart.view.AutoHeightViewPager;

import net.lucode.hackware.magicindicator.MagicIndicator;

public class ArtShowActivity_ViewBinding implements Unbinder {
  private ArtShowActivity target;

  /**
   * Held only so unbind can remove the back button's listener after the activity field is cleared.
   */
  private View imageBackBtnView;

  @UiThread
  public ArtShowActivity_ViewBinding(ArtShowActivity target) {
    // With no root given, views are found under the window's decor view.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ArtShowActivity_ViewBinding(final ArtShowActivity target, View source) {
    this.target = target;

    View view;
    target.magicIndicator = Utils.findRequiredViewAsType(source, R.id.magic_indicator, "field 'magicIndicator'", MagicIndicator.class);
    target.viewpager = Utils.findRequiredViewAsType(source, R.id.viewpager, "field 'viewpager'", ViewPager.class);
    target.btnTitleBarRight = Utils.findRequiredViewAsType(source, R.id.btn_title_bar_right, "field 'btnTitleBarRight'", ImageView.class);
    target.pager = Utils.findRequiredViewAsType(source, R.id.pager, "field 'pager'", AutoHeightViewPager.class);
    target.magicIndicator2 = Utils.findRequiredViewAsType(source, R.id.magic_indicator2, "field 'magicIndicator2'", MagicIndicator.class);
    target.rvPlanList = Utils.findRequiredViewAsType(source, R.id.rv_plan_list, "field 'rvPlanList'", RecyclerView.class);
    // Looked up as a plain View first because the same view is both cast into the field and given
    // the click listener.
    view = Utils.findRequiredView(source, R.id.image_back_btn, "field 'imageBackBtn' and method 'onViewClicked'");
    target.imageBackBtn = Utils.castView(view, R.id.image_back_btn, "field 'imageBackBtn'", ImageView.class);
    imageBackBtnView = view;
    // The debouncing listener drops a rapid repeat tap, so one burst of taps calls finish through
    // onViewClicked once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked();
      }
    });
    target.heardText = Utils.findRequiredViewAsType(source, R.id.heard_text, "field 'heardText'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ArtShowActivity target = this.target;
    // The first unbind clears target, so a second call throws instead of nulling the fields again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.magicIndicator = null;
    target.viewpager = null;
    target.btnTitleBarRight = null;
    target.pager = null;
    target.magicIndicator2 = null;
    target.rvPlanList = null;
    target.imageBackBtn = null;
    target.heardText = null;

    imageBackBtnView.setOnClickListener(null);
    imageBackBtnView = null;
  }
}
