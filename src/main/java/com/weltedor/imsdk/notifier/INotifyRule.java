package com.weltedor.imsdk.notifier;

import android.os.Bundle;

/**
 * 描述：通知判断规则
 */
public interface INotifyRule {
    /**
     * 规则判断
     *
     * @param mineKey    当前登录的账号
     * @param sessionKey 会话键
     * @param args 通知参数
     * @return true：进行通知，false：不进行通知
     */
    boolean isRule(String mineKey, String sessionKey, Bundle args);
}
