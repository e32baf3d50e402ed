/*
 * Butter Knife binding that finds the conversation list and refresh layout in the inflated view by
 * id and stores them in the fragment's fields; unbind clears those fields again.
 */
package com.weltedor.recordingart.pro.fragment.chat;

import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.weltedor.recordingart.R;

public class ChatGroupConversationFragment_ViewBinding implements Unbinder {
  private ChatGroupConversationFragment target;

  public ChatGroupConversationFragment_ViewBinding(ChatGroupConversationFragment target, View source) {
    this.target = target;

    // A required lookup fails at once if the layout has no view with this id or the view is not of
    // the expected type.
    target.rvGroupConversationList = Utils.findRequiredViewAsType(source, R.id.rv_group_conversation_list, "field 'rvGroupConversationList'", RecyclerView.class);
    target.refreshGroupConversationList = Utils.findRequiredViewAsType(source, R.id.refresh_group_conversation_list, "field 'refreshGroupConversationList'", SmartRefreshLayout.class);
  }

  @Override
  public void unbind() {
    ChatGroupConversationFragment target = this.target;
    // A second unbind finds no target and throws instead of silently doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // The target is dropped before the fields are cleared, so this binding no longer refers to the
    // fragment.
    this.target = null;

    target.rvGroupConversationList = null;
    target.refreshGroupConversationList = null;
  }
}
