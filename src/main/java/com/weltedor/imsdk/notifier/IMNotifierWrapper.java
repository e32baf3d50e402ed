/*
 * Wraps another notifier and checks an optional rule before passing each notification through.
 * With no rule set, every call is forwarded; a rejected call is logged and returns false without
 * reaching the wrapped notifier.
 */
package com.weltedor.imsdk.notifier;

import android.content.Context;
import android.os.Bundle;

import com.weltedor.imsdk.utils.LogUtils;

/**
 * 消息通知包装器
 */
public class IMNotifierWrapper implements INotifier {

    public static final String TAG = IMNotifierWrapper.class.getSimpleName();

    private final INotifier mINotifier;
    /**
     * May stay null or be replaced at any time; isRule reads it again on each notify.
     */
    private INotifyRule mINotifyRule;

    public IMNotifierWrapper(INotifier notifier) {
        this.mINotifier = notifier;
    }

    /**
     * 设置消息通知规则
     */
    public void setINotifyRule(INotifyRule rule) {
        this.mINotifyRule = rule;
    }

    @Override
    public Context getContext() {
        return this.mINotifier.getContext();
    }

    @Override
    public boolean notify(String myKey, String sessionKey, Bundle args) {
        if (isRule(myKey, sessionKey, args)) {
            return mINotifier.notify(myKey, sessionKey, args);
        } else {
            LogUtils.i(TAG, ">>>>>>> 消息通知 im内部进行拦截，不进行通知。" + "myKey:" + myKey + ", sessionKey:" + sessionKey);
            return false;
        }
    }

    private boolean isRule(String myKey, String sessionKey, Bundle args) {
        if (mINotifyRule == null) {
            return true;
        }

        return mINotifyRule.isRule(myKey, sessionKey, args);
    }

}
