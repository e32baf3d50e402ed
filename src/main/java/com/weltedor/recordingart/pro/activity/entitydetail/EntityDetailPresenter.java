/*
 * Loads the detail of one log entry and deletes one, each by POSTing its logId to the service, and
 * also hands out a cached list of status tags chosen by category type. Both requests show the
 * view's loading state while they run and pass their parsed result back to the view. The delete
 * also broadcasts an EntityDeleteEvent so other subscribers can react. The view must be a
 * LifecycleOwner, because each request casts it to one to bind the request's lifetime to the
 * screen.
 */
package com.weltedor.recordingart.pro.activity.entitydetail;

import android.arch.lifecycle.LifecycleOwner;

import com.radish.baselibrary.utils.LogUtils;
import com.uber.autodispose.AutoDispose;
import com.uber.autodispose.android.lifecycle.AndroidLifecycleScopeProvider;
import com.weltedor.recordingart.MyApp;
import com.weltedor.recordingart.R;
import com.weltedor.recordingart.base.mvp.BasePAV;
import com.weltedor.recordingart.bean.BaseBean;
import com.weltedor.recordingart.bean.EntityDeleteEvent;
import com.weltedor.recordingart.bean.EntityDetailBean;
import com.weltedor.recordingart.bean.TypeListBean;
import com.weltedor.recordingart.http.ApiService;
import com.weltedor.recordingart.http.FailureConsumer;
import com.weltedor.recordingart.http.RxSchedulers;
import com.weltedor.recordingart.http.SuccessfulConsumer;
import com.weltedor.recordingart.util.GsonUtils;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import javax.inject.Inject;

import org.greenrobot.eventbus.EventBus;

public class EntityDetailPresenter extends BasePAV<EntityDetailContact.View> implements EntityDetailContact.Presenter {


    /**
     * Cache for getTagList5. It is rebuilt only while null or empty, and every branch adds
     * entries, so after the first call it is never rebuilt.
     */
    private List<TypeListBean.ListBean> mTag5List;

    /**
     * No-arg constructor marked for injection, so the presenter factory can build it without
     * arguments.
     */
    @Inject
    EntityDetailPresenter() {

    }


    // Built once and cached; later calls return the cached list whatever the type
    public List<TypeListBean.ListBean> getTagList5(int type) {
        // Each entry pairs a label with an id and an icon resource; which ids exist depends on the
        // type passed on the first call.
        if (mTag5List == null || mTag5List.size() == 0) {
            mTag5List = new ArrayList<>();
            // Type 5 yields nine entries with ids 1 to 9.
            if (type == 5) {
                mTag5List.add(new TypeListBean.ListBean("在读", 1, R.mipmap.ss1));
                mTag5List.add(new TypeListBean.ListBean("读完", 2, R.mipmap.ss2));
                mTag5List.add(new TypeListBean.ListBean("二刷", 3, R.mipmap.s1));
                mTag5List.add(new TypeListBean.ListBean("三刷", 4, R.mipmap.s2));
                mTag5List.add(new TypeListBean.ListBean("重温", 5, R.mipmap.ss5));
                mTag5List.add(new TypeListBean.ListBean("四刷", 6, R.mipmap.s3));
                mTag5List.add(new TypeListBean.ListBean("五刷", 7, R.mipmap.s4));
                mTag5List.add(new TypeListBean.ListBean("5刷+", 8, R.mipmap.s5));
                mTag5List.add(new TypeListBean.ListBean("10刷+", 9, R.mipmap.s6));

            } else if (type == 6) {
                mTag5List.add(new TypeListBean.ListBean("在玩", 1, R.mipmap.sss1));
                mTag5List.add(new TypeListBean.ListBean("一周目（通关）", 2, R.mipmap.sss2));
                mTag5List.add(new TypeListBean.ListBean("二周目（通关）", 3, R.mipmap.sss3));
                mTag5List.add(new TypeListBean.ListBean("三周目（通关）", 4, R.mipmap.sss4));
                mTag5List.add(new TypeListBean.ListBean("白金", 5, R.mipmap.sss5));
                mTag5List.add(new TypeListBean.ListBean("全成就", 6, R.mipmap.sss6));
                mTag5List.add(new TypeListBean.ListBean("重温", 7, R.mipmap.ss5));
                mTag5List.add(new TypeListBean.ListBean("四周目（通关）", 8, R.mipmap.sss8));
                mTag5List.add(new TypeListBean.ListBean("五周目（通关）", 9, R.mipmap.sss9));
                mTag5List.add(new TypeListBean.ListBean("5周目+（通关）", 10, R.mipmap.sss10));

            } else if (type == 2) {
                mTag5List.add(new TypeListBean.ListBean("在追", 11, R.mipmap.ssss11));
                mTag5List.add(new TypeListBean.ListBean("追完", 12, R.mipmap.ssss10));
                mTag5List.add(new TypeListBean.ListBean("弃剧", 13, R.mipmap.ssss12));
                mTag5List.add(new TypeListBean.ListBean("首次", 1, R.mipmap.s0));
                mTag5List.add(new TypeListBean.ListBean("二刷", 2, R.mipmap.s1));
                mTag5List.add(new TypeListBean.ListBean("三刷", 3, R.mipmap.s2));
                mTag5List.add(new TypeListBean.ListBean("四刷", 4, R.mipmap.s3));
                mTag5List.add(new TypeListBean.ListBean("五刷", 5, R.mipmap.s4));
                mTag5List.add(new TypeListBean.ListBean("5刷+", 6, R.mipmap.s5));
                mTag5List.add(new TypeListBean.ListBean("10刷+", 7, R.mipmap.s6));
                mTag5List.add(new TypeListBean.ListBean("15刷+", 8, R.mipmap.s7));
                mTag5List.add(new TypeListBean.ListBean("20刷+", 9, R.mipmap.s8));
                mTag5List.add(new TypeListBean.ListBean("30刷+", 10, R.mipmap.s9));
            } else {
                mTag5List.add(new TypeListBean.ListBean("首次", 1, R.mipmap.s0));
                mTag5List.add(new TypeListBean.ListBean("二刷", 2, R.mipmap.s1));
                mTag5List.add(new TypeListBean.ListBean("三刷", 3, R.mipmap.s2));
                mTag5List.add(new TypeListBean.ListBean("四刷", 4, R.mipmap.s3));
                mTag5List.add(new TypeListBean.ListBean("五刷", 5, R.mipmap.s4));
                mTag5List.add(new TypeListBean.ListBean("5刷+", 6, R.mipmap.s5));
                mTag5List.add(new TypeListBean.ListBean("10刷+", 7, R.mipmap.s6));
                mTag5List.add(new TypeListBean.ListBean("15刷+", 8, R.mipmap.s7));
                mTag5List.add(new TypeListBean.ListBean("20刷+", 9, R.mipmap.s8));
                mTag5List.add(new TypeListBean.ListBean("30刷+", 10, R.mipmap.s9));

            }
        }

        return mTag5List;
    }


