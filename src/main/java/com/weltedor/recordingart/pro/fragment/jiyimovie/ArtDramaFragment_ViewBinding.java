/*
 * ButterKnife binding for the fragment's views. The constructor looks up each view by id under the
 * given root view and assigns it to the matching package-visible field on the fragment. unbind
 * sets those same fields back to null so the views can be released.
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

public class ArtDramaFragment_ViewBinding implements Unbinder {
  private ArtDramaFragment target;

  public ArtDramaFragment_ViewBinding(ArtDramaFragment target, View source) {
    this.target = target;

    // If an id is missing or has the wrong type, this throws an IllegalStateException whose
    // message uses the quoted field description.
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
    ArtDramaFragment target = this.target;
    // A second unbind throws this error, because the first call clears target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing target before nulling the fields is what marks the binding as used.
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
