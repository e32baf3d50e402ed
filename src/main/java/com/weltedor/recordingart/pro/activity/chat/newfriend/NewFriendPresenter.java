/*
 * Sends the new-friend screen's requests to the server. getNewFriendList posts page and limit,
 * shows a loading indicator while the request runs, and hands the parsed list to showNewFriend; on
 * error it calls onFail. processFriend posts a decision and ignores the reply. It tells the view
 * to reload through processFriend(null) when the request ends and again from a 500 ms timer. Both
 * requests are bound to the view's lifecycle, so the view must be a LifecycleOwner.
 */
package com.weltedor.recordingart.pro.activity.chat.newfriend;

import android.arch.lifecycle.LifecycleOwner;
import android.os.Handler;

import com.radish.baselibrary.utils.LogUtils;
import com.uber.autodispose.AutoDispose;
import com.uber.autodispose.android.lifecycle.AndroidLifecycleScopeProvider;
import com.weltedor.recordingart.MyApp;
import com.weltedor.recordingart.base.mvp.BasePAV;
import com.weltedor.recordingart.bean.NewFriendListBean;
import com.weltedor.recordingart.http.ApiService;
import com.weltedor.recordingart.http.RxSchedulers;
import com.weltedor.recordingart.http.SuccessfulConsumer;
import com.weltedor.recordingart.util.GsonUtils;

import java.util.HashMap;
import java.util.Map;

import javax.inject.Inject;

public class NewFriendPresenter extends BasePAV<NewFriendContact.View> implements NewFriendContact.Presenter {

    @Inject
    NewFriendPresenter() {
    }

    @Override
    public void getNewFriendList(String page, String limit) {
        Map<String,String> map = new HashMap<>();
        map.put("page", page);
        map.put("limit", limit);
        MyApp.apiService(ApiService.class)
                .postServiceMap("jyNewFriend/list",map)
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
                        LogUtils.e( s);
                        NewFriendListBean bean = GsonUtils.getGson().fromJson(s, NewFriendListBean.class);
                        // A null bean from an empty body is passed on to the view as it is.
                        mView.showNewFriend(bean);
                    }
                }, throwable -> {
                    mView.onFail();
                });
    }

    @Override
    public void processFriend(String fromUser, String status) {
        Map<String, String> map = new HashMap<>();
        // The caller passes the row's id here, and it goes out as the id field.
        map.put("id", fromUser);
        map.put("status", status);
        MyApp.apiService(ApiService.class)
                .postServiceMap("jyNewFriend/updateResult", map)
                .compose(RxSchedulers.io_main())
                .doOnSubscribe(disposable -> mView.showLoading())
                .doFinally(() -> {
                    mView.closeLoading();
                    mView.processFriend(null);
                })
                .as(AutoDispose.autoDisposable(AndroidLifecycleScopeProvider.from((LifecycleOwner) mView)))
                .subscribe(responseBody -> {

                }, throwable -> {
                });
        //不等待请求结果，延时后也刷新列表
        Handler handler = new Handler();
        handler.postDelayed(() -> {
            mView.closeLoading();
            mView.processFriend(null);
        }, 500);
    }
}
