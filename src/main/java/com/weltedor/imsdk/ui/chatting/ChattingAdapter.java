/*
 * Chat message adapter that keeps mItems in ascending timestamp order when sort is called and
 * treats the message id as each item's identity. Adds skip ids already present, and updates change
 * the matching item and notify only its position. The first and last messages skip time divider
 * rows.
 */
package com.weltedor.imsdk.ui.chatting;

import android.text.TextUtils;

import com.weltedor.imsdk.data.entities.ChatMessageEntity;
import com.weltedor.imsdk.data.temporary.ChatUserBean;
import com.weltedor.imsdk.ui.utils.ChatUtils;
import com.weltedor.imsdk.utils.CollectionUtils;
import com.weltedor.imsdk.utils.LogUtils;

import java.util.Collections;
import java.util.Comparator;
import java.util.List;

public class ChattingAdapter extends BaseChattingAdapter {

    /**
     * One comparator instance, reused by every sort call.
     */
    private final MessageComparator mComparator = new MessageComparator();

    @Override
    public boolean exist(String messageId) {
        for (ChatMessageEntity entity : mItems) {
            if (TextUtils.equals(messageId, entity.getMessageId())) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void sort() {
        // Lists with zero or one item are already in order; an exception from the sort is logged
        // and leaves the list as it is.
        if (mItems.size() > 1) {
            try {
                Collections.sort(mItems, mComparator);
            } catch (Exception e) {
                LogUtils.e(TAG, e);
            }
        }
    }

    @Override
    public void addMessageNoUINotify(ChatMessageEntity entity) {
        // A duplicate id is dropped without a notify, and a new one is appended, so sort may be
        // needed afterwards.
        if (exist(entity.getMessageId())) {
            return;
        }
        addEntityNoUINotify(entity);
    }

    @Override
    public void updateMessage(ChatMessageEntity newEntity) {
        if (!CollectionUtils.isListEmpty(mItems)) {
            int i = 0;
            for (ChatMessageEntity entity : mItems) {
                if (TextUtils.equals(entity.getMessageId(), newEntity.getMessageId())) {
                    // 下面这一行，请勿优化，目前的消息实体类是可变类，顾只能这么重新赋值
                    entity.setTbMessage(newEntity.getTbMessage());
                    updateEntity(i);
                    break;
                }
                i++;
            }
        }
    }

    @Override
    public void updateSendState(String messageId, int sendState) {
        if (!CollectionUtils.isListEmpty(mItems)) {
            int i = 0;
            for (ChatMessageEntity entity : mItems) {
                if (TextUtils.equals(entity.getMessageId(), messageId)) {
                    // Changes the send state on the message object of the item already in the
                    // list, then notifies only that position; an unknown id does nothing.
                    entity.getTbMessage().sendState = sendState;
                    // 这里不会报错
                    updateEntity(i);
                    break;
                }
                i++;
            }
        }
    }

    @Override
    public ChatMessageEntity getTopMessage() {
        // Returns the first entry that is not a divider, or null when the list is empty or holds
        // only dividers.
        if (CollectionUtils.isListEmpty(mItems)) {
            return null;
        }
        int size = mItems.size();
        for (int i = 0; i < size; i++) {
            ChatMessageEntity entity = mItems.get(i);
            // skip time divider entries (view type 3000)
            if (entity != null && entity.getViewType() != 3000) {
                return entity;
            }
        }
        return null;
    }

    @Override
    public ChatMessageEntity getLastMessage() {
        if (CollectionUtils.isListEmpty(mItems)) {
            return null;
        }
        // Walks back from the end, down to the first entry, to find the newest non-divider entry.
        int size = mItems.size() - 1;
        for (int i = size; i >= 0; i--) {
            ChatMessageEntity entity = mItems.get(i);
            if (entity != null && entity.getViewType() != 3000) {
                return entity;
            }
        }
        return null;
    }

    @Override
    public void refreshUserInfo(List<ChatUserBean> users) {
        // Returns early when either list is empty, since there is nothing to match.
        if (CollectionUtils.isListEmpty(mItems)) {
            return;
        }
        if (CollectionUtils.isListEmpty(users)) {
            return;
        }
        for (ChatUserBean user : users) {
            String userPin = user.userPin;
            for (int i = 0; i < mItems.size(); i++) {
                // For each user only the first item whose sender matches is notified, because of
                // the break, so later messages from the same sender are not refreshed by this
                // call.
                if (ChatUtils.isSameUser(userPin, mItems.get(i).getSenderId())) {
                    notifyItemChanged(i);
                    break;
                }
            }
        }
    }

    /**
     * Ascending by timestamp: 5 against 3 returns 1, so the older message sorts first; equal
     * timestamps, or an exception, return 0.
     */
    public static class MessageComparator implements Comparator<ChatMessageEntity> {
        @Override
        public int compare(ChatMessageEntity arg0, ChatMessageEntity arg1) {
            try {
                if (arg0.getTimestamp() > arg1.getTimestamp()) {
                    return 1;
                } else if (arg0.getTimestamp() < arg1.getTimestamp()) {
                    return -1;
                }
            } catch (Exception e) {
                LogUtils.e(TAG, "compare()---> ", e);
            }
            return 0;
        }
    }
}
