/*
 * Sends the system-message requests to the server and hands each decoded reply to the view. Every
 * public method follows one pipeline: it builds a form map of string fields and posts it to a
 * jyPush endpoint with postServiceMap. It shows the view's loading state on subscribe and closes
 * it when the stream ends. It then decodes the reply string with Gson into a bean and passes it to
 * one view callback, or calls onFail on error. The only shared state is the view held by the base
 * class, which must also be a LifecycleOwner because each request is bound to its lifecycle.
 */
package com.weltedor.recordingart.pro.fragment.chat.systemmsg;

import android.arch.lifecycle.LifecycleOwner;

import com.radish.baselibrary.utils.LogUtils;
import com.uber.autodispose.AutoDispose;
import com.uber.autodispose.android.lifecycle.AndroidLifecycleScopeProvider;
import com.weltedor.recordingart.MyApp;
import com.weltedor.recordingart.base.mvp.BasePAV;
import com.weltedor.recordingart.bean.BaseBean;
import com.weltedor.recordingart.bean.MsgNoReadBean;
import com.weltedor.recordingart.dragger.module.SystemMsgBean;
import com.weltedor.recordingart.http.ApiService;
import com.weltedor.recordingart.http.RxSchedulers;
import com.weltedor.recordingart.http.SuccessfulConsumer;
import com.weltedor.recordingart.util.GsonUtils;

import java.util.HashMap;
import java.util.Map;

import javax.inject.Inject;

/**
 * Declares no fields of its own; mView comes from BasePAV and is dereferenced as soon as a request
 * subscribes, so it has to be set before any request method runs.
 */
public class SystemMsgPresenter extends BasePAV<SystemMsgContract.View> implements SystemMsgContract.Presenter {
    @Inject
    SystemMsgPresenter() {
    }

    @Override
    public void getSystemMsg(String pageNum, String pageSize) {
        // Page values travel as strings; for example, pageNum "1" and pageSize "10" become the
        // form fields pageNum=1 and pageSize=10.
        Map<String, String> map = new HashMap<>();
        map.put("pageNum", pageNum);
        map.put("pageSize", pageSize);
        // The cast of mView to LifecycleOwner throws ClassCastException for any other view, before
        // anything is sent. AutoDispose disposes the request when the owner reaches the lifecycle
        // event matching the one it was subscribed in, and then skips the callbacks.
        MyApp.apiService(ApiService.class).postServiceMap("jyPush/list", map)
                .compose(RxSchedulers.io_main())
                .doOnSubscribe(disposable -> {
                    // Runs as soon as subscribe is called, so loading is shown before the reply
                    // can arrive.
                    mView.showLoading();
                })
                .doFinally(() -> {
                    // doFinally fires once after success, error or disposal, so the loading state
                    // is closed even when the lifecycle cuts the request off.
                    mView.closeLoading();
                })
                .as(AutoDispose.autoDisposable(AndroidLifecycleScopeProvider.from((LifecycleOwner) mView)))
                .subscribe(new SuccessfulConsumer() {
                    @Override
                    public void success(String s) {
                        LogUtils.e(s);
                        // No status check happens here; whatever the JSON decodes to is passed
                        // straight on.
                        SystemMsgBean bean = GsonUtils.getGson().fromJson(s, SystemMsgBean.class);
                        mView.showSystemMsg(bean);
                    }
                }, e -> {
                    // Every failure is handled the same way: a printed stack trace and onFail,
                    // with no cause passed to the view.
                    e.printStackTrace();
                    mView.onFail();
                });
    }

