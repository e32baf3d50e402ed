package com.weltedor.recordingart.base;

/**
 * Callback for a runtime permission request, split into the granted and the refused permissions.
 */
public interface OnPermissionCallBack {
    void permissionPass(String[] pers);

    void permissionRefuse(String[] pers);
}
