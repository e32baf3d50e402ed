/*
 * Sends a forward of a log entry for ZhuanfaActivity. addArticle passes the log id, user id and
 * text to the API's addArticle and shows the loading indicator on subscribe. It hides the
 * indicator however the call ends, logs the raw response and then calls finishSend on the view.
 */
package com.weltedor.recordingart.pro.activity.tuijieactivity;

import android.arch.lifecycle.LifecycleOwner;

import com.radish.baselibrary.utils.LogUtils;
import com.uber.autodispose.AutoDispose;
import com.uber.autodispose.android.lifecycle.AndroidLifecycleScopeProvider;
import com.weltedor.recordingart.MyApp;
import com.weltedor.recordingart.base.mvp.BasePAV;
import com.weltedor.recordingart.http.ApiService;
import com.weltedor.recordingart.http.FailureConsumer;
import com.weltedor.recordingart.http.RxSchedulers;
import com.weltedor.recordingart.http.SuccessfulConsumer;

import javax.inject.Inject;

public class ZhuanfaPresenter extends BasePAV<ZhuanfaContact.View> implements ZhuanfaContact.Presenter {

    @Inject
    ZhuanfaPresenter(){}


    @Override
    public void addArticle(String logId, String userId, String content) {
        // mView must be a LifecycleOwner for the cast; AutoDispose disposes the call at the view's
        // matching lifecycle end event, in which case finishSend is not called.
        MyApp.apiService(ApiService.class).addArticle(logId, userId, content).compose(RxSchedulers.<String>io_main())
                .doOnSubscribe(disposable -> mView.showLoading())
                .doFinally(() -> mView.closeLoading())
                .as(AutoDispose.autoDisposable(AndroidLifecycleScopeProvider.from((LifecycleOwner) mView)))
                .subscribe(new SuccessfulConsumer<String>() {
                    @Override
                    public void success(String s) {
                        LogUtils.e(s);
                        mView.finishSend();
                    }
                },new FailureConsumer());

    }
}
