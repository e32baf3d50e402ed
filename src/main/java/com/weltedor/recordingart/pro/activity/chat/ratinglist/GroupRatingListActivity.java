/*
 * Shows a group's votes as a paged list with pull-to-refresh and load-more, and lets the user cast
 * a vote or open a vote's details. initView wires the refresh layout and the adapter, initData
 * asks the presenter for the current page, and the presenter answers through showRatingList or
 * doAddVoteDetail. The page and loadingMore fields are shared by these callbacks: load-more
 * requests page + 1 and sets loadingMore, and showRatingList then advances page and appends, while
 * page 1 replaces the list. The group id comes from the launching Intent's "groupId" extra and is
 * passed to each list request and to the publish screen.
 */
package com.weltedor.recordingart.pro.activity.chat.ratinglist;

import android.content.Intent;
import android.support.annotation.NonNull;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.radish.baselibrary.utils.ToastUtil;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnLoadMoreListener;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;
import com.weltedor.recordingart.MyApp;
import com.weltedor.recordingart.R;
import com.weltedor.recordingart.adapter.RatingListdapter;
import com.weltedor.recordingart.base.mvp.BaseMvpActivity;
import com.weltedor.recordingart.bean.BaseBean;
import com.weltedor.recordingart.bean.MyRatingListBean2;
import com.weltedor.recordingart.bean.RatingListBean;
import com.weltedor.recordingart.pro.activity.chat.publishrating.PublishRatingActivity;
import com.weltedor.recordingart.pro.activity.chat.ratingdetail.RatingDetailActivity;
import com.weltedor.recordingart.util.OnItemClickListener;

import java.util.ArrayList;
import java.util.List;

import butterknife.BindView;
import butterknife.OnClick;

public class GroupRatingListActivity extends BaseMvpActivity<RatingListPresenter> implements RatingListContact.View {
    @BindView(R.id.rv_my_rating_list)
    RecyclerView rvMyRatingList;
    @BindView(R.id.refresh_my_rating_list)
    SmartRefreshLayout refreshMyRatingList;
    @BindView(R.id.btn_publish_rating)
    TextView btnPublishRating;
    @BindView(R.id.ivEmptyData)
    LinearLayout ivEmptyData;
    @BindView(R.id.btn_title_back)
    ImageView btnTitleBack;
    @BindView(R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.btn_group_rating_publish_top)
    TextView btnGroupRatingPublishTop;

    /**
     * Rows handed to the adapter; showRatingList clears or appends to this same list and then
     * notifies the adapter.
     */
    private List<RatingListBean.VoteListBean> mData = new ArrayList<>();
    private RatingListdapter mAdapter;
    /**
     * 1-based page index. Refresh and a successful vote reset it to 1, and load-more increments it
     * once the next page has been shown.
     */
    private int page = 1;
    /**
     * Set by load-more and cleared by initData; it tells showRatingList whether a reply is the
     * next page, so page is advanced before the clear-or-append choice is made.
     */
    private boolean loadingMore;

    @Override
    protected int initLayout() {
        return R.layout.activity_rating_list;
    }


    @Override
    protected void initBundle() {

    }

    @Override
    protected void initTitle() {

    }


    @Override
    protected void initInject() {
        getActivityComponent().inject(this);

    }

