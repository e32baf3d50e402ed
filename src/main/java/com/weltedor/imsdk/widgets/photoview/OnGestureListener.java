package com.weltedor.imsdk.widgets.photoview;

/**
 * Callback for drag, fling and scale gestures
 */
interface OnGestureListener {
    /**
     * dx and dy are deltas since the previous drag callback.
     */
    void onDrag(float dx, float dy);

    void onFling(float startX, float startY, float velocityX, float velocityY);

    void onScale(float scaleFactor, float focusX, float focusY);
}
