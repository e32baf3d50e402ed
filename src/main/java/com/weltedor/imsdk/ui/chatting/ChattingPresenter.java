/*
 * Drives one chat screen: it reads the session keys from the launching Intent, loads title, member
 * and message data from the local cache and database (and from the network), sends text and image
 * messages, and forwards incoming packet events to the view. Long work runs through
 * DDThreadFactory worker threads and the results are pushed back through ChattingContact.View
 * callbacks. The view is shared state that release() sets to null, so most callbacks copy mView
 * into a local or null-check it first. Call initChattingInfo before any load or send, because
 * every query and send parameter is keyed on the pin, sessionPin and sessionId it fills in.
 */
package com.weltedor.imsdk.ui.chatting;

import android.content.Context;
import android.content.Intent;
import android.database.Cursor;
import android.net.Uri;
import android.support.v4.app.Fragment;
import android.text.TextUtils;

import com.weltedor.imsdk.cache.IMCache;
import com.weltedor.imsdk.data.entities.ChatMessageEntity;
import com.weltedor.imsdk.data.packets.up.WsChatMessageUp;
import com.weltedor.imsdk.data.pojos.UserPojo;
import com.weltedor.imsdk.data.tables.TbGroup;
import com.weltedor.imsdk.data.tables.TbMessage;
import com.weltedor.imsdk.data.tables.TbSession;
import com.weltedor.imsdk.data.tables.TbUser;
import com.weltedor.imsdk.data.temporary.ChatUserBean;
import com.weltedor.imsdk.db.biz.ChatListDao;
import com.weltedor.imsdk.db.biz.ChatMessageDao;
import com.weltedor.imsdk.http.GroupRequest;
import com.weltedor.imsdk.http.HttpListener;
import com.weltedor.imsdk.http.UserRequest;
import com.weltedor.imsdk.ui.utils.ChatUtils;
import com.weltedor.imsdk.ui.utils.message.SendHelper;
import com.weltedor.imsdk.ui.utils.message.SendParam;
import com.weltedor.imsdk.ui.utils.message.impl.SimpleSendListener;
import com.weltedor.imsdk.utils.CollectionUtils;
import com.weltedor.imsdk.utils.Utils;
import com.weltedor.imsdk.utils.event.EventProcessor;
import com.weltedor.imsdk.utils.event.EventUtils;
import com.weltedor.imsdk.utils.event.OnEventListener;
import com.weltedor.imsdk.utils.event.PacketDownListener;
import com.weltedor.imsdk.utils.thread.DDThreadFactory;
import com.weltedor.imsdk.widgets.chattingbottom.AtHelper;

import io.rong.imkit.R;

import java.util.ArrayList;
import java.util.List;

public class ChattingPresenter implements ChattingContact.Presenter {

    /**
     * Holds the session keys (mode, pin, sessionPin, sessionId) that every query, send and event
     * filter in this presenter reads.
     */
    private final ChattingInfo mChattingInfo = new ChattingInfo();

    private final IMCache mIMCache = IMCache.getInst();

    private final EventProcessor mEventProcessor = EventProcessor.getInstance();

    private ChattingContact.View mView;

    /**
     * Null until the camera event arrives; it is only stored here, and getCameraPhotoPath returns
     * it.
     */
    private String mCameraPhotoPath;

    public ChattingPresenter(ChattingContact.View view) {
        mView = view;
        // The listener fields declared further down are instance initializers, so they are already
        // set when this runs and are never registered as null. Registration lasts until release()
        // is called.
        registerEvent();
    }

    private void registerEvent() {
        mEventProcessor.register(mPacketDownListener);
        mEventProcessor.register(mAlbumListener);
        mEventProcessor.register(mCameraListener);
    }

    @Override
    public ChattingInfo getChattingInfo() {
        return mChattingInfo;
    }

    @Override
    public void initChattingInfo(Intent intent) {
        // A missing "mode" extra defaults to 0, and that value then decides group or private
        // handling through ChatUtils.isGroupChat.
        mChattingInfo.mode = intent.getIntExtra("mode", 0);
        mChattingInfo.pin = intent.getStringExtra("pin");
        mChattingInfo.sessionPin = intent.getStringExtra("sessionPin");
        // Passes the own pin as both the owner and the looked-up user, so this is the current
        // user's own record.
        mChattingInfo.myInfo = mIMCache.getUserInfo(mChattingInfo.pin, mChattingInfo.pin, true);
        // The session id is derived from the two pins rather than read from the Intent, so the
        // same pin pair always maps to the same session in the database.
        mChattingInfo.sessionId = ChatUtils.getSessionId(mChattingInfo.pin, mChattingInfo.sessionPin);
    }

