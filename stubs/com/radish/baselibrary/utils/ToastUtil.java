// Stand-in for the radish base library (not served here): shows android Toasts; the one-argument
// forms use the application Context from BaseApplication.
package com.radish.baselibrary.utils;

import android.content.Context;
import android.widget.Toast;

import com.radish.baselibrary.base.BaseApplication;

public class ToastUtil {

    public static void showShort(String msg) {
        show(BaseApplication.getInstance(), msg, Toast.LENGTH_SHORT);
    }

    public static void showLong(Context context, String msg) {
        show(context, msg, Toast.LENGTH_LONG);
    }

    private static void show(Context context, String msg, int duration) {
        if (context == null) {
            return;
        }
        Toast.makeText(context.getApplicationContext() == null ? context : context.getApplicationContext(),
                msg, duration).show();
    }
}
