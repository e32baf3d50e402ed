/*
 * Fetches profile and ranking data and hands the parsed results to the view. Every method follows
 * the same path. It builds a map of string form fields and posts it to a server path through
 * ApiService. It runs the call with the io_main scheduler transform and binds the subscription to
 * the view's lifecycle. It then parses the response string with Gson and passes the bean to
 * showInfo or showRankData. Any error reaches the view through onFail. The only shared state is
 * mView, which must be attached before a request and must also be a LifecycleOwner.
 */
package com.weltedor.recordingart.pro.fragment.artmine;

import android.arch.lifecycle.LifecycleOwner;

import com.radish.baselibrary.utils.LogUtils;
import com.radish.baselibrary.utils.SharedPreferencesHelper;
import com.uber.autodispose.AutoDispose;
import com.uber.autodispose.android.lifecycle.AndroidLifecycleScopeProvider;
import com.weltedor.recordingart.MyApp;
import com.weltedor.recordingart.base.mvp.BasePAV;
import com.weltedor.recordingart.bean.MineRankBean;
import com.weltedor.recordingart.bean.UserDetailBean;
import com.weltedor.recordingart.http.ApiService;
import com.weltedor.recordingart.http.RxSchedulers;
import com.weltedor.recordingart.http.SuccessfulConsumer;
import com.weltedor.recordingart.util.CommonUtils;
import com.weltedor.recordingart.util.GsonUtils;

import java.util.HashMap;
import java.util.Map;

import javax.inject.Inject;

public class ArtMineFgtPresenter extends BasePAV<ArtMineContract.View> implements ArtMineContract.Presenter {

    /**
     * Marked for injection so the dependency graph can create the presenter. It takes no
     * dependencies because each request reaches the network through MyApp.apiService.
     */
    @Inject
    ArtMineFgtPresenter() {
    }

    @Override
    public void getPersonInfo() {
        Map<String, String> map = new HashMap<>();
        map.put("token", CommonUtils.getStr(SharedPreferencesHelper.getToken()));
        // The profile request sends both the session token and the stored user id, while
        // getFocusInfo sends only the token.
        map.put("userId", SharedPreferencesHelper.getUserId());
        MyApp.apiService(ApiService.class)
                .postServiceMap("tbUser/getUserDetail3",map)
                .compose(RxSchedulers.io_main())
                .doOnSubscribe(disposable -> mView.showLoading())
                .doFinally(() -> mView.closeLoading())
                .as(AutoDispose.autoDisposable(AndroidLifecycleScopeProvider.from((LifecycleOwner) mView)))
                .subscribe(new SuccessfulConsumer() {
                    @Override
                    public void success(String s) {
                        LogUtils.e("个人信息"+s);
                        UserDetailBean bean = GsonUtils.getGson().fromJson(s, UserDetailBean.class);
                        mView.showInfo(bean);
                    }
                }, e -> mView.onFail());
    }

    @Override
    public void getFocusInfo() {
        Map<String, String> map = new HashMap<>();
        map.put("token", CommonUtils.getStr(SharedPreferencesHelper.getToken()));
        MyApp.apiService(ApiService.class)
                .postServiceMap("jyNewFriend/list",map)
                .compose(RxSchedulers.io_main())
                .doOnSubscribe(disposable -> mView.showLoading())
                .doFinally(() -> mView.closeLoading())
                .as(AutoDispose.autoDisposable(AndroidLifecycleScopeProvider.from((LifecycleOwner) mView)))
                .subscribe(new SuccessfulConsumer() {
                    @Override
                    public void success(String s) {
                        LogUtils.e("个人信息"+s);
                        UserDetailBean bean = GsonUtils.getGson().fromJson(s, UserDetailBean.class);
                        mView.showInfo(bean);
                    }
                }, e -> mView.onFail());
    }

    @Override
    public void getRankData(String timeType, String type) {
        Map<String, String> map = new HashMap<>();
        map.put("timeType", timeType);
        map.put("type", type);
        // Rank requests leave the subscribe hook empty, so no loading indicator is shown when they
        // start. timeType and type are passed through unchanged.
        MyApp.apiService(ApiService.class)
                .postServiceMap("tbUser/getCountList2",map)
                .compose(RxSchedulers.io_main())
                .doOnSubscribe(disposable -> {

                })
                .doFinally(() -> mView.closeLoading())
                .as(AutoDispose.autoDisposable(AndroidLifecycleScopeProvider.from((LifecycleOwner) mView)))
                .subscribe(new SuccessfulConsumer() {
                    @Override
                    public void success(String s) {
                        LogUtils.e("排名数据"+s);
                        MineRankBean bean = GsonUtils.getGson().fromJson(s, MineRankBean.class);
                        mView.showRankData(bean);
                    }
                }, e -> mView.onFail());
    }

    @Override
    public void getAllRankData(String timeType, String type, String pageNum, String pageSize) {
        Map<String, String> map = new HashMap<>();
        map.put("timeType", timeType);
        map.put("type", type);
        // getAllRankData posts to the same path as getRankData with added paging fields. pageNum
        // is sent exactly as the caller gives it.
        map.put("pageNum", pageNum);
        map.put("pageSize", "10");
        MyApp.apiService(ApiService.class)
                .postServiceMap("tbUser/getCountList2",map)
                .compose(RxSchedulers.io_main())
                .doOnSubscribe(disposable -> {

                })
                .doFinally(() -> mView.closeLoading())
                .as(AutoDispose.autoDisposable(AndroidLifecycleScopeProvider.from((LifecycleOwner) mView)))
                .subscribe(new SuccessfulConsumer() {
                    @Override
                    public void success(String s) {
                        LogUtils.e("排名数据"+s);
                        MineRankBean bean = GsonUtils.getGson().fromJson(s, MineRankBean.class);
                        mView.showRankData(bean);
                    }
                }, e -> mView.onFail());
    }
}
