/*
 * Binds the expand row holder's three view fields (tap area, label and arrow icon) to views found
 * by id in the row, and nulls them on unbind. A lookup fails with the quoted field name when a
 * view is missing, so the layout must contain all three ids.
 */
package com.weltedor.recordingart.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.weltedor.recordingart.R;

public class RecommentAdapter$ViewHolderExpand_ViewBinding implements Unbinder {
  private RecommentAdapter.ViewHolderExpand target;

  public RecommentAdapter$ViewHolderExpand_ViewBinding(RecommentAdapter.ViewHolderExpand target,
      View source) {
    this.target = target;

    target.llLoadMore = Utils.findRequiredViewAsType(source, R.id.ll_load_more, "field 'llLoadMore'", LinearLayout.class);
    target.tvContent = Utils.findRequiredViewAsType(source, R.id.tv_content, "field 'tvContent'", TextView.class);
    target.ivExpand = Utils.findRequiredViewAsType(source, R.id.iv_expand, "field 'ivExpand'", ImageView.class);
  }

  @Override
  public void unbind() {
    RecommentAdapter.ViewHolderExpand target = this.target;
    // Guards against a second unbind, since the target is cleared on the first.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.llLoadMore = null;
    target.tvContent = null;
    target.ivExpand = null;
  }
}
