// Stand-in for the blankj utilcode library (not served here): logging to android.util.Log.
package com.blankj.utilcode.util;

import android.util.Log;

public final class LogUtils {

    private LogUtils() {
    }

    public static void e(Object msg) {
        Log.e("LogUtils", String.valueOf(msg));
    }
}
