/*
 * Runs the phone-number login screen, which offers two sign-in paths: an SMS code sent through
 * LoginPresenter, and WeChat authorization whose result code arrives as a WXEvent and is exchanged
 * with the server in wxEvent. A single TextWatcher and the countdown in RegisterHandler share the
 * count field to decide whether the send-code and login buttons are enabled. A value of 60 means
 * no countdown is running. The country picker is opened for a result, and the chosen code and
 * label are kept in countryCode and countryName for later requests. A successful login saves the
 * token and user id and opens ArtHomeActivity in a cleared task.
 */
package com.weltedor.recordingart.pro.activity.login;

import android.app.Activity;
import android.content.Intent;
import android.os.Handler;
import android.os.Message;
import android.support.v7.widget.Toolbar;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import com.radish.baselibrary.Intent.IntentUtils;
import com.radish.baselibrary.utils.ActivityCollector;
import com.radish.baselibrary.utils.AppUtil;
import com.radish.baselibrary.utils.SharedPreferencesHelper;
import com.radish.baselibrary.utils.ToastUtil;
import com.radish.baselibrary.web.BaseWebActivity;
import com.tbruyelle.rxpermissions2.Permission;
import com.tbruyelle.rxpermissions2.RxPermissions;
import com.tencent.mm.opensdk.modelmsg.SendAuth;
import com.uber.autodispose.AutoDispose;
import com.uber.autodispose.android.lifecycle.AndroidLifecycleScopeProvider;
import com.umeng.socialize.UMAuthListener;
import com.umeng.socialize.UMShareAPI;
import com.umeng.socialize.UMShareConfig;
import com.umeng.socialize.bean.SHARE_MEDIA;
import com.weltedor.recordingart.MyApp;
import com.weltedor.recordingart.R;
import com.weltedor.recordingart.base.mvp.BaseMvpActivity;
import com.weltedor.recordingart.bean.BaseBean;
import com.weltedor.recordingart.bean.LoginBean;
import com.weltedor.recordingart.http.ApiService;
import com.weltedor.recordingart.http.FailureConsumer;
import com.weltedor.recordingart.http.RxSchedulers;
import com.weltedor.recordingart.http.SuccessfulConsumer;
import com.weltedor.recordingart.pro.activity.Country.CountryActivity;
import com.weltedor.recordingart.pro.activity.artbindingphone.ArtBindingPhone;
import com.weltedor.recordingart.pro.activity.arthomeactivity.ArtHomeActivity;
import com.weltedor.recordingart.pro.activity.register.ArtRegisterActivity;
import com.weltedor.recordingart.util.GsonUtils;
import com.weltedor.recordingart.wxapi.WXEvent;

import io.reactivex.functions.Consumer;

import java.lang.ref.WeakReference;
import java.util.Map;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

import pub.devrel.easypermissions.EasyPermissions;

public class LoginActivity extends BaseMvpActivity<LoginPresenter> implements LoginContract.View {

    EditText loginEditPhone;
    TextView loginVerficationCodeBtn;
    EditText loginEditVerificationCode;
    TextView loginBtn;
    Toolbar toolbar;
    TextView loginRegisterBtn;
    ImageView loginWechatBtn;
    CheckBox cb;
    TextView tvPhonePlace;
    /**
     * Seconds left in the resend countdown; exactly 60 means idle, so the text watcher and the
     * handler both treat any other value as a countdown in progress.
     */
    private int count = 60;
    /**
     * Label shown in tvPhonePlace, while countryCode is the bare digits sent to the server as
     * areaCode.
     */
    private String countryName = "+86";
    /**
     * Request code that onActivityResult uses to recognise the result from CountryActivity.
     */
    public static final int CHOOSECOUNTRY = 1;
    private String countryCode = "86";

    @Override
    protected void initInject() {
        getActivityComponent().inject(this);
    }

    @Override
    protected void initBundle() {
        // The subscription lasts until onDestroy, so a WXEvent posted while this screen exists
        // reaches wxEvent.
        EventBus.getDefault().register(this);
    }

    @Override
    protected void initTitle() {

    }

    @Override
    protected void onDestroy() {
        // Unregistering before super.onDestroy stops the bus from delivering events to a destroyed
        // activity.
        EventBus.getDefault().unregister(this);
        super.onDestroy();
    }

