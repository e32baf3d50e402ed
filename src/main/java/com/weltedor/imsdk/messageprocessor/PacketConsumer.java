/*
 * Runs a background thread that takes parsed packets from a shared blocking queue and publishes
 * each one as an "event_packet_down" event through EventProcessor. Several consumers can share one
 * queue, because each take hands a packet to only one of them. quit sets a flag and then
 * interrupts, so the blocked take ends the loop.
 */
package com.weltedor.imsdk.messageprocessor;

import com.weltedor.imsdk.data.packets.Packet;
import com.weltedor.imsdk.utils.LogUtils;
import com.weltedor.imsdk.utils.event.EventProcessor;

import java.util.concurrent.BlockingQueue;

/**
 * 当{@link PacketProducer}线程将字节流转为包之后，需要分发到本地，供各个模块消费。
 * 可以开启多个消费者，使用{@link PacketProducer}生产的包
 */
public class PacketConsumer extends Thread {
    public static final String TAG = PacketConsumer.class.getSimpleName();
    private final BlockingQueue<Packet> mMessageQueue;
    private volatile boolean mQuit = false;

    public PacketConsumer(int index, BlockingQueue<Packet> mMessageQueue) {
        this.mMessageQueue = mMessageQueue;
        setName("MessageConsumer-" + index);
    }

    @Override
    public void run() {
        // 设置线程的优先级为后台线程，这样不跟前台显示争夺资源。
        android.os.Process.setThreadPriority(android.os.Process.THREAD_PRIORITY_BACKGROUND);
        // An interrupt without the quit flag is ignored and the loop keeps waiting. Any other
        // exception from processing is logged, so one bad packet does not stop the thread.
        while (true) {
            try {
                Packet packet = mMessageQueue.take();
                processPacket(packet);
            } catch (InterruptedException e) {
                if (mQuit) {
                    return;
                }
            } catch (Exception e) {
                LogUtils.e(TAG, getName() + "===>" + e.getMessage());
            }
        }
    }

    public void quit() {
        LogUtils.d(TAG, "消费线程" + getName() + "开始退出");
        // The flag must be set before interrupt so the catch in run sees it. If the thread is busy
        // processing, the pending interrupt makes its next take throw at once.
        mQuit = true;
        interrupt();
    }


    /**
     * 处理具体包，将包下发到各个模块
     *
     * @param packet 包
     */
    private void processPacket(Packet packet) {
        //将消息发送给EventProcessor，观察者模式。
        EventProcessor.getInstance().notifyUpdated("event_packet_down", packet);
    }
}
