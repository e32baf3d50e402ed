/*
 * Binds seventy-eight views from the detail screen's layout onto fields of TuijianDetailActivity2,
 * and later clears them. The one-argument constructor uses the window's decor view as the search
 * root and hands off to the two-argument one. That constructor looks up each id through
 * ButterKnife's Utils and assigns the cast view directly to the activity's field. unbind then
 * drops the stored activity and sets the same fields back to null. The constructor must run after
 * the layout is in place, and unbind may run only once; a second call throws.
 */
package com.weltedor.recordingart.pro.activity.tuijieactivity;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.weltedor.recordingart.R;

public class TuijianDetailActivity2_ViewBinding implements Unbinder {
  /**
   * Set only between construction and unbind; null here means the bindings have already been
   * cleared.
   */
  private TuijianDetailActivity2 target;

  /**
   * Searches the whole window, so the activity must have called setContentView before this runs,
   * or the first lookup finds nothing and throws.
   */
  public TuijianDetailActivity2_ViewBinding(TuijianDetailActivity2 target) {
    this(target, target.getWindow().getDecorView());
  }

  /**
   * source can be any view whose subtree holds every id below, and every lookup is required. If
   * one id is missing, or belongs to a different view class, construction stops with an
   * IllegalStateException whose message quotes the field's description string. Fields assigned
   * before the failing lookup stay set on the activity.
   */
  public TuijianDetailActivity2_ViewBinding(TuijianDetailActivity2 target, View source) {
    // Stored first so that unbind can later reach the same activity.
    this.target = target;

    // Fields are written directly, so each must be non-private on the activity. This first group
    // covers the title, avatar, name, address and type views.
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    target.ivHead = Utils.findRequiredViewAsType(source, R.id.iv_head, "field 'ivHead'", ImageView.class);
    target.tvName = Utils.findRequiredViewAsType(source, R.id.tv_name, "field 'tvName'", TextView.class);
    target.tvAddress = Utils.findRequiredViewAsType(source, R.id.tv_address, "field 'tvAddress'", TextView.class);
    target.tvType = Utils.findRequiredViewAsType(source, R.id.tv_type, "field 'tvType'", TextView.class);
    target.mIvWith = Utils.findRequiredViewAsType(source, R.id.iv_with, "field 'mIvWith'", ImageView.class);
    target.mTvWithName = Utils.findRequiredViewAsType(source, R.id.tv_with_name, "field 'mTvWithName'", TextView.class);
    // The content area binds a short text (tvContent), a full text (tvContentFull) and a TextView
    // used as a button. All three are bound whichever one the activity shows.
    target.llContentNormal = Utils.findRequiredViewAsType(source, R.id.ll_content_normal, "field 'llContentNormal'", LinearLayout.class);
    target.tvContent = Utils.findRequiredViewAsType(source, R.id.tv_content, "field 'tvContent'", TextView.class);
    target.btContentFull = Utils.findRequiredViewAsType(source, R.id.bt_content_full, "field 'btContentFull'", TextView.class);
    target.tvContentFull = Utils.findRequiredViewAsType(source, R.id.tv_content_full, "field 'tvContentFull'", TextView.class);
    target.ivPic = Utils.findRequiredViewAsType(source, R.id.iv_pic, "field 'ivPic'", ImageView.class);
    target.ivSex = Utils.findRequiredViewAsType(source, R.id.iv_sex, "field 'ivSex'", ImageView.class);
    target.tvNameEntity = Utils.findRequiredViewAsType(source, R.id.tv_name_entity, "field 'tvNameEntity'", TextView.class);
    target.tvStyle = Utils.findRequiredViewAsType(source, R.id.tv_style, "field 'tvStyle'", TextView.class);
    target.tvCode = Utils.findRequiredViewAsType(source, R.id.tv_code, "field 'tvCode'", TextView.class);
    // llStar is only bound as a LinearLayout here; what the activity puts inside it is decided
    // elsewhere.
    target.llStar = Utils.findRequiredViewAsType(source, R.id.ll_star, "field 'llStar'", LinearLayout.class);
    target.tvCompany = Utils.findRequiredViewAsType(source, R.id.tv_company, "field 'tvCompany'", TextView.class);
    // The good, fav and nogood counts are TextViews, and their icons ivGood, ivNoGood and ivFav
    // are bound a few lines below as ImageViews.
    target.tvGoodNum = Utils.findRequiredViewAsType(source, R.id.tv_good_num, "field 'tvGoodNum'", TextView.class);
    target.tvFavNum = Utils.findRequiredViewAsType(source, R.id.tv_fav_num, "field 'tvFavNum'", TextView.class);
    target.tvNoGoodNum = Utils.findRequiredViewAsType(source, R.id.tv_nogood_num, "field 'tvNoGoodNum'", TextView.class);
    target.rlContent = Utils.findRequiredViewAsType(source, R.id.rl_content, "field 'rlContent'", RelativeLayout.class);
    target.ivGood = Utils.findRequiredViewAsType(source, R.id.iv_good, "field 'ivGood'", ImageView.class);
    target.ivNoGood = Utils.findRequiredViewAsType(source, R.id.iv_nogood, "field 'ivNoGood'", ImageView.class);
    target.ivFav = Utils.findRequiredViewAsType(source, R.id.iv_fav, "field 'ivFav'", ImageView.class);
    // The id rl_score2 is looked up as a LinearLayout despite its prefix, so the layout must
    // declare that id on a LinearLayout or a subclass, or binding fails.
    target.mTvScore2 = Utils.findRequiredViewAsType(source, R.id.tv_score2, "field 'mTvScore2'", TextView.class);
    target.mllScore2 = Utils.findRequiredViewAsType(source, R.id.rl_score2, "field 'mllScore2'", LinearLayout.class);
    target.mShuaIv = Utils.findRequiredViewAsType(source, R.id.iv_shua, "field 'mShuaIv'", ImageView.class);
    // The back control and iv_shua are plain ImageViews, and this class attaches no click
    // listeners, so any handling lives in the activity.
    target.mBackIv = Utils.findRequiredViewAsType(source, R.id.image_btn_back, "field 'mBackIv'", ImageView.class);
    target.mDescLl = Utils.findRequiredViewAsType(source, R.id.desc_ll, "field 'mDescLl'", LinearLayout.class);
    // From here a second set of fields, named with ShuoShuo, repeats the header, sex, address,
    // type and content views under separate ids, so both sets must exist in the layout at once.
    target.mShuoshuoDescLl = Utils.findRequiredViewAsType(source, R.id.shuoshuo_desc_ll, "field 'mShuoshuoDescLl'", LinearLayout.class);
    target.mShuoShuoIvHead = Utils.findRequiredViewAsType(source, R.id.iv_shuoshuo_head, "field 'mShuoShuoIvHead'", ImageView.class);
    target.mTvShuoShuoNickName = Utils.findRequiredViewAsType(source, R.id.tv_shuoshuo_name, "field 'mTvShuoShuoNickName'", TextView.class);
    target.mIvShuoShuoSex = Utils.findRequiredViewAsType(source, R.id.iv_shuoshuo_sex, "field 'mIvShuoShuoSex'", ImageView.class);
    target.mTvShuoShuoAddress = Utils.findRequiredViewAsType(source, R.id.tv_shuoshuo_address, "field 'mTvShuoShuoAddress'", TextView.class);
    target.mTvShuoShuoType = Utils.findRequiredViewAsType(source, R.id.tv_shuoshuo_type, "field 'mTvShuoShuoType'", TextView.class);
    target.mIvShuoshuoShua = Utils.findRequiredViewAsType(source, R.id.iv_shuoshuo_shua, "field 'mIvShuoshuoShua'", ImageView.class);
    target.mShuoShuoContent = Utils.findRequiredViewAsType(source, R.id.tv_shuoshuo_content, "field 'mShuoShuoContent'", TextView.class);
    // ll_image_less_4 is bound just before pic1 to pic3, and ll_image_equal_4 just before pic4 to
    // pic7, giving seven image slots in total; this code does not check which container holds
    // which image.
    target.mllImageLess4 = Utils.findRequiredViewAsType(source, R.id.ll_image_less_4, "field 'mllImageLess4'", LinearLayout.class);
    target.mIvPic1 = Utils.findRequiredViewAsType(source, R.id.iv_pic1, "field 'mIvPic1'", ImageView.class);
    target.mIvPic2 = Utils.findRequiredViewAsType(source, R.id.iv_pic2, "field 'mIvPic2'", ImageView.class);
    target.mIvPic3 = Utils.findRequiredViewAsType(source, R.id.iv_pic3, "field 'mIvPic3'", ImageView.class);
    target.mllImageEqual4 = Utils.findRequiredViewAsType(source, R.id.ll_image_equal_4, "field 'mllImageEqual4'", LinearLayout.class);
    target.mIvPic4 = Utils.findRequiredViewAsType(source, R.id.iv_pic4, "field 'mIvPic4'", ImageView.class);
    target.mIvPic5 = Utils.findRequiredViewAsType(source, R.id.iv_pic5, "field 'mIvPic5'", ImageView.class);
    target.mIvPic6 = Utils.findRequiredViewAsType(source, R.id.iv_pic6, "field 'mIvPic6'", ImageView.class);
    target.mIvPic7 = Utils.findRequiredViewAsType(source, R.id.iv_pic7, "field 'mIvPic7'", ImageView.class);
    // The ShuoShuo set has fav and nogood counts and icons plus a zhuanfa icon and count, but no
    // good count or good icon field.
    target.llShuoShuoStar = Utils.findRequiredViewAsType(source, R.id.ll_shuoshuo_star, "field 'llShuoShuoStar'", LinearLayout.class);
    target.mTvShuoShuoFavNum = Utils.findRequiredViewAsType(source, R.id.tv_shuoshuo_fav_num, "field 'mTvShuoShuoFavNum'", TextView.class);
    target.mTvShuoShuoNoGoodNum = Utils.findRequiredViewAsType(source, R.id.tv_shuoshuo_nogood_num, "field 'mTvShuoShuoNoGoodNum'", TextView.class);
    target.mIvShuoShuoWith = Utils.findRequiredViewAsType(source, R.id.iv_shuoshuo_with, "field 'mIvShuoShuoWith'", ImageView.class);
    target.mTvShuoShuoWithName = Utils.findRequiredViewAsType(source, R.id.tv_shuoshuo_with_name, "field 'mTvShuoShuoWithName'", TextView.class);
    target.ivShuoShuoNoGood = Utils.findRequiredViewAsType(source, R.id.iv_shuoshuo_nogood, "field 'ivShuoShuoNoGood'", ImageView.class);
    target.ivShuoShuoFav = Utils.findRequiredViewAsType(source, R.id.iv_shuoshuo_fav, "field 'ivShuoShuoFav'", ImageView.class);
    target.ivShuoshuoZhuanfa = Utils.findRequiredViewAsType(source, R.id.iv_shuoshuo_zhuanfa, "field 'ivShuoshuoZhuanfa'", ImageView.class);
    target.tvShuoShuoZhuanfaNum = Utils.findRequiredViewAsType(source, R.id.tv_shuoshuo_zhuanfa_num, "field 'tvShuoShuoZhuanfaNum'", TextView.class);
    // Three RecyclerViews (rv_recomment, rv_forward, rv_interaction) are bound here and below
    // along with their count and title TextViews; this class sets no adapters or layout managers.
    target.rvRecomment = Utils.findRequiredViewAsType(source, R.id.rv_recomment, "field 'rvRecomment'", RecyclerView.class);
    target.tvComment = Utils.findRequiredViewAsType(source, R.id.tv_comment, "field 'tvComment'", TextView.class);
    target.llForward = Utils.findRequiredViewAsType(source, R.id.ll_forward, "field 'llForward'", LinearLayout.class);
    // etForward is the only EditText bound, so it is the one field here typed for text input.
    target.etForward = Utils.findRequiredViewAsType(source, R.id.et_forward, "field 'etForward'", EditText.class);
    target.ivForward = Utils.findRequiredViewAsType(source, R.id.iv_forward, "field 'ivForward'", ImageView.class);
    target.tvRecommentCount = Utils.findRequiredViewAsType(source, R.id.tv_recomment_count, "field 'tvRecommentCount'", TextView.class);
    target.tvRecommentTitle = Utils.findRequiredViewAsType(source, R.id.tv_recomment_title, "field 'tvRecommentTitle'", TextView.class);
    target.tvForwardCount = Utils.findRequiredViewAsType(source, R.id.tv_forward_count, "field 'tvForwardCount'", TextView.class);
    target.tvForwardTitle = Utils.findRequiredViewAsType(source, R.id.tv_forward_title, "field 'tvForwardTitle'", TextView.class);
    target.rvForward = Utils.findRequiredViewAsType(source, R.id.rv_forward, "field 'rvForward'", RecyclerView.class);
    target.tvInteractionCount = Utils.findRequiredViewAsType(source, R.id.tv_interaction_count, "field 'tvInteractionCount'", TextView.class);
    target.tvInteractionTitle = Utils.findRequiredViewAsType(source, R.id.tv_interaction_title, "field 'tvInteractionTitle'", TextView.class);
    target.rvInteraction = Utils.findRequiredViewAsType(source, R.id.rv_interaction, "field 'rvInteraction'", RecyclerView.class);
    // ivMenu is found under btn_entity_detail_share, so the field name and the id differ; renaming
    // either side means editing this line.
    target.ivMenu = Utils.findRequiredViewAsType(source, R.id.btn_entity_detail_share, "field 'ivMenu'", ImageView.class);
    target.llWeekShare = Utils.findRequiredViewAsType(source, R.id.ll_week_share, "field 'llWeekShare'", LinearLayout.class);
    target.ivWithQrCode = Utils.findRequiredViewAsType(source, R.id.iv_with_qr_code, "field 'ivWithQrCode'", ImageView.class);
    // mllFcous reads R.id.ll_focus. The focus group and the ShuoShuo focus group each bind a
    // container plus name and comment TextViews.
    target.mllFcous = Utils.findRequiredViewAsType(source, R.id.ll_focus, "field 'mllFcous'", LinearLayout.class);
    target.mTvFocusName = Utils.findRequiredViewAsType(source, R.id.tv_focus_username, "field 'mTvFocusName'", TextView.class);
    target.mTvFocusComment = Utils.findRequiredViewAsType(source, R.id.tv_focus_comment, "field 'mTvFocusComment'", TextView.class);
    target.mllShuoShuoFcous = Utils.findRequiredViewAsType(source, R.id.ll_shuoshuo_focus, "field 'mllShuoShuoFcous'", LinearLayout.class);
    target.mTvShuoShuoFocusName = Utils.findRequiredViewAsType(source, R.id.tv_shuoshuo_focus_username, "field 'mTvShuoShuoFocusName'", TextView.class);
    target.mTvShuoShuoFocusComment = Utils.findRequiredViewAsType(source, R.id.tv_shuoshuo_focus_comment, "field 'mTvShuoShuoFocusComment'", TextView.class);
  }

