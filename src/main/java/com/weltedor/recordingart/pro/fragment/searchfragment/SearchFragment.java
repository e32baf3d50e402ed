/*
 * Keeps a day-grouped, expandable result list in step with the search text passed to loadData(int,
 * String). When a search arrives before initView has built the adapter, it is stored in searchText
 * and run from initView. After that, pull-to-refresh repeats it for page 1 and load-more repeats
 * it for the next page. Each reply is parsed into SampleGroupBean; groups from pages after the
 * first are appended behind those the adapter already holds. Tapping a child entry opens its
 * detail screen by log id.
 */
package com.weltedor.recordingart.pro.fragment.searchfragment;

import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import butterknife.BindView;

import com.alibaba.android.vlayout.DelegateAdapter;
import com.alibaba.android.vlayout.VirtualLayoutManager;
import com.radish.baselibrary.Intent.IntentUtils;
import com.radish.baselibrary.utils.ToastUtil;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.uber.autodispose.AutoDispose;
import com.uber.autodispose.android.lifecycle.AndroidLifecycleScopeProvider;
import com.weltedor.recordingart.MyApp;
import com.weltedor.recordingart.R;
import com.weltedor.recordingart.adapter.SampleAdapter;
import com.weltedor.recordingart.base.mvp.BaseMvpFragment;
import com.weltedor.recordingart.http.ApiService;
import com.weltedor.recordingart.http.FailureConsumer;
import com.weltedor.recordingart.http.RxSchedulers;
import com.weltedor.recordingart.http.SuccessfulConsumer;
import com.weltedor.recordingart.pro.activity.entitydetail.EntityDetailActivity;
import com.weltedor.recordingart.pro.fragment.artdayfragment.SampleGroupBean;
import com.weltedor.recordingart.util.BaseExpandableRecyclerViewAdapter;
import com.weltedor.recordingart.util.CommonUtils;
import com.weltedor.recordingart.util.GsonUtils;
import com.weltedor.recordingart.util.ViewProducer;

import java.util.ArrayList;
import java.util.List;

/**
 * Search results grouped by day, fetched from searchLogByDay 10 at a time. The list stays empty
 * until loadData(int, String) is called with a search text; one asked before the list is there runs
 * once it is.
 */
public class SearchFragment extends BaseMvpFragment {
    @BindView(R.id.recyclerView)
    RecyclerView searchRecyclerView;
    @BindView(R.id.refreshLayout)
    protected SmartRefreshLayout refreshLayout;
    /**
     * Category passed to searchLogByDay. It is stored in the arguments under "type" so initBundle
     * restores it, and null becomes "" before a request.
     */
    private String type = "";
    private String searchText;
    private List<SampleGroupBean.PageBean> dataList;
    private SampleAdapter mAdapter;
    /**
     * Set by the base loadData() hook; until then, requests run with no loading dialog.
     */
    private boolean initVisiable;
    /**
     * Load-more raises it before the request; it is lowered again on an error or an empty later
     * page.
     */
    int mPage;//分页加载

    public SearchFragment() {
        super();
        mPage = 1;
    }

