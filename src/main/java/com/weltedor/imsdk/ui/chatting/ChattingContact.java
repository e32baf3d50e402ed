/*
 * Contract between the chatting screen's presenter and view. The Presenter sets up chat info from
 * the launching Intent, loads user, group and history data, syncs the chat list, and sends text
 * (with @-mentioned users) and images. The View takes the results back as callbacks: title data,
 * history pages with a flag for more, group member count, added or updated messages, and send
 * state per message id.
 */
package com.weltedor.imsdk.ui.chatting;

import android.content.Intent;

import com.weltedor.imsdk.data.entities.ChatMessageEntity;
import com.weltedor.imsdk.data.temporary.ChatUserBean;
import com.weltedor.imsdk.widgets.chattingbottom.AtHelper;

import java.util.List;

public interface ChattingContact {

    interface Presenter {

        void initChattingInfo(Intent intent);

        ChattingInfo getChattingInfo();

        String getCameraPhotoPath();

        void release();

        void loadUserInfo();

        void loadGroupInfo();

        void loadHistory(ChatMessageEntity entity);

        void syncChatList();

        void sendImage(String filePath);

        void sendText(String content, List<AtHelper.AtUser> atUsers);
    }

    interface View {

        void refreshUserInfo(List<ChatUserBean> users);

        ChatMessageEntity getLastMessage();

        void addMessage(ChatMessageEntity entity);

        void updateMessage(ChatMessageEntity entity);

        void onTitleDataReady(String title, String subtitle);

        /**
         * canLoadMore tells the view whether another, older page of history may be requested.
         */
        void onHistoryDataReady(List<ChatMessageEntity> newEntities, boolean canLoadMore);

        void onGroupMemberDataReady(int count);

        void onMessageSent(String messageId, int sendState);

        String _getString(int resId, Object... objects);
    }

}
