/*
 * Shows a paged list of with entries, fetched 15 at a time through the injected WithListPresenter,
 * in a RecyclerView inside a SmartRefreshLayout. initView wires the row clicks and the refresh
 * callbacks, initData asks the presenter for the current page, and the presenter answers through
 * showWithList or requestSuccess. The shared page counter and mData together decide which rows a
 * response replaces. A relation tap on a row without a user id first opens a picker screen for
 * request code 101, and onActivityResult finishes that request using the row remembered in
 * mWithListSelectedItem.
 */
package com.weltedor.recordingart.pro.activity.mine.with;

import android.content.Intent;
import android.support.annotation.NonNull;
import android.support.constraint.ConstraintLayout;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.radish.baselibrary.Intent.IntentUtils;
import com.radish.baselibrary.utils.SharedPreferencesHelper;
import com.radish.baselibrary.utils.ToastUtil;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnLoadMoreListener;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;
import com.weltedor.recordingart.MyApp;
import com.weltedor.recordingart.R;
import com.weltedor.recordingart.adapter.MineWithAdapter;
import com.weltedor.recordingart.base.mvp.BaseMvpActivity;
import com.weltedor.recordingart.bean.BaseBean;
import com.weltedor.recordingart.bean.WithListBean;
import com.weltedor.recordingart.pro.activity.artaddmoviewithactivity.ArtAddMovieWithActivity;
import com.weltedor.recordingart.pro.activity.artmine.MineActivity;
import com.weltedor.recordingart.pro.activity.mine.userhome.UserHomeActivity;
import com.weltedor.recordingart.pro.activity.withandmemory.WithAndJiYiActivity;
import com.weltedor.recordingart.util.OnItemClickListener;

import java.util.ArrayList;
import java.util.List;

public class WithListActivity extends BaseMvpActivity<WithListPresenter> implements WithListContact.View {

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

    /**
     * Rows shown by the adapter; showWithList edits this list in place and then calls
     * notifyDataSetChanged.
     */
    private List<WithListBean.DataBean> mData = new ArrayList<>();
    private MineWithAdapter mMineWithAdapter;
    /**
     * 1-based page number sent to the server; the page size is fixed at 15 both in the request and
     * in the size checks below.
     */
    private int page = 1;

    @Override
    protected int initLayout() {
        return R.layout.activity_with_list;
    }

    @Override
    protected void initTitle() {

    }

    @Override
    protected void initBundle() {
    }

