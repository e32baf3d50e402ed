/*
 * Handles an incoming chat message. doProcess converts the body to a stored message keyed by the
 * conversation peer, saves it, creates or updates the session row, fetches group or user info that
 * is missing from the cache, and posts event_chat_message_down. It then raises a local
 * notification, acknowledges the message back to the server and signals that unread counts
 * changed. Storage comes before the events, so listeners that read the database already see the
 * new message.
 */
package com.weltedor.imsdk.data.packets.down;

import android.os.Bundle;
import android.text.TextUtils;

import com.weltedor.imsdk.cache.IMCache;
import com.weltedor.imsdk.data.packets.BaseMessage;
import com.weltedor.imsdk.data.packets.Packet;
import com.weltedor.imsdk.data.packets.up.WsSignedUp;
import com.weltedor.imsdk.data.pojos.GroupInfoPojo;
import com.weltedor.imsdk.data.pojos.UserPojo;
import com.weltedor.imsdk.data.tables.TbMessage;
import com.weltedor.imsdk.data.tables.TbSession;
import com.weltedor.imsdk.db.biz.ChatListDao;
import com.weltedor.imsdk.db.biz.ChatMessageDao;
import com.weltedor.imsdk.http.GroupRequest;
import com.weltedor.imsdk.http.HttpListener;
import com.weltedor.imsdk.http.UserRequest;
import com.weltedor.imsdk.notifier.INotifier;
import com.weltedor.imsdk.providers.ProviderFactory;
import com.weltedor.imsdk.ui.utils.ChatUtils;
import com.weltedor.imsdk.utils.JsonUtils;
import com.weltedor.imsdk.utils.event.EventProcessor;
import com.weltedor.imsdk.utils.event.EventUtils;

/**
 * 即时消息
 */
public class WsChatMessageDown extends BaseMessage {
    /**
     * Marks the packet as downstream with action 2. parse below always builds this class and
     * ignores clazz.
     */
    public WsChatMessageDown(){
        direction = DOWN;
        action = 2;
    }
    public Body chatMsg;

    @Override
    public BaseMessage parse(String msg, Packet packet, Class<? extends BaseMessage> clazz) {
        return JsonUtils.getInstance().fromJson(msg, WsChatMessageDown.class);
    }

    @Override
    public void doProcess() {
        super.doProcess();
        final String myPin = getPin();
        // Without a signed-in pin nothing is stored and no acknowledgement is sent.
        if (TextUtils.isEmpty(myPin))
            return;
        final TbMessage chatMessage = new TbMessage();
        chatMessage.fillByPacket(chatMsg);
        chatMessage.myPin = myPin;
        // userPin is the conversation key: the group id for group chats, otherwise the other
        // party. For example, with myPin "a", sender "b" and receiver "a", userPin is "b"; if "a"
        // sent it to "b", the receiver "b" is used. The session id is then derived from myPin and
        // userPin.
        if (ChatUtils.isGroupChat(chatMessage.sessionType)) {
            chatMessage.userPin = chatMsg.groupId;
        } else {
            if (ChatUtils.isSameUser(chatMessage.myPin, chatMessage.receiverId)) {
                chatMessage.userPin = chatMessage.senderId;
            } else {
                chatMessage.userPin = chatMessage.receiverId;
            }
        }
        chatMessage.sessionId = ChatUtils.getSessionId(myPin, chatMessage.userPin);
        // Incoming messages are stored as sent (2) and unread (0).
        chatMessage.sendState = 2;
        chatMessage.readState = 0;
        ChatMessageDao.saveOrUpdate(chatMessage.myPin, chatMessage);
        // An existing session is reused so its other fields are kept, and only its last message id
        // changes. A missing session is built from the message.
        TbSession tbSession = ChatListDao.find(myPin, chatMessage.sessionId);
        if (tbSession == null) {
            tbSession = new TbSession().fillByChatMessage(chatMessage);
        }
        tbSession.messageId = chatMessage.messageId;
        ChatListDao.saveOrUpdate(myPin, tbSession);
        if (ChatUtils.isGroupChat(tbSession)) {
            // On a cache miss the info is requested. Success posts a refresh event and failures
            // are ignored, so the message flow continues either way.
            if (IMCache.getInst().getGroupInfo(chatMessage.myPin, chatMessage.userPin, true) == null) {
                GroupRequest.reqGroupInfo(chatMessage.myPin, chatMessage.userPin, new HttpListener<GroupInfoPojo>() {
                    @Override
                    public void onSucceed(GroupInfoPojo groupInfo) {
                        EventUtils.sendPacketEvent("event_refresh_group_info", groupInfo);
                    }

                    @Override
                    public void onFailed(Throwable throwable) {

                    }
                });
            }
        } else {
            if (IMCache.getInst().getUserInfo(chatMessage.myPin, chatMessage.userPin, true) == null) {
                UserRequest.reqInfo(chatMessage.myPin, chatMessage.userPin, new HttpListener<UserPojo>() {
                    @Override
                    public void onSucceed(UserPojo userInfo) {
                        EventUtils.sendPacketEvent("event_refresh_user_info", userInfo);
                    }

                    @Override
                    public void onFailed(Throwable e) {

                    }
                });
            }
        }
        EventUtils.sendPacketEvent("event_chat_message_down", chatMessage);
        notifyRemind(chatMessage);
        // Acknowledges receipt by msgId, after the local save and notification.
        sendSigned();
        //刷新最近会话列表未读数
        EventProcessor.getInstance().notifyUpdated("event_notify_unread_changed", myPin);
    }

