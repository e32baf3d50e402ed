/*
 * Builds and shows the app's reusable dialogs through RadishDialog.Builder. Each method inflates
 * one layout, sets text, size or position, wires button ids to click handlers and returns the
 * dialog already shown. Confirm buttons pass the dialog, the clicked view and a fixed position
 * number to the caller's DialogCallback, then dismiss the dialog. Cancel buttons only dismiss. The
 * callback may be null, in which case confirm buttons just close the dialog.
 */
package com.weltedor.recordingart.util;

import android.content.Context;
import android.view.View;
import android.widget.TextView;

import com.blankj.utilcode.util.ScreenUtils;
import com.blankj.utilcode.util.SizeUtils;
import com.radish.baselibrary.dialog.Direction;
import com.radish.baselibrary.dialog.RadishDialog;
import com.weltedor.recordingart.R;

public class DialogUtils {
    //取消/确定
    public static RadishDialog showAlterDialog(Context context, String msg, DialogCallback callback) {
        return new RadishDialog.Builder(context)
                .setView(R.layout.dialog_alter)
                .setText(R.id.dialog_message, CommonUtils.getStrType(msg))
                .setClick(R.id.dialog_submit, (dialog, view) -> {
                    // The callback runs first, and the dialog then closes whether or not a
                    // callback was given.
                    if (callback != null) {
                        callback.callback(dialog, view, 0);
                    }
                    dialog.dismiss();
                })
                .setClick(R.id.dialog_cancel, (dialog, view) -> {
                    dialog.dismiss();
                })
                .show();
    }

    //标签管理
    public static RadishDialog showTagAdd(Context context, View view) {
        return new RadishDialog.Builder(context)
                .setView(R.layout.dialog_list)
                .setWidthAndHeight(SizeUtils.dp2px(120), SizeUtils.dp2px(300))
                .setLocation(view, Direction.UNDER)
                .show();
    }

    //动态、评论
    public static RadishDialog showWithAdd(Context context, DialogCallback callback) {
        return new RadishDialog.Builder(context)
                .setView(R.layout.dialog_with_add)
                .setWidth(ScreenUtils.getScreenWidth() * 5 / 6)
                .setClick(R.id.dialog_cancel, (dialog, view) -> {
                    dialog.dismiss();
                })
                .setClick(R.id.dialog_submit, (dialog, view) -> {
                    if (callback != null) {
                        callback.callback(dialog, view, 0);
                    }
                    dialog.dismiss();
                })
                .setClick(R.id.dialog_submit1, (dialog, view) -> {
                    if (callback != null) {
                        callback.callback(dialog, view, 1);
                    }
                    dialog.dismiss();
                })
                .show();
    }

    //资讯评论
    public static RadishDialog showWithsAdd(Context context, DialogCallback callback) {
        return new RadishDialog.Builder(context)
                .setView(R.layout.dialog_withs_add)
                .setWidth(ScreenUtils.getScreenWidth() * 5 / 6)
                .setClick(R.id.dialog_cancel, (dialog, view) -> {
                    dialog.dismiss();
                })
                .setClick(R.id.dialog_submit, (dialog, view) -> {
                    if (callback != null) {
                        callback.callback(dialog, view, 0);
                    }
                    dialog.dismiss();
                })
                .setClick(R.id.dialog_submit1, (dialog, view) -> {
                    if (callback != null) {
                        callback.callback(dialog, view, 1);
                    }
                    dialog.dismiss();
                })
                .setClick(R.id.dialog_submit2, (dialog, view) -> {
                    if (callback != null) {
                        callback.callback(dialog, view, 2);
                    }
                    dialog.dismiss();
                })
                .show();
    }

    //动态、评论、讨论、回复
    public static RadishDialog addTextDialog(Context context, DialogCallback callback) {
        return new RadishDialog.Builder(context)
                .setView(R.layout.dialog_add_text)
                .setFocus(R.id.dialog_message)
                .setWidth(ScreenUtils.getScreenWidth() * 5 / 6)
                .setClick(R.id.dialog_cancel, (dialog, view) -> {
                    dialog.dismiss();
                })
                .setClick(R.id.dialog_submit, (dialog, view) -> {
                    //检验空
                    if (CommonUtils.checkViewEmpty("请输入内容", (TextView) dialog.findViewById(R.id.dialog_message)))
                        return;
                    // Reached only when checkViewEmpty did not report the field empty. Otherwise
                    // the handler has already returned, so the dialog stays open and no callback
                    // fires.
                    if (callback != null) {
                        callback.callback(dialog, view, 0);

                    }
                    dialog.dismiss();
                })
                .show();
    }
    //通用弹窗
    public static RadishDialog showAlterDialog(Context context, String title, String msg) {
        return new RadishDialog.Builder(context)
                .setView(R.layout.dialog_alter1)
                .setText(R.id.dialog_title, CommonUtils.getStrType(title))
                .setText(R.id.dialog_message, CommonUtils.getStrType(msg))
                .setClick(R.id.dialog_submit, (dialog, view) -> {
                    dialog.dismiss();
                })
                .show();
    }
    /**
     * position tells which confirm button was pressed: 0 for dialog_submit, 1 for dialog_submit1,
     * 2 for dialog_submit2.
     */
    public interface DialogCallback {
        void callback(RadishDialog dialog, View view, int position);
    }
}
