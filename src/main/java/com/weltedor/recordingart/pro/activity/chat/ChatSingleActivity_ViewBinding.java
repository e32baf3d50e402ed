/*
 * Connects ChatSingleActivity's header views to its fields and sends back-button taps to
 * onViewClicked. unbind undoes both and can succeed only once per binding.
 */
package com.weltedor.recordingart.pro.activity.chat;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.weltedor.recordingart.R;

public class ChatSingleActivity_ViewBinding implements Unbinder {
  private ChatSingleActivity target;

  private View btnTitleBackView;

  @UiThread
  public ChatSingleActivity_ViewBinding(ChatSingleActivity target) {
    // Binds against the window's decor view, so the activity's content view must already be set.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ChatSingleActivity_ViewBinding(final ChatSingleActivity target, View source) {
    this.target = target;

    View view;
    // Throws if the layout has no view with this id, using the quoted description in the error.
    view = Utils.findRequiredView(source, R.id.btn_title_back, "field 'mBtnTitleBack' and method 'onViewClicked'");
    target.mBtnTitleBack = Utils.castView(view, R.id.btn_title_back, "field 'mBtnTitleBack'", ImageView.class);
    // Kept so unbind can still detach the listener after the target's field is nulled.
    btnTitleBackView = view;
    // The debouncing listener ignores repeat clicks that arrive in quick succession, so a double
    // tap calls onViewClicked once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked();
      }
    });
    target.mTvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'mTvTitle'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ChatSingleActivity target = this.target;
    // target is nulled on the first call, so a second unbind throws here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mBtnTitleBack = null;
    target.mTvTitle = null;

    btnTitleBackView.setOnClickListener(null);
    btnTitleBackView = null;
  }
}
