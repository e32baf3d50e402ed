/*
 * Connects a PostArticleImgFiveDataAdapter.MyViewHolder to its views. The constructor looks up the
 * image, label and type views inside source by id and stores them in the holder's fields, and
 * unbind() later sets those same fields to null. The holder stays in target until unbind() clears
 * it, so a second unbind() throws IllegalStateException instead of clearing twice.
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

public class PostArticleImgFiveDataAdapter$MyViewHolder_ViewBinding implements Unbinder {
  private PostArticleImgFiveDataAdapter.MyViewHolder target;

  @UiThread
  public PostArticleImgFiveDataAdapter$MyViewHolder_ViewBinding(
      PostArticleImgFiveDataAdapter.MyViewHolder target, View source) {
    this.target = target;

    // Each lookup fails with an exception naming the field if source has no view with that id, or
    // if the view is not of the requested class.
    target.ivArtWeekFiveData1 = Utils.findRequiredViewAsType(source, R.id.iv_art_week_five_data1, "field 'ivArtWeekFiveData1'", ImageView.class);
    target.tvArtWeekFiveDataLabel1 = Utils.findRequiredViewAsType(source, R.id.tv_art_week_five_data_label1, "field 'tvArtWeekFiveDataLabel1'", TextView.class);
    target.tvArtWeekType = Utils.findRequiredViewAsType(source, R.id.tv_art_week_type, "field 'tvArtWeekType'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    PostArticleImgFiveDataAdapter.MyViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ivArtWeekFiveData1 = null;
    target.tvArtWeekFiveDataLabel1 = null;
    target.tvArtWeekType = null;
  }
}
