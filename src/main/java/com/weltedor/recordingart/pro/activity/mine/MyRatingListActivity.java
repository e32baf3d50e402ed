/*
 * Lists the user's votes 15 at a time and lets them submit choices or open a vote's detail. The
 * first load and refresh go through initData with the current page. Load-more instead asks for
 * page + 1 without changing page and sets loadingMore. showMyRatingList commits the increment only
 * when that flag is set, so page moves forward only once the response arrives. Submitting calls
 * the presenter's doAddVoteDetail, and its callback reloads from page 1.
 */
package com.weltedor.recordingart.pro.activity.mine;

import android.content.Intent;
import android.support.annotation.NonNull;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.radish.baselibrary.utils.ToastUtil;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnLoadMoreListener;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;
import com.weltedor.recordingart.MyApp;
import com.weltedor.recordingart.R;
import com.weltedor.recordingart.adapter.MyRatingListdapter;
import com.weltedor.recordingart.base.mvp.BaseMvpActivity;
import com.weltedor.recordingart.bean.BaseBean;
import com.weltedor.recordingart.bean.MyRatingListBean2;
import com.weltedor.recordingart.bean.RatingListBean;
import com.weltedor.recordingart.pro.activity.chat.ratingdetail.RatingDetailActivity;
import com.weltedor.recordingart.pro.activity.chat.ratinglist.RatingListContact;
import com.weltedor.recordingart.pro.activity.chat.ratinglist.RatingListPresenter;
import com.weltedor.recordingart.util.OnItemClickListener;

import java.util.ArrayList;
import java.util.List;

import butterknife.BindView;
import butterknife.OnClick;

public class MyRatingListActivity extends BaseMvpActivity<RatingListPresenter> implements RatingListContact.View {

    @BindView(R.id.btn_title_back)
    ImageView btnTitleBack;
    @BindView(R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.rv_my_rating_list)
    RecyclerView rvMyRatingList;
    @BindView(R.id.refresh)
    SmartRefreshLayout refresh;
    private MyRatingListdapter mAdapter;
    private List<MyRatingListBean2.ResultBean> mData = new ArrayList<>();
    private int page = 1;
    /**
     * Set by load-more and cleared by initData and by showMyRatingList; it tells showMyRatingList
     * that the response is for page + 1.
     */
    private boolean loadingMore;


    @Override
    protected int initLayout() {
        return R.layout.activity_my_rating_list;
    }

    @Override
    protected void initInject() {
        getActivityComponent().inject(this);
    }

    @Override
    protected void initTitle() {

    }

    @Override
    protected void initBundle() {

    }

    @Override
    protected void initView() {
        tvTitle.setText("投票");
        refresh.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(@NonNull RefreshLayout refreshLayout) {
                page = 1;
                initData();
            }
        });
        refresh.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
                loadingMore = true;
                // Asks for page + 1 but leaves page unchanged; until a response arrives, the next
                // load-more asks for that same page again.
                mPresenter.getMyRatingList((page + 1) + "", "15");
            }
        });
        mAdapter = new MyRatingListdapter(this, mData);
        rvMyRatingList.setAdapter(mAdapter);
        mAdapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(View view, int position) {
                switch (view.getId()) {
                    case R.id.btn_item_rating_detail:
                        startActivity(new Intent(MyApp.getContext(), RatingDetailActivity.class).putExtra("id", mData.get(position).getId() + ""));
                        break;
                    case R.id.btn_item_rating_commit:
                        // An item already voted on ("1") opens the detail screen instead of
                        // submitting.
                        if ("1".equals(mData.get(position).getIsVote())) {
                            startActivity(new Intent(MyApp.getContext(), RatingDetailActivity.class).putExtra("id", mData.get(position).getId() + ""));
                        } else {
                            // Builds a comma-separated list of the selected option ids and then
                            // cuts the trailing comma: options 4 and 7 give "4,7," and then "4,7".
                            // If nothing is selected, the string stays empty and a prompt is
                            // shown.
                            String str = "";
                            for (MyRatingListBean2.ResultBean.OptionListBean optionListBean : mData.get(position).getOptionList()) {
                                if (optionListBean.isSelect()) {
                                    str += optionListBean.getOptionId() + ",";
                                }
                            }
                            if (!TextUtils.isEmpty(str)) {
                                mPresenter.doAddVoteDetail(mData.get(position).getId() + "", str.substring(0, str.length() - 1));
                            } else {
                                ToastUtil.showShort("请选择");
                            }
                        }
                        break;
                }
            }
        });
    }

    @Override
    protected void initData() {
        // Clears the flag so this response is treated as the current page, not as page + 1.
        loadingMore = false;
        mPresenter.getMyRatingList(page + "", "15");
    }

    @Override
    protected void initListener() {

    }

    @OnClick({R.id.btn_title_back})
    public void onClick() {
        finish();
    }

    @Override
    public void showRatingList(RatingListBean bean) {

    }

    @Override
    public void showMyRatingList(MyRatingListBean2 bean) {
        if (refresh != null) {
            refresh.finishRefresh();
            refresh.finishLoadMore();
        }
        // Commits the pending increment: from page 2, load-more requests "3", and this response
        // sets page to 3 and appends.
        if (loadingMore) {
            loadingMore = false;
            page++;
        }
        // Page 1 replaces the rows; any later page is appended.
        if (page == 1) {
            mData.clear();
        }
        mData.addAll(bean.getResult());
        mAdapter.notifyDataSetChanged();
    }

    @Override
    public void doAddVoteDetail(BaseBean bean) {
        ToastUtil.showLong(MyApp.getContext(), bean.getMsg());
        // After a vote, reloads from page 1 so the list shows the new vote state; any later pages
        // already loaded are dropped.
        page = 1;
        initData();
    }
}
