/*
 * No-op XPopupCallback, so callers can subclass it and override only the hooks they need.
 * onBackPressed returns false.
 */
package com.weltedor.recordingart.custom;

import com.lxj.xpopup.interfaces.XPopupCallback;

public class SimpleCallback implements XPopupCallback {
    @Override
    public void onCreated() {

    }

    @Override
    public void beforeShow() {

    }

    @Override
    public void onShow() {

    }

    @Override
    public void onDismiss() {

    }

    @Override
    public boolean onBackPressed() {

        return false;
    }
}
