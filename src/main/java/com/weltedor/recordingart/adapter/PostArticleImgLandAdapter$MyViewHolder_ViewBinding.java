/*
 * Connects a PostArticleImgLandAdapter.MyViewHolder to the eight views of one row: the normal and
 * white images, the type and day labels, the normal frame, the row container and the two nested
 * RecyclerViews. The constructor looks each one up in source by id and stores it in the holder.
 * unbind() sets the same fields to null. The holder is kept in target until unbind(), which clears
 * it before anything else, so calling unbind() a second time throws IllegalStateException.
 */
package com.weltedor.recordingart.adapter;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.weltedor.recordingart.R;

public class PostArticleImgLandAdapter$MyViewHolder_ViewBinding implements Unbinder {
  private PostArticleImgLandAdapter.MyViewHolder target;

  /**
   * findRequiredViewAsType throws if the id is absent from source or the view is not of the
   * requested class, so the row layout must contain all eight ids.
   */
  @UiThread
  public PostArticleImgLandAdapter$MyViewHolder_ViewBinding(PostArticleImgLandAdapter.MyViewHolder target,
      View source) {
    this.target = target;

    target.imageView = Utils.findRequiredViewAsType(source, R.id.sdv, "field 'imageView'", ImageView.class);
    target.imageViewWhite = Utils.findRequiredViewAsType(source, R.id.sdv_white, "field 'imageViewWhite'", ImageView.class);
    target.tvArtWeekType = Utils.findRequiredViewAsType(source, R.id.tv_art_week_type, "field 'tvArtWeekType'", TextView.class);
    target.flArtWeekNormal = Utils.findRequiredViewAsType(source, R.id.fl_art_week_normal, "field 'flArtWeekNormal'", FrameLayout.class);
    target.llArtWeek = Utils.findRequiredViewAsType(source, R.id.ll_art_week, "field 'llArtWeek'", LinearLayout.class);
    target.rvWeekFiveData = Utils.findRequiredViewAsType(source, R.id.rv_week_five_data, "field 'rvWeekFiveData'", RecyclerView.class);
    target.rvWeekOtherData = Utils.findRequiredViewAsType(source, R.id.rv_week_other_data, "field 'rvWeekOtherData'", RecyclerView.class);
    target.tvDay = Utils.findRequiredViewAsType(source, R.id.tv_day, "field 'tvDay'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    // target is copied to a local and cleared first, so a repeated call fails fast instead of
    // clearing the fields again.
    PostArticleImgLandAdapter.MyViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.imageView = null;
    target.imageViewWhite = null;
    target.tvArtWeekType = null;
    target.flArtWeekNormal = null;
    target.llArtWeek = null;
    target.rvWeekFiveData = null;
    target.rvWeekOtherData = null;
    target.tvDay = null;
  }
}
