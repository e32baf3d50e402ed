/*
 * Fetches the art home screen's data and group actions from the server and hands each parsed
 * result to the view. Every method follows one pattern: it posts a parameter map to a named
 * endpoint through the ApiService from MyApp and runs the call with RxSchedulers.io_main. It then
 * parses the success string with the shared Gson into a bean and passes that bean to one matching
 * callback of mView. Each subscription is tied to mView's lifecycle by AutoDispose, so mView must
 * be a LifecycleOwner, and the call is disposed at the lifecycle event matching the one in which
 * it started. The methods keep no state of their own.
 */
package com.weltedor.recordingart.pro.fragment.arthome;

import android.arch.lifecycle.LifecycleOwner;

import com.radish.baselibrary.utils.LogUtils;
import com.uber.autodispose.AutoDispose;
import com.uber.autodispose.android.lifecycle.AndroidLifecycleScopeProvider;
import com.weltedor.recordingart.MyApp;
import com.weltedor.recordingart.base.mvp.BasePAV;
import com.weltedor.recordingart.bean.BaseBean;
import com.weltedor.recordingart.bean.CanJoinGroupBean;
import com.weltedor.recordingart.bean.HomeHotGroupOneBean;
import com.weltedor.recordingart.bean.HomeTypeBean;
import com.weltedor.recordingart.bean.NewGroupTipBean;
import com.weltedor.recordingart.bean.RongTokenBean;
import com.weltedor.recordingart.http.ApiService;
import com.weltedor.recordingart.http.FailureConsumer;
import com.weltedor.recordingart.http.RxSchedulers;
import com.weltedor.recordingart.http.SuccessfulConsumer;
import com.weltedor.recordingart.pro.fragment.artdayfragment.ArtHomeFgtContract;
import com.weltedor.recordingart.util.GsonUtils;

import java.util.HashMap;
import java.util.Map;

import javax.inject.Inject;

/**
 * mView comes from BasePAV, and every method casts and calls it while building the request, so the
 * view must be attached before any of these methods runs.
 */
public class ArtHomeFragmentPresenter extends BasePAV<ArtHomeFgtContract.View> implements ArtHomeFgtContract.Presenter {

    /**
     * Empty and package-private: Dagger builds it through the generated factory, and it has no
     * dependencies to receive.
     */
    @Inject
    ArtHomeFragmentPresenter() {
    }


    @Override
    public void getTypeData() {
        HashMap<String, String> map = new HashMap<>();

        // doOnSubscribe shows the loading indicator, and doFinally closes it after success, error
        // or disposal, so the indicator does not stay up when the lifecycle ends the call.
        MyApp.apiService(ApiService.class).postServiceMap("jyData/getWeekPicture", map)
                .compose(RxSchedulers.io_main())
                .doOnSubscribe(disposable -> mView.showLoading())
                .doFinally(() -> mView.closeLoading())
                .as(AutoDispose.autoDisposable(AndroidLifecycleScopeProvider.from((LifecycleOwner) mView)))
                .subscribe(new SuccessfulConsumer() {
                    @Override
                    public void success(String s) {
                        LogUtils.e("海报数据" + s);
                        // Gson maps the raw response text onto HomeTypeBean, and the view receives
                        // the bean without any check of its contents.
                        HomeTypeBean typeBean = GsonUtils.getGson().fromJson(s, HomeTypeBean.class);
                        mView.showTypeData(typeBean);
                    }
                }, new FailureConsumer());
    }

    /**
     * Fetches the first hot list silently: the subscribe hook is empty, so no loading indicator
     * appears, though doFinally still calls closeLoading when the call ends.
     */
    @Override
    public void getHotGroupOne() {
        HashMap<String, String> map = new HashMap<>();

        MyApp.apiService(ApiService.class).postServiceMap("jyGroup/getHotMovie", map)
                .compose(RxSchedulers.io_main())
                .doOnSubscribe(disposable -> {
                })
                .doFinally(() -> mView.closeLoading())
                .as(AutoDispose.autoDisposable(AndroidLifecycleScopeProvider.from((LifecycleOwner) mView)))
                .subscribe(new SuccessfulConsumer() {
                    @Override
                    public void success(String s) {
                        LogUtils.e(s);
                        HomeHotGroupOneBean hotBean = GsonUtils.getGson().fromJson(s, HomeHotGroupOneBean.class);
                        mView.showHotOne(hotBean);
                    }
                }, new FailureConsumer());
    }

    /**
     * Same as getHotGroupOne except for the endpoint and the callback; both responses parse into
     * HomeHotGroupOneBean.
     */
    @Override
    public void getHotGroupSecond() {
        HashMap<String, String> map = new HashMap<>();

        MyApp.apiService(ApiService.class).postServiceMap("jyGroup/getHotGroup", map)
                .compose(RxSchedulers.io_main())
                .doOnSubscribe(disposable -> {
                })
                .doFinally(() -> mView.closeLoading())
                .as(AutoDispose.autoDisposable(AndroidLifecycleScopeProvider.from((LifecycleOwner) mView)))
                .subscribe(new SuccessfulConsumer() {
                    @Override
                    public void success(String s) {
                        LogUtils.e(s);
                        HomeHotGroupOneBean hotBean = GsonUtils.getGson().fromJson(s, HomeHotGroupOneBean.class);
                        mView.showHotSecond(hotBean);
                    }
                }, new FailureConsumer());
    }

