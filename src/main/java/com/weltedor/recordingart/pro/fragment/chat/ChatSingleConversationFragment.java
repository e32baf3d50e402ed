/*
 * Shows two lists of private chats: the first is built from the IM client's private conversations,
 * and the second holds new-friend entries from the presenter that have no matching conversation
 * yet. loadData starts both loads. showNewFriend filters each friend page against mData by
 * comparing the conversation's target id with the friend's fromUser as text. When a message is
 * sent, or a RongMsgReceiveEvent arrives, the conversation list is reloaded and the matching
 * friend row is dropped. The fragment also holds a WebSocket client with a self-reposting
 * heartbeat check and reconnect logic. onDestroyView closes that client and unregisters the
 * fragment from EventBus.
 */
package com.weltedor.recordingart.pro.fragment.chat;

import android.content.Intent;
import android.os.Handler;
import android.support.v7.widget.RecyclerView;
import android.util.Log;
import android.view.View;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.radish.baselibrary.utils.LogUtils;
import com.radish.baselibrary.utils.ToastUtil;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnLoadMoreListener;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;
import com.weltedor.recordingart.R;
import com.weltedor.recordingart.adapter.SingleConversationListAdapter;
import com.weltedor.recordingart.base.mvp.BaseMvpFragment;
import com.weltedor.recordingart.bean.GroupInfoBean;
import com.weltedor.recordingart.bean.NewFriendListBean;
import com.weltedor.recordingart.bean.RongMsgReceiveEvent;
import com.weltedor.recordingart.bean.SingleUserInfoBean;
import com.weltedor.recordingart.pro.activity.chat.ChatSingleActivity;
import com.weltedor.recordingart.util.JWebSocketClient;

import io.rong.imkit.RongIM;
import io.rong.imlib.RongIMClient;
import io.rong.imlib.model.Conversation;
import io.rong.imlib.model.Message;

import java.net.URI;
import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;
import org.java_websocket.handshake.ServerHandshake;

public class ChatSingleConversationFragment extends BaseMvpFragment<ChatConversationPresenter> implements ChatleConversationContract.View {

    /**
     * Package-private so the view binder can assign these three views; they are null before
     * binding and after unbind.
     */
    RecyclerView rvSingleConversationList;
    SmartRefreshLayout refreshSingleConversationList;
    RecyclerView rvSingleConversationFirendList;

    /**
     * Rows of the first list; each entry wraps only a Conversation and is rebuilt from scratch by
     * initMsgList().
     */
    private List<NewFriendListBean.DataBean> mData = new ArrayList<>();
    /**
     * Friend entries from showNewFriend that had no conversation; an entry is removed once a
     * message is sent to or received from that user.
     */
    private List<NewFriendListBean.DataBean> mFirendData = new ArrayList<>();
    private SingleConversationListAdapter mSingleConversationListAdapter,mSingleConversationListAdapter2;
    /**
     * Current friend-list page: refresh resets it to 1 and load-more increments it, which tells
     * showNewFriend whether to clear or append.
     */
    private int page = 1;

    @Override
    protected int initLayout() {
        return R.layout.fragment_chat_single_conversation;
    }

    @Override
    protected void initInject() {
        getFragmentComponent().inject(this);
    }

    @Override
    protected void initBundle() {

    }
    @Override
    public void onResume() {
        super.onResume();
    }

    /**
     * Stores the page before the request so showNewFriend sees it, then asks for that page with a
     * fixed size of 1000; the result comes back through showNewFriend.
     */
    public void initMsgList(int pag) {
        page = pag;
        LogUtils.e("page:" + page);
        mPresenter.getNewFriendList(page + "", 1000 + "");
    }

