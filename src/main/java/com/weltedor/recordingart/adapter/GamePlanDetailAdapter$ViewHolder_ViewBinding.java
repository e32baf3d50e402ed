/*
 * Binds the twelve views of one plan-detail row into a GamePlanDetailAdapter.ViewHolder and
 * releases them. The constructor finds each view by id under the row root and stores it in the
 * matching holder field; unbind reverses that by nulling each field after dropping its own
 * reference to the holder. Adding a bound view means touching both methods, or the holder keeps
 * that view after unbind.
 */
package com.weltedor.recordingart.adapter;

import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.weltedor.recordingart.R;

public class GamePlanDetailAdapter$ViewHolder_ViewBinding implements Unbinder {
  /**
   * The holder being bound; null after unbind, which marks the bindings as released.
   */
  private GamePlanDetailAdapter.ViewHolder target;

  @UiThread
  public GamePlanDetailAdapter$ViewHolder_ViewBinding(GamePlanDetailAdapter.ViewHolder target,
      View source) {
    this.target = target;

    // A missing id or a view of another class makes the lookup throw, and the quoted field
    // description names the field in that message.
    target.mIvItemPlanDetailPic = Utils.findRequiredViewAsType(source, R.id.iv_item_plan_detail_pic, "field 'mIvItemPlanDetailPic'", ImageView.class);
    target.mTvItemPlanDetailTitle = Utils.findRequiredViewAsType(source, R.id.tv_item_plan_detail_title, "field 'mTvItemPlanDetailTitle'", TextView.class);
    target.mIvItemPlanDetailIsRecommend = Utils.findRequiredViewAsType(source, R.id.iv_item_plan_detail_isRecommend, "field 'mIvItemPlanDetailIsRecommend'", ImageView.class);
    target.mTvItemPlanDetailVersion = Utils.findRequiredViewAsType(source, R.id.tv_item_plan_detail_version, "field 'mTvItemPlanDetailVersion'", TextView.class);
    target.mTvItemPlanDetailAddress = Utils.findRequiredViewAsType(source, R.id.tv_item_plan_detail_address, "field 'mTvItemPlanDetailAddress'", TextView.class);
    // The process button is looked up as an ImageView, so the layout must declare it with that
    // type.
    target.mBtnItemPlanDetailProcess = Utils.findRequiredViewAsType(source, R.id.btn_item_plan_detail_process, "field 'mBtnItemPlanDetailProcess'", ImageView.class);
    target.tvItemPlanDetailTag = Utils.findRequiredViewAsType(source, R.id.tv_item_plan_detail_tag, "field 'tvItemPlanDetailTag'", TextView.class);
    target.mRlItemPlanLookStatus = Utils.findRequiredViewAsType(source, R.id.rl_item_plan_look_status, "field 'mRlItemPlanLookStatus'", RelativeLayout.class);
    target.mTvItemPlanLookStatus = Utils.findRequiredViewAsType(source, R.id.tv_item_plan_look_status, "field 'mTvItemPlanLookStatus'", TextView.class);
    target.mLlItemPlanStar = Utils.findRequiredViewAsType(source, R.id.ll_item_plan_star, "field 'mLlItemPlanStar'", LinearLayout.class);
    target.mTvItemPlanTime = Utils.findRequiredViewAsType(source, R.id.tv_item_plan_time, "field 'mTvItemPlanTime'", TextView.class);
    target.mScoreTv = Utils.findRequiredViewAsType(source, R.id.score_tv, "field 'mScoreTv'", TextView.class);
  }

  @Override
  public void unbind() {
    GamePlanDetailAdapter.ViewHolder target = this.target;
    // Reading and nulling target first makes a second unbind throw rather than repeat the
    // clearing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mIvItemPlanDetailPic = null;
    target.mTvItemPlanDetailTitle = null;
    target.mIvItemPlanDetailIsRecommend = null;
    target.mTvItemPlanDetailVersion = null;
    target.mTvItemPlanDetailAddress = null;
    target.mBtnItemPlanDetailProcess = null;
    target.tvItemPlanDetailTag = null;
    target.mRlItemPlanLookStatus = null;
    target.mTvItemPlanLookStatus = null;
    target.mLlItemPlanStar = null;
    target.mTvItemPlanTime = null;
    target.mScoreTv = null;
  }
}