    private void sendSigned() {
        WsSignedUp.send(chatMsg.msgId);
    }

    /**
     * Looks up the display name in the cache. When it is empty, the cache is read again after the
     * request succeeds, and the raw userPin serves as the name if the request fails.
     */
    private void notifyRemind(final TbMessage chatMessage) {
        String senderName = ChatUtils.getShowName(IMCache.getInst().getUserInfo(chatMessage.myPin, chatMessage.userPin, true));
        if (TextUtils.isEmpty(senderName)) {
            UserRequest.reqInfo(myPin, chatMessage.userPin, new HttpListener<UserPojo>() {
                @Override
                public void onSucceed(UserPojo userInfo) {
                    String senderName = ChatUtils.getShowName(IMCache.getInst().getUserInfo(chatMessage.myPin, chatMessage.userPin, true));
                    sendNotifier(chatMessage, senderName);
                }

                @Override
                public void onFailed(Throwable e) {
                    sendNotifier(chatMessage, chatMessage.userPin);
                }
            });
        } else {
            sendNotifier(chatMessage, senderName);
        }
    }

    private void sendNotifier(TbMessage chatMessage, String senderName) {
        INotifier notifier = ProviderFactory.getInst().getINotifier();
        // No registered notifier means no notification. The "sender_pin" key carries the display
        // name rather than a pin.
        if (notifier == null)
            return;
        Bundle bundle = new Bundle();
        bundle.putString("msg_id", chatMessage.messageId);
        bundle.putString("msg_kind", chatMessage.type);
        bundle.putInt("conversation_type", chatMessage.sessionType);
        bundle.putString("sender_pin", senderName);
        bundle.putString("receiver_pin", chatMessage.receiverId);
        bundle.putCharSequence("msg_content", chatMessage.content);
        bundle.putSerializable("obj_chat_message", chatMessage);
        notifier.notify(chatMessage.myPin, chatMessage.userPin, bundle);
    }

    /**
     * JSON body of an incoming chat message. TbMessage.fillByPacket copies it into the stored row.
     */
    public static class Body extends BaseBody {
        public String msg;
        public String msgId;
        public String msgType;
        public int chatMode;
        public String imageUrl;
        public String senderId;
        public String receiverId;
        public String groupId;
        public String serverMid;
        public long timestamp;
    }
}