    @Override
    public void loadUserInfo() {
        DDThreadFactory.runInWorkThread(() -> {
            TbUser tbUser = mIMCache.getUserInfo(mChattingInfo.pin, mChattingInfo.sessionPin, true);
            // With no cached user, a bare TbUser that has only the pins set still gives the title
            // a value, so the view always receives a title call.
            if (tbUser == null) {
                tbUser = new TbUser();
                tbUser.myPin = mChattingInfo.pin;
                tbUser.userPin = mChattingInfo.sessionPin;
            }
            // A local copy is used because release() can null mView on another thread between the
            // check and the call.
            ChattingContact.View view = mView;
            if (view != null) {
                view.onTitleDataReady(ChatUtils.getShowName(tbUser), "");
            }
            // The network refresh starts only after the cached title has been shown, so the cached
            // name appears first and the fetched one can replace it.
            loadUserInfoNet();
        });
    }

    private void loadUserInfoNet() {
        UserRequest.reqInfo(mChattingInfo.pin, mChattingInfo.sessionPin, new HttpListener<UserPojo>() {
            @Override
            public void onSucceed(UserPojo result) {
                // Reads the cache again instead of using result, so the title shown is whatever
                // the cache holds after the request.
                TbUser tbUser = mIMCache.getUserInfo(mChattingInfo.pin, mChattingInfo.sessionPin, true);
                if (mView != null && tbUser != null) {
                    mView.onTitleDataReady(ChatUtils.getShowName(tbUser), "");
                }
            }

            @Override
            public void onFailed(Throwable e) {
            }
        });
    }

    @Override
    public void loadGroupInfo() {
        DDThreadFactory.runInWorkThread(() -> {
            TbGroup tbGroup = mIMCache.getGroupInfo(mChattingInfo.pin, mChattingInfo.sessionPin, true);

            // As with users, an uncached group falls back to a TbGroup that carries only the ids,
            // so the title and subtitle are still built.
            if (tbGroup == null) {
                tbGroup = new TbGroup();
                tbGroup.myPin = mChattingInfo.pin;
                tbGroup.groupId = mChattingInfo.sessionPin;
            }

            if (mView != null) {
                // Empty scores are replaced with "--" on the object itself before formatting, so
                // the subtitle always has both parts, for example the official comment text with
                // "--", two spaces, then the group comment text.
                if (TextUtils.isEmpty(tbGroup.avgScore)) {
                    tbGroup.avgScore = "--";
                }
                String subTitle = mView._getString(R.string.imsdk_text_official_comment, tbGroup.avgScore);
                if (TextUtils.isEmpty(tbGroup.groupScore)) {
                    tbGroup.groupScore = "--";
                }
                subTitle += "  " + mView._getString(R.string.imsdk_text_group_comment, tbGroup.groupScore);
                mView.onTitleDataReady(ChatUtils.getShowName(tbGroup), subTitle);
            }
        });
        // Issued from the calling thread right away, so it runs alongside the cache lookup above
        // and not after it.
        GroupRequest.reqGroupMembers(mChattingInfo.pin, mChattingInfo.sessionPin, new HttpListener<List<ChatUserBean>>() {
            @Override
            public void onSucceed(List<ChatUserBean> members) {
                if (mView == null) {
                    return;
                }
                // The view gets the member list even when it is empty or null, but the member
                // count is reported only for a non-empty list.
                mView.refreshUserInfo(members);

                if (!CollectionUtils.isListEmpty(members)) {
                    mView.onGroupMemberDataReady(members.size());
                }
            }

            @Override
            public void onFailed(Throwable e) {
            }
        });
    }

    @Override
    public void loadHistory(ChatMessageEntity anchor) {
        DDThreadFactory.runInWorkThread(() -> {
            // A null anchor means the first page. For group chats, that is when the server history
            // is also requested, and its success reloads the first page again.
            if (anchor == null) {
                if (ChatUtils.isGroupChat(mChattingInfo.mode)) {
                    reqGroupChatHistory();
                }
            }
            List<ChatMessageEntity> history = loadLocalHistory(anchor);
            // A non-null anchor means an older page, which the view adds to the top. The first
            // page replaces what is shown.
            notifyHistoryReady(history, anchor != null);
            updateReadState();
        });
    }

    private void notifyHistoryReady(List<ChatMessageEntity> history, boolean isAddToTop) {
        ChattingContact.View view = mView;
        if (view != null) {
            view.onHistoryDataReady(history, isAddToTop);
        }
    }

