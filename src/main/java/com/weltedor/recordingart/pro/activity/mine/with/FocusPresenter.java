/*
 * Runs the focus-list screen's two backend requests and reports to FocusListContact.View. Both
 * post a string map through the shared ApiService and run off the main thread, delivering on it.
 * Each shows the loading indicator on subscribe and closes it in doFinally. Each binds its
 * subscription to the view's lifecycle with AutoDispose, which requires the view to be a
 * LifecycleOwner. Replies are logged and decoded with the shared Gson, and errors go to onFail.
 */
package com.weltedor.recordingart.pro.activity.mine.with;

import android.arch.lifecycle.LifecycleOwner;

import com.radish.baselibrary.utils.LogUtils;
import com.uber.autodispose.AutoDispose;
import com.uber.autodispose.android.lifecycle.AndroidLifecycleScopeProvider;
import com.weltedor.recordingart.MyApp;
import com.weltedor.recordingart.base.mvp.BasePAV;
import com.weltedor.recordingart.bean.BaseBean;
import com.weltedor.recordingart.bean.FocusListBean;
import com.weltedor.recordingart.http.ApiService;
import com.weltedor.recordingart.http.RxSchedulers;
import com.weltedor.recordingart.http.SuccessfulConsumer;
import com.weltedor.recordingart.util.GsonUtils;

import java.util.HashMap;
import java.util.Map;

import javax.inject.Inject;

public class FocusPresenter extends BasePAV<FocusListContact.View> implements FocusListContact.Presenter {

    @Inject
    FocusPresenter() {

    }

    /**
     * Page number and size are posted exactly as the caller formats them, for example "2" and "15"
     * when loading more.
     */
    @Override
    public void getFocusList(String pageNum, String pageSize) {
        Map<String, String> map = new HashMap<>();
        map.put("pageNum", pageNum);
        map.put("pageSize", pageSize);
        MyApp.apiService(ApiService.class)
                .postServiceMap("jyNewFriend/list", map)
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
                    public void success(String s) {
                        LogUtils.e(s);
                        FocusListBean bean = GsonUtils.getGson().fromJson(s, FocusListBean.class);
                        mView.showFocusList(bean);
                    }
                }, e -> {
                    mView.onFail();
                });
    }

    /**
     * Posts userId to the focus path. The reply is decoded as BaseBean and passed to
     * requestSuccess, which in FocusListActivity reloads the list from page 1.
     */
    @Override
    public void focus(String userId) {
        Map<String, String> map = new HashMap<>();
        map.put("userId", userId);
        MyApp.apiService(ApiService.class)
                .postServiceMap("tbUser/focus", map)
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
                    public void success(String s) {
                        LogUtils.e(s);
                        BaseBean bean = GsonUtils.getGson().fromJson(s, BaseBean.class);
                        mView.requestSuccess(bean);


                    }
                }, e -> {
                    mView.onFail();
                });
    }
}
