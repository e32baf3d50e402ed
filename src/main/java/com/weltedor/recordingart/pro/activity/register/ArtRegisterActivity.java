/*
 * Registration screen that collects nickname, phone and SMS code, lets the user pick a country
 * dialing code, and passes the input to the injected presenter. The presenter calls back into
 * getCodeShow and registerFinish. One text watcher re-evaluates which buttons are enabled after
 * every edit. A Handler runs the resend countdown and shares the count field with that watcher:
 * count equal to 60 means no countdown is running. The country picker returns through
 * onActivityResult and changes both the shown prefix and the area code sent with later requests.
 */
package com.weltedor.recordingart.pro.activity.register;

import android.content.Intent;
import android.os.Handler;
import android.os.Message;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import com.radish.baselibrary.Intent.IntentUtils;
import com.radish.baselibrary.utils.ToastUtil;
import com.radish.baselibrary.web.BaseWebActivity;
import com.weltedor.recordingart.R;
import com.weltedor.recordingart.base.mvp.BaseMvpActivity;
import com.weltedor.recordingart.bean.BaseBean;
import com.weltedor.recordingart.bean.RegisterBean;
import com.weltedor.recordingart.pro.activity.Country.CountryActivity;
import com.weltedor.recordingart.pro.activity.arthomeactivity.ArtHomeActivity;

import java.lang.ref.WeakReference;

import butterknife.BindView;
import butterknife.OnClick;

/**
 * 注册
 */
public class ArtRegisterActivity extends BaseMvpActivity<ArtRegisterPresenter> implements RegisterContract.View {
    @BindView(R.id.image_back_btn)
    ImageView imageBackBtn;
    @BindView(R.id.register_edit_nickname)
    EditText registerEditNickname;
    @BindView(R.id.register_edit_phone)
    EditText registerEditPhone;
    @BindView(R.id.register_verification_code_btn)
    TextView registerVerificationCodeBtn;
    @BindView(R.id.register_edit_verification_code)
    EditText registerEditVerificationCode;
    @BindView(R.id.register_commit_btn)
    TextView registerCommitBtn;
    @BindView(R.id.cb)
    CheckBox cb;
    @BindView(R.id.text1)
    TextView text1;
    @BindView(R.id.text2)
    TextView text2;
    @BindView(R.id.tv_phone_place)
    TextView tvPhonePlace;
    /**
     * Seconds left on the resend countdown, with 60 meaning idle. getCodeShow drops it to 59
     * before starting the handler, and the handler puts it back to 60 once it reaches 0.
     */
    private int count = 60;

    /**
     * Created in initView, which must have run before getCodeShow posts the first tick.
     */
    private RegisterHandler registerHandler;
    /**
     * Request code for CountryActivity, matched again in onActivityResult.
     */
    public static final int CHOOSECOUNTRY = 1;
    /**
     * countryName is only the label shown beside the phone field. countryCode, without the plus
     * sign, is what both requests send as areaCode. The country picker replaces the two together.
     */
    private String countryName = "+86";
    private String countryCode = "86";

    @Override
    protected int initLayout() {
        return R.layout.activity_register;
    }

    @Override
    protected void initBundle() {

    }

    @Override
    protected void initInject() {
        getActivityComponent().inject(this);
    }

    @Override
    protected void initTitle() {

    }

    @Override
    protected void initView() {
        // The handler holds this activity only through a weak reference.
        registerHandler = new RegisterHandler(this);

        // The same watcher is attached to all three fields, so a change in any of them
        // re-evaluates both buttons.
        registerEditPhone.addTextChangedListener(textWatcher);
        registerEditVerificationCode.addTextChangedListener(textWatcher);
        registerEditNickname.addTextChangedListener(textWatcher);
    }

    @Override
    protected void initData() {

        tvPhonePlace.setText(countryName);

    }

    @Override
    protected void initListener() {

    }

    @Override
    protected void initLayoutAfter() {
        isUseImmersionBar = true;
        super.initLayoutAfter();
    }

    @OnClick({R.id.image_back_btn, R.id.register_verification_code_btn, R.id.register_commit_btn, R.id.text1, R.id.text2, R.id.tv_phone_place, R.id.iv_choose_phone})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.image_back_btn:
                finish();
                break;
            case R.id.tv_phone_place:
            case R.id.iv_choose_phone:
                // The chosen country comes back in onActivityResult under CHOOSECOUNTRY.
                startActivityForResult(new Intent(ArtRegisterActivity.this, CountryActivity.class), CHOOSECOUNTRY);

                break;
            case R.id.register_verification_code_btn:
                String phone = registerEditPhone.getText().toString().trim();
                // The phone is trimmed before sending, and the currently selected countryCode goes
                // along as the area code.
                mPresenter.getCode(phone, countryCode);
                break;
            case R.id.register_commit_btn:
                // The agreement checkbox is checked only here and not in the watcher. The commit
                // button can therefore be enabled while the box is unchecked; a tap then just
                // shows a toast and sends nothing.
                if (!cb.isChecked()) {
                    ToastUtil.showShort("您还没有同意《用户协议》及《隐私协议》");
                    return;
                }
                String phone1 = registerEditPhone.getText().toString().trim();
                String code = registerEditVerificationCode.getText().toString();
                String nickName = registerEditNickname.getText().toString().trim();

                mPresenter.register(phone1, code, nickName, countryCode);
                break;
            case R.id.text1:

                //用户协议
                IntentUtils.getInstance()
                        .with(this, BaseWebActivity.class)
                        .putString("url", "file:///android_asset/user.html")
                        .putString("title", "用户协议")
                        .start();

