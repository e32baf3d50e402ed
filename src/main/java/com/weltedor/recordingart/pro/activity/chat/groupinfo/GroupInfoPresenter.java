/*
 * Loads group data for the group-info screen and reports it to the attached view. Every method
 * builds a map of form fields and posts it to a server path through the shared API service. It
 * runs the request on I/O, delivers the result on the main thread, and binds the subscription to
 * the view's lifecycle. Replies come back as JSON strings, which the shared Gson parses into a
 * bean for one View callback; errors call onFail. The four contract methods wrap the request in a
 * loading indicator, and the other three load silently.
 */
package com.weltedor.recordingart.pro.activity.chat.groupinfo;

import android.arch.lifecycle.LifecycleOwner;
import android.text.TextUtils;

import com.radish.baselibrary.utils.LogUtils;
import com.radish.baselibrary.utils.ToastUtil;
import com.uber.autodispose.AutoDispose;
import com.uber.autodispose.android.lifecycle.AndroidLifecycleScopeProvider;
import com.weltedor.recordingart.MyApp;
import com.weltedor.recordingart.base.mvp.BasePAV;
import com.weltedor.recordingart.bean.BaseBean;
import com.weltedor.recordingart.bean.GroupEntryBean;
import com.weltedor.recordingart.bean.GroupInfoBean;
import com.weltedor.recordingart.bean.MemberListBean;
import com.weltedor.recordingart.bean.SingleUserInfoBean;
import com.weltedor.recordingart.bean.UserRemarkBean;
import com.weltedor.recordingart.http.ApiService;
import com.weltedor.recordingart.http.RxSchedulers;
import com.weltedor.recordingart.http.SuccessfulConsumer;
import com.weltedor.recordingart.util.CommonUtils;
import com.weltedor.recordingart.util.GsonUtils;

import java.util.HashMap;
import java.util.Map;

import javax.inject.Inject;

public class GroupInfoPresenter extends BasePAV<GroupInfoContract.View> implements GroupInfoContract.Presenter {

    @Inject
    GroupInfoPresenter() {
    }

    /**
     * Holds the last page asked for by getMemeberList. It is public and drops by one when a later
     * page comes back empty, so a caller that reads it and adds one asks for the same page again.
     */
    public int page = 1;

    @Override
    public void getMemeberList(String groupId, int page, int psize, String keyword) {
        // Stored before the request because success reads this field and not the argument; if a
        // second call starts before the first replies, both replies see the newer page.
        this.page = page;
        Map<String, String> map = new HashMap<>();
        map.put("groupId", groupId);
        map.put("pageNum", this.page + "");
        map.put("pageSize", psize + "");
        map.put("searchWord", CommonUtils.getStrType(keyword));
        MyApp.apiService(ApiService.class)
                .postServiceMap("jyGroupMember/getMemberList", map)
                .compose(RxSchedulers.io_main())
                .doOnSubscribe(disposable -> mView.showLoading())
                .doFinally(() -> mView.closeLoading())
                .as(AutoDispose.autoDisposable(AndroidLifecycleScopeProvider.from((LifecycleOwner) mView)))
                .subscribe(new SuccessfulConsumer() {
                    @Override
                    public void success(String s) {
                        LogUtils.e("群用户" + s);
                        MemberListBean info = GsonUtils.getGson().fromJson(s, MemberListBean.class);
                        // Gson returns null for an empty reply string, so a null bean and a list
                        // with zero rows both take this branch.
                        if (info == null || info.getList().size() == 0) {
                            // Later pages roll back and show a toast; an empty first page reaches
                            // the view, so a search with no results empties its list.
                            if (GroupInfoPresenter.this.page > 1) {
                                // Example: a request for page 3 that returns no rows sets page
                                // back to 2, so page + 1 asks for 3 again next time.
                                GroupInfoPresenter.this.page = GroupInfoPresenter.this.page - 1;
                                ToastUtil.showShort("暂无更多好友");
                            } else if (info != null) {
                                mView.showMemberList(info);
                            }
                            return;
                        }
                        mView.showMemberList(info);
                    }
                }, throwable -> mView.onFail());
    }

    @Override
    public void outGroup(String groupId) {
        Map<String, String> map = new HashMap<>();
        map.put("groupId", groupId);
        MyApp.apiService(ApiService.class)
                .postServiceMap("jyGroup/quitGroup", map)
                .compose(RxSchedulers.io_main())
                .doOnSubscribe(disposable -> mView.showLoading())
                .doFinally(() -> mView.closeLoading())
                .as(AutoDispose.autoDisposable(AndroidLifecycleScopeProvider.from((LifecycleOwner) mView)))
                .subscribe(new SuccessfulConsumer() {
                    @Override
                    public void success(String s) {
                        LogUtils.e(s);
                        // A null bean from an empty body is passed on to the view as it is.
                        BaseBean info = GsonUtils.getGson().fromJson(s, BaseBean.class);
                        mView.outGroup(info);
                    }
                }, throwable -> mView.onFail());
    }

