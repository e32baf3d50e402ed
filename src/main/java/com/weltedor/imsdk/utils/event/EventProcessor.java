/*
 * Keeps one process-wide list of listeners and forwards each notifyUpdated call to every live
 * listener whose getKey matches the key, ignoring case. Listeners are held through weak
 * references, so a caller must keep its own strong reference or the listener may be collected and
 * stop receiving events. Every access to the list is synchronized on the list itself.
 */
package com.weltedor.imsdk.utils.event;

import android.text.TextUtils;

import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.List;

public class EventProcessor {

    private final List<WeakReference<OnEventListener>>mOnContentUpdateListeners=new ArrayList<>();
    /**
     * volatile so the double-checked lock in getInstance never hands out a partly constructed
     * instance.
     */
    private static volatile EventProcessor mInstance;

    public static EventProcessor getInstance(){
        if(mInstance==null){
            synchronized (EventProcessor.class){
                if(mInstance==null){
                    mInstance=new EventProcessor();
                }
            }
        }
        return mInstance;
    }

    public  boolean register(OnEventListener listener) {
        synchronized (mOnContentUpdateListeners) {
                for(WeakReference<OnEventListener> mOnContentUpdateListener : mOnContentUpdateListeners){
                    // Duplicates are found by identity, not equals, so registering the same object
                    // twice returns false and keeps one entry.
                    if (mOnContentUpdateListener != null && mOnContentUpdateListener.get() == listener) {
                        return false;
                    }
                }

                mOnContentUpdateListeners.add(new WeakReference<>(listener));
                return true;
        }
    }

    public  void unregister(OnEventListener listener) {
        final List<WeakReference<OnEventListener>>widgetContentUpdateListeners=mOnContentUpdateListeners;
        synchronized (widgetContentUpdateListeners) {
                for (int i = 0; i < widgetContentUpdateListeners.size(); i++) {
                    WeakReference<OnEventListener> weakReference = widgetContentUpdateListeners.get(i);
                    if (weakReference != null) {
                        if (weakReference.get() == listener) {
                            widgetContentUpdateListeners.remove(i);
                            break;
                        }
                    } else {
                        widgetContentUpdateListeners.remove(i);
                        // Step back after the removal so the element that shifted into slot i is
                        // not skipped.
                        i--;
                    }
                }
        }
    }

    /**
     * 有更新
     */
    public void notifyUpdated(String key, Object... args) {
        if(TextUtils.isEmpty(key)) {
            return;
        }
        synchronized (mOnContentUpdateListeners){
               // Iterates a copy, so a listener that registers or unregisters inside onEvent (this
               // thread already holds the lock) does not disturb the loop.
               for(WeakReference<OnEventListener>weakReference:new ArrayList<>(mOnContentUpdateListeners)){
                   OnEventListener listener = weakReference == null ? null : weakReference.get();
                   if(listener==null) {
                       continue;
                   }
                   // get() is called once and held, so the listener stays reachable for this call.
                   if(key.equalsIgnoreCase(listener.getKey())) {
                       listener.onEvent(args);
                   }
               }
        }

    }



}
