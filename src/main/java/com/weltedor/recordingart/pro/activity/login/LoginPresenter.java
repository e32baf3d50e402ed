/*
 * Sends the two login-screen requests, fetching an SMS code and logging in with it, as posted form
 * maps to fixed endpoints. Work runs via RxSchedulers.io_main, and the view's loading indicator is
 * shown on subscribe and closed in doFinally, so it closes on success, error or disposal.
 * AutoDispose ties each request to mView's lifecycle, which requires the view to be a
 * LifecycleOwner. Otherwise the cast throws. Any error calls mView.onFail.
 */
package com.weltedor.recordingart.pro.activity.login;

import android.arch.lifecycle.LifecycleOwner;

import com.radish.baselibrary.utils.LogUtils;
import com.radish.baselibrary.utils.SharedPreferencesHelper;
import com.uber.autodispose.AutoDispose;
import com.uber.autodispose.android.lifecycle.AndroidLifecycleScopeProvider;
import com.weltedor.recordingart.MyApp;
import com.weltedor.recordingart.base.mvp.BasePAV;
import com.weltedor.recordingart.bean.BaseBean;
import com.weltedor.recordingart.bean.LoginBean;
import com.weltedor.recordingart.http.ApiService;
import com.weltedor.recordingart.http.RxSchedulers;
import com.weltedor.recordingart.http.SuccessfulConsumer;
import com.weltedor.recordingart.util.GsonUtils;

import io.reactivex.functions.Consumer;

import java.util.HashMap;
import java.util.Map;

import javax.inject.Inject;

public class LoginPresenter
extends BasePAV<LoginContract.View> implements LoginContract.Presenter{
    @Inject
    LoginPresenter() {

    }

    /**
     * Passes the server reply to getCodeShow as a BaseBean, and the view checks its code field
     * itself.
     */
    @Override
    public void getCode(String phone, String status, String areaCode) {
        Map<String, String> params = new HashMap<>();
        params.put("phone", phone);
        params.put("status", status);
        params.put("areaCode", areaCode);

        MyApp.apiService(ApiService.class)
                .postServiceMap("tbUser/getCodeByArea", params)
                .compose(RxSchedulers.io_main())
                .doOnSubscribe(disposable -> mView.showLoading())
                .doFinally(() -> mView.closeLoading())
                .as(AutoDispose.autoDisposable(AndroidLifecycleScopeProvider.from((LifecycleOwner) mView)))
                .subscribe(new SuccessfulConsumer() {
                    @Override
                    public void success(String data) {
                        LogUtils.e(data);
                        BaseBean bean = GsonUtils.getGson().fromJson(data, BaseBean.class);
                        mView.getCodeShow(bean);
                    }
                }, (Consumer<Throwable>) throwable -> mView.onFail());
    }

    /**
     * Sends the phone, the SMS code and the area code to the code-login endpoint.
     */
    @Override
    public void login(String phone, String Code, String areaCode) {
        Map<String, String> params = new HashMap<>();
        params.put("phone", phone);
        params.put("code", Code);
        params.put("areaCode", areaCode);

        MyApp.apiService(ApiService.class)
                .postServiceMap("tbUser/smsCodeLogin", params)
                .compose(RxSchedulers.io_main())
                .doOnSubscribe(disposable -> mView.showLoading())
                .doFinally(() -> mView.closeLoading())
                .as(AutoDispose.autoDisposable(AndroidLifecycleScopeProvider.from((LifecycleOwner) mView)))
                .subscribe(new SuccessfulConsumer() {
                    @Override
                    public void success(String data) {
                        LoginBean bean
                                = GsonUtils.getGson().fromJson(data, LoginBean.class);
                        // Token and user id are saved before rloginFinish is called, so the home
                        // screen opened by the view can already read them.
                        SharedPreferencesHelper.saveToken(bean.getToken());
                        SharedPreferencesHelper.saveUserId(bean.getUserId());
                        mView.rloginFinish(bean);
                    }
                }, (Consumer<Throwable>) throwable -> mView.onFail());
    }
}
