package com.weltedor.recordingart.util;

import android.content.Context;
import android.content.res.Configuration;
import android.os.Build;

/**
 * What kind of device this is, for the status bar height in CommonUtils.
 */
public class RomUtil {

    /** A Meizu phone (Flyme), whose status bar height has a large variant. */
    public static boolean isMeizu() {
        // Both fields, ignoring case, since either may carry the name.
        return "meizu".equalsIgnoreCase(Build.MANUFACTURER) || "meizu".equalsIgnoreCase(Build.BRAND);
    }

    /** A large or extra-large screen. */
    public static boolean isTablet(Context context) {
        // Keeps only the size bits; the size constants rise with size, so LARGE and XLARGE pass
        // and an undefined size (0) does not.
        return (context.getResources().getConfiguration().screenLayout & Configuration.SCREENLAYOUT_SIZE_MASK)
                >= Configuration.SCREENLAYOUT_SIZE_LARGE;
    }
}
