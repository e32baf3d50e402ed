/*
 * Connects ArtReadActivity to its layout. Each view field is found by id in the source view and
 * cast to the field's type, and the back button both fills imageBackBtn and calls onViewClicked on
 * a click. unbind clears every field and the click listener, and can run only once.
 */
package com.weltedor.recordingart.pro.activity.readactivity;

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

public class ArtReadActivity_ViewBinding implements Unbinder {
  private ArtReadActivity target;

  private View view2131296824;

  public ArtReadActivity_ViewBinding(ArtReadActivity target) {
    // Uses the window's decor view as the search root, so the layout must already be set.
    this(target, target.getWindow().getDecorView());
  }

  public ArtReadActivity_ViewBinding(final ArtReadActivity target, View source) {
    this.target = target;

    View view;
    // If an id is missing or has another view type, the lookup throws, and the quoted field name
    // appears in the error.
    target.magicIndicator = Utils.findRequiredViewAsType(source, R.id.magic_indicator, "field 'magicIndicator'", MagicIndicator.class);
    target.viewpager = Utils.findRequiredViewAsType(source, R.id.viewpager, "field 'viewpager'", ViewPager.class);
    target.btnTitleBarRight = Utils.findRequiredViewAsType(source, R.id.btn_title_bar_right, "field 'btnTitleBarRight'", ImageView.class);
    target.pager = Utils.findRequiredViewAsType(source, R.id.pager, "field 'pager'", AutoHeightViewPager.class);
    target.magicIndicator2 = Utils.findRequiredViewAsType(source, R.id.magic_indicator2, "field 'magicIndicator2'", MagicIndicator.class);
    target.rvPlanList = Utils.findRequiredViewAsType(source, R.id.rv_plan_list, "field 'rvPlanList'", RecyclerView.class);
    // One lookup serves both the field and the click method. castView then checks that the found
    // view is an ImageView.
    view = Utils.findRequiredView(source, R.id.image_back_btn, "field 'imageBackBtn' and method 'onViewClicked'");
    target.imageBackBtn = Utils.castView(view, R.id.image_back_btn, "field 'imageBackBtn'", ImageView.class);
    view2131296824 = view;
    // Quick repeated taps are dropped, so finish is not triggered twice by a double tap.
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
    ArtReadActivity target = this.target;
    // target is nulled before the fields are, so calling unbind a second time throws here.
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

    // Dropping the listener releases the anonymous class that holds the activity.
    view2131296824.setOnClickListener(null);
    view2131296824 = null;
  }
}
