/*
 * Sends verification-code and SMS-registration requests and reports the results to the
 * registration view. Both methods post a form map through the shared API service. Work runs on an
 * IO thread and results are delivered on the main thread. Loading shows until the stream ends, and
 * the subscription is tied to the view's lifecycle, so mView must be a LifecycleOwner. On a
 * registration response, the token and user id are stored before the view is notified.
 */
package com.weltedor.recordingart.pro.activity.register;

import android.arch.lifecycle.LifecycleOwner;

import com.radish.baselibrary.utils.LogUtils;
import com.radish.baselibrary.utils.SharedPreferencesHelper;
import com.uber.autodispose.AutoDispose;
import com.uber.autodispose.android.lifecycle.AndroidLifecycleScopeProvider;
import com.weltedor.recordingart.MyApp;
import com.weltedor.recordingart.base.mvp.BasePAV;
import com.weltedor.recordingart.bean.BaseBean;
import com.weltedor.recordingart.bean.RegisterBean;
import com.weltedor.recordingart.http.ApiService;
import com.weltedor.recordingart.http.RxSchedulers;
import com.weltedor.recordingart.http.SuccessfulConsumer;
import com.weltedor.recordingart.util.GsonUtils;

import java.util.HashMap;
import java.util.Map;

import javax.inject.Inject;

import retrofit2.HttpException;

public class ArtRegisterPresenter extends BasePAV<RegisterContract.View> implements RegisterContract.Presenter {
    @Inject
    ArtRegisterPresenter() {

    }

    @Override
    public void getCode(String phone,String areaCode) {
        Map<String, String> map = new HashMap<>();
        map.put("phone",phone);
        map.put("status","1");
        map.put("areaCode",areaCode);
        MyApp.apiService(ApiService.class)
                .postServiceMap("tbUser/getCodeByArea", map)
                .compose(RxSchedulers.io_main())
                .doOnSubscribe(disposable -> mView.showLoading())
                .doFinally(() -> mView.closeLoading())
                .as(AutoDispose.autoDisposable(AndroidLifecycleScopeProvider.from((LifecycleOwner) mView)))
                .subscribe(new SuccessfulConsumer() {
                    @Override
                    public void success(String json) {
                        LogUtils.e(json);
                        BaseBean bean = GsonUtils.getGson().fromJson(json, BaseBean.class);
                        mView.getCodeShow(bean);
                    }
                }, e -> {
                    // only HTTP errors carry a response body
                    if (e instanceof HttpException) {
                        // string() consumes the error body, so it can be read and logged only
                        // once. Errors that are not HTTP errors go straight to onFail.
                        LogUtils.e("联网失败："+((HttpException)e).response().errorBody().string());
                    }
                    mView.onFail();
                });

    }

    @Override
    public void register(String phone, String code, String nickName,String areaCode) {
        Map<String, String> map = new HashMap<>();
        map.put("phone",phone);
        map.put("code",code);
        map.put("nickname",nickName);
        map.put("areaCode",areaCode);
        MyApp.apiService(ApiService.class).postServiceMap("tbUser/smsCodeRegister", map).compose(RxSchedulers.io_main())
                .doOnSubscribe(disposable -> mView.showLoading())
                .doFinally(() -> mView.closeLoading())
                .as(AutoDispose.autoDisposable(AndroidLifecycleScopeProvider.from((LifecycleOwner) mView)))
                .subscribe(new SuccessfulConsumer() {
                    @Override
                    public void success(String json) {
                        LogUtils.e(json);
                        RegisterBean bean = GsonUtils.getGson().fromJson(json ,RegisterBean.class);
                        // These are saved before registerFinish runs, so the home screen opened
                        // there can already find them. They are saved for any response that
                        // parses, whatever its code.
                        SharedPreferencesHelper.saveToken(bean.getToken());
                        SharedPreferencesHelper.saveUserId(bean.getUserId());
                        mView.registerFinish(bean);

                    }
                }, e -> {
                    // A failed request reaches the view only as onFail, with no message or code.
                    mView.onFail();
                });
    }
}
