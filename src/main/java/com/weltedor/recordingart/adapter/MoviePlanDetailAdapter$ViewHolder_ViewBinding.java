/*
 * Wires the fourteen views of a MoviePlanDetailAdapter row holder to their fields and clears them
 * on unbind. The constructor resolves each view from the source view by id and casts it to its
 * declared type. unbind nulls the holder reference and then every field it set, so a holder can be
 * unbound only once.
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

public class MoviePlanDetailAdapter$ViewHolder_ViewBinding implements Unbinder {
  private MoviePlanDetailAdapter.ViewHolder target;

  @UiThread
  public MoviePlanDetailAdapter$ViewHolder_ViewBinding(MoviePlanDetailAdapter.ViewHolder target,
      View source) {
    // The target is stored so that unbind can later clear exactly the fields set here.
    this.target = target;

    // Every lookup is required and typed. A missing id or a view of another class makes
    // construction fail, and the message names the field.
    target.mIvItemPlanDetailPic = Utils.findRequiredViewAsType(source, R.id.iv_item_plan_detail_pic, "field 'mIvItemPlanDetailPic'", ImageView.class);
    target.mTvItemPlanDetailTitle = Utils.findRequiredViewAsType(source, R.id.tv_item_plan_detail_title, "field 'mTvItemPlanDetailTitle'", TextView.class);
    target.mIvItemPlanDetailIsRecommend = Utils.findRequiredViewAsType(source, R.id.iv_item_plan_detail_isRecommend, "field 'mIvItemPlanDetailIsRecommend'", ImageView.class);
    target.mTvItemPlanDetailVersion = Utils.findRequiredViewAsType(source, R.id.tv_item_plan_detail_version, "field 'mTvItemPlanDetailVersion'", TextView.class);
    target.mTvItemPlanDetailAddress = Utils.findRequiredViewAsType(source, R.id.tv_item_plan_detail_address, "field 'mTvItemPlanDetailAddress'", TextView.class);
    // This process control is bound as an ImageView, so the adapter sets an image on it rather
    // than text.
    target.mBtnItemPlanDetailProcess = Utils.findRequiredViewAsType(source, R.id.btn_item_plan_detail_process, "field 'mBtnItemPlanDetailProcess'", ImageView.class);
    target.mRlItemPlanLookStatus = Utils.findRequiredViewAsType(source, R.id.rl_item_plan_look_status, "field 'mRlItemPlanLookStatus'", RelativeLayout.class);
    target.mTvItemPlanLookStatus = Utils.findRequiredViewAsType(source, R.id.tv_item_plan_look_status, "field 'mTvItemPlanLookStatus'", TextView.class);
    target.mLlItemPlanStar = Utils.findRequiredViewAsType(source, R.id.ll_item_plan_star, "field 'mLlItemPlanStar'", LinearLayout.class);
    target.mTvItemPlanTime = Utils.findRequiredViewAsType(source, R.id.tv_item_plan_time, "field 'mTvItemPlanTime'", TextView.class);
    target.llMoviePlanDetail = Utils.findRequiredViewAsType(source, R.id.ll_movie_plan_detail, "field 'llMoviePlanDetail'", LinearLayout.class);
    target.tvItemPlanDetailTag = Utils.findRequiredViewAsType(source, R.id.tv_item_plan_detail_tag, "field 'tvItemPlanDetailTag'", TextView.class);
    target.tvItemLittle = Utils.findRequiredViewAsType(source, R.id.tv_item_little, "field 'tvItemLittle'", TextView.class);
    // The score view is the last field bound, and it is cleared last in unbind as well.
    target.mScoreTv = Utils.findRequiredViewAsType(source, R.id.score_tv, "field 'mScoreTv'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    MoviePlanDetailAdapter.ViewHolder target = this.target;
    // A null target shows that unbind already ran, and a second call throws instead of passing
    // silently.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // The holder reference is dropped first, so this binding keeps no link to the holder after
    // unbind.
    this.target = null;

    // The nulling order matches the constructor one for one. A field added above must also be
    // cleared here.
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
    target.tvItemLittle = null;
    target.mScoreTv = null;
  }
}
