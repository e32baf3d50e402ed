package com.weltedor.recordingart.pro.activity.mine.changephone;

import android.arch.lifecycle.LifecycleOwner;

import com.radish.baselibrary.utils.LogUtils;
import com.uber.autodispose.AutoDispose;
import com.uber.autodispose.android.lifecycle.AndroidLifecycleScopeProvider;
import com.weltedor.recordingart.MyApp;
import com.weltedor.recordingart.base.mvp.BasePAV;
import com.weltedor.recordingart.bean.BaseBean;
import com.weltedor.recordingart.http.ApiService;
import com.weltedor.recordingart.http.RxSchedulers;
import com.weltedor.recordingart.http.SuccessfulConsumer;
import com.weltedor.recordingart.util.GsonUtils;

import java.util.HashMap;
import java.util.Map;

import javax.inject.Inject;

/**
 * Presenter for changing the phone number of the signed-in account: an SMS code to the new number,
 * then the number with that code. The account is the one of the session token, so no user id is
 * sent.
 */
public class ChangePhonePresenter extends BasePAV<ChangePhoneContact.View> implements ChangePhoneContact.Presenter {

    /**
     * It has no dependencies, so the factory can build it with new.
     */
    @Inject
    ChangePhonePresenter() {
    }

    /**
     * Same request as the other code screens; status "4" is the one the phone-binding screen
     * sends, binding a number being what this screen does too.
     */
    @Override
    public void getCode(String phone, String areaCode) {
        Map<String, String> map = new HashMap<>();
        map.put("phone", phone);
        map.put("status", "4");
        map.put("areaCode", areaCode);
        // Loading shows from subscribe until doFinally, which runs on success, on error and on
        // disposal. AutoDispose drops the reply once the activity's lifecycle ends, so the view is
        // not called after it is destroyed. mView must be a LifecycleOwner, or this cast throws.
        MyApp.apiService(ApiService.class).postServiceMap("tbUser/getCodeByArea", map)
                .compose(RxSchedulers.io_main())
                .doOnSubscribe(disposable -> mView.showLoading())
                .doFinally(() -> mView.closeLoading())
                .as(AutoDispose.autoDisposable(AndroidLifecycleScopeProvider.from((LifecycleOwner) mView)))
                .subscribe(new SuccessfulConsumer() {
                    @Override
                    public void success(String json) {
                        LogUtils.e(json);
                        // The bean is passed on without checking its status, so the screen decides
                        // what a reply means.
                        BaseBean bean = GsonUtils.getGson().fromJson(json, BaseBean.class);
                        mView.getCodeShow(bean);
                    }
                }, throwable -> mView.onFail());
    }

    /**
     * No present endpoint changes the number of a signed-in account (tbUser/bindPhone binds a
     * WeChat party id), so this posts to tbUser/updatePhone with the new number, its code and area
     * code.
     */
    @Override
    public void changePhone(String phone, String code, String areaCode) {
        // Same pipeline as getCode. Loading shows until the request ends either way.
        Map<String, String> map = new HashMap<>();
        map.put("phone", phone);
        map.put("code", code);
        map.put("areaCode", areaCode);
        MyApp.apiService(ApiService.class).postServiceMap("tbUser/updatePhone", map)
                .compose(RxSchedulers.io_main())
                .doOnSubscribe(disposable -> mView.showLoading())
                .doFinally(() -> mView.closeLoading())
                .as(AutoDispose.autoDisposable(AndroidLifecycleScopeProvider.from((LifecycleOwner) mView)))
                .subscribe(new SuccessfulConsumer() {
                    @Override
                    public void success(String json) {
                        LogUtils.e(json);
                        BaseBean bean = GsonUtils.getGson().fromJson(json, BaseBean.class);
                        mView.changePhone(bean);
                    }
                }, throwable -> mView.onFail());
    }
}
