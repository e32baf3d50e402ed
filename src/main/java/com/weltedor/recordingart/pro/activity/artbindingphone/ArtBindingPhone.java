/*
 * Screen that links a phone number to the account named by the unionid extra. The user types a
 * number, may pick a country through CountryActivity, requests a verification code, then submits.
 * One text watcher decides from the two fields' lengths whether the buttons are active. The
 * presenter makes the network calls and, on success, calls getCode or bindPhone here. After each
 * successful send, RegisterHandler and getCode share the count field to run a countdown that keeps
 * the code button disabled for close to a minute.
 */
package com.weltedor.recordingart.pro.activity.artbindingphone;

import android.content.Intent;
import android.os.Handler;
import android.os.Message;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import com.radish.baselibrary.Intent.IntentData;
import com.radish.baselibrary.utils.ActivityCollector;
import com.radish.baselibrary.utils.ToastUtil;
import com.weltedor.recordingart.R;
import com.weltedor.recordingart.base.mvp.BaseMvpActivity;
import com.weltedor.recordingart.pro.activity.Country.CountryActivity;
import com.weltedor.recordingart.pro.activity.arthomeactivity.ArtHomeActivity;
import com.weltedor.recordingart.util.CommonUtils;

import java.lang.ref.WeakReference;

import butterknife.BindView;
import butterknife.OnClick;

public class ArtBindingPhone extends BaseMvpActivity<ArtBindingPhonePresenter> implements ArtBindingPhoneContract.View {
    public static final int CHOOSECOUNTRY = 1;
    @BindView(R.id.image_back_btn)
    ImageView imageBackBtn;
    @BindView(R.id.heard_text)
    TextView heardText;
    @BindView(R.id.binding_edit_phone)
    EditText bindingEditPhone;
    @BindView(R.id.binding_verification_code_btn)
    TextView bindingVerificationCodeBtn;
    @BindView(R.id.binding_edit_verification_code)
    EditText bindingEditVerificationCode;
    @BindView(R.id.binding_commit_btn)
    TextView bindingCommitBtn;
    @BindView(R.id.tv_phone_place)
    TextView tvPhonePlace;
    private RegisterHandler mLoginHandler;
    /**
     * Passed unchanged as the first argument of the presenter's bindPhone call.
     */
    @IntentData
    private String unionid;
    /**
     * The label shown in tvPhonePlace and the code sent with getCode both start at +86 and are
     * replaced together in onActivityResult.
     */
    private String countryName="+86";
    private String countryCode="86";