    @Override
    protected void initView() {
        tvTitle.setText("投票");
        refreshMyRatingList.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(@NonNull RefreshLayout refreshLayout) {
                // Resetting to 1 makes showRatingList clear the old rows before adding the reply.
                page = 1;
                initData();
            }
        });
        refreshMyRatingList.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
                // The page is bumped only once the reply is shown, so a failed load-more is retried
                // with the same page.
                loadingMore = true;
                mPresenter.getRatingList(getIntent().getStringExtra("groupId"), (page + 1) + "", "15");
            }
        });
        mAdapter = new RatingListdapter(GroupRatingListActivity.this, mData);
        rvMyRatingList.setAdapter(mAdapter);
        mAdapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(View view, int position) {
                switch (view.getId()) {
                    case R.id.btn_item_rating_commit:
                        // An item whose isVote is "1" only opens the detail screen; otherwise this
                        // button submits the selected options.
                        if ("1".equals(mData.get(position).getIsVote())) {
                            startActivity(new Intent(MyApp.getContext(), RatingDetailActivity.class).putExtra("id", mData.get(position).getId() + ""));
                        } else {
                            // Builds a comma-joined list of selected option ids, e.g. options 4
                            // and 7 selected give "4,7," before the trailing comma is cut.
                            String ids = "";
                            for (RatingListBean.VoteListBean.OptionListBean optionListBean : mData.get(position).getOptionList()) {
                                if (optionListBean.isSelect()) {
                                    ids += optionListBean.getOptionId() + ",";
                                }
                            }
                            // An empty string means no option was selected, so a toast is shown
                            // and no request is sent.
                            if (!TextUtils.isEmpty(ids)) {
                                // The substring drops the trailing comma, turning "4,7," into
                                // "4,7".
                                mPresenter.doAddVoteDetail(mData.get(position).getId() + "",
                                        ids.substring(0, ids.length() - 1));
                            } else {
                                ToastUtil.showShort("请选择");
                            }
                        }
                        break;
                    case R.id.btn_item_rating_detail:
                        startActivity(new Intent(MyApp.getContext(), RatingDetailActivity.class).putExtra("id", mData.get(position).getId() + ""));
                        break;
                }
            }
        });
    }

    /**
     * Clears loadingMore so the reply to this request is taken as the current page rather than an
     * appended one; the refresh listener and doAddVoteDetail also call this after setting page to
     * 1.
     */
    @Override
    protected void initData() {
        loadingMore = false;
        mPresenter.getRatingList(getIntent().getStringExtra("groupId"), page + "", "15");
    }

    @Override
    protected void initListener() {

    }

    /**
     * Both publish buttons open the publish screen with the same group id, and the back button
     * closes this screen.
     */
    @OnClick({R.id.btn_group_rating_publish_top, R.id.btn_publish_rating, R.id.btn_title_back})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.btn_group_rating_publish_top:
            case R.id.btn_publish_rating:
                startActivity(new Intent(this, PublishRatingActivity.class).putExtra("groupId", getIntent().getStringExtra("groupId")));
                break;
            case R.id.btn_title_back:
                finish();
                break;
        }
    }

    @Override
    protected void initLayoutAfter() {
        isUseImmersionBar = true;
        super.initLayoutAfter();

    }

    /**
     * Stops both indicators, then merges the reply into mData. For example, with page 2 shown, a
     * load-more reply moves page to 3 and appends its rows, while a refresh reply arrives with
     * page 1 and replaces them.
     */
    @Override
    public void showRatingList(RatingListBean ratingListBean) {
        // The view binding sets this field to null when it is unbound, so the indicators are
        // stopped only while views are still bound.
        if (refreshMyRatingList != null) {
            refreshMyRatingList.finishRefresh();
            refreshMyRatingList.finishLoadMore();
        }
        if (loadingMore) {
            loadingMore = false;
            page++;
        }
        // Page 1 replaces the list; later pages append.
        if (page == 1) {
            mData.clear();
        }
        mData.addAll(ratingListBean.getVoteList());
        mAdapter.notifyDataSetChanged();
        // With no rows, the empty view takes the place of the top publish button; the bottom
        // publish button is left as it is.
        if (mData.size() == 0) {
            ivEmptyData.setVisibility(View.VISIBLE);
            btnGroupRatingPublishTop.setVisibility(View.GONE);
        } else {
            btnGroupRatingPublishTop.setVisibility(View.VISIBLE);
            ivEmptyData.setVisibility(View.GONE);
        }
    }

    @Override
    public void showMyRatingList(MyRatingListBean2 myRatingListBean) {

    }

    /**
     * Shows the server message and reloads from page 1, dropping any further pages loaded before
     * the vote.
     */
    @Override
    public void doAddVoteDetail(BaseBean baseBean) {
        ToastUtil.showLong(MyApp.getContext(), baseBean.getMsg());
        page = 1;
        initData();
    }
}
