/*
 * Binds the single avatar image of a voter row holder by id, and unbind clears it; calling unbind
 * a second time throws because target is already null.
 */
package com.weltedor.recordingart.adapter;

import android.view.View;
import android.widget.ImageView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.weltedor.recordingart.R;

public class RatingDetailPersondapter$ViewHolder_ViewBinding implements Unbinder {
  private RatingDetailPersondapter.ViewHolder target;

  public RatingDetailPersondapter$ViewHolder_ViewBinding(
      RatingDetailPersondapter.ViewHolder target, View source) {
    this.target = target;

    target.ivItemRatingDetailHead = Utils.findRequiredViewAsType(source, R.id.iv_item_rating_detail_head, "field 'ivItemRatingDetailHead'", ImageView.class);
  }

  @Override
  public void unbind() {
    RatingDetailPersondapter.ViewHolder target = this.target;
    // This null check makes unbind a one-time call per binding.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ivItemRatingDetailHead = null;
  }
}
