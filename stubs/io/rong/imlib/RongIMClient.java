// Stand-in for the IM cloud service's client library (not served here): this device is the whole service.
// Every message sent is kept in memory; each user sees the conversations they are part of, and a user
// who connects on this device receives (offline) the messages others sent them meanwhile. There is no
// group membership here: every user is in every group that has messages. Callbacks run at once, on the
// caller's thread.
package io.rong.imlib;

import android.net.Uri;
import android.text.TextUtils;

import io.rong.imlib.model.Conversation;
import io.rong.imlib.model.Message;
import io.rong.imlib.model.MessageContent;
import io.rong.message.ImageMessage;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

public class RongIMClient {

    public enum ErrorCode {
        PARAMETER_ERROR(-1, "parameter error");

        private final int value;
        private final String message;

        ErrorCode(int value, String message) {
            this.value = value;
            this.message = message;
        }

        public int getValue() {
            return value;
        }

        public String getMessage() {
            return message;
        }
    }

    public abstract static class ResultCallback<T> {
        public abstract void onSuccess(T t);

        public abstract void onError(ErrorCode e);
    }

    public abstract static class SendImageMessageCallback {
        public abstract void onAttached(Message message);

        public abstract void onError(Message message, ErrorCode code);

        public abstract void onSuccess(Message message);

        public abstract void onProgress(Message message, int progress);
    }

    public abstract static class OnReceiveMessageWrapperListener {
        /**
         * @param left    messages still to come in this delivery
         * @param hasPackage whether more messages are waiting on the service
         * @param offline whether the message was sent while this user was not connected
         * @return whether the message was handled
         */
        public abstract boolean onReceived(Message message, int left, boolean hasPackage, boolean offline);
    }

    private static final RongIMClient INSTANCE = new RongIMClient();
    private static OnReceiveMessageWrapperListener sReceiveListener;

    /** Every message as its sender sent it, oldest first; a message's id is its index + 1. */
    private final List<Message> mMessages = new ArrayList<>();
    /** Per user, the id of the last message delivered to them. */
    private final Map<String, Integer> mDelivered = new HashMap<>();
    /** Per user and conversation, the id of the last message they read. */
    private final Map<String, Integer> mRead = new HashMap<>();
    private String mCurrentUserId = "";

    public static RongIMClient getInstance() {
        return INSTANCE;
    }

    public static void setOnReceiveMessageListener(OnReceiveMessageWrapperListener listener) {
        sReceiveListener = listener;
    }

    /**
     * Signs this device in as userId: messages sent from now on carry it as their sender, and the
     * messages others sent to this user since their last connection go to the receive listener.
     */
    public void connect(String userId) {
        List<Message> waiting = new ArrayList<>();
        synchronized (this) {
            mCurrentUserId = userId == null ? "" : userId;
            Integer delivered = mDelivered.get(mCurrentUserId);
            int from = delivered == null ? 0 : delivered;
            for (int i = from; i < mMessages.size(); i++) {
                Message seen = view(mMessages.get(i));
                if (seen != null && seen.getMessageDirection() == Message.MessageDirection.RECEIVE) {
                    waiting.add(seen);
                }
            }
            mDelivered.put(mCurrentUserId, mMessages.size());
        }
        OnReceiveMessageWrapperListener listener = sReceiveListener;
        if (listener == null) return;
        for (int i = 0; i < waiting.size(); i++) {
            listener.onReceived(waiting.get(i), waiting.size() - 1 - i, false, true);
        }
    }

    public void sendMessage(Conversation.ConversationType type, String targetId, MessageContent content,
                            String pushContent, String pushData, IRongCallback.ISendMessageCallback callback) {
        sendMessage(Message.obtain(targetId, type, content), pushContent, pushData, callback);
    }

    public void sendMessage(Message message, String pushContent, String pushData,
                            IRongCallback.ISendMessageCallback callback) {
        if (!valid(message)) {
            if (callback != null) callback.onError(message, ErrorCode.PARAMETER_ERROR);
            return;
        }
        Message stored = store(message);
        if (callback != null) {
            callback.onAttached(stored);
            callback.onSuccess(stored);
        }
    }

    /** The picture is "uploaded" at once: its remote url is its local uri on this device. */
    public void sendImageMessage(Conversation.ConversationType type, String targetId, MessageContent content,
                                 String pushContent, String pushData, SendImageMessageCallback callback) {
        Message message = Message.obtain(targetId, type, content);
        if (!valid(message) || !(content instanceof ImageMessage)) {
            if (callback != null) callback.onError(message, ErrorCode.PARAMETER_ERROR);
            return;
        }
        ImageMessage image = (ImageMessage) content;
        Uri local = image.getLocalUri() != null ? image.getLocalUri() : image.getThumUri();
        if (image.getMediaUrl() == null) image.setMediaUrl(local);
        Message stored = store(message);
        if (callback != null) {
            callback.onAttached(stored);
            callback.onProgress(stored, 100);
            callback.onSuccess(stored);
        }
    }

