package com.weltedor.imsdk.ui.chatting.holder;

import android.view.View;
import android.widget.CheckBox;
import android.widget.TextView;

import com.weltedor.imsdk.data.entities.ChatMessageEntity;
import com.weltedor.imsdk.ui.chatting.BaseChattingAdapter;
import com.weltedor.imsdk.utils.ViewUtils;

import io.rong.imkit.R;

/**
 * The notice row at the top of the list once no older history exists (view type 3000); it shows
 * the text of its system message, without time, and cannot be selected.
 */
public class NoMoreMsgViewHolder extends BaseChatItemHolder {

    private TextView mTextView;

    public NoMoreMsgViewHolder(View itemView, BaseChattingAdapter adapter) {
        super(itemView, adapter);
    }

    @Override
    public int getLayoutId() {
        return R.layout.imsdk_item_chat_no_more;
    }

    @Override
    protected void onViewHolderCreated(View itemView) {
        // super is not called here, unlike in the text and image holders.
        mTextView = itemView.findViewById(R.id.chat_item_system_tv);
    }

    @Override
    public void onBindViewHolder(Object data, int position) {
        super.onBindViewHolder(data, position);
        mTextView.setText(((ChatMessageEntity) data).getContent());
    }

    @Override
    protected boolean isForceHideTime() {
        // The time header stays hidden whatever time the message carries.
        return true;
    }

    @Override
    public void handleEditModeIfEnabled(CheckBox leftCb, CheckBox rightCb, ChatMessageEntity entity) {
        // Both checkboxes are hidden, so this row never offers selection in edit mode, in line
        // with isEnableEdit returning false.
        ViewUtils.setViewsVisibility(View.GONE, leftCb, rightCb);
    }

    @Override
    public boolean isEnableEdit() {
        return false;
    }
}