    /**
     * Posts an empty map to jyGroup/randomJoin and passes the parsed BaseBean to joinRoundGroup;
     * Gson ignores any reply fields that BaseBean lacks.
     */
    @Override
    public void roundGroup() {
        HashMap<String, String> map = new HashMap<>();

        MyApp.apiService(ApiService.class).postServiceMap("jyGroup/randomJoin", map)
                .compose(RxSchedulers.io_main())
                .doOnSubscribe(disposable -> mView.showLoading())
                .doFinally(() -> mView.closeLoading())
                .as(AutoDispose.autoDisposable(AndroidLifecycleScopeProvider.from((LifecycleOwner) mView)))
                .subscribe(new SuccessfulConsumer() {
                    @Override
                    public void success(String s) {
                        LogUtils.e(s);
                        BaseBean bean = GsonUtils.getGson().fromJson(s, BaseBean.class);
                        mView.joinRoundGroup(bean);
                    }
                }, new FailureConsumer());
    }

    /**
     * Sends the group id as the only request parameter; id is final because the anonymous success
     * callback captures it.
     */
    @Override
    public void joinGroup(final String id) {
        Map<String, String> map = new HashMap<>();
        map.put("id", id);

        MyApp.apiService(ApiService.class).postServiceMap("jyGroup/commonJoin", map)
                .compose(RxSchedulers.io_main())
                .doOnSubscribe(disposable -> mView.showLoading())
                .doFinally(() -> mView.closeLoading())
                .as(AutoDispose.autoDisposable(AndroidLifecycleScopeProvider.from((LifecycleOwner) mView)))
                .subscribe(new SuccessfulConsumer() {
                    @Override
                    public void success(String s) {
                        LogUtils.e(s);
                        BaseBean baseBean = GsonUtils.getGson().fromJson(s, BaseBean.class);
                        // Passes the requested id back with the reply, so the view can match the
                        // result to the group it asked to join, since BaseBean is parsed without
                        // it.
                        mView.joinGroup(id, baseBean);
                    }
                }, new FailureConsumer());
    }

    /**
     * Loads a group list from jyGroup/getGroupList3 into CanJoinGroupBean for showRecentGroup;
     * getCanJoinGroup reads the same bean type from getGroupList2.
     */
    @Override
    public void getRecentGroup(String longitude, String latitude) {
        HashMap<String, String> map = new HashMap<>();

        MyApp.apiService(ApiService.class).postServiceMap("jyGroup/getGroupList3", map)
                .compose(RxSchedulers.io_main())
                .doOnSubscribe(disposable -> mView.showLoading())
                .doFinally(() -> mView.closeLoading())
                .as(AutoDispose.autoDisposable(AndroidLifecycleScopeProvider.from((LifecycleOwner) mView)))
                .subscribe(new SuccessfulConsumer() {
                    @Override
                    public void success(String s) {
                        LogUtils.e("最近群聊" + s);
                        CanJoinGroupBean recentBean = GsonUtils.getGson().fromJson(s, CanJoinGroupBean.class);
                        mView.showRecentGroup(recentBean);
                    }
                }, new FailureConsumer());
    }

    @Override
    public void getCanJoinGroup(String longitude, String latitude) {
        HashMap<String, String> map = new HashMap<>();

        MyApp.apiService(ApiService.class).postServiceMap("jyGroup/getGroupList2", map)
                .compose(RxSchedulers.io_main())
                .doOnSubscribe(disposable -> mView.showLoading())
                .doFinally(() -> mView.closeLoading())
                .as(AutoDispose.autoDisposable(AndroidLifecycleScopeProvider.from((LifecycleOwner) mView)))
                .subscribe(new SuccessfulConsumer() {
                    @Override
                    public void success(String s) {
                        LogUtils.e(s);
                        CanJoinGroupBean canJoinBean = GsonUtils.getGson().fromJson(s, CanJoinGroupBean.class);
                        mView.showCanJoin(canJoinBean);
                    }
                }, new FailureConsumer());

    }

    /**
     * Requests a token from rong/token without a loading indicator and hands the parsed
     * RongTokenBean to connectRongToken, which is reached only on success.
     */
    @Override
    public void getRongToken() {
        HashMap<String, String> map = new HashMap<>();

        MyApp.apiService(ApiService.class).postServiceMap("rong/token", map)
                .compose(RxSchedulers.io_main())
                .doOnSubscribe(disposable -> {
                })
                .doFinally(() -> mView.closeLoading())
                .as(AutoDispose.autoDisposable(AndroidLifecycleScopeProvider.from((LifecycleOwner) mView)))
                .subscribe(new SuccessfulConsumer() {
                    @Override
                    public void success(String s) {
                        LogUtils.e(s);
                        RongTokenBean rongBean = GsonUtils.getGson().fromJson(s, RongTokenBean.class);
                        mView.connectRongToken(rongBean);
                    }
                }, new FailureConsumer());

    }

    /**
     * Shows loading, posts an empty map to jyGroup/newGroup and passes the parsed NewGroupTipBean
     * to showNewGroupTip.
     */
    @Override
    public void getNewGroupTip() {
        HashMap<String, String> map = new HashMap<>();

        MyApp.apiService(ApiService.class).postServiceMap("jyGroup/newGroup", map)
                .compose(RxSchedulers.io_main())
                .doOnSubscribe(disposable -> mView.showLoading())
                .doFinally(() -> mView.closeLoading())
                .as(AutoDispose.autoDisposable(AndroidLifecycleScopeProvider.from((LifecycleOwner) mView)))
                .subscribe(new SuccessfulConsumer() {

                    @Override
                    public void success(String s) {
                        LogUtils.e(s);
                        NewGroupTipBean tipBean = GsonUtils.getGson().fromJson(s, NewGroupTipBean.class);
                        mView.showNewGroupTip(tipBean);
                    }
                }, new FailureConsumer());
    }
}
