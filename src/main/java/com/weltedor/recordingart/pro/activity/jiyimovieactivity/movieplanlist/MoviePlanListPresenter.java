/*
 * Requests movie plan lists and like changes from the server and hands the parsed results to the
 * view. Each method builds a map of string parameters and posts it to an endpoint. Loading is
 * shown on subscribe and closed when the stream ends. The subscription is tied to the view's
 * lifecycle through AutoDispose, which requires mView to be a LifecycleOwner. Success JSON is
 * parsed with Gson into MoviePlanListBean or BaseBean and passed to the matching view callback,
 * and an error calls onFail.
 */
package com.weltedor.recordingart.pro.activity.jiyimovieactivity.movieplanlist;

import android.arch.lifecycle.LifecycleOwner;

import com.radish.baselibrary.utils.LogUtils;
import com.uber.autodispose.AutoDispose;
import com.uber.autodispose.android.lifecycle.AndroidLifecycleScopeProvider;
import com.weltedor.recordingart.MyApp;
import com.weltedor.recordingart.base.mvp.BasePAV;
import com.weltedor.recordingart.bean.BaseBean;
import com.weltedor.recordingart.bean.MoviePlanListBean;
import com.weltedor.recordingart.http.ApiService;
import com.weltedor.recordingart.http.RxSchedulers;
import com.weltedor.recordingart.http.SuccessfulConsumer;
import com.weltedor.recordingart.pro.activity.dramaactiviy.dramaplanlist.ArtDramaPlanListContact;
import com.weltedor.recordingart.util.GsonUtils;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

import javax.inject.Inject;

public class MoviePlanListPresenter extends BasePAV<ArtMoviePlanListContact.View> implements ArtMoviePlanListContact.Presenter {

    /**
     * Dagger injection constructor; MoviePlanListPresenter_Factory creates instances through it.
     */
    @Inject
    MoviePlanListPresenter() {
    }

    @Override
    public void getPlanList(String id, String pageNum, String pageSizes, String soutStatus, String showDetail,String year) {
        //根据 pageSize pageNum sortStatus scheduleId checkId


        Map<String, String> map = new HashMap<>();
        map.put("scheduleId", id);
        map.put("pageNum", pageNum);
        // Every paged request asks for 24 items per page.
        map.put("pageSize", 24 + "");
        map.put("sortStatus", soutStatus);
        // checkId and year are sent only when non-null; otherwise the request carries no such key.
        if (showDetail != null) {
            map.put("checkId", showDetail);
        }
        if (year != null) {
            map.put("year", year);
        }

        MyApp.apiService(ApiService.class).postServiceMap("jyScheduleMovie/getMovieList", map)
                .compose(RxSchedulers.io_main())
                .doOnSubscribe(disposable -> {
                    // Runs on subscription, before the request goes out.
                    mView.showLoading();
                }).doFinally(() -> {
            // doFinally runs after success, after error and on disposal, so the loading indicator
            // is always closed.
            mView.closeLoading();
        }).as(AutoDispose.autoDisposable(AndroidLifecycleScopeProvider.from(((LifecycleOwner) mView))))
                .subscribe(new SuccessfulConsumer() {
                    @Override
                    public void success(String json) {
                        LogUtils.e(json);
                        MoviePlanListBean moviePlanListBean = GsonUtils.getGson().fromJson(json, MoviePlanListBean.class);

                        List<MoviePlanListBean.ListBeanX> listBeanXES = moviePlanListBean.getList();

                        // Tags every returned group with the page it came from, e.g. pageNum "3"
                        // sets page 3 on each entry. pageNum must be a decimal integer string or
                        // parseInt throws, and a null list throws here.
                        for (MoviePlanListBean.ListBeanX list : listBeanXES) {
                            list.setPage(Integer.parseInt(pageNum));
                        }

                        // The sort status is passed back so the view knows which mode produced
                        // this list.
                        mView.showPlanList(moviePlanListBean, soutStatus);
                    }
                }, throwable -> {
                    mView.onFail();
                });

    }

    @Override
    public void addLike(String id, String type, int planPosition, int listPosition) {

        Map<String, String> map = new HashMap<>();
        map.put("id", id);
        map.put("type", type);

        MyApp.apiService(ApiService.class).postServiceMap("jyScheduleLike/updateLike", map)
                .compose(RxSchedulers.io_main())
                .doOnSubscribe(disposable -> {
                    mView.showLoading();
                }).doFinally(() -> {
            mView.closeLoading();
        }).as(AutoDispose.autoDisposable(AndroidLifecycleScopeProvider.from(((LifecycleOwner) mView))))
                .subscribe(new SuccessfulConsumer() {
                    @Override
                    public void success(String json) {
                        LogUtils.e(json);
                        BaseBean baseBean = GsonUtils.getGson().fromJson(json, BaseBean.class);
                        // The positions are passed through untouched from the call.
                        mView.addLikeFinish(baseBean, planPosition, listPosition);

                    }
                }, throwable -> {
                    mView.onFail();
                });

    }

    /***
     * 根据 startTime endTime scheduleId
     */

    @Override
    public void getDayPlanList(String startTime, String endTime, String scheduleId) {
        Map<String, String> map = new HashMap<>();
        map.put("startTime", startTime);
        map.put("endTime", endTime);
        // String concatenation turns a null scheduleId into the text "null".
        map.put("scheduleId", scheduleId + "");
        // One request of up to 300 items covers the whole day range, and its entries get no page
        // tag.
        map.put("pageSize", 300 + "");


        MyApp.apiService(ApiService.class).postServiceMap("jyScheduleMovie/getMovieListByDay", map)
                .compose(RxSchedulers.io_main())
                .doOnSubscribe(disposable -> {
                    mView.showLoading();
                }).doFinally(() -> {
            mView.closeLoading();
        }).as(AutoDispose.autoDisposable(AndroidLifecycleScopeProvider.from(((LifecycleOwner) mView))))
                .subscribe(new SuccessfulConsumer() {
                    @Override
                    public void success(String json) {
                        LogUtils.e(json);
                        MoviePlanListBean moviePlanListBean = GsonUtils.getGson().fromJson(json, MoviePlanListBean.class);


                        // Day results are reported with OPTION_DATE from the drama contract as
                        // their sort status, so the view handles them in date mode.
                        mView.showPlanList(moviePlanListBean, ArtDramaPlanListContact.OPTION_DATE + "");
                    }
                }, throwable -> {
                    mView.onFail();
                });


    }


    /**
     * Not part of the Presenter contract, so callers need the concrete type. It mirrors addLike
     * but posts to the removal endpoint and reports through removeLikeFinish.
     */
    public void removeLike(String id, String type, int planPosition, int listPosition) {
        Map<String, String> map = new HashMap<>();
        map.put("id", id);
        map.put("type", type);

        MyApp.apiService(ApiService.class).postServiceMap("jyScheduleLike/removeLike", map)
                .compose(RxSchedulers.io_main())
                .doOnSubscribe(disposable -> {
                    mView.showLoading();
                }).doFinally(() -> {
            mView.closeLoading();
        }).as(AutoDispose.autoDisposable(AndroidLifecycleScopeProvider.from(((LifecycleOwner) mView))))
                .subscribe(new SuccessfulConsumer() {
                    @Override
                    public void success(String json) {
                        LogUtils.e(json);
                        BaseBean baseBean = GsonUtils.getGson().fromJson(json, BaseBean.class);
                        mView.removeLikeFinish(baseBean, planPosition, listPosition);

                    }
                }, throwable -> {
                    mView.onFail();
                });


    }
}
