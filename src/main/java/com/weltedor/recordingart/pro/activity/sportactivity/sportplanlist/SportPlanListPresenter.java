/*
 * Backs the sport plan list screen. Each request method builds a string-keyed form map, posts it
 * to a server path through ApiService, and reports the result to the view. All three requests use
 * the same pipeline: the loading indicator opens on subscribe and closes in doFinally, so it
 * closes on success, error or disposal. AutoDispose binds the subscription to the view's
 * lifecycle, and any error calls onFail. On success, the JSON is parsed with the shared Gson and
 * passed to a view callback together with the caller's own positional arguments.
 */
package com.weltedor.recordingart.pro.activity.sportactivity.sportplanlist;

import android.arch.lifecycle.LifecycleOwner;

import com.radish.baselibrary.utils.LogUtils;
import com.uber.autodispose.AutoDispose;
import com.uber.autodispose.android.lifecycle.AndroidLifecycleScopeProvider;
import com.weltedor.recordingart.MyApp;
import com.weltedor.recordingart.base.mvp.BasePAV;
import com.weltedor.recordingart.bean.BaseBean;
import com.weltedor.recordingart.bean.SportPlanListBean;
import com.weltedor.recordingart.http.ApiService;
import com.weltedor.recordingart.http.RxSchedulers;
import com.weltedor.recordingart.http.SuccessfulConsumer;
import com.weltedor.recordingart.util.GsonUtils;

import java.util.HashMap;
import java.util.Map;

import javax.inject.Inject;

public class SportPlanListPresenter extends BasePAV<ArtSportPlanListContact.View> implements ArtSportPlanListContact.Presenter {
    /**
     * The constructor is empty and marked for injection. mView is inherited from BasePAV and must
     * be set before any request method runs, because every pipeline uses and casts it.
     */
    @Inject
    SportPlanListPresenter() {

    }

    @Override
    public void getPlanList(String scheduleId, String pageNum, String pageSize, int sortStatus, String checkId) {
        Map<String, String> map = new HashMap<>();
        map.put("scheduleId", scheduleId);
        map.put("pageNum", pageNum);
        map.put("pageSize", pageSize);
        // sortStatus is sent as its decimal string, so 2 becomes "2".
        map.put("sortStatus", sortStatus + "");
        // A null checkId leaves the key out of the map entirely instead of sending a null value.
        if (checkId != null) {
            map.put("checkId", checkId);
        }

        // The view is cast to LifecycleOwner for AutoDispose, so a view that is not a lifecycle
        // owner throws ClassCastException when the request is built.
        MyApp.apiService(ApiService.class).postServiceMap("jyScheduleMatch/getMatchList", map).compose(RxSchedulers.io_main())
                .doOnSubscribe(disposable -> mView.showLoading())
                .doFinally(() -> mView.closeLoading())
                .as(AutoDispose.autoDisposable(AndroidLifecycleScopeProvider.from((LifecycleOwner) mView)))
                .subscribe(new SuccessfulConsumer() {
                    @Override
                    public void success(String data) {
                        LogUtils.e(data);
                        SportPlanListBean sportPlanBean = GsonUtils.getGson().fromJson(data, SportPlanListBean.class);
                        // Tags every returned item with the page it came from, parsed from the
                        // same pageNum string that was sent. For example, "3" stamps each item
                        // with 3.
                        for (SportPlanListBean.ListBeanX listBeanX : sportPlanBean.getList()) {
                            listBeanX.setPage(Integer.parseInt(pageNum));
                        }
                        // sortStatus is passed back unchanged so the view gets the ordering this
                        // result was requested with.
                        mView.showPlanList(sportPlanBean, sortStatus);
                    }
                }, throwable -> {
                    // The throwable is dropped, so the view only learns that the request failed.
                    mView.onFail();
                });

    }

    @Override
    public void addLike(String likeId, String type, int index, int pagePosition) {
        Map<String, String> map = new HashMap<>();
        map.put("id", likeId);
        map.put("type", type);
        MyApp.apiService(ApiService.class).postServiceMap("jyScheduleLike/updateLike", map).compose(RxSchedulers.io_main())
                .doOnSubscribe(disposable -> mView.showLoading())
                .doFinally(() -> mView.closeLoading())
                .as(AutoDispose.autoDisposable(AndroidLifecycleScopeProvider.from((LifecycleOwner) mView)))
                .subscribe(new SuccessfulConsumer() {
                    @Override
                    public void success(String data) {
                        LogUtils.e(data);
                        // Only the BaseBean wrapper is parsed, so the view gets the response
                        // status rather than updated item data.
                        BaseBean baseBean = GsonUtils.getGson().fromJson(data, BaseBean.class);
                        mView.addLikeFinish(baseBean, index, pagePosition);
                    }
                }, throwable -> {
                    mView.onFail();
                });
    }

    /**
     * Follows the same flow as addLike but posts to the removeLike path and reports through
     * removeLikeFinish.
     */
    public void removeLike(String likeId, String type, int index, int pagePosition) {
        Map<String, String> map = new HashMap<>();
        map.put("id", likeId);
        map.put("type", type);
        MyApp.apiService(ApiService.class).postServiceMap("jyScheduleLike/removeLike", map).compose(RxSchedulers.io_main())
                .doOnSubscribe(disposable -> mView.showLoading())
                .doFinally(() -> mView.closeLoading())
                .as(AutoDispose.autoDisposable(AndroidLifecycleScopeProvider.from((LifecycleOwner) mView)))
                .subscribe(new SuccessfulConsumer() {
                    @Override
                    public void success(String data) {
                        LogUtils.e(data);
                        BaseBean baseBean = GsonUtils.getGson().fromJson(data, BaseBean.class);
                        mView.removeLikeFinish(baseBean, index, pagePosition);
                    }
                }, throwable -> {
                    mView.onFail();
                });
    }


}
