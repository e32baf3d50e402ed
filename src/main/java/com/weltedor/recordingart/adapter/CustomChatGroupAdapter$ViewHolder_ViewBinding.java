/*
 * Binds the views of one chat-row holder to their layout ids and releases them again. The
 * constructor finds each required view by id inside the row's source view, casts it to the
 * expected widget type and stores it in the matching package-visible holder field. unbind sets the
 * same fields to null. Calls must come in this order: one construction, then at most one unbind,
 * because a second unbind throws.
 */
package com.weltedor.recordingart.adapter;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.weltedor.recordingart.R;

public class CustomChatGroupAdapter$ViewHolder_ViewBinding implements Unbinder {
  /**
   * Holder being filled; null means unbind has already run.
   */
  private CustomChatGroupAdapter.ViewHolder target;

  @UiThread
  public CustomChatGroupAdapter$ViewHolder_ViewBinding(CustomChatGroupAdapter.ViewHolder target,
      View source) {
    this.target = target;

    // The quoted field description goes into the library's error message, which is raised when the
    // id is absent from the layout or its view has a different type.
    target.ivChatLeftHead = Utils.findRequiredViewAsType(source, R.id.iv_chat_left_head, "field 'ivChatLeftHead'", ImageView.class);
    target.ivChatRightHead = Utils.findRequiredViewAsType(source, R.id.iv_chat_right_head, "field 'ivChatRightHead'", ImageView.class);
    target.rcTitle = Utils.findRequiredViewAsType(source, R.id.rc_title, "field 'rcTitle'", TextView.class);
    target.rcTitleTag = Utils.findRequiredViewAsType(source, R.id.rc_title_tag, "field 'rcTitleTag'", TextView.class);
    target.rcTitleLl = Utils.findRequiredViewAsType(source, R.id.rc_title_ll, "field 'rcTitleLl'", LinearLayout.class);
    target.tvChatContent = Utils.findRequiredViewAsType(source, R.id.tv_chat_content, "field 'tvChatContent'", TextView.class);
    target.tvChatLeftTime = Utils.findRequiredViewAsType(source, R.id.tv_chat_left_time, "field 'tvChatLeftTime'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    CustomChatGroupAdapter.ViewHolder target = this.target;
    // A second unbind call fails here rather than silently doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // The field is cleared before the views, so the guard above trips on any later call.
    this.target = null;

    target.ivChatLeftHead = null;
    target.ivChatRightHead = null;
    target.rcTitle = null;
    target.rcTitleTag = null;
    target.rcTitleLl = null;
    target.tvChatContent = null;
    target.tvChatLeftTime = null;
  }
}
