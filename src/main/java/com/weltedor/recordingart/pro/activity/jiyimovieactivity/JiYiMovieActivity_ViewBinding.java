/*
 * Connects the activity's view fields to views in its layout for ButterKnife, finding each one by
 * id in the source view and failing if it is missing or has the wrong type. The back button also
 * gets a debounced click listener that calls onViewClicked. unbind clears every field and that
 * listener, and can succeed only once.
 */
package com.weltedor.recordingart.pro.activity.jiyimovieactivity;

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

import net.lucode.hackware.magicindicator.MagicIndicator;

public class JiYiMovieActivity_ViewBinding implements Unbinder {
  private JiYiMovieActivity target;

  private View view7f090238;

  @UiThread
  public JiYiMovieActivity_ViewBinding(JiYiMovieActivity target) {
    // Uses the window's decor view as the root, so every id is searched across the whole activity
    // layout.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public JiYiMovieActivity_ViewBinding(final JiYiMovieActivity target, View source) {
    this.target = target;

    View view;
    target.magicIndicator = Utils.findRequiredViewAsType(source, R.id.magic_indicator, "field 'magicIndicator'", MagicIndicator.class);
    target.viewpager = Utils.findRequiredViewAsType(source, R.id.viewpager, "field 'viewpager'", ViewPager.class);
    target.btnTitleBarRight = Utils.findRequiredViewAsType(source, R.id.btn_title_bar_right, "field 'btnTitleBarRight'", ImageView.class);
    target.pager = Utils.findRequiredViewAsType(source, R.id.pager, "field 'pager'", ViewPager.class);
    target.magicIndicator2 = Utils.findRequiredViewAsType(source, R.id.magic_indicator2, "field 'magicIndicator2'", MagicIndicator.class);
    target.rvPlanList = Utils.findRequiredViewAsType(source, R.id.rv_plan_list, "field 'rvPlanList'", RecyclerView.class);
    view = Utils.findRequiredView(source, R.id.image_back_btn, "field 'imageBackBtn' and method 'onViewClicked'");
    target.imageBackBtn = Utils.castView(view, R.id.image_back_btn, "field 'imageBackBtn'", ImageView.class);
    // The back button is kept here so unbind can remove its listener later.
    view7f090238 = view;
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
    JiYiMovieActivity target = this.target;
    // A second unbind throws, because target is cleared on the first call.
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

    // Removing the listener stops later clicks from reaching an activity whose fields are already
    // null.
    view7f090238.setOnClickListener(null);
    view7f090238 = null;
  }
}
