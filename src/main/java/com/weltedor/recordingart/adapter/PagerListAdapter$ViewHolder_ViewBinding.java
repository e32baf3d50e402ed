/*
 * Butter Knife view binding for PagerListAdapter.ViewHolder. The constructor finds the picture,
 * four text views and the row container by id and assigns them to the holder. unbind nulls all six
 * fields. The binding must be created on the UI thread, and unbind works only once.
 */
package com.weltedor.recordingart.adapter;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.weltedor.recordingart.R;

public class PagerListAdapter$ViewHolder_ViewBinding implements Unbinder {
  /**
   * Non-null from construction until unbind. A null value means the fields were already cleared.
   */
  private PagerListAdapter.ViewHolder target;

  @UiThread
  public PagerListAdapter$ViewHolder_ViewBinding(PagerListAdapter.ViewHolder target, View source) {
    this.target = target;

    // Throws if the id is absent or the view has a different class. The quoted string names the
    // failing field in the message.
    target.ivItemArticlePic = Utils.findRequiredViewAsType(source, R.id.iv_item_article_pic, "field 'ivItemArticlePic'", ImageView.class);
    target.tvItemArticleTitle = Utils.findRequiredViewAsType(source, R.id.tv_item_article_title, "field 'tvItemArticleTitle'", TextView.class);
    target.tvItemArticleType = Utils.findRequiredViewAsType(source, R.id.tv_item_article_type, "field 'tvItemArticleType'", TextView.class);
    target.tvItemArticleTypeSecond = Utils.findRequiredViewAsType(source, R.id.tv_item_article_type_second, "field 'tvItemArticleTypeSecond'", TextView.class);
    target.tvItemArticleTime = Utils.findRequiredViewAsType(source, R.id.tv_item_article_time, "field 'tvItemArticleTime'", TextView.class);
    // The field called relativeLayout is looked up as a LinearLayout, so the view with this id in
    // the layout must be a LinearLayout or this cast fails.
    target.relativeLayout = Utils.findRequiredViewAsType(source, R.id.relative_layout, "field 'relativeLayout'", LinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    PagerListAdapter.ViewHolder target = this.target;
    // Guards against clearing the same binding twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ivItemArticlePic = null;
    target.tvItemArticleTitle = null;
    target.tvItemArticleType = null;
    target.tvItemArticleTypeSecond = null;
    target.tvItemArticleTime = null;
    target.relativeLayout = null;
  }
}
