package com.weltedor.imsdk.ui.utils.message;

/**
 * One implementation per message type, chosen by SendParam type.
 */
public interface SendStrategy {

    /**
     * 发送消息
     *
     * @param params   发送参数
     * @param listener 发送进度回调
     */
    public void send(SendParam params, OnSendListener listener);
}
