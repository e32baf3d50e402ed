// Stand-in for the UMeng share SDK (not served here): an image to share, given as a url/path or
// as a bitmap. There is no share service behind it, so nothing reads it.
package com.umeng.socialize.media;

import android.content.Context;
import android.graphics.Bitmap;

public class UMImage {

    public UMImage(Context context, String imageUrl) {
    }

    public UMImage(Context context, Bitmap bitmap) {
    }
}
