/*
 * Builds TbMessage records from a SendParam. createBase copies the shared identity fields, sets
 * sendState to 1 and stamps the current time. The text and image builders then add their own
 * payload, and image messages also start with uploadState 1.
 */
package com.weltedor.imsdk.ui.utils.message;

import com.weltedor.imsdk.data.tables.TbMessage;

/**
 * 默认都当作发送消息做设置
 */
public class MessageFactory {

    public static TbMessage createTextMessage(SendParam params) {
        TbMessage message = createBase(params);
        message.content = params.getContent();
        return message;
    }

    public static TbMessage createImageMessage(SendParam params) {
        TbMessage message = createBase(params);
        message.imageLocalPath = params.getImageLocalPath();
        message.uploadState = 1;
        return message;
    }

    public static TbMessage createBase(SendParam params) {
        // A null SendParam yields a bare TbMessage with no fields copied, no sendState and no
        // timestamp.
        if (params == null) {
            return new TbMessage();
        }
        TbMessage message = new TbMessage();
        message.myPin = params.getMyPin();
        message.userPin = params.getUserPin();
        message.sessionId = params.getSessionId();
        message.sessionType = params.getSessionType();
        message.type = params.getType();
        message.senderId = params.getSenderId();
        message.receiverId = params.getReceiverId();
        message.messageId = params.getMessageId();
        message.sendState = 1;
        message.timestamp = System.currentTimeMillis();
        return message;
    }
}
