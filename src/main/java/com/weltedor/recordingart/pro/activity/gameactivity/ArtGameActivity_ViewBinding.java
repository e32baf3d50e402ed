/*
 * Wires the game screen's views into ArtGameActivity fields by looking each id up under one source
 * view, and hooks the back image's clicks to the activity's onViewClicked. The constructor must
 * run after the layout is in place, because each lookup throws if its id is absent or of the wrong
 * type. unbind undoes all of it once: it nulls every field, detaches the click listener, and
 * rejects any second call.
 */
package com.weltedor.recordingart.pro.activity.gameactivity;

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

public class ArtGameActivity_ViewBinding implements Unbinder {
  private ArtGameActivity target;

  private View view2131296824;

  public ArtGameActivity_ViewBinding(ArtGameActivity target) {
    // Uses the window's decor view as the source, so lookups search the activity's whole view
    // tree.
    this(target, target.getWindow().getDecorView());
  }

  public ArtGameActivity_ViewBinding(final ArtGameActivity target, View source) {
    this.target = target;

    View view;
    // The quoted text only names the field in the exception that is thrown when the id is missing
    // or the view is not a MagicIndicator.
    target.magicIndicator = Utils.findRequiredViewAsType(source, R.id.magic_indicator, "field 'magicIndicator'", MagicIndicator.class);
    target.viewpager = Utils.findRequiredViewAsType(source, R.id.viewpager, "field 'viewpager'", ViewPager.class);
    target.btnTitleBarRight = Utils.findRequiredViewAsType(source, R.id.btn_title_bar_right, "field 'btnTitleBarRight'", ImageView.class);
    target.pager = Utils.findRequiredViewAsType(source, R.id.pager, "field 'pager'", AutoHeightViewPager.class);
    target.magicIndicator2 = Utils.findRequiredViewAsType(source, R.id.magic_indicator2, "field 'magicIndicator2'", MagicIndicator.class);
    target.rvPlanList = Utils.findRequiredViewAsType(source, R.id.rv_plan_list, "field 'rvPlanList'", RecyclerView.class);
    // The back image is found once and serves both as the imageBackBtn field and as the click
    // source; it is kept in view2131296824 so unbind can detach the listener later.
    view = Utils.findRequiredView(source, R.id.image_back_btn, "field 'imageBackBtn' and method 'onViewClicked'");
    target.imageBackBtn = Utils.castView(view, R.id.image_back_btn, "field 'imageBackBtn'", ImageView.class);
    view2131296824 = view;
    // The debouncing listener drops a repeat click that arrives before the previous one has been
    // handled, so a quick double tap runs onViewClicked only once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked();
      }
    });
    target.heardText = Utils.findRequiredViewAsType(source, R.id.heard_text, "field 'heardText'", TextView.class);
  }

  @Override
  public void unbind() {
    ArtGameActivity target = this.target;
    // A null target means unbind already ran, so binding is one-shot and a second unbind throws.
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

    // Clearing the listener drops the anonymous class's reference to the activity.
    view2131296824.setOnClickListener(null);
    view2131296824 = null;
  }
}
