// Stand-in for the radish base library (not served here): the Application base class that gives
// the library's helpers (ToastUtil, SharedPreferencesHelper) their Context.
package com.radish.baselibrary.base;

import android.app.Application;

/**
 * The app's Application extends this class; the instance is kept as soon as it is constructed,
 * so the library's helpers can reach a Context even before onCreate of a subclass has run.
 */
public class BaseApplication extends Application {

    private static BaseApplication sInstance;

    public BaseApplication() {
        sInstance = this;
    }

    public static BaseApplication getInstance() {
        return sInstance;
    }
}
