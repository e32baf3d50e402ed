/*
 * Maps chat messages to integer view types and creates the matching holder for each type.
 * getItemViewType picks a type from the message's type string and, for text and image, from
 * ChatUtils.isRightMsg. createViewHolder inflates the shared base layout and wraps it in the
 * holder for that type, falling back to UnsupportedHolder for any unmatched value. A single
 * instance is shared through double-checked locking on a volatile field.
 */
package com.weltedor.imsdk.ui.chatting.holder;

import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.weltedor.imsdk.data.entities.ChatMessageEntity;
import com.weltedor.imsdk.data.tables.TbMessage;
import com.weltedor.imsdk.ui.base.DefaultHolder;
import com.weltedor.imsdk.ui.chatting.BaseChattingAdapter;
import com.weltedor.imsdk.ui.utils.ChatUtils;

import io.rong.imkit.R;

public class ChatViewHolderFactory implements TbMessage.Type {

    /**
     * Returned for null messages, empty or unknown type strings, and system messages other than
     * the end-of-history marker.
     */
    public static final int TYPE_UNAVAILABLE = -1;
    public static final int TYPE_LEFT_TEXT = 100;
    public static final int TYPE_RIGHT_TEXT = 101;
    public static final int TYPE_LEFT_IMAGE = 102;
    public static final int TYPE_RIGHT_IMAGE = 103;
    public static final int TYPE_NO_MORE_DATA = 3000;

    /**
     * volatile makes other threads see a fully constructed instance under the double-checked
     * locking below.
     */
    private static volatile ChatViewHolderFactory mInstance;

    private ChatViewHolderFactory() {
    }

    public static ChatViewHolderFactory getInstance() {
        // A fast path that skips the lock once the instance exists.
        if (mInstance != null) {
            return mInstance;
        }
        synchronized (ChatViewHolderFactory.class) {
            // Re-checked inside the lock so two threads racing past the first check still create
            // only one instance.
            if (mInstance == null) {
                mInstance = new ChatViewHolderFactory();
            }
        }
        return mInstance;
    }

    public DefaultHolder createViewHolder(ViewGroup parent, int viewType, BaseChattingAdapter adapter) {
        // Every type inflates the same base layout; BaseChatItemHolder subclasses then add their
        // own getLayoutId layout inside its content frame.
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.imsdk_item_chat_base, parent, false);
        switch (viewType) {
            case TYPE_LEFT_TEXT:
                return new LeftTextHolder(view, adapter);
            case TYPE_RIGHT_TEXT:
                return new RightTextHolder(view, adapter);
            case TYPE_LEFT_IMAGE:
                return new LeftImageHolder(view, adapter); 
            case TYPE_RIGHT_IMAGE:
                return new RightImageHolder(view, adapter); 
            case TYPE_NO_MORE_DATA:
                return new NoMoreMsgViewHolder(view, adapter);
            // TYPE_UNAVAILABLE, and any value without its own case, gets UnsupportedHolder.
            default:
                return new UnsupportedHolder(view, adapter);
        }
    }

    public int getItemViewType(ChatMessageEntity entity) {
        if (entity == null) {
            return TYPE_UNAVAILABLE;
        }
        if (TextUtils.isEmpty(entity.getType())) {
            return TYPE_UNAVAILABLE;
        }
        // Type strings are matched exactly, so a different spelling or case falls to
        // TYPE_UNAVAILABLE.
        switch (entity.getType()) {
            case "text":
                return getTxtType(entity);
            case "image":
                return getImageType(entity);
            case "system":
                return getSysType(entity);

            default:
                return TYPE_UNAVAILABLE;
        }
    }

    private int getTxtType(ChatMessageEntity entity) {
        if (isRightMsg(entity)) {
            return TYPE_RIGHT_TEXT;
        }
        return TYPE_LEFT_TEXT;
    }
    
    private int getImageType(ChatMessageEntity entity) {
        if (isRightMsg(entity)) {
            return TYPE_RIGHT_IMAGE;
        }
        return TYPE_LEFT_IMAGE;
    }


    private int getSysType(ChatMessageEntity entity) {
        // A system message gets its own holder only when its stored view type is
        // TYPE_NO_MORE_DATA.
        if (entity.getViewType() == TYPE_NO_MORE_DATA) {
            return TYPE_NO_MORE_DATA;
        }
        return TYPE_UNAVAILABLE;
    }

    private boolean isRightMsg(ChatMessageEntity entity) {
        return ChatUtils.isRightMsg(entity);
    }

}