    /**
     * Runs after every edit of either field and recomputes both buttons. The code button needs at
     * least 11 characters in the phone field; the commit button needs that plus at least 6 in the
     * code field. For example, a 10-character number leaves both buttons inactive whatever the
     * code length.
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
            if (bindingEditPhone.length() >= 11) {
                bindingVerificationCodeBtn.setBackgroundResource(R.drawable.text_btn_static_press_shape);
                bindingVerificationCodeBtn.setClickable(true);
            } else {
                bindingVerificationCodeBtn.setBackgroundResource(R.drawable.text_btn_static_normal_shape);
                bindingVerificationCodeBtn.setClickable(false);
            }

            if (bindingEditPhone.length() >= 11&&bindingEditVerificationCode.length() >= 6 ) {
                bindingCommitBtn.setBackgroundResource(R.drawable.text_btn_static_press_shape);
                bindingCommitBtn.setClickable(true);
            } else {
                bindingCommitBtn.setBackgroundResource(R.drawable.text_btn_static_normal_shape);
                bindingCommitBtn.setClickable(false);
            }

        }
    };

    @Override
    protected void initInject() {
        getActivityComponent().inject(this);

    }

    @Override
    protected void initView() {
        // Created before any getCode callback can post to it.
        mLoginHandler = new RegisterHandler(this);
        heardText.setText("绑定手机号");
        // Both fields share one watcher because the commit button's state depends on both lengths.
        bindingEditVerificationCode.addTextChangedListener(textWatcher);
        bindingEditPhone.addTextChangedListener(textWatcher);
    }

    @Override
    protected void initData() {
        tvPhonePlace.setText(countryName);
    }

    @Override
    protected void initListener() {

    }

    @Override
    protected void initBundle() {

    }

    @Override
    protected void initTitle() {

    }

    @Override
    protected int initLayout() {
        return R.layout.activity_binding_phone;
    }

    @OnClick({R.id.image_back_btn,R.id.binding_verification_code_btn, R.id.binding_commit_btn,R.id.iv_choose_phone,R.id.tv_phone_place})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.image_back_btn:
                finish();
                break;
            case R.id.binding_verification_code_btn:
                // Returns early when the check reports true, before any request is sent.
                if (CommonUtils.checkViewEmpty("请输入手机号", bindingEditPhone))
                    return;
                // The countdown does not start here; it starts only when the presenter calls
                // getCode back after a successful send.
                mPresenter.getCode(bindingEditPhone.getText().toString().trim(),countryCode);
                break;
            case R.id.binding_commit_btn:
                if (CommonUtils.checkViewEmpty(new String[]{"请输入手机号","请输入验证码"}, bindingEditPhone,bindingEditVerificationCode))
                    return;
                // The trimmed phone and code are sent with the stored unionid.
                mPresenter.bindPhone(unionid,bindingEditPhone.getText().toString().trim(),bindingEditVerificationCode.getText().toString().trim());
                break;
            case R.id.tv_phone_place:
            case R.id.iv_choose_phone:
                // Tapping the label or the icon opens the picker, and request code 1 is matched in
                // onActivityResult.
                startActivityForResult(new Intent(this, CountryActivity.class), 1);
                break;

        }
    }

    /**
     * Remaining seconds, shared with RegisterHandler. At 60 the button is idle, and the handler
     * resets count to 60 when the countdown ends.
     */
    private int count = 60;


    @Override
    public void getCode() {
        ToastUtil.showShort("发送成功");
        bindingVerificationCodeBtn.setBackgroundResource(R.drawable.text_btn_static_normal_shape);
        bindingVerificationCodeBtn.setEnabled(false);
        count--;
        mLoginHandler.sendEmptyMessage(1);
    }

    @Override
    public void bindPhone() {
        // CLEAR_TASK together with NEW_TASK starts the home screen in a fresh task, so back cannot
        // return here; ActivityCollector.removeAll is then called and this screen finishes.
        startActivity(new Intent(this, ArtHomeActivity.class).setFlags(Intent.FLAG_ACTIVITY_CLEAR_TASK| Intent.FLAG_ACTIVITY_NEW_TASK));
        ActivityCollector.removeAll();
        finish();
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // A cancelled pick leaves the previous country in place.
        if (resultCode != RESULT_OK)
            return;
        if (requestCode == 1) {
            // Name and code are read from the same result, so the label and the code that is sent
            // stay in step.
            countryName = data.getStringExtra("name");
            countryCode = data.getStringExtra("code");
            tvPhonePlace.setText(countryName);
        }
    }

    // Counts the verification-code button down once per second, then re-enables it.
    public static class RegisterHandler extends Handler {
        /**
         * Held weakly, so a pending delayed message does not keep a finished activity reachable;
         * once the reference is cleared, the ticks stop.
         */
        private final WeakReference<ArtBindingPhone> mActivty;

        private RegisterHandler(ArtBindingPhone activty) {
            mActivty = new WeakReference<>(activty);
        }

        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            final ArtBindingPhone phone = mActivty.get();
            if (phone == null)
                return;
            if (msg.what == 1) {
                // While count is at least 1, each tick shows it, decrements it and reschedules
                // itself in 1000 ms. At 0 the button is restored, relabelled and count is reset to
                // 60 for the next send.
                if (phone.count >= 1) {
                    phone.bindingVerificationCodeBtn.setText(phone.count + "秒");
                    phone.count--;
                    sendEmptyMessageDelayed(1, 1000);
                } else {
                    phone.bindingVerificationCodeBtn.setBackgroundResource(R.drawable.text_btn_static_press_shape);
                    phone.bindingVerificationCodeBtn.setEnabled(true);
                    phone.bindingVerificationCodeBtn.setText("获取验证码");
                    phone.count = 60;
                }
            }
        }
    }
}
