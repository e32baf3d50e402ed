/*
 * Runs a background thread that takes raw strings from its own unbounded cache queue, parses each
 * one into a Packet with PacketParser, and puts the result on the output queue shared with the
 * consumers. add may be called from any thread and only enqueues. run parses one string at a time,
 * in arrival order. quit sets a flag and then interrupts the thread, so a blocked take or put ends
 * the loop.
 */
package com.weltedor.imsdk.messageprocessor;

import android.text.TextUtils;

import com.weltedor.imsdk.data.packets.Packet;
import com.weltedor.imsdk.utils.LogUtils;

import java.util.concurrent.BlockingQueue;
import java.util.concurrent.LinkedBlockingDeque;

/**
 * 生产者：{@link #mCacheQueue} 用来缓存从服务器接收到的原始数据；
 * 消费者：{@link #run()} 使用{@link #mParser} 将字节流分为软件内部的消息格式， {@link #mMessageQueue}存储解析后的消息，{@link PacketConsumer}
 * 是消息的分发功能，为{@link #mMessageQueue}的消费者
 */
public class PacketProducer extends Thread {

    public static final String TAG = "PacketReader";

    /**
     * Static, so this count is shared by every producer instance. It counts every string taken,
     * including those that fail to parse.
     */
    private static int CURRENT_MESSAGE_COUNT = 0;

    /**
     * 缓存从服务器接收到的字节流数据
     */
    private final BlockingQueue<String> mCacheQueue;
    /**
     * 存储字节流解析后的包
     */
    private final BlockingQueue<Packet> mMessageQueue;

    /**
     * 包协议
     */
    private final PacketParser mParser;
    private volatile boolean mQuit = false;

    public PacketProducer(BlockingQueue<Packet> outQueue, PacketParser packetParser) {
        setName("MessageProducer");
        // Created with no capacity, so put never has to wait for space.
        mCacheQueue = new LinkedBlockingDeque<>();
        this.mMessageQueue = outQueue;
        this.mParser = packetParser;
    }

    public void quit() {
        LogUtils.d(TAG, "MessageProducer开始退出.");
        mQuit = true;
        interrupt();
    }


    public void add(String packetStream) {
        // Null or empty strings are dropped here, so the parser never sees them.
        if (TextUtils.isEmpty(packetStream)) {
            return;
        }
        try {
            mCacheQueue.put(packetStream);
        } catch (InterruptedException e) {
            e.printStackTrace();
        }
    }

    @Override
    public void run() {
        LogUtils.d(TAG, "MessageProducer begin run.");
        // 设置线程的优先级为后台线程，这样不跟前台显示争夺资源。
        android.os.Process.setThreadPriority(android.os.Process.THREAD_PRIORITY_BACKGROUND);
        while (true) {
            try {
                // Without a parser the thread logs an error and exits at once, and strings added
                // later are never taken.
                if (mParser != null) {
                    //需要时阻塞线程
                    String packet = mCacheQueue.take();
                    CURRENT_MESSAGE_COUNT++;
                    LogUtils.printAll(TAG, "MessageProducer cache-queue-take 第 " + CURRENT_MESSAGE_COUNT + " 条消息:"
                            + packet);

                    Packet jsonObjects = mParser.castToLocalObject(packet);
                    // A string that cannot be parsed is logged and dropped, and the loop moves on
                    // to the next one.
                    if (jsonObjects != null) {
                        mMessageQueue.put(jsonObjects);
                    } else {
                        LogUtils.d(TAG, "MessageProducer 包解析异常，请即时更正包修改代码.packet=" + packet);
                    }
                } else {
                    LogUtils.e(TAG, "ERROR : Packet Parser is NULL !");
                    return;
                }
            } catch (InterruptedException e) {
                // An interrupt without quit is ignored. With quit set, any strings still cached
                // are left unparsed.
                if (mQuit) {
                    return;
                }
            }
        }
    }
}
