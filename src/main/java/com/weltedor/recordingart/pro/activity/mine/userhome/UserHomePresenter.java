/*
 * Sends user-home requests about one user to the backend and passes the parsed replies to the
 * attached view in mView. Each method builds a string map of form fields and posts it through the
 * shared ApiService to a fixed path. The call runs off the main thread and its result is delivered
 * on the main thread. AutoDispose ties the subscription to the view's lifecycle, so the view must
 * also be a LifecycleOwner or the cast fails when a method runs. Successful bodies arrive as raw
 * strings, are logged and then decoded with the shared Gson into a bean type chosen per call.
 * Errors go to onFail.
 */
package com.weltedor.recordingart.pro.activity.mine.userhome;

import android.arch.lifecycle.LifecycleOwner;

import com.radish.baselibrary.utils.LogUtils;
import com.radish.baselibrary.utils.SharedPreferencesHelper;
import com.uber.autodispose.AutoDispose;
import com.uber.autodispose.android.lifecycle.AndroidLifecycleScopeProvider;
import com.weltedor.recordingart.MyApp;
import com.weltedor.recordingart.base.mvp.BasePAV;
import com.weltedor.recordingart.bean.BaseBean;
import com.weltedor.recordingart.bean.UserHomeBean;
import com.weltedor.recordingart.bean.UserRemarkBean;
import com.weltedor.recordingart.http.ApiService;
import com.weltedor.recordingart.http.RxSchedulers;
import com.weltedor.recordingart.http.SuccessfulConsumer;
import com.weltedor.recordingart.util.GsonUtils;

import java.util.HashMap;
import java.util.Map;

import javax.inject.Inject;

public class UserHomePresenter extends BasePAV<UserHomeContact.View> implements UserHomeContact.Presenter {

    @Inject
    UserHomePresenter() {

    }

    /**
     * Posts only userId to the member-detail path. The loading indicator shows on subscribe and is
     * closed in doFinally, which RxJava runs after success, error or disposal alike. The decoded
     * UserHomeBean goes to showUserInfo.
     */
    @Override
    public void getUserhomeInfo(String userId) {
        Map<String, String> map = new HashMap<>();
        map.put("userId", userId);
        MyApp.apiService(ApiService.class)
                .postServiceMap("jyGroupMember/getMemberDetail", map)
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
                        // The body is decoded straight into UserHomeBean, and the bean's fields
                        // are not checked before it reaches the view.
                        UserHomeBean bean = GsonUtils.getGson().fromJson(s, UserHomeBean.class);
                        mView.showUserInfo(bean);
                    }
                }, e -> {
                    mView.onFail();
                });

    }

    /**
     * Sends a friend request for userId. The reply is decoded only as a BaseBean and handed to the
     * view's addFriend.
     */
    @Override
    public void addFriend(String userId) {
        Map<String, String> map = new HashMap();
        map.put("userId", userId);
        MyApp.apiService(ApiService.class)
                .postServiceMap("jyNewFriend/doAddFriend", map)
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
                        mView.addFriend(bean);
                    }
                }, e -> {
                    mView.onFail();
                });
    }

    /**
     * Posts userId to the focus path, which is the same path FocusPresenter uses. The decoded
     * BaseBean is delivered through the view's addFriend callback, as addFriend's reply is.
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
                        mView.addFriend(bean);

                    }
                }, e -> {
                    mView.onFail();
                });
    }

    /**
     * Unlike the other calls, this one sends two ids: the stored id from SharedPreferencesHelper
     * as fromUserId and the given user as toUserId.
     */
    @Override
    public void deleteFriend(String userId) {
        Map<String, String> map = new HashMap<>();
        map.put("fromUserId", SharedPreferencesHelper.getUserId());
        map.put("toUserId", userId);
        MyApp.apiService(ApiService.class)
                .postServiceMap("jyNewFriend/deleteFriend", map)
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
                        mView.deleteFriend(bean);
                    }
                }, e -> {
                    mView.onFail();
                });
    }

    /**
     * Fetches one member's details within a group, keyed by both userId and groupId. Its subscribe
     * and finally hooks are empty, so this call never shows or closes the loading indicator.
     * Errors still reach onFail.
     */
    @Override
    public void getPersonInfo(String userId, String groupId) {
        Map<String, String> map = new HashMap<>();
        map.put("userId", userId);
        map.put("groupId", groupId);
        MyApp.apiService(ApiService.class)
                .postServiceMap("jyGroup/getMemberDetail", map)
                .compose(RxSchedulers.io_main())
                .doOnSubscribe(disposable -> {
                })
                .doFinally(() -> {
                })
                .as(AutoDispose.autoDisposable(AndroidLifecycleScopeProvider.from((LifecycleOwner) mView)))
                .subscribe(new SuccessfulConsumer() {
                    @Override
                    public void success(String s) {
                        // The body is logged with a text prefix before being decoded as
                        // UserRemarkBean for showInfo.
                        LogUtils.e("用户备注" + s);
                        UserRemarkBean bean = GsonUtils.getGson().fromJson(s, UserRemarkBean.class);
                        mView.showInfo(bean);
                    }
                }, e -> {
                    mView.onFail();
                });
    }

}
