// Stand-in for the IM cloud service's UI kit (not served here): the kit's entry point. It signs the device
// in, reads conversations through the client, and sends the kit's messages through the client, telling
// the app's send listener before and after.
package io.rong.imkit;

import io.rong.imlib.IRongCallback;
import io.rong.imlib.RongIMClient;
import io.rong.imlib.model.Conversation;
import io.rong.imlib.model.Message;
import io.rong.imlib.model.MessageContent;

import java.util.List;

public class RongIM {

    public interface OnSendMessageListener {
        /** Called before a message is sent; returns the message to send, or null to send nothing. */
        Message onSend(Message message);

        /** Called after the send, with null as the error code when it succeeded. */
        boolean onSent(Message message, SentMessageErrorCode sentMessageErrorCode);
    }

    public enum SentMessageErrorCode {
        PARAMETER_ERROR
    }

    private static final RongIM INSTANCE = new RongIM();
    private OnSendMessageListener mSendMessageListener;

    public static RongIM getInstance() {
        return INSTANCE;
    }

    /**
     * Signs this device in as userId (the app's own user id): messages sent from now on carry it as
     * their sender, and messages others sent to this user meanwhile go to the receive listener.
     */
    public static void connect(String userId) {
        // The kit's connect takes a token issued for the user rather than the user id, and reports
        // success or failure through a callback; this stub takes the id and reports nothing.
        RongIMClient.getInstance().connect(userId);
    }

    public static void setOnReceiveMessageListener(RongIMClient.OnReceiveMessageWrapperListener listener) {
        RongIMClient.setOnReceiveMessageListener(listener);
    }

    public void setSendMessageListener(OnSendMessageListener listener) {
        mSendMessageListener = listener;
    }

    public void getConversationList(RongIMClient.ResultCallback<List<Conversation>> callback,
                                    Conversation.ConversationType... types) {
        RongIMClient.getInstance().getConversationList(callback, types);
    }

    public void sendMessage(Conversation.ConversationType type, String targetId, MessageContent content,
                            String pushContent, String pushData, final IRongCallback.ISendMessageCallback callback) {
        Message message = Message.obtain(targetId, type, content);
        final OnSendMessageListener listener = mSendMessageListener;
        if (listener != null) {
            message = listener.onSend(message);
            if (message == null) return;
        }
        RongIMClient.getInstance().sendMessage(message, pushContent, pushData, new IRongCallback.ISendMessageCallback() {
            @Override
            public void onAttached(Message message) {
                if (callback != null) callback.onAttached(message);
            }

            @Override
            public void onSuccess(Message message) {
                if (listener != null) listener.onSent(message, null);
                if (callback != null) callback.onSuccess(message);
            }

            @Override
            public void onError(Message message, RongIMClient.ErrorCode errorCode) {
                if (listener != null) listener.onSent(message, SentMessageErrorCode.valueOf(errorCode.name()));
                if (callback != null) callback.onError(message, errorCode);
            }
        });
    }
}