  @Override
  public void unbind() {
    // Copies the field into a local so that the check and the clearing below work on one
    // reference.
    TuijianDetailActivity2 target = this.target;
    // A second call to unbind reaches here with null and throws rather than silently doing
    // nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared before the view fields, so any later unbind call fails the check above.
    this.target = null;

    // Every field bound in the constructor is nulled here in the same order, so the activity stops
    // referencing its views. Reading any of them after unbind gives null, and each new field added
    // to the constructor needs a matching line here.
    target.tvTitle = null;
    target.ivHead = null;
    target.tvName = null;
    target.tvAddress = null;
    target.tvType = null;
    target.mIvWith = null;
    target.mTvWithName = null;
    target.llContentNormal = null;
    target.tvContent = null;
    target.btContentFull = null;
    target.tvContentFull = null;
    target.ivPic = null;
    target.ivSex = null;
    target.tvNameEntity = null;
    target.tvStyle = null;
    target.tvCode = null;
    target.llStar = null;
    target.tvCompany = null;
    target.tvGoodNum = null;
    target.tvFavNum = null;
    target.tvNoGoodNum = null;
    target.rlContent = null;
    target.ivGood = null;
    target.ivNoGood = null;
    target.ivFav = null;
    target.mTvScore2 = null;
    target.mllScore2 = null;
    target.mShuaIv = null;
    target.mBackIv = null;
    target.mDescLl = null;
    target.mShuoshuoDescLl = null;
    target.mShuoShuoIvHead = null;
    target.mTvShuoShuoNickName = null;
    target.mIvShuoShuoSex = null;
    target.mTvShuoShuoAddress = null;
    target.mTvShuoShuoType = null;
    target.mIvShuoshuoShua = null;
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
    target.llShuoShuoStar = null;
    target.mTvShuoShuoFavNum = null;
    target.mTvShuoShuoNoGoodNum = null;
    target.mIvShuoShuoWith = null;
    target.mTvShuoShuoWithName = null;
    target.ivShuoShuoNoGood = null;
    target.ivShuoShuoFav = null;
    target.ivShuoshuoZhuanfa = null;
    target.tvShuoShuoZhuanfaNum = null;
    target.rvRecomment = null;
    target.tvComment = null;
    target.llForward = null;
    target.etForward = null;
    target.ivForward = null;
    target.tvRecommentCount = null;
    target.tvRecommentTitle = null;
    target.tvForwardCount = null;
    target.tvForwardTitle = null;
    target.rvForward = null;
    target.tvInteractionCount = null;
    target.tvInteractionTitle = null;
    target.rvInteraction = null;
    target.ivMenu = null;
    target.llWeekShare = null;
    target.ivWithQrCode = null;
    target.mllFcous = null;
    target.mTvFocusName = null;
    target.mTvFocusComment = null;
    target.mllShuoShuoFcous = null;
    target.mTvShuoShuoFocusName = null;
    target.mTvShuoShuoFocusComment = null;
  }
}
