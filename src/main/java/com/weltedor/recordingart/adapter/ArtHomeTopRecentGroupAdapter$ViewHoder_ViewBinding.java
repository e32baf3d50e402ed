/*
 * Fills the four view fields of the recent-group holder from an inflated cell, and clears them
 * again on unbind. ButterKnife.bind in the holder's constructor creates this binding, and each
 * required lookup throws if its id is missing or the view has another type.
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

public class ArtHomeTopRecentGroupAdapter$ViewHoder_ViewBinding implements Unbinder {
  /**
   * Non-null while bound; unbind sets it to null before clearing the views.
   */
  private ArtHomeTopRecentGroupAdapter.ViewHoder target;

  @UiThread
  public ArtHomeTopRecentGroupAdapter$ViewHoder_ViewBinding(ArtHomeTopRecentGroupAdapter.ViewHoder target, View source) {
    this.target = target;

    // The quoted text names the field only for the error message of a failed lookup.
    target.mArtHomeTopRecyclerMovieImage = Utils.findRequiredViewAsType(source, R.id.art_home_top_recycler_movie_image, "field 'mArtHomeTopRecyclerMovieImage'", ImageView.class);
    target.mArtHomeTopRecyclerMovieTitle = Utils.findRequiredViewAsType(source, R.id.art_home_top_recycler_movie_title, "field 'mArtHomeTopRecyclerMovieTitle'", TextView.class);
    target.tvArtHomeTopRecentGroupNum = Utils.findRequiredViewAsType(source, R.id.tv_art_home_top_recent_group_num, "field 'tvArtHomeTopRecentGroupNum'", TextView.class);
    target.tvHomeGroupLabel = Utils.findRequiredViewAsType(source, R.id.tv_home_group_label, "field 'tvHomeGroupLabel'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ArtHomeTopRecentGroupAdapter.ViewHoder target = this.target;
    // Calling unbind twice fails here, as the first call already dropped the target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mArtHomeTopRecyclerMovieImage = null;
    target.mArtHomeTopRecyclerMovieTitle = null;
    target.tvArtHomeTopRecentGroupNum = null;
    target.tvHomeGroupLabel = null;
  }
}
