// Stand-in for RxGalleryFinal (gallery/camera device; not served here). There is no gallery or
// camera behind it: the images "in the gallery" and the photo the camera "takes" are the files a
// test or a try has put in place with setPickedImages(...). With none, nothing is picked (no pick
// event; the camera returns RESULT_CANCELED). Results arrive on the main thread after the call.
package cn.finalteam.rxgalleryfinal;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.os.Handler;
import android.os.Looper;
import android.util.Log;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import cn.finalteam.rxgalleryfinal.bean.MediaBean;
import cn.finalteam.rxgalleryfinal.rxbus.RxBusResultDisposable;
import cn.finalteam.rxgalleryfinal.rxbus.event.ImageMultipleResultEvent;
import cn.finalteam.rxgalleryfinal.rxbus.event.ImageRadioResultEvent;
import cn.finalteam.rxgalleryfinal.ui.base.IRadioImageCheckedListener;
import cn.finalteam.rxgalleryfinal.utils.SimpleDateUtils;

public class RxGalleryFinalApi {

    private static final String TAG = "RxGalleryFinalApi";

    /** The file the last openZKCamera call writes its photo to. */
    public static File fileImagePath;
    /** The same file as a Uri; its string form is the file's path. */
    public static Uri fileImageUri;

    private static final List<File> sPickedImages = new ArrayList<>();

    /** Hands a crop result back. */
    public interface CallBack {
        void crop(String resultImagePath);
    }

    private final Activity mActivity;
    private RxBusResultDisposable<ImageRadioResultEvent> mRadioEvent;
    private IRadioImageCheckedListener mCropListener;
    /** A pick with no crop (openRadioSelectImage's flag, true as its callers use it): the pick alone is handed on. */
    private boolean mWithoutCrop;
    private int mType;
    private int mMode;

    private RxGalleryFinalApi(Activity activity) {
        mActivity = activity;
    }

    /**
     * Puts image files in place for the next picks and photos (the first one for a single pick or
     * a photo, up to the limit for a multiple pick); they stay until replaced. No argument clears.
     */
    public static void setPickedImages(File... images) {
        synchronized (sPickedImages) {
            sPickedImages.clear();
            if (images != null) {
                sPickedImages.addAll(Arrays.asList(images));
            }
        }
    }

    private static List<File> pickedImages() {
        synchronized (sPickedImages) {
            return new ArrayList<>(sPickedImages);
        }
    }

    public static RxGalleryFinalApi getInstance(Activity activity) {
        return new RxGalleryFinalApi(activity);
    }

    /** Kept as given; images are the only media here, so it changes nothing. */
    public RxGalleryFinalApi setType(int type, int mode) {
        mType = type;
        mMode = mode;
        return this;
    }

    public RxGalleryFinalApi setImageRadioResultEvent(RxBusResultDisposable<ImageRadioResultEvent> event) {
        mRadioEvent = event;
        return this;
    }

    /** Single pick, to the event set with setImageRadioResultEvent. */
    public void open() {
        postRadioPick();
    }

    /** Single pick with crop; chain onCropImageResult to hear the crop. */
    public RxGalleryFinalApi openGalleryRadioImgDefault(RxBusResultDisposable<ImageRadioResultEvent> event) {
        mRadioEvent = event;
        postRadioPick();
        return this;
    }

    /**
     * Hears the crop of a pick opened with crop on: there is no crop screen, so the picked image
     * itself is handed on.
     */
    public void onCropImageResult(IRadioImageCheckedListener listener) {
        mCropListener = listener;
    }

    public static RxGalleryFinalApi openRadioSelectImage(Activity activity,
                                                         RxBusResultDisposable<ImageRadioResultEvent> event,
                                                         boolean withoutCrop) {
        RxGalleryFinalApi api = new RxGalleryFinalApi(activity);
        api.mRadioEvent = event;
        api.mWithoutCrop = withoutCrop;
        api.postRadioPick();
        return api;
    }

