/*
 * Binds the image and label views of a PostArticleImgOtherDataAdapter.MyViewHolder from an
 * inflated item view, and clears them again. The constructor fills the holder's fields by resource
 * id, and unbind sets them back to null.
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

public class PostArticleImgOtherDataAdapter$MyViewHolder_ViewBinding implements Unbinder {
  /**
   * Holder being filled. unbind sets it to null, which is how a second unbind call is detected.
   */
  private PostArticleImgOtherDataAdapter.MyViewHolder target;

  @UiThread
  public PostArticleImgOtherDataAdapter$MyViewHolder_ViewBinding(PostArticleImgOtherDataAdapter.MyViewHolder target,
      View source) {
    this.target = target;

    // findRequiredViewAsType looks the view up by id and casts it to the given class; the quoted
    // field name is used only in its error message if the view is absent.
    target.ivArtWeekFiveData1 = Utils.findRequiredViewAsType(source, R.id.iv_art_week_five_data1, "field 'ivArtWeekFiveData1'", ImageView.class);
    target.tvArtWeekFiveDataLabel1 = Utils.findRequiredViewAsType(source, R.id.tv_art_week_five_data_label1, "field 'tvArtWeekFiveDataLabel1'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    PostArticleImgOtherDataAdapter.MyViewHolder target = this.target;
    // Only the first unbind gets past this check, because it nulls the target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ivArtWeekFiveData1 = null;
    target.tvArtWeekFiveDataLabel1 = null;
  }
}
