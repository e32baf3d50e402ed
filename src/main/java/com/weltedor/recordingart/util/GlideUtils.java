/*
 * Wraps Glide image loading behind one lazily created instance, offering plain, GIF, rounded,
 * circular, background and uncached loads into views. Most methods build a fresh RequestOptions
 * with the default placeholder and error image and store it in the static requestOptions field
 * before loading, so that field holds whichever options were built last. Several loaders first
 * fetch into a SimpleTarget. They then either set the drawable directly or reload it as a GIF when
 * a String path ends in gif. Exceptions thrown while starting a load are caught and printed, not
 * propagated.
 */
package com.weltedor.recordingart.util;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.view.View;
import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.request.RequestOptions;
import com.bumptech.glide.request.target.SimpleTarget;
import com.bumptech.glide.request.transition.Transition;
import com.radish.baselibrary.utils.LogUtils;
import com.weltedor.recordingart.R;

/**
 * glide 请求工具类
 */
public class GlideUtils {
    /**
     * Created once in getInstance, where requestOptions is also first set.
     */
    private static GlideUtils instance;
    /**
     * Placeholder and error image used by most loaders. imgCircleDefault holds the same resource.
     */
    private int imgDefault = R.mipmap.default_pic_fang;
    private int imgCircleDefault = R.mipmap.default_pic_fang;
    /**
     * Static and reassigned by most loaders before use, so its value reflects the most recent
     * call.
     */
    private static RequestOptions requestOptions;

    /**
     * Double-checked lazy creation. The outer null check avoids locking after the first call. The
     * inner one stops two threads that both passed the outer check from creating two instances.
     */
    public static GlideUtils getInstance() {
        if (instance == null) {
            synchronized (GlideUtils.class) {
                if (instance == null) {
                    instance = new GlideUtils();
                    requestOptions = new RequestOptions();

                }
            }
        }
        return instance;
    }

