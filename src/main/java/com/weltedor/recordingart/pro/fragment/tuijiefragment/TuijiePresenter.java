/*
 * Sends the screen's three network requests and hands results to the view. Both list calls post a
 * map of paging fields, log the raw reply, parse it with Gson into TuijieListBean and pass it to
 * showArticleList. The praise call sends type and log id and calls refresh on success, without
 * reading the reply. Every call shows the loading indicator on subscribe and closes it in
 * doFinally, so it closes after success, failure or disposal. Each subscription is bound through
 * AutoDispose to the view's lifecycle, so mView must also be a LifecycleOwner or the cast throws.
 */
package com.weltedor.recordingart.pro.fragment.tuijiefragment;

import android.annotation.SuppressLint;
import android.arch.lifecycle.LifecycleOwner;
import android.util.Log;

import com.radish.baselibrary.utils.LogUtils;
import com.uber.autodispose.AutoDispose;
import com.uber.autodispose.android.lifecycle.AndroidLifecycleScopeProvider;
import com.weltedor.recordingart.MyApp;
import com.weltedor.recordingart.base.mvp.BasePAV;
import com.weltedor.recordingart.bean.TuijieListBean;
import com.weltedor.recordingart.http.ApiService;
import com.weltedor.recordingart.http.FailureConsumer;
import com.weltedor.recordingart.http.RxSchedulers;
import com.weltedor.recordingart.http.SuccessfulConsumer;
import com.weltedor.recordingart.util.GsonUtils;

import java.util.HashMap;
import java.util.Map;

import javax.inject.Inject;

public class TuijiePresenter extends BasePAV<TuijieContract.View> implements TuijieContract.Presenter {

    @Inject
    TuijiePresenter() {

    }

    @SuppressLint("CheckResult")
    public void getArticleList(String pageNum, String pageSize, String recType, String LogEntryType) {
        // Map of string keys to string values, posted as-is. The key LogEntryType keeps its
        // capital L.
        Map<String, String> map = new HashMap();
        map.put("pageNum", pageNum);
        map.put("pageSize", pageSize);
        map.put("recType", recType);
        map.put("LogEntryType", LogEntryType);
        // Posts the map to jyRec/getRecList. AutoDispose drops the subscription when the view's
        // lifecycle ends, so a late reply doesn't reach a destroyed view. Errors go to
        // FailureConsumer and never call showArticleList.
        MyApp.apiService(ApiService.class)
                .postServiceMap("jyRec/getRecList", map)
                .compose(RxSchedulers.io_main())
                .doOnSubscribe(disposable -> mView.showLoading())
                .doFinally(() -> mView.closeLoading())
                .as(AutoDispose.autoDisposable(AndroidLifecycleScopeProvider.from((LifecycleOwner) mView)))
                .subscribe(new SuccessfulConsumer() {
                    @Override
                    public void success(String response) {
                        // Replies longer than 4000 characters are logged in 4000-character pieces,
                        // each tagged with its start offset. A 9500-character reply logs [0,4000),
                        // [4000,8000) and [8000,9500). A reply of exactly 4000 characters takes
                        // the single-call branch.
                        if (response.length() > 4000) {
                            for (int i = 0; i < response.length(); i += 4000) {
                                if (i + 4000 < response.length())
                                    Log.i("第" + i + "数据", response.substring(i, i + 4000));
                                else
                                    Log.i("第" + i + "数据", response.substring(i, response.length()));
                            }
                        } else {
                            LogUtils.e(response);
                        }
                        // The whole reply is parsed into one TuijieListBean. showArticleList then
                        // decides, from its own pageNum, whether to replace the rows or append to
                        // them.
                        TuijieListBean bean = GsonUtils.getGson()
                                .fromJson(response, TuijieListBean.class);
                        mView.showArticleList(bean);
                    }
                }, new FailureConsumer());
    }

    @SuppressLint("CheckResult")
    public void getFocusList(String pageNum, String pageSize) {
        Map<String, String> map = new HashMap();
        map.put("pageNum", pageNum);
        map.put("pageSize", pageSize);
        MyApp.apiService(ApiService.class)
                .postServiceMap("jyLog/friendsLog", map)
                .compose(RxSchedulers.io_main())
                .doOnSubscribe(disposable -> mView.showLoading())
                .doFinally(() -> mView.closeLoading())
                .as(AutoDispose.autoDisposable(AndroidLifecycleScopeProvider.from((LifecycleOwner) mView)))
                .subscribe(new SuccessfulConsumer() {
                    @Override
                    public void success(String response) {
                        if (response.length() > 4000) {
                            for (int i = 0; i < response.length(); i += 4000) {
                                if (i + 4000 < response.length())
                                    Log.i("第" + i + "数据", response.substring(i, i + 4000));
                                else
                                    Log.i("第" + i + "数据", response.substring(i, response.length()));
                            }
                        } else {
                            LogUtils.e(response);
                        }
                        TuijieListBean bean = GsonUtils.getGson()
                                .fromJson(response, TuijieListBean.class);
                        mView.showArticleList(bean);
                    }
                }, new FailureConsumer());
    }

    @SuppressLint("CheckResult")
    public void fav(String type, String id) {
        MyApp.apiService(ApiService.class)
                .praiseLog(type, id)
                .compose(RxSchedulers.io_main())
                .doOnSubscribe(disposable -> mView.showLoading())
                .doFinally(() -> mView.closeLoading())
                .as(AutoDispose.autoDisposable(AndroidLifecycleScopeProvider.from((LifecycleOwner) mView)))
                .subscribe(new SuccessfulConsumer() {
                    @Override
                    public void success(String response) {
                        LogUtils.e(response);
                        // The reply body is only logged. refresh changes the counts on the device
                        // from its own state, not from this reply.
                        mView.refresh();
                    }
                }, new FailureConsumer());
    }

}
