package com.weltedor.imsdk.utils;

import android.content.Context;
import android.content.res.Resources;
import android.database.ContentObserver;
import android.net.Uri;
import android.os.Build;
import android.provider.Settings;

/**
 * The virtual navigation bar: its height, and the settings some vendors use to hide it.
 */
public class NavigationBarTools {

    /**
     * Set to 1 by vendors whose navigation bar can be hidden by the user.
     */
    private static final String NAVIGATION_BAR_IS_MIN = "navigationbar_is_min";
    /**
     * Set to 1 when full-screen gestures replace the navigation bar (Xiaomi).
     */
    private static final String FORCE_FSG_NAV_BAR = "force_fsg_nav_bar";

    private NavigationBarTools() {
    }

    public static void registerNavigationBarObserver(Context context, ContentObserver observer) {
        Uri uri = Build.VERSION.SDK_INT < 21
                ? Settings.System.getUriFor(NAVIGATION_BAR_IS_MIN)
                : Settings.Global.getUriFor(NAVIGATION_BAR_IS_MIN);
        context.getContentResolver().registerContentObserver(uri, true, observer);
    }

    public static void unRegisterNavigationBarObserver(Context context, ContentObserver observer) {
        context.getContentResolver().unregisterContentObserver(observer);
    }

    /**
     * The system's navigation_bar_height dimension, 0 when the system has none.
     */
    public static int getNavigationBarHeight(Context context) {
        Resources res = context.getResources();
        int resId = res.getIdentifier("navigation_bar_height", "dimen", "android");
        return resId > 0 ? res.getDimensionPixelSize(resId) : 0;
    }

    public static boolean isFullscreenGestureEnabled(Context context) {
        return Settings.Global.getInt(context.getContentResolver(), FORCE_FSG_NAV_BAR, 0) != 0;
    }
}
