/*
 * Fills the fragment's @BindView fields from the inflated layout and clears them again. The
 * constructor finds each id under source and casts the view to the field's type. unbind nulls the
 * same nine fields and may succeed only once per binding.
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

import net.lucode.hackware.magicindicator.MagicIndicator;

public class JiYIMovieFragment_ViewBinding implements Unbinder {
  private JiYIMovieFragment target;

  @UiThread
  public JiYIMovieFragment_ViewBinding(JiYIMovieFragment target, View source) {
    this.target = target;

    // The lookup fails if the id is missing or the view has another type, and the error names the
    // field. Each new @BindView field needs a matching line here and a matching null assignment in
    // unbind.
    target.magicIndicator = Utils.findRequiredViewAsType(source, R.id.magic_indicator, "field 'magicIndicator'", MagicIndicator.class);
    target.rvPlanFirstList = Utils.findRequiredViewAsType(source, R.id.rv_plan_first_list, "field 'rvPlanFirstList'", RecyclerView.class);
    target.rvPlanSecondList = Utils.findRequiredViewAsType(source, R.id.rv_plan_second_list, "field 'rvPlanSecondList'", RecyclerView.class);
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
    JiYIMovieFragment target = this.target;
    // target is cleared on the first unbind, so a second call throws instead of nulling the fields
    // again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // After this, fragment code that touches these fields, such as the click listener or the
    // presenter callbacks, sees null.
    target.magicIndicator = null;
    target.rvPlanFirstList = null;
    target.rvPlanSecondList = null;
    target.viewpager = null;
    target.llMain = null;
    target.lineAddNavigationFixation = null;
    target.navigation = null;
    target.lineAddNavigationSuspension = null;
    target.ivExpand = null;
  }
}