                break;
            case R.id.text2:
                //隐私协议
                IntentUtils.getInstance()
                        .with(this, BaseWebActivity.class)
                        .putString("url", "http://privacy.example/ysxy.html")
                        .putString("title", "隐私协议")
                        .start();

                break;
        }
    }

    @Override
    public void getCodeShow(BaseBean bean) {
        // A response code of 0 means success for both calls on this screen.
        if (bean.getCode() == 0) {
            ToastUtil.showShort("发送成功");
            // Disables the button at once and starts the countdown. Decrementing from 60 to 59
            // here matters because the watcher only enables the button at 60, so typing during the
            // countdown keeps it disabled.
            registerVerificationCodeBtn.setBackgroundResource(R.drawable.text_btn_static_normal_shape);
            registerVerificationCodeBtn.setEnabled(false);
            count--;
            registerHandler.sendEmptyMessage(1);
        } else {
            ToastUtil.showShort(bean.getMsg());
        }
    }

    @Override
    public void registerFinish(RegisterBean bean) {
        // By the time this runs, the presenter has already stored the token and user id from this
        // response.
        if (bean.getCode() == 0) {
            ToastUtil.showShort("注册成功");

            if (bean.getCode() == 0) {
                // NEW_TASK together with CLEAR_TASK discards the current task, so pressing back on
                // the home screen does not return to registration.
                startActivity(new Intent(ArtRegisterActivity.this, ArtHomeActivity.class).setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK));
            }
        } else {
            // Appending an empty string turns a null message into the text "null" instead of
            // passing null to the toast.
            ToastUtil.showShort(bean.getMsg() + "");
        }

    }

    /**
     * 监听输入框
     */

    TextWatcher textWatcher = new TextWatcher() {
        @Override
        public void beforeTextChanged(CharSequence s, int start, int count, int after) {

        }

        @Override
        public void onTextChanged(CharSequence s, int start, int before, int count) {

        }

        @Override
        public void afterTextChanged(Editable s) {
            // With +86 the code button also needs at least 11 characters in the phone field; for
            // any other country only the countdown state decides. For example, 10 digits enable it
            // under +44 but not under +86, provided count is 60.
            if (countryCode.equals("86")){
                if (registerEditPhone.length() >= 11 && ArtRegisterActivity.this.count == 60) {


                    registerVerificationCodeBtn.setBackgroundResource(R.drawable.text_btn_static_press_shape);
                    registerVerificationCodeBtn.setEnabled(true);
                } else {

                    registerVerificationCodeBtn.setBackgroundResource(R.drawable.text_btn_static_normal_shape);
                    registerVerificationCodeBtn.setEnabled(false);
                }
            }else {
                if (ArtRegisterActivity.this.count == 60) {


                    registerVerificationCodeBtn.setBackgroundResource(R.drawable.text_btn_static_press_shape);
                    registerVerificationCodeBtn.setEnabled(true);
                } else {

                    registerVerificationCodeBtn.setBackgroundResource(R.drawable.text_btn_static_normal_shape);
                    registerVerificationCodeBtn.setEnabled(false);
                }
            }

            // Commit needs a nickname that is not empty and at least 4 characters of code. The
            // nickname is checked untrimmed, so spaces alone pass, and the phone field is not
            // checked here.
            if (TextUtils.isEmpty(registerEditNickname.getText().toString()) || registerEditVerificationCode.length() < 4) {


                registerCommitBtn.setBackgroundResource(R.drawable.text_btn_static_normal_shape);
                registerCommitBtn.setEnabled(false);
            } else {

                registerCommitBtn.setBackgroundResource(R.drawable.text_btn_static_press_shape);
                registerCommitBtn.setEnabled(true);
            }

        }
    };

    /**
     * The handler is static and keeps the activity only weakly, so pending delayed ticks do not
     * keep a closed screen alive. Once the activity is collected, ticks are ignored and the
     * countdown stops.
     */
    public static class RegisterHandler extends Handler {
        private final WeakReference<ArtRegisterActivity> mActivty;

        private RegisterHandler(ArtRegisterActivity activty) {
            this.mActivty = new WeakReference<>(activty);
        }

        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            ArtRegisterActivity activity = mActivty.get();
            if (activity != null) {

                switch (msg.what) {
                    case 1:

                        // Each tick shows the current value and schedules the next tick a second
                        // later. Starting from 59, the button reads 59 down to 1; the tick that
                        // finds 0 re-enables it.
                        if (activity.count >= 1) {


                            activity.registerVerificationCodeBtn.setText(activity.count + "秒");
                            activity.count--;
                            sendEmptyMessageDelayed(1, 1000);
                        } else {
                            activity.registerVerificationCodeBtn.setBackgroundResource(R.drawable.text_btn_static_press_shape);
                            activity.registerVerificationCodeBtn.setEnabled(true);

                            activity.registerVerificationCodeBtn.setText("获取验证码");
                            // Resetting to 60 marks the countdown idle, which the watcher requires
                            // before enabling the button again.
                            activity.count = 60;

                        }
                        break;

                }
            }

        }
    }




    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only RESULT_OK is handled, so cancelling the picker keeps the previous country.
        switch (resultCode) {
            case RESULT_OK:
                switch (requestCode) {
                    case CHOOSECOUNTRY:
                        // Expects the result intent to carry "name" and "code" extras.
                        countryName = data.getStringExtra("name");
                        countryCode = data.getStringExtra("code");
                        tvPhonePlace.setText(countryName);
                        break;
                }
                break;
        }
    }
}
