/*
 * Butter Knife view binding for NewFriendAdapter.ViewHolder. The constructor looks up the five row
 * views by id inside the inflated item view and stores each one in the matching holder field.
 * unbind clears those fields again. The constructor must run on the UI thread, and unbind can
 * succeed only once for each binding.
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

public class NewFriendAdapter$ViewHolder_ViewBinding implements Unbinder {
  /**
   * Holder whose fields are filled. It stays set until unbind, and null afterwards marks the
   * binding as cleared.
   */
  private NewFriendAdapter.ViewHolder target;

  @UiThread
  public NewFriendAdapter$ViewHolder_ViewBinding(NewFriendAdapter.ViewHolder target, View source) {
    this.target = target;

    // findRequiredViewAsType throws if the id is missing from the view or the view is not of the
    // given class. The quoted field name appears in that error.
    target.ivItemNewFriendHead = Utils.findRequiredViewAsType(source, R.id.iv_item_new_friend_head, "field 'ivItemNewFriendHead'", ImageView.class);
    target.tvItemNewFriendName = Utils.findRequiredViewAsType(source, R.id.tv_item_new_friend_name, "field 'tvItemNewFriendName'", TextView.class);
    target.btnItemNewFriendProcess = Utils.findRequiredViewAsType(source, R.id.btn_item_new_friend_process, "field 'btnItemNewFriendProcess'", TextView.class);
    target.mBtnNewFriendLl = Utils.findRequiredViewAsType(source, R.id.btn_new_friend_ll, "field 'mBtnNewFriendLl'", LinearLayout.class);
    target.btnItemNewFriendRefuse = Utils.findRequiredViewAsType(source, R.id.btn_item_new_friend_refuse, "field 'btnItemNewFriendRefuse'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    NewFriendAdapter.ViewHolder target = this.target;
    // A second unbind fails here instead of quietly doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // The reference is dropped before the fields are cleared, so any later call stops at the check
    // above.
    this.target = null;

    target.ivItemNewFriendHead = null;
    target.tvItemNewFriendName = null;
    target.btnItemNewFriendProcess = null;
    target.mBtnNewFriendLl = null;
    target.btnItemNewFriendRefuse = null;
  }
}
