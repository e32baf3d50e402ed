/*
 * The list pages through joinable groups. A pull to refresh resets page to 1 and reloads. A
 * load-more requests page + 1 and advances page only when the response arrives. showCanJoin merges
 * each response into mData, which the adapter reads directly. Tapping a row asks HomePresenter to
 * join that group; on success joinGroup sends the returned comment into the group and reloads page
 * 1.
 */
package com.weltedor.recordingart.pro.activity.canjoin;

import android.support.constraint.ConstraintLayout;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnLoadMoreListener;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;
import com.weltedor.recordingart.R;
import com.weltedor.recordingart.adapter.HotGroupAdapter;
import com.weltedor.recordingart.base.mvp.BaseMvpActivity;
import com.weltedor.recordingart.bean.BaseBean;
import com.weltedor.recordingart.bean.HomeHotGroupOneBean;
import com.weltedor.recordingart.bean.HotGroupListBean;
import com.weltedor.recordingart.pro.fragment.home.HomeContract;
import com.weltedor.recordingart.pro.fragment.home.HomePresenter;
import com.weltedor.recordingart.util.CommonUtils;
import com.weltedor.recordingart.util.GsonUtils;
import com.weltedor.recordingart.util.OnItemClickListener;

import java.util.ArrayList;
import java.util.List;

/**
 * "可加入群聊": the groups the user can join (jyGroup/getGroupList2, 15 a page), each with a join
 * button (jyGroup/commonJoin); a join greets the group and reloads from page 1.
 */
public class CanJoinGroupActivity extends BaseMvpActivity<HomePresenter> implements HomeContract.View {

    @BindView(R.id.btn_title_back)
    ImageView btnTitleBack;
    @BindView(R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.rv_can_join_group)
    RecyclerView rvCanJoinGroup;
    @BindView(R.id.refresh)
    SmartRefreshLayout refresh;
    @BindView(R.id.empty)
    ConstraintLayout empty;

    /**
     * Shared by reference with the adapter, so it is changed in place and always followed by
     * notifyDataSetChanged.
     */
    private List<HomeHotGroupOneBean.ListBean> mData = new ArrayList<>();
    private HotGroupAdapter mAdapter;
    /**
     * The page whose rows are shown last; it starts at 1.
     */
    private int page = 1;
    /**
     * Marks the pending request as a load-more, so showCanJoin knows to advance page and append
     * instead of replacing.
     */
    private boolean loadingMore;

    @Override
    protected void initInject() {
        getActivityComponent().inject(this);
    }

    @Override
    protected int initLayout() {
        return R.layout.activity_can_join_group;
    }

    @Override
    protected void initLayoutAfter() {
        isUseImmersionBar = true;
        super.initLayoutAfter();
    }

    @Override
    protected void initView() {
        tvTitle.setText("可加入群聊");
        rvCanJoinGroup.setLayoutManager(new LinearLayoutManager(this));
        mAdapter = new HotGroupAdapter(this, mData);
        rvCanJoinGroup.setAdapter(mAdapter);
        mAdapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(View view, int position) {
                // The group id is sent as a string.
                mPresenter.joinGroup("" + mData.get(position).getId());
            }
        });
        refresh.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                page = 1;
                initData();
            }
        });
        refresh.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(RefreshLayout refreshLayout) {
                loadingMore = true;
                // page is not advanced here; showCanJoin advances it only when the answer arrives.
                mPresenter.getCanJoinGroup((page + 1) + "");
            }
        });
    }

    @Override
    protected void initListener() {
    }

    @Override
    protected void initData() {
        // Clears the load-more mark so a refresh or reload is not counted as the next page.
        loadingMore = false;
        mPresenter.getCanJoinGroup(page + "");
    }

    @OnClick(R.id.btn_title_back)
    public void onClick() {
        finish();
    }

    @Override
    public void showGroupList(HotGroupListBean bean) {
    }

    @Override
    public void showCanJoin(HotGroupListBean bean) {
        // Stops both the refresh and the load-more indicators whichever request this answers.
        if (refresh != null) {
            refresh.finishRefresh();
            refresh.finishLoadMore();
        }
        // For example, with page 1 shown, a load-more asks for page 2. The answer arrives with
        // loadingMore set, page becomes 2, the clear below is skipped and the rows are appended.
        if (loadingMore) {
            loadingMore = false;
            page++;
        }
        // A page 1 answer replaces the list. A refresh after scrolling to page 3 resets page to 1
        // first, so the old rows are dropped.
        if (page == 1) {
            mData.clear();
        }
        if (bean.getPage() != null) {
            // Same group fields as the hot-group rows the adapter draws.
            for (HotGroupListBean.PageBean group : bean.getPage()) {
                // The Gson round trip copies fields between the two classes by matching JSON
                // names; fields with no counterpart are dropped.
                mData.add(GsonUtils.getGson().fromJson(GsonUtils.getGson().toJson(group), HomeHotGroupOneBean.ListBean.class));
            }
        }
        // The empty view follows the merged list, so an empty later page keeps the rows already
        // shown.
        empty.setVisibility(mData.isEmpty() ? View.VISIBLE : View.GONE);
        mAdapter.notifyDataSetChanged();
    }

    @Override
    public void joinGroup(String groupId, BaseBean bean) {
        // Sends the server's comment into the joined group, then reloads from page 1 so the list
        // shows what the server now returns.
        CommonUtils.rcSendComment(groupId, bean.getComment());
        page = 1;
        initData();
    }
}
