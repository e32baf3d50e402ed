/*
 * Holder for header rows; binding does nothing, so the row shows its layout unchanged whatever
 * item it is given.
 */
package com.weltedor.imsdk.ui.chatlist.holder;

import android.view.View;

import com.weltedor.imsdk.ui.base.DefaultHolder;

public class ChatListHeaderHolder extends DefaultHolder {

    public ChatListHeaderHolder(View itemView) {
        super(itemView);
    }

    @Override
    public void onBindViewHolder(Object o, int position) {

    }
}
