package com.weltedor.recordingart;

import android.content.Context;
import android.text.TextUtils;

import com.radish.baselibrary.base.BaseApplication;
import com.radish.baselibrary.utils.SharedPreferencesHelper;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;
import com.weltedor.imsdk.AppProvider;
import com.weltedor.imsdk.network.ConnectionPanel;
import com.weltedor.imsdk.providers.ProviderFactory;
import com.weltedor.imsdk.providers.SimpleContextProvider;
import com.weltedor.recordingart.dragger.component.DaggerMyAppComponent;
import com.weltedor.recordingart.dragger.component.MyAppComponent;
import com.weltedor.recordingart.dragger.module.MyAppModule;
import com.weltedor.recordingart.http.HttpManager;
import com.weltedor.recordingart.util.CommonUtils;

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
     * The IM library takes the user and token from the app's login, and connects its socket only
     * when someone is logged in (LoginActivity and the others save both before opening the home).
     */
    private void initIm() {
        AppProvider.init(this);
        // The album, camera and card actions stay the library's no-ops.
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
        });
        if (!TextUtils.isEmpty(SharedPreferencesHelper.getToken())) {
            ConnectionPanel.get().connect();
        }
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
