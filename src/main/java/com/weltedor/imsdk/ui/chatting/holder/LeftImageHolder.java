/*
 * Left-side row that shows an image. Each bind loads the picture from the message's local path and
 * URL, and makes the image open a preview on tap only when a URL exists. Edit mode is enabled, so
 * the multi-select checkbox logic of the base holders applies.
 */
package com.weltedor.imsdk.ui.chatting.holder;

import android.app.Activity;
import android.text.TextUtils;
import android.view.GestureDetector;
import android.view.MotionEvent;
import android.view.View;
import android.widget.ImageView;

import com.weltedor.imsdk.data.entities.ChatMessageEntity;
import com.weltedor.imsdk.ui.IMUI;
import com.weltedor.imsdk.ui.chatting.BaseChattingAdapter;
import com.weltedor.imsdk.ui.utils.ChatUtils;

import io.rong.imkit.R;

public class LeftImageHolder extends BaseLeftChatItemHolder implements View.OnClickListener {

    private ImageView mImg;

    /**
     * The long press is detected but triggers no action.
     */
    protected GestureDetector mGestureDetector = new GestureDetector(this.itemView.getContext(), new GestureDetector.SimpleOnGestureListener() {
        @Override
        public void onLongPress(MotionEvent e) {
        }
    });
    /**
     * Entity from the latest bind; onClick reads its path and URL.
     */
    private ChatMessageEntity mTbChatMessages;

    public LeftImageHolder(View itemView, BaseChattingAdapter adapter) {
        super(itemView, adapter);
    }

    @Override
    public int getLayoutId() {
        return R.layout.imsdk_item_chat_left_image;
    }

    @Override
    public void onViewHolderCreated(View itemView) {
        super.onViewHolderCreated(itemView);
        // The image view lives in the child layout, which the base holder has already attached
        // before this hook runs.
        mImg = itemView.findViewById(R.id.chat_item_left_image_iv);
    }

    @Override
    public void onBindViewHolder(Object data, int position) {
        super.onBindViewHolder(data, position);
        ChatMessageEntity entity = (ChatMessageEntity) data;
        mTbChatMessages = entity;
        // Both the local path and the URL are handed to ChatUtils, which chooses the image source.
        ChatUtils.loadChatImage(mImg, entity.getImageLocalPath(), entity.getImageUrl());
        // Without a URL, the listener is cleared so a recycled view does not open the previous
        // message's image.
        if (TextUtils.isEmpty(entity.getImageUrl())) {
            mImg.setOnClickListener(null);
        } else {
            mImg.setOnClickListener(this);
        }
    }

    @Override
    public void onClick(View v) {
        String localPath = mTbChatMessages.getImageLocalPath();
        String url = mTbChatMessages.getImageUrl();
        // The holder's context must be an Activity; any other context throws ClassCastException on
        // this cast.
        IMUI.openImagePreview((Activity) this.getContext(), "", localPath, url);
    }

    @Override
    public boolean isEnableEdit() {
        // Returning true routes binds through handleEditModeIfEnabled instead of always hiding the
        // checkboxes.
        return true;
    }
}
