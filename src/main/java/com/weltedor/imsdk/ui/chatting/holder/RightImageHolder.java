/*
 * Fills an image row sent by this user: the views are looked up once at creation, and each bind
 * stores the message, loads the image through ChatUtils, sets the spinner and attaches the tap
 * listener only when there is an image to preview.
 */
package com.weltedor.imsdk.ui.chatting.holder;

import android.app.Activity;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;

import com.weltedor.imsdk.data.entities.ChatMessageEntity;
import com.weltedor.imsdk.data.tables.TbMessage;
import com.weltedor.imsdk.ui.IMUI;
import com.weltedor.imsdk.ui.chatting.BaseChattingAdapter;
import com.weltedor.imsdk.ui.utils.ChatUtils;
import com.weltedor.imsdk.utils.ViewUtils;

import io.rong.imkit.R;

/**
 * Image message of this user: the local file while it exists, else the uploaded URL; a spinner
 * while it is uploading or being sent. A tap opens the preview.
 */
public class RightImageHolder extends BaseRightChatItemHolder implements View.OnClickListener {

    private ImageView mImg;
    private View mSendingView;
    private ChatMessageEntity mEntity;

    public RightImageHolder(View itemView, BaseChattingAdapter adapter) {
        super(itemView, adapter);
    }

    @Override
    public int getLayoutId() {
        return R.layout.imsdk_item_chat_right_image;
    }

    @Override
    public void onViewHolderCreated(View itemView) {
        super.onViewHolderCreated(itemView);
        mImg = itemView.findViewById(R.id.chat_item_right_image_iv);
        mSendingView = itemView.findViewById(R.id.chat_item_right_sending_pb);
    }

    @Override
    public void onBindViewHolder(Object data, int position) {
        super.onBindViewHolder(data, position);
        ChatMessageEntity entity = (ChatMessageEntity) data;
        // Kept for onClick, which runs after binding and gets no data of its own, so a tap
        // previews the message bound most recently.
        mEntity = entity;
        ChatUtils.loadChatImage(mImg, entity.getImageLocalPath(), entity.getImageUrl());
        // Busy when either the upload or the send is in progress; when neither is, the spinner is
        // hidden.
        boolean busy = entity.getUploadState() == TbMessage.UploadState.UPLOADING
                || entity.getSendState() == TbMessage.SendState.SENDING;
        ViewUtils.setViewVisible(mSendingView, busy);
        // With neither a local path nor a URL there is nothing to preview, so the listener is
        // cleared and a reused holder does not keep the one from an earlier row.
        if (TextUtils.isEmpty(entity.getImageLocalPath()) && TextUtils.isEmpty(entity.getImageUrl())) {
            mImg.setOnClickListener(null);
        } else {
            mImg.setOnClickListener(this);
        }
    }

    @Override
    public void onClick(View v) {
        // The context is cast to Activity, so this holder must be created with an activity
        // context.
        IMUI.openImagePreview((Activity) getContext(), "", mEntity.getImageLocalPath(), mEntity.getImageUrl());
    }

    @Override
    public boolean isEnableEdit() {
        return true;
    }
}
