/*
 * Binds the four views of one left-filter row to the fields of its ViewHolder and clears them
 * again on unbind. The constructor must run on the UI thread and fails if any of the four ids is
 * missing from the row.
 */
package com.weltedor.recordingart.adapter;

import android.support.annotation.UiThread;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.weltedor.recordingart.R;

public class AddressFilterLeftAdapter$ViewHolder_ViewBinding implements Unbinder {
  private AddressFilterLeftAdapter.ViewHolder target;

  @UiThread
  public AddressFilterLeftAdapter$ViewHolder_ViewBinding(AddressFilterLeftAdapter.ViewHolder target,
      View source) {
    this.target = target;

    // Each findRequired call throws when its id is absent, and the quoted field name appears in
    // that error.
    target.viewItemAddressFilterLeftLine = Utils.findRequiredView(source, R.id.view_item_address_filter_left_line, "field 'viewItemAddressFilterLeftLine'");
    target.tvItemAddressFilterLeftTitle = Utils.findRequiredViewAsType(source, R.id.tv_item_address_filter_left_title, "field 'tvItemAddressFilterLeftTitle'", TextView.class);
    target.viewItemAddressFilterLeftLine2 = Utils.findRequiredView(source, R.id.view_item_address_filter_left_line2, "field 'viewItemAddressFilterLeftLine2'");
    target.llItemAddressFilterLeft = Utils.findRequiredViewAsType(source, R.id.ll_item_address_filter_left, "field 'llItemAddressFilterLeft'", LinearLayout.class);
  }

  @Override
  public void unbind() {
    AddressFilterLeftAdapter.ViewHolder target = this.target;
    // A second unbind throws, because the first one sets target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling the fields drops the holder's references to the row's views.
    target.viewItemAddressFilterLeftLine = null;
    target.tvItemAddressFilterLeftTitle = null;
    target.viewItemAddressFilterLeftLine2 = null;
    target.llItemAddressFilterLeft = null;
  }
}
