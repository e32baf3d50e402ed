package com.weltedor.imsdk.widgets.photoview;

import android.view.View;

/**
 * A callback to be invoked when the ImageView is tapped with a single tap.
 */
public interface OnViewTapListener {
    /**
     * A callback to receive where the user taps on a ImageView. You will only receive a callback if the user taps on the actual ImageView and not on the
     * space outside the ImageView. To receive callbacks for taps on the space outside the photo, set a OnOutsidePhotoTapListener.
     *
     * @param view ImageView the user tapped.
     * @param x    where the user tapped from the left of the ImageView. This is represented as a float value between 1.0 and 0.0.
     * @param y    where the user tapped from the top of the ImageView. This is represented as a float value between 1.0 and 0.0.
     */
    void onViewTap(View view, float x, float y);
}
