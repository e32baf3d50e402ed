// Stand-in for the UMeng share SDK (not served here): options of UMShareAPI.
package com.umeng.socialize;

public class UMShareConfig {

    private boolean needAuthOnGetUserInfo;

    /** Whether getPlatformInfo signs in first. */
    public UMShareConfig isNeedAuthOnGetUserInfo(boolean need) {
        // Only stored here: this stub's getPlatformInfo never reads it, while the UMeng SDK's
        // signs in first when it is true.
        needAuthOnGetUserInfo = need;
        return this;
    }
}
