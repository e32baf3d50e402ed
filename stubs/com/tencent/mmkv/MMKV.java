// Stand-in for MMKV (the native key-value store is not served here): each store id is a private
// SharedPreferences file of the context given to initialize().
package com.tencent.mmkv;

import android.content.Context;
import android.content.SharedPreferences;

public class MMKV {

    private static final String DEFAULT_ID = "mmkv.default";

    private static volatile Context sContext;

    private final SharedPreferences mPrefs;

    private MMKV(SharedPreferences prefs) {
        mPrefs = prefs;
    }

    /**
     * Returns the folder the stores live in.
     */
    public static String initialize(Context context) {
        sContext = context;
        // This returns the app's shared_prefs folder, unlike MMKV, which returns its own "mmkv"
        // folder under the app's files directory.
        return sContext.getFilesDir().getParent() + "/shared_prefs";
    }

    public static MMKV defaultMMKV() {
        return mmkvWithID(DEFAULT_ID);
    }

    public static MMKV mmkvWithID(String mmapID) {
        if (sContext == null) {
            throw new IllegalStateException("You should Call MMKV.initialize() first.");
        }
        return new MMKV(sContext.getSharedPreferences(mmapID, Context.MODE_PRIVATE));
    }

    /**
     * The encode methods return nothing here, unlike MMKV, where encode returns a boolean telling
     * whether the write succeeded.
     */
    public void encode(String key, long value) {
        mPrefs.edit().putLong(key, value).apply();
    }

    public void encode(String key, String value) {
        mPrefs.edit().putString(key, value).apply();
    }

    public void encode(String key, int value) {
        mPrefs.edit().putInt(key, value).apply();
    }

    public void encode(String key, boolean value) {
        mPrefs.edit().putBoolean(key, value).apply();
    }

    public void encode(String key, float value) {
        mPrefs.edit().putFloat(key, value).apply();
    }

    public long decodeLong(String key, long defaultValue) {
        return mPrefs.getLong(key, defaultValue);
    }

    public String decodeString(String key, String defaultValue) {
        return mPrefs.getString(key, defaultValue);
    }

    public int decodeInt(String key, int defaultValue) {
        return mPrefs.getInt(key, defaultValue);
    }

    public boolean decodeBool(String key, boolean defaultValue) {
        return mPrefs.getBoolean(key, defaultValue);
    }

    public float decodeFloat(String key, float defaultValue) {
        return mPrefs.getFloat(key, defaultValue);
    }
}
