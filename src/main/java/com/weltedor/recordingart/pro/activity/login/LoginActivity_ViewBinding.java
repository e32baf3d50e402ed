/*
 * Connects LoginActivity to its layout: the constructor looks up each view by id in the source
 * view, stores it in the activity's fields, and routes clicks on the clickable views to
 * LoginActivity.onViewClicked. The clickable views are also kept in this object so unbind can
 * remove their listeners. unbind clears both the activity's fields and these references, and works
 * only once.
 */
package com.weltedor.recordingart.pro.activity.login;

import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.weltedor.recordingart.R;

public class LoginActivity_ViewBinding implements Unbinder {
  private LoginActivity target;

  private View loginVerificationCodeBtnView;
  private View loginBtnView;
  private View loginRegisterBtnView;
  private View loginWechatBtnView;
  private View tvPhonePlaceView;
  private View text1View;
  private View text2View;
  private View ivChoosePhoneView;

  /**
   * Uses the window's decor view as the search root, so any view in the activity's whole hierarchy
   * can be found.
   */
  public LoginActivity_ViewBinding(LoginActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public LoginActivity_ViewBinding(final LoginActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredViewAsType fails with an exception naming the field if the id is missing or the
    // view has the wrong type, so a layout change that drops an id breaks here rather than later.
    target.loginEditPhone = Utils.findRequiredViewAsType(source, R.id.login_edit_phone, "field 'loginEditPhone'", EditText.class);
    view = Utils.findRequiredView(source, R.id.login_verification_code_btn, "field 'loginVerficationCodeBtn' and method 'onViewClicked'");
    target.loginVerficationCodeBtn = Utils.castView(view, R.id.login_verification_code_btn, "field 'loginVerficationCodeBtn'", TextView.class);
    loginVerificationCodeBtnView = view;
    // DebouncingOnClickListener ignores further clicks until it re-enables itself on the main
    // thread, so a double tap does not send two requests.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    target.loginEditVerificationCode = Utils.findRequiredViewAsType(source, R.id.login_edit_verification_code, "field 'loginEditVerificationCode'", EditText.class);
    view = Utils.findRequiredView(source, R.id.login_btn, "field 'loginBtn' and method 'onViewClicked'");
    target.loginBtn = Utils.castView(view, R.id.login_btn, "field 'loginBtn'", TextView.class);
    loginBtnView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
    view = Utils.findRequiredView(source, R.id.login_register_btn, "field 'loginRegisterBtn' and method 'onViewClicked'");
    target.loginRegisterBtn = Utils.castView(view, R.id.login_register_btn, "field 'loginRegisterBtn'", TextView.class);
    loginRegisterBtnView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.login_wechat_btn, "field 'loginWechatBtn' and method 'onViewClicked'");
    target.loginWechatBtn = Utils.castView(view, R.id.login_wechat_btn, "field 'loginWechatBtn'", ImageView.class);
    loginWechatBtnView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    target.cb = Utils.findRequiredViewAsType(source, R.id.cb, "field 'cb'", CheckBox.class);
    view = Utils.findRequiredView(source, R.id.tv_phone_place, "field 'tvPhonePlace' and method 'onViewClicked'");
    target.tvPhonePlace = Utils.castView(view, R.id.tv_phone_place, "field 'tvPhonePlace'", TextView.class);
    tvPhonePlaceView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    // text1, text2 and iv_choose_phone have no field in the activity and are bound only for their
    // click handler.
    view = Utils.findRequiredView(source, R.id.text1, "method 'onViewClicked'");
    text1View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.text2, "method 'onViewClicked'");
    text2View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_choose_phone, "method 'onViewClicked'");
    ivChoosePhoneView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
  }

  @Override
  public void unbind() {
    LoginActivity target = this.target;
    // Clearing target first makes a second unbind call throw, and the views below are nulled so
    // the activity and its views can be released.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.loginEditPhone = null;
    target.loginVerficationCodeBtn = null;
    target.loginEditVerificationCode = null;
    target.loginBtn = null;
    target.toolbar = null;
    target.loginRegisterBtn = null;
    target.loginWechatBtn = null;
    target.cb = null;
    target.tvPhonePlace = null;

    // Listeners are removed before the references are dropped, so a stale click cannot reach a
    // released activity.
    loginVerificationCodeBtnView.setOnClickListener(null);
    loginVerificationCodeBtnView = null;
    loginBtnView.setOnClickListener(null);
    loginBtnView = null;
    loginRegisterBtnView.setOnClickListener(null);
    loginRegisterBtnView = null;
    loginWechatBtnView.setOnClickListener(null);
    loginWechatBtnView = null;
    tvPhonePlaceView.setOnClickListener(null);
    tvPhonePlaceView = null;
    text1View.setOnClickListener(null);
    text1View = null;
    text2View.setOnClickListener(null);
    text2View = null;
    ivChoosePhoneView.setOnClickListener(null);
    ivChoosePhoneView = null;
  }
}
