/*
 * initData asks the presenter for the current value of page. showCollectList replaces mData on
 * page 1 or appends on later pages, then refreshes the adapter. Pull to refresh, load more and a
 * CollectEvent only move page and call initData, while onFail rolls page back so the failed page
 * is asked for again. The bus registration made in initBundle is matched in onDestroy.
 */
package com.weltedor.recordingart.pro.activity.mine.collect;

import android.content.Intent;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.weltedor.recordingart.R;
import com.weltedor.recordingart.adapter.MyCollectListdapter;
import com.weltedor.recordingart.base.mvp.BaseMvpActivity;
import com.weltedor.recordingart.bean.CollectListBean;
import com.weltedor.recordingart.pro.activity.mine.articledetatilactivity.ArticleDetailActivity;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * The articles the user collected, 15 a page, merged into mData which the adapter reads directly.
 * A tap opens the article; collecting or uncollecting one elsewhere (CollectEvent) reloads the list
 * from page 1.
 */
public class MyCollectActiivty extends BaseMvpActivity<CollectPresenter> implements CollectContact.View {

    @BindView(R.id.btn_title_back)
    TextView btnTitleBack;
    @BindView(R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.refresh)
    SmartRefreshLayout refresh;
    @BindView(R.id.rv_my_collect)
    RecyclerView rvMyCollect;
    @BindView(R.id.tv_my_collect_empty)
    TextView tvMyCollectEmpty;

    /**
     * The adapter holds this same list, so it is cleared and refilled in place, never reassigned.
     */
    private List<CollectListBean.DataBean> mData = new ArrayList<>();
    private MyCollectListdapter mAdapter;
    /**
     * One-based page; reset to 1 on refresh and on a CollectEvent.
     */
    private int page = 1;

    @Override
    protected int initLayout() {
        return R.layout.activity_my_collect;
    }

    @Override
    protected void initInject() {
        getActivityComponent().inject(this);
    }

    @Override
    protected void initBundle() {
        EventBus.getDefault().register(this);
    }

    @Override
    protected void initTitle() {

    }

    @Override
    protected void initView() {
        tvTitle.setText(R.string.collect_title);
        rvMyCollect.setLayoutManager(new LinearLayoutManager(this));
        mAdapter = new MyCollectListdapter(this, mData);
        rvMyCollect.setAdapter(mAdapter);
        // The article id goes as a string extra; getPostId() + "" gives its string form, so an id
        // of 42 is sent as "42".
        mAdapter.setOnItemClickListener((view, position) ->
                startActivity(new Intent(this, ArticleDetailActivity.class)
                        .putExtra("id", mData.get(position).getPostId() + "")));
        refresh.setOnRefreshListener(refreshLayout -> {
            page = 1;
            initData();
        });
        refresh.setOnLoadMoreListener(refreshLayout -> {
            // Incremented before the request; if the load fails, onFail steps it back. A failed
            // load of page 3 leaves page at 2, so the next load more asks for 3 again.
            page++;
            initData();
        });
    }

    @Override
    protected void initData() {
        mPresenter.getCollectList(page + "", "15");
    }

    @Override
    protected void initListener() {

    }

    @Override
    public void showCollectList(CollectListBean bean) {
        refresh.finishRefresh();
        refresh.finishLoadMore();
        // Page 1 replaces the list, which covers both pull to refresh and the reload after a
        // CollectEvent. A null data list adds nothing but still updates the empty text.
        if (page == 1) {
            mData.clear();
        }
        if (bean.getData() != null) {
            mData.addAll(bean.getData());
        }
        tvMyCollectEmpty.setVisibility(mData.size() == 0 ? View.VISIBLE : View.GONE);
        mAdapter.notifyDataSetChanged();
    }

    @Override
    public void onFail() {
        super.onFail();
        if (page > 1) {
            page--;
        }
        refresh.finishRefresh();
        refresh.finishLoadMore();
    }

    /**
     * Resets to page 1 so the reply replaces the stale rows instead of being appended to them.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void collectEvent(CollectEvent event) {
        page = 1;
        initData();
    }

    @OnClick(R.id.btn_title_back)
    public void onClick() {
        finish();
    }

    @Override
    protected void onDestroy() {
        // Matches the register in initBundle; without it the bus keeps the finished activity and
        // still delivers events to it.
        EventBus.getDefault().unregister(this);
        super.onDestroy();
    }
}
