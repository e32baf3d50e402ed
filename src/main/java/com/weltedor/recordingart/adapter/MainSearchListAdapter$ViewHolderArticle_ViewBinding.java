/*
 * Connects ViewHolderArticle's six view fields to the views of an article search row and later
 * releases them. The constructor looks up each view by id inside the row's root view and writes it
 * straight into the holder's package-private fields. unbind nulls those same fields and can run
 * once per binding.
 */
package com.weltedor.recordingart.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.weltedor.recordingart.R;

public class MainSearchListAdapter$ViewHolderArticle_ViewBinding implements Unbinder {
  private MainSearchListAdapter.ViewHolderArticle target;

  public MainSearchListAdapter$ViewHolderArticle_ViewBinding(MainSearchListAdapter.ViewHolderArticle target,
      View source) {
    this.target = target;

    // findRequiredViewAsType throws if the id is missing or the view has a different type, and
    // names the field in its message, so a layout change fails here at bind time.
    target.ivHead = Utils.findRequiredViewAsType(source, R.id.iv_item_article_pic, "field 'ivHead'", ImageView.class);
    target.tvName = Utils.findRequiredViewAsType(source, R.id.tv_item_article_title, "field 'tvName'", TextView.class);
    target.tvType = Utils.findRequiredViewAsType(source, R.id.tv_item_article_type, "field 'tvType'", TextView.class);
    target.tvStyle = Utils.findRequiredViewAsType(source, R.id.tv_item_article_type_second, "field 'tvStyle'", TextView.class);
    target.tvTime = Utils.findRequiredViewAsType(source, R.id.tv_item_article_time, "field 'tvTime'", TextView.class);
    target.llContent = Utils.findRequiredViewAsType(source, R.id.ll_content, "field 'llContent'", LinearLayout.class);
  }

  @Override
  public void unbind() {
    MainSearchListAdapter.ViewHolderArticle target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ivHead = null;
    target.tvName = null;
    target.tvType = null;
    target.tvStyle = null;
    target.tvTime = null;
    target.llContent = null;
  }
}
