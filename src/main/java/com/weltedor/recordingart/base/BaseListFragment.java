/*
 * Fragment base for paged lists: a subclass provides the adapter, the ApiService request and a
 * parser from response text to items, while this class builds the RecyclerView, forwards clicks
 * and drives the SmartRefreshLayout. Refresh and the inherited loadData() hook both load page 1,
 * load-more loads page plus one, and loadData(int) replaces or appends adapter data. The page
 * field is lowered again after a failed or empty load-more, so the next attempt asks for the same
 * page.
 */
package com.weltedor.recordingart.base;

import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.radish.baselibrary.utils.ToastUtil;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnLoadMoreListener;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;
import com.uber.autodispose.AutoDispose;
import com.uber.autodispose.android.lifecycle.AndroidLifecycleScopeProvider;
import com.weltedor.recordingart.MyApp;
import com.weltedor.recordingart.R;
import com.weltedor.recordingart.http.ApiService;
import com.weltedor.recordingart.http.FailureConsumer;
import com.weltedor.recordingart.http.RxSchedulers;
import com.weltedor.recordingart.http.SuccessfulConsumer;
import com.weltedor.recordingart.util.CommonUtils;

import butterknife.BindView;
import io.reactivex.Observable;

import java.util.List;

import okhttp3.ResponseBody;

/**
 * D is the item type returned by getDataList and A the adapter type returned by initAdapter;
 * layout_base_list must hold every bound view below.
 */
public abstract class BaseListFragment<D, A extends BaseQuickAdapter> extends BaseGLFragment {
    @BindView(R.id.recyclerView)
    protected RecyclerView recyclerView;
    @BindView(R.id.refreshLayout)
    protected SmartRefreshLayout refreshLayout;
    @BindView(R.id.ll)
    protected LinearLayout ll;
    @BindView(R.id.tv_empty)
    protected TextView tvEmpty;
    @BindView(R.id.rl_recycler)
    protected RelativeLayout rlRecycler;

    /**
     * Assigned in initView; initListener and loadData use it, so initView must run first.
     */
    protected A mAdapter;
    /**
     * Current page, from 1; load-more increments it before the request and it is stepped back
     * after an error or an empty reply.
     */
    protected int page = 1;
    /**
     * Last value given to setEnableLoadMore; an empty later page switches load-more off in the
     * layout only while this is true.
     */
    private boolean isEnableLoadMore = true;

    /**
     * 获取布局管理器，如果没有，使用LinearLayoutManager
     */
    protected RecyclerView.LayoutManager getLayoutManager() {
        // Null makes initView use a vertical LinearLayoutManager built on the host activity.
        return null;
    }

    /**
     * 初始化适配器
     */
    protected abstract A initAdapter();

    /**
     * RecyclerView Item的点击事件
     *
     */
    protected abstract void itemClick(A mAdapter, View view, int position);

    /**
     * RecyclerView Item子控件的点击事件
     *
     */
    protected void itemChildClick(A mAdapter, View view, int position) {}


    @Override
    protected int initLayout() {
        return R.layout.layout_base_list;
    }

    @Override
    protected void initView() {
        RecyclerView.LayoutManager layoutManager = getLayoutManager();
        if (layoutManager == null) {
            // The fragment's activity serves as the context, so this needs the fragment to be
            // attached.
            layoutManager = new LinearLayoutManager(getActivity());
        }
        recyclerView.setLayoutManager(layoutManager);
        // Created after the layout manager is set and kept in mAdapter for the listeners and
        // loadData.
        mAdapter = initAdapter();
        recyclerView.setAdapter(mAdapter);
    }

    @Override
    protected void initListener() {
        // Subclasses get the typed mAdapter, not the raw adapter argument.
        mAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                itemClick(mAdapter, view, position);
            }
        });
        mAdapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                itemChildClick(mAdapter, view, position);
            }
        });

        // The refresh layout is set up with the host activity as context before its listeners are
        // added.
        CommonUtils.initRefresh(getActivity(), refreshLayout);
        refreshLayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(RefreshLayout refreshlayout) {
                loadData(1);
            }
        });
        refreshLayout.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(RefreshLayout refreshlayout) {
                // Pre-increment raises the field and passes the new page; loadData stores it and
                // lowers it after a failure or an empty reply.
                loadData(++page);
            }
        });
    }

    /**
     * 打开/关闭 加载更多
     *
     */
    protected void setEnableLoadMore(boolean isEnableLoadMore) {
        refreshLayout.setEnableLoadMore(isEnableLoadMore);
        this.isEnableLoadMore = isEnableLoadMore;
    }

    /**
     * 加载数据
     *

     */
    protected abstract Observable<ResponseBody> loadData(ApiService apiService);

    /**
     * Loads one page: records it, obtains the request from the subclass, and on success sets the
     * list for page 1 or appends for higher pages.
     */
    protected void loadData(int page) {
        this.page = page;

        Observable<ResponseBody> observable = loadData(MyApp.apiService(ApiService.class));
        // A subclass returning null skips the request, so neither the indicator nor the refresh
        // animation is touched.
        if (observable == null) return;
        observable
                .compose(RxSchedulers.io_main())
                .doOnSubscribe(disposable -> showLoading())
                .doFinally(() -> {
                    // Closes the loading indicator and finishes both the refresh and load-more
                    // animations once the request ends by success, error or disposal.
                    closeLoading();
                    if (refreshLayout != null) {
                        refreshLayout.finishRefresh();
                        refreshLayout.finishLoadMore();
                    }
                })
                .doOnError(throwable -> {
                    if (page > 1) {
                        // Computed from the parameter rather than decrementing the field. Example:
                        // loadData(3) fails, so page becomes 2; a failed page 1 leaves the field
                        // unchanged.
                        BaseListFragment.this.page = page - 1;
                    }
                })
                .as(AutoDispose.autoDisposable(AndroidLifecycleScopeProvider.from(this)))
                .subscribe(new SuccessfulConsumer() {
                    @Override
                    public void success(String msg) {
                        // The subclass parses the response text; null and an empty list follow the
                        // same branch.
                        List<D> dataList = getDataList(msg);
                        if (dataList == null || dataList.size() == 0) {
                            if (page == 1) {
                                // An empty first page hides the list container.
                                rlRecycler.setVisibility(View.GONE);
                            } else {
                                ToastUtil.showShort("暂无更多数据");
                                if (refreshLayout != null && isEnableLoadMore) {
                                    refreshLayout.setEnableLoadMore(false);
                                }
                                // Returns page to the last page that held data, so the next
                                // load-more retries the same page.
                                BaseListFragment.this.page--;
                            }
                        } else {
                            rlRecycler.setVisibility(View.VISIBLE);
                            if (page == 1) {
                                // Page 1 replaces the adapter contents; later pages are added
                                // after the existing items.
                                mAdapter.setNewData(dataList);
                            } else {
                                mAdapter.addData(dataList);
                            }
                        }
                    }
                }, new FailureConsumer());
    }

    /**
     * 将返回的数据返回集合
     */
    protected abstract List<D> getDataList(String json);

    @Override
    protected void loadData() {
        // Base-class loading hook; it always starts from page 1.
        loadData(1);
    }
}