    public static void openMultiSelectImage(Activity activity, int maxSize,
                                            RxBusResultDisposable<ImageMultipleResultEvent> event) {
        new Handler(Looper.getMainLooper()).post(() -> {
            List<File> images = pickedImages();
            if (images.isEmpty() || maxSize <= 0) {
                return;
            }
            List<MediaBean> result = new ArrayList<>();
            for (File image : images.subList(0, Math.min(maxSize, images.size()))) {
                result.add(new MediaBean(image.getAbsolutePath()));
            }
            event.onNext(new ImageMultipleResultEvent(result));
        });
    }

    /**
     * "Takes a photo" into a new file in the app's cache (fileImagePath/fileImageUri) and returns
     * to the activity's onActivityResult with {@code requestCode}: RESULT_OK with the first image
     * put in place copied there, RESULT_CANCELED when there is none.
     */
    public static void openZKCamera(Activity activity, int requestCode) {
        File dir = activity.getExternalCacheDir() != null ? activity.getExternalCacheDir() : activity.getCacheDir();
        File target = new File(dir, "IMG_" + SimpleDateUtils.getNowTime() + ".jpg");
        fileImagePath = target;
        fileImageUri = Uri.parse(target.getAbsolutePath());
        // The library's camera call starts a camera screen, and the system returns its result
        // later. This stub starts no screen: it copies the file and calls onActivityResult
        // directly, with a null Intent.
        new Handler(Looper.getMainLooper()).post(() -> {
            List<File> images = pickedImages();
            boolean taken = !images.isEmpty() && copy(images.get(0), target);
            deliverActivityResult(activity, requestCode, taken ? Activity.RESULT_OK : Activity.RESULT_CANCELED);
        });
    }

    /**
     * Crops the image at {@code inputPath} into {@code outputPath} (there is no crop screen here:
     * the whole image is kept) and hands the output path to the callback; nothing is called when
     * the input cannot be read.
     */
    public static void cropScannerForResult(Activity activity, String outputPath, String inputPath, CallBack callBack) {
        new Handler(Looper.getMainLooper()).post(() -> {
            File out = new File(outputPath);
            if (copy(new File(inputPath), out) && callBack != null) {
                callBack.crop(out.getAbsolutePath());
            }
        });
    }

    private void postRadioPick() {
        new Handler(Looper.getMainLooper()).post(() -> {
            List<File> images = pickedImages();
            if (images.isEmpty()) {
                return;
            }
            String path = images.get(0).getAbsolutePath();
            if (mRadioEvent != null) {
                mRadioEvent.onNext(new ImageRadioResultEvent(new MediaBean(path)));
            }
            if (mCropListener != null && !mWithoutCrop) {
                mCropListener.cropAfter(path);
            }
        });
    }

    private static boolean copy(File from, File to) {
        if (!from.isFile()) {
            return false;
        }
        File parent = to.getParentFile();
        if (parent != null && !parent.exists()) {
            parent.mkdirs();
        }
        try (InputStream in = new FileInputStream(from); OutputStream out = new FileOutputStream(to)) {
            byte[] buf = new byte[8192];
            int n;
            while ((n = in.read(buf)) > 0) {
                out.write(buf, 0, n);
            }
            return true;
        } catch (IOException e) {
            Log.e(TAG, "copy " + from + " -> " + to, e);
            return false;
        }
    }

    /** Calls the activity's (protected) onActivityResult as the system does when a screen returns. */
    private static void deliverActivityResult(Activity activity, int requestCode, int resultCode) {
        if (activity.isFinishing()) {
            return;
        }
        try {
            Method m = Activity.class.getDeclaredMethod("onActivityResult", int.class, int.class, Intent.class);
            m.setAccessible(true);
            m.invoke(activity, requestCode, resultCode, null);
        } catch (InvocationTargetException e) {
            Throwable cause = e.getCause();
            if (cause instanceof RuntimeException) throw (RuntimeException) cause;
            if (cause instanceof Error) throw (Error) cause;
            throw new IllegalStateException(cause);
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException("cannot return the camera result", e);
        }
    }
}
