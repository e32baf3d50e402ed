package com.weltedor.recordingart.pro.activity.aboutus;

import android.view.View;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.radish.baselibrary.Intent.IntentUtils;
import com.radish.baselibrary.web.BaseWebActivity;
import com.weltedor.recordingart.R;
import com.weltedor.recordingart.base.mvp.BaseMvpActivity;

/**
 * About screen: app name and installed version, with the user agreement and privacy pages opened
 * in the web screen the same way the login screen opens them.
 */
public class AboutUsActivity extends BaseMvpActivity<AboutUsPresenter> implements AboutUsContact.View {

    @BindView(R.id.btn_title_back)
    TextView btnTitleBack;
    @BindView(R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.tv_about_us_name)
    TextView tvAboutUsName;
    @BindView(R.id.tv_about_us_version)
    TextView tvAboutUsVersion;
    @BindView(R.id.btn_about_us_agreement)
    TextView btnAboutUsAgreement;
    @BindView(R.id.btn_about_us_privacy)
    TextView btnAboutUsPrivacy;

    @Override
    protected int initLayout() {
        return R.layout.activity_about_us;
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
        tvTitle.setText(R.string.about_us_title);
        tvAboutUsName.setText(R.string.app_name);
    }

    @Override
    protected void initData() {
        mPresenter.getVersion();
    }

    @Override
    protected void initListener() {

    }

    @Override
    public void showVersion(String versionName) {
        tvAboutUsVersion.setText(getString(R.string.about_us_version, versionName));
    }

    @OnClick({R.id.btn_title_back, R.id.btn_about_us_agreement, R.id.btn_about_us_privacy})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.btn_title_back:
                finish();
                break;
            case R.id.btn_about_us_agreement:
                IntentUtils.getInstance().with(this, BaseWebActivity.class).putString("url", "file:///android_asset/user.html").putString("title", "用户协议").start();
                break;
            case R.id.btn_about_us_privacy:
                IntentUtils.getInstance().with(this, BaseWebActivity.class).putString("url", "http://privacy-host.example/ysxy.html").putString("title", "隐私协议").start();
                break;
        }
    }
}
