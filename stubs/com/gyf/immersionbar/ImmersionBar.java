// Stand-in for the ImmersionBar library (not served here): collects status/navigation bar
// settings and applies them to the activity's window in init().
package com.gyf.immersionbar;

import android.app.Activity;
import android.graphics.Color;
import android.os.Build;
import android.support.v4.content.ContextCompat;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;

public class ImmersionBar {

    private final Activity mActivity;
    private boolean mKeyboardEnable;
    private int mKeyboardMode;
    private boolean mNavigationBarWithKitkat = true;
    private Boolean mFitsSystemWindows;
    private boolean mDarkFont;
    private float mDarkFontAlpha;
    private Integer mStatusBarColorRes;
    private Integer mNavigationBarColorRes;
    private boolean mFullScreen;

    private ImmersionBar(Activity activity) {
        mActivity = activity;
    }

    public static ImmersionBar with(Activity activity) {
        return new ImmersionBar(activity);
    }

    /** With {@code enable}, the window's soft input mode becomes {@code keyboardMode}. */
    public ImmersionBar keyboardEnable(boolean enable, int keyboardMode) {
        mKeyboardEnable = enable;
        mKeyboardMode = keyboardMode;
        return this;
    }

    /** Whether the navigation bar colour is applied too. */
    public ImmersionBar navigationBarWithKitkatEnable(boolean enable) {
        mNavigationBarWithKitkat = enable;
        return this;
    }

    /** True: the content stays below the status bar; false: it is drawn under it. */
    public ImmersionBar fitsSystemWindows(boolean fits) {
        mFitsSystemWindows = fits;
        return this;
    }

    /**
     * Dark status bar text. Where the system cannot draw dark text (before Android 6), the
     * status bar colour is darkened by {@code alpha} instead so light text stays readable.
     */
    public ImmersionBar statusBarDarkFont(boolean darkFont, float alpha) {
        mDarkFont = darkFont;
        mDarkFontAlpha = alpha;
        return this;
    }

    /** A colour resource id. */
    public ImmersionBar statusBarColor(int colorRes) {
        mStatusBarColorRes = colorRes;
        return this;
    }

    /** A colour resource id. */
    public ImmersionBar navigationBarColor(int colorRes) {
        mNavigationBarColorRes = colorRes;
        return this;
    }

    /** True: the content is drawn under the navigation bar as well. */
    public ImmersionBar fullScreen(boolean fullScreen) {
        mFullScreen = fullScreen;
        return this;
    }

    public void init() {
        Window window = mActivity.getWindow();
        if (mKeyboardEnable) {
            // Only the mode is set; the library also pads the content when the keyboard opens.
            window.setSoftInputMode(mKeyboardMode);
        }
        // Below Lollipop only the keyboard mode applies; the library makes the KitKat status bar
        // translucent and colours it with an added view.
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.LOLLIPOP) {
            return;
        }
        window.clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
        window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
        boolean lightStatusBar = mDarkFont && Build.VERSION.SDK_INT >= Build.VERSION_CODES.M;
        if (mStatusBarColorRes != null) {
            int color = ContextCompat.getColor(mActivity, mStatusBarColorRes);
            if (mDarkFont && !lightStatusBar) {
                color = blend(color, Color.BLACK, mDarkFontAlpha);
            }
            window.setStatusBarColor(color);
        }
        if (mNavigationBarColorRes != null && mNavigationBarWithKitkat) {
            window.setNavigationBarColor(ContextCompat.getColor(mActivity, mNavigationBarColorRes));
        }
        int flags = window.getDecorView().getSystemUiVisibility();
        flags &= ~(View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN | View.SYSTEM_UI_FLAG_LAYOUT_HIDE_NAVIGATION);
        if (mFitsSystemWindows != null && !mFitsSystemWindows) {
            flags |= View.SYSTEM_UI_FLAG_LAYOUT_STABLE | View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN;
        }
        if (mFullScreen) {
            flags |= View.SYSTEM_UI_FLAG_LAYOUT_STABLE | View.SYSTEM_UI_FLAG_LAYOUT_HIDE_NAVIGATION;
        }
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            flags = lightStatusBar ? flags | View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR
                    : flags & ~View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR;
        }
        window.getDecorView().setSystemUiVisibility(flags);
        if (mFitsSystemWindows != null) {
            ViewGroup content = mActivity.findViewById(android.R.id.content);
            View root = content == null ? null : content.getChildAt(0);
            if (root != null) {
                root.setFitsSystemWindows(mFitsSystemWindows);
                root.requestApplyInsets();
            }
        }
    }

    private static int blend(int color, int with, float ratio) {
        float keep = 1 - ratio;
        int r = (int) (Color.red(color) * keep + Color.red(with) * ratio);
        int g = (int) (Color.green(color) * keep + Color.green(with) * ratio);
        int b = (int) (Color.blue(color) * keep + Color.blue(with) * ratio);
        return Color.argb(Math.max(Color.alpha(color), (int) (255 * ratio)), r, g, b);
    }
}
