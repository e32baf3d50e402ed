/*
 * Tracks whether any activity of the app is visible by counting activity starts and stops reported
 * through the lifecycle callbacks. It sends an app-wide broadcast with a boolean foreground extra
 * only when that count crosses between zero and one. The two check methods update the shared
 * counter and call sendBroadcast on each crossing; the other callbacks do nothing.
 */
package com.weltedor.imsdk.network.bc;

import android.app.Activity;
import android.app.Application;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

import com.weltedor.imsdk.utils.LogUtils;

/**
 * APP在前后台的切换器
 */
public class AppForegroundWatcher implements Application.ActivityLifecycleCallbacks {

    public AppForegroundWatcher(Application application) {
        this.mApplication = application;
    }

    /**
     * Started minus stopped activities. Moving from activity A to activity B starts B before A
     * stops, so the count goes 1, 2, 1 and no broadcast is sent.
     */
    private int mActiveCount = 0;
    private final Application mApplication;
    public static final String ACTION_APP_ON_FOREGROUND_CHANGED = "com.sdk.imlogic.action.appOnForegroundChanged";
    public static final String APP_IS_ON_FOREGROUND = "app_is_on_foreground";

    @Override
    public void onActivityCreated(Activity activity, Bundle savedInstanceState) {
    }

    @Override
    public void onActivityStarted(Activity activity) {
        checkAppForegroundOnStarted(activity);
        LogUtils.v("AppForegroundWatcher", "Verbose: " + ",mActiveCount:" + mActiveCount);
    }

    @Override
    public void onActivityResumed(Activity activity) {
    }

    @Override
    public void onActivityPaused(Activity activity) {
    }

    @Override
    public void onActivityStopped(Activity activity) {
        checkAppForegroundOnStopped(activity);
        LogUtils.v("AppForegroundWatcher", "Verbose: " + ",mActiveCount:" + mActiveCount);
    }

    @Override
    public void onActivitySaveInstanceState(Activity activity, Bundle outState) {
    }

    @Override
    public void onActivityDestroyed(Activity activity) {
    }

    private void checkAppForegroundOnStarted(Context context) {
        mActiveCount++;
        // Only the step from 0 to 1 reports foreground; a second visible activity that raises the
        // count to 2 sends nothing.
        if (mActiveCount == 1) {
            sendBroadcast(true);
        }
    }

    private void checkAppForegroundOnStopped(Context context) {
        mActiveCount--;
        // Only the step back to 0 reports background, after the last started activity has stopped.
        if (mActiveCount == 0) {
            sendBroadcast(false);
        }
    }

    private void sendBroadcast(boolean isOnForeground) {
        LogUtils.i("AppForegroundWatcher", "info: " + "APP前后台切换，isOnForeground:" + isOnForeground + ",mActiveCount:" + mActiveCount);
        Intent intent = new Intent();
        intent.setAction(ACTION_APP_ON_FOREGROUND_CHANGED);
        intent.putExtra(APP_IS_ON_FOREGROUND, isOnForeground);
        mApplication.sendBroadcast(intent);
    }

}
