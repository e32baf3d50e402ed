package com.weltedor.recordingart.util;

import android.content.Context;
import android.view.View;
import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.chad.library.adapter.base.BaseViewHolder;

/**
 * The adapters' holder: adds selecting, click listeners and image loading by view id, each
 * returning the holder so calls can be chained.
 */
public class MyBaseViewHolder extends BaseViewHolder {

    public MyBaseViewHolder(View view) {
        super(view);
    }

    public MyBaseViewHolder setSelect(int viewId, boolean select) {
        getView(viewId).setSelected(select);
        return this;
    }

    public MyBaseViewHolder setClick(int viewId, View.OnClickListener listener) {
        getView(viewId).setOnClickListener(listener);
        return this;
    }

    /** Loads the image at url into the ImageView viewId. */
    public MyBaseViewHolder setImageView(Context context, int viewId, String url) {
        ImageView imageView = getView(viewId);
        // Glide.with(context) ties the load to that context's lifecycle; loading into the same
        // ImageView replaces its earlier request, so recycled rows do not show old pictures.
        Glide.with(context).load(url).into(imageView);
        return this;
    }

    /**
     * The same load with the arguments in the other order.
     */
    public MyBaseViewHolder setImageView(Context context, String url, int viewId) {
        return setImageView(context, viewId, url);
    }

    /** Loads the image at url into the ImageView viewId, cut to a circle. */
    public MyBaseViewHolder setImageViewCircle(Context context, int viewId, String url) {
        ImageView imageView = getView(viewId);
        // Glide's own circle crop, not GlideCircleTransform.
        Glide.with(context).load(url).apply(RequestOptions.circleCropTransform()).into(imageView);
        return this;
    }
}
