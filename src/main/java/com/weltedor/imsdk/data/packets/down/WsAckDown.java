/*
 * Handles the server's acknowledgement of a message this client sent. doProcess cancels the
 * pending timeout for that message id, stores send state 2 for the message under the current pin,
 * and then posts event_chat_message_signed with the id so that views can update.
 */
package com.weltedor.imsdk.data.packets.down;

import com.weltedor.imsdk.data.packets.BaseMessage;
import com.weltedor.imsdk.db.biz.ChatMessageDao;
import com.weltedor.imsdk.utils.TimeoutHandler;
import com.weltedor.imsdk.utils.event.EventUtils;

import java.io.Serializable;

public class WsAckDown extends BaseMessage {
    public WsAckDown(){
        direction = DOWN;
        action = 3;
    }
    /**
     * Filled from the JSON body. doProcess reads chatMsg.msgId directly, so a packet without
     * chatMsg throws.
     */
    public Body chatMsg;

    @Override
    public void doProcess() {
        super.doProcess();
        TimeoutHandler.getInstance().removeMessage(chatMsg.msgId);
        ChatMessageDao.updateSendState(getPin(), chatMsg.msgId, 2);
        EventUtils.sendPacketEvent("event_chat_message_signed", chatMsg.msgId);
    }

    public static class Body implements Serializable {
        public String msgId;
    }
}
