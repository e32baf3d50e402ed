/*
 * Binds a one-to-one conversation row: the shared unread badge first, then the peer's avatar and
 * display name, then the latest message preview with an icon for its send state.
 */
package com.weltedor.imsdk.ui.chatlist.holder;

import android.view.View;
import android.widget.ImageView;

import com.weltedor.imsdk.data.tables.TbMessage;
import com.weltedor.imsdk.data.tables.TbUser;
import com.weltedor.imsdk.ui.utils.ChatUtils;

import io.rong.imkit.R;

public class ChatListSingleHolder extends ChatListHolder {

    public ChatListSingleHolder(View itemView, ItemClickListener listener) {
        super(itemView, listener);
    }

    @Override
    public void onBindViewHolder(Object o, int position) {
        super.onBindViewHolder(o, position);
        // No cast is written here, unlike the group holder, so getView supplies the ImageView type
        // itself.
        final ImageView avatarIv = getView(R.id.item_chat_list_avatar_iv);

        TbUser tbUser = mEntity.getTbUser();
        if (tbUser != null) {
            ChatUtils.loadAvatar(avatarIv, tbUser.userPin, tbUser.avatar);
            setText(R.id.item_chat_list_nickname_tv, ChatUtils.getShowName(tbUser));
        } else {
            // With no user record the row shows a default avatar and the raw session pin as the
            // name.
            setImageResource(R.id.item_chat_list_avatar_iv, R.drawable.imsdk_ic_default_avatar);
            setText(R.id.item_chat_list_nickname_tv, mEntity.getSessionPin());
        }

        TbMessage message = mEntity.getTbMessage();
        if (message != null) {
            String content = ChatUtils.getShowContent(message);
            setText(R.id.item_chat_list_content_tv, content);
            int sendState = message.sendState;
            // 1: sending, 3: failed
            if (sendState == 1) {
                setVisible(R.id.item_chat_list_state_iv, true);
                setImageResource(R.id.item_chat_list_state_iv, R.drawable.imsdk_ic_msg_sending);
            } else if (sendState == 3) {
                setVisible(R.id.item_chat_list_state_iv, true);
                setImageResource(R.id.item_chat_list_state_iv, R.drawable.imsdk_ic_warn_s);
            } else {
                // Send states other than 1 and 3 hide the state icon, so a recycled row does not
                // keep a stale icon.
                setVisible(R.id.item_chat_list_state_iv, false);
            }
        } else {
            // An empty preview and a hidden icon when there is no message, so no earlier row's
            // values remain.
            setText(R.id.item_chat_list_content_tv, "");
            setVisible(R.id.item_chat_list_state_iv, false);
        }
    }
}