    @Override
    protected void initView() {
        super.initView();
        // Load-more is switched off here, so the load-more listener below only fires if this is
        // re-enabled.
        refreshSingleConversationList.setEnableLoadMore(false);
        refreshSingleConversationList.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                initMsgList(1);
                // The spinner closes after a fixed 1500 ms, not when the presenter answers.
                refreshSingleConversationList.finishRefresh(1500);
            }
        });
        refreshSingleConversationList.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(RefreshLayout refreshLayout) {
                // The page is incremented before the call, so page 1 becomes 2 and showNewFriend
                // appends instead of clearing.
                initMsgList(++page);
                refreshSingleConversationList.finishLoadMore(1500);
            }
        });
        // Each adapter is built over the live list object, so the lists are mutated in place and
        // followed by a notify call, never replaced.
        mSingleConversationListAdapter = new SingleConversationListAdapter(R.layout.item_chat_single_conversation, mPresenter, mData);
        mSingleConversationListAdapter2 = new SingleConversationListAdapter(R.layout.item_chat_single_conversation, mPresenter, mFirendData);
        rvSingleConversationList.setAdapter(mSingleConversationListAdapter);
        rvSingleConversationFirendList.setAdapter(mSingleConversationListAdapter2);
        mSingleConversationListAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                // A row with a conversation opens its target id; without one it falls back to
                // fromUser, e.g. a null conversation and fromUser 42 give targetId "42".
                Conversation conversation = mData.get(position).getConversation();
                startActivity(new Intent(getActivity(), ChatSingleActivity.class).putExtra("targetId", conversation!=null?conversation.getTargetId():""+mData.get(position).getFromUser()));
            }
        });
        mSingleConversationListAdapter2.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                startActivity(new Intent(getActivity(), ChatSingleActivity.class).putExtra("targetId",""+mFirendData.get(position).getFromUser()));
            }
        });
        // onSend returns each outgoing message unchanged.
        RongIM.getInstance().setSendMessageListener(new RongIM.OnSendMessageListener() {
            @Override
            public Message onSend(Message message) {
                return message;
            }

            @Override
            public boolean onSent(Message message, RongIM.SentMessageErrorCode sentMessageErrorCode) {
                // Runs after every send whatever the error code: reloads conversations and drops
                // the first friend row whose fromUser text equals the message's target id.
                initMsgList();
                for (int i = 0; i < mFirendData.size(); i++) {
                    if (message.getTargetId().equals(""+mFirendData.get(i).getFromUser())) {
                        mFirendData.remove(i);
                        mSingleConversationListAdapter2.notifyItemRemoved(i);
                        // Rebinds the rows after the removed one; e.g. removing index 1 of 4
                        // leaves 3 items and refreshes indexes 1 and 2 (count 3 - 1 = 2).
                        mSingleConversationListAdapter2.notifyItemRangeChanged(i, mFirendData.size() - i);
                        break;
                    }
                }
                return false;
            }
        });
    }
    /**
     * Delivered on the main thread because it touches adapters; needs the registration made in
     * initListener. It repeats the reload-and-remove done in onSent, keyed on the event's target
     * id.
     */
    @Subscribe(threadMode= ThreadMode.MAIN)
    public void onRefresh(RongMsgReceiveEvent event){
        initMsgList();
        for (int i = 0; i < mFirendData.size(); i++) {
            if (event.getTargetId().equals(""+mFirendData.get(i).getFromUser())) {
                mFirendData.remove(i);
                mSingleConversationListAdapter2.notifyItemRemoved(i);
                mSingleConversationListAdapter2.notifyItemRangeChanged(i, mFirendData.size() - i);
                break;
            }
        }
    }
    /**
     * Fetches private conversations asynchronously. On success mData is cleared and refilled, and
     * it stays empty for a null list. On error a toast shows and mData keeps its old contents.
     */
    private void initMsgList() {
        RongIM.getInstance().getConversationList(new RongIMClient.ResultCallback<List<Conversation>>() {
            @Override
            public void onSuccess(List<Conversation> conversations) {
                mData.clear();
                if (null != conversations) {
                    for (Conversation conversation : conversations) {
                        NewFriendListBean.DataBean dataBean = new NewFriendListBean.DataBean();
                        dataBean.setConversation(conversation);
                        mData.add(dataBean);
                    }
                }
                mSingleConversationListAdapter.notifyDataSetChanged();
            }

            @Override
            public void onError(RongIMClient.ErrorCode errorCode) {
                ToastUtil.showLong(getActivity(), errorCode.getMessage());
            }
        }, Conversation.ConversationType.PRIVATE);
    }

    @Override
    protected void loadData() {
        initMsgList();
        initMsgList(1);
    }

    @Override
    protected void initListener() {
        // Paired with the unregister in onDestroyView.
        EventBus.getDefault().register(this);
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        EventBus.getDefault().unregister(this);
        closeConnect();
    }

    @Override
    public void onStop() {
        super.onStop();
    }

    @Override
    public void showGroupInfo(GroupInfoBean bean, int position) {

    }

    @Override
    public void showInfo(SingleUserInfoBean bean, int position) {
        // Passes the user info to the first adapter, keyed by the user id as text and by the row
        // position it came with.
        mSingleConversationListAdapter.setData("" + bean.getUserId(), bean, position);
    }

    @Override
    public void showNewFriend(NewFriendListBean bean) {
        LogUtils.e("page:" + page);
        // Page 1 replaces the friend list; any later page is appended.
        if (page == 1) mFirendData.clear();
        int size = mData.size();
        List<NewFriendListBean.DataBean> data = bean.getData();
        for (NewFriendListBean.DataBean datum : data) {
            boolean has=false;
            // A friend counts as present when any conversation's target id equals its fromUser as
            // text, e.g. fromUser 42 matches "42"; the scan continues after a match.
            for (int i = 0; i < size; i++) {
                Conversation conversation = mData.get(i).getConversation();
                if (conversation!=null&&conversation.getTargetId().equals(""+datum.getFromUser())) {
                    has=true;
                }
            }
            if(!has){
                mFirendData.add(datum);
            }
        }
        mSingleConversationListAdapter2.notifyDataSetChanged();
    }

    /**
     * Null until initWebSocket runs, and set back to null by closeConnect.
     */
    public JWebSocketClient client;
    /**
     * Delay in milliseconds between heartbeat checks (10 seconds).
     */
    private static final long HEART_BEAT_RATE = 10 * 1000;
    private String TAG = "chat";
    public void initWebSocket() {
        URI uri = URI.create("ws://chat.example/ws");
        client = new JWebSocketClient(uri) {
            @Override
            public void onMessage(final String message) {
                super.onMessage(message);
                // Heartbeat replies are not logged.
                if(!message.equals("Heartbeat"))
                    Log.e(TAG, "websocket收到消息：" + message);
            }

            @Override
            public void onOpen(ServerHandshake handshakedata) {
                super.onOpen(handshakedata);
                Log.e(TAG, "websocket连接成功");
                // Sends the greeting once on each successful open.
                sendMsg("你好啊，冒险家");
            }

            @Override
            public void onError(Exception ex) {
                super.onError(ex);
                Log.e(TAG, "websocket连接错误："+ex);
            }

            @Override
            public void onClose(int code, String reason, boolean remote) {
                super.onClose(code, reason, remote);
                // Any close code other than 1000, the WebSocket normal-closure code, triggers a
                // reconnect.
                if (code != 1000) {
                    reconnectWs();
                }
                Log.e(TAG, "websocket断开连接：·code:" + code + "·reason:" + reason + "·remote:" + remote);
            }
        };
        client.setConnectionLostTimeout(110000);
        // The connect runs on its own thread because connectBlocking waits for the handshake.
        new Thread(){
            @Override
            public void run() {
                try {
                    //connectBlocking多出一个等待操作，会先连接再发送，否则未连接发送会报错
                    client.connectBlocking();
                } catch (InterruptedException e) {
                    e.printStackTrace();
                }
            }
        }.start();

    }

    public void sendMsg(String msg) {
        // Without a client this does nothing. The message is logged even when the socket is not
        // open, but it is only sent while open, so a message sent while disconnected is dropped.
        if (null != client) {
            Log.e(TAG, "^_^Websocket发送的消息：-----------------------------------^_^" + msg);
            if(client.isOpen())
                client.send(msg);
        }
    }

    /**
     * Handler() binds to the looper of the thread that constructs the fragment; the heartbeat runs
     * there.
     */
    private Handler mHandler = new Handler();
    //重连
    private void reconnectWs() {
        // Drops the pending heartbeat before reconnecting; reconnectBlocking waits, so it runs on
        // a new thread.
        mHandler.removeCallbacks(heartBeatRunnable);
        new Thread() {
            @Override
            public void run() {
                try {
                    Log.e("开启重连", "");
                    client.reconnectBlocking();
                } catch (InterruptedException e) {
                    e.printStackTrace();
                }
            }
        }.start();
    }

    /**
     * 心跳包检测websocket连接状态
     */
    private Runnable heartBeatRunnable = new Runnable() {
        @Override
        public void run() {
            // A closed client is reconnected, and a null client is rebuilt through initWebSocket.
            // The runnable then reposts itself every HEART_BEAT_RATE, so it repeats until
            // closeConnect clears the handler.
            if (client != null) {
                if (client.isClosed()) {
                    Log.e("心跳包检测websocket连接状态1", client.isOpen() + "/");
                    reconnectWs();
                } else Log.e("心跳包检测websocket连接状态2", client.isOpen() + "/");
            } else {
                Log.e("心跳包检测websocket连接状态重新连接", "");
                //如果client已为空，重新初始化连接
                client = null;
                //每次连接的时候初始化
                initWebSocket();
            }
            //每隔一定的时间，对长连接进行一次心跳检测
            mHandler.postDelayed(this, HEART_BEAT_RATE);
        }
    };

    /**
     * Closes the socket and removes every pending handler post, including the heartbeat; the
     * finally block nulls client even if close throws.
     */
    private void closeConnect() {
        try {
            if (null != client) {
                client.close();
            }
            if (mHandler != null) {
                mHandler.removeCallbacksAndMessages(null);
            }
        } catch (Exception e) {
            e.printStackTrace();
        } finally {
            client = null;
        }
    }
}
