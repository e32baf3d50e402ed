/*
 * Sends book-list, like and unlike requests for a reading schedule to the server and hands the
 * parsed results to the attached view. Each method builds a string form map and posts it through
 * the shared API service. Work runs on an IO thread and results arrive on the main thread. The
 * view's loading indicator shows on subscribe and closes when the stream ends by success, error or
 * disposal. AutoDispose ties every request to the view's lifecycle, so mView must be a
 * LifecycleOwner or the cast throws when the call is built. Any error reaches the view only as a
 * bare onFail.
 */
package com.weltedor.recordingart.pro.activity.readactivity.readplanlist;

import android.arch.lifecycle.LifecycleOwner;

import com.radish.baselibrary.utils.LogUtils;
import com.uber.autodispose.AutoDispose;
import com.uber.autodispose.android.lifecycle.AndroidLifecycleScopeProvider;
import com.weltedor.recordingart.MyApp;
import com.weltedor.recordingart.base.mvp.BasePAV;
import com.weltedor.recordingart.bean.BaseBean;
import com.weltedor.recordingart.bean.ReadPlanListBean;
import com.weltedor.recordingart.http.ApiService;
import com.weltedor.recordingart.http.RxSchedulers;
import com.weltedor.recordingart.http.SuccessfulConsumer;
import com.weltedor.recordingart.util.GsonUtils;

import java.util.HashMap;
import java.util.Map;

import javax.inject.Inject;

public class ReadPlanListPresenter extends BasePAV<ArtReadPlanListContact.View> implements ArtReadPlanListContact.Presenter {
    @Inject
    ReadPlanListPresenter() {

    }

    @Override
    public void getPlanList(final String scheduleId, final String pageNum, final String pageSize, final String sortStatus,String checkId) {
        // All paging values travel as strings. pageNum is also parsed back to an int on success,
        // so it must be a decimal integer string or parseInt throws inside the success callback.
        Map<String, String> map = new HashMap<>();
        map.put("scheduleId", scheduleId);
        map.put("pageNum", pageNum);
        map.put("pageSize", pageSize);
        map.put("sortStatus", sortStatus);
        // checkId is optional: when it is null the key is left out of the form entirely rather
        // than sent empty.
        if (checkId!=null){
            map.put("checkId",checkId);
        }
        MyApp.apiService(ApiService.class)
                .postServiceMap("jyScheduleBook/getBookList", map)
                .compose(RxSchedulers.io_main())
                .doOnSubscribe(disposable -> mView.showLoading())
                .doFinally(() -> mView.closeLoading())
                .as(AutoDispose.autoDisposable(AndroidLifecycleScopeProvider.from((LifecycleOwner) mView)))
                .subscribe(new SuccessfulConsumer() {
                    @Override
                    public void success(String json) {
                        LogUtils.e(json);
                        ReadPlanListBean bean = GsonUtils.getGson().fromJson(json, ReadPlanListBean.class);
                        // Stamps every top-level item with the page of this request. For example,
                        // pageNum "3" sets page 3 on each returned item, so items keep their
                        // source page after being handed to the view.
                        for (ReadPlanListBean.ListBeanX bb : bean.getList()) {
                            bb.setPage(Integer.parseInt(pageNum));
                        }
                        // sortStatus is passed back unchanged, so the view receives the ordering
                        // the list was fetched with alongside the data.
                        mView.showPlanList(bean, sortStatus);

                    }
                }, e -> {
                    mView.onFail();
                });

    }

    @Override
    public void addLike(final String id, String type, int page, int mid) {
        Map<String, String> map = new HashMap<>();
        map.put("id", id);
        map.put("type", type);
        MyApp.apiService(ApiService.class)
                .postServiceMap("jyScheduleLike/updateLike", map)
                .compose(RxSchedulers.io_main())
                .doOnSubscribe(disposable -> mView.showLoading())
                .doFinally(() -> mView.closeLoading())
                .as(AutoDispose.autoDisposable(AndroidLifecycleScopeProvider.from((LifecycleOwner) mView)))
                .subscribe(new SuccessfulConsumer() {
                    @Override
                    public void success(String json) {
                        LogUtils.e(json);
                        BaseBean bean = GsonUtils.getGson().fromJson(json, BaseBean.class);
                        mView.addLikeFinish(bean,page,mid);
                    }
                }, e -> {
                    mView.onFail();
                });
    }

    @Override
    public void removeLike(String id, String type, int page, int mid) {
        Map<String, String> map = new HashMap<>();
        map.put("id", id);
        map.put("type", type);
        MyApp.apiService(ApiService.class)
                .postServiceMap("jyScheduleLike/removeLike", map)
                .compose(RxSchedulers.io_main())
                .doOnSubscribe(disposable -> mView.showLoading())
                .doFinally(() -> mView.closeLoading())
                .as(AutoDispose.autoDisposable(AndroidLifecycleScopeProvider.from((LifecycleOwner) mView)))
                .subscribe(new SuccessfulConsumer() {
                    @Override
                    public void success(String json) {
                        LogUtils.e(json);
                        BaseBean bean = GsonUtils.getGson().fromJson(json, BaseBean.class);
                        mView.removeLikeFinish(bean,page,mid);
                    }
                }, e -> {
                    mView.onFail();
                });
    }
}
