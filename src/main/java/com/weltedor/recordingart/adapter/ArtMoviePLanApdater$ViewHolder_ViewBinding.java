/*
 * Looks up the plan row's image, title and frame by id in the given view and stores them in the
 * ViewHolder's fields, failing if any view is missing or of the wrong type. unbind clears those
 * fields and may run once; a second call throws because target is already null.
 */
package com.weltedor.recordingart.adapter;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.weltedor.recordingart.R;

public class ArtMoviePLanApdater$ViewHolder_ViewBinding implements Unbinder {
  private ArtMoviePLanApdater.ViewHolder target;

  public ArtMoviePLanApdater$ViewHolder_ViewBinding(ArtMoviePLanApdater.ViewHolder target,
      View source) {
    this.target = target;

    target.ivItemArtMoviePlanPic = Utils.findRequiredViewAsType(source, R.id.iv_item_art_movie_plan_pic, "field 'ivItemArtMoviePlanPic'", ImageView.class);
    target.tvItemArtMoviePlanTitle = Utils.findRequiredViewAsType(source, R.id.tv_item_art_movie_plan_title, "field 'tvItemArtMoviePlanTitle'", TextView.class);
    target.flPlanList = Utils.findRequiredViewAsType(source, R.id.fl_plan_list, "field 'flPlanList'", FrameLayout.class);
  }

  @Override
  public void unbind() {
    ArtMoviePLanApdater.ViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ivItemArtMoviePlanPic = null;
    target.tvItemArtMoviePlanTitle = null;
    target.flPlanList = null;
  }
}
