/*
 * Binds the area text, title, selection mark and clickable row of a PublishAreaAdapter.ViewHolder
 * from an inflated item view. The constructor assigns all four fields by resource id, and unbind
 * sets them back to null.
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

public class PublishAreaAdapter$ViewHolder_ViewBinding implements Unbinder {
  /**
   * Holder being filled. unbind nulls it, which marks the binding as already cleared.
   */
  private PublishAreaAdapter.ViewHolder target;

  @UiThread
  public PublishAreaAdapter$ViewHolder_ViewBinding(PublishAreaAdapter.ViewHolder target,
      View source) {
    this.target = target;

    // Each view is looked up by id and cast to the given class; a missing id fails with a message
    // naming the field.
    target.tvItemPublishAreaArea = Utils.findRequiredViewAsType(source, R.id.tv_item_publish_area_area, "field 'tvItemPublishAreaArea'", TextView.class);
    target.tvItemPublishAreaTitle = Utils.findRequiredViewAsType(source, R.id.tv_item_publish_area_title, "field 'tvItemPublishAreaTitle'", TextView.class);
    target.ivItemPublishAreaSelector = Utils.findRequiredViewAsType(source, R.id.iv_item_publish_area_selector, "field 'ivItemPublishAreaSelector'", ImageView.class);
    target.llItemPublishAreaBtn = Utils.findRequiredViewAsType(source, R.id.ll_item_publish_area_btn, "field 'llItemPublishAreaBtn'", LinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    PublishAreaAdapter.ViewHolder target = this.target;
    // Only the first unbind passes; any later call throws because the target is already null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvItemPublishAreaArea = null;
    target.tvItemPublishAreaTitle = null;
    target.ivItemPublishAreaSelector = null;
    target.llItemPublishAreaBtn = null;
  }
}
