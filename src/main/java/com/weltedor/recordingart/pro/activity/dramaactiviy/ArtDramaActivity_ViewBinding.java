/*
 * Finds the drama screen's views under a root view, writes them into ArtDramaActivity's
 * package-private fields, and routes back-image taps to onViewClicked through a debouncing
 * listener. unbind clears every field and the listener, and it works only once.
 */
package com.weltedor.recordingart.pro.activity.dramaactiviy;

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

public class ArtDramaActivity_ViewBinding implements Unbinder {
  private ArtDramaActivity target;

  private View view7f090238;

  public ArtDramaActivity_ViewBinding(ArtDramaActivity target) {
    // With no explicit root, the search runs under the window's decor view, so the content view
    // must already be set.
    this(target, target.getWindow().getDecorView());
  }

  public ArtDramaActivity_ViewBinding(final ArtDramaActivity target, View source) {
    this.target = target;

    View view;
    // Each lookup throws if the id is missing or the view has another type; the quoted text names
    // the field in that error.
    target.magicIndicator = Utils.findRequiredViewAsType(source, R.id.magic_indicator, "field 'magicIndicator'", MagicIndicator.class);
    target.viewpager = Utils.findRequiredViewAsType(source, R.id.viewpager, "field 'viewpager'", ViewPager.class);
    target.btnTitleBarRight = Utils.findRequiredViewAsType(source, R.id.btn_title_bar_right, "field 'btnTitleBarRight'", ImageView.class);
    target.pager = Utils.findRequiredViewAsType(source, R.id.pager, "field 'pager'", AutoHeightViewPager.class);
    target.magicIndicator2 = Utils.findRequiredViewAsType(source, R.id.magic_indicator2, "field 'magicIndicator2'", MagicIndicator.class);
    target.rvPlanList = Utils.findRequiredViewAsType(source, R.id.rv_plan_list, "field 'rvPlanList'", RecyclerView.class);
    // The back image is both a field and a click target, so it is found once and then cast.
    // castView throws if it is not an ImageView.
    view = Utils.findRequiredView(source, R.id.image_back_btn, "field 'imageBackBtn' and method 'onViewClicked'");
    target.imageBackBtn = Utils.castView(view, R.id.image_back_btn, "field 'imageBackBtn'", ImageView.class);
    view7f090238 = view;
    // Debouncing drops rapid repeat taps so the activity is not finished twice by one gesture.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked();
      }
    });
    target.heardText = Utils.findRequiredViewAsType(source, R.id.heard_text, "field 'heardText'", TextView.class);
  }

  @Override
  public void unbind() {
    ArtDramaActivity target = this.target;
    // A second call finds target already null and throws.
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

    // Removing the listener drops the anonymous class's reference to the activity.
    view7f090238.setOnClickListener(null);
    view7f090238 = null;
  }
}
