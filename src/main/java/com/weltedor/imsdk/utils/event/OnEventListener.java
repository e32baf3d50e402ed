/*
 * Callback contract: getKey selects which notifyUpdated calls reach onEvent.
 */
package com.weltedor.imsdk.utils.event;

public interface OnEventListener {
    String getKey();

    void onEvent(Object... params);
}