    /**
     * Newest first: the count messages of the conversation older than oldestMessageId, or the newest
     * ones when oldestMessageId is not above 0.
     */
    public void getHistoryMessages(Conversation.ConversationType type, String targetId, int oldestMessageId,
                                   int count, ResultCallback<List<Message>> callback) {
        if (type == null || TextUtils.isEmpty(targetId) || count <= 0) {
            callback.onError(ErrorCode.PARAMETER_ERROR);
            return;
        }
        List<Message> result = new ArrayList<>();
        synchronized (this) {
            for (int i = mMessages.size() - 1; i >= 0 && result.size() < count; i--) {
                Message seen = view(mMessages.get(i));
                if (seen == null || seen.getConversationType() != type || !targetId.equals(seen.getTargetId())) continue;
                if (oldestMessageId > 0 && seen.getMessageId() >= oldestMessageId) continue;
                result.add(seen);
            }
        }
        callback.onSuccess(result);
    }

    /** The conversation, or null when it has no message yet. */
    public void getConversation(Conversation.ConversationType type, String targetId, ResultCallback<Conversation> callback) {
        if (type == null || TextUtils.isEmpty(targetId)) {
            callback.onError(ErrorCode.PARAMETER_ERROR);
            return;
        }
        Conversation found = null;
        for (Conversation conversation : conversations(type)) {
            if (targetId.equals(conversation.getTargetId())) found = conversation;
        }
        callback.onSuccess(found);
    }

    /** The signed-in user's conversations of the given types (all when none given), latest first. */
    public void getConversationList(ResultCallback<List<Conversation>> callback, Conversation.ConversationType... types) {
        callback.onSuccess(conversations(types));
    }

    /** Marks every message of the conversation read by the signed-in user. */
    public synchronized void clearMessagesUnreadStatus(Conversation.ConversationType type, String targetId) {
        mRead.put(readKey(type, targetId), mMessages.size());
    }

    private static boolean valid(Message message) {
        return message.getConversationType() != null && !TextUtils.isEmpty(message.getTargetId())
                && message.getContent() != null;
    }

    private synchronized Message store(Message message) {
        message.setMessageId(mMessages.size() + 1);
        message.setSenderUserId(mCurrentUserId);
        message.setMessageDirection(Message.MessageDirection.SEND);
        message.setSentTime(System.currentTimeMillis());
        mMessages.add(message);
        return message.copy(message.getTargetId(), Message.MessageDirection.SEND);
    }

    /** The message as the signed-in user sees it, or null when it is not theirs. */
    private Message view(Message sent) {
        boolean mine = mCurrentUserId.equals(sent.getSenderUserId());
        if (sent.getConversationType() == Conversation.ConversationType.PRIVATE) {
            if (mine) return sent.copy(sent.getTargetId(), Message.MessageDirection.SEND);
            if (mCurrentUserId.equals(sent.getTargetId())) {
                return sent.copy(sent.getSenderUserId(), Message.MessageDirection.RECEIVE);
            }
            return null;
        }
        return sent.copy(sent.getTargetId(), mine ? Message.MessageDirection.SEND : Message.MessageDirection.RECEIVE);
    }

    private String readKey(Conversation.ConversationType type, String targetId) {
        return mCurrentUserId + "\n" + type + "\n" + targetId;
    }

    private synchronized List<Conversation> conversations(Conversation.ConversationType... types) {
        List<Conversation.ConversationType> wanted = types == null || types.length == 0
                ? Arrays.asList(Conversation.ConversationType.values()) : Arrays.asList(types);
        // Newest message first, so each conversation is met first at its latest message and the
        // map keeps them latest first.
        Map<String, Conversation> byKey = new LinkedHashMap<>();
        for (int i = mMessages.size() - 1; i >= 0; i--) {
            Message seen = view(mMessages.get(i));
            if (seen == null || !wanted.contains(seen.getConversationType())) continue;
            String key = readKey(seen.getConversationType(), seen.getTargetId());
            Conversation conversation = byKey.get(key);
            if (conversation == null) {
                conversation = new Conversation(seen.getConversationType(), seen.getTargetId());
                conversation.setLatestMessage(seen);
                byKey.put(key, conversation);
            }
            Integer read = mRead.get(key);
            if (seen.getMessageDirection() == Message.MessageDirection.RECEIVE
                    && seen.getMessageId() > (read == null ? 0 : read)) {
                conversation.setUnreadMessageCount(conversation.getUnreadMessageCount() + 1);
            }
        }
        List<Conversation> result = new ArrayList<>(byKey.values());
        return result;
    }
}
