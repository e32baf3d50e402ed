/*
 * Connects PopularGroupCharActivity to its layout. The constructor looks up the ViewPager and
 * TabLayout by id into the activity's fields, and puts click listeners on the back image and the
 * can-join button, both passing the clicked view to onViewClicked. unbind undoes all of this and
 * can run only once.
 */
package com.weltedor.recordingart.pro.activity.populargroupchat;

import android.support.design.widget.TabLayout;
import android.support.v4.view.ViewPager;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.weltedor.recordingart.R;

public class PopularGroupCharActivity_ViewBinding implements Unbinder {
  private PopularGroupCharActivity target;

  private View view2131297233;

  private View view2131296484;

  public PopularGroupCharActivity_ViewBinding(PopularGroupCharActivity target) {
    // Searches the window's decor view, so the activity's content must already be set when this
    // runs.
    this(target, target.getWindow().getDecorView());
  }

  public PopularGroupCharActivity_ViewBinding(final PopularGroupCharActivity target, View source) {
    this.target = target;

    View view;
    target.popularGroupCharViewPager = Utils.findRequiredViewAsType(source, R.id.popular_group_char_view_pager, "field 'popularGroupCharViewPager'", ViewPager.class);
    target.popularGroupCharTabLayout = Utils.findRequiredViewAsType(source, R.id.popular_group_char_tab_layout, "field 'popularGroupCharTabLayout'", TabLayout.class);
    view = Utils.findRequiredView(source, R.id.popular_group_char_back_image, "method 'onViewClicked'");
    view2131297233 = view;
    // DebouncingOnClickListener drops clicks that arrive in quick succession, so a double tap does
    // not finish the screen or start the next screen twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_popular_group_can_join, "method 'onViewClicked'");
    view2131296484 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  public void unbind() {
    PopularGroupCharActivity target = this.target;
    // target is cleared to null before the fields are, so a second unbind call throws here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.popularGroupCharViewPager = null;
    target.popularGroupCharTabLayout = null;

    // Removing the listeners stops the views from keeping the activity reachable through the
    // anonymous classes.
    view2131297233.setOnClickListener(null);
    view2131297233 = null;
    view2131296484.setOnClickListener(null);
    view2131296484 = null;
  }
}
