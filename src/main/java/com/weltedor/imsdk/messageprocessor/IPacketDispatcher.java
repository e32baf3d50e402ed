package com.weltedor.imsdk.messageprocessor;

/**
 * 消息分发接口
 */
public interface IPacketDispatcher {
    /**
     * 增加接收到的字节流数据
     *
     * @param packetStream 字节流数据
     */
    void addPacketByteString(String packetStream);

    /**
     * 启动消息分发功能
     */
    void start();

    /**
     * 停止消息分发功能
     */
    void quit();
}
