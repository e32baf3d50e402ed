/*
 * Row holder whose bind step does nothing, so the row shows its inflated layout unchanged for any
 * item.
 */
package com.weltedor.imsdk.ui.chatlist.holder;

import android.view.View;

import com.weltedor.imsdk.ui.base.DefaultHolder;

public class ChatListEmptyHolder extends DefaultHolder {

    public ChatListEmptyHolder(View itemView) {
        super(itemView);
    }

    @Override
    public void onBindViewHolder(Object o, int position) {

    }
}
