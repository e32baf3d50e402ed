/*
 * Assigns the fragment's three view fields from views found by id in the inflated layout. If an id
 * is missing or has the wrong type, the lookup fails and the error names the quoted field. unbind
 * nulls the same fields.
 */
package com.weltedor.recordingart.pro.fragment.chat;

import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.weltedor.recordingart.R;

public class ChatSingleConversationFragment_ViewBinding implements Unbinder {
  private ChatSingleConversationFragment target;

  public ChatSingleConversationFragment_ViewBinding(ChatSingleConversationFragment target,
      View source) {
    this.target = target;

    target.rvSingleConversationList = Utils.findRequiredViewAsType(source, R.id.rv_single_conversation_list, "field 'rvSingleConversationList'", RecyclerView.class);
    target.refreshSingleConversationList = Utils.findRequiredViewAsType(source, R.id.refresh_single_conversation_list, "field 'refreshSingleConversationList'", SmartRefreshLayout.class);
    target.rvSingleConversationFirendList = Utils.findRequiredViewAsType(source, R.id.rv_single_conversation_firend_list, "field 'rvSingleConversationFirendList'", RecyclerView.class);
  }

  @Override
  public void unbind() {
    ChatSingleConversationFragment target = this.target;
    // target is nulled on the first unbind, so a second call throws instead of clearing the fields
    // again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rvSingleConversationList = null;
    target.refreshSingleConversationList = null;
    target.rvSingleConversationFirendList = null;
  }
}
