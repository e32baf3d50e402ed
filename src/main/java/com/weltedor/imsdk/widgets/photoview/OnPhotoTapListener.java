package com.weltedor.imsdk.widgets.photoview;

import android.widget.ImageView;

/**
 * A callback to be invoked when the Photo is tapped with a single
 */
public interface OnPhotoTapListener {
    /**
     * A callback to receive where the user taps on a photo. If you would prefer to receive callbacks for taps on the imageview addOnViewTapListener(OnViewTapListener)
     *
     * @param imageView the ImageView that was tapped.
     * @param x         where the user tapped from the left of the Drawable, as percentage of the Drawable width.
     * @param y         where the user tapped from the top of the Drawable, as percentage of the Drawable height.
     */
    void onPhotoTap(ImageView imageView, float x, float y);
}
