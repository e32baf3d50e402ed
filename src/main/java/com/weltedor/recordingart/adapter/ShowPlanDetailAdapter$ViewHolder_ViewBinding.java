/*
 * Binds the fourteen child views of one show-plan detail row to the fields of a
 * ShowPlanDetailAdapter.ViewHolder, and clears them all again on unbind. The constructor looks up
 * each view by id inside the given source view and writes it straight into the holder. unbind can
 * run only once, because it drops its own reference to the holder before clearing the fields. A
 * second call throws IllegalStateException.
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

public class ShowPlanDetailAdapter$ViewHolder_ViewBinding implements Unbinder {
  /**
   * The holder being filled. It stays set from construction until unbind, and null afterwards
   * marks the bindings as cleared.
   */
  private ShowPlanDetailAdapter.ViewHolder target;

  /**
   * Each lookup fails when the id is absent from source or the view has a different class, and the
   * quoted field description goes into that failure message. So the row layout must contain every
   * id below with the matching widget type.
   */
  @UiThread
  public ShowPlanDetailAdapter$ViewHolder_ViewBinding(ShowPlanDetailAdapter.ViewHolder target,
      View source) {
    this.target = target;

    target.mIvItemPlanDetailPic = Utils.findRequiredViewAsType(source, R.id.iv_item_plan_detail_pic, "field 'mIvItemPlanDetailPic'", ImageView.class);
    target.mTvItemPlanDetailTitle = Utils.findRequiredViewAsType(source, R.id.tv_item_plan_detail_title, "field 'mTvItemPlanDetailTitle'", TextView.class);
    target.mIvItemPlanDetailIsRecommend = Utils.findRequiredViewAsType(source, R.id.iv_item_plan_detail_isRecommend, "field 'mIvItemPlanDetailIsRecommend'", ImageView.class);
    target.mTvItemPlanDetailVersion = Utils.findRequiredViewAsType(source, R.id.tv_item_plan_detail_version, "field 'mTvItemPlanDetailVersion'", TextView.class);
    target.mTvItemPlanDetailAddress = Utils.findRequiredViewAsType(source, R.id.tv_item_plan_detail_address, "field 'mTvItemPlanDetailAddress'", TextView.class);
    target.mTvItemPlanDetailLineup = Utils.findRequiredViewAsType(source, R.id.tv_item_plan_detail_lineup, "field 'mTvItemPlanDetailLineup'", TextView.class);
    // Although named as a button, this field is looked up as an ImageView, so the layout view with
    // this id must be an ImageView or a subclass of it.
    target.mBtnItemPlanDetailProcess = Utils.findRequiredViewAsType(source, R.id.btn_item_plan_detail_process, "field 'mBtnItemPlanDetailProcess'", ImageView.class);
    target.mRlItemPlanLookStatus = Utils.findRequiredViewAsType(source, R.id.rl_item_plan_look_status, "field 'mRlItemPlanLookStatus'", RelativeLayout.class);
    target.mTvItemPlanLookStatus = Utils.findRequiredViewAsType(source, R.id.tv_item_plan_look_status, "field 'mTvItemPlanLookStatus'", TextView.class);
    target.mLlItemPlanStar = Utils.findRequiredViewAsType(source, R.id.ll_item_plan_star, "field 'mLlItemPlanStar'", LinearLayout.class);
    target.mTvItemPlanTime = Utils.findRequiredViewAsType(source, R.id.tv_item_plan_time, "field 'mTvItemPlanTime'", TextView.class);
    target.tvItemPlanDetailTag = Utils.findRequiredViewAsType(source, R.id.tv_item_plan_detail_tag, "field 'tvItemPlanDetailTag'", TextView.class);
    target.tvItemLittle = Utils.findRequiredViewAsType(source, R.id.tv_item_little, "field 'tvItemLittle'", TextView.class);
    target.mScoreTv = Utils.findRequiredViewAsType(source, R.id.score_tv, "field 'mScoreTv'", TextView.class);
  }

  /**
   * Copies the holder into a local, then clears this.target before touching any field. Any call
   * after the first therefore sees null and throws instead of clearing twice.
   */
  @Override
  @CallSuper
  public void unbind() {
    ShowPlanDetailAdapter.ViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling every field means the holder no longer keeps the row's views reachable through these
    // references after unbinding.
    target.mIvItemPlanDetailPic = null;
    target.mTvItemPlanDetailTitle = null;
    target.mIvItemPlanDetailIsRecommend = null;
    target.mTvItemPlanDetailVersion = null;
    target.mTvItemPlanDetailAddress = null;
    target.mTvItemPlanDetailLineup = null;
    target.mBtnItemPlanDetailProcess = null;
    target.mRlItemPlanLookStatus = null;
    target.mTvItemPlanLookStatus = null;
    target.mLlItemPlanStar = null;
    target.mTvItemPlanTime = null;
    target.tvItemPlanDetailTag = null;
    target.tvItemLittle = null;
    target.mScoreTv = null;
  }
}
