/*
 * Binds four views of a HotItemAdapter.RecyclerViewItemHolder by id and later releases them: the
 * picture and three TextViews. The constructor looks up each view with
 * Utils.findRequiredViewAsType, which throws when the view is absent or has another type and names
 * the field in its message. unbind nulls the stored target before clearing the fields, so a second
 * call throws IllegalStateException.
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

public class HotItemAdapter$RecyclerViewItemHolder_ViewBinding implements Unbinder {
  private HotItemAdapter.RecyclerViewItemHolder target;

  @UiThread
  public HotItemAdapter$RecyclerViewItemHolder_ViewBinding(
      HotItemAdapter.RecyclerViewItemHolder target, View source) {
    this.target = target;

    target.gridlayoutAdapterRecyclerImage = Utils.findRequiredViewAsType(source, R.id.gridlayout_adapter_recycler_image, "field 'gridlayoutAdapterRecyclerImage'", ImageView.class);
    target.tvItemHomeHotGroup = Utils.findRequiredViewAsType(source, R.id.tv_item_home_hot_group, "field 'tvItemHomeHotGroup'", TextView.class);
    target.tvItemHomeGroupRating = Utils.findRequiredViewAsType(source, R.id.tv_item_home_group_rating, "field 'tvItemHomeGroupRating'", TextView.class);
    target.btnItemHomeGroupJoin = Utils.findRequiredViewAsType(source, R.id.btn_item_home_group_join, "field 'btnItemHomeGroupJoin'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    HotItemAdapter.RecyclerViewItemHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Reading target into a local and nulling the field first lets the fields be cleared here,
    // while any later call fails at the check above.
    this.target = null;

    target.gridlayoutAdapterRecyclerImage = null;
    target.tvItemHomeHotGroup = null;
    target.tvItemHomeGroupRating = null;
    target.btnItemHomeGroupJoin = null;
  }
}
