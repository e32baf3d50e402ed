/*
 * ButterKnife binding for the activity. The constructor finds each view in the source view, fills
 * the activity's fields, and sends clicks from five views to onViewClicked through
 * DebouncingOnClickListener. unbind reverses this by nulling those fields and removing the
 * listeners. It may run only once per binding.
 */
package com.weltedor.recordingart.pro.activity.artbindingphone;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.weltedor.recordingart.R;

public class ArtBindingPhone_ViewBinding implements Unbinder {
  /**
   * Nulled by unbind, which is how a second unbind is detected.
   */
  private ArtBindingPhone target;

  /**
   * These views are kept only so unbind can remove their click listeners.
   */
  private View imageBackBtnView;

  private View verificationCodeBtnView;

  private View commitBtnView;

  private View phonePlaceView;

  private View chooseView;

  @UiThread
  public ArtBindingPhone_ViewBinding(ArtBindingPhone target) {
    // Searches the whole window, so the content layout must already be set when this runs.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ArtBindingPhone_ViewBinding(final ArtBindingPhone target, View source) {
    this.target = target;

    View view;
    // findRequiredView throws when the id is missing, and the description string names the field
    // and method in that error.
    view = Utils.findRequiredView(source, R.id.image_back_btn, "field 'imageBackBtn' and method 'onViewClicked'");
    target.imageBackBtn = Utils.castView(view, R.id.image_back_btn, "field 'imageBackBtn'", ImageView.class);
    imageBackBtnView = view;
    // The debouncing listener ignores a click that arrives right after another, so a quick double
    // tap reaches onViewClicked once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    // Views without click handling are found and cast in one step.
    target.heardText = Utils.findRequiredViewAsType(source, R.id.heard_text, "field 'heardText'", TextView.class);
    target.bindingEditPhone = Utils.findRequiredViewAsType(source, R.id.binding_edit_phone, "field 'bindingEditPhone'", EditText.class);
    view = Utils.findRequiredView(source, R.id.binding_verification_code_btn, "field 'bindingVerificationCodeBtn' and method 'onViewClicked'");
    target.bindingVerificationCodeBtn = Utils.castView(view, R.id.binding_verification_code_btn, "field 'bindingVerificationCodeBtn'", TextView.class);
    verificationCodeBtnView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    target.bindingEditVerificationCode = Utils.findRequiredViewAsType(source, R.id.binding_edit_verification_code, "field 'bindingEditVerificationCode'", EditText.class);
    view = Utils.findRequiredView(source, R.id.binding_commit_btn, "field 'bindingCommitBtn' and method 'onViewClicked'");
    target.bindingCommitBtn = Utils.castView(view, R.id.binding_commit_btn, "field 'bindingCommitBtn'", TextView.class);
    commitBtnView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_phone_place, "field 'tvPhonePlace' and method 'onViewClicked'");
    target.tvPhonePlace = Utils.castView(view, R.id.tv_phone_place, "field 'tvPhonePlace'", TextView.class);
    phonePlaceView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    // The icon has a listener but no activity field, so only chooseView tracks it.
    view = Utils.findRequiredView(source, R.id.iv_choose_phone, "method 'onViewClicked'");
    chooseView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    ArtBindingPhone target = this.target;
    // A second call throws instead of passing silently.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Clears the activity's references to its views.
    target.imageBackBtn = null;
    target.heardText = null;
    target.bindingEditPhone = null;
    target.bindingVerificationCodeBtn = null;
    target.bindingEditVerificationCode = null;
    target.bindingCommitBtn = null;
    target.tvPhonePlace = null;

    // Listeners are removed so these views stop calling into the activity.
    imageBackBtnView.setOnClickListener(null);
    imageBackBtnView = null;
    verificationCodeBtnView.setOnClickListener(null);
    verificationCodeBtnView = null;
    commitBtnView.setOnClickListener(null);
    commitBtnView = null;
    phonePlaceView.setOnClickListener(null);
    phonePlaceView = null;
    chooseView.setOnClickListener(null);
    chooseView = null;
  }
}
