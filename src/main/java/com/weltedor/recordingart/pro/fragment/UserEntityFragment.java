/*
 * Shows an expandable, paged list of one user's entities for a chosen period. newInstance puts
 * type, period and user id on the instance and in the arguments, and initBundle reads them back.
 * initView installs the adapter, and loadData fetches pages through the API service.
 * Pull-to-refresh reloads page 1 and replaces the list, while load more asks for the next page and
 * appends it to what the adapter already holds. mPage is the counter those two paths move up and
 * down.
 */
package com.weltedor.recordingart.pro.fragment;

import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import com.alibaba.android.vlayout.DelegateAdapter;
import com.alibaba.android.vlayout.VirtualLayoutManager;
import com.radish.baselibrary.utils.ToastUtil;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.uber.autodispose.AutoDispose;
import com.uber.autodispose.android.lifecycle.AndroidLifecycleScopeProvider;
import com.weltedor.recordingart.MyApp;
import com.weltedor.recordingart.R;
import com.weltedor.recordingart.adapter.EntityByUserListAdapter;
import com.weltedor.recordingart.base.mvp.BaseMvpFragment;
import com.weltedor.recordingart.bean.EntityListBean;
import com.weltedor.recordingart.http.ApiService;
import com.weltedor.recordingart.http.FailureConsumer;
import com.weltedor.recordingart.http.RxSchedulers;
import com.weltedor.recordingart.http.SuccessfulConsumer;
import com.weltedor.recordingart.util.BaseExpandableRecyclerViewAdapter;
import com.weltedor.recordingart.util.GsonUtils;
import com.weltedor.recordingart.util.ViewProducer;

import java.util.ArrayList;
import java.util.List;

public class UserEntityFragment extends BaseMvpFragment {
    /**
     * Category filter sent unchanged with each request; loadData turns a null value into an empty
     * string before sending it.
     */
    private String type = "";
    private String userId = "";
    /**
     * The period asked for (1 this week, 2 last week, 3 total); newInstance sets it.
     */
    private String timeType = "3";
    /**
     * One-based page of the last request; load more raises it first and an empty or failed page
     * lowers it again.
     */
    int mPage = 1;
    RecyclerView searchRecyclerView;
    protected SmartRefreshLayout refreshLayout;
    private EntityByUserListAdapter mAdapter;
    private List<EntityListBean.PageBean> dataList;
    private String searchText;
    /**
     * Set by the first loadData() call; until then, requests run without showing or closing the
     * loading indicator.
     */
    private boolean initVisiable;

    /**
     * Writes the values both to the fields, for immediate use, and to the arguments, so initBundle
     * can restore them when the system recreates the fragment from its arguments.
     */
    public static UserEntityFragment newInstance(String type, String timeType, String userId) {
        Bundle args = new Bundle();
        args.putString("type", type);
        args.putString("timeType", timeType);
        args.putString("userId", userId);
        UserEntityFragment fragment = new UserEntityFragment();
        fragment.type = type;
        fragment.userId = userId;
        fragment.timeType = timeType;
        fragment.setArguments(args);
        return fragment;
    }


    @Override
    protected void initBundle() {
        isAutoSize = true;
        Bundle args = getArguments();
        if (args != null) {
            // Passing the current field as the default keeps the newInstance value when a key is
            // missing or holds null.
            type = args.getString("type", type);
            timeType = args.getString("timeType", timeType);
            userId = args.getString("userId", userId);
        }
    }


    @Override
    protected void initInject() {
    }

    @Override
    protected int initLayout() {
        return R.layout.layout_base_list;
    }

    @Override
    protected void initView() {
        VirtualLayoutManager virtualLayoutManager = new VirtualLayoutManager(getActivity());
        searchRecyclerView.setLayoutManager(virtualLayoutManager);
        final DelegateAdapter delegateAdapter = new DelegateAdapter(virtualLayoutManager);
        searchRecyclerView.setAdapter(delegateAdapter);
        searchRecyclerView.setNestedScrollingEnabled(true);
        // The linear layout manager and expandable adapter set in setRecyclerView are what the
        // recycler ends up with, and loadData fills that adapter.
        setRecyclerView();
    }


