/*
 * Fills the ten view fields of a MyRatingListdapter.ViewHolder from an inflated item_rating row,
 * and clears them again on unbind. ButterKnife.bind in the holder's constructor creates this
 * object.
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

public class MyRatingListdapter$ViewHolder_ViewBinding implements Unbinder {
  /**
   * Holds the holder between binding and unbind; null means the bindings were already cleared.
   */
  private MyRatingListdapter.ViewHolder target;

  public MyRatingListdapter$ViewHolder_ViewBinding(MyRatingListdapter.ViewHolder target,
      View source) {
    this.target = target;

    // Each call finds the view by id in source and casts it to the stated class. A missing view or
    // a wrong type makes ButterKnife throw with the quoted field name, so item_rating must contain
    // every id here, including the nested RecyclerView for the options.
    target.ivItemRatingHead = Utils.findRequiredViewAsType(source, R.id.iv_item_rating_head, "field 'ivItemRatingHead'", ImageView.class);
    target.tvItemRatingName = Utils.findRequiredViewAsType(source, R.id.tv_item_rating_name, "field 'tvItemRatingName'", TextView.class);
    target.tvItemRatingTitle = Utils.findRequiredViewAsType(source, R.id.tv_item_rating_title, "field 'tvItemRatingTitle'", TextView.class);
    target.flItemRatingHasPic = Utils.findRequiredViewAsType(source, R.id.fl_item_rating_hasPic, "field 'flItemRatingHasPic'", FrameLayout.class);
    target.tvItemRatingDes = Utils.findRequiredViewAsType(source, R.id.tv_item_rating_des, "field 'tvItemRatingDes'", TextView.class);
    target.ivItemRatingDes = Utils.findRequiredViewAsType(source, R.id.iv_item_rating_des, "field 'ivItemRatingDes'", ImageView.class);
    target.tvItemRatingNum = Utils.findRequiredViewAsType(source, R.id.tv_item_rating_num, "field 'tvItemRatingNum'", TextView.class);
    target.rvItemRatingSelectorList = Utils.findRequiredViewAsType(source, R.id.rv_item_rating_selector_list, "field 'rvItemRatingSelectorList'", RecyclerView.class);
    target.btnItemRatingCommit = Utils.findRequiredViewAsType(source, R.id.btn_item_rating_commit, "field 'btnItemRatingCommit'", TextView.class);
    target.btnItemRatingDetail = Utils.findRequiredViewAsType(source, R.id.btn_item_rating_detail, "field 'btnItemRatingDetail'", LinearLayout.class);
  }

  @Override
  public void unbind() {
    // The field is copied to a local and nulled before the fields are cleared, so a second unbind
    // throws instead of clearing the fields twice.
    MyRatingListdapter.ViewHolder target = this.target;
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
