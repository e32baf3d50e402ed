/*
 * Loads user details, group details and the new-friend list from the backend and hands the parsed
 * results to the view. Each method puts its arguments into a string map, posts it to a server
 * path, and moves the work onto an IO thread with results delivered on the main thread through
 * RxSchedulers.io_main. On success the raw JSON is logged, parsed with the shared Gson into a
 * bean, and passed to a matching view method; on error the view's onFail is called. The two detail
 * lookups tie their subscription to the view's lifecycle through AutoDispose, which casts mView to
 * LifecycleOwner, so the view must implement it. The friend-list request instead shows and hides a
 * loading indicator around the call.
 */
package com.weltedor.recordingart.pro.fragment.chat;

import android.arch.lifecycle.LifecycleOwner;
import android.util.Log;

import com.radish.baselibrary.utils.LogUtils;
import com.uber.autodispose.AutoDispose;
import com.uber.autodispose.ObservableSubscribeProxy;
import com.uber.autodispose.android.lifecycle.AndroidLifecycleScopeProvider;
import com.weltedor.recordingart.MyApp;
import com.weltedor.recordingart.base.mvp.BasePAV;
import com.weltedor.recordingart.bean.GroupInfoBean;
import com.weltedor.recordingart.bean.NewFriendListBean;
import com.weltedor.recordingart.bean.SingleUserInfoBean;
import com.weltedor.recordingart.http.ApiService;
import com.weltedor.recordingart.http.RxSchedulers;
import com.weltedor.recordingart.http.SuccessfulConsumer;
import com.weltedor.recordingart.util.GsonUtils;

import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Action;
import io.reactivex.functions.Consumer;

import java.util.HashMap;
import java.util.Map;

import javax.inject.Inject;

import okhttp3.ResponseBody;

public class ChatConversationPresenter extends BasePAV<ChatleConversationContract.View> implements ChatleConversationContract.Presenter {

    /**
     * Takes no arguments, so Dagger can build the presenter directly; the view reference mView
     * comes from BasePAV rather than from this constructor.
     */
    @Inject
    ChatConversationPresenter() {

    }

    /**
     * Fetches one user's details; position is not used in the request and is only carried through
     * to showInfo so the view can tell which row the reply belongs to.
     */
    @Override
    public void getInfo(String userId, final int position) {
        Map<String, String> map = new HashMap<>();
        // The server reads the user id from the form field named userId.
        map.put("userId", userId);
        ((ObservableSubscribeProxy) MyApp.apiService(ApiService.class)
                .postServiceMap("tbUser/getUserDetail3", map)
                .compose(RxSchedulers.<String>io_main())
                .doOnSubscribe(new Consumer<Disposable>() {
                    @Override
                    public void accept(final Disposable disposable) throws Exception {

                    }
                })
                .doFinally(new Action() {
                    @Override
                    public void run() throws Exception {

                    }
                })
                .as(AutoDispose.<ResponseBody>autoDisposable(AndroidLifecycleScopeProvider.from((LifecycleOwner) mView))))
                .subscribe(new SuccessfulConsumer() {
                    @Override
                    public void success(String responBody) {
                        LogUtils.e(responBody);
                        // Parses the whole response body as a SingleUserInfoBean; the name
                        // mVerificationCodeBean is only a local variable name.
                        SingleUserInfoBean mVerificationCodeBean = GsonUtils.getGson().fromJson(responBody, SingleUserInfoBean.class);
                        // Returns the position unchanged, so a reply for row 3 is applied to row 3
                        // even if other replies arrive first.
                        mView.showInfo(mVerificationCodeBean, position);
                    }
                }, new Consumer<Throwable>() {
                    @Override
                    public void accept(Throwable throwable) throws Exception {
                        // Every error reaching this consumer ends in onFail, with no detail passed
                        // to the view.
                        mView.onFail();
                    }
                });
    }

    /**
     * Same flow as getInfo, but it posts the group id to the group detail path and parses the
     * reply as a GroupInfoBean.
     */
    @Override
    public void getGroupInfo(String groupId, final int position) {
        Map<String, String> map = new HashMap<>();
        map.put("groupId", groupId);
        ((ObservableSubscribeProxy) MyApp.apiService(ApiService.class)
                .postServiceMap("jyGroup/getGroupDetail", map)
                .compose(RxSchedulers.<String>io_main())
                .doOnSubscribe(new Consumer<Disposable>() {
                    @Override
                    public void accept(final Disposable disposable) throws Exception {

                    }
                })
                .doFinally(new Action() {
                    @Override
                    public void run() throws Exception {

                    }
                })
                .as(AutoDispose.<ResponseBody>autoDisposable(AndroidLifecycleScopeProvider.from((LifecycleOwner) mView))))
                .subscribe(new SuccessfulConsumer() {
                    @Override
                    public void success(String responBody) {
                        LogUtils.e(responBody);
                        GroupInfoBean mVerificationCodeBean = GsonUtils.getGson().fromJson(responBody, GroupInfoBean.class);
                        // The position is handed back unchanged so the view can update the
                        // matching list row.
                        mView.showGroupInfo(mVerificationCodeBean, position);
                    }
                }, new Consumer<Throwable>() {
                    @Override
                    public void accept(Throwable throwable) throws Exception {
                        mView.onFail();
                    }
                });
    }

    /**
     * Requests one page of new-friend entries; page and limit are sent as strings exactly as
     * given, for example page "1" and limit "20".
     */
    @Override
    public void getNewFriendList(String page, String limit) {
        Map<String, String> map = new HashMap<>();
        map.put("page", page);
        map.put("limit", limit);
        // Unlike the two lookups above, this chain has no AutoDispose step and drives a loading
        // indicator instead.
        MyApp.apiService(ApiService.class)
                .postServiceMap("jyNewFriend/list", map)
                .compose(RxSchedulers.<String>io_main())
                .doOnSubscribe(new Consumer<Disposable>() {
                    @Override
                    public void accept(final Disposable disposable) throws Exception {
                        // Shows the indicator at the moment of subscription, before the request is
                        // sent.
                        mView.showLoading();
                    }
                })
                .doFinally(new Action() {
                    @Override
                    public void run() throws Exception {
                        // doFinally runs after success, error or disposal, so the indicator shown
                        // on subscribe is closed in each of these cases.
                        mView.closeLoading();
                    }
                })
                .subscribe(new SuccessfulConsumer() {
                    @Override
                    public void success(String responBody) {
                        LogUtils.e(responBody);
                        NewFriendListBean bean = GsonUtils.getGson().fromJson(responBody, NewFriendListBean.class);
                        mView.showNewFriend(bean);
                    }
                }, new Consumer<Throwable>() {
                    @Override
                    public void accept(Throwable throwable) throws Exception {

                        // Logs the throwable under a tag of its own before telling the view it
                        // failed.
                        Log.e("好友列表", "getNewFriendList: " + throwable);
                        mView.onFail();
                    }
                });
    }
}
