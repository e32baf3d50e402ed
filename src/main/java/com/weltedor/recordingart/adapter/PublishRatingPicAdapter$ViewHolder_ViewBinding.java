/*
 * Binds the views of a PublishRatingPicAdapter.ViewHolder from an inflated item view: a default
 * image, the picture, delete and add buttons, a caption field and the clickable frame around the
 * picture. The constructor assigns each field by resource id, and unbind sets them all to null.
 */
package com.weltedor.recordingart.adapter;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.weltedor.recordingart.R;

public class PublishRatingPicAdapter$ViewHolder_ViewBinding implements Unbinder {
  /**
   * Holder being filled. unbind sets it to null, which is also how a repeated unbind is detected.
   */
  private PublishRatingPicAdapter.ViewHolder target;

  @UiThread
  public PublishRatingPicAdapter$ViewHolder_ViewBinding(PublishRatingPicAdapter.ViewHolder target,
      View source) {
    this.target = target;

    // findRequiredViewAsType finds the view by id and casts it to the given class. If the id is
    // missing from the layout, it fails with a message naming the field.
    target.btnPublishRatingImageDefault = Utils.findRequiredViewAsType(source, R.id.btn_publish_rating_image_default, "field 'btnPublishRatingImageDefault'", ImageView.class);
    target.btnPublishRatingImageLeft = Utils.findRequiredViewAsType(source, R.id.btn_publish_rating_image_left, "field 'btnPublishRatingImageLeft'", ImageView.class);
    target.btnPublishRatingDeleteLeft = Utils.findRequiredViewAsType(source, R.id.btn_publish_rating_delete_left, "field 'btnPublishRatingDeleteLeft'", ImageView.class);
    target.btnPublishRatingAddLeft = Utils.findRequiredViewAsType(source, R.id.btn_publish_rating_add_left, "field 'btnPublishRatingAddLeft'", ImageView.class);
    target.etPublishRatingContentLeft = Utils.findRequiredViewAsType(source, R.id.et_publish_rating_content_left, "field 'etPublishRatingContentLeft'", EditText.class);
    target.btnPublishRatingImageFl = Utils.findRequiredViewAsType(source, R.id.btn_publish_rating_image_fl, "field 'btnPublishRatingImageFl'", FrameLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    PublishRatingPicAdapter.ViewHolder target = this.target;
    // A second unbind stops here with an exception, because the first call already cleared the
    // target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Fields are nulled in the same order they were bound.
    target.btnPublishRatingImageDefault = null;
    target.btnPublishRatingImageLeft = null;
    target.btnPublishRatingDeleteLeft = null;
    target.btnPublishRatingAddLeft = null;
    target.etPublishRatingContentLeft = null;
    target.btnPublishRatingImageFl = null;
  }
}
