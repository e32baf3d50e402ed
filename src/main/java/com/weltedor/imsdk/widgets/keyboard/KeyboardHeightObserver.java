package com.weltedor.imsdk.widgets.keyboard;

/**
 * <pre>
 *     desc   : KeyboardHeightObserver
 * </pre>
 */
public interface KeyboardHeightObserver {
    /**
     * Reports the new keyboard height together with the orientation in which it was measured.
     */
    void onKeyboardHeightChanged(int height, int orientation);
}
