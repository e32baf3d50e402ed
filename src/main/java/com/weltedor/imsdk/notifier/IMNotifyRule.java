/*
 * Decides whether a message notification may go out. It rejects one when another passed the time
 * check less than a second earlier, when the session option is muted, or when the current account
 * sent the message. The checks run in a fixed order and stop at the first rejection.
 */
package com.weltedor.imsdk.notifier;

import android.os.Bundle;

import com.weltedor.imsdk.data.tables.TbMessage;
import com.weltedor.imsdk.data.tables.TbOption;
import com.weltedor.imsdk.db.biz.ChatMessageDao;
import com.weltedor.imsdk.db.biz.OptionDao;
import com.weltedor.imsdk.ui.utils.ChatUtils;
import com.weltedor.imsdk.utils.LogUtils;

/**
 * 消息通知规则
 */
public class IMNotifyRule implements INotifyRule {

    private static final long NOTIFY_INTERVAL = 1000;// 通知间隔时长
    /**
     * Static, so the one-second window is shared by all instances; it starts at 0, so the first
     * call passes.
     */
    private static long sLastNotifyTime;// 最后一次通知时间

    private String TAG = IMNotifierWrapper.TAG;

    @Override
    public boolean isRule(String mineKey, String sessionKey, Bundle args) {
        // Runs first and records the time whenever the window has passed, even if a later rule
        // then rejects; a muted message at 0 ms still blocks another session's message at 500 ms.
        if (timeRule()) {
            return false;
        }

        if (shieldRule(mineKey, sessionKey, args)) {
            return false;
        }

        if (sysMsgRule(mineKey, sessionKey, args)) {
            return false;
        }

        if (isSelfMessage(mineKey, sessionKey, args)) {
            return false;
        }

        return true;
    }

    private boolean timeRule() {
        long now = System.currentTimeMillis();
        // The comparison is strict, so a gap of 999 ms is rejected and a gap of exactly 1000 ms
        // passes.
        boolean excludeTime = (now - sLastNotifyTime) < NOTIFY_INTERVAL;
        if (!excludeTime) {
            sLastNotifyTime = now;
        }
        return excludeTime;
    }

    /**
     * 屏蔽消息通知规则
     */
    private boolean shieldRule(String mineKey, String sessionKey, Bundle args) {
        boolean isMute;
        try {
            TbOption option = OptionDao.find(mineKey, sessionKey);
            if (option == null) {
                // A session with no option row, or a lookup that throws, counts as not muted.
                return false;
            }
            isMute = option.isMute;
        } catch (Exception e) {
            LogUtils.e(TAG, e);
            isMute = false;
        }
        return isMute;
    }

    private boolean isSelfMessage(String mineKey, String sessionKey, Bundle args) {
        boolean isSelf;
        try {
            // Uses the message object carried in args and falls back to a lookup by the MSG_ID
            // string; with neither, the message counts as someone else's.
            TbMessage message = (TbMessage) args.getSerializable(INotifier.OBJ_CHAT_MESSAGE);
            if (message == null) {
                message = ChatMessageDao.find(mineKey, args.getString(INotifier.MSG_ID));
            }
            if (message == null) {
                return false;
            }
            isSelf = ChatUtils.isSameUser(message.senderId, mineKey);
        } catch (Exception e) {
            LogUtils.e(TAG, e);
            isSelf = false;
        }
        return isSelf;
    }

    /**
     * 系统消息屏蔽规则
     */
    private boolean sysMsgRule(String mineKey, String sessionKey, Bundle args) {
        return false;
    }

}
