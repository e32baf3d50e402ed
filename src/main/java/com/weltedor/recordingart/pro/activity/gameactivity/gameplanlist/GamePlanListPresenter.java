/*
 * Sends game schedule list requests and like/unlike requests to the server, then hands the parsed
 * results back to the view. Each request builds a string map and posts it through the shared API
 * service. It switches threads via RxSchedulers, shows a loading indicator on subscribe and closes
 * it when the stream ends. AutoDispose ties each stream to the view's lifecycle, and any error
 * goes to onFail. The view reference must also be a LifecycleOwner, because every method casts it
 * to one while building its chain.
 */
package com.weltedor.recordingart.pro.activity.gameactivity.gameplanlist;

import android.arch.lifecycle.LifecycleOwner;

import com.radish.baselibrary.utils.LogUtils;
import com.uber.autodispose.AutoDispose;
import com.uber.autodispose.android.lifecycle.AndroidLifecycleScopeProvider;
import com.weltedor.recordingart.MyApp;
import com.weltedor.recordingart.base.mvp.BasePAV;
import com.weltedor.recordingart.bean.BaseBean;
import com.weltedor.recordingart.bean.GamePlanListBean;
import com.weltedor.recordingart.http.ApiService;
import com.weltedor.recordingart.http.RxSchedulers;
import com.weltedor.recordingart.http.SuccessfulConsumer;
import com.weltedor.recordingart.util.GsonUtils;

import io.reactivex.functions.Consumer;

import java.util.HashMap;

import javax.inject.Inject;

public class GamePlanListPresenter extends BasePAV<ArtGamePlanListContact.View> implements ArtGamePlanListContact.Presenter {
    @Inject
    GamePlanListPresenter() {
    }

    /**
     * Builds the list query from the arguments. status is sent as its decimal string, so 2 becomes
     * "2", and the same int is passed back with the result. checkId is added only when userId is
     * non-null, so a null user just omits that key.
     */
    @Override
    public void getPlanList(String sid, String page, String pageSize, int status, String userId) {
        HashMap<String, String> hashMap = new HashMap<>();
        hashMap.put("scheduleId", sid);
        hashMap.put("pageNum", page);
        hashMap.put("sortStatus", status + "");
        hashMap.put("pageSize", pageSize);
        if (userId != null) {
            hashMap.put("checkId", userId);
        }
        // doFinally closes the loading indicator whether the call succeeds, fails or is disposed
        // when the lifecycle ends, so showLoading and closeLoading stay paired.
        MyApp.apiService(ApiService.class).postServiceMap("jyScheduleGame/getGameList", hashMap)
                .compose(RxSchedulers.io_main())
                .doOnSubscribe(disposable -> mView.showLoading())
                .doFinally(() -> mView.closeLoading())
                .as(AutoDispose.autoDisposable(AndroidLifecycleScopeProvider.from((LifecycleOwner) mView)))
                .subscribe(new SuccessfulConsumer() {
                    @Override
                    public void success(String json) {
                        LogUtils.e("游戏排片"+json);
                        GamePlanListBean gamePlanListBean= GsonUtils.getGson().fromJson(json,GamePlanListBean.class);
                        // Tags every row with the page it was requested for; for example, page "3"
                        // sets 3 on each row. parseInt throws NumberFormatException if page is not
                        // a plain integer string.
                        for (GamePlanListBean.ListBeanX listBeanX:gamePlanListBean.getList()){
                            listBeanX.setPage(Integer.parseInt(page));
                        }
                        mView.showPlanList(gamePlanListBean,status);
                    }
                }, (Consumer<Throwable>) throwable -> mView.onFail());
    }

    /**
     * Posts the like with only id and type. p1 and p2 are never sent; they are handed back
     * unchanged to addLikeFinish together with the parsed response.
     */
    @Override
    public void addLike(String id, String type, int p1, int p2) {
        HashMap<String, String> hashMap = new HashMap<>();
        hashMap.put("id", id);
        hashMap.put("type", type);
        MyApp.apiService(ApiService.class).postServiceMap("jyScheduleLike/updateLike", hashMap)
                .compose(RxSchedulers.io_main())
                .doOnSubscribe(disposable -> mView.showLoading())
                .doFinally(() -> mView.closeLoading())
                .as(AutoDispose.autoDisposable(AndroidLifecycleScopeProvider.from((LifecycleOwner) mView)))
                .subscribe(new SuccessfulConsumer() {
                    @Override
                    public void success(String json) {
                        LogUtils.e(json);
                        BaseBean baseBean=GsonUtils.getGson().fromJson(json,BaseBean.class);
                        mView.addLikeFinish(baseBean,p1,p2);
                    }
                }, (Consumer<Throwable>) throwable -> mView.onFail());
    }

    /**
     * Works like addLike against the removeLike endpoint and passes p1 and p2 through unchanged to
     * removeLikeFinish.
     */
    @Override
    public void removeLike(String id, String type, int p1, int p2) {
        HashMap<String, String> hashMap = new HashMap<>();
        hashMap.put("id", id);
        hashMap.put("type", type);
        MyApp.apiService(ApiService.class).postServiceMap("jyScheduleLike/removeLike", hashMap)
                .compose(RxSchedulers.io_main())
                .doOnSubscribe(disposable -> mView.showLoading())
                .doFinally(() -> mView.closeLoading())
                .as(AutoDispose.autoDisposable(AndroidLifecycleScopeProvider.from((LifecycleOwner) mView)))
                .subscribe(new SuccessfulConsumer() {
                    @Override
                    public void success(String json) {
                        LogUtils.e(json);
                        BaseBean baseBean=GsonUtils.getGson().fromJson(json,BaseBean.class);
                        mView.removeLikeFinish(baseBean,p1,p2);
                    }
                }, (Consumer<Throwable>) throwable -> mView.onFail());
    }
}
