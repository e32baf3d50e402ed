// Stand-in for the blankj utilcode library (not served here): finds the running Application for
// the other utilities (through the framework's ActivityThread, as nothing initialises this
// library).
package com.blankj.utilcode.util;

import android.app.Application;

final class Utils {

    private Utils() {
    }

    static Application getApp() {
        try {
            Object app = Class.forName("android.app.ActivityThread")
                    .getMethod("currentApplication").invoke(null);
            if (app == null) {
                throw new IllegalStateException("no Application is running");
            }
            return (Application) app;
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException("cannot find the running Application", e);
        }
    }
}
