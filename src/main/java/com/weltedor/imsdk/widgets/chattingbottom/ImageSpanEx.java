package com.weltedor.imsdk.widgets.chattingbottom;

import android.graphics.drawable.Drawable;
import android.text.style.ImageSpan;

/**
 * An image in the input box that remembers the local file it shows, so sending the input can
 * send that file as an image message.
 */
public class ImageSpanEx extends ImageSpan {

    private final String mLocalPath;

    public ImageSpanEx(Drawable drawable, String localPath) {
        super(drawable);
        mLocalPath = localPath;
    }

    public String getLocalPath() {
        return mLocalPath;
    }
}
