package com.weltedor.imsdk.widgets.photoview;

import android.widget.ImageView;

/**
 * A callback to be invoked when the ImageView(below the image) depicted by this ImageView is tapped.
 */
public interface OnOutsidePhotoTapListener {
    /**
     * A callback to receive when the outside space of the photo was tapped (ie, not the photo).
     *
     * @param imageView The ImageView that was tapped.
     */
    void onOutsidePhotoTap(ImageView imageView);
}
