/*
 * Shows the user's group conversations from the Rong IM client in a pull-to-refresh list. The list
 * reloads when the fragment loads its data, when the user pulls down, when a RongMsgReceiveEvent
 * arrives on the EventBus, and on a 10-second Handler loop that runs between onResume and onStop.
 * Each successful load replaces the contents of mData in place and notifies the adapter, which
 * shares that list and also holds the presenter. Group details that the presenter fetches come
 * back through showGroupInfo and are passed into the adapter by row position. Tapping a row opens
 * the group chat screen for that conversation's target id.
 */
package com.weltedor.recordingart.pro.fragment.chat;

import android.content.Intent;
import android.os.Handler;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.radish.baselibrary.utils.ToastUtil;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;
import com.weltedor.recordingart.R;
import com.weltedor.recordingart.adapter.GroupConversationListAdapter;
import com.weltedor.recordingart.base.mvp.BaseMvpFragment;
import com.weltedor.recordingart.bean.GroupInfoBean;
import com.weltedor.recordingart.bean.NewFriendListBean;
import com.weltedor.recordingart.bean.RongMsgReceiveEvent;
import com.weltedor.recordingart.bean.SingleUserInfoBean;
import com.weltedor.recordingart.pro.activity.chat.group.CustomChatGroupActivity;

import io.rong.imlib.RongIMClient;
import io.rong.imlib.model.Conversation;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class ChatGroupConversationFragment extends BaseMvpFragment<ChatConversationPresenter> implements ChatleConversationContract.View {
    private GroupConversationListAdapter mGroupConversationListAdapter;
    /**
     * Set by the view binding when the layout is bound and set back to null by unbind.
     */
    RecyclerView rvGroupConversationList;
    SmartRefreshLayout refreshGroupConversationList;
    private List<Conversation> mData = new ArrayList<>();
    /**
     * Polling period in milliseconds, so the list refreshes every 10 seconds while resumed.
     */
    private static int POLL_UPDATE_TIME_INTERVAL = 10000;
    private  Handler mHandler = new Handler();
    /**
     * Runs initData and then schedules itself again, so the loop keeps going until its callbacks
     * are removed from mHandler.
     */
    private  Runnable mUpdateRunnable  = new Runnable() {
        @Override
        public void run() {
            initData();
            mHandler.postDelayed(this, POLL_UPDATE_TIME_INTERVAL);
        }
    };

    @Override
    public void onResume() {
        super.onResume();
        // Clears any pending run first, so repeated resumes leave one polling loop instead of
        // several stacked ones.
        mHandler.removeCallbacks(mUpdateRunnable);
        mHandler.postDelayed(mUpdateRunnable, POLL_UPDATE_TIME_INTERVAL);
    }

    @Override
    public void onStop() {
        super.onStop();
        // Stops the polling loop once the fragment is no longer visible.
        mHandler.removeCallbacks(mUpdateRunnable);
    }

    @Override
    protected void initBundle() {

    }

    @Override
    protected void initInject() {

        // Fills mPresenter through the fragment component; this must run before initView passes
        // the presenter to the adapter.
        getFragmentComponent().inject(this);
    }


    @Override
    protected int initLayout() {
        return R.layout.fragment_chat_group_conversation;
    }

    /**
     * Delivered on the main thread, so the reload and adapter update it triggers run on the UI
     * thread.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onRefresh(RongMsgReceiveEvent event) {
        loadData();
    }

    @Override
    protected void initView() {
        super.initView();
        // Only pull-to-refresh is used; all group conversations arrive in one call, so there is no
        // paging.
        refreshGroupConversationList.setEnableLoadMore(false);
        refreshGroupConversationList.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                initMsgList();
            }
        });
        // The adapter is given mData itself, so later changes to that list are what it displays.
        mGroupConversationListAdapter = new GroupConversationListAdapter(R.layout.item_chat_group_conversation, mPresenter, mData);
        rvGroupConversationList.setAdapter(mGroupConversationListAdapter);
        mGroupConversationListAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                // The position indexes mData directly, which works because the adapter displays
                // that same list.
                startActivity(new Intent(getActivity(), CustomChatGroupActivity.class).putExtra("groupId", mData.get(position).getTargetId()));
            }
        });
    }

    @Override
    public void showInfo(SingleUserInfoBean mVerificationCodeBean, int position) {

    }

    public void initMsgList() {
        RongIMClient.getInstance().getConversationList(new RongIMClient.ResultCallback<List<Conversation>>() {

            @Override
            public void onSuccess(List<Conversation> conversations) {
                // The views can already be cleared by unbind when the callback returns, so they
                // are only touched if still bound.
                if (refreshGroupConversationList!=null){
                    refreshGroupConversationList.finishLoadMore();
                    refreshGroupConversationList.finishRefresh();
                }
                  // A null result leaves the current rows as they are instead of emptying the
                  // list.
                  if (conversations==null)return;
                // Clearing and refilling keeps the same list object, so the adapter holding it
                // sees the new rows.
                mData.clear();
                mData.addAll(conversations);
                mGroupConversationListAdapter.notifyDataSetChanged();
                // Posts an empty GroupInfoBean as a signal only when at least one conversation was
                // loaded.
                if (mData.size() > 0) {
                    GroupInfoBean bean = new GroupInfoBean();
                    EventBus.getDefault().post(bean);
                }
            }

            @Override
            public void onError(RongIMClient.ErrorCode errorCode) {
                if (refreshGroupConversationList!=null){
                    refreshGroupConversationList.finishLoadMore();
                    refreshGroupConversationList.finishRefresh();
                }
                ToastUtil.showLong(getActivity(), errorCode.getMessage());
            }
        }, Conversation.ConversationType.GROUP);
    }

    @Override
    protected void loadData() {
        initMsgList();
    }

    @Override
    protected void initListener() {
        // Registers for events here and unregisters in onDestroyView, so each registration is
        // paired with one removal.
        EventBus.getDefault().register(this);
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        EventBus.getDefault().unregister(this);
    }

    @Override
    public void showNewFriend(NewFriendListBean bean) {

    }

    @Override
    public void showGroupInfo(GroupInfoBean mVerificationCodeBean, int position) {
        // The group id is turned into text by string concatenation, so an id of 42 becomes "42".
        mGroupConversationListAdapter.setData("" + mVerificationCodeBean.getGroupId(), mVerificationCodeBean, position);
    }
}