    private List<ChatMessageEntity> loadLocalHistory(ChatMessageEntity anchor) {
        List<ChatMessageEntity> messageEntities = new ArrayList<>();

        // Loads at most 10 stored messages for this session, positioned relative to the anchor.
        List<TbMessage> historyList = ChatMessageDao.loadHistory(mChattingInfo.pin, mChattingInfo.sessionId, anchor, 10);

        if (!CollectionUtils.isListEmpty(historyList)) {
            for (TbMessage tbMessage : historyList) {
                ChatMessageEntity entity = new ChatMessageEntity();
                entity.setTbMessage(tbMessage);
                // Each row is wrapped in an entity and given its sender's details before the view
                // sees it.
                ChatUtils.fillUserInfo(entity);
                messageEntities.add(entity);
            }
        }

        return messageEntities;
    }

    private void reqGroupChatHistory() {
        GroupRequest.reqGroupChatHistory(mChattingInfo.pin, mChattingInfo.sessionPin, new HttpListener<Object>() {
            @Override
            public void onSucceed(Object result) {
                // Called after the server history arrives: it reloads the newest local page with a
                // null anchor and no top insertion, then marks the session read again.
                List<ChatMessageEntity> history = loadLocalHistory(null);
                notifyHistoryReady(history, false);
                updateReadState();
            }

            @Override
            public void onFailed(Throwable e) {
            }
        });
    }

    private void updateReadState() {
        DDThreadFactory.runInWorkThread(() -> {
            // Marks every message in the session as read, then asks the chat list to reload so its
            // unread state follows.
            ChatMessageDao.readBySession(mChattingInfo.pin, mChattingInfo.sessionId);
            notifyReloadChatList();
        });
    }

    @Override
    public void sendText(String textContent, List<AtHelper.AtUser> atUsers) {
        SendParam sendParam = createParamBase()
                .setContent(textContent)
                .setType("text")
                .build();
        // Text messages reach the view only in onSent, so nothing is shown until the send helper
        // reports it sent.
        SendHelper.getInstance().send(sendParam, new SimpleSendListener() {
            @Override
            public void onSent(TbMessage tbMessage, WsChatMessageUp wsChatMessageUp, ChatMessageEntity messageEntity) {
                if (mView != null) {
                    mView.addMessage(messageEntity);
                }
            }
        });
    }

    @Override
    public void sendImage(String path) {
        // Empty or null paths are dropped here, which also covers a compression result that comes
        // back empty.
        if (TextUtils.isEmpty(path)) {
            return;
        }
        SendParam sendParam = createParamBase()
                .setImageLocalPath(path)
                .setType("image")
                .build();
        // Images are shown as soon as the message is created, and the same entity is updated in
        // place once it is sent.
        SendHelper.getInstance().send(sendParam, new SimpleSendListener() {
            @Override
            public void onCreate(TbMessage tbMessage, ChatMessageEntity messageEntity) {
                if (mView != null) {
                    mView.addMessage(messageEntity);
                }
            }

            @Override
            public void onSent(TbMessage tbMessage, WsChatMessageUp wsChatMessageUp, ChatMessageEntity messageEntity) {
                if (mView != null) {
                    mView.updateMessage(messageEntity);
                }
            }
        });
    }

    /**
     * Each call makes a new message id, so every send gets its own id. The sender is always the
     * own pin and the receiver the session pin.
     */
    private SendParam.Builder createParamBase() {
        return new SendParam.Builder()
                .setMyPin(mChattingInfo.pin)
                .setUserPin(mChattingInfo.sessionPin)
                .setSessionId(mChattingInfo.sessionId)
                .setSessionType(mChattingInfo.mode)
                .setMessageId(ChatUtils.createMsgId())
                .setSenderId(mChattingInfo.pin)
                .setReceiverId(mChattingInfo.sessionPin);
    }

    @Override
    public void syncChatList() {
        ChattingContact.View view = mView;
        if (view == null) {
            return;
        }
        // The last message is read from the view on the calling thread, before the worker runs.
        // With no messages, the chat list is left untouched.
        ChatMessageEntity lastMessage = view.getLastMessage();
        if (lastMessage == null) {
            return;
        }
        DDThreadFactory.runInWorkThread(() -> {
            TbSession tbSession = ChatListDao.find(mChattingInfo.pin, mChattingInfo.sessionId);
            // A session row that does not exist yet is created from the chat info, so the first
            // sent or received message also creates the chat list entry.
            if (tbSession == null) {
                tbSession = new TbSession().fillByChattingInfo(mChattingInfo);
            }
            tbSession.messageId = lastMessage.getMessageId();
            ChatListDao.saveOrUpdate(mChattingInfo.pin, tbSession);
            notifyReloadChatList();
        });
    }

