/*
 * Binds the six views of a HotGroupAdapter.ViewHolder by id and later releases them: one image and
 * five TextViews, including the join control. Each lookup goes through
 * Utils.findRequiredViewAsType, which throws when a view is missing or has another type and names
 * the field in its message. unbind takes the target and nulls it before clearing the fields, so a
 * second unbind throws IllegalStateException.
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

public class HotGroupAdapter$ViewHolder_ViewBinding implements Unbinder {
  private HotGroupAdapter.ViewHolder target;

  @UiThread
  public HotGroupAdapter$ViewHolder_ViewBinding(HotGroupAdapter.ViewHolder target, View source) {
    this.target = target;

    target.gridlayoutAdapterRecyclerImage = Utils.findRequiredViewAsType(source, R.id.gridlayout_adapter_recycler_image, "field 'gridlayoutAdapterRecyclerImage'", ImageView.class);
    target.tvItemHomeHotGroup = Utils.findRequiredViewAsType(source, R.id.tv_item_home_hot_group, "field 'tvItemHomeHotGroup'", TextView.class);
    target.tvItemHomeGroupRating = Utils.findRequiredViewAsType(source, R.id.tv_item_home_group_rating, "field 'tvItemHomeGroupRating'", TextView.class);
    target.btnItemHomeGroupJoin = Utils.findRequiredViewAsType(source, R.id.btn_item_home_group_join, "field 'btnItemHomeGroupJoin'", TextView.class);
    target.tvHomeGroupLabel = Utils.findRequiredViewAsType(source, R.id.tv_home_group_label, "field 'tvHomeGroupLabel'", TextView.class);
    target.tvHomeGroupNum = Utils.findRequiredViewAsType(source, R.id.tv_home_group_num, "field 'tvHomeGroupNum'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    HotGroupAdapter.ViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing target first is what makes a repeated unbind fail at the check above.
    this.target = null;

    target.gridlayoutAdapterRecyclerImage = null;
    target.tvItemHomeHotGroup = null;
    target.tvItemHomeGroupRating = null;
    target.btnItemHomeGroupJoin = null;
    target.tvHomeGroupLabel = null;
    target.tvHomeGroupNum = null;
  }
}
