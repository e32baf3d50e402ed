package com.weltedor.imsdk.ui.chatting.holder;

import android.view.View;
import android.widget.CheckBox;

import com.weltedor.imsdk.data.entities.ChatMessageEntity;
import com.weltedor.imsdk.ui.chatting.BaseChattingAdapter;
import com.weltedor.imsdk.utils.ViewUtils;

import io.rong.imkit.R;

/**
 * A message of a type this version cannot show: a fixed notice instead of its content, with the
 * usual time header.
 */
public class UnsupportedHolder extends BaseChatItemHolder {

    public UnsupportedHolder(View itemView, BaseChattingAdapter adapter) {
        super(itemView, adapter);
    }

    @Override
    public int getLayoutId() {
        return R.layout.imsdk_item_chat_unsupported;
    }

    @Override
    public void handleEditModeIfEnabled(CheckBox leftCb, CheckBox rightCb, ChatMessageEntity entity) {
        // There is no bind override; only the base binding runs. Both checkboxes are hidden, so
        // this row cannot be selected in edit mode.
        ViewUtils.setViewsVisibility(View.GONE, leftCb, rightCb);
    }

    @Override
    public boolean isEnableEdit() {
        return false;
    }
}
