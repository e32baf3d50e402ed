/*
 * Builds a Dialog in the EditDialogStyle theme around the common_edit_dialog layout and keeps its
 * input, confirm and cancel views in final fields. Callers attach click handlers to the two
 * buttons and may relabel the cancel button.
 */
package com.weltedor.recordingart.view;

import android.app.Dialog;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import com.weltedor.recordingart.R;

/**
 * 通用输入框对话框
 * One input with a confirm and a cancel button. The caller reads the input through getEditText
 * and decides in its listeners when to close.
 */
public class CommonEditDialog extends Dialog {

    private final EditText etContent;
    private final TextView tvSure;
    private final TextView tvCancel;

    public CommonEditDialog(Context context) {
        super(context, R.style.EditDialogStyle);
        View view = LayoutInflater.from(context).inflate(R.layout.common_edit_dialog, null);
        etContent = view.findViewById(R.id.et_common_edit_content);
        tvSure = view.findViewById(R.id.tv_common_edit_sure);
        tvCancel = view.findViewById(R.id.tv_common_edit_cancel);
        // The inflated layout becomes the whole dialog content, so every view lookup above must
        // run before this call.
        setContentView(view);
    }

    /**
     * The return type is View, so callers cast to EditText to read the text.
     */
    public View getEditText() {
        return etContent;
    }

    public void setCancelTile(String title) {
        tvCancel.setText(title);
    }

    public void setOnSureListener(View.OnClickListener listener) {
        tvSure.setOnClickListener(listener);
    }

    /**
     * Each call replaces the earlier handler; with none set, the cancel button does nothing.
     */
    public void setOnCanlceListener(View.OnClickListener listener) {
        tvCancel.setOnClickListener(listener);
    }
}
