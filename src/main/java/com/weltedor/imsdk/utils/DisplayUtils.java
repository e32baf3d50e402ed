package com.weltedor.imsdk.utils;

import android.content.Context;
import android.util.DisplayMetrics;

import com.weltedor.imsdk.AppProvider;

/**
 * dp/sp to px conversion and screen size, rounded to the nearest pixel.
 */
public class DisplayUtils {

    private DisplayUtils() {
    }

    public static int dp2px(Context context, float dp) {
        return (int) (dp * context.getResources().getDisplayMetrics().density + 0.5f);
    }

    public static int dip2px(Context context, float dip) {
        return dp2px(context, dip);
    }

    public static int sp2px(Context context, float sp) {
        return (int) (sp * context.getResources().getDisplayMetrics().scaledDensity + 0.5f);
    }

    /**
     * A dimension resource in pixels, read through the Application.
     */
    public static int px(int dimenResId) {
        return AppProvider.getApp().getResources().getDimensionPixelSize(dimenResId);
    }

    public static int getScreenWidth(Context context) {
        DisplayMetrics dm = context.getResources().getDisplayMetrics();
        return dm.widthPixels;
    }

    public static int getScreenHeight(Context context) {
        DisplayMetrics dm = context.getResources().getDisplayMetrics();
        return dm.heightPixels;
    }
}