    @Override
    protected void initView() {
        tvTitle.setText("With");
        mMineWithAdapter = new MineWithAdapter(this, mData);
        rvWithList.setAdapter(mMineWithAdapter);
        mMineWithAdapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(View v, int position) {
                switch (v.getId()) {
                    case R.id.tv_item_with_with:
                        IntentUtils.getInstance()
                                .with(WithListActivity.this, WithAndJiYiActivity.class)
                                .putString("userId", TextUtils.isEmpty(mData.get(position).getUserId()) ? mData.get(position).getUserName() : mData.get(position).getUserId())
                                .putBoolean("hasUser", !TextUtils.isEmpty(mData.get(position).getUserId()))
                                .start();
                        break;
                    case R.id.iv_item_with_head:
                        // Tapping your own avatar opens MineActivity; any other user's avatar
                        // opens UserHomeActivity with that user's id and picture.
                        if (SharedPreferencesHelper.getUserId().equals(mData.get(position).getUserId())) {
                            startActivity(new Intent(WithListActivity.this, MineActivity.class));
                        } else {
                            startActivity(new Intent(MyApp.getContext(), UserHomeActivity.class)
                                    .putExtra("userId", mData.get(position).getUserId() + "")
                                    .putExtra("image", mData.get(position).getUserPicture() + ""));
                        }
                        break;
                    case R.id.tv_item_with_relation: {
                        // Remembered so onActivityResult can add this row's user name to the
                        // request it makes after the picker returns.
                        mWithListSelectedItem = mData.get(position);
                        WithListBean.DataBean selectedItem = mWithListSelectedItem;
                        String userId = selectedItem.getUserId();
                        String userName = selectedItem.getUserName();
                        // With no user id the row cannot be requested directly, so a picker screen
                        // is opened for request code 101 and the selection is kept.
                        if (TextUtils.isEmpty(userId)) {
                            IntentUtils.getInstance().with(WithListActivity.this, ArtAddMovieWithActivity.class)
                                    .putBoolean("isIgnoreEmptyUserId", true)
                                    .start(101);
                        } else {
                            // A row with a user id is requested at once without a receiver name,
                            // so the remembered selection is cleared.
                            mPresenter.requestWith(userId, null);
                            mWithListSelectedItem = null;
                        }
                    }
                    break;
                }
            }
        });
        refresh.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(@NonNull RefreshLayout refreshLayout) {
                // Pull-to-refresh restarts from the first page, and showWithList then clears mData
                // before adding the rows.
                page = 1;
                initData();
            }
        });
        refresh.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
                // The page only advances when the current page came back full. For example, with
                // 22 rows on page 2, 22 < 30, so page 2 is requested again and showWithList drops
                // rows 15 to 21 before appending. With 30 rows, page becomes 3 and no rows are
                // dropped.
                if (mData.size() >= page * 15) {
                    page++;
                }
                initData();
            }
        });
    }

    @Override
    protected void initListener() {
    }

    @Override
    protected void initData() {
        // The page and the size are sent as strings because the request body is a string map.
        mPresenter.getWithList(page + "", "15");
    }

    @Override
    protected void initInject() {
        getActivityComponent().inject(this);
    }

    @Override
    public void showWithList(WithListBean withListBean) {
        // The bound views are null after unbind, so refresh is checked before both spinners are
        // stopped.
        if (refresh != null) {
            refresh.finishLoadMore();
            refresh.finishRefresh();
        }
        // Page 1 replaces the list; later pages first drop any rows already held for that page, so
        // requesting the same page twice does not add its rows twice.
        if (page == 1) {
            mData.clear();
        } else if (mData.size() > (page - 1) * 15) {
            mData.subList((page - 1) * 15, mData.size()).clear();
        }
        mData.addAll(withListBean.getData());
        // The empty view follows the merged list, so it appears only when no loaded page has
        // produced any rows.
        if (mData.size() == 0) {
            empty.setVisibility(View.VISIBLE);
        } else {
            empty.setVisibility(View.GONE);
        }
        mMineWithAdapter.notifyDataSetChanged();
    }

    @Override
    public void requestSuccess(BaseBean baseBean) {
        // Code 0 adds a short toast first. Any non-null response then shows the server message as
        // a long toast.
        if (null != baseBean && baseBean.getCode() == 0) {
            ToastUtil.showShort("申请成功");
        }
        if (null != baseBean) {
            ToastUtil.showLong(getApplicationContext(), baseBean.getMsg());
        }
        // After any request response the list is reloaded from page 1, so it matches the server
        // after the request.
        page = 1;
        initData();
    }

    @Override
    protected void initLayoutAfter() {
        isUseImmersionBar = true;
        super.initLayoutAfter();
    }

    @OnClick({R.id.btn_title_back})
    public void onClick() {
        finish();
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

        // Handles the picker opened for a row without a user id. The returned withBackBean must
        // carry a user id to continue.
        if (requestCode == 101) {
            WithListBean.DataBean withBackBean = (WithListBean.DataBean) data.getSerializableExtra("withBackBean");
            if (withBackBean != null && !TextUtils.isEmpty(withBackBean.getUserId())) {
                if (mData != null) {
                    boolean hasWith = false;
                    // Rows are compared by getValue. A match shows a toast and stops without
                    // sending a request, and the selection stays set.
                    for (int i = 0; i < mData.size(); i++) {
                        if (TextUtils.equals(withBackBean.getValue(), mData.get(i).getValue())) {
                            hasWith = true;
                            break;
                        }
                    }
                    if (hasWith) {
                        ToastUtil.showShort("您已with了此人");
                        return;
                    }
                }
                // Without a remembered row there is no receiver name, so the result is ignored.
                if (mWithListSelectedItem == null) {
                    return;
                }
                // Sends the picked user's id with the remembered row's name, then clears the
                // selection so a later result cannot reuse it.
                mPresenter.requestWith(withBackBean.getUserId(), mWithListSelectedItem.getUserName());
                mWithListSelectedItem = null;
            }
        }
    }

    /**
     * Row whose relation tap is waiting for the picker result; null when nothing is pending.
     */
    private WithListBean.DataBean mWithListSelectedItem;
}
