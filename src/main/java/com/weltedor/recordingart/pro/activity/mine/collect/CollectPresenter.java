package com.weltedor.recordingart.pro.activity.mine.collect;

import android.arch.lifecycle.LifecycleOwner;

import com.radish.baselibrary.utils.LogUtils;
import com.uber.autodispose.AutoDispose;
import com.uber.autodispose.android.lifecycle.AndroidLifecycleScopeProvider;
import com.weltedor.recordingart.MyApp;
import com.weltedor.recordingart.base.mvp.BasePAV;
import com.weltedor.recordingart.bean.CollectListBean;
import com.weltedor.recordingart.http.ApiService;
import com.weltedor.recordingart.http.RxSchedulers;
import com.weltedor.recordingart.http.SuccessfulConsumer;
import com.weltedor.recordingart.util.GsonUtils;

import java.util.HashMap;
import java.util.Map;

import javax.inject.Inject;

/**
 * Presenter for the list of articles the user collected (jyRec/praisePost with praiseType "1").
 */
public class CollectPresenter extends BasePAV<CollectContact.View> implements CollectContact.Presenter {

    @Inject
    CollectPresenter() {
    }

    /**
     * No present endpoint lists the collected articles, so this pages through jyRec/collectList,
     * beside the jyRec/praisePost call that collects them; the user is the one of the session.
     */
    @Override
    public void getCollectList(String page, String pageSize) {
        Map<String, String> map = new HashMap<>();
        // The server's field is pageNum. The caller's one-based page goes in as is.
        map.put("pageNum", page);
        map.put("pageSize", pageSize);
        // Loading stays up until the request succeeds, fails or is disposed. AutoDispose ends the
        // request with the activity's lifecycle, so showCollectList and onFail never reach a
        // destroyed screen.
        MyApp.apiService(ApiService.class)
                .postServiceMap("jyRec/collectList", map)
                .compose(RxSchedulers.io_main())
                .doOnSubscribe(disposable -> mView.showLoading())
                .doFinally(() -> mView.closeLoading())
                .as(AutoDispose.autoDisposable(AndroidLifecycleScopeProvider.from((LifecycleOwner) mView)))
                .subscribe(new SuccessfulConsumer() {
                    @Override
                    public void success(String s) {
                        LogUtils.e(s);
                        // The bean is handed over as is. The screen treats null data as an empty
                        // page.
                        CollectListBean bean = GsonUtils.getGson().fromJson(s, CollectListBean.class);
                        mView.showCollectList(bean);
                    }
                }, e -> mView.onFail());
    }
}
