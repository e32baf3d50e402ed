/*
 * Runs the group requests behind the home list and passes the decoded replies to the view. Each
 * method posts a form map to a jyGroup endpoint, shows loading on subscribe and closes it when the
 * stream ends. Each also binds the request to the view's lifecycle and decodes the reply string
 * with Gson. The three methods handle failure differently: getGroupList hands errors to
 * FailureConsumer, joinGroup calls onFail without logging, and getCanJoinGroup logs the error
 * before calling onFail.
 */
package com.weltedor.recordingart.pro.fragment.home;

import android.arch.lifecycle.LifecycleOwner;
import android.util.Log;

import com.blankj.utilcode.util.LogUtils;
import com.uber.autodispose.AutoDispose;
import com.uber.autodispose.android.lifecycle.AndroidLifecycleScopeProvider;
import com.weltedor.recordingart.MyApp;
import com.weltedor.recordingart.base.mvp.BasePAV;
import com.weltedor.recordingart.bean.BaseBean;
import com.weltedor.recordingart.bean.HotGroupListBean;
import com.weltedor.recordingart.http.ApiService;
import com.weltedor.recordingart.http.FailureConsumer;
import com.weltedor.recordingart.http.RxSchedulers;
import com.weltedor.recordingart.http.SuccessfulConsumer;
import com.weltedor.recordingart.util.GsonUtils;

import java.util.HashMap;
import java.util.Map;

import javax.inject.Inject;

public class HomePresenter extends BasePAV<HomeContract.View> implements HomeContract.Presenter
{
    @Inject
    public HomePresenter()
    {
    }

    @Override
    public void getGroupList(String pageNum, String pageSize, String type)
    {
        Map<String, String> map = new HashMap<>();
        map.put("pageNum", pageNum);
        map.put("pageSize", pageSize);
        map.put("type", type);
        // The view doubles as the LifecycleOwner: the cast fails at once for any other view.
        // AutoDispose drops the request, skipping its callbacks, once the owner reaches the
        // matching end event.
        MyApp.apiService(ApiService.class)
                .postServiceMap("jyGroup/getGroupList", map)
                .compose(RxSchedulers.io_main())
                .doOnSubscribe(disposable ->
                {
                    mView.showLoading();
                })
                .doFinally(() ->
                {
                    // doFinally also runs on disposal, so the loading state closes even when the
                    // lifecycle ends the request.
                    mView.closeLoading();
                })
                .as(AutoDispose.autoDisposable(AndroidLifecycleScopeProvider.from((LifecycleOwner) mView)))
                .subscribe(new SuccessfulConsumer()
                {
                    @Override
                    public void success(String s)
                    {
                        LogUtils.e(s);
                        // The bean goes to showGroupList without any status check; HomeFragment
                        // then replaces or appends according to its own page counter.
                        HotGroupListBean bean = GsonUtils.getGson().fromJson(s, HotGroupListBean.class);
                        mView.showGroupList(bean);
                    }
                }, new FailureConsumer());
    }

    @Override
    public void joinGroup(String id)
    {
        Map<String, String> map = new HashMap<>();
        // The group id is sent under the key "id" and is also captured by the success callback, so
        // the view learns which group the reply belongs to.
        map.put("id", id);
        MyApp.apiService(ApiService.class)
                .postServiceMap("jyGroup/commonJoin", map)
                .compose(RxSchedulers.io_main())
                .doOnSubscribe(disposable ->
                {
                    mView.showLoading();
                })
                .doFinally(() ->
                {
                    mView.closeLoading();
                })
                .as(AutoDispose.autoDisposable(AndroidLifecycleScopeProvider.from((LifecycleOwner) mView)))
                .subscribe(new SuccessfulConsumer()
                {
                    @Override
                    public void success(String s)
                    {
                        // Logs with the base library's LogUtils, unlike the other two methods,
                        // which use the imported LogUtils.
                        com.radish.baselibrary.utils.LogUtils.e(s);
                        BaseBean bean = GsonUtils.getGson().fromJson(s, BaseBean.class);
                        mView.joinGroup(id,bean);
                    }
                }, e ->
                {
                    // The error itself is neither logged nor printed here.
                    mView.onFail();
                });
    }

    /**
     * Not part of HomeContract.Presenter, so callers need a HomePresenter reference; the page size
     * is fixed at 15, and only pageNum varies.
     */
    public void getCanJoinGroup(String pageNum)
    {
        Map<String, String> map = new HashMap<>();
        map.put("pageNum", pageNum);
        map.put("pageSize", "15");
        MyApp.apiService(ApiService.class)
                .postServiceMap("jyGroup/getGroupList2", map)
                .compose(RxSchedulers.io_main())
                .doOnSubscribe(disposable ->
                {
                    mView.showLoading();
                })
                .doFinally(() ->
                {
                    mView.closeLoading();
                })
                .as(AutoDispose.autoDisposable(AndroidLifecycleScopeProvider.from((LifecycleOwner) mView)))
                .subscribe(new SuccessfulConsumer()
                {
                    @Override
                    public void success(String s)
                    {
                        LogUtils.e(s);
                        HotGroupListBean bean = GsonUtils.getGson().fromJson(s, HotGroupListBean.class);
                        mView.showCanJoin(bean);
                    }
                }, e ->
                {
                    Log.e("可加入群聊", "getCanJoinGroup: "+e.toString());
                    mView.onFail();
                });
    }
}
