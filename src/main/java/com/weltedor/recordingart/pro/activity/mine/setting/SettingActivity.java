package com.weltedor.recordingart.pro.activity.mine.setting;

import android.content.Intent;
import android.text.TextUtils;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.radish.baselibrary.utils.ActivityCollector;
import com.radish.baselibrary.utils.SharedPreferencesHelper;
import com.radish.baselibrary.utils.ToastUtil;
import com.weltedor.recordingart.R;
import com.weltedor.recordingart.base.mvp.BaseMvpActivity;
import com.weltedor.recordingart.bean.BaseBean;
import com.weltedor.recordingart.bean.SettingBean;
import com.weltedor.recordingart.pro.activity.login.LoginActivity;
import com.weltedor.recordingart.pro.activity.mine.changephone.ChangePhoneActivity;
import com.weltedor.recordingart.util.DialogUtils;

/**
 * Settings: the bound phone number (a tap opens the change-phone screen), log out and cancel the
 * account. Both of the last two ask first, and once the server agrees the local login is cleared,
 * every open screen is closed and the login screen opens.
 */
public class SettingActivity extends BaseMvpActivity<SettingPresenter> implements SettingContact.View {

    /**
     * Request code of the change-phone screen; a RESULT_OK reloads the phone number.
     */
    public static final int CHANGE_PHONE = 1;

    @BindView(R.id.btn_title_back)
    TextView btnTitleBack;
    @BindView(R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.btn_setting_phone)
    LinearLayout btnSettingPhone;
    @BindView(R.id.tv_setting_phone)
    TextView tvSettingPhone;
    @BindView(R.id.btn_setting_logout)
    TextView btnSettingLogout;
    @BindView(R.id.btn_setting_cancel)
    TextView btnSettingCancel;

    /**
     * The phone number from the last reply, sent when the account is cancelled; empty until a
     * reply arrives.
     */
    private String phone = "";

    @Override
    protected int initLayout() {
        return R.layout.activity_setting;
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
        tvTitle.setText(R.string.setting_title);
    }

    @Override
    protected void initData() {
        mPresenter.getPhone();
    }

    @Override
    protected void initListener() {

    }

    @Override
    public void showPhone(SettingBean bean) {
        // A null number is stored as "", so neither the label nor a later cancel request ever gets
        // null.
        phone = bean.getPhone() == null ? "" : bean.getPhone();
        tvSettingPhone.setText(getString(R.string.setting_phone_value, phone));
    }

    @Override
    public void logout(BaseBean bean) {
        // The reply is not inspected. Any successful reply clears the local login.
        toLogin();
    }

    @Override
    public void cancelUser(BaseBean bean) {
        // The server's message is shown only when there is one. The local login is cleared either
        // way.
        if (!TextUtils.isEmpty(bean.getMsg())) {
            ToastUtil.showShort(bean.getMsg());
        }
        toLogin();
    }

    /**
     * Clears the saved token and user id, closes every screen and opens login in a new task.
     */
    private void toLogin() {
        // The token and user id are cleared before login starts, so the new login screen finds
        // none saved. The flags replace the whole task, and removeAll covers the screens that
        // ActivityCollector holds.
        SharedPreferencesHelper.clearTokenAndUserId();
        startActivity(new Intent(this, LoginActivity.class)
                .addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK));
        ActivityCollector.removeAll();
    }

    @OnClick({R.id.btn_title_back, R.id.btn_setting_phone, R.id.btn_setting_logout, R.id.btn_setting_cancel})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.btn_title_back:
                finish();
                break;
            case R.id.btn_setting_phone:
                // The result comes back in onActivityResult under CHANGE_PHONE.
                startActivityForResult(new Intent(this, ChangePhoneActivity.class), CHANGE_PHONE);
                break;
            case R.id.btn_setting_logout:
                DialogUtils.showAlterDialog(this, "确认退出登录？",
                        (dialog, dialogView, which) -> mPresenter.logout());
                break;
            case R.id.btn_setting_cancel:
                DialogUtils.showAlterDialog(this, "注销后账号及记录将无法恢复，确认注销账号？",
                        (dialog, dialogView, which) -> mPresenter.cancelUser(phone));
                break;
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Any other result, including a plain back, keeps the number that is shown.
        if (requestCode == CHANGE_PHONE && resultCode == RESULT_OK) {
            mPresenter.getPhone();
        }
    }
}
