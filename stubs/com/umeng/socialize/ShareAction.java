// Stand-in for the UMeng share SDK (not served here). There is no share service behind it: a
// share is reported to the listener as started and done. open() shows a plain board of the display platforms.
package com.umeng.socialize;

import android.app.Activity;
import android.app.AlertDialog;

import com.umeng.socialize.bean.SHARE_MEDIA;

public class ShareAction {

    private final Activity mActivity;
    private SHARE_MEDIA mPlatform;
    private UMShareListener mListener;
    private SHARE_MEDIA[] mDisplayList = new SHARE_MEDIA[0];

    public ShareAction(Activity activity) {
        mActivity = activity;
    }

    public ShareAction setPlatform(SHARE_MEDIA platform) {
        mPlatform = platform;
        return this;
    }

    /** The media is not kept: there is no share service to hand it to. */
    public ShareAction withMedia(com.umeng.socialize.media.UMWeb web) {
        return this;
    }

    public ShareAction withMedia(com.umeng.socialize.media.UMImage image) {
        return this;
    }

    public ShareAction setCallback(UMShareListener listener) {
        mListener = listener;
        return this;
    }

    /** The platforms open() offers. */
    public ShareAction setDisplayList(SHARE_MEDIA... platforms) {
        mDisplayList = platforms == null ? new SHARE_MEDIA[0] : platforms;
        return this;
    }

    /** Shows the display platforms; the one picked is shared to, closing the board shares nothing. */
    public void open() {
        if (mDisplayList.length == 0) {
            return;
        }
        String[] names = new String[mDisplayList.length];
        for (int i = 0; i < names.length; i++) {
            names[i] = mDisplayList[i].getShowWord();
        }
        new AlertDialog.Builder(mActivity)
                .setItems(names, (dialog, which) -> {
                    dialog.dismiss();
                    mPlatform = mDisplayList[which];
                    share();
                })
                .show();
    }

    /** Shares to the platform set with setPlatform. */
    public void share() {
        if (mPlatform == null) {
            if (mListener != null) {
                mListener.onError(null, new IllegalStateException("no platform to share to"));
            }
            return;
        }
        if (mListener != null) {
            mListener.onStart(mPlatform);
        }
        if (mListener != null) {
            mListener.onResult(mPlatform);
        }
    }
}
