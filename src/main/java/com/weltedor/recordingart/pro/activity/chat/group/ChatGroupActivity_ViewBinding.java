/*
 * Wires ChatGroupActivity's view fields to views found under a source view and routes clicks on
 * three image buttons to the activity's onClick through debouncing listeners. The view2131296477,
 * view2131296440 and view2131296442 fields keep the clicked views so unbind can detach their
 * listeners later. unbind clears every reference and may run only once.
 */
package com.weltedor.recordingart.pro.activity.chat.group;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.weltedor.recordingart.R;

public class ChatGroupActivity_ViewBinding implements Unbinder {
  private ChatGroupActivity target;

  private View view2131296477;

  private View view2131296440;

  private View view2131296442;

  public ChatGroupActivity_ViewBinding(ChatGroupActivity target) {
    // With no explicit source, lookups start from the window's decor view, so the whole activity
    // layout is searched.
    this(target, target.getWindow().getDecorView());
  }

  public ChatGroupActivity_ViewBinding(final ChatGroupActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredView throws with the given description if the id is absent, so a layout missing
    // any bound view fails at bind time rather than later.
    view = Utils.findRequiredView(source, R.id.btn_message_list_back, "field 'btnMessageListBack' and method 'onClick'");
    target.btnMessageListBack = Utils.castView(view, R.id.btn_message_list_back, "field 'btnMessageListBack'", ImageView.class);
    view2131296477 = view;
    // The debouncing listener ignores further clicks that arrive before the previous one has been
    // handled, which keeps double taps from opening a screen twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_chat_group_more, "field 'btnChatGroupMore' and method 'onClick'");
    target.btnChatGroupMore = Utils.castView(view, R.id.btn_chat_group_more, "field 'btnChatGroupMore'", ImageView.class);
    view2131296440 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.tvChatGroupTitle = Utils.findRequiredViewAsType(source, R.id.tv_chat_group_title, "field 'tvChatGroupTitle'", TextView.class);
    target.tvChatGroupInfo = Utils.findRequiredViewAsType(source, R.id.tv_chat_group_info, "field 'tvChatGroupInfo'", TextView.class);
    view = Utils.findRequiredView(source, R.id.btn_chat_only_evaluate, "field 'btnChatOnlyEvaluate' and method 'onClick'");
    target.btnChatOnlyEvaluate = Utils.castView(view, R.id.btn_chat_only_evaluate, "field 'btnChatOnlyEvaluate'", ImageView.class);
    view2131296442 = view;
    // Clicks here also reach onClick, which dispatches by view id.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
  }

  @Override
  public void unbind() {
    ChatGroupActivity target = this.target;
    // A second unbind call throws, because target was nulled by the first.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.btnMessageListBack = null;
    target.btnChatGroupMore = null;
    target.tvChatGroupTitle = null;
    target.tvChatGroupInfo = null;
    target.btnChatOnlyEvaluate = null;

    // Removing the listeners stops the views from holding references to the activity through the
    // anonymous classes.
    view2131296477.setOnClickListener(null);
    view2131296477 = null;
    view2131296440.setOnClickListener(null);
    view2131296440 = null;
    view2131296442.setOnClickListener(null);
    view2131296442 = null;
  }
}
