/*
 * Connects the nine view fields of ArtReadFragment to views found by id under a given root view,
 * and clears them again on unbind. The constructor must run before initView, because initView and
 * its listeners dereference these fields. Each findRequiredViewAsType call throws if its id is
 * missing or the view has another type, naming the field in the message.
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

public class ArtReadFragment_ViewBinding implements Unbinder {
  private ArtReadFragment target;

  public ArtReadFragment_ViewBinding(ArtReadFragment target, View source) {
    this.target = target;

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
    ArtReadFragment target = this.target;
    // unbind may be called only once; the first call nulls target, so a second call throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Dropping these references releases the view tree. Any scroll or click listener that still
    // runs after this point would find these fields null.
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
