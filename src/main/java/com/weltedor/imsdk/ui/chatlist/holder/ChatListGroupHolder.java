/*
 * Binds a group conversation row. The shared unread badge is drawn first, and then the group
 * cover, name and type label, falling back to defaults when the group or a field is missing. The
 * preview line comes from the latest message, prefixed with the sender's group nickname when the
 * member cache finds one.
 */
package com.weltedor.imsdk.ui.chatlist.holder;

import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.resource.bitmap.CenterCrop;
import com.bumptech.glide.load.resource.bitmap.RoundedCorners;
import com.bumptech.glide.request.RequestOptions;
import com.weltedor.imsdk.cache.IMCache;
import com.weltedor.imsdk.data.tables.TbGroup;
import com.weltedor.imsdk.data.tables.TbGroupMember;
import com.weltedor.imsdk.data.tables.TbMessage;
import com.weltedor.imsdk.ui.utils.ChatUtils;
import com.weltedor.imsdk.utils.DisplayUtils;
import com.weltedor.imsdk.utils.Utils;

import io.rong.imkit.R;

public class ChatListGroupHolder extends ChatListHolder {

    /**
     * Built once per holder and reused on every bind: center-crop, then round the corners.
     */
    private final RequestOptions mCoverOptions;

    public ChatListGroupHolder(View itemView, ItemClickListener listener) {
        super(itemView, listener);
        // Four dp is converted to pixels for this screen and truncated by the int cast, so 10.5 px
        // becomes a 10 px radius.
        float radius = DisplayUtils.dp2px(getContext(), 4);
        mCoverOptions = new RequestOptions().transforms(new CenterCrop(), new RoundedCorners((int) radius));
    }

    @Override
    public void onBindViewHolder(Object o, int position) {
        super.onBindViewHolder(o, position);
        final ImageView avatarIv = (ImageView) getView(R.id.item_chat_list_cover_iv);
        // Cover is an Object because Glide loads either this drawable resource id or, below, a URL
        // string.
        Object cover = R.drawable.default_pic_fang;
        String name = "群聊";
        String label = "MOVIE";
        TbGroup tbGroup = mEntity.getTbGroup();
        if (tbGroup != null) {
            if (!TextUtils.isEmpty(tbGroup.groupName)) {
                name = tbGroup.groupName;
            }
            if (!TextUtils.isEmpty(tbGroup.groupType)) {
                label = tbGroup.groupType;
            }
            if (!TextUtils.isEmpty(tbGroup.cover)) {
                // The stored cover value is passed through Utils.fixImageUrl before it is loaded,
                // never used as is.
                cover = Utils.fixImageUrl(tbGroup.cover);
            }
        }
        Glide.with(avatarIv.getContext()).load(cover).apply(mCoverOptions).into(avatarIv);

        setText(R.id.item_chat_list_group_name_tv, name);
        setText(R.id.item_chat_list_label_tv, label);

        TbMessage message = mEntity.getTbMessage();
        if (message != null) {
            String content = ChatUtils.getShowContent(message);
            // A null result leaves the preview as the bare message content, with no "nickname: "
            // prefix.
            TbGroupMember groupMember = IMCache.getInst().getGroupMember(message.myPin, message.userPin, message.senderId, true);
            if (groupMember != null) {
                content = groupMember.groupNickname + ": " + content;
            }
            setText(R.id.item_chat_list_group_content_tv, content);
        } else {
            // The preview is cleared when there is no message, so the row does not keep text from
            // an earlier bind.
            setText(R.id.item_chat_list_group_content_tv, "");
        }
    }
}
