/*
 * Looks up the twelve views of a plan detail row by id into the holder's fields and clears them on
 * unbind. The constructor either fills every field or throws. unbind succeeds only once per
 * instance.
 */
package com.weltedor.recordingart.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.weltedor.recordingart.R;

public class ReadPlanDetailAdapter$ViewHolder_ViewBinding implements Unbinder {
    private ReadPlanDetailAdapter.ViewHolder target;

    /**
     * findRequiredViewAsType throws, naming the quoted field, when an id is absent from source or
     * its view is of another class. A layout change that drops or retypes one of these views
     * therefore fails when the row is created, not later during bind.
     */
    public ReadPlanDetailAdapter$ViewHolder_ViewBinding(ReadPlanDetailAdapter.ViewHolder target, View source) {
        this.target = target;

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
        target.tvItemPlanDetailTag = Utils.findRequiredViewAsType(source, R.id.tv_item_plan_detail_tag, "field 'tvItemPlanDetailTag'", TextView.class);
        target.mScoreTv = Utils.findRequiredViewAsType(source, R.id.score_tv, "field 'mScoreTv'", TextView.class);
    }

    @Override
    public void unbind() {
        ReadPlanDetailAdapter.ViewHolder target = this.target;
        // Repeating unbind throws, since target is already null after the first call. The local
        // copy lets the fields be cleared after this.target has been reset.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        // Clearing all twelve fields stops this binding from keeping the row's views reachable
        // through the holder.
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
        target.mScoreTv = null;
    }
}
