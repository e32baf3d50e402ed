package com.weltedor.recordingart.base.mvp;

import android.arch.lifecycle.LifecycleOwner;

import com.weltedor.recordingart.base.BaseGActivity;

/**
 * View contract for page states such as success, failure, network error, reload and loading.
 * Views are activities and fragments, so presenters can tie requests to their lifecycle.
 */
public interface BaseView extends LifecycleOwner {
    //设置页面状态及网络连接失败的错误页面---------------------------------------------------
    void onSucess();

    void onFail();

    void onNetError();

    void onReLoad();

    void showLoading();

    void closeLoading();
    //设置页面状态及网络连接失败的错误页面---------------------------------------------------

    BaseGActivity getBaseActivity();
}
