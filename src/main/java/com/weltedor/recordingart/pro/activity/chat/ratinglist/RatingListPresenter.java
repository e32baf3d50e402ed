/*
 * Sends the vote list, my-vote list and cast-vote requests as string maps through ApiService and
 * turns each JSON reply into a bean for the view. Every request passes through
 * RxSchedulers.io_main, shows the view's loading state on subscribe and closes it when the stream
 * ends, and is tied to the view's lifecycle with AutoDispose so it is disposed when that lifecycle
 * ends. Replies reach success as a raw string; errors call the view's onFail.
 */
package com.weltedor.recordingart.pro.activity.chat.ratinglist;

import android.arch.lifecycle.LifecycleOwner;
import android.util.Log;

import com.radish.baselibrary.utils.LogUtils;
import com.uber.autodispose.AutoDispose;
import com.uber.autodispose.android.lifecycle.AndroidLifecycleScopeProvider;
import com.weltedor.recordingart.MyApp;
import com.weltedor.recordingart.base.mvp.BasePAV;
import com.weltedor.recordingart.bean.BaseBean;
import com.weltedor.recordingart.bean.MyRatingListBean2;
import com.weltedor.recordingart.bean.RatingListBean;
import com.weltedor.recordingart.http.ApiService;
import com.weltedor.recordingart.http.RxSchedulers;
import com.weltedor.recordingart.http.SuccessfulConsumer;
import com.weltedor.recordingart.util.GsonUtils;

import java.util.HashMap;
import java.util.Map;

import javax.inject.Inject;

public class RatingListPresenter extends BasePAV<RatingListContact.View> implements RatingListContact.Presenter {

    @Inject
    RatingListPresenter() {
    }




    @Override
    public void getRatingList(String groupId, String pageNum, String pageSize) {
        Map<String, String> params = new HashMap<>();
        params.put("groupId", groupId);
        params.put("pageNum", pageNum);
        params.put("pageSize", pageSize);
        // mView is cast to LifecycleOwner for AutoDispose, so the view must implement it or this
        // cast throws.
        MyApp.apiService(ApiService.class)
                .postServiceMap("jyVote/getVoteList", params)
                .compose(RxSchedulers.io_main())
                .doOnSubscribe(disposable ->
                        mView.showLoading()
                )
                .doFinally(() ->
                        mView.closeLoading()
                )
                .as(AutoDispose.autoDisposable(AndroidLifecycleScopeProvider.from((LifecycleOwner) mView)))
                .subscribe(new SuccessfulConsumer() {
                    @Override
                    public void success(String result) {
                        LogUtils.e("投票列表" + result);
                        RatingListBean ratingListBean = GsonUtils.getGson().fromJson(result, RatingListBean.class);
                        mView.showRatingList(ratingListBean);
                    }
                }, throwable -> {
                    // Errors only notify the view; no retry is made here.
                    mView.onFail();
                });
    }

    @Override
    public void getMyRatingList(String pageNum, String pageSize) {
        Map<String, String> params = new HashMap<>();
        params.put("pageNum", pageNum);
        params.put("pageSize", pageSize);
        // The same pipeline as getRatingList but with no group id, and the reply goes to
        // showMyRatingList.
        MyApp.apiService(ApiService.class)
                .postServiceMap("jyVote/user/vote/list2", params)
                .compose(RxSchedulers.io_main())
                .doOnSubscribe(disposable ->
                        mView.showLoading()
                )
                .doFinally(() ->
                        mView.closeLoading()
                )
                .as(AutoDispose.autoDisposable(AndroidLifecycleScopeProvider.from((LifecycleOwner) mView)))
                .subscribe(new SuccessfulConsumer() {
                    @Override
                    public void success(String result) {
                        LogUtils.e("投票列表" + result);
                        MyRatingListBean2 ratingListBean2 = GsonUtils.getGson().fromJson(result, MyRatingListBean2.class);
                        mView.showMyRatingList(ratingListBean2);
                    }
                }, throwable -> {
                    // Logs the throwable before notifying the view.
                    Log.e("我的投票", "getMyRatingList: " + throwable.toString());
                    mView.onFail();
                });
    }

    @Override
    public void doAddVoteDetail(String voteId, String optionId) {
        Map<String, String> params = new HashMap<>();
        params.put("voteId", voteId);
        // The comma-joined ids are sent as one optionIdList value.
        params.put("optionIdList", optionId);
        MyApp.apiService(ApiService.class)
                .postServiceMap("jyVote/doAddVoteDetail", params)
                .compose(RxSchedulers.io_main())
                .doOnSubscribe(disposable ->
                        mView.showLoading()
                )
                .doFinally(() ->
                        mView.closeLoading()
                )
                .as(AutoDispose.autoDisposable(AndroidLifecycleScopeProvider.from((LifecycleOwner) mView)))
                .subscribe(new SuccessfulConsumer() {
                    @Override
                    public void success(String result) {
                        LogUtils.e(result);
                        BaseBean baseBean = GsonUtils.getGson().fromJson(result, BaseBean.class);
                        // The view gets the reply whatever its message says; the activity then
                        // shows it and reloads page 1.
                        mView.doAddVoteDetail(baseBean);
                    }
                }, throwable -> mView.onFail());
    }
}