    @Override
    public String getCameraPhotoPath() {
        return mCameraPhotoPath;
    }

    private void notifyReloadChatList() {
        // Sends the mode with the event, so listeners can tell which kind of chat list to reload.
        EventProcessor.getInstance().notifyUpdated("event_reload_chat_list", mChattingInfo.mode);
    }

    @Override
    public void release() {
        // Nulling the view first makes any callback still in flight skip its view update.
        // Unregistering stops later packets and picker results from reaching this presenter.
        mView = null;
        mEventProcessor.unregister(mPacketDownListener);
        mEventProcessor.unregister(mAlbumListener);
        mEventProcessor.unregister(mCameraListener);
    }

    private final PacketDownListener mPacketDownListener = new PacketDownListener() {
        @Override
        public void doAction(String action, Object data) {
            if (EventUtils.equalsAction(action, "event_chat_message_down")) {
                // The cast relies on each action's payload type: a TbMessage for a downloaded
                // message, and a message id String for signed and timeout.
                dealMessageDown((TbMessage) data);
            } else if (EventUtils.equalsAction(action, "event_chat_message_signed")) {
                dealMessageSigned((String) data);
            } else if (EventUtils.equalsAction(action, "event_chat_message_timeout")) {
                dealSendTimeout((String) data);
            }
        }
    };

    private void dealMessageDown(TbMessage tbMessage) {
        // Packets for other sessions are ignored, so only messages of the open chat are shown and
        // marked read.
        if (!TextUtils.equals(tbMessage.sessionId, mChattingInfo.sessionId)) {
            return;
        }
        ChatMessageEntity entity = new ChatMessageEntity();
        entity.setTbMessage(tbMessage);
        ChatUtils.fillUserInfo(entity);
        ChattingContact.View view = mView;
        if (view != null) {
            view.addMessage(entity);
        }
        DDThreadFactory.runInWorkThread(() ->
                ChatMessageDao.readByMessageId(tbMessage.myPin, tbMessage.messageId));
    }

    private void dealSendTimeout(String messageId) {
        ChattingContact.View view = mView;
        if (view != null) {
            // Reports the timeout to the view as status 3 for that message id, where a signed
            // message reports 2.
            view.onMessageSent(messageId, 3);
        }
    }

    private void dealMessageSigned(String messageId) {
        ChattingContact.View view = mView;
        if (view != null) {
            view.onMessageSent(messageId, 2);
        }
    }

    private final OnEventListener mAlbumListener = new OnEventListener() {
        @Override
        public void onEvent(Object... params) {
            if (params == null || !(params[0] instanceof String)) {
                return;
            }
            String uriOrPath = (String) params[0];
            // GIF images are sent without compression
            if (uriOrPath.startsWith("content:") && mView instanceof Fragment) {
                Context context = ((Fragment) mView).getContext();
                Uri uri = Uri.parse(uriOrPath);
                Cursor cursor = context.getContentResolver().query(uri, null, null, null, null);
                if (cursor != null && cursor.moveToFirst()) {
                    int nameIndex = cursor.getColumnIndex("_display_name");
                    String name = nameIndex >= 0 ? cursor.getString(nameIndex) : null;
                    // The GIF check uses the provider's display name, since a content URI has no
                    // file extension. A missing name counts as not GIF and is compressed.
                    if (name == null || !name.endsWith(".gif")) {
                        uriOrPath = Utils.compress(context, uri);
                    }
                }
                // If the cursor is empty, no compression happens and the raw content URI string is
                // sent on as the path.
                if (cursor != null) {
                    cursor.close();
                }
            } else if (!uriOrPath.endsWith(".gif")) {
                // For file paths the extension decides: "/sdcard/a.gif" is sent as is, while
                // "/sdcard/a.jpg" is replaced by the compressed file's path.
                uriOrPath = Utils.compress(uriOrPath);
            }

            sendImage(uriOrPath);
        }

        @Override
        public String getKey() {
            return "event_notify_album_callback";
        }
    };

    private final OnEventListener mCameraListener = new OnEventListener() {
        @Override
        public void onEvent(Object... params) {
            if (params == null || !(params[0] instanceof String)) {
                return;
            }
            // Only records the captured photo path. Nothing is sent here, and the stored value can
            // be read later through getCameraPhotoPath.
            mCameraPhotoPath = (String) params[0];
        }

        @Override
        public String getKey() {
            return "event_notify_camera_callback";
        }
    };
}
