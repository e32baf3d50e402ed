// Stand-in for RxPermissions (not served here): the answer for one permission.
package com.tbruyelle.rxpermissions2;

/**
 * Lacks RxPermissions' equals: instances compare by identity.
 */
public class Permission {
    public final String name;
    public final boolean granted;
    /** True when denied but Android would show an explanation before asking again. */
    public final boolean shouldShowRequestPermissionRationale;

    public Permission(String name, boolean granted, boolean shouldShowRequestPermissionRationale) {
        this.name = name;
        this.granted = granted;
        this.shouldShowRequestPermissionRationale = shouldShowRequestPermissionRationale;
    }

    @Override
    public String toString() {
        return "Permission{name='" + name + "', granted=" + granted
                + ", shouldShowRequestPermissionRationale=" + shouldShowRequestPermissionRationale + '}';
    }
}
