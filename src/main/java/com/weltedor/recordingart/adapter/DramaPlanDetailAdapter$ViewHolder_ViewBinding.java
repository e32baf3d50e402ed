/*
 * Connects each view field of DramaPlanDetailAdapter.ViewHolder to the child of the given item
 * view that has the matching resource id, cast to the field's declared type, and clears those
 * fields again on unbind. The constructor does every lookup at once, so it must receive the fully
 * inflated item layout. unbind reverses the work and may run only once, because it drops the
 * holder reference on the first call.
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
import com.weltedor.recordingart.adapter.DramaPlanDetailAdapter.ViewHolder;

public class DramaPlanDetailAdapter$ViewHolder_ViewBinding implements Unbinder {
  /**
   * The holder being filled. The constructor sets it and unbind resets it to null, which is how a
   * repeated unbind is detected.
   */
  private ViewHolder target;

  @UiThread
  public DramaPlanDetailAdapter$ViewHolder_ViewBinding(ViewHolder target, View source) {
    this.target = target;

    // Each lookup is required: if the layout lacks the id, or the view has another type, the call
    // throws and names the field from the description string. The ids here must therefore stay in
    // step with item_movie_plan_detail and the @BindView annotations.
    target.mIvItemPlanDetailPic = Utils.findRequiredViewAsType(source, R.id.iv_item_plan_detail_pic, "field 'mIvItemPlanDetailPic'", ImageView.class);
    target.mTvItemPlanDetailTitle = Utils.findRequiredViewAsType(source, R.id.tv_item_plan_detail_title, "field 'mTvItemPlanDetailTitle'", TextView.class);
    target.mIvItemPlanDetailIsRecommend = Utils.findRequiredViewAsType(source, R.id.iv_item_plan_detail_isRecommend, "field 'mIvItemPlanDetailIsRecommend'", ImageView.class);
    target.mTvItemPlanDetailVersion = Utils.findRequiredViewAsType(source, R.id.tv_item_plan_detail_version, "field 'mTvItemPlanDetailVersion'", TextView.class);
    target.mTvItemPlanDetailAddress = Utils.findRequiredViewAsType(source, R.id.tv_item_plan_detail_address, "field 'mTvItemPlanDetailAddress'", TextView.class);
    target.mBtnItemPlanDetailProcess = Utils.findRequiredViewAsType(source, R.id.btn_item_plan_detail_process, "field 'mBtnItemPlanDetailProcess'", ImageView.class);
    target.mRlItemPlanLookStatus = Utils.findRequiredViewAsType(source, R.id.rl_item_plan_look_status, "field 'mRlItemPlanLookStatus'", RelativeLayout.class);
    target.mTvItemPlanLookStatus = Utils.findRequiredViewAsType(source, R.id.tv_item_plan_look_status, "field 'mTvItemPlanLookStatus'", TextView.class);
    target.mLlItemPlanStar = Utils.findRequiredViewAsType(source, R.id.ll_item_plan_star, "field 'mLlItemPlanStar'", LinearLayout.class);
    target.mTvItemPlanTime = Utils.findRequiredViewAsType(source, R.id.tv_item_plan_time, "field 'mTvItemPlanTime'", TextView.class);
    target.llMoviePlanDetail = Utils.findRequiredViewAsType(source, R.id.ll_movie_plan_detail, "field 'llMoviePlanDetail'", LinearLayout.class);
    target.tvItemPlanDetailTag = Utils.findRequiredViewAsType(source, R.id.tv_item_plan_detail_tag, "field 'tvItemPlanDetailTag'", TextView.class);
    target.mScoreTv = Utils.findRequiredViewAsType(source, R.id.score_tv, "field 'mScoreTv'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    // The holder is read into a local and the shared field is nulled before clearing, so a second
    // call hits the exception below instead of touching the holder again.
    ViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Clearing each field removes the holder's references to the views found in the constructor.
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
    target.llMoviePlanDetail = null;
    target.tvItemPlanDetailTag = null;
    target.mScoreTv = null;
  }
}
