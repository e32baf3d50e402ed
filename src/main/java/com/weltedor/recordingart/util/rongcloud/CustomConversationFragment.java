/*
 * Makes RongCloud's conversation screen build its message list with CustomMessageListAdapter, so
 * each chat row gets that adapter's alignment and nickname binding.
 */
package com.weltedor.recordingart.util.rongcloud;

import android.content.Context;

import io.rong.imkit.fragment.ConversationFragment;
import io.rong.imkit.widget.adapter.MessageListAdapter;

/**
 * 创建融云对话界面碎片，重制聊天消息界面
 */
public class CustomConversationFragment extends ConversationFragment {
    @Override
    public MessageListAdapter onResolveAdapter(Context context) {
        return new CustomMessageListAdapter(context);
    }
}
