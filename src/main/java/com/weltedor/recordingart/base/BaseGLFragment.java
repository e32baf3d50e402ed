/*
 * Fragment counterpart of BaseGActivity. After the layout exists, it binds ButterKnife views to
 * mView and can register with EventBus, and onDestroyView undoes both. It shows a KProgressHUD
 * over the host activity and hands permission requests to a BaseGActivity host.
 */
package com.weltedor.recordingart.base;

import android.content.Intent;
import android.support.v4.app.FragmentActivity;

import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.kaopiz.kprogresshud.KProgressHUD;
import com.radish.baselibrary.Intent.IntentUtils;
import com.radish.baselibrary.utils.ToastUtil;
import com.weltedor.recordingart.base.mvp.BaseView;

public abstract class BaseGLFragment extends BaseLazyFragment implements BaseView {

    private Unbinder unbinder;
    /**
     * 进度条
     */
    protected KProgressHUD mKProgressHUD;
    protected boolean isEventBus = false;



    @Override
    protected void initLayoutAfter() {
        // isEventBus must be set before this runs and must not change afterwards, since
        // onDestroyView reads it again to unregister.
        if(isEventBus) {
            org.greenrobot.eventbus.EventBus.getDefault().register(this);
        }
        IntentUtils.init(this);
        unbinder = ButterKnife.bind(this, mView);
    }

    @Override
    public void onDestroyView() {
        if(isEventBus) {
            org.greenrobot.eventbus.EventBus.getDefault().unregister(this);
        }
        super.onDestroyView();
        // unbinder is only assigned in initLayoutAfter, so onDestroyView depends on that hook
        // having run.
        unbinder.unbind();

    }

    protected void getPermission(OnPermissionCallBack callBack, String... permissions) {
        FragmentActivity activity = getActivity();
        // With any other host, the request is dropped and callBack is never called.
        if(activity instanceof BaseGActivity){
            ((BaseGActivity) activity).getPermission(callBack,permissions);
        }
    }

    @Override
    public void showLoading() {
        // Without a host activity there is nothing to attach the HUD to, so the call does nothing.
        if(getActivity()==null){
            return;
        }
        if (mKProgressHUD == null || !mKProgressHUD.isShowing()) {
            this.mKProgressHUD = KProgressHUD.create(getActivity());
            mKProgressHUD.setStyle(KProgressHUD.Style.SPIN_INDETERMINATE)
                    .setCancellable(true)
                    .setAnimationSpeed(2)
                    .setDimAmount(0.5f)
                    .show();
        }
    }

    @Override
    public void closeLoading() {
        if (mKProgressHUD != null) {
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
        // Returns null when the fragment is detached. With a host that is not a BaseGActivity, the
        // cast throws ClassCastException.
        return (BaseGActivity) getActivity();
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        if(data!=null) {
            IntentUtils.init(this, data);
        }
        super.onActivityResult(requestCode, resultCode, data);
    }
}
