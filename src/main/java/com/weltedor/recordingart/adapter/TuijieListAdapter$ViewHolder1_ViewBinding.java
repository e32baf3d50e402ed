/*
 * Links a ViewHolder1 to the six views of its compact item layout, and lets that link be undone.
 * The constructor looks up each id under the source view, casts the view to the field's type and
 * stores it in the holder. unbind drops the holder and nulls the same six fields. ButterKnife.bind
 * finds this class from the holder's nested class name plus the _ViewBinding suffix.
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

public class TuijieListAdapter$ViewHolder1_ViewBinding implements Unbinder {
  private TuijieListAdapter.ViewHolder1 target;

  /**
   * A missing id, or a view of another type, makes findRequiredViewAsType throw an
   * IllegalStateException whose message uses the quoted field description.
   */
  @UiThread
  public TuijieListAdapter$ViewHolder1_ViewBinding(TuijieListAdapter.ViewHolder1 target,
      View source) {
    this.target = target;

    target.ivHead = Utils.findRequiredViewAsType(source, R.id.iv_item_article_pic, "field 'ivHead'", ImageView.class);
    target.tvName = Utils.findRequiredViewAsType(source, R.id.tv_item_article_title, "field 'tvName'", TextView.class);
    target.tvType = Utils.findRequiredViewAsType(source, R.id.tv_item_article_type, "field 'tvType'", TextView.class);
    target.tvStyle = Utils.findRequiredViewAsType(source, R.id.tv_item_article_type_second, "field 'tvStyle'", TextView.class);
    target.tvTime = Utils.findRequiredViewAsType(source, R.id.tv_item_article_time, "field 'tvTime'", TextView.class);
    target.llContent = Utils.findRequiredViewAsType(source, R.id.ll_content, "field 'llContent'", LinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    // target is cleared before the fields, so a second call finds null and throws.
    TuijieListAdapter.ViewHolder1 target = this.target;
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
