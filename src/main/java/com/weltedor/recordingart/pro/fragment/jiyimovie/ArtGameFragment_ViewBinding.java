/*
 * Links an ArtGameFragment to its inflated layout. The constructor looks up each view by its
 * resource id and stores it in the matching package-visible field. unbind later clears those
 * fields and drops the target, so it may be called only once for each binding.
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

public class ArtGameFragment_ViewBinding implements Unbinder {
  private ArtGameFragment target;

  public ArtGameFragment_ViewBinding(ArtGameFragment target, View source) {
    this.target = target;

    // findRequiredViewAsType fails with an error naming the field when the id is absent or the
    // view has a different type. Because of that, each field the fragment uses is non-null once
    // construction finishes.
    target.magicIndicator = Utils.findRequiredViewAsType(source, R.id.magic_indicator, "field 'magicIndicator'", MagicIndicator.class);
    target.rvPlanFirstList = Utils.findRequiredViewAsType(source, R.id.rv_plan_first_list, "field 'rvPlanFirstList'", RecyclerView.class);
    target.rvPlanSecondList = Utils.findRequiredViewAsType(source, R.id.rv_plan_second_list, "field 'rvPlanSecondList'", RecyclerView.class);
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
    ArtGameFragment target = this.target;
    // A second unbind finds target already null and throws instead of silently doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling every field releases the view references when the fragment's views go away. Any
    // fragment code that touches these fields after unbinding will see null.
    target.magicIndicator = null;
    target.rvPlanFirstList = null;
    target.rvPlanSecondList = null;
    target.svTouch = null;
    target.viewpager = null;
    target.llMain = null;
    target.lineAddNavigationFixation = null;
    target.navigation = null;
    target.lineAddNavigationSuspension = null;
    target.ivExpand = null;
  }
}
