/*
 * Finds the week label and count text views by id in the given view and stores them in the
 * ViewHolder, failing if either is missing or not a TextView. unbind clears both fields once;
 * calling it again throws because target is already null.
 */
package com.weltedor.recordingart.adapter;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.weltedor.recordingart.R;

public class ArtWeekSumAdapter$ViewHolder_ViewBinding implements Unbinder {
  private ArtWeekSumAdapter.ViewHolder target;

  public ArtWeekSumAdapter$ViewHolder_ViewBinding(ArtWeekSumAdapter.ViewHolder target,
      View source) {
    this.target = target;

    target.tvArtWeekNumLabel = Utils.findRequiredViewAsType(source, R.id.tv_art_week_num_label, "field 'tvArtWeekNumLabel'", TextView.class);
    target.tvArtWeekNum = Utils.findRequiredViewAsType(source, R.id.tv_art_week_num, "field 'tvArtWeekNum'", TextView.class);
  }

  @Override
  public void unbind() {
    ArtWeekSumAdapter.ViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvArtWeekNumLabel = null;
    target.tvArtWeekNum = null;
  }
}
