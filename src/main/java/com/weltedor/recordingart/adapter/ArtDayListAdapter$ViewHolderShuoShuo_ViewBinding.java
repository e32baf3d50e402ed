/*
 * Fills the view fields of ArtDayListAdapter.ViewHolderShuoShuo from one item_mainsearch_shuoshuo
 * row and clears them again on unbind. The holder's constructor sets mRoot itself before calling
 * ButterKnife.bind, which reaches this class by name. That is why mRoot is neither looked up nor
 * cleared here. The bound views cover the header (avatar, nickname, sex, address, type), the text,
 * two picture rows, the star row, the counts and the companion name.
 */
package com.weltedor.recordingart.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.weltedor.recordingart.R;

public class ArtDayListAdapter$ViewHolderShuoShuo_ViewBinding implements Unbinder
{
    private ArtDayListAdapter.ViewHolderShuoShuo target;

    /**
     * Every id below must exist under source with the stated widget type. A missing or mismatched
     * view makes findRequiredViewAsType throw an exception that quotes the field, so construction
     * fails rather than leaving the holder half bound.
     */
    public ArtDayListAdapter$ViewHolderShuoShuo_ViewBinding(ArtDayListAdapter.ViewHolderShuoShuo target, View source)
    {
        this.target = target;

        target.mIvHead = Utils.findRequiredViewAsType(source, R.id.iv_head, "field 'mIvHead'", ImageView.class);
        target.mTvNickName = Utils.findRequiredViewAsType(source, R.id.tv_name, "field 'mTvNickName'", TextView.class);
        target.mIvSex = Utils.findRequiredViewAsType(source, R.id.iv_sex, "field 'mIvSex'", ImageView.class);
        target.mTvAddress = Utils.findRequiredViewAsType(source, R.id.tv_address, "field 'mTvAddress'", TextView.class);
        target.mTvType = Utils.findRequiredViewAsType(source, R.id.tv_type, "field 'mTvType'", TextView.class);
        target.mShuoShuoContent = Utils.findRequiredViewAsType(source, R.id.tv_content, "field 'mShuoShuoContent'", TextView.class);
        // The adapter pairs mllImageLess4 with mIvPic1 to mIvPic3 and mllImageEqual4 with mIvPic4
        // to mIvPic7. It shows one row or the other depending on how many pictures an entry has,
        // so both groups must be present in the layout.
        target.mllImageLess4 = Utils.findRequiredViewAsType(source, R.id.ll_image_less_4, "field 'mllImageLess4'", LinearLayout.class);
        target.mIvPic1 = Utils.findRequiredViewAsType(source, R.id.iv_pic1, "field 'mIvPic1'", ImageView.class);
        target.mIvPic2 = Utils.findRequiredViewAsType(source, R.id.iv_pic2, "field 'mIvPic2'", ImageView.class);
        target.mIvPic3 = Utils.findRequiredViewAsType(source, R.id.iv_pic3, "field 'mIvPic3'", ImageView.class);
        target.mllImageEqual4 = Utils.findRequiredViewAsType(source, R.id.ll_image_equal_4, "field 'mllImageEqual4'", LinearLayout.class);
        target.mIvPic4 = Utils.findRequiredViewAsType(source, R.id.iv_pic4, "field 'mIvPic4'", ImageView.class);
        target.mIvPic5 = Utils.findRequiredViewAsType(source, R.id.iv_pic5, "field 'mIvPic5'", ImageView.class);
        target.mIvPic6 = Utils.findRequiredViewAsType(source, R.id.iv_pic6, "field 'mIvPic6'", ImageView.class);
        target.mIvPic7 = Utils.findRequiredViewAsType(source, R.id.iv_pic7, "field 'mIvPic7'", ImageView.class);
        // llStar is handed to StarUtils.showSmallStar by the adapter, which fills it with star
        // views when the entry has a nonzero rating.
        target.llStar = Utils.findRequiredViewAsType(source, R.id.ll_star, "field 'llStar'", LinearLayout.class);
        target.mTvFavNum = Utils.findRequiredViewAsType(source, R.id.tv_fav_num, "field 'mTvFavNum'", TextView.class);
        target.mTvNoGoodNum = Utils.findRequiredViewAsType(source, R.id.tv_nogood_num, "field 'mTvNoGoodNum'", TextView.class);
        target.mIvWith = Utils.findRequiredViewAsType(source, R.id.iv_with, "field 'mIvWith'", ImageView.class);
        target.mTvWithName = Utils.findRequiredViewAsType(source, R.id.tv_with_name, "field 'mTvWithName'", TextView.class);
    }

    @Override
    public void unbind()
    {
        ArtDayListAdapter.ViewHolderShuoShuo target = this.target;
        if (target == null)
        {
            throw new IllegalStateException("Bindings already cleared.");
        }
        // Dropping the target reference first makes any repeated unbind fail at the null check
        // above instead of touching the holder again.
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
    }
}
