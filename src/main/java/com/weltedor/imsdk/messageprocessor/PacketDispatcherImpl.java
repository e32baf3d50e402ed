/*
 * Wires one PacketProducer to a fixed number of PacketConsumer threads through one shared
 * PriorityBlockingQueue, forwards raw strings to the producer, and starts or stops all threads
 * together. Each thread can be started only once, so after quit this dispatcher cannot be
 * restarted.
 */
package com.weltedor.imsdk.messageprocessor;

import com.weltedor.imsdk.data.packets.Packet;
import com.weltedor.imsdk.utils.LogUtils;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.PriorityBlockingQueue;

/**
 * 消息分发
 * 1个生产者
 * 1个消费者
 * 并在该类中完成销毁
 */
public class PacketDispatcherImpl implements IPacketDispatcher {
    private static final String TAG = "PacketReader";
    /**
     * 默认消费者线程数量
     */
    private static final int DEFAULT_CONSUMER_SIZE = 1;

    /**
     * 生产者
     */
    private final PacketProducer mProducer;

    /**
     * 消费者
     */
    private final List<PacketConsumer> mConsumers;

    public PacketDispatcherImpl(PacketParser packetParser) {
        // With no comparator, the queue hands out packets by Packet's natural ordering rather than
        // by arrival. It is also unbounded, so the producer's put never waits for space.
        PriorityBlockingQueue<Packet> priorityBlockingQueue = new PriorityBlockingQueue<>();
        mProducer = new PacketProducer(priorityBlockingQueue, packetParser);

        mConsumers = new ArrayList<>(DEFAULT_CONSUMER_SIZE);
        for (int i = 0; i < DEFAULT_CONSUMER_SIZE; i++) {
            mConsumers.add(new PacketConsumer(i, priorityBlockingQueue));
        }
    }

    @Override
    public void addPacketByteString(String packetStream) {
        mProducer.add(packetStream);
    }

    @Override
    public void start() {
        mProducer.start();
        LogUtils.d(TAG,"---> 消息分发生产者线程启动 name: "+  mProducer.getName());

        for (PacketConsumer mConsumer : mConsumers) {
            mConsumer.start();
            LogUtils.d(TAG,"---> 消息分发消费者线程启动 name: "+  mConsumer.getName());

        }
    }

    @Override
    public void quit() {
        // Packets still sitting in the queue when the consumers are interrupted are not delivered.
        this.mProducer.quit();

        for (PacketConsumer mConsumer : mConsumers) {
            mConsumer.quit();
        }
    }


}
