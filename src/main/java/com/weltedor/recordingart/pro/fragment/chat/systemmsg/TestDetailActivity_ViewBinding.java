/*
 * Connects the four views of TestDetailActivity to its fields by resource id and clears them again
 * on unbind. The one-argument constructor searches the window's decor view, so it has to run after
 * the layout is set. Each lookup throws if the id is missing or the view has another type.
 */
package com.weltedor.recordingart.pro.fragment.chat.systemmsg;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.weltedor.recordingart.R;

public class TestDetailActivity_ViewBinding implements Unbinder {
  private TestDetailActivity target;

  @UiThread
  public TestDetailActivity_ViewBinding(TestDetailActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public TestDetailActivity_ViewBinding(TestDetailActivity target, View source) {
    this.target = target;

    target.tvDetailTtitle = Utils.findRequiredViewAsType(source, R.id.tv_detail_title, "field 'tvDetailTtitle'", TextView.class);
    target.tvDetailTime = Utils.findRequiredViewAsType(source, R.id.tv_detail_time, "field 'tvDetailTime'", TextView.class);
    target.tvDetailContent = Utils.findRequiredViewAsType(source, R.id.tv_detail_content, "field 'tvDetailContent'", TextView.class);
    target.ivBack = Utils.findRequiredViewAsType(source, R.id.image_back_btn, "field 'ivBack'", ImageView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    TestDetailActivity target = this.target;
    // A second unbind finds target already null and throws, so unbind may run only once per
    // binding.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvDetailTtitle = null;
    target.tvDetailTime = null;
    target.tvDetailContent = null;
    target.ivBack = null;
  }
}
