/*
 * Binds the name, count and container views of one right-filter row to its ViewHolder fields and
 * clears them on unbind. Any missing id makes the constructor throw, and calling unbind twice
 * throws as well.
 */
package com.weltedor.recordingart.adapter;

import android.support.annotation.UiThread;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.weltedor.recordingart.R;

public class AddressFilterRightAdapter$ViewHolder_ViewBinding implements Unbinder {
  private AddressFilterRightAdapter.ViewHolder target;

  @UiThread
  public AddressFilterRightAdapter$ViewHolder_ViewBinding(
      AddressFilterRightAdapter.ViewHolder target, View source) {
    this.target = target;

    // The last argument checks that the found view is a TextView before it is assigned.
    target.tvItemAddressFilterRightName = Utils.findRequiredViewAsType(source, R.id.tv_item_address_filter_right_name, "field 'tvItemAddressFilterRightName'", TextView.class);
    target.tvItemAddressFilterRightNum = Utils.findRequiredViewAsType(source, R.id.tv_item_address_filter_right_num, "field 'tvItemAddressFilterRightNum'", TextView.class);
    target.llItemAddressFilterRight = Utils.findRequiredViewAsType(source, R.id.ll_item_address_filter_right, "field 'llItemAddressFilterRight'", LinearLayout.class);
  }

  @Override
  public void unbind() {
    AddressFilterRightAdapter.ViewHolder target = this.target;
    // target is null after the first unbind, so this guard fails on a repeated call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // These fields are set to null in the same order they were bound.
    target.tvItemAddressFilterRightName = null;
    target.tvItemAddressFilterRightNum = null;
    target.llItemAddressFilterRight = null;
  }
}
