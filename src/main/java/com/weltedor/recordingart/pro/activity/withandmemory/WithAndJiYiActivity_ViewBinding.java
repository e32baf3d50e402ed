/*
 * Binds WithAndJiYiActivity's layout to its fields and sends taps on the back image to the
 * activity's onClick. The constructor looks up each required id under a source view and casts it
 * to the field's type. unbind nulls those fields and removes the listener, and it may run only
 * once.
 */
package com.weltedor.recordingart.pro.activity.withandmemory;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.weltedor.recordingart.R;

public class WithAndJiYiActivity_ViewBinding implements Unbinder {
  private WithAndJiYiActivity target;

  private View imageBackBtnView;

  /**
   * Uses the window's decor view as the root, so this works only after the activity's layout is
   * set; before that, the required lookups fail.
   */
  public WithAndJiYiActivity_ViewBinding(WithAndJiYiActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public WithAndJiYiActivity_ViewBinding(final WithAndJiYiActivity target, View source) {
    this.target = target;

    View view;
    // Throws IllegalStateException, with this description in its message, if the layout has no
    // such id.
    view = Utils.findRequiredView(source, R.id.image_back_btn, "field 'imageBackBtn' and method 'onClick'");
    target.imageBackBtn = Utils.castView(view, R.id.image_back_btn, "field 'imageBackBtn'", ImageView.class);
    // Kept as a plain View so unbind can remove the listener after the activity's field is nulled.
    imageBackBtnView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // Debounced, so a quick burst of taps reaches onClick once.
        target.onClick(p0);
      }
    });
    target.heardText = Utils.findRequiredViewAsType(source, R.id.heard_text, "field 'heardText'", TextView.class);
    target.ivWithHead = Utils.findRequiredViewAsType(source, R.id.iv_with_head, "field 'ivWithHead'", ImageView.class);
    target.tvWithUserName = Utils.findRequiredViewAsType(source, R.id.tv_with_user_name, "field 'tvWithUserName'", TextView.class);
    target.tvWithRemark = Utils.findRequiredViewAsType(source, R.id.tv_with_remark, "field 'tvWithRemark'", TextView.class);
    target.tvWithNumber = Utils.findRequiredViewAsType(source, R.id.tv_with_number, "field 'tvWithNumber'", TextView.class);
    target.tvWithPlace = Utils.findRequiredViewAsType(source, R.id.tv_with_place, "field 'tvWithPlace'", TextView.class);
    target.rvWithDetail = Utils.findRequiredViewAsType(source, R.id.rv_with_detail, "field 'rvWithDetail'", RecyclerView.class);
    target.rvEmpty = Utils.findRequiredViewAsType(source, R.id.rv_empty, "field 'rvEmpty'", RelativeLayout.class);
  }

  @Override
  public void unbind() {
    WithAndJiYiActivity target = this.target;
    // A repeat call fails here, because the first call clears target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.imageBackBtn = null;
    target.heardText = null;
    target.ivWithHead = null;
    target.tvWithUserName = null;
    target.tvWithRemark = null;
    target.tvWithNumber = null;
    target.tvWithPlace = null;
    target.rvWithDetail = null;
    target.rvEmpty = null;

    // The anonymous listener captured target, so removing it stops the view from referencing the
    // activity.
    imageBackBtnView.setOnClickListener(null);
    imageBackBtnView = null;
  }
}
