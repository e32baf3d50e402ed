// Stand-in for the radish base library (not served here): small app-level dialogs.
package com.radish.baselibrary.utils;

import android.app.Activity;
import android.app.AlertDialog;

public class AppUtil {

    public interface OnConfirmListener {
        void onConfirm();
    }

    /** Asks the question; the listener runs only when the user confirms. */
    public static AlertDialog showConfirmedDialog(Activity activity, String msg, OnConfirmListener listener) {
        AlertDialog dialog = new AlertDialog.Builder(activity)
                .setMessage(msg)
                .setNegativeButton("取消", (d, which) -> d.dismiss())
                .setPositiveButton("确定", (d, which) -> {
                    d.dismiss();
                    if (listener != null) {
                        listener.onConfirm();
                    }
                })
                .create();
        dialog.show();
        return dialog;
    }

    /** Tells the user that WeChat is not installed. */
    public static AlertDialog showWechatUnInstall(Activity activity) {
        AlertDialog dialog = new AlertDialog.Builder(activity)
                .setMessage("您还没有安装微信，请先安装微信客户端")
                .setPositiveButton("确定", (d, which) -> d.dismiss())
                .create();
        dialog.show();
        return dialog;
    }
}
