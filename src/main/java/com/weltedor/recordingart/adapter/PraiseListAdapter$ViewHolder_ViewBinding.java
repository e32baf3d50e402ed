/*
 * Binds the avatar, user name, time and content views of a PraiseListAdapter.ViewHolder from an
 * inflated row, and clears them on unbind.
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

public class PraiseListAdapter$ViewHolder_ViewBinding implements Unbinder {
  /**
   * Holder being filled. unbind nulls it, so any later call fails.
   */
  private PraiseListAdapter.ViewHolder target;

  @UiThread
  public PraiseListAdapter$ViewHolder_ViewBinding(PraiseListAdapter.ViewHolder target, View source) {
    this.target = target;

    // Each lookup by id is required and typed. If the row layout lacks an id, the lookup fails
    // with an error naming the field.
    target.ivHead = Utils.findRequiredViewAsType(source, R.id.iv_head, "field 'ivHead'", ImageView.class);
    target.tvUserName = Utils.findRequiredViewAsType(source, R.id.tv_user_name, "field 'tvUserName'", TextView.class);
    target.tvTime = Utils.findRequiredViewAsType(source, R.id.tv_time, "field 'tvTime'", TextView.class);
    target.tvContent = Utils.findRequiredViewAsType(source, R.id.tv_content, "field 'tvContent'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    PraiseListAdapter.ViewHolder target = this.target;
    // A second unbind stops here, because the first one cleared the target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ivHead = null;
    target.tvUserName = null;
    target.tvTime = null;
    target.tvContent = null;
  }
}
