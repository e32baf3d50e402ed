/*
 * Singleton listener for "event_packet_down" events. Once start registers it with EventProcessor,
 * each event's first argument is processed through its own doProcess. release unregisters it.
 */
package com.weltedor.imsdk.messageprocessor;

import com.weltedor.imsdk.data.packets.BaseMessage;
import com.weltedor.imsdk.utils.CollectionUtils;
import com.weltedor.imsdk.utils.event.EventProcessor;
import com.weltedor.imsdk.utils.event.OnEventListener;

/**
 * 聊天室模块消息处理，
 * 实现对下协议的通用处理流程；
 * 协议数据绑定：
 * 监听 event_packet_down 事件，观察者管理模式
 */
public class ReceivedProcessor implements OnEventListener {
    private volatile static ReceivedProcessor mInstance;

    private ReceivedProcessor() {

    }

    public static ReceivedProcessor getInstance() {
        if (mInstance == null) {
            mInstance = new ReceivedProcessor();
        }
        return mInstance;
    }

    public void start() {
        EventProcessor.getInstance().register(this);
    }

    @Override
    public void onEvent(Object... objects) {
        if (CollectionUtils.isListEmpty(objects)) {
            return;
        }

        // Assumes the first argument is a BaseMessage; any other type throws ClassCastException
        // here.
        BaseMessage message = (BaseMessage) objects[0];
        message.doProcess();
    }

    public void release() {
        EventProcessor.getInstance().unregister(this);
    }

    @Override
    public String getKey() {
        // Must match the event name that PacketConsumer passes to notifyUpdated.
        return "event_packet_down";
    }
}
