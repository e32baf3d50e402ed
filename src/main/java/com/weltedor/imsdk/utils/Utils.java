/*
 * Builds a chat mention label from a user entry, looks up string resources through the application
 * context, and turns an image (from a content uri or a file path) into a down-sampled JPEG in a
 * temporary directory. The single-argument string lookups both funnel into string(Context, int,
 * Object...), which makes one retry against the application context. Both compress methods size
 * the decode from the image bounds and write into getDirTemporary(), which is built from
 * getDirStorage(), the external storage root and the fixed base path.
 */
package com.weltedor.imsdk.utils;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.net.Uri;
import android.os.Environment;
import android.text.TextUtils;

import com.weltedor.imsdk.AppProvider;
import com.weltedor.imsdk.providers.ProviderFactory;
import com.weltedor.imsdk.widgets.chattingbottom.AtHelper;

import io.rong.imkit.R;

import java.io.File;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;

public class Utils {
    public static String formatAtUserKey(CharSequence prefix,
                                         AtHelper.AtUser user, CharSequence suffix) {
        if (user == null) {
            return "";
        }
        if (TextUtils.equals(user.pin, "all")) {
            return prefix + string(R.string.dd_at_all) + suffix;
        }
        if (!TextUtils.isEmpty(user.nickname)) {
            return prefix + user.nickname + suffix;
        }
        return prefix + user.pin + suffix;
    }

    /**
     * Resolves against the application context from AppProvider, with no format arguments.
     */
    public static String string(int resId) {
        return string(AppProvider.getApp(), resId);
    }

    public static String string(int resId, Object... formatArgs) {
        return string(AppProvider.getApp(), resId, formatArgs);
    }

    public static String string(Context ctx, int resId, Object... args) {
        // A zero resource id short-circuits to "" before any resource lookup.
        if (resId == 0) {
            return "";
        }

        try {
            return ctx.getResources().getString(resId, args);
        } catch (Exception ex) {
            // On failure this retries with the application context and drops the format args;
            // if the application context itself failed, it returns an empty string.
            if (ctx == AppProvider.getApp()) {
                return "";
            }
            return string(resId);
        }
    }
    /**
     * Rewriting is left to the context provider held by the ProviderFactory instance.
     */
    public static String fixImageUrl(String url) {
        return ProviderFactory.getInst().getContextProvider().fixImageUrl(url);
    }
    /**
     * Decodes bounds first, picks a sample size from the longer edge (limits 1080 wide, 1920
     * tall), then decodes again and writes a JPEG at quality 75 to the temporary directory.
     * Returns the file path, or "" when the uri cannot be opened or decoded or the file cannot be
     * created.
     */
    public static String compress(Context mContext, Uri uri) {
        BitmapFactory.Options options = new BitmapFactory.Options();
        options.inJustDecodeBounds = true;
        int size = 1;
        InputStream in1;
        try {
            in1 = mContext.getContentResolver().openInputStream(uri);
        } catch (FileNotFoundException e) {
            return "";
        }

        BitmapFactory.decodeStream(in1, null, options);
        try {
            in1.close();
        } catch (IOException e) {
            e.printStackTrace();
        }

        options.inJustDecodeBounds = false;
        // The scale factor is truncated, not rounded, and only one edge is tested: 4000x3000 gives
        // (int)(4000/1080)=3, 1500x1000 gives 1, and a square image matches neither branch so it
        // keeps 1 at any size.
        if (options.outWidth > options.outHeight && options.outWidth > 1080f) {
            size = (int) (options.outWidth / 1080f);
        } else if (options.outWidth < options.outHeight
                && options.outHeight > 1920f) {
            size = (int) (options.outHeight / 1920f);
        }
        if (size <= 0){
            size = 1;
        }
        options.inSampleSize = size;
        InputStream in2;
        try {
            // The first stream was consumed by the bounds-only pass, so the uri is opened again
            // for the real decode.
            in2 = mContext.getContentResolver().openInputStream(uri);
        } catch (FileNotFoundException e) {
            return "";
        }

        Bitmap bitmap = BitmapFactory.decodeStream(in2, null, options);
        try {
            in2.close();
        } catch (IOException e) {
            e.printStackTrace();
        }
        if (bitmap == null) {
            return "";
        }
        File compressFile = null;
        FileOutputStream out= null;
        try {
            File file = new File(Utils.getDirTemporary());
            if (!file.exists()){
                file.mkdirs();
            }
            // The file is named from the current time in milliseconds.
            compressFile = new File(file,"temp"+System.currentTimeMillis()+".jpg");
            out = new FileOutputStream(compressFile);
            bitmap.compress(Bitmap.CompressFormat.JPEG, 75, out);
        } catch (FileNotFoundException e) {
            e.printStackTrace();
            return "";
        } finally {
            if (out != null) {
                try {
                    out.close();
                } catch (IOException e) {
                    e.printStackTrace();
                }
            }
        }
        // compressFile is set here because every caught failure above has already returned.
        return  compressFile.getAbsolutePath();
    }
    /**
     * Same sizing and output as the uri version, but decodes straight from a file path, so there
     * are no streams to reopen; an unreadable path yields a null bitmap and "".
     */
    public static String compress(String img) {
        BitmapFactory.Options options = new BitmapFactory.Options();
        options.inJustDecodeBounds = true;
        int size = 1;

        BitmapFactory.decodeFile(img, options);
        options.inJustDecodeBounds = false;
        if (options.outWidth > options.outHeight && options.outWidth > 1080f) {
            size = (int) (options.outWidth / 1080f);
        } else if (options.outWidth < options.outHeight
                && options.outHeight > 1920f) {
            size = (int) (options.outHeight / 1920f);
        }
        // Keeps the sample size at least 1.
        options.inSampleSize = size > 0 ? size : 1;
        Bitmap bitmap = BitmapFactory.decodeFile(img, options);
        if (bitmap == null) {
            return "";
        }
        File compressFile = null;
        FileOutputStream out= null;
        try {
            File file = new File(Utils.getDirTemporary());
            if (!file.exists()){
                file.mkdirs();
            }
            compressFile = new File(file,"temp"+System.currentTimeMillis()+".jpg");
            out = new FileOutputStream(compressFile);
            bitmap.compress(Bitmap.CompressFormat.JPEG, 75, out);
        } catch (FileNotFoundException e) {
            e.printStackTrace();
            return "";
        } finally {
            if (out != null) {
                try {
                    out.close();
                } catch (IOException e) {
                    e.printStackTrace();
                }
            }
        }
        return  compressFile.getAbsolutePath();
    }
    /**
     * A relative path, meant to be joined under the external storage root by getDirStorage().
     */
    public static final String getDirBase() {
        return new StringBuilder().append("DCIM/IMMQY").toString();
    }
    public static File getSDCardFileDir() {
        return Environment.getExternalStorageDirectory();
    }
    /**
     * Produces "<root>/<base>/tmp/" with a trailing slash; the compress methods create it on first
     * use.
     */
    public static final String getDirTemporary() {
        return getDirStorage() + "tmp" + "/";
    }
    public static final String getDirStorage() {
        return new StringBuilder().append(getSDCardFileDir()).append("/")
                .append(getDirBase()).append("/").toString();
    }

}
