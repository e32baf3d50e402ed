/*
 * Fills the view fields of a MyCollectListdapter.ViewHolder from an inflated collect-item row, and
 * clears them again on unbind. ButterKnife.bind in the holder's constructor creates this object.
 */
package com.weltedor.recordingart.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.weltedor.recordingart.R;

public class MyCollectListdapter$ViewHolder_ViewBinding implements Unbinder {
  private MyCollectListdapter.ViewHolder target;

  public MyCollectListdapter$ViewHolder_ViewBinding(MyCollectListdapter.ViewHolder target,
      View source) {
    this.target = target;

    // Each lookup searches source by id and casts the view to the given class. If the id is
    // missing or the view has another type, ButterKnife throws with the quoted text naming the
    // field, so the row layout must hold all six views.
    target.ivItemMyCollectMain = Utils.findRequiredViewAsType(source, R.id.iv_item_my_collect_main, "field 'ivItemMyCollectMain'", ImageView.class);
    target.tvItemMyCollectTitle = Utils.findRequiredViewAsType(source, R.id.tv_item_my_collect_title, "field 'tvItemMyCollectTitle'", TextView.class);
    target.tvItemMyCollectType = Utils.findRequiredViewAsType(source, R.id.tv_item_my_collect_type, "field 'tvItemMyCollectType'", TextView.class);
    target.tvItemMyCollectTime = Utils.findRequiredViewAsType(source, R.id.tv_item_my_collect_time, "field 'tvItemMyCollectTime'", TextView.class);
    target.btnItemMyCollectDetail = Utils.findRequiredViewAsType(source, R.id.btn_item_my_collect_detail, "field 'btnItemMyCollectDetail'", RelativeLayout.class);
    target.tvItemArticleTypeSecond = Utils.findRequiredViewAsType(source, R.id.tv_item_article_type_second, "field 'tvItemArticleTypeSecond'", TextView.class);
  }

  @Override
  public void unbind() {
    MyCollectListdapter.ViewHolder target = this.target;
    // A second unbind call fails here, because the first call set target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ivItemMyCollectMain = null;
    target.tvItemMyCollectTitle = null;
    target.tvItemMyCollectType = null;
    target.tvItemMyCollectTime = null;
    target.btnItemMyCollectDetail = null;
    target.tvItemArticleTypeSecond = null;
  }
}
