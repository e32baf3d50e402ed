/*
 * Sends show schedule requests to the server and hands the parsed replies to the attached view.
 * Each method builds a string parameter map and posts it to one endpoint through the app's
 * ApiService, composed with RxSchedulers.io_main. It shows loading on subscribe and closes it when
 * the stream ends. AutoDispose ties each subscription to the view's lifecycle, which requires
 * mView to be a LifecycleOwner. A successful JSON reply is parsed with Gson and passed to a View
 * callback, and any error calls mView.onFail.
 */
package com.weltedor.recordingart.pro.activity.showactivity.showplanlist;

import android.arch.lifecycle.LifecycleOwner;

import com.radish.baselibrary.utils.LogUtils;
import com.uber.autodispose.AutoDispose;
import com.uber.autodispose.android.lifecycle.AndroidLifecycleScopeProvider;
import com.weltedor.recordingart.MyApp;
import com.weltedor.recordingart.base.mvp.BasePAV;
import com.weltedor.recordingart.bean.BaseBean;
import com.weltedor.recordingart.bean.ShowPlanListBean;
import com.weltedor.recordingart.http.ApiService;
import com.weltedor.recordingart.http.RxSchedulers;
import com.weltedor.recordingart.http.SuccessfulConsumer;
import com.weltedor.recordingart.pro.activity.dramaactiviy.dramaplanlist.ArtDramaPlanListContact;
import com.weltedor.recordingart.util.GsonUtils;

import io.reactivex.functions.Consumer;

import java.util.HashMap;
import java.util.Map;

import javax.inject.Inject;

/**
 * mView is used without a null check in every request method, so the view must be attached before
 * any of them is called.
 */
public class ShowPlanListPresenter extends BasePAV<ArtShowPlanListContact.View> implements ArtShowPlanListContact.Presenter {

    /**
     * Used by injection; ShowPlanListPresenter_Factory also calls it directly.
     */
    @Inject
    ShowPlanListPresenter() {
    }

    @Override
    public void getPlanList(String scheduleId, String pageNum, String pageSize, int sortStatus, String checkId) {
        Map<String, String> params = new HashMap<>();
        params.put("scheduleId", scheduleId);
        params.put("pageNum", pageNum);
        // sortStatus is sent as text and later passed back to the view as the option argument.
        params.put("sortStatus", sortStatus+"");
        params.put("pageSize", pageSize);
        // checkId is optional; when it is null the key is left out of the request instead of being
        // sent empty.
        if(checkId!=null){
            params.put("checkId",checkId);
        }
        MyApp.apiService(ApiService.class).postServiceMap("jyScheduleShow/getShowList", params)
                .compose(RxSchedulers.io_main())
                .doOnSubscribe(disposable -> mView.showLoading())
                .doFinally(() -> mView.closeLoading())
                .as(AutoDispose.autoDisposable(AndroidLifecycleScopeProvider.from(((LifecycleOwner) mView))))
                .subscribe(new SuccessfulConsumer() {
                    @Override
                    public void success(String json) {
                        LogUtils.e(json);
                        ShowPlanListBean bean = GsonUtils.getGson().fromJson(json,ShowPlanListBean.class);
                        // Each top-level item is stamped with the page it came from; for example,
                        // pageNum "3" sets page 3 on every item in this reply. pageNum must
                        // therefore be a decimal integer string.
                        for (ShowPlanListBean.ListBeanX listBeanX : bean.getList()) {
                            listBeanX.setPage(Integer.parseInt(pageNum));
                        }
                        // The caller's sortStatus serves as the option, so the view knows which
                        // ordering this data belongs to.
                        mView.showPlanList(bean,sortStatus);
                    }
                }, (Consumer<Throwable>) throwable -> mView.onFail());
    }
    @Override
    public void getDayPlanList(String startTime, String endTime,String scheduleId) {
        Map<String, String> params = new HashMap<>();
        params.put("startTime", startTime);
        params.put("endTime", endTime);
        params.put("scheduleId", scheduleId+"");
        // A fixed page size of 300 asks for the day's list in one page; no page number is sent and
        // the items are not stamped with a page.
        params.put("pageSize", "300");
        MyApp.apiService(ApiService.class).postServiceMap("jyScheduleShow/getShowListByDay", params)
                .compose(RxSchedulers.io_main())
                .doOnSubscribe(disposable -> mView.showLoading())
                .doFinally(() -> mView.closeLoading())
                .as(AutoDispose.autoDisposable(AndroidLifecycleScopeProvider.from(((LifecycleOwner) mView))))
                .subscribe(new SuccessfulConsumer() {
                    @Override
                    public void success(String json) {
                        LogUtils.e(json);
                        ShowPlanListBean bean = GsonUtils.getGson().fromJson(json,ShowPlanListBean.class);
                        // The option is ArtDramaPlanListContact.OPTION_DATE, a constant from
                        // another screen's contract, so the view must compare against that same
                        // constant.
                        mView.showPlanList(bean,ArtDramaPlanListContact.OPTION_DATE);
                    }
                }, (Consumer<Throwable>) throwable -> mView.onFail());
    }

    /**
     * index and index2 are not sent to the server; they are only passed back unchanged to
     * addLikeFinish.
     */
    @Override
    public void addLike(String id, String type, int index, int index2){
        Map<String, String> params = new HashMap<>();
        params.put("id", id);
        params.put("type",type);
        MyApp.apiService(ApiService.class).postServiceMap("jyScheduleLike/updateLike", params)
                .compose(RxSchedulers.io_main())
                .doOnSubscribe(disposable -> mView.showLoading())
                .doFinally(() -> mView.closeLoading())
                .as(AutoDispose.autoDisposable(AndroidLifecycleScopeProvider.from(((LifecycleOwner) mView))))
                .subscribe(new SuccessfulConsumer() {
                    @Override
                    public void success(String json) {
                        LogUtils.e(json);
                        // The reply is parsed as a plain BaseBean, with no list data.
                        BaseBean bean = GsonUtils.getGson().fromJson(json,BaseBean.class);
                        mView.addLikeFinish(bean,index,index2);
                    }
                }, (Consumer<Throwable>) throwable -> mView.onFail());
    }
    /**
     * Not part of the Presenter interface, so callers need the concrete type; it follows addLike's
     * flow but uses the removeLike endpoint and reports through removeLikeFinish.
     */
    public void removeLike(String id, String type, int index, int index2){
        Map<String, String> params = new HashMap<>();
        params.put("id", id);
        params.put("type",type);
        MyApp.apiService(ApiService.class).postServiceMap("jyScheduleLike/removeLike", params)
                .compose(RxSchedulers.io_main())
                .doOnSubscribe(disposable -> mView.showLoading())
                .doFinally(() -> mView.closeLoading())
                .as(AutoDispose.autoDisposable(AndroidLifecycleScopeProvider.from(((LifecycleOwner) mView))))
                .subscribe(new SuccessfulConsumer() {
                    @Override
                    public void success(String json) {
                        LogUtils.e(json);
                        BaseBean bean = GsonUtils.getGson().fromJson(json,BaseBean.class);
                        mView.removeLikeFinish(bean,index,index2);
                    }
                }, (Consumer<Throwable>) throwable -> mView.onFail());

    }
}
