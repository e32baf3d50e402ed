/*
 * Connects ArtRegisterActivity's annotated fields and click handler to the views in its layout,
 * and later undoes that. The constructor looks up each view by id, failing with a message that
 * names the field if the view is missing or of the wrong type. It assigns the fields and gives
 * seven clickable views a debouncing listener that forwards to onViewClicked. unbind clears those
 * fields and listeners. It may run only once, after which the activity's view fields are null.
 */
package com.weltedor.recordingart.pro.activity.register;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.weltedor.recordingart.R;

public class ArtRegisterActivity_ViewBinding implements Unbinder {
  /**
   * Set to null by unbind, which is how a second unbind is detected.
   */
  private ArtRegisterActivity target;

  /**
   * Each of these view fields keeps a clicked view solely so that unbind can detach its listener.
   */
  private View imageBackBtnView;

  private View registerVerificationCodeBtnView;

  private View registerCommitBtnView;

  private View text1View;

  private View text2View;

  private View tvPhonePlaceView;

  private View choosePhoneView;

  @UiThread
  public ArtRegisterActivity_ViewBinding(ArtRegisterActivity target) {
    // Searches from the window's decor view, so the activity's layout must already be set or the
    // required lookups fail.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ArtRegisterActivity_ViewBinding(final ArtRegisterActivity target, View source) {
    this.target = target;

    View view;
    view = Utils.findRequiredView(source, R.id.image_back_btn, "field 'imageBackBtn' and method 'onViewClicked'");
    target.imageBackBtn = Utils.castView(view, R.id.image_back_btn, "field 'imageBackBtn'", ImageView.class);
    imageBackBtnView = view;
    // The debouncing listener ignores a second click that arrives in quick succession, so one
    // double tap triggers onViewClicked once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // Views with no click binding are found and cast in one step and need no extra reference for
    // unbind.
    target.registerEditNickname = Utils.findRequiredViewAsType(source, R.id.register_edit_nickname, "field 'registerEditNickname'", EditText.class);
    target.registerEditPhone = Utils.findRequiredViewAsType(source, R.id.register_edit_phone, "field 'registerEditPhone'", EditText.class);
    view = Utils.findRequiredView(source, R.id.register_verification_code_btn, "field 'registerVerificationCodeBtn' and method 'onViewClicked'");
    target.registerVerificationCodeBtn = Utils.castView(view, R.id.register_verification_code_btn, "field 'registerVerificationCodeBtn'", TextView.class);
    registerVerificationCodeBtnView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.registerEditVerificationCode = Utils.findRequiredViewAsType(source, R.id.register_edit_verification_code, "field 'registerEditVerificationCode'", EditText.class);
    view = Utils.findRequiredView(source, R.id.register_commit_btn, "field 'registerCommitBtn' and method 'onViewClicked'");
    target.registerCommitBtn = Utils.castView(view, R.id.register_commit_btn, "field 'registerCommitBtn'", TextView.class);
    registerCommitBtnView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.cb = Utils.findRequiredViewAsType(source, R.id.cb, "field 'cb'", CheckBox.class);
    view = Utils.findRequiredView(source, R.id.text1, "field 'text1' and method 'onViewClicked'");
    target.text1 = Utils.castView(view, R.id.text1, "field 'text1'", TextView.class);
    text1View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.text2, "field 'text2' and method 'onViewClicked'");
    target.text2 = Utils.castView(view, R.id.text2, "field 'text2'", TextView.class);
    text2View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_phone_place, "field 'tvPhonePlace' and method 'onViewClicked'");
    target.tvPhonePlace = Utils.castView(view, R.id.tv_phone_place, "field 'tvPhonePlace'", TextView.class);
    tvPhonePlaceView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // iv_choose_phone has a click binding but no field, so only its listener and the
    // choosePhoneView reference are kept.
    view = Utils.findRequiredView(source, R.id.iv_choose_phone, "method 'onViewClicked'");
    choosePhoneView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    ArtRegisterActivity target = this.target;
    // A second unbind throws instead of silently doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // After this point any code that reads these fields on the activity sees null.
    target.imageBackBtn = null;
    target.registerEditNickname = null;
    target.registerEditPhone = null;
    target.registerVerificationCodeBtn = null;
    target.registerEditVerificationCode = null;
    target.registerCommitBtn = null;
    target.cb = null;
    target.text1 = null;
    target.text2 = null;
    target.tvPhonePlace = null;

    // Listeners are removed so the views no longer call back into the activity.
    imageBackBtnView.setOnClickListener(null);
    imageBackBtnView = null;
    registerVerificationCodeBtnView.setOnClickListener(null);
    registerVerificationCodeBtnView = null;
    registerCommitBtnView.setOnClickListener(null);
    registerCommitBtnView = null;
    text1View.setOnClickListener(null);
    text1View = null;
    text2View.setOnClickListener(null);
    text2View = null;
    tvPhonePlaceView.setOnClickListener(null);
    tvPhonePlaceView = null;
    choosePhoneView.setOnClickListener(null);
    choosePhoneView = null;
  }
}
