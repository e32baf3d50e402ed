/*
 * Looks up six views of the settings layout by id and stores them in the activity's fields. Taps
 * on the back button, phone row, log-out and cancel buttons go to the activity's single
 * onClick(View), which tells them apart by view id. unbind reverses this: it clears the fields,
 * removes each of the four listeners through the views kept here, and throws if the binding was
 * already released.
 */
package com.weltedor.recordingart.pro.activity.mine.setting;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.weltedor.recordingart.R;

/**
 * ButterKnife binding that fills in the settings screen's view fields and its four clicks.
 */
public class SettingActivity_ViewBinding implements Unbinder {
  /**
   * Non-null from construction until unbind, which uses that null to detect a repeat call.
   */
  private SettingActivity target;

  private View btnTitleBackView;

  private View btnSettingPhoneView;

  private View btnSettingLogoutView;

  private View btnSettingCancelView;

  @UiThread
  public SettingActivity_ViewBinding(SettingActivity target) {
    // Binds against the decor view, so the activity's content view must already be set when this
    // runs.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public SettingActivity_ViewBinding(final SettingActivity target, View source) {
    this.target = target;

    View view;
    view = Utils.findRequiredView(source, R.id.btn_title_back, "field 'btnTitleBack' and method 'onClick'");
    target.btnTitleBack = Utils.castView(view, R.id.btn_title_back, "field 'btnTitleBack'", TextView.class);
    btnTitleBackView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    // The phone row is cast to LinearLayout, not TextView, matching the activity's field; any
    // other view type in the layout makes castView throw here.
    view = Utils.findRequiredView(source, R.id.btn_setting_phone, "field 'btnSettingPhone' and method 'onClick'");
    target.btnSettingPhone = Utils.castView(view, R.id.btn_setting_phone, "field 'btnSettingPhone'", LinearLayout.class);
    btnSettingPhoneView = view;
    // Debounced so a quick double tap does not start the change-phone screen twice; p0 is the
    // tapped view, whose id onClick switches on.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.tvSettingPhone = Utils.findRequiredViewAsType(source, R.id.tv_setting_phone, "field 'tvSettingPhone'", TextView.class);
    view = Utils.findRequiredView(source, R.id.btn_setting_logout, "field 'btnSettingLogout' and method 'onClick'");
    target.btnSettingLogout = Utils.castView(view, R.id.btn_setting_logout, "field 'btnSettingLogout'", TextView.class);
    btnSettingLogoutView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_setting_cancel, "field 'btnSettingCancel' and method 'onClick'");
    target.btnSettingCancel = Utils.castView(view, R.id.btn_setting_cancel, "field 'btnSettingCancel'", TextView.class);
    btnSettingCancelView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    SettingActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.btnTitleBack = null;
    target.tvTitle = null;
    target.btnSettingPhone = null;
    target.tvSettingPhone = null;
    target.btnSettingLogout = null;
    target.btnSettingCancel = null;

    // Listeners are removed only after the target's fields are nulled, which is why the views were
    // kept in fields of this class.
    btnTitleBackView.setOnClickListener(null);
    btnTitleBackView = null;
    btnSettingPhoneView.setOnClickListener(null);
    btnSettingPhoneView = null;
    btnSettingLogoutView.setOnClickListener(null);
    btnSettingLogoutView = null;
    btnSettingCancelView.setOnClickListener(null);
    btnSettingCancelView = null;
  }
}
