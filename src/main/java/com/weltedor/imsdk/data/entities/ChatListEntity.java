/*
 * Holds the parts of one row in the recent-chat list: the session, the group or peer user, the
 * last message and an unread count. The derived getters read from whichever parts are set and
 * return defaults (0 or "") when a part is null, so a row can be bound with only some parts
 * filled. The view type is either forced through setItemViewType or worked out from the session's
 * group flag.
 */
package com.weltedor.imsdk.data.entities;

import android.text.TextUtils;

import com.weltedor.imsdk.data.tables.TbGroup;
import com.weltedor.imsdk.data.tables.TbMessage;
import com.weltedor.imsdk.data.tables.TbSession;
import com.weltedor.imsdk.data.tables.TbUser;
import com.weltedor.imsdk.ui.utils.ChatUtils;

import java.io.Serializable;

public class ChatListEntity implements Serializable {

    /**
     * Row view types. getItemViewType only ever derives ITEM_CHAT_SINGLE or ITEM_CHAT_GROUP, so
     * ITEM_EMPTY and ITEM_HEADER appear only when set explicitly.
     */
    public final static int ITEM_CHAT_SINGLE = 0;
    public final static int ITEM_CHAT_GROUP = 1;
    public final static int ITEM_EMPTY = 100;
    public final static int ITEM_HEADER = 200;

    private TbGroup mTbGroup;
    private TbSession mTbSession;
    private TbUser mTbUser;
    private TbMessage mTbMessage;
    private int unreadCount;

    /**
     * -1 marks "not set", letting getItemViewType fall back to deriving the type from the session.
     */
    private int itemViewType = -1;

    public ChatListEntity() {
    }

    public TbGroup getTbGroup() {
        return mTbGroup;
    }

    public void setTbGroup(TbGroup tbGroup) {
        this.mTbGroup = tbGroup;
    }

    public TbSession getTbSession() {
        return mTbSession;
    }

    public void setTbSession(TbSession tbSession) {
        this.mTbSession = tbSession;
    }

    public TbUser getTbUser() {
        return mTbUser;
    }

    public void setTbUser(TbUser tbUser) {
        this.mTbUser = tbUser;
    }

    public TbMessage getTbMessage() {
        return mTbMessage;
    }

    public void setTbMessage(TbMessage tbMessage) {
        this.mTbMessage = tbMessage;
    }

    public int getUnreadCount() {
        return unreadCount;
    }

    public void setUnreadCount(int unreadCount) {
        this.unreadCount = unreadCount;
    }

    /**
     * With no session the mode is 0, and getSessionPin passes that 0 to ChatUtils.isGroupChat.
     */
    public int getMode() {
        if (mTbSession != null)
            return mTbSession.sessionType;
        return 0;
    }

    public String getSessionId() {
        if (mTbSession != null)
            return mTbSession.sessionId;
        return "";
    }

    /**
     * Group rows use the group id and other rows use the peer's pin. When that is null or empty,
     * the pin is recovered from the session id, and "" remains only if there is also no session.
     */
    public String getSessionPin() {
        String pin = "";
        if (ChatUtils.isGroupChat(getMode())) {
            if (mTbGroup != null)
                pin = mTbGroup.groupId;
        } else if (mTbUser != null)
            pin = mTbUser.userPin;
        if (TextUtils.isEmpty(pin) && mTbSession != null) {
            pin = ChatUtils.getSessionPinFromId(mTbSession.sessionId);
        }
        return pin;
    }

    /**
     * An explicit type wins. A row without a session is shown as a single chat.
     */
    public int getItemViewType() {
        if (itemViewType != -1)
            return itemViewType;
        if (mTbSession == null)
            return ITEM_CHAT_SINGLE;
        if (ChatUtils.isGroupChat(mTbSession))
            return ITEM_CHAT_GROUP;
        return ITEM_CHAT_SINGLE;
    }

    public void setItemViewType(int itemViewType) {
        this.itemViewType = itemViewType;
    }

    /**
     * The last message's time is preferred over the session's own time. A row with neither sorts
     * with 0.
     */
    public long getSortTimestamp() {
        if (mTbMessage != null)
            return mTbMessage.timestamp;
        if (mTbSession != null)
            return mTbSession.timestamp;
        return 0;
    }

    public int getSort() {
        if (mTbSession != null) {
            return mTbSession.sort;
        }
        return 0;
    }

    public String getMessageId() {
        if (mTbMessage != null)
            return mTbMessage.messageId;
        return "";
    }
}
