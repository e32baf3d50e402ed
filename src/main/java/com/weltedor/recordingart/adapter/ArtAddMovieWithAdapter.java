/*
 * Shows each WithListBean.DataBean as a row of art_add_movie_with_item, with the user's picture
 * cropped to a circle and the user's name beside it.
 */
package com.weltedor.recordingart.adapter;

import android.text.TextUtils;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.weltedor.recordingart.R;
import com.weltedor.recordingart.bean.WithListBean;
import com.weltedor.recordingart.util.CommonUtils;
import com.weltedor.recordingart.util.MyBaseViewHolder;

public class ArtAddMovieWithAdapter extends BaseQuickAdapter<WithListBean.DataBean, MyBaseViewHolder> {
    public ArtAddMovieWithAdapter() {
        super(R.layout.art_add_movie_with_item);
    }
    @Override
    protected void convert(MyBaseViewHolder viewHolder, WithListBean.DataBean item) {
        // An empty picture value is passed to setImageViewCircle unchanged. Only a non-empty one
        // is resolved through CommonUtils.getImage.
        String picture = item.getUserPicture();
        if(!TextUtils.isEmpty(item.getUserPicture())){
            picture = CommonUtils.getImage(item.getUserPicture());
        }
        viewHolder.setImageViewCircle(mContext,R.id.with_item_image, picture).setText(R.id.with_item_text,CommonUtils.getStr(item.getUserName()));
    }

}
