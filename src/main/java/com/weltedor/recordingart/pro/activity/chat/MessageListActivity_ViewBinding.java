/*
 * Binds MessageListActivity's tab strip, pager and two header buttons from a view tree. Both
 * buttons forward taps to the single onClick(View), passing the tapped view so the activity can
 * switch on its id. unbind nulls the fields and removes both listeners, and it works only once per
 * binding.
 */
package com.weltedor.recordingart.pro.activity.chat;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.design.widget.TabLayout;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.weltedor.recordingart.R;

public class MessageListActivity_ViewBinding implements Unbinder {
  private MessageListActivity target;

  private View btnMessageListBackView;

  private View btnMessageListNewFriendView;

  @UiThread
  public MessageListActivity_ViewBinding(MessageListActivity target) {
    // Binds against the window's decor view, so the activity's content view must already be set.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public MessageListActivity_ViewBinding(final MessageListActivity target, View source) {
    this.target = target;

    View view;
    // Throws if the view is missing or not a TabLayout; the quoted text names the field in the
    // error.
    target.tabMessageList = Utils.findRequiredViewAsType(source, R.id.tab_message_list, "field 'tabMessageList'", TabLayout.class);
    target.pagerMessageList = Utils.findRequiredViewAsType(source, R.id.pager_message_list, "field 'pagerMessageList'", ViewPager.class);
    // Throws if the layout lacks the back button; the message names both the field and the onClick
    // method.
    view = Utils.findRequiredView(source, R.id.btn_message_list_back, "field 'btnMessageListBack' and method 'onClick'");
    target.btnMessageListBack = Utils.castView(view, R.id.btn_message_list_back, "field 'btnMessageListBack'", ImageView.class);
    // Kept so unbind can detach this button's listener after the target field is nulled.
    btnMessageListBackView = view;
    // Suppresses repeated taps in quick succession. p0 is the clicked view, which onClick switches
    // on.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // The local view is reused for the second button; the first button's reference is already
    // saved in its own field.
    view = Utils.findRequiredView(source, R.id.btn_message_list_newFriend, "field 'btnMessageListNewFriend' and method 'onClick'");
    target.btnMessageListNewFriend = Utils.castView(view, R.id.btn_message_list_newFriend, "field 'btnMessageListNewFriend'", TextView.class);
    btnMessageListNewFriendView = view;
    // The same debouncing wrapper applies to this button, and it forwards the view so onClick can
    // tell the two buttons apart.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    MessageListActivity target = this.target;
    // target is nulled on the first call, so a second unbind throws here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tabMessageList = null;
    target.pagerMessageList = null;
    target.btnMessageListBack = null;
    target.btnMessageListNewFriend = null;

    // Both listeners are removed through the retained views rather than the target's fields, which
    // were already cleared above.
    btnMessageListBackView.setOnClickListener(null);
    btnMessageListBackView = null;
    btnMessageListNewFriendView.setOnClickListener(null);
    btnMessageListNewFriendView = null;
  }
}
