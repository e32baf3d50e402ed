/*
 * Runs the settings screen's three server requests: fetching the user's detail record for the
 * phone display, logging out, and deleting the account. Each one POSTs a form map through the
 * shared ApiService and moves work off and back to the main thread with RxSchedulers.io_main. It
 * shows the view's loading indicator on subscribe and closes it in doFinally, ties the
 * subscription to the view's lifecycle through AutoDispose, and then parses the JSON reply with
 * Gson into the bean for the matching view callback. Any error reaches mView.onFail instead. mView
 * has to be attached and has to be a LifecycleOwner before any of these methods runs.
 */
package com.weltedor.recordingart.pro.activity.mine.setting;

import android.arch.lifecycle.LifecycleOwner;

import com.radish.baselibrary.utils.LogUtils;
import com.uber.autodispose.AutoDispose;
import com.uber.autodispose.android.lifecycle.AndroidLifecycleScopeProvider;
import com.weltedor.recordingart.MyApp;
import com.weltedor.recordingart.base.mvp.BasePAV;
import com.weltedor.recordingart.bean.BaseBean;
import com.weltedor.recordingart.bean.SettingBean;
import com.weltedor.recordingart.http.ApiService;
import com.weltedor.recordingart.http.RxSchedulers;
import com.weltedor.recordingart.http.SuccessfulConsumer;
import com.weltedor.recordingart.util.GsonUtils;

import java.util.HashMap;
import java.util.Map;

import javax.inject.Inject;

public class SettingPresenter extends BasePAV<SettingContact.View> implements SettingContact.Presenter {

    /**
     * Takes no dependencies, so the presenter can be built before a view exists; mView comes from
     * BasePAV.
     */
    @Inject
    SettingPresenter() {
    }


    @Override
    public void getPhone(){
        // The request carries no form fields.
        Map<String, String> map = new HashMap<>();
        MyApp.apiService(ApiService.class).postServiceMap("tbUser/getUserDetail2",map)
                .compose(RxSchedulers.io_main())
                .doOnSubscribe(disposable -> {
                    mView.showLoading();
                })
                .doFinally(() -> {
                    // doFinally runs after success, after error and on disposal, so the loading
                    // indicator is closed on every exit path.
                    mView.closeLoading();
                })
                .as(AutoDispose.autoDisposable(AndroidLifecycleScopeProvider.from((LifecycleOwner) mView)))
                .subscribe(new SuccessfulConsumer() {
                    @Override
                    public void success(String json) {
                            LogUtils.e(json);
                            // No status field is checked here; the parsed SettingBean goes to
                            // showPhone as it is.
                            SettingBean baseBean = GsonUtils.getGson().fromJson(json,SettingBean.class);
                            mView.showPhone(baseBean);
                    }
                }, throwable -> {
                    // The view gets only onFail, with no error detail passed along.
                    mView.onFail();

                });

    }

    @Override
    public void logout() {
        Map<String, String> map = new HashMap<>();
        // Same pipeline as getPhone, posting to tbUser/logout with no fields; the generic BaseBean
        // reply goes to mView.logout.
        MyApp.apiService(ApiService.class).postServiceMap("tbUser/logout",map)
                .compose(RxSchedulers.io_main())
                .doOnSubscribe(disposable -> {
                    mView.showLoading();
                })
                .doFinally(() -> {
                    mView.closeLoading();
                })
                .as(AutoDispose.autoDisposable(AndroidLifecycleScopeProvider.from((LifecycleOwner) mView)))
                .subscribe(new SuccessfulConsumer() {
                    @Override
                    public void success(String json) {
                        LogUtils.e(json);
                        BaseBean baseBean = GsonUtils.getGson().fromJson(json,BaseBean.class);
                        mView.logout(baseBean);
                    }
                }, throwable -> {
                    mView.onFail();

                });
    }

    @Override
    public void cancelUser(String s) {
        Map<String, String> map = new HashMap<>();
        // The account is identified only by this phone string; HashMap accepts a null s and stores
        // it unchanged.
        map.put("phone" , s);
        // The parsed BaseBean is passed to mView.cancelUser without a status check.
        MyApp.apiService(ApiService.class).postServiceMap("tbUser/delete",map)
                .compose(RxSchedulers.io_main())
                .doOnSubscribe(disposable -> {
                    mView.showLoading();
                })
                .doFinally(() -> {
                    mView.closeLoading();
                })
                .as(AutoDispose.autoDisposable(AndroidLifecycleScopeProvider.from((LifecycleOwner) mView)))
                .subscribe(new SuccessfulConsumer() {
                    @Override
                    public void success(String json) {
                        LogUtils.e(json);
                        BaseBean baseBean = GsonUtils.getGson().fromJson(json,BaseBean.class);
                        mView.cancelUser(baseBean);
                    }
                }, throwable -> {
                    mView.onFail();

                });
    }
}
