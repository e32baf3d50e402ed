/*
 * Shows a paged list of groups for the "type" argument, with pull-to-refresh, load-more and an
 * empty placeholder. The listeners, the click handler and the presenter callbacks share page and
 * mData. Refresh and a successful join reset page to 1, and load-more advances it. loadData
 * requests 15 items of the current page, and showGroupList replaces or extends mData, which the
 * adapter reads directly.
 */
package com.weltedor.recordingart.pro.fragment.home;

import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.RelativeLayout;

import butterknife.BindView;

import com.alibaba.android.vlayout.DelegateAdapter;
import com.alibaba.android.vlayout.VirtualLayoutManager;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnLoadMoreListener;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;
import com.weltedor.recordingart.R;
import com.weltedor.recordingart.adapter.PopularGroupCharAdapter;
import com.weltedor.recordingart.base.mvp.BaseMvpFragment;
import com.weltedor.recordingart.bean.BaseBean;
import com.weltedor.recordingart.bean.HotGroupListBean;
import com.weltedor.recordingart.util.CommonUtils;
import com.weltedor.recordingart.util.OnItemClickListener;

import java.util.ArrayList;
import java.util.List;

/**
 * 首页
 */
public class HomeFragment extends BaseMvpFragment<HomePresenter> implements HomeContract.View
{
    @BindView(R.id._popular_group_char_recycler_view)
    RecyclerView PopularGroupCharRecyclerView;
    @BindView(R.id.refresh)
    SmartRefreshLayout refresh;
    @BindView(R.id.rv_empty)
    RelativeLayout rvEmpty;

    /**
     * Set directly in newInstance rather than through the arguments Bundle, so a fragment the
     * system recreates starts with an empty title.
     */
    private String title = "";

    private PopularGroupCharAdapter mPopularGroupCharAdapter;

    private DelegateAdapter delegateAdapter;

    /**
     * The adapter holds this same instance, so the list is only cleared and refilled, never
     * replaced.
     */
    private List<HotGroupListBean.PageBean> mData = new ArrayList<>();
    private int page = 1;

    /**
     * The type goes into the arguments Bundle, which loadData reads on every request; a fragment
     * created any other way has null arguments, and loadData throws.
     */
    public static HomeFragment newInstance(String title, String type)
    {
        Bundle args = new Bundle();
        args.putString("type", type);
        HomeFragment fragment = new HomeFragment();
        fragment.title = title;
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    protected int initLayout()
    {
        return R.layout.fragment_home;
    }

    @Override
    protected void initBundle()
    {

    }

    @Override
    protected void initListener()
    {
    }

    @Override
    protected void initInject()
    {
        getFragmentComponent().inject(this);
    }

    @Override
    protected void initView()
    {
        refresh.setOnRefreshListener(new OnRefreshListener()
        {
            @Override
            public void onRefresh(@NonNull RefreshLayout refreshLayout)
            {
                page = 1;
                loadData();
                // The refresh animation stops after a fixed 1.5 s delay, no matter when the reply
                // arrives; finishLoadMore below works the same way.
                refresh.finishRefresh(1500);
            }
        });
        refresh.setOnLoadMoreListener(new OnLoadMoreListener()
        {
            @Override
            public void onLoadMore(@NonNull RefreshLayout refreshLayout)
            {
                // For example, with pages 1 and 2 shown, load-more sets page to 3, and
                // showGroupList appends that reply.
                page++;
                loadData();
                refresh.finishLoadMore(1500);
            }
        });
        //第一步：实例化VirtualLayoutManager
        VirtualLayoutManager layoutManager = new VirtualLayoutManager(getActivity());
        //第二步：将layoutManager设置到RecyclerView中
        PopularGroupCharRecyclerView.setLayoutManager(layoutManager);
        //重要步骤：创建Adapter管理器
        delegateAdapter = new DelegateAdapter(layoutManager);
        //设置Adapter管理器
        PopularGroupCharRecyclerView.setAdapter(delegateAdapter);
        PopularGroupCharRecyclerView.setNestedScrollingEnabled(true);
        // Must follow the creation of delegateAdapter, because setRecyclerView adds the item
        // adapter to it.
        setRecyclerView();
    }

    private void setRecyclerView()
    {
        mPopularGroupCharAdapter = new PopularGroupCharAdapter(getActivity(), mData);

        delegateAdapter.addAdapter(mPopularGroupCharAdapter);
        mPopularGroupCharAdapter.setOnItemClickListener(new OnItemClickListener()
        {
            @Override
            public void onItemClick(View view, int position)
            {
                switch (view.getId())
                {
                    case R.id.popular_group_char_text_add_btn://立即加入
                        // position indexes mData directly, and string concatenation turns the
                        // numeric group id into a string.
                        mPresenter.joinGroup("" + mData.get(position).getId());
                        break;
                }
            }
        });
    }

    @Override
    protected void loadData()
    {
        mPresenter.getGroupList(page+"", "15", getArguments().getString("type"));
    }

    @Override
    public void onDestroyView()
    {
        super.onDestroyView();
    }

    @Override
    public void showGroupList(HotGroupListBean bean)
    {
        if (page == 1)
        {
            // Page 1 replaces the list and later pages append, so 15 items plus a 15-item page 2
            // give 30. bean.getPage() must be non-null, since addAll throws on null.
            mData.clear();
        }
        mData.addAll(bean.getPage());
        // The placeholder checks the merged list, so an empty later page keeps the earlier items
        // visible.
        if (mData.size() == 0)
        {
            rvEmpty.setVisibility(View.VISIBLE);
        } else
        {
            rvEmpty.setVisibility(View.GONE);
        }
        mPopularGroupCharAdapter.notifyDataSetChanged();
    }

    @Override
    public void showCanJoin(HotGroupListBean bean)
    {
    }

    @Override
    public void joinGroup(String groupId, BaseBean bean)
    {
        // The server's comment is forwarded for this group, and then the list reloads from page 1,
        // replacing its contents.
        CommonUtils.rcSendComment(groupId, bean.getComment());
        page = 1;
        loadData();
    }
}
