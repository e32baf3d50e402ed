/*
 * Fills the five view fields of a MyRatingTextSelectordapter.ViewHolder from an inflated
 * item_rating_selector row, and clears them again on unbind. ButterKnife.bind in the holder's
 * constructor creates this object.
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

public class MyRatingTextSelectordapter$ViewHolder_ViewBinding implements Unbinder {
  /**
   * Set once by the constructor and cleared by unbind.
   */
  private MyRatingTextSelectordapter.ViewHolder target;

  public MyRatingTextSelectordapter$ViewHolder_ViewBinding(
      MyRatingTextSelectordapter.ViewHolder target, View source) {
    this.target = target;

    // Each lookup fails with an exception naming the quoted field if the row has no view with that
    // id, or if the view is not of the given class.
    target.progressRatingOptions = Utils.findRequiredViewAsType(source, R.id.progress_rating_options, "field 'progressRatingOptions'", ProgressBar.class);
    target.ivItemRatingSelector = Utils.findRequiredViewAsType(source, R.id.iv_item_rating_selector, "field 'ivItemRatingSelector'", ImageView.class);
    target.tvItemRatingTextOptions = Utils.findRequiredViewAsType(source, R.id.tv_item_rating_text_options, "field 'tvItemRatingTextOptions'", TextView.class);
    target.btnItemRatingSelector = Utils.findRequiredViewAsType(source, R.id.btn_item_rating_selector, "field 'btnItemRatingSelector'", LinearLayout.class);
    target.tvItemRatingTextOptionsNum = Utils.findRequiredViewAsType(source, R.id.tv_item_rating_text_options_num, "field 'tvItemRatingTextOptionsNum'", TextView.class);
  }

  @Override
  public void unbind() {
    MyRatingTextSelectordapter.ViewHolder target = this.target;
    // Throws on a repeated unbind, because the first call set target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.progressRatingOptions = null;
    target.ivItemRatingSelector = null;
    target.tvItemRatingTextOptions = null;
    target.btnItemRatingSelector = null;
    target.tvItemRatingTextOptionsNum = null;
  }
}
