/*
 * Makes the two network calls of the phone-binding screen through ApiService and reports the
 * results back to the view. Each call shows loading on subscribe and closes it in doFinally. Each
 * is disposed by AutoDispose on the view's lifecycle and calls onFail on error. On success,
 * getCode only notifies the view, while bindPhone first stores the returned token and user id.
 */
package com.weltedor.recordingart.pro.activity.artbindingphone;

import android.arch.lifecycle.LifecycleOwner;

import com.radish.baselibrary.utils.SharedPreferencesHelper;
import com.uber.autodispose.AutoDispose;
import com.uber.autodispose.android.lifecycle.AndroidLifecycleScopeProvider;
import com.weltedor.recordingart.MyApp;
import com.weltedor.recordingart.base.mvp.BasePAV;
import com.weltedor.recordingart.bean.LoginBean;
import com.weltedor.recordingart.http.ApiService;
import com.weltedor.recordingart.http.RxSchedulers;
import com.weltedor.recordingart.http.SuccessfulConsumer;
import com.weltedor.recordingart.util.GsonUtils;

import javax.inject.Inject;

import okhttp3.ResponseBody;

public class ArtBindingPhonePresenter extends BasePAV<ArtBindingPhoneContract.View> implements ArtBindingPhoneContract.Presenter {

    @Inject
    ArtBindingPhonePresenter() {
    }



    @Override
    public void getCode(String phone,String countryCode) {
        // mView is cast to LifecycleOwner for the AutoDispose scope, so the view must implement it
        // or the cast fails when the call is built.
        MyApp.apiService(ApiService.class)
                .getCode(phone, "4", countryCode)
                .compose(RxSchedulers.<String>io_main())
                .doOnSubscribe(disposable -> mView.showLoading())
                .doFinally(() -> mView.closeLoading())
                .as(AutoDispose.<ResponseBody>autoDisposable(AndroidLifecycleScopeProvider.from((LifecycleOwner) mView)))
                .subscribe(new SuccessfulConsumer<String>(){
                    @Override
                    public void success(String data) {
                        mView.getCode();
                    }
                },e -> mView.onFail());
    }

    public void bindPhone(String unionid, String phone, String verifyCode) {
        MyApp.apiService(ApiService.class)
                .bindPhone(unionid, phone, verifyCode)
                .compose(RxSchedulers.<String>io_main())
                .doOnSubscribe(disposable -> mView.showLoading())
                .doFinally(() -> mView.closeLoading())
                .as(AutoDispose.<ResponseBody>autoDisposable(AndroidLifecycleScopeProvider.from((LifecycleOwner) mView)))
                .subscribe(new SuccessfulConsumer<String>(){
                    @Override
                    public void success(String data) {
                        // The payload is parsed as LoginBean, and the token and user id are saved
                        // before mView.bindPhone leaves the screen.
                        LoginBean loginBean = GsonUtils.getGson().fromJson(data, LoginBean.class);
                        SharedPreferencesHelper.saveToken(loginBean.getToken());
                        SharedPreferencesHelper.saveUserId(loginBean.getUserId());
                        mView.bindPhone();
                    }
                },e -> mView.onFail());
    }
}
