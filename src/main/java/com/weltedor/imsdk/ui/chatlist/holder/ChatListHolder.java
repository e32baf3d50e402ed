/*
 * Base holder for chat list rows. It stores the bound ChatListEntity, draws the unread badge, and
 * sends clicks and long clicks on the row container to an optional listener. Subclasses call
 * super.onBindViewHolder first, so mEntity is set before they read it.
 */
package com.weltedor.imsdk.ui.chatlist.holder;

import android.view.View;

import com.weltedor.imsdk.data.entities.ChatListEntity;
import com.weltedor.imsdk.ui.base.DefaultHolder;
import com.weltedor.imsdk.utils.LogUtils;

import io.rong.imkit.R;

public class ChatListHolder extends DefaultHolder {

    private final ItemClickListener mItemClickListener;
    /**
     * Set on each bind and read by the click handlers, so a click reports the entity bound most
     * recently.
     */
    protected ChatListEntity mEntity;

    public ChatListHolder(View itemView, ItemClickListener listener) {
        super(itemView);
        mItemClickListener = listener;

        // The position is read at click time through getAdapterPosition, not captured when the
        // holder was bound.
        setOnClickListener(R.id.item_chat_list_container, v -> {
            if (mItemClickListener != null) {
                mItemClickListener.onItemClick(mEntity, getAdapterPosition());
            }
        });
        setOnLongClickListener(R.id.item_chat_list_container, v -> {
            if (mItemClickListener != null) {
                // The listener's return value decides whether the long click is consumed; with no
                // listener it is not.
                return mItemClickListener.onItemLongClick(mEntity, getAdapterPosition());
            } else {
                return false;
            }
        });
    }

    @Override
    public void onBindViewHolder(Object o, int position) {
        mEntity = (ChatListEntity) o;
        try {
            int unreadCount = mEntity.getUnreadCount();
            // A zero or negative count hides the badge; 1 to 99 is shown as is; a count such as
            // 150 is shown as "99+".
            if (unreadCount <= 0) {
                setVisible(R.id.item_chat_list_unread_count_tv, false);
            } else {
                setVisible(R.id.item_chat_list_unread_count_tv, true);
                if (unreadCount > 99) {
                    setText(R.id.item_chat_list_unread_count_tv, "99+");
                } else {
                    setText(R.id.item_chat_list_unread_count_tv, String.valueOf(unreadCount));
                }
            }

        } catch (Exception e) {
            // A failure while drawing the badge is only logged, and the subclass goes on binding
            // the rest of the row.
            LogUtils.e("imui", e);
        }
    }

    public interface ItemClickListener {

        void onItemClick(ChatListEntity entity, int position);

        boolean onItemLongClick(ChatListEntity entity, int position);

    }
}
