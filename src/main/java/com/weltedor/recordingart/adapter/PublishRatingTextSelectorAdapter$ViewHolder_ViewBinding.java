/*
 * Binds the two views of a rating-text row holder: the constructor finds the delete image and the
 * description edit field in the row view by id and stores them in the holder, and unbind clears
 * them.
 */
package com.weltedor.recordingart.adapter;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.weltedor.recordingart.R;

public class PublishRatingTextSelectorAdapter$ViewHolder_ViewBinding implements Unbinder {
  private PublishRatingTextSelectorAdapter.ViewHolder target;

  public PublishRatingTextSelectorAdapter$ViewHolder_ViewBinding(
      PublishRatingTextSelectorAdapter.ViewHolder target, View source) {
    this.target = target;

    target.btnItemPublishRatingTextDel = Utils.findRequiredViewAsType(source, R.id.btn_item_publish_rating_text_del, "field 'btnItemPublishRatingTextDel'", ImageView.class);
    target.etItemPublishRatingTextDes = Utils.findRequiredViewAsType(source, R.id.et_item_publish_rating_text_des, "field 'etItemPublishRatingTextDes'", EditText.class);
  }

  @Override
  public void unbind() {
    PublishRatingTextSelectorAdapter.ViewHolder target = this.target;
    // unbind may run only once per binding; a second call finds target already null and throws
    // instead of clearing again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.btnItemPublishRatingTextDel = null;
    target.etItemPublishRatingTextDes = null;
  }
}
