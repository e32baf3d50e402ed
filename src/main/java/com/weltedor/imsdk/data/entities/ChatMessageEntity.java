/*
 * Bundles what one bubble in a conversation view needs: the current user, the peer user, the group
 * and group member, the message and the session. Each message getter reads a field of the stored
 * message and returns a fixed default when no message is set, so views can bind an entity without
 * checking for null. getSessionId also falls back from the session to the message.
 */
package com.weltedor.imsdk.data.entities;

import com.weltedor.imsdk.data.tables.TbGroup;
import com.weltedor.imsdk.data.tables.TbGroupMember;
import com.weltedor.imsdk.data.tables.TbMessage;
import com.weltedor.imsdk.data.tables.TbSession;
import com.weltedor.imsdk.data.tables.TbUser;
import com.weltedor.imsdk.utils.DateTimeUtils;

import java.io.Serializable;

public class ChatMessageEntity implements Serializable {

    private TbUser mMyInfo;
    private TbUser mTbUser;
    private TbGroup mTbGroup;
    private TbGroupMember mTbGroupMember;
    private TbMessage mTbMessage;
    private TbSession mTbSession;
    /**
     * Set by the caller and not derived here, so it stays 0 until setViewType is called.
     */
    private int viewType;

    public String getMyPin() {
        if (mMyInfo != null)
            return mMyInfo.userPin;
        return "";
    }

    public TbUser getMyInfo() {
        return mMyInfo;
    }

    public void setMyInfo(TbUser userInfo) {
        this.mMyInfo = userInfo;
    }

    public TbUser getTbUser() {
        return mTbUser;
    }

    public void setTbUser(TbUser tbUser) {
        this.mTbUser = tbUser;
    }

    public TbGroup getTbGroup() {
        return mTbGroup;
    }

    public void setTbGroup(TbGroup tbGroup) {
        this.mTbGroup = tbGroup;
    }

    public TbMessage getTbMessage() {
        return mTbMessage;
    }

    public void setTbMessage(TbMessage tbMessage) {
        this.mTbMessage = tbMessage;
    }

    public TbSession getTbSession() {
        return mTbSession;
    }

    public void setTbSession(TbSession tbSession) {
        this.mTbSession = tbSession;
    }

    public int getViewType() {
        return viewType;
    }

    public void setViewType(int viewType) {
        this.viewType = viewType;
    }

    public TbGroupMember getTbGroupMember() {
        return mTbGroupMember;
    }

    public void setTbGroupMember(TbGroupMember tbGroupMember) {
        this.mTbGroupMember = tbGroupMember;
    }

    public CharSequence getContent() {
        if (mTbMessage != null)
            return mTbMessage.content;
        return "";
    }

    public long getTimestamp() {
        if (mTbMessage != null)
            return mTbMessage.timestamp;
        return 0;
    }

    /**
     * A zero timestamp, including the no-message case, yields "" instead of formatting the epoch.
     */
    public String getDatetime() {
        long timestamp = getTimestamp();
        if (timestamp == 0)
            return "";
        return DateTimeUtils.timestampToDateTimeStr(timestamp);
    }

    public String getType() {
        if (mTbMessage != null)
            return mTbMessage.type;
        return "";
    }

    /**
     * The no-message default 2 is the same send state that WsAckDown stores after an ack and that
     * WsChatMessageDown stores for incoming messages.
     */
    public int getSendState() {
        if (mTbMessage != null)
            return mTbMessage.sendState;
        return 2;
    }

    public int getUploadState() {
        if (mTbMessage != null)
            return mTbMessage.uploadState;
        return 2;
    }

    public int getReadState() {
        if (mTbMessage != null) {
            return mTbMessage.readState;
        }
        // The no-message default is 1, while incoming messages are stored with readState 0.
        return 1;
    }

    public String getMessageId() {
        if (mTbMessage != null) {
            return mTbMessage.messageId;
        }
        return "";
    }

    public String getSenderId() {
        if (mTbMessage != null) {
            return mTbMessage.senderId;
        }
        return "";
    }

    public String getImageUrl() {
        if (mTbMessage != null) {
            return mTbMessage.imageUrl;
        }
        return "";
    }

    public String getImageLocalPath() {
        if (mTbMessage != null) {
            return mTbMessage.imageLocalPath;
        }
        return "";
    }

    /**
     * The session's id takes precedence. The message's own session id is used only when no session
     * is attached.
     */
    public String getSessionId() {
        if (mTbSession != null) {
            return mTbSession.sessionId;
        }
        if (mTbMessage != null) {
            return mTbMessage.sessionId;
        }
        return "";
    }
}
