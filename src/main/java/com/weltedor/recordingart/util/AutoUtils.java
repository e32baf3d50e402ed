package com.weltedor.recordingart.util;

import android.app.Activity;
import android.content.res.Resources;
import android.util.DisplayMetrics;
import android.util.TypedValue;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

/**
 * Scales the screens to the design size (375 x 667, set by BaseActivity through setSize): one
 * design unit is displayWidth / designWidth pixels. Layout sizes are written in dp of that design,
 * so auto(...) turns each dp into one design unit; the getDisplay... methods turn design units
 * given in code into pixels.
 */
public class AutoUtils {

    /**
     * This is shared static state: the last setSize call wins for every screen, and everything
     * reads 0 until setSize has run.
     */
    private static int displayWidth;
    private static int displayHeight;
    private static int designWidth;
    private static int designHeight;

    /**
     * Reads the screen size. With hasStatusBar the status bar's height is taken off the height
     * the design is fitted into.
     */
    public static void setSize(Activity act, boolean hasStatusBar, int designWidth, int designHeight) {
        // Invalid arguments return early and keep the earlier values. A design size below 1 would
        // otherwise make the later divisions fail.
        if (act == null || designWidth < 1 || designHeight < 1) {
            return;
        }
        DisplayMetrics metrics = act.getResources().getDisplayMetrics();
        int height = metrics.heightPixels;
        if (hasStatusBar) {
            // The platform's status_bar_height resource is looked up by name. When it is missing,
            // id is 0 and the full height is kept.
            int id = act.getResources().getIdentifier("status_bar_height", "dimen", "android");
            if (id > 0) {
                height -= act.getResources().getDimensionPixelSize(id);
            }
        }
        AutoUtils.displayWidth = metrics.widthPixels;
        AutoUtils.displayHeight = height;
        AutoUtils.designWidth = designWidth;
        AutoUtils.designHeight = designHeight;
    }

    /**
     * Scales the activity's content view and everything in it.
     */
    public static void auto(Activity act) {
        if (act == null) {
            return;
        }
        auto(act.findViewById(android.R.id.content));
    }

    /**
     * Scales the view's size, margins, padding and text size, then its children's. Before setSize
     * has run, views are left as they are.
     */
    public static void auto(View view) {
        // auto multiplies the values a view has now, so it must run once per view; a second pass
        // scales the view again.
        if (view == null || displayWidth == 0) {
            return;
        }
        // The cast comes before the division so the rate keeps its fraction. For example, 1080 px
        // wide, a design width of 375 and density 3 give 1080 / 375 / 3 = 0.96, so 100 dp (300 px)
        // becomes 288 px, which is 100 design units.
        float rate = (float) displayWidth / designWidth / view.getResources().getDisplayMetrics().density;
        autoSize(view, rate);
        autoPadding(view, rate);
        autoMargin(view, rate);
        if (view instanceof TextView) {
            TextView textView = (TextView) view;
            // getTextSize is in pixels, so the result is set back in px to avoid applying density
            // a second time.
            textView.setTextSize(TypedValue.COMPLEX_UNIT_PX, textView.getTextSize() * rate);
        }
        if (view instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) view;
            for (int i = 0; i < group.getChildCount(); i++) {
                auto(group.getChildAt(i));
            }
        }
    }

    /** Pixels for a width in design units. */
    public static int getDisplayWidthValue(int designWidthValue) {
        if (designWidth == 0) {
            // Before setSize has run, design units fall back to plain dp.
            return dp(designWidthValue);
        }
        // Multiplying before dividing keeps integer truncation to the last step. For example, 100
        // × 1080 / 375 = 288.
        return designWidthValue * displayWidth / designWidth;
    }

    /** Pixels for a height in design units. */
    public static int getDisplayHeightValue(int designHeightValue) {
        if (designHeight == 0) {
            return dp(designHeightValue);
        }
        // Heights scale by the height ratio, which excludes the status bar when setSize was asked
        // to, so it can differ from the width ratio.
        return designHeightValue * displayHeight / designHeight;
    }

    /** Pixels for a text size in design units, for setTextSize(COMPLEX_UNIT_PX, ...). */
    public static float getDisplayTextSize(float designTextSize) {
        if (designWidth == 0) {
            return designTextSize * Resources.getSystem().getDisplayMetrics().density;
        }
        return designTextSize * displayWidth / designWidth;
    }

    private static int dp(int value) {
        return Math.round(value * Resources.getSystem().getDisplayMetrics().density);
    }

    private static void autoSize(View view, float rate) {
        ViewGroup.LayoutParams lp = view.getLayoutParams();
        if (lp == null) {
            return;
        }
        // MATCH_PARENT and WRAP_CONTENT are negative and stay as they are.
        if (lp.width > 0) {
            lp.width = scale(lp.width, rate);
        }
        if (lp.height > 0) {
            lp.height = scale(lp.height, rate);
        }
    }

    private static void autoPadding(View view, float rate) {
        view.setPadding(scale(view.getPaddingLeft(), rate), scale(view.getPaddingTop(), rate),
                scale(view.getPaddingRight(), rate), scale(view.getPaddingBottom(), rate));
    }

    private static void autoMargin(View view, float rate) {
        if (!(view.getLayoutParams() instanceof ViewGroup.MarginLayoutParams)) {
            return;
        }
        ViewGroup.MarginLayoutParams lp = (ViewGroup.MarginLayoutParams) view.getLayoutParams();
        lp.leftMargin = scale(lp.leftMargin, rate);
        lp.topMargin = scale(lp.topMargin, rate);
        lp.rightMargin = scale(lp.rightMargin, rate);
        lp.bottomMargin = scale(lp.bottomMargin, rate);
    }

    /** A 1 px value (a divider line) stays 1 px. */
    private static int scale(int value, float rate) {
        if (value == 0 || value == 1 || value == -1) {
            return value;
        }
        // Other small values can round to 0. For example, 2 px at a rate of 0.2 becomes 0.
        return Math.round(value * rate);
    }
}
