/*
 * Single entry point for sending a message. send moves the work onto a worker thread, picks a
 * SendStrategy by the param's type string and hands it the params and listener. Strategies are
 * created on first use and cached in mMap keyed by type, so later sends of the same type reuse one
 * instance.
 */
package com.weltedor.imsdk.ui.utils.message;

import android.text.TextUtils;

import com.weltedor.imsdk.ui.utils.message.impl.ImageMessageImpl;
import com.weltedor.imsdk.ui.utils.message.impl.TextMessageImpl;
import com.weltedor.imsdk.utils.thread.DDThreadFactory;

import java.util.HashMap;
import java.util.Map;

/**
 * 消息发送辅助类，使用本工具类进行消息的发送
 */
public class SendHelper {

    private static volatile SendHelper mInstance;
    private final Map<String, SendStrategy> mMap = new HashMap<>();

    private SendHelper() {
    }

    public static SendHelper getInstance() {
        if (mInstance == null) {
            mInstance = new SendHelper();
        }
        return mInstance;
    }

    /**
     * 发送消息
     *
     * @param params   发送参数
     * @param listener 发送回调
     */
    public void send(SendParam params, OnSendListener listener) {
        // The caller returns at once; the null check, the strategy lookup and the strategy's own
        // work all run on the worker thread.
        DDThreadFactory.runInWorkThread(() -> {
            if (params == null) {
                return;
            }
            SendStrategy strategy = get(params.getType());
            // Types other than "text" and "image" get no strategy, so the send is dropped silently
            // and the listener is never called.
            if (strategy == null) {
                return;
            }
            strategy.send(params, listener);
        });
    }

    private SendStrategy get(String type) {
        SendStrategy strategy = mMap.get(type);
        if (strategy != null) {
            return strategy;
        }
        if (TextUtils.equals(type, "text")) {
            strategy = new TextMessageImpl();
        } else if (TextUtils.equals(type, "image")) {
            strategy = new ImageMessageImpl();
        }
        mMap.put(type, strategy);
        return strategy;
    }


}
