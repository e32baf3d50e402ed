/*
 * Binds the label TextView of a HomeHeaderGroupLabelAdapter.ViewHoder by id and later releases it.
 * The constructor uses Utils.findRequiredViewAsType, which throws if the view is absent or is not
 * a TextView. unbind clears the target before nulling the field, so calling it twice throws
 * IllegalStateException.
 */
package com.weltedor.recordingart.adapter;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.weltedor.recordingart.R;

public class HomeHeaderGroupLabelAdapter$ViewHoder_ViewBinding implements Unbinder {
  private HomeHeaderGroupLabelAdapter.ViewHoder target;

  @UiThread
  public HomeHeaderGroupLabelAdapter$ViewHoder_ViewBinding(
      HomeHeaderGroupLabelAdapter.ViewHoder target, View source) {
    this.target = target;

    target.mTvArtHomeHeaderLabel = Utils.findRequiredViewAsType(source, R.id.tv_art_home_header_label, "field 'mTvArtHomeHeaderLabel'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    HomeHeaderGroupLabelAdapter.ViewHoder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mTvArtHomeHeaderLabel = null;
  }
}
