/*
 * Binds SearchListActivity's views with ButterKnife. It looks up five required views by id in the
 * given root, stores them in the activity's fields, and sends taps on the back and clear buttons
 * to onViewClicked, which tells the two apart by view id. unbind undoes this exactly once: it
 * nulls the fields and removes both click listeners.
 */
package com.weltedor.recordingart.pro.activity.searchlist;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.design.widget.TabLayout;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.weltedor.recordingart.R;

public class SearchListActivity_ViewBinding implements Unbinder {
  private SearchListActivity target;

  /**
   * Kept here so unbind can still remove the listener after the activity's own field has been
   * nulled.
   */
  private View imageBackArtSearchView;

  private View imageEditDeleteBtnView;

  @UiThread
  public SearchListActivity_ViewBinding(SearchListActivity target) {
    // With no root given, the search runs over the window's whole decor view.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public SearchListActivity_ViewBinding(final SearchListActivity target, View source) {
    this.target = target;

    View view;
    // Looked up as a plain View first because the same view is both cast into the field and given
    // the click listener; the message names both for the error raised when the id is missing.
    view = Utils.findRequiredView(source, R.id.image_back_art_search, "field 'imageBackArtSearch' and method 'onViewClicked'");
    target.imageBackArtSearch = Utils.castView(view, R.id.image_back_art_search, "field 'imageBackArtSearch'", ImageView.class);
    imageBackArtSearchView = view;
    // The debouncing listener drops a rapid repeat tap before forwarding the click.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // Fails at bind time if the view is missing or is not an EditText.
    target.editTextArtSearch = Utils.findRequiredViewAsType(source, R.id.edit_text_art_search, "field 'editTextArtSearch'", EditText.class);
    view = Utils.findRequiredView(source, R.id.image_edit_delete_btn, "field 'imageEditDeleteBtn' and method 'onViewClicked'");
    target.imageEditDeleteBtn = Utils.castView(view, R.id.image_edit_delete_btn, "field 'imageEditDeleteBtn'", ImageView.class);
    imageEditDeleteBtnView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.searchTabLayout = Utils.findRequiredViewAsType(source, R.id.search_tab_layout, "field 'searchTabLayout'", TabLayout.class);
    target.searchViewPager = Utils.findRequiredViewAsType(source, R.id.search_view_pager, "field 'searchViewPager'", ViewPager.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    SearchListActivity target = this.target;
    // target is cleared on the first call, so a second unbind throws instead of unbinding twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.imageBackArtSearch = null;
    target.editTextArtSearch = null;
    target.imageEditDeleteBtn = null;
    target.searchTabLayout = null;
    target.searchViewPager = null;

    // Removing the listeners stops the views from holding the activity through the anonymous
    // listener classes.
    imageBackArtSearchView.setOnClickListener(null);
    imageBackArtSearchView = null;
    imageEditDeleteBtnView.setOnClickListener(null);
    imageEditDeleteBtnView = null;
  }
}
