/*
 * Fills BaseNotifier's hooks for chat messages: the texts come from the sender and content extras
 * in the args bundle, a tap opens the chat screen for the session, and the app logo serves as both
 * icons. Sound comes from the device's default notification ringtone Uri, with resource id 0 as
 * the fallback when no Uri is returned.
 */
package com.weltedor.imsdk.notifier;

import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;
import android.media.RingtoneManager;
import android.net.Uri;
import android.os.Bundle;

import com.weltedor.imsdk.ui.IMUI;
import com.weltedor.imsdk.ui.utils.ChatUtils;

import io.rong.imkit.R;

public class UINotifier extends BaseNotifier {

    public UINotifier(Context context) {
        super(context);
    }

    /**
     * 指定通知打开后动作的事件
     *
     * @param context
     * @param args
     */
    @Override
    protected PendingIntent getPendingIntent(Context context, String mineKey, String sessionKey, Bundle args) {
        // A request code derived from the session gives each session its own PendingIntent, so
        // FLAG_UPDATE_CURRENT only replaces the extras of the same session's notification.
        Intent chatAction = IMUI.createChattingIntent(context, mineKey, sessionKey, args.getInt(CONVERSATION_TYPE));
        int requestCode = (mineKey + ":" + sessionKey).hashCode();
        return PendingIntent.getActivity(context, requestCode, chatAction, PendingIntent.FLAG_UPDATE_CURRENT);
    }

    @Override
    protected String getTitle(String pin, String sessionKey, Bundle args) {
        // Group chats get a fixed title; one-to-one chats name the sender, so sender pin u1 gives
        // [来自u1的消息].
        if (ChatUtils.isGroupChat(args.getInt(CONVERSATION_TYPE))) {
            return "群聊消息";
        } else {
            return String.format("[来自%s的消息]", args.getString(SENDER_PIN));
        }
    }

    @Override
    protected CharSequence getContent(String pin, String sessionKey, Bundle args) {
        return args.getCharSequence(MSG_CONTENT);
    }

    @Override
    protected String getTicker(String pin, String sessionKey, Bundle args) {
        String senderPin = args.getString(SENDER_PIN);
        String msgContent = args.getString(MSG_CONTENT);
        // String.format writes a missing extra as null, so a message with no content gives a
        // ticker ending in :null.
        return String.format("[来自%s的消息]:%s", senderPin, msgContent);
    }

    @Override
    protected int getLargeIcon() {
        return R.drawable.art_logo;
    }

    @Override
    protected int getSmallIcon() {
        return R.drawable.art_logo;
    }

    /**
     * 0 asks IMSoundPlayer for the default notification sound, but only when getSoundUri returns
     * null.
     */
    @Override
    protected int getSoundResId() {
        return 0;
    }


    @Override
    protected Uri getSoundUri() {
        try {
            return RingtoneManager.getActualDefaultRingtoneUri(getContext(), RingtoneManager.TYPE_NOTIFICATION);
        } catch (Exception e) {
            return null;
        }
    }


    @Override
    protected String getChannelId() {
        // BaseNotifier prefixes this id with the package name before it creates the channel.
        return "oa_im_sdk_notify";
    }

    @Override
    protected String getChannelName() {
        return "示例应用消息";
    }
}
