/*
 * Sends a Douban code for the stored user to the backend in two ways and reports each outcome to
 * one registered DoubanListener. doubanUpdate posts the code to the user update endpoint, with
 * loading callbacks around the request. sendIdToDouban issues a GET with the user id and code in
 * the query string and echoes the code back. onDoubanListener must be called before either
 * request, since every callback dereferences the listener without a null check.
 */
package com.weltedor.recordingart.util;

import android.content.Context;

import com.radish.baselibrary.utils.LogUtils;
import com.radish.baselibrary.utils.SharedPreferencesHelper;
import com.weltedor.recordingart.MyApp;
import com.weltedor.recordingart.http.ApiService;
import com.weltedor.recordingart.http.RxSchedulers;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.util.HashMap;
import java.util.Map;

public class DoubanPresenter {
    private DoubanListener listener;
    private Context context;

    public DoubanPresenter(Context context) {
        this.context = context;
    }

    public void onDoubanListener(DoubanListener listener) {
        this.listener = listener;
    }

    /**
     * Loading shows on subscribe and closes in doFinally. doFinally runs after success, error or
     * disposal alike, so the two loading calls pair up.
     */
    public void doubanUpdate(String code) {
        Map map = new HashMap<>();
        map.put("tbUserId", SharedPreferencesHelper.getUserId());
        map.put("doubanCode", code);
        MyApp.apiService(ApiService.class).postServiceMap("tbUser/update", map)
                .compose(RxSchedulers.io_main())
                .doOnSubscribe(disposable -> {
                    listener.dbShowLoading();
                })
                .doFinally(() -> {
                    listener.dbCloseLoading();
                })
                .subscribe(result -> {
                    LogUtils.e("个人信息" + result);
                    listener.doubanUpdateOnResult(true);
                }, e -> {
                    listener.doubanUpdateOnResult(false);
                });
    }

    /**
     * The base URL comes from the recordingart.douban system property, with a built-in fallback
     * when that property is unset. This request has no loading callbacks, and its result is
     * observed on the Android main thread.
     */
    public void sendIdToDouban(String code) {
        String url = System.getProperty("recordingart.douban", "http://203.0.113.10:2333/douban/") + "?tbUserId=" + SharedPreferencesHelper.getUserId() + "&doubancode=" + code;
        MyApp.apiService(ApiService.class).get(url)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeOn(Schedulers.io())
                .subscribe(result -> {
                    LogUtils.e("个人信息" + result);
                    listener.sendIdToDoubanOnResult(true, code);
                }, e -> {
                    listener.sendIdToDoubanOnResult(false, code);
                });
    }

    public interface DoubanListener {
        void dbShowLoading();

        void dbCloseLoading();

        void doubanUpdateOnResult(boolean isSuccess);

        void sendIdToDoubanOnResult(boolean isSuccess, String code);
    }
}
