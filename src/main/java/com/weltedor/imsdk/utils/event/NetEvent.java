/*
 * Names the event keys used on the network and packet side; each value is passed to notifyUpdated
 * and compared case-insensitively with a listener's getKey.
 */
package com.weltedor.imsdk.utils.event;

/**
 * EVENT_PACKET_ACTION_BASE is the key EventUtils.sendPacketEvent posts and PacketDownListener
 * listens on.
 */
public interface NetEvent {
    /**
     * 数据接收·标识
     */
    String EVENT_PACKET_DOWN="event_packet_down";
    /**
     * 按照业务的处理基类
     */
    String EVENT_PACKET_ACTION_BASE ="event_packet_action_base";

    /**
     * 刷新群组信息
     */
    String EVENT_REFRESH_GROUP_INFO="event_refresh_group_info";

    /**
     * 刷新用户信息
     */
    String EVENT_REFRESH_USER_INFO="event_refresh_user_info";
    /**
     * 聊天用户超时
     */
    String EVENT_CHAT_MESSAGE_TIMEOUT="event_chat_message_timeout";
    /**
     * 聊天消息状态的修改
     */
    String EVENT_CHAT_MESSAGE_SIGNED="event_chat_message_signed";
    /**
     * 收到聊天消息
     */
    String EVENT_CHAT_MESSAGE_DOWN="event_chat_message_down";
}
