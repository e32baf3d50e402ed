/*
 * Binds the two views of a WithDetailDataAdapter.ViewHolder from the item's source view and clears
 * them in unbind. A second unbind throws IllegalStateException.
 */
package com.weltedor.recordingart.adapter;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.weltedor.recordingart.R;
import com.weltedor.recordingart.view.HexagonImageView;

public class WithDetailDataAdapter$ViewHolder_ViewBinding implements Unbinder {
  private WithDetailDataAdapter.ViewHolder target;

  @UiThread
  public WithDetailDataAdapter$ViewHolder_ViewBinding(WithDetailDataAdapter.ViewHolder target,
      View source) {
    this.target = target;

    target.ivArtPic = Utils.findRequiredViewAsType(source, R.id.iv_art_pic, "field 'ivArtPic'", HexagonImageView.class);
    // The line is looked up as a plain View, so only its presence is checked, not its type.
    target.line = Utils.findRequiredView(source, R.id.line, "field 'line'");
  }

  @Override
  @CallSuper
  public void unbind() {
    WithDetailDataAdapter.ViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ivArtPic = null;
    target.line = null;
  }
}
