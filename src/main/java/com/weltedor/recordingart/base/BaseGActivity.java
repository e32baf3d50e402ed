/*
 * Builds on BaseActivity with status-bar styling, ButterKnife binding, title-bar builders, a
 * runtime-permission flow, a loading HUD and the BaseView callbacks. Its initLayoutAfter runs
 * inside BaseActivity.onCreate after the content is set, so flags such as isImmersion, isJustpan
 * and isUseImmersionBar must be set before then. Permission outcomes come either from
 * PermissionsUtils directly or later through onRequestPermissionsResult, and both reach the
 * OnPermissionCallBack last given to getPermission. Activity results that carry data go to
 * fragmentResult when it is set, and to IntentUtils otherwise.
 */
package com.weltedor.recordingart.base;

import android.app.ProgressDialog;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.support.annotation.NonNull;
import android.support.v4.content.ContextCompat;
import android.view.View;
import android.view.WindowManager;

import butterknife.ButterKnife;

import com.blankj.utilcode.util.KeyboardUtils;
import com.gyf.immersionbar.ImmersionBar;
import com.kaopiz.kprogresshud.KProgressHUD;
import com.radish.baselibrary.Intent.IntentUtils;
import com.radish.baselibrary.navigationbar.DefaultNavigationBar;
import com.radish.baselibrary.navigationbar.RightImageNavigationBar;
import com.radish.baselibrary.utils.PermissionsUtils;
import com.radish.baselibrary.utils.ToastUtil;
import com.weltedor.recordingart.R;
import com.weltedor.recordingart.base.mvp.BaseView;
import com.weltedor.recordingart.util.CommonUtils;

public abstract class BaseGActivity extends BaseActivity implements BaseView {

    protected ImmersionBar mImmersionBar;
    /**
     * isUseImmersionBar takes precedence over isUseImmersionBarLight. When both are false, the
     * status bar is set to white.
     */
    protected boolean isUseImmersionBar = false;
    protected boolean isUseImmersionBarLight = false;
    /**
     * 是否使用沉浸
     */
    protected boolean isImmersion = true;

    /**
     * Read only when isImmersion is true.
     */
    protected boolean isJustpan = true;

    /**
     * 进度条
     */
    protected KProgressHUD mKProgressHUD;
    /**
     * 进度对话框
     */
    protected ProgressDialog progressDialog;
    /**
     * While this is non-null, every activity result that carries data goes to this fragment and
     * skips the activity's super.onActivityResult.
     */
    public BaseGLFragment fragmentResult;


    /**
     * Only the latest callback is kept, so a second getPermission call replaces the first callback
     * for results that arrive through onRequestPermissionsResult.
     */
    private OnPermissionCallBack mPermissionCallBack;

    @Override
    protected void initLayoutAfter() {
        super.initLayoutAfter();
        if (isImmersion) {
            // setImmersionBar, setImmersionBarLight and setStatusBar use this instance, so call
            // them only when isImmersion was true at this point.
            mImmersionBar = ImmersionBar.with(this);
            // With isJustpan, init runs here for the keyboard mode and again in whichever styling
            // branch follows.
            if (isJustpan)
                mImmersionBar.keyboardEnable(true, WindowManager.LayoutParams.SOFT_INPUT_ADJUST_PAN | WindowManager.LayoutParams.SOFT_INPUT_STATE_HIDDEN).navigationBarWithKitkatEnable(false).init();

            if (isUseImmersionBar) {
                setImmersionBar();
            } else if (isUseImmersionBarLight) {
                setImmersionBarLight();
            } else {
                setStatusBar(R.color.white);
            }
        } else {
            // Without immersion, the window draws the system bar background itself, drops the
            // translucent status bar and asks for dark status icons.
            getWindow().addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
            getWindow().clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
            getWindow().getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR);
        }

