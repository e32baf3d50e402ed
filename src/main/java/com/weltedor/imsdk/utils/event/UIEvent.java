/*
 * Names the event keys for interface refreshes; like NetEvent, each is a notifyUpdated key matched
 * case-insensitively against listeners' getKey values.
 */
package com.weltedor.imsdk.utils.event;

public interface UIEvent {

    /**
     * 未读消息更新标志
     */
    String EVENT_NOTIFY_UNREAD_CHANGED="event_notify_unread_changed";
    /**
     * 拍照返回
     */
    String EVENT_NOTIFY_CAMERA_CALLBACK="event_notify_camera_callback";
    /**
     * 相册返回
     */
    String EVENT_NOTIFY_ALBUM_CALLBACK="event_notify_album_callback";
    /**
     * 刷新列表
     */
    String EVENT_RELOAD_CHAT_LIST="event_reload_chat_list";
}
