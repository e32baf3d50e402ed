/*
 * Builds and sends the upstream chat-message packet with action code 2. createBase copies the
 * sender, receiver, message id, session mode and type from a stored TbMessage into a Body. It also
 * mirrors the message id into the packet id and sets groupId for group sessions. When IMCache has
 * the sender's TbUser, createBase attaches that user's nickname and avatar as a JSON string in
 * extand. createBase leaves msg and imageUrl unset. send hands a finished packet to
 * ConnectionPanel and returns its boolean result.
 */
package com.weltedor.imsdk.data.packets.up;

import com.weltedor.imsdk.cache.IMCache;
import com.weltedor.imsdk.data.packets.Packet;
import com.weltedor.imsdk.data.tables.TbMessage;
import com.weltedor.imsdk.data.tables.TbUser;
import com.weltedor.imsdk.network.ConnectionPanel;
import com.weltedor.imsdk.ui.utils.ChatUtils;
import com.weltedor.imsdk.utils.JsonUtils;

import java.io.Serializable;

/**
 * @desc 发送普通消息包
 *
 */
public class WsChatMessageUp extends Packet {

    public Body chatMsg;
    /**
     * Holds an Extand serialized to JSON by createBase, and stays null when no cached sender info
     * is found.
     */
    public String extand;

    public WsChatMessageUp() {
        action = 2;
    }

    public static class Body implements Serializable {
        /**
         * 聊天模式
         */
        public int chatMode;
        /**
         * userId
         */
        public String senderId;
        public String receiverId;
        /**
         * groupId（群聊时用户发送消息）
         */
        public String groupId;
        /**
         * msgId
         */
        public String msgId;
        /**
         * 消息内容
         */
        public String msg;
        /**
         * 消息类型
         */
        public String msgType;

        public String imageUrl;
    }

    public static class Extand implements Serializable {
        public String userName;
        public String avatar;
    }


    public static WsChatMessageUp createBase(TbMessage message) {
        WsChatMessageUp packet = new WsChatMessageUp();
        packet.myPin = message.myPin;

        // 消息体
        packet.chatMsg = new Body();
        packet.chatMsg.senderId = message.senderId;
        packet.chatMsg.receiverId = message.receiverId;
        packet.chatMsg.msgId = message.messageId;
        packet.chatMsg.chatMode = message.sessionType;
        packet.chatMsg.msgType = message.type;

        // The packet id is the same string as chatMsg.msgId, so the packet and the stored message
        // share one id.
        packet.id = packet.chatMsg.msgId;

        // In group sessions TbMessage.userPin holds the group id (TbMessage.fillByGroupHistory
        // stores it there), so it is sent as groupId.
        if (ChatUtils.isGroupChat(message.sessionType)) {
            packet.chatMsg.groupId = message.userPin;
        }

        // 取发送端当前用户的扩展信息
        TbUser userInfo = IMCache.getInst().getUserInfo(packet.myPin, packet.chatMsg.senderId, true);
        // Without cached user info no Extand is built and extand stays null.
        if (userInfo != null) {
            Extand extand = new Extand();
            extand.avatar = userInfo.avatar;
            extand.userName = userInfo.nickname;
            packet.extand = JsonUtils.getInstance().toJson(extand);
        }

        return packet;
    }

    public static boolean send(WsChatMessageUp packet) {
        return ConnectionPanel.get().send(packet);
    }


}
