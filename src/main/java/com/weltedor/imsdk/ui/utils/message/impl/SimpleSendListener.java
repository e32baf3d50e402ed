/*
 * A no-op OnSendListener in which every callback has an empty body. Callers can subclass it and
 * override only the events they need, such as onSent, instead of implementing all three methods.
 */
package com.weltedor.imsdk.ui.utils.message.impl;

import com.weltedor.imsdk.data.entities.ChatMessageEntity;
import com.weltedor.imsdk.data.packets.up.WsChatMessageUp;
import com.weltedor.imsdk.data.tables.TbMessage;
import com.weltedor.imsdk.ui.utils.message.OnSendListener;

public class SimpleSendListener implements OnSendListener {

    @Override
    public void onCreate(TbMessage tbMessage, ChatMessageEntity chatMessageEntity) {

    }

    @Override
    public void onSending(TbMessage tbMessage, WsChatMessageUp packet, int progress, ChatMessageEntity chatMessageEntity) {

    }

    @Override
    public void onSent(TbMessage tbMessage, WsChatMessageUp packet, ChatMessageEntity chatMessageEntity) {

    }
}
