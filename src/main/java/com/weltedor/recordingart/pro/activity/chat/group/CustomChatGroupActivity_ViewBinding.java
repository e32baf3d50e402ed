/*
 * Connects CustomChatGroupActivity to its layout. The constructor looks up each required view
 * under a root view and stores it in the activity's fields. Four of those views get a click
 * listener that forwards to the activity's single onClick method. unbind undoes this by nulling
 * the activity's view fields and removing those four listeners, and works only once per binding
 * object.
 */
package com.weltedor.recordingart.pro.activity.chat.group;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.weltedor.recordingart.R;

import io.rong.imkit.RongExtension;

public class CustomChatGroupActivity_ViewBinding implements Unbinder {
  /**
   * Activity whose fields are filled; unbind sets this to null, which is how a second unbind call
   * is detected.
   */
  private CustomChatGroupActivity target;

  /**
   * The view2131296477, view2131296440, view2131296442 and view2131296441 fields keep the
   * clickable views so that unbind can reach them again to clear their listeners.
   */
  private View view2131296477;

  private View view2131296440;

  private View view2131296442;

  private View view2131296441;

  /**
   * Searches from the window's decor view, so it must run after the activity's content view is
   * set, or the required lookups below will not find their views.
   */
  public CustomChatGroupActivity_ViewBinding(CustomChatGroupActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  /**
   * Each required lookup throws an IllegalStateException naming the quoted field if the id is
   * absent under source. castView fails the same way when the view is not of the given class, so a
   * layout change that drops or retypes a view surfaces at bind time.
   */
  public CustomChatGroupActivity_ViewBinding(final CustomChatGroupActivity target, View source) {
    this.target = target;

    View view;
    view = Utils.findRequiredView(source, R.id.btn_message_list_back, "field 'btnMessageListBack' and method 'onClick'");
    target.btnMessageListBack = Utils.castView(view, R.id.btn_message_list_back, "field 'btnMessageListBack'", ImageView.class);
    view2131296477 = view;
    // DebouncingOnClickListener drops a repeat click that arrives before its reset runs on the
    // main thread. All four wired views call the same target.onClick, which has to tell them apart
    // by view id.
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
    // The title, info, list, input, container, refresh and extension views get no listener, so
    // unbind only nulls their fields.
    target.tvChatGroupTitle = Utils.findRequiredViewAsType(source, R.id.tv_chat_group_title, "field 'tvChatGroupTitle'", TextView.class);
    target.tvChatGroupInfo = Utils.findRequiredViewAsType(source, R.id.tv_chat_group_info, "field 'tvChatGroupInfo'", TextView.class);
    view = Utils.findRequiredView(source, R.id.btn_chat_only_evaluate, "field 'btnChatOnlyEvaluate' and method 'onClick'");
    target.btnChatOnlyEvaluate = Utils.castView(view, R.id.btn_chat_only_evaluate, "field 'btnChatOnlyEvaluate'", ImageView.class);
    view2131296442 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.rvChatGroupConversation = Utils.findRequiredViewAsType(source, R.id.rv_chat_group_conversation, "field 'rvChatGroupConversation'", RecyclerView.class);
    target.etChatGroupContent = Utils.findRequiredViewAsType(source, R.id.et_chat_group_content, "field 'etChatGroupContent'", EditText.class);
    view = Utils.findRequiredView(source, R.id.btn_chat_group_send, "field 'btnChatGroupSend' and method 'onClick'");
    target.btnChatGroupSend = Utils.castView(view, R.id.btn_chat_group_send, "field 'btnChatGroupSend'", TextView.class);
    view2131296441 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.llChatInput = Utils.findRequiredViewAsType(source, R.id.ll_chat_input, "field 'llChatInput'", LinearLayout.class);
    target.refresh = Utils.findRequiredViewAsType(source, R.id.refresh, "field 'refresh'", SmartRefreshLayout.class);
    target.rcExtension = Utils.findRequiredViewAsType(source, R.id.rc_extension, "field 'rcExtension'", RongExtension.class);
  }

  @Override
  public void unbind() {
    CustomChatGroupActivity target = this.target;
    // Clearing this.target first means a repeat unbind fails with this exception instead of
    // touching the views twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.btnMessageListBack = null;
    target.btnChatGroupMore = null;
    target.tvChatGroupTitle = null;
    target.tvChatGroupInfo = null;
    target.btnChatOnlyEvaluate = null;
    target.rvChatGroupConversation = null;
    target.etChatGroupContent = null;
    target.btnChatGroupSend = null;
    target.llChatInput = null;
    target.refresh = null;
    target.rcExtension = null;

    // Each anonymous listener holds the activity, so it is removed before the view reference is
    // dropped.
    view2131296477.setOnClickListener(null);
    view2131296477 = null;
    view2131296440.setOnClickListener(null);
    view2131296440 = null;
    view2131296442.setOnClickListener(null);
    view2131296442 = null;
    view2131296441.setOnClickListener(null);
    view2131296441 = null;
  }
}
