/*
 * Callback for one fling, given the two motion events and their velocities, returning a boolean.
 */
package com.weltedor.imsdk.widgets.photoview;

import android.view.MotionEvent;

/**
 * <pre>
 *     desc   : OnSingleFlingListener
 * </pre>
 */
public interface OnSingleFlingListener {
    boolean onFling(MotionEvent e1, MotionEvent e2, float velocityX, float velocityY);
}
