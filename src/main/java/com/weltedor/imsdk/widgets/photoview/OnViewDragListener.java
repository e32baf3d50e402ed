package com.weltedor.imsdk.widgets.photoview;

/**
 * interface for call back when ImageView pan
 */
public interface OnViewDragListener {
    /**
     * X & Y
     *
     * @param dx
     * @param dy
     */
    void onDrag(float dx, float dy);
}
