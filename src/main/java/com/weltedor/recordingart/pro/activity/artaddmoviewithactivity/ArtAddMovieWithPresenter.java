/*
 * Fetches pages of ten entries from the API, either the plain list or a keyword search, parses the
 * JSON with Gson and hands the results to the view. Each method records the requested page in its
 * own counter. When a later page comes back empty, it steps the counter back and shows a toast
 * instead of calling the view. Subscriptions are bound to the view's lifecycle through
 * AutoDispose.
 */
package com.weltedor.recordingart.pro.activity.artaddmoviewithactivity;

import android.arch.lifecycle.LifecycleOwner;

import com.radish.baselibrary.utils.ToastUtil;
import com.uber.autodispose.AutoDispose;
import com.uber.autodispose.android.lifecycle.AndroidLifecycleScopeProvider;
import com.weltedor.recordingart.MyApp;
import com.weltedor.recordingart.base.mvp.BasePAV;
import com.weltedor.recordingart.bean.WithListBean;
import com.weltedor.recordingart.http.ApiService;
import com.weltedor.recordingart.http.FailureConsumer;
import com.weltedor.recordingart.http.RxSchedulers;
import com.weltedor.recordingart.http.SuccessfulConsumer;
import com.weltedor.recordingart.util.GsonUtils;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

public class ArtAddMovieWithPresenter extends BasePAV<ArtAddMovieWithContract.View> implements ArtAddMovieWithContract.Presenter {
    /**
     * Last requested list page. It matches the request's page unless an empty later page
     * decrements it; for example, an empty withList(3) leaves 2.
     */
    public int mWithListPage;
    public int mSearchUserPage;

    @Inject
    ArtAddMovieWithPresenter() {
    }

    @Override
    public void withList(int page) {
        mWithListPage = page;
        MyApp.apiService(ApiService.class).withList(page + "", "10")
                .compose(RxSchedulers.io_main())
                .as(AutoDispose.autoDisposable(AndroidLifecycleScopeProvider.from((LifecycleOwner) mView)))
                .subscribe(new SuccessfulConsumer() {
                    @Override
                    public void success(String t) {
                        WithListBean withListBean = GsonUtils.getGson().fromJson(t, WithListBean.class);
                        List<WithListBean.DataBean> dataList = new ArrayList<>();
                        // An empty page 1 still reaches the view as an empty list, which clears
                        // the adapter; only empty later pages stop here.
                        if (withListBean != null && withListBean.getData() != null && withListBean.getData().size() != 0) {
                            dataList.addAll(withListBean.getData());
                        } else if (page != 1) {
                            mWithListPage--;
                            ToastUtil.showShort("暂无更多数据");
                            return;
                        }
                        mView.withList(dataList, page);
                    }
                }, new FailureConsumer());
    }

    @Override
    public void searchUser(int page, String key) {
        mSearchUserPage = page;
        // Same flow as withList, with the search key sent as a third argument and its own page
        // counter, so list paging and search paging do not disturb each other.
        MyApp.apiService(ApiService.class).searchUser(page + "", "10", key)
                .compose(RxSchedulers.io_main())
                .as(AutoDispose.autoDisposable(AndroidLifecycleScopeProvider.from((LifecycleOwner) mView)))
                .subscribe(new SuccessfulConsumer() {
                    @Override
                    public void success(String t) {
                        WithListBean withListBean = GsonUtils.getGson().fromJson(t, WithListBean.class);
                        List<WithListBean.DataBean> dataList = new ArrayList<>();
                        if (withListBean != null && withListBean.getData() != null && withListBean.getData().size() != 0) {
                            dataList.addAll(withListBean.getData());
                        } else if (page != 1) {
                            mSearchUserPage--;
                            ToastUtil.showShort("暂无更多数据");
                            return;
                        }
                        mView.searchUser(dataList, page);
                    }
                }, new FailureConsumer());
    }

}
