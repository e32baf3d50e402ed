package com.weltedor.imsdk.ui.utils.message;

import com.weltedor.imsdk.data.entities.ChatMessageEntity;
import com.weltedor.imsdk.data.packets.up.WsChatMessageUp;
import com.weltedor.imsdk.data.tables.TbMessage;

/**
 * Callbacks for one send; onCreate runs once, then onSent runs once with the final send state.
 */
public interface OnSendListener {

    /**
     * 消息对象创建成功
     *
     * @param tbMessage         消息对象
     * @param chatMessageEntity 关联的用户信息，可能为空
     */
    public void onCreate(TbMessage tbMessage, ChatMessageEntity chatMessageEntity);

    /**
     * 消息正在发送
     *
     * @param packet            发送的消息对象
     * @param tbMessage         数据库响应对象
     * @param progress          发送进度
     * @param chatMessageEntity 关联的用户信息，可能为空
     */
    public void onSending(TbMessage tbMessage, WsChatMessageUp packet, int progress, ChatMessageEntity chatMessageEntity);

    /**
     * 消息发送结束（成功或失败，结果见 tbMessage 的发送状态）
     *
     * @param packet            发送的消息对象，上传失败时为空
     * @param tbMessage         数据库响应对象
     * @param chatMessageEntity 关联的用户信息，可能为空
     */
    public void onSent(TbMessage tbMessage, WsChatMessageUp packet, ChatMessageEntity chatMessageEntity);

}