    /**
     * glide 通用加载 任意路径
     *
     * @param context
     * @param path
     * @param iv
     */
    public void loadPathImage(final Context context, final Object path, final ImageView iv) {
        try {
            Glide.with(context).load(path).into(iv);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * glide 加载Gif图
     *
     * @param context
     * @param path
     * @param iv
     */
    public void loadGifImage(final Context context, final Object path, final ImageView iv) {
        try {
            requestOptions = new RequestOptions()
                    .placeholder(imgDefault)
                    .error(imgDefault)
                    .centerCrop();
            loadImage(context, path, iv);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Sets the loaded drawable as the view's background, so any View works, not only an ImageView.
     * The drawable arrives through the SimpleTarget callback.
     */
    public void loadBackground(final Context context, final Object path, final View view) {
        try {
            requestOptions = new RequestOptions()
                    .placeholder(imgDefault)
                    .error(imgDefault);
            Glide.with(context).load(path).into(new SimpleTarget<Drawable>() {
                @Override
                public void onResourceReady(Drawable resource, Transition<? super Drawable> transition) {
                    view.setBackgroundDrawable(resource);
                }
            });

        } catch (Exception e) {
            e.printStackTrace();
        }
    }


    /**
     * glide 加载圆角图
     *
     * @param context
     * @param path         资源路径
     * @param cornerRadius 圆角弧度
     * @param iv
     */
    public void loadCornerImage(final Context context, final Object path, int cornerRadius, final ImageView iv) {
        try {
            requestOptions = new RequestOptions()
                    .placeholder(imgDefault)
                    .error(imgDefault)
                    .transform(new GlideRoundTransform(context, cornerRadius));

            if (path == null) {
                Glide.with(context).load(imgDefault).apply(requestOptions).into(iv);
                return;
            }
            // The callback captures this final local copy, because the static field may be
            // reassigned by another load before this one finishes.
            final RequestOptions cornerOptions = requestOptions;
            Glide.with(context).load(path).apply(cornerOptions).into(new SimpleTarget<Drawable>() {
                @Override
                public void onResourceReady(Drawable resource, Transition<? super Drawable> transition) {
                    if (path instanceof String && ((String) path).endsWith("gif")) {
                        Glide.with(context)
                                .asGif()
                                .load(resource)
                                .apply(cornerOptions)
                                .into(iv);
                    } else {
                        Glide.with(context)
                                .load(resource)
                                .apply(cornerOptions)
                                .into(iv);
                    }
                }
            });

        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * glide 通用加载 兼容各种路径格式 传入RequestOptions
     *
     * @param context
     * @param path           资源路径
     * @param iv
     * @param requestOptions 传入requestOptions 进行加载
     */
    public void loadImage(Context context, Object path, ImageView iv, RequestOptions requestOptions) {
        if (context != null) {
            try {
                Glide.with(context).load(path).apply(requestOptions).into(iv);
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }

    /**
     * glide 通用加载 兼容各种路径格式 站位图为 imgDefault
     *
     * @param context
     * @param path
     * @param iv
     */
    private void loadImage(final Context context, final Object path, final ImageView iv) {
        try {
            requestOptions = new RequestOptions()
                    .placeholder(imgDefault)
                    .dontAnimate()
                    .error(imgDefault);
            if (context != null) {
                Glide.with(context).load(path).apply(requestOptions).into(iv);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * glide 通用加载 兼容各种路径格式 站位图为 imgDefault
     *
     * @param context
     * @param path
     * @param iv
     */
    public void loadNormalImage(final Context context, final Object path, final ImageView iv) {
        // Delegates with imgDefault as the default image.
        loadNormalImage(context, path, iv, imgDefault);
    }

    /**
     * glide 通用加载 兼容各种路径格式 站位图为 imgDefault
     *
     * @param context
     * @param path
     * @param iv
     * @param defaultImg
     */
    public void loadNormalImage(final Context context, final Object path, final ImageView iv, final int defaultImg) {
        try {
            requestOptions = new RequestOptions()
                    .placeholder(imgDefault)
                    .dontAnimate()
                    .error(imgDefault);
            // Captured locally for the callback, as in loadCornerImage.
            final RequestOptions normalOptions = requestOptions;
            Glide.with(context)
                    .load(path)
                    .into(new SimpleTarget<Drawable>() {
                        @Override
                        public void onResourceReady(Drawable resource, Transition<? super Drawable> transition) {
                            if (path instanceof String && ((String) path).endsWith("gif")) {
                                Glide.with(context)
                                        .asGif()
                                        .load(resource)
                                        .apply(normalOptions)
                                        .into(iv);
                            } else {
                                iv.setImageDrawable(resource);
                            }

                        }
                    });
        } catch (Exception e) {
            LogUtils.e("e:" + e.toString());
            e.printStackTrace();
        }
    }

    /**
     * Loads straight into iv with the default placeholder and error image and no animation. Unlike
     * loadNormalImage, it has no try/catch and no GIF handling.
     */
    public void loadNormalImageStart(final Context context, final Object path, final ImageView iv, final int defaultImg) {
        requestOptions = new RequestOptions()
                .placeholder(imgDefault)
                .dontAnimate()
                .error(imgDefault);
        Glide.with(context).load(path).apply(requestOptions).into(iv);
    }

    /**
     * glide 通用加载 兼容各种路径格式 站位图为 imgDefault 并设置Glide不进行缓存
     *
     * @param context
     * @param path
     * @param iv
     */
    public void loadNormalImageNoCache(final Context context, final Object path, final ImageView iv) {
        try {
            LogUtils.e("loadNormalImageNoCache path:" + path);
            // This local shadows the static field, so this method leaves the shared options
            // unchanged.
            RequestOptions requestOptions;
            requestOptions = new RequestOptions()
                    .placeholder(imgDefault)
                    .diskCacheStrategy(DiskCacheStrategy.NONE)
                    .skipMemoryCache(true)
                    .error(imgDefault);
            Glide.with(context)
                    .load(path)
                    .apply(requestOptions)
                    .into(new SimpleTarget<Drawable>() {
                        @Override
                        public void onResourceReady(Drawable resource, Transition<? super Drawable> transition) {
                            if (path instanceof String && ((String) path).endsWith("gif")) {
                                Glide.with(context)
                                        .asGif()
                                        .load(resource)
                                        .apply(requestOptions)
                                        .into(iv);
                            } else {
                                iv.setImageDrawable(resource);
                            }

                        }
                    });
        } catch (Exception e) {
            LogUtils.e("e:" + e.toString());
            e.printStackTrace();
        }
    }


    /**
     * glide 通用加载圆形图
     *
     * @param context
     * @param path
     * @param iv
     */
    public void loadCircleImage(final Context context, final Object path, final ImageView iv) {
        try {
            requestOptions = new RequestOptions()
                    .circleCrop()
                    .placeholder(R.mipmap.logo_head)
                    .error(R.mipmap.logo_head);
            Glide.with(context).load(path).apply(requestOptions).into(iv);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

}
