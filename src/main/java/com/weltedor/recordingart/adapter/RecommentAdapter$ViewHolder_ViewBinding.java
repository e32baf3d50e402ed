/*
 * Binds all eleven view fields of a RecommentAdapter.ViewHolder to views found by id in a comment
 * row, and nulls them again on unbind. Each lookup names its field in the failure raised when the
 * id is missing or has another view type, so the row layout must carry every id below.
 */
package com.weltedor.recordingart.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.weltedor.recordingart.R;

public class RecommentAdapter$ViewHolder_ViewBinding implements Unbinder {
  private RecommentAdapter.ViewHolder target;

  public RecommentAdapter$ViewHolder_ViewBinding(RecommentAdapter.ViewHolder target, View source) {
    this.target = target;

    target.ivHead = Utils.findRequiredViewAsType(source, R.id.iv_head, "field 'ivHead'", ImageView.class);
    target.tvName = Utils.findRequiredViewAsType(source, R.id.tv_name, "field 'tvName'", TextView.class);
    target.tvTime = Utils.findRequiredViewAsType(source, R.id.tv_time, "field 'tvTime'", TextView.class);
    target.tvGoodNum = Utils.findRequiredViewAsType(source, R.id.tv_goodnum, "field 'tvGoodNum'", TextView.class);
    target.llStar = Utils.findRequiredViewAsType(source, R.id.ll_star, "field 'llStar'", LinearLayout.class);
    // The expand row binds the same tv_content id, but each holder looks it up only inside its own
    // row.
    target.tvContent = Utils.findRequiredViewAsType(source, R.id.tv_content, "field 'tvContent'", TextView.class);
    target.llContent = Utils.findRequiredViewAsType(source, R.id.ll_content, "field 'llContent'", LinearLayout.class);
    target.ivGood = Utils.findRequiredViewAsType(source, R.id.iv_good, "field 'ivGood'", ImageView.class);
    target.ivSex = Utils.findRequiredViewAsType(source, R.id.iv_sex, "field 'ivSex'", ImageView.class);
    target.llContentStar = Utils.findRequiredViewAsType(source, R.id.ll_content_star, "field 'llContentStar'", LinearLayout.class);
    // The field tvContentFull is bound to the id bt_content_full, not to an id named after the
    // field.
    target.tvContentFull = Utils.findRequiredViewAsType(source, R.id.bt_content_full, "field 'tvContentFull'", TextView.class);
  }

  @Override
  public void unbind() {
    RecommentAdapter.ViewHolder target = this.target;
    // Only the first unbind succeeds; the cleared target makes any later call throw.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling every field leaves the holder with no references to the row's views.
    target.ivHead = null;
    target.tvName = null;
    target.tvTime = null;
    target.tvGoodNum = null;
    target.llStar = null;
    target.tvContent = null;
    target.llContent = null;
    target.ivGood = null;
    target.ivSex = null;
    target.llContentStar = null;
    target.tvContentFull = null;
  }
}
