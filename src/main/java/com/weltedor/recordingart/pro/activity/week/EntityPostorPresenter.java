/*
 * Sends the poster screen's three requests to the server and passes parsed replies to the view.
 * The requests upload a file, set the cover picture and list the pictures. Each one follows the
 * same chain: ApiService call, RxSchedulers.io_main, loading shown on subscribe and closed in
 * doFinally, disposal tied to the view's lifecycle through AutoDispose. On success, Gson parses
 * the JSON into a bean for the view; an error calls onFail. mView is cast to LifecycleOwner, so
 * the view must be one, as the activity is.
 */
package com.weltedor.recordingart.pro.activity.week;

import android.arch.lifecycle.LifecycleOwner;
import android.util.Log;

import com.radish.baselibrary.utils.LogUtils;
import com.uber.autodispose.AutoDispose;
import com.uber.autodispose.android.lifecycle.AndroidLifecycleScopeProvider;
import com.weltedor.recordingart.MyApp;
import com.weltedor.recordingart.base.mvp.BasePAV;
import com.weltedor.recordingart.bean.BaseBean;
import com.weltedor.recordingart.bean.EntityPostorBean;
import com.weltedor.recordingart.bean.PublishEvent;
import com.weltedor.recordingart.bean.UploadPicBean;
import com.weltedor.recordingart.http.ApiService;
import com.weltedor.recordingart.http.RxSchedulers;
import com.weltedor.recordingart.http.SuccessfulConsumer;
import com.weltedor.recordingart.util.CommonUtils;
import com.weltedor.recordingart.util.GsonUtils;

import java.io.File;
import java.util.HashMap;
import java.util.Map;

import javax.inject.Inject;

import okhttp3.MediaType;
import okhttp3.RequestBody;

import org.greenrobot.eventbus.EventBus;

public class EntityPostorPresenter extends BasePAV<EntityPosterContact.View> implements EntityPosterContact.Presenter {
    /**
     * Has no dependencies, so EntityPostorPresenter_Factory builds it directly.
     */
    @Inject
    EntityPostorPresenter() {
    }

    @Override
    public void upoloadPic(File path) {
        Map<String, RequestBody> params = new HashMap<>();
        RequestBody body;
        String name;
        // The path is first tried as a content URL. If that yields a file name, the bytes read are
        // sent under that name; otherwise the file itself is sent under its own name.
        CommonUtils.ReadImageResult result = CommonUtils.tryToReadImageFromContentUrl(path.getPath());
        if (result != null && result.mFileName != null) {
            body = RequestBody.create(MediaType.parse("multipart/form-data"), result.mBuffer);
            name = result.mFileName;
        } else {
            body = RequestBody.create(MediaType.parse("multipart/form-data"), path);
            name = path.getName();
        }
        // The map key carries the file name. For name "a.jpg" the key is file"; filename="a.jpg.
        params.put(parseMapKey("file", name), body);


        // doFinally runs after success, error or disposal, so the loading indicator closes in
        // every case.
        MyApp.apiService(ApiService.class).uploadPic(params).compose(RxSchedulers.io_main())
                .doOnSubscribe(d -> mView.showLoading())
                .doFinally(() -> mView.closeLoading())
                .as(AutoDispose.autoDisposable(AndroidLifecycleScopeProvider.from((LifecycleOwner) mView)))
                .subscribe(new SuccessfulConsumer() {
                    @Override
                    public void success(String json) {
                        LogUtils.e(json);
                        UploadPicBean bean = GsonUtils.getGson().fromJson(json, UploadPicBean.class);
                        mView.uploadPic(bean);

                    }
                }, e -> {
                    Log.e("asfasf", "upoloadPic: " + e.toString());
                    mView.onFail();
                });
    }

    /**
     * Joins key and value with a quote and a filename part. For example, ("file", "a.jpg") returns
     * file"; filename="a.jpg with no quote added at the end.
     */
    public static String parseMapKey(String key, String value) {
        String sb = key + "\"" + "; filename=\"" +
                value;
        return sb;
    }

    @Override
    public void changePic(String id, String path) {
        Map<String, String> text = new HashMap<>();
        text.put("logId", id);
        text.put("coverPicture", path);
        // The id argument is sent as "logId" and the path as "coverPicture".
        MyApp.apiService(ApiService.class).postServiceMap("jyLog/doUpdatePicture",
                text)
                .compose(RxSchedulers.io_main())
                .doOnSubscribe(d -> mView.showLoading())
                .doFinally(() -> mView.closeLoading())
                .as(AutoDispose.autoDisposable(AndroidLifecycleScopeProvider.from((LifecycleOwner) mView)))
                .subscribe(new SuccessfulConsumer() {
                    @Override
                    public void success(String json) {
                        LogUtils.e(json);
                        BaseBean entity = GsonUtils.getGson().fromJson(json, BaseBean.class);
                        // Only code 0 posts a PublishEvent on the default EventBus. The view gets
                        // the entity and the requested path for every reply that parses.
                        if (entity.getCode() == 0) {
                            EventBus.getDefault().post(new PublishEvent());
                        }
                        mView.changePic(entity, path);
                    }
                }, e -> {

                    Log.e("更换海报", "getPic: " + e.toString());
                    mView.onFail();
                });
    }

    @Override
    public void getPic(String portrait) {
        Map<String, String> text = new HashMap<>();
        // The parameter is sent under the key "logId".
        text.put("logId", portrait);
        MyApp.apiService(ApiService.class).postServiceMap("jyLog/getPicture",
                text)
                .compose(RxSchedulers.io_main())
                .doOnSubscribe(d -> mView.showLoading())
                .doFinally(() -> mView.closeLoading())
                .as(AutoDispose.autoDisposable(AndroidLifecycleScopeProvider.from((LifecycleOwner) mView)))
                .subscribe(new SuccessfulConsumer() {
                    @Override
                    public void success(String json) {
                        LogUtils.e(json);
                        EntityPostorBean entity = GsonUtils.getGson().fromJson(json, EntityPostorBean.class);
                        mView.getPic(entity);
                    }
                }, e -> {
                    // Unlike the other two requests, the error is not logged here; only onFail is
                    // called.
                    mView.onFail();
                });
    }
}
