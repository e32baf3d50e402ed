package com.weltedor.imsdk.ui.utils;

import android.content.Context;
import android.text.TextUtils;
import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.weltedor.imsdk.cache.IMCache;
import com.weltedor.imsdk.data.entities.ChatMessageEntity;
import com.weltedor.imsdk.data.tables.TbGroup;
import com.weltedor.imsdk.data.tables.TbGroupMember;
import com.weltedor.imsdk.data.tables.TbMessage;
import com.weltedor.imsdk.data.tables.TbSession;
import com.weltedor.imsdk.data.tables.TbUser;
import com.weltedor.imsdk.providers.ProviderFactory;
import com.weltedor.imsdk.ui.IMUI;
import com.weltedor.imsdk.utils.Utils;

import io.rong.imkit.R;

import java.io.File;
import java.util.UUID;

/**
 * Chat helpers shared by the packets, the tables and the chat screen: session ids, chat modes,
 * display names and image loading.
 */
public class ChatUtils {

    /**
     * Joins the two ids of a session id. Pins and group ids are numbers, so it never occurs in
     * them.
     */
    private static final String SESSION_SEPARATOR = "_";

    /**
     * This class only holds static helpers and is never instantiated.
     */
    private ChatUtils() {
    }

    /**
     * The two ids sorted and joined, so both sides of a conversation get the same id whatever the
     * order they are passed in: ("20", "13") and ("13", "20") both give "13_20".
     */
    public static String getSessionId(String pin, String otherPin) {
        // A null id counts as "", so (null, "7") gives "_7".
        String a = pin == null ? "" : pin;
        String b = otherPin == null ? "" : otherPin;
        // compareTo compares characters, not numbers: ("9", "10") gives "10_9", because '1' sorts
        // before '9'. Both call orders still agree.
        if (a.compareTo(b) > 0) {
            String t = a;
            a = b;
            b = t;
        }
        return a + SESSION_SEPARATOR + b;
    }

    /**
     * The other id of a session id: the part that is not the signed-in user's pin (taken from the
     * ContextProvider). A session with oneself gives one's own pin.
     */
    public static String getSessionPinFromId(String sessionId) {
        if (TextUtils.isEmpty(sessionId)) {
            return "";
        }
        // The id is split at the first separator only.
        int index = sessionId.indexOf(SESSION_SEPARATOR);
        if (index < 0) {
            // An id without a separator is returned whole.
            return sessionId;
        }
        String first = sessionId.substring(0, index);
        String second = sessionId.substring(index + SESSION_SEPARATOR.length());
        String myPin = ProviderFactory.getInst().getContextProvider().getPin();
        // When the signed-in pin matches neither part, the first part is returned.
        return isSameUser(first, myPin) ? second : first;
    }

    public static boolean isGroupChat(int mode) {
        return mode == IMUI.ChatMode.GROUP;
    }

    public static boolean isGroupChat(TbSession session) {
        // A null session is never a group chat.
        return session != null && isGroupChat(session.sessionType);
    }

    public static boolean isGroupChat(ChatMessageEntity entity) {
        if (entity == null) {
            return false;
        }
        // The message's own session type wins; the attached session is used only when there is no
        // message.
        if (entity.getTbMessage() != null) {
            return isGroupChat(entity.getTbMessage().sessionType);
        }
        return isGroupChat(entity.getTbSession());
    }

    /**
     * Null-safe equality of two pins; two nulls are the same user.
     */
    public static boolean isSameUser(String pin, String otherPin) {
        return TextUtils.equals(pin, otherPin);
    }

    public static String createMsgId() {
        // A random UUID without its dashes: 32 hex characters.
        return UUID.randomUUID().toString().replace("-", "");
    }

    /**
     * The nickname, else the pin; "" without a user.
     */
    public static String getShowName(TbUser user) {
        if (user == null) {
            return "";
        }
        // TextUtils.isEmpty also treats a null nickname as missing. With no nickname the pin is
        // returned, even if it is null.
        return TextUtils.isEmpty(user.nickname) ? user.userPin : user.nickname;
    }

    /**
     * The group name, else the group id; "" without a group.
     */
    public static String getShowName(TbGroup group) {
        if (group == null) {
            return "";
        }
        return TextUtils.isEmpty(group.groupName) ? group.groupId : group.groupName;
    }

