/*
 * Shows incoming friend requests in a pull-to-refresh list. From each row the user can accept,
 * refuse, open a chat or open the sender's profile. Each load goes through initData, which asks
 * the presenter for the current page of 15. Refresh sets page to 1 and load-more adds one. The
 * reply arrives in showNewFriend, which replaces the rows on page 1 and appends them otherwise, or
 * in onFail, which steps page back. Accepting or refusing makes the presenter call processFriend,
 * and that reloads from page 1.
 */
package com.weltedor.recordingart.pro.activity.chat.newfriend;

import android.content.Intent;
import android.support.annotation.NonNull;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.radish.baselibrary.utils.SharedPreferencesHelper;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnLoadMoreListener;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;
import com.weltedor.imsdk.ui.IMUI;
import com.weltedor.recordingart.MyApp;
import com.weltedor.recordingart.R;
import com.weltedor.recordingart.adapter.NewFriendAdapter;
import com.weltedor.recordingart.base.mvp.BaseMvpActivity;
import com.weltedor.recordingart.bean.BaseBean;
import com.weltedor.recordingart.bean.NewFriendListBean;
import com.weltedor.recordingart.pro.activity.mine.userhome.UserHomeActivity;
import com.weltedor.recordingart.util.OnItemClickListener;

import java.util.ArrayList;
import java.util.List;

public class NewFriendListActivity extends BaseMvpActivity<NewFriendPresenter> implements NewFriendContact.View{

    @BindView(R.id.rv_new_friend_list)
    RecyclerView rvNewFriendList;
    @BindView(R.id.refresh_new_friend_list)
    SmartRefreshLayout refreshNewFriendList;

    private NewFriendAdapter mNewFriendsListAdapter;
    /**
     * Rows in screen order. The click handler indexes this list with the adapter position, so it
     * has to match what the adapter shows.
     */
    private List<NewFriendListBean.DataBean> mData = new ArrayList<>();
    @BindView(R.id.heard_text)
    TextView heardText;

    /**
     * The page number sent with each load, counting from 1. Listeners change it before initData
     * reads it, and onFail undoes a failed load-more.
     */
    private int page = 1;
    @BindView(R.id.image_back_btn)
    ImageView imageBackBtn;

    @Override
    protected int initLayout() {
        return R.layout.activity_new_friend_list;
    }

    @Override
    protected void initInject() {
        getActivityComponent().inject(this);
    }

    @Override
    protected void initBundle() {

    }

    @Override
    protected void initTitle() {

    }

    @Override
    protected void initView() {
        heardText.setText("新朋友");
        refreshNewFriendList.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(@NonNull RefreshLayout refreshLayout) {
                //下拉刷新
                page = 1;
                initData();
            }
        });
        refreshNewFriendList.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
                //上拉加载
                page++;
                initData();
            }
        });
        mNewFriendsListAdapter = new NewFriendAdapter(this,mData);
        rvNewFriendList.setAdapter(mNewFriendsListAdapter);
        mNewFriendsListAdapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(View view, int position) {
                switch (view.getId()){
                    case R.id.btn_item_new_friend_process://同意添加
                        // The row's id is sent to identify the request, while fromUser is used
                        // only for the chat and profile taps below.
                        mPresenter.processFriend(mData.get(position).getId() + "","1");
                        break;
                    case R.id.btn_item_new_friend_refuse://拒绝添加
                        mPresenter.processFriend(mData.get(position).getId() + "","2");
                        break;
                    case R.id.btn_new_friend_ll:
                        // The chat opens only for rows whose result is 1; a tap on any other row
                        // does nothing.
                        if (mData.get(position).getResult() == 1){
                            IMUI.openChat(NewFriendListActivity.this, SharedPreferencesHelper.getUserId(), String.valueOf(mData.get(position).getFromUser()), 0);
                        }
                        break;
                    case R.id.iv_item_new_friend_head:
                        // Both extras are sent as strings made by concatenation.
                        startActivity(new Intent(MyApp.getContext(), UserHomeActivity.class)
                                .putExtra("userId", mData.get(position).getFromUser() + "")
                                .putExtra("image", mData.get(position).getHeadPic() + ""));
                        break;
                    default:
                        break;
                }
            }
        });
    }


    @Override
    protected void initListener() {

    }

    @Override
    protected void initData() {
        // Page size is fixed at 15. page is read when this runs, so callers set it before calling.
        mPresenter.getNewFriendList(page + "", "15");
    }

    @Override
    protected void initLayoutAfter() {
        isUseImmersionBar = true;
        super.initLayoutAfter();
    }

    @OnClick(R.id.image_back_btn)
    public void onClick() {
        finish();
    }

    @Override
    public void showNewFriend(NewFriendListBean bean) {
        // unbind in the view binding nulls this field, so a reply that arrives later skips the
        // indicator calls. Both finish calls run, whichever gesture started the load.
        if (refreshNewFriendList != null) {
            refreshNewFriendList.finishLoadMore();
            refreshNewFriendList.finishRefresh();
        }
        // Page 1 replaces the rows, so a refresh or a reload after processFriend does not
        // duplicate entries; later pages append.
        if (page == 1) {
            mData.clear();
        }
        mData.addAll(bean.getData());
        mNewFriendsListAdapter.notifyDataSetChanged();
    }

    @Override
    public void onFail() {
        super.onFail();
        // Example: load-more moves page from 2 to 3 and the request fails, so page goes back to 2
        // and the next pull asks for 3 again. A failed page 1 stays at 1.
        if (page > 1) {
            page--;
        }
    }

    @Override
    public void processFriend(BaseBean bean) {
        // Any accept or refuse reloads from the first page and discards the pages that were added.
        // The bean is not read, and the presenter passes null.
        page = 1;
        initData();
    }
}
