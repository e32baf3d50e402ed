/*
 * Implements the article-detail contract by posting requests through ApiService, switching threads
 * with RxSchedulers.io_main and binding each subscription to the view's lifecycle with
 * AutoDispose. Because of that binding, mView must be a LifecycleOwner, or the cast throws
 * ClassCastException. On success each call parses the response string with Gson into a bean and
 * passes it to the matching View method. The collect and comment calls also post a CollectEvent on
 * the default EventBus. The first three methods handle errors with closeLoading and onFail, while
 * sendMessage passes errors to FailureConsumer.
 */
package com.weltedor.recordingart.pro.activity.mine.articledetatilactivity;

import android.arch.lifecycle.LifecycleOwner;
import android.util.Log;

import com.google.gson.JsonObject;
import com.radish.baselibrary.utils.LogUtils;
import com.uber.autodispose.AutoDispose;
import com.uber.autodispose.android.lifecycle.AndroidLifecycleScopeProvider;
import com.weltedor.recordingart.MyApp;
import com.weltedor.recordingart.base.mvp.BasePAV;
import com.weltedor.recordingart.bean.ArtyicleDetailBean;
import com.weltedor.recordingart.bean.BaseBean;
import com.weltedor.recordingart.http.ApiService;
import com.weltedor.recordingart.http.FailureConsumer;
import com.weltedor.recordingart.http.RxSchedulers;
import com.weltedor.recordingart.http.SuccessfulConsumer;
import com.weltedor.recordingart.pro.activity.mine.collect.CollectEvent;
import com.weltedor.recordingart.util.GsonUtils;

import java.util.HashMap;
import java.util.Map;

import javax.inject.Inject;

import org.greenrobot.eventbus.EventBus;

public class ArticleDetailPresenter extends BasePAV<ArticleDetailContract.View> implements ArticleDetailContract.Presenter {

    @Inject
    ArticleDetailPresenter() {
    }


    @Override
    public void getDetailData(String recId) {
        // showLoading is called here and again by doOnSubscribe, so the view must tolerate
        // repeated calls; doFinally closes the loading state when the stream ends.
        mView.showLoading();
        Map<String, String> params = new HashMap<>();
        params.put("recId", recId);
        // Every detail request sends the fixed type value "1" together with recId.
        params.put("type", "1");

        MyApp.apiService(ApiService.class).postServiceMap("jyRec/info", params)
                .compose(RxSchedulers.io_main())
                .doOnSubscribe(disposable -> mView.showLoading())
                .doFinally(() -> mView.closeLoading())
                .as(AutoDispose.autoDisposable(AndroidLifecycleScopeProvider.from((LifecycleOwner) mView)))
                .subscribe(new SuccessfulConsumer() {
                    @Override
                    public void success(String response) {
                        LogUtils.e("文章详情" + response);
                        // The bean is built from the raw response string and handed on unchanged;
                        // the view has to inspect its contents.
                        ArtyicleDetailBean bean = GsonUtils.getGson().fromJson(response, ArtyicleDetailBean.class);
                        mView.showDetail(bean);
                    }
                }, throwable -> {
                    mView.closeLoading();
                    mView.onFail();
                });

    }

    @Override
    public void collectOrDel(String praiseType, String postId) {
        mView.showLoading();
        Map<String, String> params = new HashMap<>();
        params.put("postId", postId);
        params.put("praiseType", praiseType);

        MyApp.apiService(ApiService.class).postServiceMap("jyRec/praisePost", params)
                .compose(RxSchedulers.io_main())
                .doOnSubscribe(disposable -> mView.showLoading())
                .doFinally(() -> mView.closeLoading())
                .as(AutoDispose.autoDisposable(AndroidLifecycleScopeProvider.from((LifecycleOwner) mView)))
                .subscribe(new SuccessfulConsumer() {
                    @Override
                    public void success(String response) {
                        LogUtils.e(response);
                        BaseBean bean = GsonUtils.getGson().fromJson(response, BaseBean.class);
                        // Posted on every successful response, before the view callback and
                        // whatever the bean holds.
                        EventBus.getDefault().post(new CollectEvent());
                        mView.collectOrDel(bean);
                    }
                }, throwable -> {
                    mView.closeLoading();
                    mView.onFail();
                });

    }

    @Override
    public void setGoods(int pos, String id, int type) {
        mView.showLoading();
        Map<String, String> params = new HashMap<>();
        params.put("messageId", id);
        // The int is turned into a string by concatenation, so a type of 1 is sent as "1".
        params.put("praiseType", "" + type);
        MyApp.apiService(ApiService.class).postServiceMap("jyRec/praisePostMessage", params)
                .compose(RxSchedulers.io_main())
                .doOnSubscribe(disposable -> mView.showLoading())
                .doFinally(() -> mView.closeLoading())
                .as(AutoDispose.autoDisposable(AndroidLifecycleScopeProvider.from((LifecycleOwner) mView)))
                .subscribe(new SuccessfulConsumer() {
                    @Override
                    public void success(String response) {
                        LogUtils.e(response);
                        BaseBean bean = GsonUtils.getGson().fromJson(response, BaseBean.class);
                        // pos and type are passed back as received, so the view can update the
                        // item at that position.
                        mView.setGoods(bean, pos, type);
                    }
                }, throwable -> {
                    mView.closeLoading();
                    mView.onFail();
                });

    }

    @Override
    public void sendMessage(JsonObject jsonObject) {
        // The JSON body must contain messageDegree: get returns null for a missing key, and
        // calling toString on it would throw before the request is sent.
        Log.d("===============",jsonObject.get("messageDegree").toString());
        // The JSON object is sent as the request body rather than as a form map, and loading is
        // shown only once, on subscribe.
        MyApp.apiService(ApiService.class).savePostMessage(jsonObject)
                .compose(RxSchedulers.io_main())
                .doOnSubscribe(disposable -> mView.showLoading())
                .doFinally(() -> mView.closeLoading())
                .as(AutoDispose.autoDisposable(AndroidLifecycleScopeProvider.from((LifecycleOwner) mView)))
                .subscribe(new SuccessfulConsumer() {
                    @Override
                    public void success(String response) {
                        LogUtils.e(response);
                        BaseBean bean = GsonUtils.getGson().fromJson(response, BaseBean.class);
                        EventBus.getDefault().post(new CollectEvent());
                        mView.sendComment(bean);
                    }
                }, new FailureConsumer());
    }
}
