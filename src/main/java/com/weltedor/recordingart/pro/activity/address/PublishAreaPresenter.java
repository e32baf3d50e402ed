/*
 * Runs the place picker's two paged requests and hands each parsed reply to the view. Both send
 * the current public page and a fixed page size of 50 to the API service and deliver on the main
 * thread. They are disposed with the view's lifecycle and call the view's onFail on error. Callers
 * set page before each call, because the request reads it at that moment.
 */
package com.weltedor.recordingart.pro.activity.address;

import android.arch.lifecycle.LifecycleOwner;

import com.uber.autodispose.AutoDispose;
import com.uber.autodispose.android.lifecycle.AndroidLifecycleScopeProvider;
import com.weltedor.recordingart.MyApp;
import com.weltedor.recordingart.base.mvp.BasePAV;
import com.weltedor.recordingart.bean.PublishAreaBean;
import com.weltedor.recordingart.http.ApiService;
import com.weltedor.recordingart.http.RxSchedulers;
import com.weltedor.recordingart.http.SuccessfulConsumer;
import com.weltedor.recordingart.util.GsonUtils;

import java.util.HashMap;
import java.util.Map;

import javax.inject.Inject;

public class PublishAreaPresenter extends BasePAV<PublishAreaContract.View>
        implements PublishAreaContract.Presenter {

    @Inject
    PublishAreaPresenter() {
    }

    /**
     * Page to request, starting at 1. PublishAreaActivity writes it directly and reads it when
     * results arrive, so each reply is handled by whatever value page holds at that time.
     */
    public int page = 1;
    @Override
    public void getAddressList(String type) {
        Map<String, String> map = new HashMap<>();
        // The page goes out as a string; for example, page 3 is sent as pageNum "3".
        map.put("pageNum", "" + page);
        map.put("pageSize", "50");
        map.put("type",  type);

        MyApp.apiService(ApiService.class)
                .postServiceMap("jyTagAddressShow/getShowList", map)
                .compose(RxSchedulers.io_main())
                .as(AutoDispose.autoDisposable(AndroidLifecycleScopeProvider.from((LifecycleOwner) mView)))
                .subscribe(new SuccessfulConsumer() {
                    @Override
                    public void success(String t) {
                        PublishAreaBean publishAreaBean = GsonUtils.getGson().fromJson(t, PublishAreaBean.class);
                        mView.getAddressList(publishAreaBean);
                    }
                }, e -> {
                    mView.onFail();
                });
    }

    @Override
    public void searchAddressList(String addressName) {
        Map<String, String> map = new HashMap<>();
        map.put("pageNum", "" + page);
        map.put("pageSize", "50");
        // Search sends searchWord instead of type, to a different endpoint, but its reply is
        // parsed into the same bean and goes to the same view method.
        map.put("searchWord",  addressName);

        MyApp.apiService(ApiService.class)
                .postServiceMap("jyTagAddress/getTagList4", map)
                .compose(RxSchedulers.io_main())
                .as(AutoDispose.autoDisposable(AndroidLifecycleScopeProvider.from((LifecycleOwner) mView)))
                .subscribe(new SuccessfulConsumer() {
                    @Override
                    public void success(String t) {
                        PublishAreaBean publishAreaBean = GsonUtils.getGson().fromJson(t, PublishAreaBean.class);
                        mView.getAddressList(publishAreaBean);
                    }
                }, e -> {
                    mView.onFail();
                });
    }

}
