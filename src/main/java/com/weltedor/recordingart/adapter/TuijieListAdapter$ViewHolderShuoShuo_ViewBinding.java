/*
 * Links a ViewHolderShuoShuo to the views of the post layout: the header, the text, two picture
 * groups, the star row, the reaction counts and icons, the forwarded-comment row and the share
 * count. The constructor resolves each id under the source view, casts it and assigns it to the
 * holder field of the same name. unbind reverses this by dropping the holder and nulling every
 * field set here. The holder's mRoot is not touched here, because the holder constructor assigns
 * it itself.
 */
package com.weltedor.recordingart.adapter;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.weltedor.recordingart.R;

public class TuijieListAdapter$ViewHolderShuoShuo_ViewBinding implements Unbinder {
  private TuijieListAdapter.ViewHolderShuoShuo target;

  /**
   * Every lookup is required, so the inflated layout must contain all of these ids, each with a
   * view of the matching type. The first missing or mistyped view throws an IllegalStateException
   * that names the field from its description string.
   */
  @UiThread
  public TuijieListAdapter$ViewHolderShuoShuo_ViewBinding(TuijieListAdapter.ViewHolderShuoShuo target,
      View source) {
    this.target = target;

    target.mIvHead = Utils.findRequiredViewAsType(source, R.id.iv_head, "field 'mIvHead'", ImageView.class);
    target.mTvNickName = Utils.findRequiredViewAsType(source, R.id.tv_name, "field 'mTvNickName'", TextView.class);
    target.mIvSex = Utils.findRequiredViewAsType(source, R.id.iv_sex, "field 'mIvSex'", ImageView.class);
    target.mTvAddress = Utils.findRequiredViewAsType(source, R.id.tv_address, "field 'mTvAddress'", TextView.class);
    target.mTvType = Utils.findRequiredViewAsType(source, R.id.tv_type, "field 'mTvType'", TextView.class);
    target.mShuoShuoContent = Utils.findRequiredViewAsType(source, R.id.tv_content, "field 'mShuoShuoContent'", TextView.class);
    // Two picture containers are bound: one with three slots and one with four. The adapter shows
    // one container or the other depending on how many pictures a post has.
    target.mllImageLess4 = Utils.findRequiredViewAsType(source, R.id.ll_image_less_4, "field 'mllImageLess4'", LinearLayout.class);
    target.mIvPic1 = Utils.findRequiredViewAsType(source, R.id.iv_pic1, "field 'mIvPic1'", ImageView.class);
    target.mIvPic2 = Utils.findRequiredViewAsType(source, R.id.iv_pic2, "field 'mIvPic2'", ImageView.class);
    target.mIvPic3 = Utils.findRequiredViewAsType(source, R.id.iv_pic3, "field 'mIvPic3'", ImageView.class);
    target.mllImageEqual4 = Utils.findRequiredViewAsType(source, R.id.ll_image_equal_4, "field 'mllImageEqual4'", LinearLayout.class);
    target.mIvPic4 = Utils.findRequiredViewAsType(source, R.id.iv_pic4, "field 'mIvPic4'", ImageView.class);
    target.mIvPic5 = Utils.findRequiredViewAsType(source, R.id.iv_pic5, "field 'mIvPic5'", ImageView.class);
    target.mIvPic6 = Utils.findRequiredViewAsType(source, R.id.iv_pic6, "field 'mIvPic6'", ImageView.class);
    target.mIvPic7 = Utils.findRequiredViewAsType(source, R.id.iv_pic7, "field 'mIvPic7'", ImageView.class);
    target.llStar = Utils.findRequiredViewAsType(source, R.id.ll_star, "field 'llStar'", LinearLayout.class);
    target.mTvFavNum = Utils.findRequiredViewAsType(source, R.id.tv_fav_num, "field 'mTvFavNum'", TextView.class);
    target.mTvNoGoodNum = Utils.findRequiredViewAsType(source, R.id.tv_nogood_num, "field 'mTvNoGoodNum'", TextView.class);
    target.mIvWith = Utils.findRequiredViewAsType(source, R.id.iv_with, "field 'mIvWith'", ImageView.class);
    target.mTvWithName = Utils.findRequiredViewAsType(source, R.id.tv_with_name, "field 'mTvWithName'", TextView.class);
    target.ivNoGood = Utils.findRequiredViewAsType(source, R.id.iv_nogood, "field 'ivNoGood'", ImageView.class);
    target.ivFav = Utils.findRequiredViewAsType(source, R.id.iv_fav, "field 'ivFav'", ImageView.class);
    // Each holder field is assigned by its name here. Renaming a field in the holder, mllFcous
    // included, means renaming it here too, or this class no longer compiles.
    target.mllFcous = Utils.findRequiredViewAsType(source, R.id.ll_focus, "field 'mllFcous'", LinearLayout.class);
    target.mTvFocusName = Utils.findRequiredViewAsType(source, R.id.tv_focus_username, "field 'mTvFocusName'", TextView.class);
    target.mTvFocusComment = Utils.findRequiredViewAsType(source, R.id.tv_focus_comment, "field 'mTvFocusComment'", TextView.class);
    target.ivZhuanfa = Utils.findRequiredViewAsType(source, R.id.iv_zhuanfa, "field 'ivZhuanfa'", ImageView.class);
    target.tvZhuanfaNum = Utils.findRequiredViewAsType(source, R.id.tv_zhuanfa_num, "field 'tvZhuanfaNum'", TextView.class);
    target.ivShua = Utils.findRequiredViewAsType(source, R.id.iv_shuoshuo_shua, "field 'ivShua'", ImageView.class);
  }

  /**
   * target is set to null before the fields are cleared, so calling unbind a second time throws
   * IllegalStateException. Once it returns, the holder holds no reference to any view bound above.
   */
  @Override
  @CallSuper
  public void unbind() {
    TuijieListAdapter.ViewHolderShuoShuo target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mIvHead = null;
    target.mTvNickName = null;
    target.mIvSex = null;
    target.mTvAddress = null;
    target.mTvType = null;
    target.mShuoShuoContent = null;
    target.mllImageLess4 = null;
    target.mIvPic1 = null;
    target.mIvPic2 = null;
    target.mIvPic3 = null;
    target.mllImageEqual4 = null;
    target.mIvPic4 = null;
    target.mIvPic5 = null;
    target.mIvPic6 = null;
    target.mIvPic7 = null;
    target.llStar = null;
    target.mTvFavNum = null;
    target.mTvNoGoodNum = null;
    target.mIvWith = null;
    target.mTvWithName = null;
    target.ivNoGood = null;
    target.ivFav = null;
    target.mllFcous = null;
    target.mTvFocusName = null;
    target.mTvFocusComment = null;
    target.ivZhuanfa = null;
    target.tvZhuanfaNum = null;
    target.ivShua = null;
  }
}
