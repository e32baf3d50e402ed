package com.weltedor.imsdk.widgets.photoview;

/**
 * interface for call back when scale change
 */
public interface OnScaleChangedListener {
    /**
     * Callback when the scale changes
     *
     * @param scaleFactor scale factor
     * @param focusX      focal point X
     * @param focusY      focal point Y
     */
    void onScaleChange(float scaleFactor, float focusX, float focusY);
}
