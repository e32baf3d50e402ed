package com.weltedor.recordingart.util;

import android.content.res.Resources;

/**
 * dp to pixels at the screen's density.
 */
public class DensityUtil {

    public static int dip2px(float dpValue) {
        // Adding 0.5 rounds to the nearest pixel: 1.5 dp at density 3 gives 4.5 + 0.5, so 5 px.
        return (int) (dpValue * Resources.getSystem().getDisplayMetrics().density + 0.5f);
    }
}
