/*
 * Butter Knife view binding for PopularGroupCharAdapter.ViewHolder. The constructor looks up eight
 * views by id in the row: the group image, the title, rating, score and member-count texts, the
 * container layout, the add button and the type label. It assigns each one to the holder's field
 * of the same name. unbind drops the holder reference first and then nulls all eight fields, so a
 * repeated call fails at the null check. The constructor must run on the UI thread.
 */
package com.weltedor.recordingart.adapter;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.weltedor.recordingart.R;

public class PopularGroupCharAdapter$ViewHolder_ViewBinding implements Unbinder {
  /**
   * Bound holder, or null once unbind has run.
   */
  private PopularGroupCharAdapter.ViewHolder target;

  @UiThread
  public PopularGroupCharAdapter$ViewHolder_ViewBinding(PopularGroupCharAdapter.ViewHolder target,
      View source) {
    this.target = target;

    // findRequiredViewAsType throws if the row layout lacks this id or the view is not an
    // ImageView. The quoted field name identifies the culprit.
    target.popularGroupCharItemImage = Utils.findRequiredViewAsType(source, R.id.popular_group_char_item_image, "field 'popularGroupCharItemImage'", ImageView.class);
    target.popularGroupCharItemTitle = Utils.findRequiredViewAsType(source, R.id.popular_group_char_item_title, "field 'popularGroupCharItemTitle'", TextView.class);
    target.popularGroupCharItemRating = Utils.findRequiredViewAsType(source, R.id.popular_group_char_item_rating, "field 'popularGroupCharItemRating'", TextView.class);
    target.popularGroupCharItemScore = Utils.findRequiredViewAsType(source, R.id.popular_group_char_item_score, "field 'popularGroupCharItemScore'", TextView.class);
    target.popularGroupCharItemNumber = Utils.findRequiredViewAsType(source, R.id.popular_group_char_item_number, "field 'popularGroupCharItemNumber'", TextView.class);
    // The container is looked up as a LinearLayout, and its layout view must have that class for
    // the cast to succeed.
    target.popularGroupLineaLayout = Utils.findRequiredViewAsType(source, R.id.popular_group_linea_layout, "field 'popularGroupLineaLayout'", LinearLayout.class);
    target.popularGroupCharTextAddBtn = Utils.findRequiredViewAsType(source, R.id.popular_group_char_text_add_btn, "field 'popularGroupCharTextAddBtn'", TextView.class);
    // Ids come from the R class, so a renamed or removed view in the layout breaks this lookup at
    // run time, not at compile time.
    target.tvHomeGroupLabel = Utils.findRequiredViewAsType(source, R.id.tv_home_group_label, "field 'tvHomeGroupLabel'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    PopularGroupCharAdapter.ViewHolder target = this.target;
    // unbind may be called once. Later calls throw.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.popularGroupCharItemImage = null;
    target.popularGroupCharItemTitle = null;
    target.popularGroupCharItemRating = null;
    target.popularGroupCharItemScore = null;
    target.popularGroupCharItemNumber = null;
    target.popularGroupLineaLayout = null;
    target.popularGroupCharTextAddBtn = null;
    target.tvHomeGroupLabel = null;
  }
}