    public static SearchFragment newInstance(String type) {
        Bundle args = new Bundle();
        SearchFragment fragment = new SearchFragment();
        fragment.type = type;
        args.putString("type", type);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    protected void initInject() {

    }

    @Override
    protected void initBundle() {
        isAutoSize = false;
        if (getArguments() != null && getArguments().containsKey("type")) {
            type = getArguments().getString("type");
        }
    }

    @Override
    protected int initLayout() {
        return R.layout.layout_base_list;
    }

    @Override
    protected void initView() {
        CommonUtils.initRefresh(getActivity(), refreshLayout);
        VirtualLayoutManager manager = new VirtualLayoutManager(getActivity());
        searchRecyclerView.setLayoutManager(manager);
        DelegateAdapter adapter = new DelegateAdapter(manager);
        searchRecyclerView.setAdapter(adapter);
        searchRecyclerView.setNestedScrollingEnabled(true);
        setRecyclerView();
        // Runs a search asked for before the adapter existed: loadData(int, String) stored the
        // text but returned early.
        if (searchText != null) {
            loadData(1, searchText);
        }
    }


    private void setRecyclerView() {
        searchRecyclerView.setLayoutManager(new LinearLayoutManager(getContext()));
        mAdapter = new SampleAdapter(getContext());
        // dataList is still null here; the adapter receives real data only from the first reply.
        mAdapter.setList(dataList);
        mAdapter.setListener(new BaseExpandableRecyclerViewAdapter.ExpandableRecyclerViewOnClickListener<SampleGroupBean.PageBean, SampleGroupBean.PageBean.ListBean>() {
            @Override
            public boolean onInterceptGroupExpandEvent(SampleGroupBean.PageBean item, boolean isExpand) {
                return true;
            }

            @Override
            public void onGroupClicked(SampleGroupBean.PageBean item) {
            }

            @Override
            public boolean onGroupLongClicked(SampleGroupBean.PageBean item) {
                return false;
            }

            @Override
            public void onChildClicked(SampleGroupBean.PageBean groupItem, SampleGroupBean.PageBean.ListBean pageBean) {
                // Opens the entity screen with the child's log id, as a string, under "id".
                IntentUtils.getInstance().with(getActivity(), EntityDetailActivity.class)
                        .putString("id",pageBean.getLogId()+"").start();
            }
        });
        // Supplies the holder built from R.layout.empty, which the adapter uses for its empty
        // state.
        mAdapter.setEmptyViewProducer(new ViewProducer() {
            @Override
            public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent) {
                return new DefaultEmptyViewHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.empty, parent, false));
            }
            @Override
            public void onBindViewHolder(RecyclerView.ViewHolder holder) {
            }
        });
        searchRecyclerView.setAdapter(mAdapter);
    }


    @Override
    protected void loadData() {
        // The base class's load hook only enables the dialog; results come only from loadData(int,
        // String).
        initVisiable = true;
    }

    @Override
    protected void initListener() {
        refreshLayout.setOnRefreshListener(refreshLayout -> {
            refreshLayout.finishRefresh(1500);
            loadData(1, searchText);
        });
        refreshLayout.setOnLoadMoreListener(refreshLayout -> {
            refreshLayout.finishLoadMore(1500);
            // Example: with page 2 shown, load-more asks for page 3; an empty reply drops mPage
            // back to 2.
            loadData(++mPage, searchText);
        });
    }

    public void loadData(int page, String searchText) {
        this.searchText = searchText;
        // Before initView the adapter is null, so the text is kept and the fetch waits for
        // initView.
        if (mAdapter == null) {
            return;
        }
        mPage = page;
        if(type == null){
            type = "";
        }
        MyApp.apiService(ApiService.class)
                .searchLogByDay( mPage + "", "10", searchText, type)
                .compose(RxSchedulers.io_main())
                .doOnError(throwable -> {
                    // A failed later page is undone so the next load-more asks for it again; page
                    // 1 needs no rollback.
                    if (page != 1) {
                        mPage--;
                    }
                })
                .doOnSubscribe(disposable -> {
                    if (initVisiable) {
                        showLoading();
                    }
                })
                .doFinally(() -> {
                    if (initVisiable) {
                        closeLoading();
                    }
                })
                .as(AutoDispose.autoDisposable(AndroidLifecycleScopeProvider.from(this)))
                .subscribe(new SuccessfulConsumer() {
                    @Override
                    public void success(String json) {
                        SampleGroupBean bean = GsonUtils.getGson().fromJson(json, SampleGroupBean.class);
                        List<SampleGroupBean.PageBean> list = new ArrayList<>();
                        // An empty first page falls through and sets an empty list, clearing old
                        // results. An empty later page keeps the list and shows a toast.
                        if (bean == null || bean.getPage() == null || bean.getPage().size() == 0) {
                            if (page != 1) {
                                mPage--;
                                ToastUtil.showShort("暂无更多数据");
                                return;
                            }
                        }else {
                            list.addAll(bean.getPage());
                        }

                        // Later pages are appended after the groups already shown; page 1 replaces
                        // them.
                        if (page != 1 && mAdapter.getList() != null) {
                            list.addAll(0, mAdapter.getList());
                        }
                        mAdapter.setList(list);
                    }
                }, new FailureConsumer());
    }
}