    @Override
    public void handleRelationMsg(String pushId, String status) {
        Map<String, String> map = new HashMap<>();
        map.put("pushId", pushId);
        map.put("status", status);
        MyApp.apiService(ApiService.class).postServiceMap("jyPush/doPushResult", map)
                .compose(RxSchedulers.io_main())
                .doOnSubscribe(disposable -> {
                    mView.showLoading();
                })
                .doFinally(() -> {
                    mView.closeLoading();
                })
                .as(AutoDispose.autoDisposable(AndroidLifecycleScopeProvider.from((LifecycleOwner) mView)))
                .subscribe(new SuccessfulConsumer() {
                    @Override
                    public void success(String s) {
                        LogUtils.e(s);
                        BaseBean bean = GsonUtils.getGson().fromJson(s, BaseBean.class);
                        // Unlike readFinished, this callback gets no pushId or row back, only the
                        // decoded BaseBean.
                        mView.handleRelationMsgFinish(bean);
                    }
                }, e -> {
                    e.printStackTrace();
                    mView.onFail();
                });
    }

    @Override
    public void readMsg(String pushId, String isRead, int type, int position) {
        Map<String, String> map = new HashMap<>();
        map.put("pushId", pushId);
        map.put("isRead", isRead);
        MyApp.apiService(ApiService.class).postServiceMap("jyPush/updateReadStatus", map)
                .compose(RxSchedulers.io_main())
                .doOnSubscribe(disposable -> {
                    mView.showLoading();
                })
                .doFinally(() -> {
                    mView.closeLoading();
                })
                .as(AutoDispose.autoDisposable(AndroidLifecycleScopeProvider.from((LifecycleOwner) mView)))
                .subscribe(new SuccessfulConsumer() {
                    @Override
                    public void success(String s) {
                        LogUtils.e(s);
                        BaseBean bean = GsonUtils.getGson().fromJson(s, BaseBean.class);
                        mView.readFinished(bean,type,position);
                    }
                }, e -> {
                    e.printStackTrace();
                    mView.onFail();
                });
    }

    @Override
    public void msgNum(int type, int position) {
        // Sends an empty form; as in readMsg, type and position only pass through to msgNoReadNum.
        HashMap<String, String> map = new HashMap<>();
        MyApp.apiService(ApiService.class).postServiceMap("jyPush/getReadSum", map)
                .compose(RxSchedulers.io_main())
                .doOnSubscribe(disposable -> {
                    mView.showLoading();
                })
                .doFinally(() -> {
                    mView.closeLoading();
                })
                .as(AutoDispose.autoDisposable(AndroidLifecycleScopeProvider.from((LifecycleOwner) mView)))
                .subscribe(new SuccessfulConsumer() {
                    @Override
                    public void success(String s) {
                        LogUtils.e(s);
                        MsgNoReadBean bean = GsonUtils.getGson().fromJson(s, MsgNoReadBean.class);
                        mView.msgNoReadNum(bean, type, position);
                    }
                }, e -> {
                    e.printStackTrace();
                    mView.onFail();
                });
    }

    @Override
    public void getFolderMsgList(String pageNum, String pageSize, String pushType,String subPushType) {
        Map<String, String> map = new HashMap<>();
        map.put("pageNum", pageNum);
        map.put("pageSize", pageSize);
        map.put("pushType", pushType);
        map.put("subPushType", subPushType);
        MyApp.apiService(ApiService.class).postServiceMap("jyPush/getPushCountByPushType", map)
                .compose(RxSchedulers.io_main())
                .doOnSubscribe(disposable -> {
                    mView.showLoading();
                })
                .doFinally(() -> {
                    mView.closeLoading();
                })
                .as(AutoDispose.autoDisposable(AndroidLifecycleScopeProvider.from((LifecycleOwner) mView)))
                .subscribe(new SuccessfulConsumer() {
                    @Override
                    public void success(String s) {
                        LogUtils.e(s);
                        // This reply is decoded with the same SystemMsgBean as getSystemMsg and is
                        // only routed to showFolderMsgList instead.
                        SystemMsgBean bean = GsonUtils.getGson().fromJson(s, SystemMsgBean.class);
                        mView.showFolderMsgList(bean);
                    }
                }, e -> {
                    e.printStackTrace();
                    mView.onFail();
                });
    }
}
