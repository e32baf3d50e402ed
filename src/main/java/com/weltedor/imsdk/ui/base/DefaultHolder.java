/*
 * Concrete BaseHolder with no extra behaviour, for items that need no subclass hooks.
 */
package com.weltedor.imsdk.ui.base;

import android.view.View;

public class DefaultHolder extends BaseHolder {
    public DefaultHolder(View itemView) {
        super(itemView);
    }
}
