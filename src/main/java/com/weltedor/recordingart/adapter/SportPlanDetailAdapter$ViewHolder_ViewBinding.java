/*
 * Connects each view field of SportPlanDetailAdapter.ViewHolder to the view with the matching id
 * inside one inflated row, and lets those references be dropped again. ButterKnife.bind in the
 * holder's constructor reaches the constructor here, which fills all eleven fields from the source
 * view. unbind must run at most once, after binding: it nulls the stored holder first, so a second
 * call finds it empty and throws.
 */
package com.weltedor.recordingart.adapter;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.weltedor.recordingart.R;

public class SportPlanDetailAdapter$ViewHolder_ViewBinding implements Unbinder {
  /**
   * Holder whose fields are filled. unbind sets it to null, and that null is how a repeated unbind
   * is detected.
   */
  private SportPlanDetailAdapter.ViewHolder target;

  @UiThread
  public SportPlanDetailAdapter$ViewHolder_ViewBinding(SportPlanDetailAdapter.ViewHolder target,
      View source) {
    this.target = target;

    // Each lookup needs the id to exist in the row layout and to have the stated widget type.
    // Otherwise ButterKnife fails at once, with the quoted field description in its message.
    target.mIvItemPlanDetailPic = Utils.findRequiredViewAsType(source, R.id.iv_item_plan_detail_pic, "field 'mIvItemPlanDetailPic'", ImageView.class);
    target.mTvItemPlanDetailTitle = Utils.findRequiredViewAsType(source, R.id.tv_item_plan_detail_title, "field 'mTvItemPlanDetailTitle'", TextView.class);
    target.mIvItemPlanDetailIsRecommend = Utils.findRequiredViewAsType(source, R.id.iv_item_plan_detail_isRecommend, "field 'mIvItemPlanDetailIsRecommend'", ImageView.class);
    target.mTvItemPlanDetailVersion = Utils.findRequiredViewAsType(source, R.id.tv_item_plan_detail_version, "field 'mTvItemPlanDetailVersion'", TextView.class);
    target.mTvItemPlanDetailAddress = Utils.findRequiredViewAsType(source, R.id.tv_item_plan_detail_address, "field 'mTvItemPlanDetailAddress'", TextView.class);
    // The "process" control is looked up as an ImageView, matching the field's declared type, so
    // the layout's view must be an ImageView or a subclass.
    target.mBtnItemPlanDetailProcess = Utils.findRequiredViewAsType(source, R.id.btn_item_plan_detail_process, "field 'mBtnItemPlanDetailProcess'", ImageView.class);
    target.mRlItemPlanLookStatus = Utils.findRequiredViewAsType(source, R.id.rl_item_plan_look_status, "field 'mRlItemPlanLookStatus'", RelativeLayout.class);
    target.mTvItemPlanLookStatus = Utils.findRequiredViewAsType(source, R.id.tv_item_plan_look_status, "field 'mTvItemPlanLookStatus'", TextView.class);
    target.mLlItemPlanStar = Utils.findRequiredViewAsType(source, R.id.ll_item_plan_star, "field 'mLlItemPlanStar'", LinearLayout.class);
    target.mTvItemPlanTime = Utils.findRequiredViewAsType(source, R.id.tv_item_plan_time, "field 'mTvItemPlanTime'", TextView.class);
    target.tvItemPlanDetailTag = Utils.findRequiredViewAsType(source, R.id.tv_item_plan_detail_tag, "field 'tvItemPlanDetailTag'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    // The holder is copied to a local and the field is cleared before the views are nulled, so the
    // guard trips on any later call.
    SportPlanDetailAdapter.ViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling every field drops the holder's references to the row's views.
    target.mIvItemPlanDetailPic = null;
    target.mTvItemPlanDetailTitle = null;
    target.mIvItemPlanDetailIsRecommend = null;
    target.mTvItemPlanDetailVersion = null;
    target.mTvItemPlanDetailAddress = null;
    target.mBtnItemPlanDetailProcess = null;
    target.mRlItemPlanLookStatus = null;
    target.mTvItemPlanLookStatus = null;
    target.mLlItemPlanStar = null;
    target.mTvItemPlanTime = null;
    target.tvItemPlanDetailTag = null;
  }
}
