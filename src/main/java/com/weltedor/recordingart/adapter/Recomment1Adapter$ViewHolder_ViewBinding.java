/*
 * Binds a Recomment1Adapter.ViewHolder's three view fields to views found by id in the row, and
 * clears them again on unbind. The constructor must run before the holder's fields are read, and
 * unbind can succeed only once.
 */
package com.weltedor.recordingart.adapter;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.weltedor.recordingart.R;

public class Recomment1Adapter$ViewHolder_ViewBinding implements Unbinder {
  private Recomment1Adapter.ViewHolder target;

  public Recomment1Adapter$ViewHolder_ViewBinding(Recomment1Adapter.ViewHolder target, View source) {
    this.target = target;

    // Each lookup names its field in the failure raised when the id is missing or the view has
    // another type.
    target.tvContent = Utils.findRequiredViewAsType(source, R.id.tvcontent, "field 'tvContent'", TextView.class);
    target.llContent = Utils.findRequiredViewAsType(source, R.id.ll_content, "field 'llContent'", LinearLayout.class);
    target.rvRecomment = Utils.findRequiredViewAsType(source, R.id.rv_recomment, "field 'rvRecomment'", RecyclerView.class);
  }

  @Override
  public void unbind() {
    Recomment1Adapter.ViewHolder target = this.target;
    // A second unbind fails here because the first one already cleared the target reference.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvContent = null;
    target.llContent = null;
    target.rvRecomment = null;
  }
}
