/*
 * Tracks sent packets and tells weakly held listeners about any packet not cancelled within 3
 * seconds. sendDelayedMessage posts a message carrying the packet to a handler on a dedicated
 * background thread, and records it in an LRU cache keyed by packet id. removeMessage looks that
 * record up and withdraws the pending message. If the message fires first, every live observer's
 * onTimeout runs on the background thread while the observer list lock is held. One process-wide
 * instance is obtained through getInstance.
 */
package com.weltedor.imsdk.utils;

import android.os.Handler;
import android.os.HandlerThread;
import android.os.Message;
import android.text.TextUtils;
import android.util.LruCache;

import com.weltedor.imsdk.data.packets.Packet;

import java.io.Serializable;
import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.concurrent.atomic.AtomicInteger;

/**
 * 做超时处理的
 */
public final class TimeoutHandler {
    /**
     * Bound to the background looper, so timeout callbacks never run on the caller's thread.
     */
    private final Handler	mHandler;
    /**
     * Maps a packet id to the Info of its latest send, holding up to 1000 entries. An entry
     * evicted by the LRU can no longer be cancelled, so its timeout fires. Entries are removed
     * only by a successful removeMessage, not when a timeout fires.
     */
    private final LruCache<String,Info> mCache = new LruCache<>(1000);
    /**
     * It is volatile so the double-checked locking in getInstance publishes a fully built
     * instance.
     */
    private static volatile TimeoutHandler mInstance = null;
    /**
     * Holds weak references, so registration does not keep a listener reachable. Every access is
     * guarded by locking this list.
     */
    private final List<WeakReference<ITimeoutListener>> mReferences = new ArrayList<>();
    /**
     * Supplies the message what codes, starting at 1 and incremented once per send.
     */
    private final AtomicInteger mIndex = new AtomicInteger();

    /**
     * 向观察者集合中添加观察者
     * @param observer 观察者
     * @return boolean
     */
    public boolean addObserver(ITimeoutListener observer){
        // Matching uses identity (==), so registering the same observer twice returns false and
        // leaves the list unchanged.
        synchronized (mReferences){
            Iterator<WeakReference<ITimeoutListener>> iterator = mReferences.iterator();
            while(iterator.hasNext()){
                WeakReference<ITimeoutListener> reference = iterator.next();
                if (reference!=null && reference.get()==observer){
                    return false;
                }
            }
            mReferences.add(new WeakReference<>(observer));
            return true;
        }
    }

    /**
     * 从观察者集合中删除观察者
     * @param observer 观察者
     */
    public void removeObserver(ITimeoutListener observer){
        synchronized (mReferences){
            // Removes only the first entry whose referent is the observer. Null entries found on
            // the way are dropped, and i-- stops the element shifted into their slot from being
            // skipped.
            for (int i=0;i<mReferences.size();i++){
                WeakReference<ITimeoutListener> reference = mReferences.get(i);
                if (reference!=null) {
                    if (reference.get()==observer){
                        mReferences.remove(i);
                        return;
                    }
                } else{
                    mReferences.remove(i);
                    i--;
                }
            }
        }
    }

    public static TimeoutHandler getInstance(){
        if (mInstance==null){
            synchronized (TimeoutHandler.class){
                if (mInstance==null){
                    mInstance = new TimeoutHandler();
                }
            }
        }
        return mInstance;
    }

    private TimeoutHandler(){
        // The thread is started once here. release() clears pending messages and observers but
        // does not quit this looper.
        final HandlerThread handlerThread = new HandlerThread("timeout_handler_thread");
        handlerThread.start();
        mHandler = new Handler(handlerThread.getLooper(),(msg)->{
            // Listeners run while holding this lock, so other threads calling addObserver or
            // removeObserver wait until all callbacks finish. A listener must not add or remove
            // observers from onTimeout, because that would modify the list during this iteration.
            synchronized (mReferences){
                final Info _info = (Info)msg.obj;
                for (WeakReference<ITimeoutListener> reference : mReferences){
                    final ITimeoutListener listener = reference == null ? null : reference.get();
                    if (listener != null) {
                        listener.onTimeout(_info.packet);
                    }
                }
            }
            return false;
        });
    }

    /**
     * 发送一条延时消息
     * @param packet 消息
     */
    public synchronized void sendDelayedMessage(Packet packet){
        // Packets without an id are ignored, because the id is the only key removeMessage can use.
        if (packet != null && !TextUtils.isEmpty(packet.id)){
            mIndex.addAndGet(1);
            // The method is synchronized, so the increment and the read give each send its own
            // code; the first send uses 1.
            final int _what = mIndex.get();
            Info info = new Info();
            info.packet = packet;
            info.what = _what;
            // The Info itself is the message obj, so hasMessages and removeMessages match this
            // exact send rather than any message with the same what.
            final Message msg = mHandler.obtainMessage(_what,info);
            mHandler.sendMessageDelayed(msg,3000L);
            // Sending the same id again overwrites the cache entry. The earlier message stays
            // queued, cannot be reached through removeMessage, and still times out.
            mCache.put(packet.id,info);
        }
    }

    /**
     * 取消一条延时消息
     * @param id 消息id
     */
    public synchronized boolean removeMessage(String id){
        if (TextUtils.isEmpty(id)) {
            return false;
        }
        final Info _info = mCache.get(id);
        // The result is false when the id is unknown, evicted, or its timeout has already fired. A
        // fired entry stays in the cache until it is evicted or overwritten.
        if (_info != null && mHandler.hasMessages(_info.what,_info)){
            mHandler.removeMessages(_info.what,_info);
            mCache.remove(id);
            return true;
        }
        return false;
    }

    public void release(){
        // Drops every pending timeout, but the id cache keeps its entries.
        mHandler.removeCallbacksAndMessages(null);
        synchronized (mReferences){
            if (!mReferences.isEmpty()){
                mReferences.clear();
            }
        }
    }

    /**
     * Pairs a packet with the what code of its message, so a cancel can target that exact message.
     */
    private static class Info implements Serializable{
        int what;
        Packet packet;
    }

    /**
     * 超时监听器
     */
    public interface ITimeoutListener{
        /**
         * 当消息超时的时候会被调用该方法，在后台线程调用的
         * @param packet 超时的消息
         */
        void onTimeout(Packet packet);
    }
}
