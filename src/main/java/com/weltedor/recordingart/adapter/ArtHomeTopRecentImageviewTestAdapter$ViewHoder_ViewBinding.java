/*
 * Binds the single clickable layout of the test holder and clears it on unbind. The lookup throws
 * if the layout lacks that id or the view is not a RelativeLayout.
 */
package com.weltedor.recordingart.adapter;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.RelativeLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.weltedor.recordingart.R;

public class ArtHomeTopRecentImageviewTestAdapter$ViewHoder_ViewBinding implements Unbinder {
  /**
   * Null once unbind has run.
   */
  private ArtHomeTopRecentImageviewTestAdapter.ViewHoder target;

  @UiThread
  public ArtHomeTopRecentImageviewTestAdapter$ViewHoder_ViewBinding(ArtHomeTopRecentImageviewTestAdapter.ViewHoder target,
      View source) {
    this.target = target;

    target.btnHomeTwoLevelFinish = Utils.findRequiredViewAsType(source, R.id.btn_home_two_level_finish, "field 'btnHomeTwoLevelFinish'", RelativeLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ArtHomeTopRecentImageviewTestAdapter.ViewHoder target = this.target;
    // Fails on a second unbind, since the target was already set to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.btnHomeTwoLevelFinish = null;
  }
}
