/*
 * Fills a text row sent by this user: the base holder handles the parts of the row shared with
 * other rows, and this class looks up the text and spinner views once, then on each bind sets the
 * text with smiley spans and shows the spinner only while the message is sending.
 */
package com.weltedor.imsdk.ui.chatting.holder;

import android.view.View;
import android.widget.TextView;

import com.weltedor.imsdk.data.entities.ChatMessageEntity;
import com.weltedor.imsdk.data.tables.TbMessage;
import com.weltedor.imsdk.ui.chatting.BaseChattingAdapter;
import com.weltedor.imsdk.utils.ViewUtils;
import com.weltedor.imsdk.widgets.chattingbottom.emoji.emoji.EmojiParser;

import io.rong.imkit.R;

/**
 * Text message of this user; a spinner shows while it is being sent, the resend button (from
 * the base) when it failed.
 */
public class RightTextHolder extends BaseRightChatItemHolder {

    private TextView mTextView;
    private View mSendingView;

    public RightTextHolder(View itemView, BaseChattingAdapter adapter) {
        super(itemView, adapter);
    }

    @Override
    public int getLayoutId() {
        return R.layout.imsdk_item_chat_right_text;
    }

    @Override
    public void onViewHolderCreated(View itemView) {
        super.onViewHolderCreated(itemView);
        mTextView = itemView.findViewById(R.id.chat_item_right_text_tv);
        mSendingView = itemView.findViewById(R.id.chat_item_right_sending_pb);
    }

    @Override
    public void onBindViewHolder(Object data, int position) {
        super.onBindViewHolder(data, position);
        ChatMessageEntity entity = (ChatMessageEntity) data;
        mTextView.setText(EmojiParser.getInstance().addSmileySpans(getContext(), entity.getContent()));
        // Set both ways on every bind, so a reused holder never keeps the spinner of an earlier
        // message; any state other than SENDING hides it.
        ViewUtils.setViewVisible(mSendingView, entity.getSendState() == TbMessage.SendState.SENDING);
    }

    @Override
    public boolean isEnableEdit() {
        return true;
    }
}
