/*
 * Fetches the one-to-one chat list and the offline messages from the network provider, then parses
 * and stores them on a work thread through DDThreadFactory. Each result goes to an optional
 * HttpListener, and a network failure goes to its onFailed. The offline path runs in a fixed
 * order. First merge groups messages addressed to the current user by session. Then ChatMessageDao
 * stores them, WsSignedUp signs the ids back to the server, and reqInfo requests any sender not
 * yet in UserDao.
 */
package com.weltedor.imsdk.http;

import com.weltedor.imsdk.data.packets.up.WsSignedUp;
import com.weltedor.imsdk.data.pojos.ChatListPojo;
import com.weltedor.imsdk.data.pojos.PullUnreadPojo;
import com.weltedor.imsdk.data.pojos.UserPojo;
import com.weltedor.imsdk.data.tables.TbUser;
import com.weltedor.imsdk.db.biz.ChatListDao;
import com.weltedor.imsdk.db.biz.ChatMessageDao;
import com.weltedor.imsdk.db.biz.UserDao;
import com.weltedor.imsdk.providers.ProviderFactory;
import com.weltedor.imsdk.providers.ReqCallback;
import com.weltedor.imsdk.ui.utils.ChatUtils;
import com.weltedor.imsdk.utils.CollectionUtils;
import com.weltedor.imsdk.utils.JsonUtils;
import com.weltedor.imsdk.utils.LogUtils;
import com.weltedor.imsdk.utils.event.EventProcessor;
import com.weltedor.imsdk.utils.thread.DDThreadFactory;
import com.weltedor.imsdk.utils.thread.WorkTask;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class ChatRequest {

    /**
     * 消息列表
     *
     * @param myPin 当前登录用户id
     */
    public static void reqChatList(final String myPin, final HttpListener<List<ChatListPojo.DataBean>> listener) {
        // The fixed arguments 1 and 1000 are passed as is, and only what this one response holds
        // is handled; nothing here asks for more.
        ProviderFactory.getInst().getNetReqProvider().reqChatList(1, 1000, new ReqCallback() {
            @Override
            public void onSucceed(final String json) {
                LogUtils.d("imui", "单聊列表：" + json);
                // Parsing and storing leave the callback thread; whatever doInBackground returns
                // is handed to onSuccess below.
                DDThreadFactory.runInWorkThread(new WorkTask<List<ChatListPojo.DataBean>>() {
                    @Override
                    public List<ChatListPojo.DataBean> doInBackground() throws Exception {
                        ChatListPojo pojo = JsonUtils.getInstance().fromJson(json, ChatListPojo.class);
                        // A nonzero code or an empty list yields an empty list rather than an
                        // error, so the listener still gets onSucceed, with no entries.
                        if (pojo.getCode() != 0) {
                            return new ArrayList<>();
                        }
                        List<ChatListPojo.DataBean> data = pojo.getData();
                        if (CollectionUtils.isListEmpty(data)) {
                            return new ArrayList<>();
                        }
                        // Runs on the work thread before the list is returned, so storing comes
                        // before the listener is called.
                        ChatListDao.doChatListReq(myPin, data);
                        return data;
                    }

                    @Override
                    public void onSuccess(List<ChatListPojo.DataBean> list) {
                        if (listener != null) {
                            listener.onSucceed(list);
                        }
                    }
                });
            }

            @Override
            public void onFailed(Throwable e) {
                if (listener != null) {
                    listener.onFailed(e);
                }
            }
        });
    }

    /**
     * 拉取离线消息
     *
     * @param uid 当前登录用户id
     */
    public static void pullUnreadMessages(final String uid, final HttpListener<Object> listener) {
        ProviderFactory.getInst().getNetReqProvider().pullUnreadMessages(uid, new ReqCallback() {
            @Override
            public void onSucceed(final String json) {
                LogUtils.printAll("imui", "未读消息列表：" + json);
                DDThreadFactory.runInWorkThread(new WorkTask<Object>() {
                    @Override
                    public Object doInBackground() throws Exception {
                        PullUnreadPojo pojo = JsonUtils.getInstance().fromJson(json, PullUnreadPojo.class);
                        // This response is judged by status 200, not by code 0 as the list
                        // requests are. Returning null makes onSuccess skip the listener, so an
                        // error status or empty data reaches neither onSucceed nor onFailed.
                        if (pojo.getStatus() != 200) {
                            return null;
                        }
                        List<PullUnreadPojo.DataBean> data = pojo.getData();
                        if (CollectionUtils.isListEmpty(data)) {
                            return null;
                        }
                        // 数据入库
                        Map<String, List<PullUnreadPojo.DataBean>> map = merge(uid, data);
                        LogUtils.i("imui", "pull unread 整合 map.size() = " + map.size());
                        // merge drops messages not addressed to uid, so the map can be empty even
                        // when data is not; then nothing is stored, signed or requested.
                        if (CollectionUtils.isMapEmpty(map)) {
                            return null;
                        }
                        ChatMessageDao.doPullUnreadMessages(uid, map);

                        // 通知服务器拉取成功
                        sendSigned(data);

                        // 获取用户信息
                        reqInfo(uid, map);
                        // A non-null marker with no content; it only lets onSuccess pass the check
                        // below and notify the listener.
                        return new Object();
                    }

                    @Override
                    public void onSuccess(Object o) {
                        // Only the marker object reaches the listener, so onSucceed here means
                        // messages were stored.
                        if (null != listener && null != o) {
                            listener.onSucceed(o);
                        }
                    }
                });
            }

            @Override
            public void onFailed(Throwable e) {
                if (null != listener) {
                    listener.onFailed(e);
                }
            }
        });
    }

    /**
     * 按照会话id merge所有离线消息
     */
    private static Map<String, List<PullUnreadPojo.DataBean>> merge(String uid, List<PullUnreadPojo.DataBean> list) {
        // Each message whose accept user ChatUtils.isSameUser matches with uid is filed under the
        // session id built from accept and send user. For example, two messages from A and one
        // from B, all to uid, give two keys holding lists of 2 and 1.
        if (CollectionUtils.isListEmpty(list)) {
            return new HashMap<>();
        }
        Map<String, List<PullUnreadPojo.DataBean>> map = new HashMap<>();
        for (PullUnreadPojo.DataBean bean : list) {
            String acceptUserId = bean.getAcceptUserId();
            // Messages whose accept user does not match uid are left out of the map entirely.
            if (!ChatUtils.isSameUser(uid, acceptUserId)) {
                continue;
            }
            String sendUserId = bean.getSendUserId();
            String sessionId = ChatUtils.getSessionId(acceptUserId, sendUserId);
            List<PullUnreadPojo.DataBean> sessionList = map.get(sessionId);
            // The first message of a session creates its list; put below stores it on every pass,
            // which is harmless for lists already present.
            if (null == sessionList) {
                sessionList = new ArrayList<>();
            }
            // Duplicates are found with DataBean's equals, and a repeated bean keeps its first
            // position.
            if (sessionList.contains(bean)) {
                continue;
            }
            sessionList.add(bean);
            map.put(sessionId, sessionList);
        }
        return map;
    }

    /**
     * 发送签收服务器消息
     */
    private static void sendSigned(List<PullUnreadPojo.DataBean> list) {
        // Collects ids in first-seen order without repeats, so ids 7, 7, 9 are sent as 7, 9;
        // contains makes this quadratic in the list size.
        List<String> idList = new ArrayList<>();
        for (PullUnreadPojo.DataBean bean : list) {
            String id = bean.getId();
            if (!idList.contains(id)) {
                idList.add(id);
            }
        }
        WsSignedUp.send(idList);
    }

    /**
     * 获取拉去到的离线消息好友信息
     */
    private static void reqInfo(String myPin, Map<String, List<PullUnreadPojo.DataBean>> map) {
        // Each key here is a session id from merge; the user looked up and requested is the other
        // party of that session.
        for (Map.Entry<String, List<PullUnreadPojo.DataBean>> entry : map.entrySet()) {
            String key = ChatUtils.getSessionPinFromId(entry.getKey());
            // Only users missing from UserDao are requested; stored users are not refreshed here.
            TbUser tbUser = UserDao.find(myPin, key);
            if (tbUser == null) {
                // UserRequest stores the fetched profile itself; on success an
                // event_refresh_user_info event is posted carrying the UserPojo.
                UserRequest.reqInfo(myPin, key, new HttpListener<UserPojo>() {
                    @Override
                    public void onSucceed(UserPojo pojo) {
                        EventProcessor.getInstance().notifyUpdated("event_refresh_user_info", pojo);
                    }

                    // Failures are dropped, so a user whose fetch fails stays absent until another
                    // request.
                    @Override
                    public void onFailed(Throwable e) {

                    }
                });
            }
        }
    }

}