    @Override
    public void addFriend(String userId) {
        Map<String, String> map = new HashMap<>();
        map.put("userId", userId);
        MyApp.apiService(ApiService.class)
                .postServiceMap("jyNewFriend/doAddFriend", map)
                .compose(RxSchedulers.io_main())
                .doOnSubscribe(disposable -> mView.showLoading())
                .doFinally(() -> mView.closeLoading())
                .as(AutoDispose.autoDisposable(AndroidLifecycleScopeProvider.from((LifecycleOwner) mView)))
                .subscribe(new SuccessfulConsumer() {
                    @Override
                    public void success(String s) {
                        LogUtils.e(s);
                        BaseBean info = GsonUtils.getGson().fromJson(s, BaseBean.class);
                        mView.addFriend(info);
                    }
                }, throwable -> mView.onFail());
    }

    @Override
    public void getGroupEntry(String groupId) {
        Map<String, String> map = new HashMap<>();
        map.put("groupId", groupId);
        MyApp.apiService(ApiService.class)
                .postServiceMap("jyGroup/getGroupEntry", map)
                .compose(RxSchedulers.io_main())
                .doOnSubscribe(disposable -> mView.showLoading())
                .doFinally(() -> mView.closeLoading())
                .as(AutoDispose.autoDisposable(AndroidLifecycleScopeProvider.from((LifecycleOwner) mView)))
                .subscribe(new SuccessfulConsumer() {
                    @Override
                    public void success(String s) {
                        LogUtils.i(s);
                        GroupEntryBean info = GsonUtils.getGson().fromJson(s, GroupEntryBean.class);
                        // A null parse is dropped, and showEntry is not called for that reply.
                        if (info != null) {
                            mView.showEntry(info.getData());
                        }
                    }
                }, throwable -> mView.onFail());
    }


    /**
     * Loads the group's details with empty subscribe and finally hooks, so no loading indicator
     * shows. The parsed bean goes to showInfo even when it is null.
     */
    public void getGroupInfo(String groupId) {
        Map<String, String> map = new HashMap<>();
        map.put("groupId", groupId);
        MyApp.apiService(ApiService.class)
                .postServiceMap("jyGroup/getGroupDetail", map)
                .compose(RxSchedulers.io_main())
                .doOnSubscribe(disposable -> {

                })
                .doFinally(() -> {

                })
                .as(AutoDispose.autoDisposable(AndroidLifecycleScopeProvider.from((LifecycleOwner) mView)))
                .subscribe(new SuccessfulConsumer() {
                    @Override
                    public void success(String s) {
                        LogUtils.e(s);
                        GroupInfoBean info = GsonUtils.getGson().fromJson(s, GroupInfoBean.class);
                        mView.showInfo(info);
                    }
                }, throwable -> {
                    mView.onFail();
                });
    }

    public void getUserInfo(String userId, int position) {
        // A user id of "-1" skips the request, so no showUserInfo reply comes back for that
        // position.
        if (TextUtils.equals("-1", userId)) {
            return;
        }
        Map<String, String> map = new HashMap<>();
        map.put("userId", userId);
        MyApp.apiService(ApiService.class)
                .postServiceMap("tbUser/getUserDetail3", map)
                .compose(RxSchedulers.io_main())
                .doOnSubscribe(disposable -> {

                })
                .doFinally(() -> {

                })
                .as(AutoDispose.autoDisposable(AndroidLifecycleScopeProvider.from((LifecycleOwner) mView)))
                .subscribe(new SuccessfulConsumer() {
                    @Override
                    public void success(String s) {
                        LogUtils.e(s);
                        SingleUserInfoBean info = GsonUtils.getGson().fromJson(s, SingleUserInfoBean.class);
                        mView.showUserInfo(info, position);
                    }
                }, throwable -> {
                    mView.onFail();
                });
    }

    /**
     * Fetches one member's details within a group and returns them with the caller's position.
     * Unlike getUserInfo it has no "-1" guard, and like it there is no loading indicator.
     */
    public void getUserRemark(String userId, String groupId, int position) {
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
                        LogUtils.e("用户备注" + s);
                        UserRemarkBean info = GsonUtils.getGson().fromJson(s, UserRemarkBean.class);
                        mView.showUserRemark(info, position);
                    }
                }, throwable -> {
                    mView.onFail();
                });
    }

}
