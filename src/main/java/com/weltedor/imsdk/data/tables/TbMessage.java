/*
 * Row of tbMessage and the mapping of incoming data into it. fillByPacket copies a chat packet
 * body and stamps a missing timestamp with the current time. fillByPullUnread maps a pulled unread
 * one-to-one message. fillByGroupHistory sets the owner and group session keys and then reuses
 * fillByPacket. The nested interfaces hold the codes stored in the state and type columns.
 */
package com.weltedor.imsdk.data.tables;

import android.text.TextUtils;

import com.weltedor.imsdk.data.packets.down.WsChatMessageDown;
import com.weltedor.imsdk.data.pojos.PullUnreadPojo;
import com.weltedor.imsdk.db.framework.TbBase;
import com.weltedor.imsdk.db.framework.annotation.Column;
import com.weltedor.imsdk.db.framework.annotation.Table;
import com.weltedor.imsdk.ui.utils.ChatUtils;

/**
 * @desc 消息表 对应到表tbMessage，每条消息根据 myPin, sessionId 和 userPin ，唯一确定归属于哪个会话
 *
 */
@Table(name = "tbMessage")
public class TbMessage extends TbBase {
    // 登录用户ID
    @Column(column = "myPin")
    public String myPin;

    // 会话ID 方便按照会话查找消息，提高查询效率，查找规则：（ myPin , userPin ）排序后的拼接字符串
    @Column(column = "sessionId")
    public String sessionId;

    // 发送用户ID OR 接收用户ID
    @Column(column = "userPin")
    public String userPin;

    // 发送方ID
    @Column(column = "senderId")
    public String senderId;

    // 接收方ID
    @Column(column = "receiverId")
    public String receiverId;

    // 消息内容
    @Column(column = "content")
    public String content;

    // 消息ID
    @Column(column = "messageId")
    public String messageId;

    // 已读/未读标志 0：未读 1:已读
    @Column(column = "readState")
    public int readState;

    /**
     * Set only by fillByPacket from body.serverMid; fillByPullUnread leaves it unset.
     */
    @Column(column = "serverMid")
    public String serverMid;

    public interface ReadState {
        int UNREAD = 0;
        int READ = 1;
    }

    // 发送状态 1:发送中 2:已发送/自己发出的消息，默认已读，3：发送失败
    @Column(column = "sendState")
    public int sendState;

    public interface SendState {
        int SENDING = 1;
        int SENT = 2;
        int FAILED = 3;
    }

    // 时间戳
    @Column(column = "timestamp")
    public long timestamp;

    // 消息类型：text 普通文本消息、image 图片消息、system 系统消息、
    @Column(column = "type")
    public String type;

    public interface Type {
        String TEXT = "text";
        String IMAGE = "image";
        String SYSTEM = "system";
    }

    // 图片消息 图片URL
    @Column(column = "imageUrl")
    public String imageUrl;

    // 图片本地绝对路径
    @Column(column = "imageLocalPath")
    public String imageLocalPath;

    // 上传状态 0: 初始状态  1：上传中 2：已上传、3：上传失败
    @Column(column = "uploadState")
    public int uploadState;

    public interface UploadState {
        int START = 0;
        int UPLOADING = 1;
        int SUCCEED = 2;
        int FAILED = 3;
    }

    // 下载状态 0: 初始状态  1：下载中 2：已下载、3：下载失败
    @Column(column = "downloadState")
    public int downloadState;

    public interface DownloadState {
        int START = 0;
        int UPLOADING = 1;
        int SUCCEED = 2;
        int FAILED = 3;
    }

    // 会话模式
    @Column(column = "sessionType")
    public int sessionType;

    //-----------------------------------------------------------------------------------------

    /**
     * 根据请求包填充
     *
     * @param body
     */
    public void fillByPacket(WsChatMessageDown.Body body) {
        // fillByPacket never touches myPin, userPin, sessionId, readState or sendState, so those
        // must be set around it, as fillByGroupHistory does.
        this.senderId = body.senderId;
        this.receiverId = body.receiverId;
        this.content = body.msg;
        this.messageId = body.msgId;
        // Zero counts as missing and is replaced by the device clock. The body itself is also
        // changed, so later readers of the same body see the stamped value.
        if (body.timestamp == 0) {
            body.timestamp = System.currentTimeMillis();
        }
        this.timestamp = body.timestamp;
        // As in the group history (GroupRequest), a packet without a type is a text.
        this.type = TextUtils.isEmpty(body.msgType) ? "text" : body.msgType;
        this.imageUrl = body.imageUrl;
        this.serverMid = body.serverMid;
        // The packet's chatMode becomes sessionType, the value ChatUtils.isGroupChat tests in
        // WsChatMessageUp.createBase.
        this.sessionType = body.chatMode;
    }


    /**
     * 根据拉取的未读消息填充
     *
     * @param body
     */
    public void fillByPullUnread(String myPin, PullUnreadPojo.DataBean body) {
        this.myPin = myPin;
        // For a pulled unread message the peer is the sender, so userPin and the derived sessionId
        // are keyed on getSendUserId.
        this.userPin = body.getSendUserId();
        this.sessionId = ChatUtils.getSessionId(this.myPin, this.userPin);
        this.messageId = body.getId();
        this.senderId = body.getSendUserId();
        this.receiverId = body.getAcceptUserId();
        this.content = body.getMsg();
        this.timestamp = body.getTimestamp();
        // The server's signFlag is stored as is, so it must follow ReadState: 0 unread, 1 read.
        this.readState = body.getSignFlag();
        // The literals equal Type.TEXT, single-chat session type 0 and SendState.SENT.
        this.type = "text";
        this.sessionType = 0;
        this.sendState = 2;
    }

    /**
     * 根据群聊消息历史
     *
     * @param myPin
     * @param body
     */
    public void fillByGroupHistory(String myPin, WsChatMessageDown.Body body) {
        this.myPin = myPin;
        // For group history the group id takes the userPin slot, which WsChatMessageUp.createBase
        // later reads back as groupId.
        this.userPin = body.groupId;
        this.sessionId = ChatUtils.getSessionId(this.myPin, this.userPin);
        // This runs after the key fields are set, and readState and sendState are assigned after
        // it, because fillByPacket does not touch them.
        this.fillByPacket(body);
        this.readState = 0;
        this.sendState = 2;
        // A history packet with no receiver falls back to the group id.
        if (TextUtils.isEmpty(this.receiverId)) {
            this.receiverId = body.groupId;
        }
    }

}
