/*
 * Wires the five views of a MineWithAdapter row holder to its fields, and clears them again. The
 * constructor looks up each view in the source view by id, casts it, and assigns it to the holder.
 * unbind drops its own holder reference before nulling those same fields, so it can run only once
 * per binding.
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

public class MineWithAdapter$ViewHolder_ViewBinding implements Unbinder {
  private MineWithAdapter.ViewHolder target;

  @UiThread
  public MineWithAdapter$ViewHolder_ViewBinding(MineWithAdapter.ViewHolder target, View source) {
    this.target = target;

    // Each lookup is required. If the inflated layout lacks one of these ids or holds a different
    // view type, binding fails and the quoted field name appears in the error.
    target.ivItemWithHead = Utils.findRequiredViewAsType(source, R.id.iv_item_with_head, "field 'ivItemWithHead'", ImageView.class);
    target.tvItemWithName = Utils.findRequiredViewAsType(source, R.id.tv_item_with_name, "field 'tvItemWithName'", TextView.class);
    target.tvItemWithYear = Utils.findRequiredViewAsType(source, R.id.tv_item_with_year, "field 'tvItemWithYear'", TextView.class);
    target.tvItemWithWith = Utils.findRequiredViewAsType(source, R.id.tv_item_with_with, "field 'tvItemWithWith'", TextView.class);
    target.tvItemWithRelation = Utils.findRequiredViewAsType(source, R.id.tv_item_with_relation, "field 'tvItemWithRelation'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    MineWithAdapter.ViewHolder target = this.target;
    // A null target means unbind has already run. The throw makes a repeated call fail loudly
    // instead of doing nothing.
    if (target == null) {
      throw new IllegalStateException("Bindings already cleared.");
    }
    // The reference is cleared before the fields are, so even this instance no longer points at
    // the holder once unbinding starts.
    this.target = null;

    target.ivItemWithHead = null;
    target.tvItemWithName = null;
    target.tvItemWithYear = null;
    target.tvItemWithWith = null;
    target.tvItemWithRelation = null;
  }
}
