/*
 * Builds string-map POST requests for the with list and for adding a with user, sends them through
 * the app's ApiService, and passes the results back to the attached view. Each call shows the
 * loading indicator on subscribe, hides it when the stream ends, and is disposed with the view's
 * lifecycle, which requires mView to be a LifecycleOwner. Responses arrive as raw JSON strings and
 * are parsed with Gson, and any error goes to onFail.
 */
package com.weltedor.recordingart.pro.activity.mine.with;

import android.arch.lifecycle.LifecycleOwner;

import com.radish.baselibrary.utils.LogUtils;
import com.uber.autodispose.AutoDispose;
import com.uber.autodispose.android.lifecycle.AndroidLifecycleScopeProvider;
import com.weltedor.recordingart.MyApp;
import com.weltedor.recordingart.base.mvp.BasePAV;
import com.weltedor.recordingart.bean.BaseBean;
import com.weltedor.recordingart.bean.WithListBean;
import com.weltedor.recordingart.http.ApiService;
import com.weltedor.recordingart.http.RxSchedulers;
import com.weltedor.recordingart.http.SuccessfulConsumer;
import com.weltedor.recordingart.util.GsonUtils;

import java.util.HashMap;
import java.util.Map;

import javax.inject.Inject;

public class WithListPresenter extends BasePAV<WithListContact.View> implements WithListContact.Presenter {
    @Inject
    WithListPresenter() {
    }

    @Override
    public void getWithList(String pageNum, String pageSize) {
        Map<String,String> map=new HashMap<>();
        map.put("pageNum",pageNum);
        map.put("pageSize",pageSize);
        MyApp.apiService(ApiService.class).postServiceMap("tbUser/withList",map).compose(RxSchedulers.io_main()).doOnSubscribe(disposable -> mView.showLoading()).doFinally(()->mView.closeLoading()).as(AutoDispose.autoDisposable(AndroidLifecycleScopeProvider.from((LifecycleOwner) mView))).subscribe(new SuccessfulConsumer() {
            @Override
            public void success(String str) {
                LogUtils.e(str);
                WithListBean withListBean= GsonUtils.getGson().fromJson(str,WithListBean.class);
                mView.showWithList(withListBean);
            }
        },throwable -> mView.onFail());
    }

    @Override
    public void requestWith(String userId, String receiveUserName) {
        Map<String,String> map=new HashMap<>();
        map.put("userId",userId);
        // receiveUserName is left out of the body when it is null, as happens for rows that are
        // requested directly with their own user id.
        if(receiveUserName != null) {
            map.put("receiveUserName", receiveUserName);
        }
        MyApp.apiService(ApiService.class).postServiceMap("jyPush/addWithUser",map).compose(RxSchedulers.io_main()).doOnSubscribe(disposable -> mView.showLoading()).doFinally(()->mView.closeLoading()).as(AutoDispose.autoDisposable(AndroidLifecycleScopeProvider.from((LifecycleOwner) mView))).subscribe(new SuccessfulConsumer() {
            @Override
            public void success(String str) {
                LogUtils.e(str);
                // The view decides success from the parsed code. This callback forwards every body
                // it receives.
                BaseBean baseBean=GsonUtils.getGson().fromJson(str,BaseBean.class);
                mView.requestSuccess(baseBean);
            }
        },throwable -> mView.onFail());
    }
}
