/*
 * Presenter for the rating detail screen that sends two map-form posts through ApiService: one
 * fetches a vote's details and one submits the chosen options. Each request is switched through
 * RxSchedulers.io_main, shows loading when subscribed and closes it in doFinally after success,
 * error or disposal. Response text is parsed with Gson and handed to the view, and any error calls
 * onFail.
 */
package com.weltedor.recordingart.pro.activity.chat.ratingdetail;

import android.arch.lifecycle.LifecycleOwner;

import com.radish.baselibrary.utils.LogUtils;
import com.uber.autodispose.AutoDispose;
import com.uber.autodispose.android.lifecycle.AndroidLifecycleScopeProvider;
import com.weltedor.recordingart.MyApp;
import com.weltedor.recordingart.base.mvp.BasePAV;
import com.weltedor.recordingart.bean.BaseBean;
import com.weltedor.recordingart.bean.RatingDetailBean;
import com.weltedor.recordingart.http.ApiService;
import com.weltedor.recordingart.http.RxSchedulers;
import com.weltedor.recordingart.http.SuccessfulConsumer;
import com.weltedor.recordingart.util.GsonUtils;

import java.util.HashMap;
import java.util.Map;

import javax.inject.Inject;

public class RatingDetailPresenter extends BasePAV<RatingDetailContact.View> implements RatingDetailContact.Presenter {

    @Inject
    RatingDetailPresenter() {
    }

    @Override
    public void getRatingDetail(String id) {
        Map<String, String> map = new HashMap<>();
        map.put("voteId", id);
        // The cast requires the view to be a LifecycleOwner, or it throws ClassCastException.
        // AutoDispose then disposes the request when that lifecycle ends, so callbacks do not
        // reach a finished screen.
        MyApp.apiService(ApiService.class).postServiceMap("jyVote/getVoteDetail",map)
                .compose(RxSchedulers.io_main())
                .doOnSubscribe(disposable -> mView.showLoading())
                .doFinally(() -> mView.closeLoading())
                .as(AutoDispose.autoDisposable(AndroidLifecycleScopeProvider.from((LifecycleOwner) mView)))
                .subscribe(new SuccessfulConsumer() {
                    @Override
                    public void success(String s) {
                        LogUtils.e("投票详情" + s);
                        RatingDetailBean ratingDetailBean = GsonUtils.getGson().fromJson(s, RatingDetailBean.class);
                        mView.showRatingDetail(ratingDetailBean);
                    }
                }, throwable -> mView.onFail());
    }

    @Override
    public void doAddVoteDetail(String id, String voteDetailIds) {
        Map<String, String> map = new HashMap<>();
        map.put("voteId", id);
        // voteDetailIds goes out as one string under optionIdList, so the caller decides how
        // several ids are joined.
        map.put("optionIdList", voteDetailIds);
        MyApp.apiService(ApiService.class).postServiceMap("jyVote/doAddVoteDetail",map)
                .compose(RxSchedulers.io_main())
                .doOnSubscribe(disposable -> mView.showLoading())
                .doFinally(() -> mView.closeLoading())
                .as(AutoDispose.autoDisposable(AndroidLifecycleScopeProvider.from((LifecycleOwner) mView)))
                .subscribe(new SuccessfulConsumer() {
                    @Override
                    public void success(String s) {
                        LogUtils.e(s);
                        BaseBean baseBean = GsonUtils.getGson().fromJson(s, BaseBean.class);
                        mView.doAddVoteDetail(baseBean);
                    }
                }, throwable -> mView.onFail());
    }
}
