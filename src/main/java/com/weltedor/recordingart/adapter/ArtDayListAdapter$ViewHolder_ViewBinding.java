/*
 * Looks up the 27 views of an item_tuijie row and stores them in ArtDayListAdapter.ViewHolder's
 * fields, then nulls every one of them on unbind. The adapter's onBindViewHolder reads and writes
 * these fields on every bind without null checks, so each must be set once the holder's
 * constructor returns. ButterKnife.bind in that constructor locates this class by name and passes
 * it the holder and its item view.
 */
package com.weltedor.recordingart.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.weltedor.recordingart.R;

public class ArtDayListAdapter$ViewHolder_ViewBinding implements Unbinder
{
    private ArtDayListAdapter.ViewHolder target;

    /**
     * source is the row's root view, and ids are searched only within its subtree. A matching id
     * elsewhere on the screen is not found.
     */
    public ArtDayListAdapter$ViewHolder_ViewBinding(ArtDayListAdapter.ViewHolder target, View source)
    {
        this.target = target;

        target.ivHead = Utils.findRequiredViewAsType(source, R.id.iv_head, "field 'ivHead'", ImageView.class);
        target.tvName = Utils.findRequiredViewAsType(source, R.id.tv_name, "field 'tvName'", TextView.class);
        target.tvAddress = Utils.findRequiredViewAsType(source, R.id.tv_address, "field 'tvAddress'", TextView.class);
        target.tvType = Utils.findRequiredViewAsType(source, R.id.tv_type, "field 'tvType'", TextView.class);
        target.mIvWith = Utils.findRequiredViewAsType(source, R.id.iv_with, "field 'mIvWith'", ImageView.class);
        target.mTvWithName = Utils.findRequiredViewAsType(source, R.id.tv_with_name, "field 'mTvWithName'", TextView.class);
        target.llContentNormal = Utils.findRequiredViewAsType(source, R.id.ll_content_normal, "field 'llContentNormal'", LinearLayout.class);
        target.tvContent = Utils.findRequiredViewAsType(source, R.id.tv_content, "field 'tvContent'", TextView.class);
        // btContentFull is bound as a plain TextView. The adapter uses it only for its visibility
        // and a click listener that expands the comment.
        target.btContentFull = Utils.findRequiredViewAsType(source, R.id.bt_content_full, "field 'btContentFull'", TextView.class);
        target.tvContentFull = Utils.findRequiredViewAsType(source, R.id.tv_content_full, "field 'tvContentFull'", TextView.class);
        target.ivPic = Utils.findRequiredViewAsType(source, R.id.iv_pic, "field 'ivPic'", ImageView.class);
        target.ivSex = Utils.findRequiredViewAsType(source, R.id.iv_sex, "field 'ivSex'", ImageView.class);
        target.tvNameEntity = Utils.findRequiredViewAsType(source, R.id.tv_name_entity, "field 'tvNameEntity'", TextView.class);
        target.tvStyle = Utils.findRequiredViewAsType(source, R.id.tv_style, "field 'tvStyle'", TextView.class);
        target.tvCode = Utils.findRequiredViewAsType(source, R.id.tv_code, "field 'tvCode'", TextView.class);
        target.llStar = Utils.findRequiredViewAsType(source, R.id.ll_star, "field 'llStar'", LinearLayout.class);
        target.tvCompany = Utils.findRequiredViewAsType(source, R.id.tv_company, "field 'tvCompany'", TextView.class);
        target.tvGoodNum = Utils.findRequiredViewAsType(source, R.id.tv_good_num, "field 'tvGoodNum'", TextView.class);
        target.tvFavNum = Utils.findRequiredViewAsType(source, R.id.tv_fav_num, "field 'tvFavNum'", TextView.class);
        target.tvNoGoodNum = Utils.findRequiredViewAsType(source, R.id.tv_nogood_num, "field 'tvNoGoodNum'", TextView.class);
        target.llContent = Utils.findRequiredViewAsType(source, R.id.ll_content, "field 'llContent'", LinearLayout.class);
        target.ivGood = Utils.findRequiredViewAsType(source, R.id.iv_good, "field 'ivGood'", ImageView.class);
        target.ivNoGood = Utils.findRequiredViewAsType(source, R.id.iv_nogood, "field 'ivNoGood'", ImageView.class);
        target.ivFav = Utils.findRequiredViewAsType(source, R.id.iv_fav, "field 'ivFav'", ImageView.class);
        target.mTvScore2 = Utils.findRequiredViewAsType(source, R.id.tv_score2, "field 'mTvScore2'", TextView.class);
        // mllScore2 is looked up under the rl_score2 id but must be a LinearLayout at run time, or
        // this lookup throws.
        target.mllScore2 = Utils.findRequiredViewAsType(source, R.id.rl_score2, "field 'mllScore2'", LinearLayout.class);
        target.mShuaIv = Utils.findRequiredViewAsType(source, R.id.iv_shua, "field 'mShuaIv'", ImageView.class);
    }

    @Override
    public void unbind()
    {
        // Unbinding twice throws, because the target reference is cleared on the first call before
        // any field is nulled.
        ArtDayListAdapter.ViewHolder target = this.target;
        if (target == null)
        {
            throw new IllegalStateException("Bindings already cleared.");
        }
        this.target = null;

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
        target.llContent = null;
        target.ivGood = null;
        target.ivNoGood = null;
        target.ivFav = null;
        target.mTvScore2 = null;
        target.mllScore2 = null;
        target.mShuaIv = null;
    }
}
