/*
 * Binds the ten views of a vote card holder: the avatar, the name and title texts, the picture
 * container, the description text and image, the vote total text, the nested option list, the
 * commit button and the detail layout. Each view is found by id and checked against its declared
 * type, so a layout that lacks one of these ids, or uses another view class, fails at bind time.
 * unbind clears every field and may run only once.
 */
package com.weltedor.recordingart.adapter;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.weltedor.recordingart.R;

public class RatingListdapter$ViewHolder_ViewBinding implements Unbinder {
  private RatingListdapter.ViewHolder target;

  public RatingListdapter$ViewHolder_ViewBinding(RatingListdapter.ViewHolder target, View source) {
    this.target = target;

    target.ivItemRatingHead = Utils.findRequiredViewAsType(source, R.id.iv_item_rating_head, "field 'ivItemRatingHead'", ImageView.class);
    target.tvItemRatingName = Utils.findRequiredViewAsType(source, R.id.tv_item_rating_name, "field 'tvItemRatingName'", TextView.class);
    target.tvItemRatingTitle = Utils.findRequiredViewAsType(source, R.id.tv_item_rating_title, "field 'tvItemRatingTitle'", TextView.class);
    // The adapter sets this container's visibility for each card.
    target.flItemRatingHasPic = Utils.findRequiredViewAsType(source, R.id.fl_item_rating_hasPic, "field 'flItemRatingHasPic'", FrameLayout.class);
    target.tvItemRatingDes = Utils.findRequiredViewAsType(source, R.id.tv_item_rating_des, "field 'tvItemRatingDes'", TextView.class);
    target.ivItemRatingDes = Utils.findRequiredViewAsType(source, R.id.iv_item_rating_des, "field 'ivItemRatingDes'", ImageView.class);
    target.tvItemRatingNum = Utils.findRequiredViewAsType(source, R.id.tv_item_rating_num, "field 'tvItemRatingNum'", TextView.class);
    // The nested RecyclerView is bound like any other view; its adapter is assigned later, when a
    // card is bound.
    target.rvItemRatingSelectorList = Utils.findRequiredViewAsType(source, R.id.rv_item_rating_selector_list, "field 'rvItemRatingSelectorList'", RecyclerView.class);
    target.btnItemRatingCommit = Utils.findRequiredViewAsType(source, R.id.btn_item_rating_commit, "field 'btnItemRatingCommit'", TextView.class);
    target.btnItemRatingDetail = Utils.findRequiredViewAsType(source, R.id.btn_item_rating_detail, "field 'btnItemRatingDetail'", LinearLayout.class);
  }

  @Override
  public void unbind() {
    RatingListdapter.ViewHolder target = this.target;
    // Throwing here marks a repeated unbind, since the first call already dropped target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ivItemRatingHead = null;
    target.tvItemRatingName = null;
    target.tvItemRatingTitle = null;
    target.flItemRatingHasPic = null;
    target.tvItemRatingDes = null;
    target.ivItemRatingDes = null;
    target.tvItemRatingNum = null;
    target.rvItemRatingSelectorList = null;
    target.btnItemRatingCommit = null;
    target.btnItemRatingDetail = null;
  }
}