        // Binding happens after BaseActivity has set the content and before initView, so the
        // @BindView fields are ready in initView.
        ButterKnife.bind(this);
        IntentUtils.init(this);
    }

    /**
     * Every title builder gives the left button the same action: hide the keyboard, then finish.
     * This one and initTitleWidthBottom pass the title through CommonUtils.getStr, while the
     * variants with a right title or icon use getStrType.
     */
    protected DefaultNavigationBar initTitle(String title) {
        return new DefaultNavigationBar.Builder(this, llRoot)
                .setTitle(CommonUtils.getStr(title)).setLefClick(v -> {
                    KeyboardUtils.hideSoftInput(this);
                    finish();
                }).builder();
    }

    protected DefaultNavigationBar initTitleWidthBottom(String title) {
        return new DefaultNavigationBar.Builder(this, llRoot)
                .setLineColor(getResources().getColor(R.color.graye9))
                .setLefClick(v -> {
            KeyboardUtils.hideSoftInput(this);
            finish();
        })
                .setTitle(CommonUtils.getStr(title)).builder();
    }

    protected DefaultNavigationBar initTitle(String title, String rightTitle, int rightTitleColor, View.OnClickListener clickListener) {
        return new DefaultNavigationBar.Builder(this, llRoot)
                .setTitle(CommonUtils.getStrType(title)).setRightTitle(rightTitle, rightTitleColor).setRightClick(clickListener).
                        setLefClick(v -> {
                            KeyboardUtils.hideSoftInput(this);
                            finish();
                        }).builder();
    }

    protected RightImageNavigationBar initTitle(String title, int rightIcon, View.OnClickListener clickListener) {
        return new RightImageNavigationBar.Builder(this, llRoot)
                .setTitle(CommonUtils.getStrType(title))
                .setRightIcon(rightIcon)
                .setRightClick(clickListener).
                        setLefClick(v -> {
                            KeyboardUtils.hideSoftInput(this);
                            finish();
                        }).builder();
    }


    /**
     * 监听返回事件
     */
    @Override
    public void onBackPressed() {
        // A showing progressDialog takes the back press. The activity only handles back once the
        // dialog is gone.
        if (progressDialog != null && progressDialog.isShowing()) {
            progressDialog.dismiss();
        } else {
            super.onBackPressed();
            // When the super call closed the activity rather than popping a fragment, finish is
            // called again to keep the custom exit animation.
            if (isFinishing()) {
                finish();
            }
        }
    }

    /**
     * 沉浸状态栏
     */
    public void setImmersionBar() {
        mImmersionBar
                .fitsSystemWindows(false)
                .statusBarDarkFont(true, 0.2f)   //状态栏字体是深色，不写默认为亮色
                .statusBarColor(R.color.transparent)
                .navigationBarColor(R.color.black)
                .fullScreen(false)      //有导航栏的情况下，为true是全屏，false是状态栏，默认是false
                .init();
    }

    public void setImmersionBarLight() {
        mImmersionBar
                .fitsSystemWindows(false)
                .statusBarDarkFont(false, 0.2f)   //状态栏字体是亮色
                .statusBarColor(R.color.transparent)
                .navigationBarColor(R.color.black)
                .fullScreen(false)      //有导航栏的情况下，为true是全屏，false是状态栏，默认是false
                .init();
    }

    public void setStatusBar(int color) {
        mImmersionBar
                .fitsSystemWindows(true)
                .statusBarDarkFont(true, 0.2f)   //状态栏字体是深色，不写默认为亮色
                .statusBarColor(color)
                .navigationBarColor(R.color.black)
                .fullScreen(false)      //有导航栏的情况下，为true是全屏，false是状态栏，默认是false
                .init();
    }

    /**
     * callBack is stored for onRequestPermissionsResult and also captured by the PermissionsUtils
     * callback. A null callBack means no outcome is reported.
     */
    protected void getPermission(OnPermissionCallBack callBack, String... permissions) {
        mPermissionCallBack = callBack;
        PermissionsUtils.getInstance().checkPermissions(this, new PermissionsUtils.IPermissionsResult() {
            @Override
            public void passPermissions() {
                if (callBack != null) {
                    callBack.permissionPass(permissions);
                }
            }

            @Override
            public void refusePermissions() {
                if (callBack != null) {
                    callBack.permissionRefuse(permissions);

                }
            }
        }, permissions);
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        // An empty grantResults reports nothing to the callback.
        if (grantResults == null || grantResults.length == 0) {
            return;
        }
        boolean flag = true;
        // The loop checks the current grant state rather than grantResults, and a single denial
        // refuses the whole set. For example, if one permission is granted and another is denied,
        // permissionRefuse receives both.
        for (int i = 0; i < permissions.length; i++) {
            if (ContextCompat.checkSelfPermission(this, permissions[i])
                    != PackageManager.PERMISSION_GRANTED) {
                flag = false;
                break;
            }
        }
        // requestCode is not checked, so any permission result delivered to this activity reaches
        // the stored callback.
        if (mPermissionCallBack != null) {
            if (flag) {
                mPermissionCallBack.permissionPass(permissions);
            } else {
                mPermissionCallBack.permissionRefuse(permissions);
            }
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        KeyboardUtils.hideSoftInput(this);
    }

    @Override
    public void showLoading() {
        // A new HUD is created only when none is showing, so repeated calls do not stack spinners.
        if (mKProgressHUD == null || !mKProgressHUD.isShowing()) {
            this.mKProgressHUD = KProgressHUD.create(this);
            mKProgressHUD.setStyle(KProgressHUD.Style.SPIN_INDETERMINATE)
                    .setCancellable(true)
                    .setAnimationSpeed(2)
                    .setDimAmount(0.5f)
                    .show();
        }
    }

    @Override
    public void closeLoading() {
        if (mKProgressHUD != null && mKProgressHUD.isShowing()) {
            mKProgressHUD.dismiss();
        }
    }

    @Override
    public void onFail() {
        ToastUtil.showShort("获取数据失败");
    }

    @Override
    public void onNetError() {
        ToastUtil.showShort("请检查网络是否连接");
    }

    @Override
    public void onSucess() {

    }

    @Override
    public void onReLoad() {

    }

    @Override
    public BaseGActivity getBaseActivity() {
        return this;
    }

    /**
     * 处理Fragment的回调
     */
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        // Results without data skip both forwarding paths and go only to super.
        if (data != null) {
            if (fragmentResult != null) {
                fragmentResult.onActivityResult(requestCode, resultCode, data);
                return;
            } else {
                IntentUtils.init(this, data);
            }
        }
        super.onActivityResult(requestCode, resultCode, data);
    }

}
