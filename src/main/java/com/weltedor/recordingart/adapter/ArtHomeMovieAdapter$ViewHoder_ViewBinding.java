/*
 * Looks up three required views in the given source view and assigns them to the matching fields
 * of an ArtHomeMovieAdapter.ViewHoder. unbind nulls those fields and drops the target, so one
 * binding can be released exactly once.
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

public class ArtHomeMovieAdapter$ViewHoder_ViewBinding implements Unbinder {
  private ArtHomeMovieAdapter.ViewHoder target;

  @UiThread
  public ArtHomeMovieAdapter$ViewHoder_ViewBinding(ArtHomeMovieAdapter.ViewHoder target,
      View source) {
    this.target = target;

    // findRequiredViewAsType throws if the id is missing or the view has another type. The quoted
    // field name appears in that error message.
    target.artHomeRecyclerMovieImage = Utils.findRequiredViewAsType(source, R.id.art_home_recycler_movie_image, "field 'artHomeRecyclerMovieImage'", ImageView.class);
    target.tvItemHomeLabel = Utils.findRequiredViewAsType(source, R.id.tv_item_home_label, "field 'tvItemHomeLabel'", TextView.class);
    target.tvItemHomeLabelNum = Utils.findRequiredViewAsType(source, R.id.tv_item_home_label_num, "field 'tvItemHomeLabelNum'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ArtHomeMovieAdapter.ViewHoder target = this.target;
    // A second unbind call fails here, because the first call already cleared the target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.artHomeRecyclerMovieImage = null;
    target.tvItemHomeLabel = null;
    target.tvItemHomeLabelNum = null;
  }
}
