/*
 * Row of tbSessions, one per conversation of a logged-in user. It is filled from chatting-screen
 * info, a stored message, a one-to-one chat-list entry or a group chat-list entry. Each fill sets
 * myPin, sessionPin and sessionType and derives sessionId with ChatUtils.getSessionId(myPin,
 * sessionPin), the same call TbMessage uses, so a session and its messages share one sessionId.
 * Only fillByChatMessage sets messageId. The two list fills turn a text time into timestamp with
 * castTimestamp.
 */
package com.weltedor.imsdk.data.tables;

import android.text.TextUtils;

import com.weltedor.imsdk.data.pojos.ChatListPojo;
import com.weltedor.imsdk.data.pojos.GroupChatListPojo;
import com.weltedor.imsdk.db.framework.TbBase;
import com.weltedor.imsdk.db.framework.annotation.Column;
import com.weltedor.imsdk.db.framework.annotation.Table;
import com.weltedor.imsdk.ui.chatting.ChattingInfo;
import com.weltedor.imsdk.ui.utils.ChatUtils;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

/**
 * @desc 会话表
 *
 */
@Table(name = "tbSessions")
public class TbSession extends TbBase {
    // 登录用户ID
    @Column(column = "myPin")
    public String myPin;
    // 会话ID 聊天会话的唯一标识，用于把聊天消息归属到对应的会话项
    @Column(column = "sessionId")
    public String sessionId;
    //  会话用户ID 单聊：userPin ，群聊：groupId
    @Column(column = "sessionPin")
    public String sessionPin;
    // 会话类型 0-单聊，1-群聊
    @Column(column = "sessionType")
    public int sessionType;
    // 会话是否禁用 0-正常，1-禁用
    @Column(column = "disable")
    public int disable;
    // 置顶规则  timestamp 大于 0，会话置顶
    @Column(column = "sort")
    public int sort;
    // 最新一条消息ID
    @Column(column = "messageId")
    public String messageId;
    // 最新一条消息时间戳
    @Column(column = "timestamp")
    public long timestamp;

    //-----------------------------------------------------------------------------------------


    public TbSession fillByChattingInfo(ChattingInfo info) {
        // A null info returns the row unchanged rather than throwing.
        if (info == null) {
            return this;
        }

        this.myPin = info.pin;
        this.sessionPin = info.sessionPin;
        this.sessionId = ChatUtils.getSessionId(info.pin, info.sessionPin);
        this.sessionType = info.mode;

        return this;
    }

    public TbSession fillByChatMessage(TbMessage message) {
        // A null message likewise leaves the row unchanged.
        if (message == null) {
            return this;
        }

        this.myPin = message.myPin;
        // The message's userPin is the peer id in single chats and the group id in group chats,
        // matching what sessionPin holds.
        this.sessionPin = message.userPin;
        this.sessionId = ChatUtils.getSessionId(message.myPin, message.userPin);
        this.sessionType = message.sessionType;
        // The message becomes the session's latest entry: its id and timestamp drive the
        // latest-message columns.
        this.messageId = message.messageId;
        this.timestamp = message.timestamp;
        return this;
    }

    public TbSession fillByPojo(String myPin, ChatListPojo.DataBean pojo) {
        this.myPin = myPin;
        this.sessionPin = String.valueOf(pojo.getFromUser());
        this.sessionId = ChatUtils.getSessionId(myPin, this.sessionPin);
        // Chat-list entries are always single chats (0); fillByGroupPojo stores 1 for groups.
        this.sessionType = 0;
        this.timestamp = castTimestamp(pojo.getCreationTime());
        return this;
    }


    public TbSession fillByGroupPojo(String myPin, GroupChatListPojo.PageBean pojo) {
        this.myPin = myPin;
        this.sessionPin = String.valueOf(pojo.getId());
        this.sessionId = ChatUtils.getSessionId(myPin, this.sessionPin);
        this.sessionType = 1;
        this.timestamp = castTimestamp(pojo.getCreationTime());

        return this;
    }

    /**
     * Parses "yyyy-MM-dd HH:mm:ss" in the device's default time zone into epoch milliseconds. Null
     * or empty text, or text that fails to parse, yields 0.
     */
    private long castTimestamp(String time) {
        if (TextUtils.isEmpty(time)) {
            return 0;
        }
        try {
            // A new formatter is made on each call, so no formatter state is shared between
            // callers.
            SimpleDateFormat fmt = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.getDefault());
            Date date = fmt.parse(time);
            // A parse failure throws and is caught below, so the method ends by returning 0.
            return date.getTime();
        } catch (Exception e) {
            // unparsable time falls back to 0
        }
        return 0;
    }

}
