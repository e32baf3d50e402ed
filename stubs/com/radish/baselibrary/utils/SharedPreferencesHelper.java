// Stand-in for the radish base library (not served here): the login token, user id, first-run
// flag and per-user douban import state, kept in the app's SharedPreferences (Context from
// BaseApplication).
package com.radish.baselibrary.utils;

import android.content.Context;
import android.content.SharedPreferences;

import com.radish.baselibrary.base.BaseApplication;

public class SharedPreferencesHelper {

    private static final String FILE_NAME = "base_library_preferences";
    private static final String KEY_TOKEN = "token";
    private static final String KEY_USER_ID = "userId";
    private static final String KEY_FIRST = "isFirst";
    private static final String KEY_DOUBAN_STATE = "doubanState_";

    private static SharedPreferences sp() {
        return BaseApplication.getInstance().getSharedPreferences(FILE_NAME, Context.MODE_PRIVATE);
    }

    /** The token of the logged-in user, "" when nobody is logged in. */
    public static String getToken() {
        return sp().getString(KEY_TOKEN, "");
    }

    public static void saveToken(String token) {
        sp().edit().putString(KEY_TOKEN, token).apply();
    }

    /** The id of the logged-in user, "" when nobody is logged in. */
    public static String getUserId() {
        return sp().getString(KEY_USER_ID, "");
    }

    public static void saveUserId(String userId) {
        sp().edit().putString(KEY_USER_ID, userId).apply();
    }

    public static void clearTokenAndUserId() {
        sp().edit().remove(KEY_TOKEN).remove(KEY_USER_ID).apply();
    }

    /** True until the app records with saveFirst(false) that the first run is done. */
    public static boolean isFirst() {
        return sp().getBoolean(KEY_FIRST, true);
    }

    public static void saveFirst(boolean isFirst) {
        sp().edit().putBoolean(KEY_FIRST, isFirst).apply();
    }

    /** Whether the given user has imported the douban records. */
    public static boolean getDoubanState(String userId) {
        return sp().getBoolean(KEY_DOUBAN_STATE + userId, false);
    }

    public static void saveDoubanState(String userId, boolean state) {
        sp().edit().putBoolean(KEY_DOUBAN_STATE + userId, state).apply();
    }
}
