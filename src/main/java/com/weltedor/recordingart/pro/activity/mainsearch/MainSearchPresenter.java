/*
 * Runs a global search request and passes the parsed result to its View. getList puts the four
 * arguments into a form map, posts it to "jyRec/globalSearch", shows the loading state on
 * subscribe and closes it in doFinally, which runs on success, on error and on disposal. The
 * subscription is tied to the View's lifecycle, so the View must also be a LifecycleOwner or the
 * cast fails.
 */
package com.weltedor.recordingart.pro.activity.mainsearch;

import android.arch.lifecycle.LifecycleOwner;

import com.uber.autodispose.AutoDispose;
import com.uber.autodispose.android.lifecycle.AndroidLifecycleScopeProvider;
import com.weltedor.recordingart.MyApp;
import com.weltedor.recordingart.base.mvp.BasePAV;
import com.weltedor.recordingart.bean.tjDetail.MainSearchBean;
import com.weltedor.recordingart.http.ApiService;
import com.weltedor.recordingart.http.FailureConsumer;
import com.weltedor.recordingart.http.RxSchedulers;
import com.weltedor.recordingart.http.SuccessfulConsumer;
import com.weltedor.recordingart.util.GsonUtils;

import java.util.HashMap;
import java.util.Map;

import javax.inject.Inject;

public class MainSearchPresenter extends BasePAV<MainSearchContact.View> implements MainSearchContact.Presenter {

    @Inject
    MainSearchPresenter() {

    }

    @Override
    public void getList(String searchWord,String type, String pageSize, String pageNum) {
        // All four values go in as they are, so a null argument reaches the request map as a null
        // entry.
        Map<String, String> map = new HashMap<String, String>();
        map.put("searchWord", searchWord);
        map.put("type", type);
        map.put("pageSize", pageSize);
        map.put("pageNum", pageNum);

        MyApp.apiService(ApiService.class)
                .postServiceMap("jyRec/globalSearch", map)
                .compose(RxSchedulers.io_main())
                .doOnSubscribe(disposable -> mView.showLoading())
                .doFinally(() -> mView.closeLoading())
                .as(AutoDispose.autoDisposable(AndroidLifecycleScopeProvider.from((LifecycleOwner) mView)))
                .subscribe(new SuccessfulConsumer() {
                               @Override
                               public void success(String s) {
                                   // The raw response string is parsed into a MainSearchBean with
                                   // the shared Gson; errors go to FailureConsumer, and
                                   // showSearchList is not called for them.
                                   MainSearchBean searchList = GsonUtils.getGson().fromJson(s, MainSearchBean.class);
                                   mView.showSearchList(searchList);
                               }
                           }
                        , new FailureConsumer()
                );
    }
}
