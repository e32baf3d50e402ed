/*
 * Fills the five view fields of the recent add-group holder from an inflated cell, and clears them
 * again on unbind. ButterKnife.bind in the holder's constructor creates this binding, so the
 * lookups run once per holder.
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

public class ArtHomeTopRecentAddGroupAdapter$ViewHoder_ViewBinding implements Unbinder {
  /**
   * Holder being bound; unbind sets this to null, which marks the bindings as cleared.
   */
  private ArtHomeTopRecentAddGroupAdapter.ViewHoder target;

  @UiThread
  public ArtHomeTopRecentAddGroupAdapter$ViewHoder_ViewBinding(ArtHomeTopRecentAddGroupAdapter.ViewHoder target, View source) {
    this.target = target;

    // Each lookup throws if the layout has no view with that id or the view is not of the stated
    // type. The quoted field name only feeds that error message.
    target.mArtHomeTopRecentAddGroupImage = Utils.findRequiredViewAsType(source, R.id.art_home_top_recent_add_group_image, "field 'mArtHomeTopRecentAddGroupImage'", ImageView.class);
    target.mArtHomeTopRecentAddGroupTitle = Utils.findRequiredViewAsType(source, R.id.art_home_top_recent_add_group_title, "field 'mArtHomeTopRecentAddGroupTitle'", TextView.class);
    target.mBtnArtHomeTopRecentAddGroup = Utils.findRequiredViewAsType(source, R.id.btn_art_home_top_recent_add_group, "field 'mBtnArtHomeTopRecentAddGroup'", TextView.class);
    target.tvArtHomeTopRecentGroupNum = Utils.findRequiredViewAsType(source, R.id.tv_art_home_top_recent_group_num, "field 'tvArtHomeTopRecentGroupNum'", TextView.class);
    target.tvHomeGroupLabel = Utils.findRequiredViewAsType(source, R.id.tv_home_group_label, "field 'tvHomeGroupLabel'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ArtHomeTopRecentAddGroupAdapter.ViewHoder target = this.target;
    // A second unbind fails here, because the first one already set target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mArtHomeTopRecentAddGroupImage = null;
    target.mArtHomeTopRecentAddGroupTitle = null;
    target.mBtnArtHomeTopRecentAddGroup = null;
    target.tvArtHomeTopRecentGroupNum = null;
    target.tvHomeGroupLabel = null;
  }
}
