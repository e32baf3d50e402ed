package com.weltedor.imsdk.notifier;

import android.content.Context;
import android.os.Bundle;

/**
 * 描述：通知实体接口
 */
public interface INotifier {
    /**
     * Holds a serialized message object; rules use it before falling back to a lookup by MSG_ID.
     */
    String OBJ_CHAT_MESSAGE = "obj_chat_message";

    String SENDER_PIN = "sender_pin";
    String MSG_KIND = "msg_kind";
    String MSG_ID = "msg_id";
    String CONVERSATION_TYPE = "conversation_type";
    String MSG_CONTENT = "msg_content";
    String UNREAD_COUNT = "unread_count";

    String RECEIVER_PIN = "receiver_pin";


    /**
     * 返回app上下文
     *
     * @return app上下文
     */
    Context getContext();

    /**
     * 发送通知
     *
     * @param minekey    当前登录的账号
     * @param sessionKey 会话构成字段
     * @param args       待发送的数据
     * @return false 表示没有通知
     */
    boolean notify(String minekey, String sessionKey, Bundle args);
}
