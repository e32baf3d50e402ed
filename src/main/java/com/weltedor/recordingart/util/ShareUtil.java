package com.weltedor.recordingart.util;

import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.net.Uri;
import android.os.Environment;
import android.support.v4.widget.NestedScrollView;
import android.view.View;

import com.radish.baselibrary.utils.ToastUtil;
import com.tencent.mm.opensdk.modelmsg.SendMessageToWX;
import com.tencent.mm.opensdk.modelmsg.WXImageObject;
import com.tencent.mm.opensdk.modelmsg.WXMediaMessage;
import com.umeng.socialize.bean.SHARE_MEDIA;
import com.weltedor.recordingart.MyApp;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;

/**
 * Pictures of screens for sharing: a view or a whole scroll view drawn into a bitmap, two
 * pictures stacked, saved to the phone's pictures folder and sent to WeChat.
 */
public class ShareUtil {

    /** The longest side of the small preview WeChat shows before the picture is opened. */
    private static final int THUMB_SIZE = 150;

    /**
     * Draws the view on white. A view that is not laid out (for example gone) is measured at the
     * screen's width first.
     */
    public static Bitmap convertViewToBitmap(View view) {
        int width = view.getWidth();
        int height = view.getHeight();
        // Width or height is 0 for a view that is gone or not yet laid out.
        if (width <= 0 || height <= 0) {
            int screenWidth = view.getResources().getDisplayMetrics().widthPixels;
            // Exact screen width with unlimited height, so the view takes its full content height.
            view.measure(View.MeasureSpec.makeMeasureSpec(screenWidth, View.MeasureSpec.EXACTLY),
                    View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED));
            width = view.getMeasuredWidth();
            height = view.getMeasuredHeight();
            // draw uses the laid-out bounds, so measuring alone is not enough.
            view.layout(0, 0, width, height);
        }
        // createBitmap throws on a 0 size, so at least 1x1.
        Bitmap bitmap = Bitmap.createBitmap(Math.max(width, 1), Math.max(height, 1), Bitmap.Config.ARGB_8888);
        Canvas canvas = new Canvas(bitmap);
        // White first, so transparent areas come out white once saved as JPEG.
        canvas.drawColor(Color.WHITE);
        view.draw(canvas);
        return bitmap;
    }

    /**
     * Draws the whole content of the scroll view, including the part scrolled out of sight.
     */
    public static Bitmap scrollViewScreenShot(NestedScrollView scrollView) {
        int height = 0;
        // The children's heights give the full content height rather than the visible height of
        // the scroll view.
        for (int i = 0; i < scrollView.getChildCount(); i++) {
            height += scrollView.getChildAt(i).getHeight();
        }
        Bitmap bitmap = Bitmap.createBitmap(Math.max(scrollView.getWidth(), 1), Math.max(height, 1), Bitmap.Config.ARGB_8888);
        Canvas canvas = new Canvas(bitmap);
        canvas.drawColor(Color.WHITE);
        scrollView.draw(canvas);
        return bitmap;
    }

    /**
     * Stacks top over bottom. With isBaseMax the narrower picture is scaled up to the wider one's
     * width, otherwise the wider one is scaled down to the narrower's.
     */
    public static Bitmap mergeBitmap_TB(Bitmap top, Bitmap bottom, boolean isBaseMax) {
        if (top == null) {
            // Either null returns the other unchanged; both null returns null.
            return bottom;
        }
        if (bottom == null) {
            return top;
        }
        // Example: widths 1080 and 720; with isBaseMax the 720 one is scaled by 1.5 to 1080,
        // otherwise the 1080 one is scaled to 720.
        int width = isBaseMax ? Math.max(top.getWidth(), bottom.getWidth()) : Math.min(top.getWidth(), bottom.getWidth());
        Bitmap scaledTop = scaleToWidth(top, width);
        Bitmap scaledBottom = scaleToWidth(bottom, width);
        Bitmap result = Bitmap.createBitmap(width, scaledTop.getHeight() + scaledBottom.getHeight(), Bitmap.Config.ARGB_8888);
        Canvas canvas = new Canvas(result);
        canvas.drawColor(Color.WHITE);
        canvas.drawBitmap(scaledTop, 0, 0, null);
        canvas.drawBitmap(scaledBottom, 0, scaledTop.getHeight(), null);
        return result;
    }

    /**
     * Saves the picture in the pictures folder, tells the gallery about it and says so in a toast.
     */
    public static void saveImageToLocal(Context context, Bitmap bitmap) {
        File file = save(context, bitmap);
        ToastUtil.showShort(file != null ? "图片已保存到相册" : "保存图片失败");
    }

    /**
     * Saves the picture like saveImageToLocal and sends it to WeChat: WEIXIN_CIRCLE to the
     * moments, anything else to a chat.
     */
    public static void saveImageAndShare(Context context, Bitmap bitmap, SHARE_MEDIA shareMedia) {
        // Whether saving succeeded is ignored; sharing goes ahead either way.
        save(context, bitmap);
        WXMediaMessage message = new WXMediaMessage(new WXImageObject(bitmap));
        // Longest side scaled to 150: 1080x2400 gives 0.0625, so a 68x150 thumbnail.
        float thumbScale = (float) THUMB_SIZE / Math.max(bitmap.getWidth(), bitmap.getHeight());
        message.setThumbImage(Bitmap.createScaledBitmap(bitmap,
                Math.max(1, Math.round(bitmap.getWidth() * thumbScale)),
                Math.max(1, Math.round(bitmap.getHeight() * thumbScale)), true));
        SendMessageToWX.Req req = new SendMessageToWX.Req();
        // Distinguishes this request in WeChat's response.
        req.transaction = "img" + System.currentTimeMillis();
        req.message = message;
        req.scene = shareMedia == SHARE_MEDIA.WEIXIN_CIRCLE
                ? SendMessageToWX.Req.WXSceneTimeline : SendMessageToWX.Req.WXSceneSession;
        MyApp.api.sendReq(req);
    }

    private static Bitmap scaleToWidth(Bitmap bitmap, int width) {
        if (bitmap.getWidth() == width) {
            return bitmap;
        }
        // Keeps the aspect ratio: 720x1600 scaled to 1080 wide becomes 1080x2400; never below 1
        // px.
        int height = Math.max(1, Math.round(bitmap.getHeight() * (float) width / bitmap.getWidth()));
        return Bitmap.createScaledBitmap(bitmap, width, height, true);
    }

    /** The saved file, or null when it could not be written. */
    private static File save(Context context, Bitmap bitmap) {
        File dir = Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_PICTURES);
        // mkdirs only when the folder is missing.
        if (!dir.exists() && !dir.mkdirs()) {
            return null;
        }
        // Named by millisecond; two saves in the same millisecond write to the same file.
        File file = new File(dir, "IMG_" + System.currentTimeMillis() + ".jpg");
        try (FileOutputStream out = new FileOutputStream(file)) {
            // JPEG at quality 90.
            bitmap.compress(Bitmap.CompressFormat.JPEG, 90, out);
        } catch (IOException e) {
            e.printStackTrace();
            return null;
        }
        // Sent after try-with-resources has closed the stream, so the scanner sees the complete
        // file.
        context.sendBroadcast(new Intent(Intent.ACTION_MEDIA_SCANNER_SCAN_FILE, Uri.fromFile(file)));
        return file;
    }
}
