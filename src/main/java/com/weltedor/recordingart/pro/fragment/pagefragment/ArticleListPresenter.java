/*
 * Builds a paged POST request for article lists and hands the parsed result to the view. Both
 * methods send the same four form fields to the same "jyPost/recommend" path. They differ only in
 * the typeId sent and in which view callback receives the result. Each request shows the view's
 * loading indicator on subscribe, closes it when the stream ends, and is tied to the view's
 * lifecycle.
 */
package com.weltedor.recordingart.pro.fragment.pagefragment;

import android.arch.lifecycle.LifecycleOwner;

import com.radish.baselibrary.utils.LogUtils;
import com.uber.autodispose.AutoDispose;
import com.uber.autodispose.android.lifecycle.AndroidLifecycleScopeProvider;
import com.weltedor.recordingart.MyApp;
import com.weltedor.recordingart.base.mvp.BasePAV;
import com.weltedor.recordingart.bean.ArticleListBean;
import com.weltedor.recordingart.http.ApiService;
import com.weltedor.recordingart.http.FailureConsumer;
import com.weltedor.recordingart.http.RxSchedulers;
import com.weltedor.recordingart.http.SuccessfulConsumer;
import com.weltedor.recordingart.util.GsonUtils;

import java.util.HashMap;
import java.util.Map;

import javax.inject.Inject;

public class ArticleListPresenter extends BasePAV<ArticleListContract.View>
        implements ArticleListContract.Presenter {

    @Inject
    ArticleListPresenter() {
    }

    @Override
    public void getArticleRecommendList(String mainType, String page) {

        Map<String, String> map = new HashMap<>();
        // pageSize is fixed at 15 for every request, so callers choose only the page number.
        map.put("pageNum", page);
        map.put("pageSize", "15");
        map.put("mainType", mainType);
        // typeId is always sent as an empty string here, so this request carries no type filter.
        map.put("typeId", "");
        // doFinally runs on success, error or disposal, so the loading indicator closes in each
        // case. The cast throws ClassCastException if the view is not a LifecycleOwner, and
        // AutoDispose drops the subscription when that lifecycle ends.
        MyApp.apiService(ApiService.class).postServiceMap("jyPost/recommend", map)
                .compose(RxSchedulers.<String>io_main())
                .doOnSubscribe(disposable -> mView.showLoading())
                .doFinally(() -> mView.closeLoading())
                .as(AutoDispose.autoDisposable(AndroidLifecycleScopeProvider.from((LifecycleOwner) mView)))
                .subscribe(new SuccessfulConsumer() {
                    @Override
                    public void success(String data) {
                        LogUtils.e(data);
                        // The raw JSON string is logged and then parsed with the shared Gson into
                        // ArticleListBean before it reaches the view.
                        ArticleListBean bean = GsonUtils.getGson().fromJson(data, ArticleListBean.class);

                        mView.showRecommendArticleList(bean);
                    }
                }, new FailureConsumer());
    }

    @Override
    public void getArticleList(String mainType, String typeId, String page) {
        Map<String, String> map = new HashMap<>();
        map.put("pageNum", page);
        map.put("pageSize", "15");
        map.put("mainType", mainType);
        // Unlike the recommend request, the caller's typeId is sent as given.
        map.put("typeId", typeId);
        MyApp.apiService(ApiService.class).postServiceMap("jyPost/recommend", map)
                .compose(RxSchedulers.<String>io_main())
                .doOnSubscribe(disposable -> mView.showLoading())
                .doFinally(() -> mView.closeLoading())
                .as(AutoDispose.autoDisposable(AndroidLifecycleScopeProvider.from((LifecycleOwner) mView)))
                .subscribe(new SuccessfulConsumer() {
                    @Override
                    public void success(String data) {
                        LogUtils.e(data);
                        ArticleListBean bean = GsonUtils.getGson().fromJson(data, ArticleListBean.class);

                        mView.showArticleList(bean);
                    }
                }, new FailureConsumer());

    }

}
