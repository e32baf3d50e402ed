/*
 * Shows a paged article list in a RecyclerView with pull-to-refresh and load-more. Refresh resets
 * the page counter to 1 and load-more increments it; loadData then asks the presenter for that
 * page. The presenter's callback clears the shared list on page 1 and otherwise appends, then
 * redraws the adapter. The same list backs the adapter and the click handler, which opens the
 * detail screen for the tapped post. The fragment registers with EventBus in initView and
 * unregisters in onDestroyView.
 */
package com.weltedor.recordingart.pro.fragment.pagefragment;

import android.content.Intent;
import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.View;

import butterknife.BindView;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnLoadMoreListener;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;
import com.weltedor.recordingart.R;
import com.weltedor.recordingart.adapter.PagerListAdapter;
import com.weltedor.recordingart.base.mvp.BaseMvpFragment;
import com.weltedor.recordingart.bean.ArticleListBean;
import com.weltedor.recordingart.pro.activity.mine.articledetatilactivity.ArticleDetailActivity;
import com.weltedor.recordingart.util.OnItemClickListener;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class PagerFragment extends BaseMvpFragment<ArticleListPresenter>
        implements ArticleListContract.View {
    @BindView(R.id.rv)
    RecyclerView mRv;
    @BindView(R.id.subRefreshLayout)
    SmartRefreshLayout subRefreshLayout;
    /**
     * Current page, starting at 1. loadData reads it to pick the page to request, and the show
     * callbacks read it to decide between replacing and appending.
     */
    private int page = 1;
    private List<ArticleListBean.DataBean> mData = new ArrayList<>();
    private PagerListAdapter adapter;


    private String title;
    private int position;
    private String mTypeSecond;

    /**
     * Stores title and position as arguments but sets no "typeSecond", so fragments built here
     * load through the recommend request.
     */
    public static PagerFragment newInstance(String param1, int param2) {
        PagerFragment fragment = new PagerFragment();
        Bundle args = new Bundle();
        args.putString("title", param1);
        args.putInt("position", param2);
        fragment.setArguments(args);
        return fragment;
    }


    @Override
    protected void initBundle() {

    }

    @Override
    protected int initLayout() {
        return R.layout.fragment_pager;
    }

    @Override
    protected void initListener() {

    }

    @Override
    protected void initView() {
        super.initView();
        EventBus.getDefault().register(this);
        mRv.setNestedScrollingEnabled(true);
        // An absent "typeSecond" becomes an empty string, which loadData treats as the recommend
        // case.
        mTypeSecond = getArguments().getString("typeSecond", "");
        if (getArguments() != null) {
            title = getArguments().getString("title");
            position = getArguments().getInt("position");
        }
        LinearLayoutManager manager = new LinearLayoutManager(getContext());
        mRv.setLayoutManager(manager);
        adapter = new PagerListAdapter(getActivity(), title, mData);
        mRv.setAdapter(adapter);

        adapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(View view, int postion) {
                // mData is the same list the adapter draws, so the position maps straight to the
                // tapped item; the post id is sent as a string extra.
                startActivity(new Intent(getActivity(), ArticleDetailActivity.class)
                        .putExtra("id", mData.get(postion).getPostId() + ""));
            }
        });
        subRefreshLayout.setEnableRefresh(true);
        subRefreshLayout.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(RefreshLayout refreshlayout) {

                // Advancing before loading makes the callback see a page above 1 and append
                // instead of clearing.
                page += 1;
                loadData();
                subRefreshLayout.finishLoadMore();
            }
        });
        subRefreshLayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(RefreshLayout refreshlayout) {
                // Resetting to 1 makes the result replace the current list.
                page = 1;
                loadData();
                subRefreshLayout.finishRefresh();
            }
        });
    }

    @Override
    protected void loadData() {
        if (TextUtils.isEmpty(mTypeSecond)) {
            // Position 0 sends an empty mainType. Position 3 on page 2 sends mainType "3" and
            // pageNum "2".
            mPresenter.getArticleRecommendList(position == 0 ? "" : position + "", page + "");
        } else {
            // mainType comes from the "type" argument. A typeSecond of "0" sends an empty typeId;
            // any other value is passed through.
            mPresenter.getArticleList(getArguments().getString("type"),
                    "0".equals(mTypeSecond) ? "" : mTypeSecond,
                    page + "");
        }

    }

    /**
     * Requests the recommend list with the given values instead of the fragment's fields. The page
     * is not stored, so the callback still decides clear-or-append from the current field.
     */
    public void loadMore(int position, int page) {
        mPresenter.getArticleRecommendList(position == 0 ? "" : position + "", page + "");
    }

    public void setPage(int page) {
        this.page = page;
    }

    public int getPage() {
        return page;
    }

    @Override
    protected void initInject() {
        getFragmentComponent().inject(this);
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void threadmode(String msg) {

        if (msg.contains("measure")) {


        }
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        EventBus.getDefault().unregister(this);

    }

    @Override
    public void showRecommendArticleList(ArticleListBean bean) {
        // Only page 1 replaces the list; later pages append. For example, after two load-mores the
        // list holds the results of pages 1 to 3.
        if (page == 1) {
            mData.clear();
        }
        mData.addAll(bean.getData());
        adapter.notifyDataSetChanged();
    }

    @Override
    public void showArticleList(ArticleListBean bean) {
        if (page == 1) {
            mData.clear();
        }
        mData.addAll(bean.getData());
        adapter.notifyDataSetChanged();
    }
}
