/*
 * Base holder for left-side message rows. On creation it finds the optional name and mark views,
 * hides the user-info block and installs avatar click listeners. Each bind runs the base bind
 * first, keeps the entity, loads the sender's avatar and fills the name and mark when the adapter
 * has isShowUserInfo set. In multi-select mode the root layout intercepts touches, and a tap
 * toggles the message in the adapter's selection, with the left checkbox mirroring it.
 */
package com.weltedor.imsdk.ui.chatting.holder;

import android.text.TextUtils;
import android.view.View;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.weltedor.imsdk.data.entities.ChatMessageEntity;
import com.weltedor.imsdk.data.tables.TbGroupMember;
import com.weltedor.imsdk.data.tables.TbUser;
import com.weltedor.imsdk.ui.chatting.BaseChattingAdapter;
import com.weltedor.imsdk.ui.utils.ChatUtils;
import com.weltedor.imsdk.utils.ViewUtils;

import io.rong.imkit.R;

public abstract class BaseLeftChatItemHolder extends BaseChatItemHolder {
    private RelativeLayout mUserInfoLayout;//名字/职称显示布局
    private TextView mNameTextView;
    private TextView mMarkTextView;
    /**
     * Entity from the most recent bind, replaced on every onBindViewHolder; the name long-click
     * listener reads it.
     */
    private ChatMessageEntity mChatMessageEntity;

    public BaseLeftChatItemHolder(View itemView, BaseChattingAdapter adapter) {
        super(itemView, adapter);
    }

    @Override
    public void onViewHolderCreated(View itemView) {
        mUserInfoLayout = itemView.findViewById(R.id.chat_item_left_user_info_layout);
        mNameTextView = itemView.findViewById(R.id.chat_item_left_name_tv);
        mMarkTextView = itemView.findViewById(R.id.chat_item_left_mark_tv);
        // The user-info block is optional in the layout; it starts hidden until a bind decides
        // otherwise.
        if (mUserInfoLayout != null) {
            mUserInfoLayout.setVisibility(View.GONE);
        }
        setAvatarClick();
        setAvatarLongClick();
        setUserNameLongClick();
    }

    @Override
    public void onBindViewHolder(Object object, int dataPosition) {
        // The base bind runs first, so checkbox and time state are set before the avatar and user
        // info.
        super.onBindViewHolder(object, dataPosition);
        ChatMessageEntity entity = (ChatMessageEntity) object;
        mChatMessageEntity = entity;
        handleAvatar(entity);
        handleUserInfo(entity);
    }

    private void setUserNameLongClick() {
        if (mUserInfoLayout == null) {
            return;
        }
        if (mChatMessageEntity == null) {
            return;
        }
        mNameTextView.setOnLongClickListener(view -> {
            onUserNameLongClick(mChatMessageEntity);
            // Returning false leaves the long click unconsumed, so Android's usual long-click
            // handling of the view can still follow.
            return false;
        });
    }

    private void handleUserInfo(ChatMessageEntity entity) {
        if (mUserInfoLayout == null) {
            return;
        }
        // When shown, the mark is filled only in group chats and is hidden otherwise; when hidden,
        // the name text is cleared so a recycled row shows no stale name.
        if (getAdapter().isShowUserInfo()) {
            ViewUtils.setViewVisible(mUserInfoLayout, true);
            ViewUtils.setText(mNameTextView, ChatUtils.getChatItemShowName(getContext(), entity));
            if (isGroupChat(entity)) {
                ViewUtils.setText(mMarkTextView, ChatUtils.getGroupUserMark(getContext(), entity));
            } else {
                ViewUtils.setViewVisible(mMarkTextView, false);
            }
        } else {
            ViewUtils.setViewVisible(mUserInfoLayout, false);
            ViewUtils.setText(mNameTextView, "");
        }
    }

    /**
     * 头像点击长按监听
     */
    protected ImageView getAvatarView() {
        // Callers null-check the result, because subclass layouts may not contain this avatar id.
        return (ImageView) getView(R.id.chat_item_left_avatar);
    }

    protected void setAvatarClick() {
        if (getAvatarView() == null) {
            return;
        }
        getAvatarView().setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
            }
        });
    }

    protected void setAvatarLongClick() {
        if (getAvatarView() == null) {
            return;
        }
        getAvatarView().setOnLongClickListener(new View.OnLongClickListener() {
            @Override
            public boolean onLongClick(View v) {
                // Returning true consumes the long press, so no other long-click handling runs for
                // the avatar.
                return true;
            }
        });
    }

    private void handleAvatar(ChatMessageEntity entity) {
        if (getAvatarView() == null) {
            return;
        }
        if (entity == null) {
            return;
        }
        TbUser tbUser = entity.getTbUser();

        // 头像
        String avatar = null;
        // 用来明细来源于哪个用户
        String fromPin = "";
        if (tbUser != null) {
            avatar = tbUser.avatar;
            fromPin = tbUser.userPin;
        }

        if (ChatUtils.isGroupChat(entity)) {
            // 群成员头像更优先
            TbGroupMember tbGroupMember = entity.getTbGroupMember();
            // In group chats any member avatar that differs from the user avatar replaces it, null
            // included. For example, user avatar "a" with member avatar null leaves avatar null.
            if (tbGroupMember != null && !TextUtils.equals(avatar, tbGroupMember.memberAvatar)) {
                avatar = tbGroupMember.memberAvatar;
            }
        }
        // 加载头像
        ChatUtils.loadAvatar(getAvatarView(), fromPin, avatar);
    }

    @Override
    public void handleEditModeIfEnabled(CheckBox leftCb, CheckBox rightCb, ChatMessageEntity entity) {
        // Both boxes are hidden first, so a recycled row never keeps a checkbox from an earlier
        // bind; only the left one is re-shown below.
        ViewUtils.setViewsVisibility(View.GONE, leftCb, rightCb);
        if (!getAdapter().isMultiSelect()) {
            // Interception is turned off outside multi-select so that child views get their own
            // touches again.
            getParentLayout().setIntercept(false);
            return;
        }
        ViewUtils.setViewVisible(leftCb, true);
        getParentLayout().setIntercept(true);
        // The tap selects or unselects based on the current checkbox state, then re-reads the
        // adapter's selection, so the box reflects what the adapter actually holds.
        getParentLayout().setOnClickListener(view -> {
            if (!leftCb.isChecked()) {
                getAdapter().selectedMessage(entity);
            } else {
                getAdapter().unselectedMessage(entity);
            }
            leftCb.setChecked(getAdapter().containsSelectedMessage(entity));
        });
        // The initial checked state comes from the adapter, because the recycled checkbox may hold
        // another message's state.
        leftCb.setChecked(getAdapter().containsSelectedMessage(entity));
    }

    private void onUserNameLongClick(ChatMessageEntity tbChatMessage) {
    }
}
