/*
 * ButterKnife binding that finds each annotated view in the fragment's layout and assigns it to
 * the matching field, then clears those fields again on unbind.
 */
package com.weltedor.recordingart.pro.fragment.jiyimovie;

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

public class ArtShowFragment_ViewBinding implements Unbinder {
  private ArtShowFragment target;

  public ArtShowFragment_ViewBinding(ArtShowFragment target, View source) {
    this.target = target;

    // Each lookup throws if the id is missing from the inflated layout or the view has another
    // type, and the field name is given in that error.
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
  public void unbind() {
    ArtShowFragment target = this.target;
    // A second unbind call throws, because the first one clears the target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // The target is cleared before its fields, and each view field is nulled so that the fragment
    // holds no views once unbound.
    this.target = null;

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
