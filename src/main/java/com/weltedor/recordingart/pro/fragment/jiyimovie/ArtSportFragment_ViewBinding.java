/*
 * Connects the fragment's view fields to an inflated layout. The constructor looks up each id in
 * source and assigns the view to the matching field, and unbind sets the same fields back to null.
 * The target is cleared before the fields, so a second unbind throws instead of running twice.
 */
package com.weltedor.recordingart.pro.fragment.jiyimovie;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.weltedor.recordingart.R;
import com.weltedor.recordingart.view.MyViewPager;
import com.weltedor.recordingart.view.TouchScrollView;

import net.lucode.hackware.magicindicator.MagicIndicator;

public class ArtSportFragment_ViewBinding implements Unbinder {
  private ArtSportFragment target;

  @UiThread
  public ArtSportFragment_ViewBinding(ArtSportFragment target, View source) {
    this.target = target;

    // Each lookup throws if the id is absent or the view has another type, naming the field in the
    // message.
    target.magicIndicator = Utils.findRequiredViewAsType(source, R.id.magic_indicator, "field 'magicIndicator'", MagicIndicator.class);
    target.rvPlanFirstList = Utils.findRequiredViewAsType(source, R.id.rv_plan_first_list, "field 'rvPlanFirstList'", RecyclerView.class);
    target.svTouch = Utils.findRequiredViewAsType(source, R.id.svTouch, "field 'svTouch'", TouchScrollView.class);
    target.viewpager = Utils.findRequiredViewAsType(source, R.id.viewpager, "field 'viewpager'", MyViewPager.class);
    target.llMain = Utils.findRequiredViewAsType(source, R.id.llMain, "field 'llMain'", LinearLayout.class);
    target.lineAddNavigationFixation = Utils.findRequiredViewAsType(source, R.id.lineAddNavigationFixation, "field 'lineAddNavigationFixation'", LinearLayout.class);
    target.navigation = Utils.findRequiredViewAsType(source, R.id.navigation, "field 'navigation'", LinearLayout.class);
    target.lineAddNavigationSuspension = Utils.findRequiredViewAsType(source, R.id.lineAddNavigationSuspension, "field 'lineAddNavigationSuspension'", LinearLayout.class);
    target.ivExpand = Utils.findRequiredViewAsType(source, R.id.iv_expand, "field 'ivExpand'", ImageView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ArtSportFragment target = this.target;
    // A second call finds target null and throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // After this, code that touches these fields meets null.
    target.magicIndicator = null;
    target.rvPlanFirstList = null;
    target.svTouch = null;
    target.viewpager = null;
    target.llMain = null;
    target.lineAddNavigationFixation = null;
    target.navigation = null;
    target.lineAddNavigationSuspension = null;
    target.ivExpand = null;
  }
}
