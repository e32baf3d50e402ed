/*
 * Sends the schedule list and like requests for the drama schedule screen and hands the parsed
 * results to the view. Each method builds a string form map and posts it to a fixed endpoint. It
 * shows loading on subscribe, hides it when the call ends and reports any error through onFail.
 * Subscriptions are bound to the view's lifecycle, so the view must also be a LifecycleOwner.
 */
package com.weltedor.recordingart.pro.activity.dramaactiviy.dramaplanlist;

import android.arch.lifecycle.LifecycleOwner;

import com.radish.baselibrary.utils.LogUtils;
import com.uber.autodispose.AutoDispose;
import com.uber.autodispose.android.lifecycle.AndroidLifecycleScopeProvider;
import com.weltedor.recordingart.MyApp;
import com.weltedor.recordingart.base.mvp.BasePAV;
import com.weltedor.recordingart.bean.BaseBean;
import com.weltedor.recordingart.bean.DramaPlanListBean;
import com.weltedor.recordingart.http.ApiService;
import com.weltedor.recordingart.http.RxSchedulers;
import com.weltedor.recordingart.http.SuccessfulConsumer;
import com.weltedor.recordingart.util.GsonUtils;

import java.util.HashMap;
import java.util.Map;

import javax.inject.Inject;

public class DramaPlanListPresenter extends BasePAV<ArtDramaPlanListContact.View>
        implements ArtDramaPlanListContact.Presenter  {

    @Inject
    DramaPlanListPresenter() {

    }


    @Override
    public void getPlanList(String scheduleId, String pageNum, String pageSize, int sortStatus, String checkId) {
        // Every value goes out as a string, so sortStatus is turned into text: 3 becomes "3".
        Map<String, String> map = new HashMap<>();
        map.put("scheduleId", scheduleId);
        map.put("pageNum", pageNum);
        map.put("sortStatus", "" + sortStatus);
        map.put("pageSize", pageSize);
        // checkId is optional; when it is null the key is left out of the request entirely.
        if (checkId != null){
            map.put("checkId", checkId );
        }

        // The cast means mView must implement LifecycleOwner. AutoDispose drops the result once
        // that lifecycle ends, and doFinally closes the loading view on success, error or disposal
        // alike.
        MyApp.apiService(ApiService.class)
                .postServiceMap("jyScheduleSeries/getSeriesList",map)
                .compose(RxSchedulers.io_main())
                .doOnSubscribe(disposable -> mView.showLoading())
                .doFinally(() -> mView.closeLoading())
                .as(AutoDispose.autoDisposable(AndroidLifecycleScopeProvider.from((LifecycleOwner) mView)))
                .subscribe(new SuccessfulConsumer() {
                    @Override
                    public void success(String body) {
                        LogUtils.e(body);
                        DramaPlanListBean bean =
                                GsonUtils.getGson().fromJson(body, DramaPlanListBean.class);
                        // Each item is stamped with the page it came from: with pageNum "2" every
                        // item gets page 2. pageNum must therefore be a decimal integer string.
                        for (DramaPlanListBean.ListBeanX list : bean.getList()
                             ) {
                            list.setPage(Integer.parseInt(pageNum));
                        }
                        // sortStatus doubles as the option type, which lets the view tell these
                        // results apart from getDayPlanList, since that method always sends
                        // OPTION_DATE.
                        mView.showPlanList(bean, sortStatus);

                    }
                }, e -> mView.onFail());

    }

    @Override
    public void getDayPlanList(String startTime, String endTime, String scheduleId) {
        Map<String, String> map = new HashMap<>();
        map.put("startTime", startTime);
        map.put("endTime", endTime);
        map.put("scheduleId", "" + scheduleId);
        // The date range is fetched as a single page of up to 300 items. No page number is sent,
        // and unlike getPlanList the items get no page stamp.
        map.put("pageSize", "300");

        MyApp.apiService(ApiService.class)
                .postServiceMap("jyScheduleSeries/getSeriesListByDay",map)
                .compose(RxSchedulers.io_main())
                .doOnSubscribe(disposable -> mView.showLoading())
                .doFinally(() -> mView.closeLoading())
                .as(AutoDispose.autoDisposable(AndroidLifecycleScopeProvider.from((LifecycleOwner) mView)))
                .subscribe(new SuccessfulConsumer() {
                    @Override
                    public void success(String body) {
                        LogUtils.e(body);
                        DramaPlanListBean bean =
                                GsonUtils.getGson().fromJson(body, DramaPlanListBean.class);
                        mView.showPlanList(bean, ArtDramaPlanListContact.OPTION_DATE);

                    }
                }, e -> mView.onFail());

    }

    @Override
    public void addLike(String id, String type, int position, int itemPosition) {

        // Only id and type are sent. The two positions never reach the server and come back to the
        // view only in the callback.
        Map<String, String> map = new HashMap<>();
        map.put("id", id);
        map.put("type", type);

        MyApp.apiService(ApiService.class)
                .postServiceMap("jyScheduleLike/updateLike",map)
                .compose(RxSchedulers.io_main())
                .doOnSubscribe(disposable -> mView.showLoading())
                .doFinally(() -> mView.closeLoading())
                .as(AutoDispose.autoDisposable(AndroidLifecycleScopeProvider.from((LifecycleOwner) mView)))
                .subscribe(new SuccessfulConsumer() {
                    @Override
                    public void success(String body) {
                        LogUtils.e(body);
                        BaseBean bean =
                                GsonUtils.getGson().fromJson(body, BaseBean.class);
                        // position and itemPosition are echoed unchanged and arrive as the view's
                        // position and type arguments, so the view can update the liked row.
                        mView.addLikeFinish(bean, position, itemPosition);

                    }
                }, e -> mView.onFail());

    }

    /**
     * Mirrors addLike against the removeLike endpoint and reports through removeLikeFinish. It is
     * declared only on this class, not on the Presenter contract, so callers need the concrete
     * type.
     */
    public void removeLike(String id, String type, int position, int itemPosition) {

        Map<String, String> map = new HashMap<>();
        map.put("id", id);
        map.put("type", type);

        MyApp.apiService(ApiService.class)
                .postServiceMap("jyScheduleLike/removeLike",map)
                .compose(RxSchedulers.io_main())
                .doOnSubscribe(disposable -> mView.showLoading())
                .doFinally(() -> mView.closeLoading())
                .as(AutoDispose.autoDisposable(AndroidLifecycleScopeProvider.from((LifecycleOwner) mView)))
                .subscribe(new SuccessfulConsumer() {
                    @Override
                    public void success(String body) {
                        LogUtils.e(body);
                        BaseBean bean =
                                GsonUtils.getGson().fromJson(body, BaseBean.class);
                        mView.removeLikeFinish(bean, position, itemPosition);

                    }
                }, e -> mView.onFail());

    }
}