    private void setRecyclerView() {
        searchRecyclerView.setLayoutManager(new LinearLayoutManager(getContext()));  //创建一个默认的布局管理器
        mAdapter = new EntityByUserListAdapter(getContext());
        mAdapter.setList(dataList);

        mAdapter.setListener(new BaseExpandableRecyclerViewAdapter.ExpandableRecyclerViewOnClickListener<EntityListBean.PageBean, EntityListBean.PageBean.ListBean>() {
            @Override
            public void onGroupClicked(EntityListBean.PageBean group) {

            }

            @Override
            public void onChildClicked(EntityListBean.PageBean parent, EntityListBean.PageBean.ListBean child) {

            }

            @Override
            public boolean onInterceptGroupExpandEvent(EntityListBean.PageBean group, boolean isExpand) {
                return true;
            }

            @Override
            public boolean onGroupLongClicked(EntityListBean.PageBean group) {
                return false;
            }

        });

        // Gives the adapter a view holder inflated from R.layout.empty for its empty state;
        // binding leaves the inflated view as it is.
        mAdapter.setEmptyViewProducer(new ViewProducer() {

            @Override
            public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent) {
                return new DefaultEmptyViewHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.empty, parent, false));
            }

            @Override
            public void onBindViewHolder(RecyclerView.ViewHolder holder) {
            }


        });
        searchRecyclerView.setAdapter(mAdapter);   //设置Adapter
    }


    @Override
    protected void loadData() {
        // Turns on the loading indicator for all later requests, then loads page 1, which replaces
        // the list.
        initVisiable = true;
        loadData(userId, 1);
    }


    @Override
    protected void initListener() {

        // Ends the refresh animation after 1500 ms whether or not the request has finished, then
        // reloads page 1, which replaces the whole list.
        refreshLayout.setOnRefreshListener((RefreshLayout refreshlayout) -> {
            refreshlayout.finishRefresh(1500);
            loadData(userId, 1);
        });
        // Pre-increments mPage, so with page 2 loaded a swipe asks for page 3, and loadData
        // receives the new value.
        refreshLayout.setOnLoadMoreListener((RefreshLayout refreshlayout) -> {
            refreshlayout.finishLoadMore(1500);
            loadData(userId, ++mPage);
        });
    }


    /**
     * Asks for one page for the given user and merges it into the adapter: page 1 replaces the
     * list, and any later page is appended after the current items. The callbacks test the
     * captured parameter page, not mPage, to decide rollback and merging.
     */
    public void loadData(String UserId, int page) {
        mPage = page;
        if (this.type == null) {
            this.type = "";
        }
        // Asks for 50 items per page of the period newInstance was given.
        MyApp.apiService(ApiService.class).getUserEntityList(UserId, type, timeType, mPage + "", "50")
                .compose(RxSchedulers.io_main())
                .doOnError(throwable -> {
                    // A failed page after the first rolls the counter back: if page 3 fails, mPage
                    // returns to 2, and the next load more asks for page 3 again. A failed page 1
                    // leaves mPage at 1.
                    if (page != 1)
                        mPage--;
                })
                .doOnSubscribe(disposable ->
                {
                    if (initVisiable)
                        showLoading();
                })
                .doFinally(() ->
                {
                    // doFinally runs after success, error or disposal, so closeLoading pairs with
                    // the showLoading above.
                    if (initVisiable)
                        closeLoading();
                })
                .as(AutoDispose.autoDisposable(AndroidLifecycleScopeProvider.from(this)))
                .subscribe(new SuccessfulConsumer() {
                    @Override
                    public void success(String data) {
                        EntityListBean bean = GsonUtils.getGson().fromJson(data, EntityListBean.class);
                        List<EntityListBean.PageBean> pageBeans = new ArrayList<>();
                        // An empty page 1 falls through with an empty list and clears the adapter.
                        // An empty later page rolls mPage back, shows a short toast and keeps the
                        // current list.
                        if (bean == null || bean.getResult() == null || bean.getResult().size() == 0) {
                            if (page != 1) {
                                mPage--;
                                ToastUtil.showShort("暂无更多数据");
                                return;
                            }
                        } else {
                            for (int i = 0; i < bean.getResult().size(); i++) {
                                // Copies the response-level user detail into each item so every
                                // item carries it.
                                bean.getResult().get(i).setUserDetail(bean.getUserDetail());
                            }
                            pageBeans.addAll(bean.getResult());
                        }
                        // For later pages, the existing items go in front: with 50 shown and 12
                        // returned for page 2, the adapter gets 62 items in the order received.
                        if (page != 1 && mAdapter.getList() != null) {
                            pageBeans.addAll(0, mAdapter.getList());
                        }

                        mAdapter.setList(pageBeans);
                    }
                }, new FailureConsumer());
    }


}
