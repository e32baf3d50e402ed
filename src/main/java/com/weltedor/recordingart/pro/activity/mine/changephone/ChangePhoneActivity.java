/*
 * The user picks a region in CountryActivity, which updates countryCode and the label. Both
 * buttons validate the number against that code before calling the presenter. The presenter
 * answers through getCodeShow, which starts the resend countdown, or through changePhone, which
 * ends the screen. The running timer is kept so that onDestroy can cancel it.
 */
package com.weltedor.recordingart.pro.activity.mine.changephone;

import android.content.Intent;
import android.os.CountDownTimer;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.radish.baselibrary.utils.ToastUtil;
import com.weltedor.recordingart.R;
import com.weltedor.recordingart.base.mvp.BaseMvpActivity;
import com.weltedor.recordingart.bean.BaseBean;
import com.weltedor.recordingart.pro.activity.Country.CountryActivity;

/**
 * Changes the phone number of the signed-in account: pick the calling code, enter the new number,
 * get an SMS code (resend after 60 s) and submit. Success returns RESULT_OK to the settings screen,
 * which reloads the number.
 */
public class ChangePhoneActivity extends BaseMvpActivity<ChangePhonePresenter> implements ChangePhoneContact.View {

    /**
     * Request code that onActivityResult matches to take the picked region.
     */
    public static final int CHOOSECOUNTRY = 1;

    @BindView(R.id.btn_title_back)
    TextView btnTitleBack;
    @BindView(R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.tv_phone_place)
    TextView tvPhonePlace;
    @BindView(R.id.et_change_phone)
    EditText etChangePhone;
    @BindView(R.id.et_change_phone_code)
    EditText etChangePhoneCode;
    @BindView(R.id.btn_change_phone_code)
    TextView btnChangePhoneCode;
    @BindView(R.id.btn_change_phone_sure)
    TextView btnChangePhoneSure;

    /**
     * Label and area code of the picked region, "+86"/"86" until another is picked.
     */
    private String countryName = "+86";
    private String countryCode = "86";
    /**
     * Kept so onDestroy can stop the countdown.
     */
    private CountDownTimer mTimer;

    @Override
    protected int initLayout() {
        return R.layout.activity_change_phone;
    }

    @Override
    protected void initInject() {
        getActivityComponent().inject(this);
    }

    @Override
    protected void initBundle() {

    }

    @Override
    protected void initTitle() {

    }

    @Override
    protected void initView() {
        tvTitle.setText(R.string.change_phone_title);
        tvPhonePlace.setText(countryName);
    }

    @Override
    protected void initData() {

    }

    @Override
    protected void initListener() {

    }

    /**
     * A number is complete at 11 digits for "86"; for other regions any non-empty number is sent.
     */
    private boolean isPhoneValid(String phone) {
        if (TextUtils.isEmpty(phone)) {
            return false;
        }
        // For example, code "86" with 10 digits fails, while code "1" with 3 digits passes.
        return !"86".equals(countryCode) || phone.length() == 11;
    }

    @OnClick({R.id.btn_title_back, R.id.tv_phone_place, R.id.btn_change_phone_code, R.id.btn_change_phone_sure})
    public void onClick(View view) {
        // Read and trimmed once before the switch; both the code request and the submit use it.
        String phone = etChangePhone.getText().toString().trim();
        switch (view.getId()) {
            case R.id.btn_title_back:
                finish();
                break;
            case R.id.tv_phone_place:
                startActivityForResult(new Intent(this, CountryActivity.class), CHOOSECOUNTRY);
                break;
            case R.id.btn_change_phone_code:
                if (!isPhoneValid(phone)) {
                    ToastUtil.showShort("请输入正确的手机号");
                    return;
                }
                mPresenter.getCode(phone, countryCode);
                break;
            case R.id.btn_change_phone_sure:
                String code = etChangePhoneCode.getText().toString().trim();
                if (!isPhoneValid(phone)) {
                    ToastUtil.showShort("请输入正确的手机号");
                    return;
                }
                if (TextUtils.isEmpty(code)) {
                    ToastUtil.showShort("请输入验证码");
                    return;
                }
                mPresenter.changePhone(phone, code, countryCode);
                break;
        }
    }

    @Override
    public void getCodeShow(BaseBean bean) {
        ToastUtil.showShort("发送成功");
        // Disabled for the whole countdown, so a new code cannot be requested until onFinish.
        btnChangePhoneCode.setEnabled(false);
        mTimer = new CountDownTimer(60 * 1000L, 1000L) {
            @Override
            public void onTick(long millisUntilFinished) {
                // Integer division: with 59 400 ms left, the label shows 59.
                btnChangePhoneCode.setText(getString(R.string.change_phone_count, (int) (millisUntilFinished / 1000)));
            }

            @Override
            public void onFinish() {
                btnChangePhoneCode.setEnabled(true);
                btnChangePhoneCode.setText(R.string.change_phone_get_code);
            }
        }.start();
    }

    @Override
    public void changePhone(BaseBean bean) {
        ToastUtil.showShort("修改成功");
        setResult(RESULT_OK);
        finish();
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // The region is changed only on an OK result that carries data, using its "name" and
        // "code" extras.
        if (requestCode == CHOOSECOUNTRY && resultCode == RESULT_OK && data != null) {
            countryName = data.getStringExtra("name");
            countryCode = data.getStringExtra("code");
            tvPhonePlace.setText(countryName);
        }
    }

    @Override
    protected void onDestroy() {
        if (mTimer != null) {
            // Cancelled so that no tick or finish touches the views after the screen is gone.
            mTimer.cancel();
        }
        super.onDestroy();
    }
}
