package com.weltedor.imsdk.widgets.photoview;

import android.graphics.RectF;

/**
 * Callback when the Matrix has changed
 */
public interface OnMatrixChangedListener {
    /**
     * Callback for when the Matrix display has been changed from its base state (original size and top left corner)
     *
     * @param rect - Rectangle displaying the ImageView in its changed state
     */
    void onMatrixChanged(RectF rect);
}
