/*
 * Loads images into ImageViews through Glide, always starting from the application context, and
 * picks one of several static RequestOptions built once at class load and shared by every call.
 * Each option set fixes a placeholder and error drawable, caches only the source data on disk, and
 * may add a transform: rounded corners of 10, 30 or 50 pixels, or a circle crop. Most String
 * loaders swap a null URL for an empty string before loading; the int loaders pass a resource id
 * instead.
 */
package com.weltedor.recordingart.util.Glide;

import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.load.resource.bitmap.RoundedCorners;
import com.bumptech.glide.request.RequestOptions;
import com.weltedor.recordingart.MyApp;
import com.weltedor.recordingart.R;

public class GlideUtil {
    /**
     * DiskCacheStrategy.DATA keeps the unmodified source on disk, so a transform such as
     * RoundedCorners is rerun from that data rather than read back from a cached transformed
     * result.
     */
    private static RequestOptions requestOptions = new RequestOptions()
            .placeholder(R.mipmap.space_pic)//加载过程中的图片
            .diskCacheStrategy(DiskCacheStrategy.DATA)//缓存
            .error(R.mipmap.space_pic);//加载失败的图片
    //自定义圆角参数
    private static RequestOptions cornerOptions = new RequestOptions()
            .transform(new RoundedCorners(10))//圆角
            .placeholder(R.mipmap.space_pic)
            .diskCacheStrategy(DiskCacheStrategy.DATA)
            .error(R.mipmap.space_pic);
    //自定义圆角参数
    private static RequestOptions cornerOptions30 = new RequestOptions()
            .transform(new RoundedCorners(30))//圆角
            .placeholder(R.mipmap.space_pic)
            .diskCacheStrategy(DiskCacheStrategy.DATA)
            .error(R.mipmap.space_pic);
    //自定义图片加载参数
    private static RequestOptions cornerOptions50 = new RequestOptions()
            .transform(new RoundedCorners(50))//圆角
            .placeholder(R.mipmap.space_pic)
            .diskCacheStrategy(DiskCacheStrategy.DATA)
            .error(R.mipmap.space_pic);

    /**
     * Unlike the other option sets, this one is public, so callers can apply it themselves; its
     * placeholder and error image is a drawable resource instead of a mipmap.
     */
    public static RequestOptions requestOptionsWeek = new RequestOptions()
            .placeholder(R.drawable.shape_week_empty)//加载过程中的图片
            .diskCacheStrategy(DiskCacheStrategy.DATA)//缓存
            .error(R.drawable.shape_week_empty);//加载失败的图片

    /**
     * The circle transform is set last in the chain, after the logo_head placeholder and error
     * image.
     */
    private static RequestOptions circleRequestOptions = new RequestOptions()
            .placeholder(R.mipmap.logo_head)//加载过程中的图片
            .diskCacheStrategy(DiskCacheStrategy.DATA)//缓存
            .error(R.mipmap.logo_head)//加载失败的图片
            .transform(new GlideCircleTransform());//圆形裁剪
    //自定义图片加载参数
    private static RequestOptions metrixOptions = new RequestOptions()
            .transform(new RoundedCorners(10))//圆角
            .placeholder(R.mipmap.metrix_pic)
            .diskCacheStrategy(DiskCacheStrategy.DATA)
            .error(R.mipmap.metrix_pic);

    public static void ShowImage(String fileUrl, ImageView imag) {
        // Each String loader except showCornerImage30D replaces null this way, so callers can pass
        // a missing URL.
        if (fileUrl == null) {
            fileUrl = "";
        }
        Glide
                .with(MyApp.getContext())
                .load(fileUrl)
                .apply(requestOptions)
                .into(imag);
    }

    /**
     * Differs from ShowImage only in its option set, which shows shape_week_empty while loading
     * and on failure.
     */
    public static void ShowWeekImage(String fileUrl, ImageView imag) {
        if (fileUrl == null) {
            fileUrl = "";
        }
        Glide
                .with(MyApp.getContext())
                .load(fileUrl)
                .apply(requestOptionsWeek)
                .into(imag);
    }



    public static void ShowImage(String fileUrl, ImageView imag, int defaultImg) {
        if (fileUrl == null) {
            fileUrl = "";
        }
        Glide
                .with(MyApp.getContext())
                .load(fileUrl)
                .apply(requestOptions)
                .into(imag);
    }

    /**
     * A resource id is loaded with the week options, so its placeholder and error image come from
     * shape_week_empty rather than space_pic.
     */
    public static void ShowImage(int id, ImageView imag) {
        Glide
                .with(MyApp.getContext())
                .load(id)
                .apply(requestOptionsWeek)
                .into(imag);
    }

    public static void ShowCircleImg(String fileurl, ImageView imag) {
        if (fileurl == null) {
            fileurl = "";
        }
        Glide
                .with(MyApp.getContext())
                .load(fileurl)
                .apply(circleRequestOptions)
                .into(imag);
    }

    /**
     * The extra int argument does not reach the request; the result is the same as the
     * two-argument circle loader.
     */
    public static void ShowCircleImg(String fileurl, ImageView imag, int defaultImg) {
        if (fileurl == null) {
            fileurl = "";
        }
        Glide
                .with(MyApp.getContext())
                .load(fileurl)
                .apply(circleRequestOptions)
                .into(imag);
    }

    //设置图片的圆角角度
    public static void showConnerImage(String url, ImageView iv) {
        if (url == null) {
            url = "";
        }
        Glide.with(MyApp.getContext())
                .load(url)
                .apply(cornerOptions)
                .into(iv);
    }

    //设置图片的圆角角度
    public static void showConnerImageMetrix(String url, ImageView iv) {
        if (url == null) {
            url = "";
        }
        Glide.with(MyApp.getContext())
                .load(url)
                .apply(metrixOptions)
                .into(iv);
    }

    //设置圆角图片
    public static void showConnerImage30(String url, ImageView iv) {
        // Delegates to showConnerImage, so the image gets cornerOptions with its 10-pixel radius
        // and the same null handling.
        showConnerImage(url, iv);
    }

    //设置图片的圆角角度
    public static void showConnerImage100(String url, ImageView iv) {
        // The corner radius here comes from cornerOptions50, so the rounding is 50 pixels.
        if (url == null) {
            url = "";
        }
        Glide.with(MyApp.getContext())
                .load(url)
                .apply(cornerOptions50)
                .into(iv);
    }


    //设置图片的圆角角度
    public static void showConnerImage(int resourceId, ImageView iv) {
        // No null check is needed because the model is a primitive resource id.
        Glide.with(MyApp.getContext())
                .load(resourceId)
                .apply(cornerOptions)
                .into(iv);
    }

    /**
     * The url is passed to Glide as given, without the null-to-empty replacement the other String
     * loaders make.
     */
    public static void showCornerImage30D(String url, ImageView iv) {
        Glide.with(MyApp.getContext())
                .load(url)
                .apply(cornerOptions30)
                .into(iv);
    }
}
