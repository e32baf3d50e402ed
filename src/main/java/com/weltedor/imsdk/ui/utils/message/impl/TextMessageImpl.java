/*
 * Sends a text message in one pass on the calling thread. It builds and saves the record, reports
 * onCreate, sends the packet, then stores the resulting send state and reports onSent. There is no
 * upload step, so onSent always receives the built packet.
 */
package com.weltedor.imsdk.ui.utils.message.impl;

import com.weltedor.imsdk.data.entities.ChatMessageEntity;
import com.weltedor.imsdk.data.packets.up.WsChatMessageUp;
import com.weltedor.imsdk.data.tables.TbMessage;
import com.weltedor.imsdk.db.biz.ChatMessageDao;
import com.weltedor.imsdk.ui.utils.ChatUtils;
import com.weltedor.imsdk.ui.utils.message.MessageFactory;
import com.weltedor.imsdk.ui.utils.message.OnSendListener;
import com.weltedor.imsdk.ui.utils.message.SendParam;
import com.weltedor.imsdk.ui.utils.message.SendStrategy;

public class TextMessageImpl implements SendStrategy {

    @Override
    public void send(SendParam params, OnSendListener listener) {
        TbMessage tbMessage = MessageFactory.createTextMessage(params);
        // Saved before the send attempt, so the message row exists even if sending fails.
        ChatMessageDao.saveOrUpdate(tbMessage.myPin, tbMessage);
        ChatMessageEntity entity = new ChatMessageEntity();
        entity.setTbMessage(tbMessage);
        ChatUtils.fillUserInfo(entity);
        if (listener != null) {
            listener.onCreate(tbMessage, entity);
        }
        WsChatMessageUp chatMessagePacket = WsChatMessageUp.createBase(tbMessage);
        chatMessagePacket.chatMsg.msg = tbMessage.content;
        // sendState becomes 2 when the packet send returns true and 3 when it returns false.
        if (!WsChatMessageUp.send(chatMessagePacket)) {
            tbMessage.sendState = 3;
        } else {
            tbMessage.sendState = 2;
        }
        ChatMessageDao.updateSendState(tbMessage.myPin, tbMessage.messageId, tbMessage.sendState);
        entity.setTbMessage(tbMessage);
        if (listener != null) {
            listener.onSent(tbMessage, chatMessagePacket, entity);
        }
    }

}
