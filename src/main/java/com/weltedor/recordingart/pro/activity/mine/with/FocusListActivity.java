/*
 * Shows a paged list of users in a pull-to-refresh RecyclerView, fetched through FocusPresenter 15
 * rows per request. Tapping a row's avatar opens a profile, and tapping its relation text toggles
 * focus. The first load and pull-to-refresh request the page held in page. Load more requests page
 * + 1 and only commits that increment when showFocusList receives the reply. After a successful
 * focus toggle the list is reloaded from page 1.
 */
package com.weltedor.recordingart.pro.activity.mine.with;

import android.content.Intent;
import android.support.constraint.ConstraintLayout;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.radish.baselibrary.utils.SharedPreferencesHelper;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnLoadMoreListener;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;
import com.weltedor.recordingart.MyApp;
import com.weltedor.recordingart.R;
import com.weltedor.recordingart.adapter.MineFocusAdapter;
import com.weltedor.recordingart.base.mvp.BaseMvpActivity;
import com.weltedor.recordingart.bean.BaseBean;
import com.weltedor.recordingart.bean.FocusListBean;
import com.weltedor.recordingart.pro.activity.artmine.MineActivity;
import com.weltedor.recordingart.pro.activity.mine.userhome.UserHomeActivity;
import com.weltedor.recordingart.util.DialogUtils;

import java.util.ArrayList;
import java.util.List;

public class FocusListActivity extends BaseMvpActivity<FocusPresenter> implements FocusListContact.View {


    @BindView(R.id.btn_title_back)
    ImageView btnTitleBack;
    @BindView(R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.rv_with_list)
    RecyclerView rvWithList;
    @BindView(R.id.refresh)
    SmartRefreshLayout refresh;
    @BindView(R.id.empty)
    ConstraintLayout empty;
    @BindView(R.id.ll_tips)
    LinearLayout llTips;
    /**
     * This list is the adapter's backing list. It must be changed in place and never reassigned,
     * or the adapter keeps showing the old list.
     */
    private List<FocusListBean.DataBean> mData = new ArrayList<>();
    private MineFocusAdapter mMineWithAdapter;
    /**
     * Last page number whose rows are on screen. It starts at 1.
     */
    private int page = 1;
    /**
     * True while a load-more reply is pending, so showFocusList advances page and appends instead
     * of replacing the list.
     */
    private boolean loadingMore;

    @Override
    protected void initTitle() {

    }

    @Override
    protected void initView() {
        llTips.setVisibility(View.GONE);
        tvTitle.setText("关注");
        mMineWithAdapter = new MineFocusAdapter(this, mData);
        rvWithList.setAdapter(mMineWithAdapter);
        mMineWithAdapter.setOnItemClickListener(new MineFocusAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(View view, int position, String userId) {
                switch (view.getId()) {
                    // Avatar tap. If the row's userId equals the stored user id, MineActivity
                    // opens. Otherwise UserHomeActivity receives the userId and the row's head
                    // picture. The picture is concatenated to a string first, so a null picture is
                    // sent as "null".
                    case R.id.iv_item_with_head:
                        //头像
                        if (SharedPreferencesHelper.getUserId().equals(userId)) {
                            startActivity(new Intent(FocusListActivity.this, MineActivity.class));
                        } else {
                            startActivity(new Intent(MyApp.getContext(), UserHomeActivity.class).putExtra("userId", userId).putExtra("image", "" + mData.get(position).getHeadPic()));
                        }

                        break;
                    case R.id.tv_item_with_relation:
                        //关注 / 取消关注
                        if (userId == null)
                            return;
                        // Decides whether a confirmation dialog comes first. Result 2 always asks.
                        // Result 0 asks only when the stored user id equals the row's fromUser as
                        // text; for example, fromUser 42 and stored id "42" asks. Any other result
                        // posts focus at once.
                        boolean friend = false;
                        FocusListBean.DataBean dataBean = mData.get(position);
                        int result = dataBean.getResult();
                        String userId1 = SharedPreferencesHelper.getUserId();
                        if (result == 0) {
                            if (userId1.equals(dataBean.getFromUser() + "")) {
                                friend = true;
                            } else {
                                friend = false;
                            }
                        } else if (result == 2) {
                            friend = true;
                        } else {
                            friend = false;
                        }

                        // Both branches send the same focus request. The only difference is
                        // whether the dialog must be confirmed first. The reply then reloads the
                        // list through requestSuccess.
                        if (friend) {
                            DialogUtils.showAlterDialog(FocusListActivity.this, "确认取消关注？",
                                    (dialog, dialogView, which) -> {
                                        mPresenter.focus(userId);
                                    });
                        } else {
                            mPresenter.focus(userId);
                        }
                        break;
                }
            }
        });
        // Resets to page 1 before reloading. initData also clears loadingMore, so this reply
        // replaces the list rather than appending to it.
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
                // The next page is requested; the page only advances once it has been shown, so a
                // failed load is retried with the same page.
                loadingMore = true;
                mPresenter.getFocusList((page + 1) + "", "15");
            }
        });
    }

    @Override
    protected void initListener() {


    }

    @Override
    protected void initData() {
        // Requests the page held in page with 15 rows. Clearing loadingMore keeps showFocusList
        // from advancing page for this reply.
        loadingMore = false;
        mPresenter.getFocusList(page + "", "15");

    }

    @Override
    protected void initBundle() {

    }

    @Override
    protected void initInject() {
        getActivityComponent().inject(this);
    }

    @Override
    public void showFocusList(FocusListBean bean) {
        // refresh becomes null once the view binding is unbound, so the refresh and load-more
        // animations are only stopped while the views are still bound.
        if (refresh != null) {
            refresh.finishLoadMore();
            refresh.finishRefresh();
        }
        // Worked case: page is 1 and load more requested "2". On this reply page becomes 2, the
        // clear below is skipped, and the new rows are appended after the first 15.
        if (loadingMore) {
            loadingMore = false;
            page++;
        }
        // A page-1 reply replaces all rows, so a refresh drops every page loaded earlier.
        if (page == 1) {
            mData.clear();
        }
        mData.addAll(bean.getData());
        // The empty view follows the merged list. An empty later page therefore keeps the existing
        // rows visible.
        if (mData.size() == 0) {
            empty.setVisibility(View.VISIBLE);
        } else {
            empty.setVisibility(View.GONE);
        }
        mMineWithAdapter.notifyDataSetChanged();
    }

    /**
     * The bean's content is not inspected. Any successful toggle reloads from page 1, so each
     * row's state comes from the server again.
     */
    @Override
    public void requestSuccess(BaseBean bean) {
        page = 1;
        initData();
    }

    @OnClick(R.id.btn_title_back)
    public void onClick() {
        finish();
    }


    @Override
    protected int initLayout() {
        return R.layout.activity_with_list;
    }

    @Override
    protected void initLayoutAfter() {
        isUseImmersionBar = true;
        super.initLayoutAfter();
    }
}
