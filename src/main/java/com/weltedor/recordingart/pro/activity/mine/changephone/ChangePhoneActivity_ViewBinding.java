/*
 * Looks up each view of the change-phone layout by id, casts it into the activity's field and
 * wires the four tappable ones to the activity's onClick(View). unbind undoes both. The
 * one-argument constructor searches the window's decor view, so the activity's content must
 * already be set when it runs. Each clickable view is also kept in a field here, because unbind
 * nulls the activity's fields before it removes the listeners.
 */
package com.weltedor.recordingart.pro.activity.mine.changephone;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.weltedor.recordingart.R;

/**
 * ButterKnife binding that fills in the change-phone screen's view fields and its clicks.
 */
public class ChangePhoneActivity_ViewBinding implements Unbinder {
  /**
   * Set by the constructor and cleared by unbind; a null here marks the binding as already
   * released.
   */
  private ChangePhoneActivity target;

  /**
   * Kept apart from the activity's field so unbind can still reach the view after that field is
   * nulled; the three view fields below serve the same role.
   */
  private View btnTitleBackView;

  private View tvPhonePlaceView;

  private View btnChangePhoneCodeView;

  private View btnChangePhoneSureView;

  @UiThread
  public ChangePhoneActivity_ViewBinding(ChangePhoneActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ChangePhoneActivity_ViewBinding(final ChangePhoneActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredView throws when the layout lacks the id, and castView throws when the view is
    // not a TextView, so a layout change fails here at bind time rather than later.
    view = Utils.findRequiredView(source, R.id.btn_title_back, "field 'btnTitleBack' and method 'onClick'");
    target.btnTitleBack = Utils.castView(view, R.id.btn_title_back, "field 'btnTitleBack'", TextView.class);
    btnTitleBackView = view;
    // The debouncing listener drops a tap that arrives while an earlier one is still pending, so a
    // double tap reaches onClick once. The tapped view is passed on so one handler serves all four
    // views.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    view = Utils.findRequiredView(source, R.id.tv_phone_place, "field 'tvPhonePlace' and method 'onClick'");
    target.tvPhonePlace = Utils.castView(view, R.id.tv_phone_place, "field 'tvPhonePlace'", TextView.class);
    tvPhonePlaceView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.etChangePhone = Utils.findRequiredViewAsType(source, R.id.et_change_phone, "field 'etChangePhone'", EditText.class);
    target.etChangePhoneCode = Utils.findRequiredViewAsType(source, R.id.et_change_phone_code, "field 'etChangePhoneCode'", EditText.class);
    view = Utils.findRequiredView(source, R.id.btn_change_phone_code, "field 'btnChangePhoneCode' and method 'onClick'");
    target.btnChangePhoneCode = Utils.castView(view, R.id.btn_change_phone_code, "field 'btnChangePhoneCode'", TextView.class);
    btnChangePhoneCodeView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_change_phone_sure, "field 'btnChangePhoneSure' and method 'onClick'");
    target.btnChangePhoneSure = Utils.castView(view, R.id.btn_change_phone_sure, "field 'btnChangePhoneSure'", TextView.class);
    btnChangePhoneSureView = view;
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
    ChangePhoneActivity target = this.target;
    // A second unbind reaches this throw, since the first one already set target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.btnTitleBack = null;
    target.tvTitle = null;
    target.tvPhonePlace = null;
    target.etChangePhone = null;
    target.etChangePhoneCode = null;
    target.btnChangePhoneCode = null;
    target.btnChangePhoneSure = null;

    // The anonymous listeners capture the activity, so removing them keeps the views from holding
    // it after unbind.
    btnTitleBackView.setOnClickListener(null);
    btnTitleBackView = null;
    tvPhonePlaceView.setOnClickListener(null);
    tvPhonePlaceView = null;
    btnChangePhoneCodeView.setOnClickListener(null);
    btnChangePhoneCodeView = null;
    btnChangePhoneSureView.setOnClickListener(null);
    btnChangePhoneSureView = null;
  }
}
