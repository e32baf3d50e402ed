/*
 * Abstract activity that shows a server-driven paged list in layout_base_list1, which also holds
 * an llBody container. Subclasses provide the adapter, the ApiService request and the parsing of
 * response text; this class sets up the RecyclerView and SmartRefreshLayout, forwards item and
 * child clicks, and maps refresh to page 1 and load-more to the next page. All loading passes
 * through loadData(int), which keeps the page field in step with what the list shows and toggles
 * load-more when a later page comes back empty and again when page 1 returns data.
 */
package com.weltedor.recordingart.base;

import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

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
 * D is the item type returned by getDataList, A the adapter type returned by initAdapter; each
 * bound view below must be present in layout_base_list1.
 */
public abstract class BaseListActivity1<D, A extends BaseQuickAdapter> extends BaseGActivity {
    @BindView(R.id.recyclerView)
    protected RecyclerView recyclerView;
    @BindView(R.id.refreshLayout)
    protected SmartRefreshLayout refreshLayout;
    @BindView(R.id.ll)
    protected LinearLayout ll;
    @BindView(R.id.rl_recycler)
    protected RelativeLayout rlRecycler;
    @BindView(R.id.ll_body)
    protected LinearLayout llBody;

    /**
     * Created in initView and used by initListener and loadData, so initView has to run before
     * either.
     */
    protected A mAdapter;
    /**
     * Current page, starting at 1; load-more raises it before requesting and an error or an empty
     * later page lowers it again. Example: page 3 fails, so page returns to 2 and the next
     * load-more retries page 3.
     */
    protected int page = 1;
    /**
     * Holds the value last passed to setEnableLoadMore; loadData only switches load-more on or off
     * in the layout while this is true, and never writes it itself.
     */
    private boolean isEnableLoadMore = true;
    /**
     * Holds the value last passed to setEnableRefresh.
     */
    private boolean isEnableRefresh = true;


    @Override
    protected void initLayoutBefore() {
        super.initLayoutBefore();
        // Clears the inherited isAutoSize flag for every screen built on this class.
        isAutoSize = false;
    }

    /**
     * 获取布局管理器，如果没有，使用LinearLayoutManager
     */
    protected RecyclerView.LayoutManager getLayoutManager() {
        // Null tells initView to use a vertical LinearLayoutManager; override for a different
        // arrangement.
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
        return R.layout.layout_base_list1;
    }

    @Override
    protected void initView() {
        RecyclerView.LayoutManager layoutManager = getLayoutManager();
        if (layoutManager == null) {
            layoutManager = new LinearLayoutManager(this);
        }
        recyclerView.setLayoutManager(layoutManager);
        // Created after the layout manager is attached and stored in mAdapter before being set on
        // the RecyclerView.
        mAdapter = initAdapter();
        recyclerView.setAdapter(mAdapter);
    }

    @Override
    protected void initListener() {
        // Listeners hand the subclass the typed mAdapter instead of the untyped adapter argument.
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

        CommonUtils.initRefresh(this, refreshLayout);
        refreshLayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(RefreshLayout refreshlayout) {
                // Refresh always requests page 1, which replaces the list on success and
                // re-enables load-more.
                loadData(1);
            }
        });
        refreshLayout.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(RefreshLayout refreshlayout) {
                // Pre-increment changes the field first; loadData stores the same value and lowers
                // it again on error or an empty reply.
                loadData(++page);
            }
        });
    }

    /**
     * 打开/关闭 加载更多
     *
     */
    protected void setEnableLoadMore(boolean isEnableLoadMore) {
        // Changes the layout and the flag that loadData checks before toggling load-more.
        refreshLayout.setEnableLoadMore(isEnableLoadMore);
        this.isEnableLoadMore = isEnableLoadMore;
    }

    /**
     * 打开/关闭 刷新
     *
     */
    protected void setEnableRefresh(boolean isEnableRefresh) {
        refreshLayout.setEnableRefresh(isEnableRefresh);
        this.isEnableRefresh = isEnableRefresh;
    }

    /**
     * 加载数据
     *

     */
    protected abstract Observable<ResponseBody> loadData(ApiService apiService);

    /**
     * Loads one page: records it, gets the request from the subclass, and on success either
     * replaces the list (page 1) or appends to it (higher pages).
     */
    protected void loadData(int page) {
        this.page = page;

        Observable<ResponseBody> observable = loadData(MyApp.apiService(ApiService.class));
        // A null request from the subclass ends here, without a loading indicator or finishing the
        // refresh animation.
        if (observable == null) return;
        observable
                .compose(RxSchedulers.io_main())
                .doOnSubscribe(disposable -> showLoading())
                .doOnError(throwable -> {
                    // page here is the method parameter, so a failed refresh of page 1 keeps the
                    // field at 1.
                    if (page > 1) {
                        BaseListActivity1.this.page--;
                    }
                })
                .doFinally(() -> {
                    // Runs after success, error or disposal, so the loading indicator and both
                    // animations are always closed.
                    closeLoading();
                    if (refreshLayout != null) {
                        refreshLayout.finishRefresh();
                        refreshLayout.finishLoadMore();
                    }
                })
                .as(AutoDispose.autoDisposable(AndroidLifecycleScopeProvider.from(this)))
                .subscribe(new SuccessfulConsumer() {
                    @Override
                    public void success(String msg) {
                        // Response text is turned into items by the subclass; null counts the same
                        // as an empty list.
                        List<D> dataList = getDataList(msg);
                        if (dataList == null || dataList.size() == 0) {
                            if (page == 1) {
                                // No data on the first page hides the list container entirely.
                                rlRecycler.setVisibility(View.GONE);
                            } else {
                                ToastUtil.showShort("暂无更多数据");
                                // A refresh that returns data turns load-more back on, as does
                                // setEnableLoadMore(true).
                                if (refreshLayout != null && isEnableLoadMore) {
                                    refreshLayout.setEnableLoadMore(false);
                                }
                                // Points page back at the last page that returned data, so a later
                                // load-more asks for the same page.
                                BaseListActivity1.this.page--;
                            }
                        } else {
                            rlRecycler.setVisibility(View.VISIBLE);
                            if (page == 1) {
                                mAdapter.setNewData(dataList);
                                // Only takes effect while the subclass has not turned load-more
                                // off through setEnableLoadMore(false).
                                if (refreshLayout != null && isEnableLoadMore) {
                                    refreshLayout.setEnableLoadMore(true);
                                }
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
    protected void initData() {
        loadData(1);
    }

}