    @Override
    protected void initView() {
        // Created on the thread running initView; Handler() binds to that thread's looper, so
        // countdown ticks run on it.
        mLoginHandler = new RegisterHandler(this);
        mShareAPI = UMShareAPI.get(this);
        // The config is applied to mShareAPI here, so getPlatformInfo calls made later in
        // methodRequiresTwoPermission use it.
        UMShareConfig config = new UMShareConfig();
        config.isNeedAuthOnGetUserInfo(true);
        mShareAPI.setShareConfig(config);
        // The same watcher listens to both fields, so an edit to either field re-evaluates both
        // buttons.
        loginEditPhone.addTextChangedListener(textWatcher);
        loginEditVerificationCode.addTextChangedListener(textWatcher);
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void wxEvent(WXEvent event) {
        // An event with no parameters carries no auth code and is ignored.
        if (event.getParams() == null || event.getParams().length == 0) return;
        String code = event.getParams()[0];
        MyApp.apiService(ApiService.class)
                .loginByWeixin(code)
                .compose(RxSchedulers.io_main())
                .doOnSubscribe(disposable -> showLoading())
                .doFinally(this::closeLoading)
                .as(AutoDispose.autoDisposable(AndroidLifecycleScopeProvider.from(this)))
                .subscribe(body -> {
                    // body.string() consumes the response body, so the text is read once and
                    // reused for the code check and for parsing.
                    String string = body.string();
                    int aInt = SuccessfulConsumer.getKeyInt(string, "code");
                    // Code 0 means the account is logged in. Code 100 sends the user to phone
                    // binding. Any other code shows the server's message.
                    if (aInt == 0) {
                        LoginBean bean = GsonUtils.getGson().fromJson(string, LoginBean.class);
                        SharedPreferencesHelper.saveToken(bean.getToken());
                        SharedPreferencesHelper.saveUserId(bean.getUserId());
                        // NEW_TASK with CLEAR_TASK starts the home screen in an emptied task, and
                        // removeAll plus finish also drop activities this app tracks itself.
                        startActivity(new Intent(this, ArtHomeActivity.class).setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK));
                        ActivityCollector.removeAll();
                        finish();
                    } else if (aInt == 100) {
                        // The WeChat auth code is passed on under the extra key "unionid".
                        IntentUtils.getInstance().with(this, ArtBindingPhone.class).putString("unionid",code).start();
                    } else {
                        SuccessfulConsumer.showMessage(string);
                    }
                }, new FailureConsumer());
    }

    @Override
    protected void initListener() {

    }
    @Override
    protected void initData() {
        tvPhonePlace.setText(countryName);
    }

    @Override
    protected int initLayout() {
        return R.layout.activity_login;
    }

    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.login_verification_code_btn:
                String phone = loginEditPhone.getText().toString().trim();
                // The status argument "6" is passed to the presenter as given, along with the
                // selected countryCode.
                mPresenter.getCode(phone, "6", countryCode);
                break;
            case R.id.login_btn:
                // If the agreement box is unchecked, the confirm dialog's callback performs the
                // same login, and the return stops it from also running immediately.
                if (!cb.isChecked()) {
                    AppUtil.showConfirmedDialog(this, "您还没有同意《用户协议》及《隐私协议》,请问是否同意", () -> {
                        String phone1 = loginEditPhone.getText().toString().trim();
                        mPresenter.login(phone1, loginEditVerificationCode.getText().toString().trim(), countryCode);
                    });
                    return;
                }
                phone = loginEditPhone.getText().toString().trim();
                mPresenter.login(phone, loginEditVerificationCode.getText().toString().trim(), countryCode);
                break;
            case R.id.login_register_btn:
                startActivity(ArtRegisterActivity.class);
                break;
            case R.id.login_wechat_btn:
                // Same pattern as the login button: the WeChat request is sent either from the
                // dialog's confirm callback or directly when the box is checked.
                if (!cb.isChecked()) {
                    AppUtil.showConfirmedDialog(this, "您还没有同意《用户协议》及《隐私协议》,请问是否同意", () -> {

                        SendAuth.Req req = new SendAuth.Req();
                        req.scope = "snsapi_userinfo";
                        req.state = "wechat_sdk_demo_test";
                        boolean b =
                                MyApp.api.sendReq(req);
                        // sendReq returns false when the request could not be handed to WeChat,
                        // and the user is then told the app is not installed.
                        if (!b) {
                            AppUtil.showWechatUnInstall(this);
                        }
                    });
                    return;
                }

