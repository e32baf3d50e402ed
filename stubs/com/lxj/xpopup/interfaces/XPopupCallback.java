// Stand-in for XPopup (not served here): told when a popup is created, about to show, shown and dismissed, and asked about the back key.
package com.lxj.xpopup.interfaces;

public interface XPopupCallback {
    void onCreated();

    void beforeShow();

    void onShow();

    void onDismiss();

    /** Return true to keep the popup open on the back key. */
    boolean onBackPressed();
}
