/*
 * Binds the five views of a vote-option row holder on the detail screen. The progress bar, the
 * selected-state image, the option text, the clickable row layout and the vote-count text are each
 * found by id, checked against their expected type and stored in the holder. unbind sets all five
 * back to null.
 */
package com.weltedor.recordingart.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.weltedor.recordingart.R;

public class RatingDetaiTextSelectordapter$ViewHolder_ViewBinding implements Unbinder {
  private RatingDetaiTextSelectordapter.ViewHolder target;

  public RatingDetaiTextSelectordapter$ViewHolder_ViewBinding(
      RatingDetaiTextSelectordapter.ViewHolder target, View source) {
    this.target = target;

    target.progressRatingOptions = Utils.findRequiredViewAsType(source, R.id.progress_rating_options, "field 'progressRatingOptions'", ProgressBar.class);
    target.ivItemRatingSelector = Utils.findRequiredViewAsType(source, R.id.iv_item_rating_selector, "field 'ivItemRatingSelector'", ImageView.class);
    target.tvItemRatingTextOptions = Utils.findRequiredViewAsType(source, R.id.tv_item_rating_text_options, "field 'tvItemRatingTextOptions'", TextView.class);
    target.btnItemRatingSelector = Utils.findRequiredViewAsType(source, R.id.btn_item_rating_selector, "field 'btnItemRatingSelector'", LinearLayout.class);
    target.tvItemRatingTextOptionsNum = Utils.findRequiredViewAsType(source, R.id.tv_item_rating_text_options_num, "field 'tvItemRatingTextOptionsNum'", TextView.class);
  }

  @Override
  public void unbind() {
    RatingDetaiTextSelectordapter.ViewHolder target = this.target;
    // A second unbind throws, because the first one cleared target. The local copy lets the fields
    // be nulled after the instance reference is dropped.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.progressRatingOptions = null;
    target.ivItemRatingSelector = null;
    target.tvItemRatingTextOptions = null;
    target.btnItemRatingSelector = null;
    target.tvItemRatingTextOptionsNum = null;
  }
}
