/*
 * Fills a received text row: the base holder handles the parts of the row shared with other rows,
 * and this class looks up its text view once, when the holder is created, then sets the message
 * text on each bind.
 */
package com.weltedor.imsdk.ui.chatting.holder;

import android.view.View;
import android.widget.TextView;

import com.weltedor.imsdk.data.entities.ChatMessageEntity;
import com.weltedor.imsdk.ui.chatting.BaseChattingAdapter;
import com.weltedor.imsdk.widgets.chattingbottom.emoji.emoji.EmojiParser;

import io.rong.imkit.R;

/**
 * Received text message.
 */
public class LeftTextHolder extends BaseLeftChatItemHolder {

    private TextView mTextView;

    public LeftTextHolder(View itemView, BaseChattingAdapter adapter) {
        super(itemView, adapter);
    }

    @Override
    public int getLayoutId() {
        return R.layout.imsdk_item_chat_left_text;
    }

    @Override
    public void onViewHolderCreated(View itemView) {
        super.onViewHolderCreated(itemView);
        mTextView = itemView.findViewById(R.id.chat_item_left_text_tv);
    }

    @Override
    public void onBindViewHolder(Object data, int position) {
        super.onBindViewHolder(data, position);
        ChatMessageEntity entity = (ChatMessageEntity) data;
        // Set on every bind because a holder is reused for other rows; EmojiParser adds smiley
        // spans to the content before it is shown.
        mTextView.setText(EmojiParser.getInstance().addSmileySpans(getContext(), entity.getContent()));
    }

    @Override
    public boolean isEnableEdit() {
        return true;
    }
}
