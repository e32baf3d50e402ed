/*
 * Connects the three image fields of UserInfoGroupHeadAdapter.ViewHolder to views in a row and
 * clears them again on unbind. The constructor looks up each id in source;
 * Utils.findRequiredViewAsType requires the view to exist and to be an ImageView.
 */
package com.weltedor.recordingart.adapter;

import android.view.View;
import android.widget.ImageView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.weltedor.recordingart.R;

public class UserInfoGroupHeadAdapter$ViewHolder_ViewBinding implements Unbinder {
  private UserInfoGroupHeadAdapter.ViewHolder target;

  public UserInfoGroupHeadAdapter$ViewHolder_ViewBinding(UserInfoGroupHeadAdapter.ViewHolder target,
      View source) {
    this.target = target;

    target.ivItemUserHeadDefault = Utils.findRequiredViewAsType(source, R.id.iv_item_user_head_default, "field 'ivItemUserHeadDefault'", ImageView.class);
    target.ivItemUserHeadMain = Utils.findRequiredViewAsType(source, R.id.iv_item_user_head_main, "field 'ivItemUserHeadMain'", ImageView.class);
    target.ivItemUserHeadDel = Utils.findRequiredViewAsType(source, R.id.iv_item_user_head_del, "field 'ivItemUserHeadDel'", ImageView.class);
  }

  @Override
  public void unbind() {
    UserInfoGroupHeadAdapter.ViewHolder target = this.target;
    // target is nulled before the fields are cleared, so a second unbind throws instead of running
    // twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ivItemUserHeadDefault = null;
    target.ivItemUserHeadMain = null;
    target.ivItemUserHeadDel = null;
  }
}
