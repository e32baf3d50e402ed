/*
 * Base holder for right-side message rows, mirroring the left holder. Creation finds the optional
 * name and mark views, hides the user-info block and sets an avatar click listener. Each bind runs
 * the base bind, then loads the avatar of the current user from the adapter's chatting info, sets
 * the read-status label from judgeReadState and shows a resend button for send state 3. It then
 * fills the user info. Multi-select handling uses the left checkbox and the intercepting root
 * layout in the same way as the left holder.
 */
package com.weltedor.imsdk.ui.chatting.holder;

import android.view.View;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.weltedor.imsdk.data.entities.ChatMessageEntity;
import com.weltedor.imsdk.data.tables.TbUser;
import com.weltedor.imsdk.ui.chatting.BaseChattingAdapter;
import com.weltedor.imsdk.ui.utils.ChatUtils;
import com.weltedor.imsdk.utils.ViewUtils;

import io.rong.imkit.R;

public abstract class BaseRightChatItemHolder extends BaseChatItemHolder {

    private TextView mNameTextView;// 右边的“用户名”
    private TextView mMarkTextView;// 右边的“职称”

    private RelativeLayout mUserInfoLayout;

    /**
     * Entity from the most recent bind, replaced on every onBindViewHolder.
     */
    private ChatMessageEntity mTbChatMessage;

    public BaseRightChatItemHolder(View itemView, BaseChattingAdapter adapter) {
        super(itemView, adapter);
    }

    @Override
    public void onViewHolderCreated(View itemView) {
        mUserInfoLayout = itemView.findViewById(R.id.chat_item_right_user_info_layout);
        mNameTextView = itemView.findViewById(R.id.chat_item_right_name_tv);
        mMarkTextView = itemView.findViewById(R.id.chat_item_right_mark_tv);
        if (mUserInfoLayout != null) {
            mUserInfoLayout.setVisibility(View.GONE);
        }
        setAvatarClick();
    }

    @Override
    public void onBindViewHolder(Object object, int dataPosition) {
        super.onBindViewHolder(object, dataPosition);
        ChatMessageEntity entity = (ChatMessageEntity) object;
        mTbChatMessage = entity;
        handleAvatar(entity);
        // The read label and resend button are looked up by id on every bind and skipped when the
        // layout lacks them.
        handleReadStatus(getReadStatusTextView(), entity);
        handleResend(getResendBtn(), entity);
        handleUserInfo(entity);
    }

    /**
     * 头像点击监听
     */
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

    /**
     * Shows the name, and in group chats the mark, only when the adapter's isShowUserInfo is set;
     * otherwise it hides the block and clears the name.
     */
    private void handleUserInfo(ChatMessageEntity entity) {
        if (mUserInfoLayout == null) {
            return;
        }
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

    private ImageView getResendBtn() {
        return (ImageView) getView(R.id.chat_item_right_resend_btn);
    }

    private TextView getReadStatusTextView() {
        return (TextView) getView(R.id.chat_item_right_read_status_tv);
    }

    protected ImageView getAvatarView() {
        return (ImageView) getView(R.id.chat_item_right_avatar);
    }

    private void handleAvatar(ChatMessageEntity entity) {
        if (entity == null) {
            return;
        }
        if (getAvatarView() == null) {
            return;
        }
        // 加载头像
        String avatar = null;

        // 用来明细来源于哪个用户
        String fromPin = "";
        // Requires the adapter and its chatting info to be non-null, since both are dereferenced
        // here without a check.
        TbUser tbUser = getAdapter().getChattingInfo().myInfo;
        if (tbUser != null) {
            avatar = tbUser.avatar;
            fromPin = tbUser.userPin;
        }
        // The avatar always comes from myInfo, not from the message's own user, so every right row
        // shows the same picture.
        ChatUtils.loadAvatar(getAvatarView(), fromPin, avatar);
    }

    private void handleReadStatus(TextView readTextView, ChatMessageEntity entity) {
        if (readTextView == null) {
            return;
        }
        // Code 1 shows the read text and color, code 2 shows the unread text and color, and 0 or
        // any other value hides the label.
        switch (judgeReadState(entity)) {
            case 1:// 已读
                ViewUtils.setViewVisible(readTextView, true);
                ViewUtils.setText(readTextView, R.string.dd_msg_read);
                ViewUtils.setTextColor(readTextView, getColor(R.color.dd_color_chatting_read));
                break;
            case 2:// 未读
                ViewUtils.setViewVisible(readTextView, true);
                ViewUtils.setText(readTextView, R.string.dd_msg_unread);
                ViewUtils.setTextColor(readTextView, getColor(R.color.dd_color_chatting_unread));
                break;

            case 0:// 不显示
            default:
                ViewUtils.setViewVisible(readTextView, false);
                break;
        }
    }

    private void handleResend(ImageView resendBtn, ChatMessageEntity entity) {
        if (resendBtn == null) {
            return;
        }
        // 3：发送失败
        if (entity.getSendState() != 3) {
            ViewUtils.setViewVisible(resendBtn, false);
            resendBtn.setOnClickListener(null);
        } else {
            ViewUtils.setViewVisible(resendBtn, true);
            // The lambda captures this bind's entity, and it is replaced on the next bind.
            resendBtn.setOnClickListener((view) -> {
                resendClick(entity);
            });
        }
    }

    private void resendClick(ChatMessageEntity entity) {
        // Resend taps are ignored while the adapter is in multi-select mode.
        if (getAdapter().isMultiSelect()) {
            return;
        }
    }

    @Override
    public void handleEditModeIfEnabled(CheckBox leftCb, CheckBox rightCb, ChatMessageEntity entity) {
        // Hides both boxes, then shows the left checkbox only in multi-select mode. A tap on the
        // root toggles the adapter's selection and re-syncs the box from the adapter.
        ViewUtils.setViewsVisibility(View.GONE, leftCb, rightCb);
        if (!getAdapter().isMultiSelect()) {
            getParentLayout().setIntercept(false);
            return;
        }
        ViewUtils.setViewVisible(leftCb, true);
        getParentLayout().setIntercept(true);
        getParentLayout().setOnClickListener(view -> {
            if (!leftCb.isChecked()) {
                getAdapter().selectedMessage(entity);
            } else {
                getAdapter().unselectedMessage(entity);
            }
            leftCb.setChecked(getAdapter().containsSelectedMessage(entity));
        });
        leftCb.setChecked(getAdapter().containsSelectedMessage(entity));
    }

    /**
     * 消息是否需要显示已读、未读
     */
    private int judgeReadState(ChatMessageEntity msg) {
            return 0;
    }
}
