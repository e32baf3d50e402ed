package com.weltedor.recordingart;

import android.app.Activity;
import android.content.Context;

import cn.finalteam.rxgalleryfinal.RxGalleryFinalApi;
import cn.finalteam.rxgalleryfinal.rxbus.RxBusResultDisposable;
import cn.finalteam.rxgalleryfinal.rxbus.event.ImageRadioResultEvent;

import com.radish.baselibrary.base.BaseApplication;
import com.radish.baselibrary.utils.SharedPreferencesHelper;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;
import com.weltedor.imsdk.AppProvider;
import com.weltedor.imsdk.providers.ProviderFactory;
import com.weltedor.imsdk.providers.ReqCallback;
import com.weltedor.imsdk.providers.SimpleContextProvider;
import com.weltedor.imsdk.providers.SimpleNetReqProvider;
import com.weltedor.recordingart.dragger.component.DaggerMyAppComponent;
import com.weltedor.recordingart.dragger.component.MyAppComponent;
import com.weltedor.recordingart.dragger.module.MyAppModule;
import com.weltedor.recordingart.http.ApiService;
import com.weltedor.recordingart.http.HttpManager;
import com.weltedor.recordingart.http.RxSchedulers;
import com.weltedor.recordingart.http.SuccessfulConsumer;
import com.weltedor.recordingart.pro.activity.userinfoactivity.UserInfoPresenter;
import com.weltedor.recordingart.util.CommonUtils;

import io.reactivex.Observable;

import java.io.File;
import java.util.HashMap;
import java.util.Map;

import okhttp3.MediaType;
import okhttp3.RequestBody;
import okhttp3.ResponseBody;

/**
 * The Application: holds the one HttpManager, the WeChat API and the Dagger root component, and
 * starts the in-house IM library with the logged-in user.
 */
public class MyApp extends BaseApplication {

    /**
     * The app id WeChat issued for this app, which the sources do not hold: a placeholder until it
     * is filled in. Sign-in (LoginActivity), its callback (WXEntryActivity) and picture sharing
     * (ShareUtil) all go through {@link #api}, registered with it.
     */
    public static final String WX_APP_ID = "wx_app_id";

    public static IWXAPI api;

    private static MyApp instance;
    private static HttpManager httpManager;
    private static MyAppComponent appComponent;

    @Override
    public void onCreate() {
        super.onCreate();
        instance = this;
        // Activities and fragments build their components on this one, see BaseMvpActivity.
        appComponent = DaggerMyAppComponent.builder().myAppModule(new MyAppModule(this)).build();
        // HttpManager reads getInstance() for its cookie store, so it comes after instance is set.
        httpManager = new HttpManager();

        api = WXAPIFactory.createWXAPI(this, WX_APP_ID, true);
        api.registerApp(WX_APP_ID);

        initIm();
    }

    /**
     * The IM library takes the user and token from the app's login; its socket connects when the
     * home screen opens (ArtHomePresenter.connectIm), which every sign-in leads to.
     */
    private void initIm() {
        AppProvider.init(this);
        // The chat's album and camera are the app's own picker; the card actions stay no-ops.
        ProviderFactory.getInst().setContextProvider(new SimpleContextProvider() {
            @Override
            public String getToken() {
                return SharedPreferencesHelper.getToken();
            }

            @Override
            public String getPin() {
                return SharedPreferencesHelper.getUserId();
            }

            @Override
            public String fixImageUrl(String url) {
                return CommonUtils.getImage(url);
            }

            @Override
            public void openAlbum(Activity activity, OnAlbumListener onAlbumListener) {
                RxGalleryFinalApi.openRadioSelectImage(activity, new RxBusResultDisposable<ImageRadioResultEvent>() {
                    @Override
                    protected void onEvent(ImageRadioResultEvent event) {
                        onAlbumListener.onImageSelected(event.getResult().getOriginalPath());
                    }
                }, false);
            }

            /**
             * The photo's path is handed on at once; the chat sends it when the camera returns
             * RESULT_OK to the activity with this request code.
             */
            @Override
            public void openCamera(Activity activity, OnAlbumListener onAlbumListener) {
                RxGalleryFinalApi.openZKCamera(activity, 100);
                onAlbumListener.onImageSelected(RxGalleryFinalApi.fileImagePath.getPath());
            }
        });
        // The user's name and picture come from the app's own server, as its profile screens get
        // them; a picture is uploaded as the other screens upload theirs. The replies are handed
        // on as they are: the library reads userId/userName/userPicture and code/path of them.
        ProviderFactory.getInst().setNetReqProvider(new SimpleNetReqProvider() {
            @Override
            public void reqUserInfo(String pin, ReqCallback reqCallback) {
                Map<String, String> map = new HashMap<>();
                map.put("userId", pin);
                answer(apiService(ApiService.class).postServiceMap("tbUser/getUserDetail3", map), reqCallback);
            }

            @Override
            public void uploadImage(String imagePath, ReqCallback reqCallback) {
                File file = new File(imagePath);
                Map<String, RequestBody> map = new HashMap<>();
                map.put(UserInfoPresenter.parseMapKey("file", file.getName()),
                        RequestBody.create(MediaType.parse("multipart/form-data"), file));
                answer(apiService(ApiService.class).uploadPic(map), reqCallback);
            }
        });
    }

    /**
     * Runs a request of the app's server and hands its reply to the IM library: the whole reply on
     * success, a failure on an error answer (shown as the other screens show it) or a lost request.
     */
    private static void answer(Observable<ResponseBody> request, ReqCallback reqCallback) {
        request.compose(RxSchedulers.io_main()).subscribe(new SuccessfulConsumer() {
            @Override
            public void success(String dataJson) {
                reqCallback.onSucceed(dataJson);
            }

            @Override
            protected void error(String dataJson) {
                reqCallback.onFailed(new Exception(dataJson));
            }
        }, reqCallback::onFailed);
    }

    public static MyApp getInstance() {
        return instance;
    }

    public static Context getContext() {
        return instance.getApplicationContext();
    }

    public static MyAppComponent getAppComponent() {
        return appComponent;
    }

    /**
     * The Retrofit service for {@code cls}; HttpManager registers ApiService only.
     */
    public static <T> T apiService(Class<T> cls) {
        return httpManager.getService(cls);
    }
}
