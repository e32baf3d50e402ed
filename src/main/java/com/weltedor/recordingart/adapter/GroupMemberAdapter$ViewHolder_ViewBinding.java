/*
 * Binds the two views of a GroupMemberAdapter.ViewHolder by id and later clears them. The
 * constructor fills each field from the source view through Utils.findRequiredViewAsType, which
 * throws if the id is missing or the view has another type, and names the field in its message.
 * unbind nulls the stored target first, so a second call throws IllegalStateException.
 */
package com.weltedor.recordingart.adapter;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.weltedor.recordingart.R;

public class GroupMemberAdapter$ViewHolder_ViewBinding implements Unbinder {
  private GroupMemberAdapter.ViewHolder target;

  @UiThread
  public GroupMemberAdapter$ViewHolder_ViewBinding(GroupMemberAdapter.ViewHolder target,
      View source) {
    this.target = target;

    target.ivItemGroupMemberHead = Utils.findRequiredViewAsType(source, R.id.iv_item_group_member_head, "field 'ivItemGroupMemberHead'", ImageView.class);
    target.tvItemGroupMemberName = Utils.findRequiredViewAsType(source, R.id.tv_item_group_member_name, "field 'tvItemGroupMemberName'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    GroupMemberAdapter.ViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ivItemGroupMemberHead = null;
    target.tvItemGroupMemberName = null;
  }
}