                SendAuth.Req req = new SendAuth.Req();
                req.scope = "snsapi_userinfo";
                req.state = "wechat_sdk_demo_test";
                boolean b =
                        MyApp.api.sendReq(req);
                if (!b) {
                    AppUtil.showWechatUnInstall(this);
                }
                break;
            case R.id.text1:
                IntentUtils.getInstance().with(this, BaseWebActivity.class).putString("url", "file:///android_asset/user.html").putString("title", "用户协议").start();

                break;
            case R.id.text2:
                IntentUtils.getInstance().with(this, BaseWebActivity.class).putString("url", "http://privacy-host.example/ysxy.html").putString("title", "隐私协议").start();
                break;
            case R.id.iv_choose_phone:
            case R.id.tv_phone_place:
                // Both the arrow icon and the country label open the picker under CHOOSECOUNTRY.
                startActivityForResult(new Intent(this, CountryActivity.class),
                        CHOOSECOUNTRY);
                break;
        }
    }
    /**
     * Fetches WeChat user info through the share SDK, first requesting CAMERA through
     * RxPermissions if it is not yet granted; the result goes to mAuthListener.
     */
    private void methodRequiresTwoPermission() {
        if (EasyPermissions.hasPermissions(this, "android.permission.CAMERA")) {
            mShareAPI.getPlatformInfo(this, SHARE_MEDIA.WEIXIN, mAuthListener);
        } else {
            //申请权限
            RxPermissions rxPermissions = new RxPermissions(this);
            // requestEach emits one Permission per requested name. Here that is one emission for
            // CAMERA, with three cases: granted, denied but askable, and denied with "don't ask
            // again".
            rxPermissions.requestEach("android.permission.CAMERA").subscribe(new Consumer<Permission>() {
                @Override
                public void accept(Permission permission) throws Exception {
                    if (permission.granted) {
                        mShareAPI.getPlatformInfo(LoginActivity.this, SHARE_MEDIA.WEIXIN, mAuthListener);
                    } else if (permission.shouldShowRequestPermissionRationale) {
                        ToastUtil.showLong(LoginActivity.this, "拒绝权限");
                    } else {
                        ToastUtil.showLong(LoginActivity.this, "拒绝权限，不再弹出询问框");
                    }
                }
            });
        }
    }
    private RegisterHandler mLoginHandler;
    TextWatcher textWatcher = new TextWatcher() {
        @Override
        public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {

        }

        @Override
        public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {

        }

        @Override
        public void afterTextChanged(Editable editable) {
            // For code 86 the send button needs at least 11 digits and no countdown, e.g.
            // "13800138000" with count 60 enables it. With 10 digits, or with count 42, it is
            // disabled.
            if (countryCode.equals("86")) {
                if (loginEditPhone.length() >= 11 && count == 60) {
                    loginVerficationCodeBtn.setBackgroundResource(R.drawable.text_btn_static_press_shape);
                    loginVerficationCodeBtn.setEnabled(true);
                } else {
                    loginVerficationCodeBtn.setBackgroundResource(R.drawable.shape_rectangle_round_bg_white_14);
                    loginVerficationCodeBtn.setEnabled(false);
                }
            } else {
                // For other country codes, length is not checked, and only the countdown state
                // decides.
                if (count == 60) {
                    loginVerficationCodeBtn.setBackgroundResource(R.drawable.text_btn_static_press_shape);
                    loginVerficationCodeBtn.setEnabled(true);
                } else {
                    loginVerficationCodeBtn.setBackgroundResource(R.drawable.shape_rectangle_round_bg_white_14);
                    loginVerficationCodeBtn.setEnabled(false);
                }
            }
            // The login button only needs a verification code of 6 or more characters; it does not
            // depend on the phone field.
            if (loginEditVerificationCode.length() >= 6) {
                loginBtn.setBackgroundResource(R.drawable.text_btn_static_press_shape);
                loginBtn.setEnabled(true);
            } else {
                loginBtn.setBackgroundResource(R.drawable.text_btn_static_normal_shape);
                loginBtn.setEnabled(false);
            }
        }
    };


    @Override
    public void getCodeShow(BaseBean bean) {
        // On success, count is decremented to 59 before the first tick, so the watcher already
        // sees a countdown and keeps the button disabled while the user edits.
        if (bean.getCode() == 0) {
            ToastUtil.showShort("发送成功");
            loginVerficationCodeBtn.setBackgroundResource(R.drawable.text_btn_static_normal_shape);
            loginVerficationCodeBtn.setEnabled(false);
            count--;
            // Starts the RegisterHandler loop immediately, and each tick reschedules itself one
            // second later.
            mLoginHandler.sendEmptyMessage(1);
        } else {
            ToastUtil.showShort(bean.getMsg());
        }
    }

    @Override
    public void rloginFinish(LoginBean bean) {
        if (bean.getCode() == 0) {
            // Token and user id were already saved by LoginPresenter.login before this call.
            startActivity(new Intent(this, ArtHomeActivity.class).setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK));
        } else {
            // Concatenating with "" turns a null message into the text "null" instead of passing
            // null.
            ToastUtil.showShort("" + bean.getMsg());
        }
    }

    /**
     * Receives the outcome of getPlatformInfo; only onComplete leads anywhere, opening phone
     * binding with the unionid from the returned user data.
     */
    UMAuthListener mAuthListener = new UMAuthListener() {
        /**
         * @desc 授权开始的回调
         * @param platform 平台名称
         */
        @Override
        public void onStart(SHARE_MEDIA platform) {
        }

        /**
         * @desc 授权成功的回调
         * @param platform 平台名称
         * @param action 行为序号
         * @param data 用户资料返回
         */
        @Override
        public void onComplete(SHARE_MEDIA platform, int action, Map<String, String> data) {
            ToastUtil.showShort("登录成功");
            // Reads the "unionid" key from the map returned by the share SDK, which is null if the
            // key is absent.
            String unionId = data.get("unionid");
            IntentUtils.getInstance().with(LoginActivity.this, ArtBindingPhone.class).putString("unionid",unionId).start();
        }

        /**
         * @desc 授权失败的回调
         * @param platform 平台名称
         * @param action 行为序号
         * @param t 错误原因
         */
        @Override
        public void onError(SHARE_MEDIA platform, int action, Throwable t) {
            com.blankj.utilcode.util.LogUtils.e("platform:" + platform + "   action:" + action + "   t:" + t.toString());
            ToastUtil.showShort("失敗");
        }

        /**
         * @desc 授权取消的回调
         * @param platform 平台名称
         * @param action 行为序号
         */
        @Override
        public void onCancel(SHARE_MEDIA platform, int action) {
            ToastUtil.showShort("取消");
        }

    };
    /**
     * Drives the once-a-second countdown on the send-code button through message 1. It holds the
     * activity weakly so queued delayed messages do not keep a destroyed screen alive.
     */
    public static class RegisterHandler extends Handler {
        private final WeakReference<LoginActivity> mActivty;

        private RegisterHandler(LoginActivity loginActivity) {
            super();
            mActivty = new WeakReference<>(loginActivity);

        }

        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            LoginActivity activity = mActivty.get();
            // Once the activity has been collected, the tick stops and no further message is
            // scheduled.
            if (activity == null) {
                return;
            }
            switch (msg.what) {
                case 1:
                    // From 59, ticks show "59秒" down to "1秒", each decrementing count. When count
                    // reaches 0, the next tick takes the else branch.
                    if (activity.count >= 1) {
                        activity.loginVerficationCodeBtn.setText(activity.count + "秒");
                        activity.count--;
                        sendEmptyMessageDelayed(1, 1000);
                    } else {
                        // Restores the enabled look and text and resets count to 60, which the
                        // watcher reads as idle again.
                        activity.loginVerficationCodeBtn.setBackgroundResource(R.drawable.text_btn_static_press_shape);
                        activity.loginVerficationCodeBtn.setEnabled(true);
                        activity.loginVerficationCodeBtn.setText("获取验证码");
                        activity.count = 60;
                    }
                    break;

            }
        }
    }

    private UMShareAPI mShareAPI;
    private static final int LOGIN_PERMISSION = 0x1001;
    @Override
    protected void onActivityResult( int requestCode, int resultCode, Intent data ) {
        super.onActivityResult( requestCode, resultCode, data );
        // Results are forwarded to the share SDK before the RESULT_OK check, so it also sees
        // cancelled or failed results.
        UMShareAPI.get( this ).onActivityResult( requestCode, resultCode, data );
        if (resultCode != Activity.RESULT_OK) {
            return;
        }

        switch (requestCode) {
            case CHOOSECOUNTRY:
                // Both extras replace the defaults. The button states are recomputed only on the
                // next text change, since the watcher is not called here.
                countryName = data.getStringExtra("name");
                countryCode = data.getStringExtra("code");
                tvPhonePlace.setText(countryName);
                break;


        }
    }

    @Override
    protected void initLayoutAfter() {
        // Set before super.initLayoutAfter so the flag is already true when the base
        // implementation runs.
        isUseImmersionBar = true;
        super.initLayoutAfter();
    }
}