    /**
     * The text shown for a message in the chat list: "[图片]" for an image, else its content.
     */
    public static String getShowContent(TbMessage message) {
        if (message == null) {
            return "";
        }
        if (TextUtils.equals(message.type, TbMessage.Type.IMAGE)) {
            // An image shows this fixed text instead of its content.
            return "[图片]";
        }
        return message.content == null ? "" : message.content;
    }

    /**
     * Attaches to the entity what its rows show besides the message: the signed-in user, the
     * sender, the session and, in a group, the group and the sender's membership, all from the
     * cache (falling back to the database).
     */
    public static void fillUserInfo(ChatMessageEntity entity) {
        if (entity == null || entity.getTbMessage() == null) {
            return;
        }
        TbMessage message = entity.getTbMessage();
        IMCache cache = IMCache.getInst();
        // The signed-in user's own record is looked up with its pin as both the owner and the
        // user.
        entity.setMyInfo(cache.getUserInfo(message.myPin, message.myPin, true));
        entity.setTbUser(cache.getUserInfo(message.myPin, message.senderId, true));
        entity.setTbSession(cache.getSessionInfo(message.myPin, message.sessionId, true));
        if (isGroupChat(message.sessionType)) {
            // Both the group and the membership are looked up by message.userPin. Outside a group,
            // the entity's group fields are left as they were.
            entity.setTbGroup(cache.getGroupInfo(message.myPin, message.userPin, true));
            entity.setTbGroupMember(cache.getGroupMember(message.myPin, message.userPin, message.senderId, true));
        }
    }

    /**
     * A message sent by the signed-in user is shown on the right.
     */
    public static boolean isRightMsg(ChatMessageEntity entity) {
        if (entity == null || entity.getTbMessage() == null) {
            return false;
        }
        TbMessage message = entity.getTbMessage();
        // Two null pins count as the same user, so such a message is shown on the right.
        return isSameUser(message.senderId, message.myPin);
    }

    /**
     * The sender's name on a chat row: in a group the member's group nickname first; then the
     * user's nickname; else the sender's pin.
     */
    public static CharSequence getChatItemShowName(Context context, ChatMessageEntity entity) {
        if (entity == null) {
            return "";
        }
        if (isGroupChat(entity)) {
            TbGroupMember member = entity.getTbGroupMember();
            if (member != null && !TextUtils.isEmpty(member.groupNickname)) {
                return member.groupNickname;
            }
        }
        TbUser user = entity.getTbUser();
        if (user != null && !TextUtils.isEmpty(user.nickname)) {
            return user.nickname;
        }
        // The sender id is returned even when it is empty.
        return entity.getSenderId();
    }

    /**
     * The sender's remark (title) in the group; "" when there is none.
     */
    public static CharSequence getGroupUserMark(Context context, ChatMessageEntity entity) {
        if (entity == null || entity.getTbGroupMember() == null) {
            return "";
        }
        String remark = entity.getTbGroupMember().groupUserRemark;
        return remark == null ? "" : remark;
    }

    /**
     * A round avatar from the URL, the default avatar while loading and when there is none.
     */
    public static void loadAvatar(ImageView imageView, String pin, String url) {
        if (imageView == null) {
            return;
        }
        RequestOptions options = RequestOptions.circleCropTransform()
                .placeholder(R.drawable.imsdk_ic_default_avatar)
                .error(R.drawable.imsdk_ic_default_avatar);
        // With no URL the default drawable is loaded directly. Every call issues a load, so a
        // recycled view never keeps an earlier avatar.
        Object model = TextUtils.isEmpty(url) ? R.drawable.imsdk_ic_default_avatar : Utils.fixImageUrl(url);
        Glide.with(imageView.getContext()).load(model).apply(options).into(imageView);
    }

    /**
     * The local file when it still exists (an image this user sent), else the URL.
     */
    public static void loadChatImage(ImageView imageView, String localPath, String url) {
        if (imageView == null) {
            return;
        }
        Object model;
        // The local file comes first, so an image sent from this device shows without waiting for
        // its URL.
        if (!TextUtils.isEmpty(localPath) && new File(localPath).exists()) {
            model = new File(localPath);
        } else if (!TextUtils.isEmpty(url)) {
            model = Utils.fixImageUrl(url);
        } else {
            // With nothing to load, the default picture itself is loaded so the view is still
            // reset.
            model = R.drawable.default_pic_fang;
        }
        RequestOptions options = new RequestOptions()
                .placeholder(R.drawable.default_pic_fang)
                .error(R.drawable.default_pic_fang);
        Glide.with(imageView.getContext()).load(model).apply(options).into(imageView);
    }
}
