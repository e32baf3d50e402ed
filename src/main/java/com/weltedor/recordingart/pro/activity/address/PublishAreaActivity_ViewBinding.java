/*
 * Binds PublishAreaActivity's six view fields through ButterKnife. It routes the confirm button's
 * clicks to onClick through a DebouncingOnClickListener, which drops rapid repeat taps. The button
 * view is also kept in its own field so unbind can detach the listener after clearing the
 * activity's fields. A missing id or a view of the wrong type throws while binding, and the error
 * names the field.
 */
package com.weltedor.recordingart.pro.activity.address;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.weltedor.recordingart.R;

public class PublishAreaActivity_ViewBinding implements Unbinder {
  private PublishAreaActivity target;

  private View btnPublishAreaSureView;

  @UiThread
  public PublishAreaActivity_ViewBinding(PublishAreaActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public PublishAreaActivity_ViewBinding(final PublishAreaActivity target, View source) {
    this.target = target;

    View view;
    target.btnTitleBack = Utils.findRequiredViewAsType(source, R.id.btn_title_back, "field 'btnTitleBack'", ImageView.class);
    target.etPublishAreaSearch = Utils.findRequiredViewAsType(source, R.id.et_publish_area_search, "field 'etPublishAreaSearch'", EditText.class);
    // Uses findRequiredView and then castView, instead of one call, because the raw view is also
    // needed to attach the click listener.
    view = Utils.findRequiredView(source, R.id.btn_publish_area_sure, "field 'btnPublishAreaSure' and method 'onClick'");
    target.btnPublishAreaSure = Utils.castView(view, R.id.btn_publish_area_sure, "field 'btnPublishAreaSure'", TextView.class);
    btnPublishAreaSureView = view;
    // Calls target.onClick with no arguments, so onClick cannot tell which view fired.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick();
      }
    });
    target.rvPublishAreaList = Utils.findRequiredViewAsType(source, R.id.rv_publish_area_list, "field 'rvPublishAreaList'", RecyclerView.class);
    target.refresh = Utils.findRequiredViewAsType(source, R.id.refresh, "field 'refresh'", SmartRefreshLayout.class);
    target.rvEmpty = Utils.findRequiredViewAsType(source, R.id.rv_empty, "field 'rvEmpty'", RelativeLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    PublishAreaActivity target = this.target;
    // Only one unbind is allowed: target is nulled first, so a repeated call throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.btnTitleBack = null;
    target.etPublishAreaSearch = null;
    target.btnPublishAreaSure = null;
    target.rvPublishAreaList = null;
    target.refresh = null;
    target.rvEmpty = null;

    // Detaching the listener drops the reference to the activity that the anonymous listener
    // captured through target.
    btnPublishAreaSureView.setOnClickListener(null);
    btnPublishAreaSureView = null;
  }
}
