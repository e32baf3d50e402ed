// Stand-in for the UMeng share SDK (not served here). There is no sign-in service behind it:
// getPlatformInfo reports onStart and then onError, never a user profile.
package com.umeng.socialize;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;

import com.umeng.socialize.bean.SHARE_MEDIA;

public class UMShareAPI {

    /** The action number reported for a profile request. */
    public static final int ACTION_GET_PROFILE = 2;

    private static UMShareAPI sInstance;

    private UMShareConfig mConfig = new UMShareConfig();

    private UMShareAPI() {
    }

    public static synchronized UMShareAPI get(Context context) {
        if (sInstance == null) {
            sInstance = new UMShareAPI();
        }
        return sInstance;
    }

    public void setShareConfig(UMShareConfig config) {
        mConfig = config;
    }

    /** Nothing of this SDK runs in other screens, so no result is waited for here. */
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
    }

    /** Asks for the user's profile on {@code platform}; this stand-in always answers with an error. */
    public void getPlatformInfo(Activity activity, SHARE_MEDIA platform, UMAuthListener listener) {
        if (listener == null) {
            return;
        }
        listener.onStart(platform);
        listener.onError(platform, ACTION_GET_PROFILE,
                new UnsupportedOperationException("no sign-in service for " + platform + " in this build"));
    }
}