    @Override
    public void getEntityDetail(String logId) {
        Map<String, String> map = new HashMap<>();
        map.put("logId", logId);
        // The loading indicator is shown on subscribe and closed by doFinally on success, failure
        // or disposal. AutoDispose ties the subscription to the view's lifecycle, so when the
        // screen's lifecycle ends the request is disposed and the view callbacks no longer fire.
        MyApp.apiService(ApiService.class).postServiceMap("jyLog/getLogDetail", map)
                .compose(RxSchedulers.io_main())
                .doOnSubscribe(disposable -> mView.showLoading())
                .doFinally(() -> mView.closeLoading())
                .as(AutoDispose.autoDisposable(AndroidLifecycleScopeProvider.from((LifecycleOwner) mView)))
                .subscribe(new SuccessfulConsumer() {
                    @Override
                    public void success(String content) {
                        LogUtils.e("条目详情" + content);
                        // The raw content is parsed with the shared Gson instance into
                        // EntityDetailBean and handed to the view; request errors go to
                        // FailureConsumer instead.
                        EntityDetailBean bean = GsonUtils.getGson().fromJson(content, EntityDetailBean.class);
                        mView.showEntityDetail(bean);
                    }
                }, new FailureConsumer());
    }

    @Override
    public void deleteData(String logId) {
        Map<String, String> map = new HashMap<>();
        map.put("logId", logId);
        // Same request pipeline as getEntityDetail, aimed at the delete endpoint with the same
        // single logId parameter.
        MyApp.apiService(ApiService.class).postServiceMap("jyLog/doDeleteLog", map)
                .compose(RxSchedulers.io_main())
                .doOnSubscribe(disposable -> mView.showLoading())
                .doFinally(() -> mView.closeLoading())
                .as(AutoDispose.autoDisposable(AndroidLifecycleScopeProvider.from((LifecycleOwner) mView)))
                .subscribe(new SuccessfulConsumer() {
                    @Override
                    public void success(String content) {
                        LogUtils.e("删除条目" + content);
                        BaseBean bean = GsonUtils.getGson().fromJson(content, BaseBean.class);
                        // The delete event is posted on the default EventBus before the view
                        // callback, so other subscribers hear of the deletion before this view
                        // handles the result.
                        EventBus.getDefault().post(new EntityDeleteEvent());
                        mView.deleteData(bean);
                    }
                }, new FailureConsumer());
    }


}
