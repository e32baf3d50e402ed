package com.weltedor.recordingart.view;

import android.app.Dialog;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import com.weltedor.recordingart.R;

/**
 * 座位输入对话框
 * Two inputs side by side, row ("排") and number ("号"), with a confirm and a cancel button. The
 * caller fills and reads the inputs and decides in its listeners when to close.
 */
public class CustomEditTextDialog extends Dialog {

    private final EditText etFirst;
    private final EditText etSecond;
    private final TextView tvSure;
    private final TextView tvCancel;

    /**
     * The dialog takes its window look from EditDialogStyle.
     */
    public CustomEditTextDialog(Context context) {
        super(context, R.style.EditDialogStyle);
        View view = LayoutInflater.from(context).inflate(R.layout.custom_edit_text_dialog, null);
        etFirst = view.findViewById(R.id.et_custom_edit_first);
        etSecond = view.findViewById(R.id.et_custom_edit_second);
        tvSure = view.findViewById(R.id.tv_custom_edit_sure);
        tvCancel = view.findViewById(R.id.tv_custom_edit_cancel);
        setContentView(view);
    }

    /**
     * The first input, the row (排). It is returned as View, so callers cast it to EditText.
     */
    public View getEditText() {
        return etFirst;
    }

    /**
     * The second input, the number (号), returned as View in the same way.
     */
    public View getEditText1() {
        return etSecond;
    }

    /**
     * Neither button closes the dialog by itself; the listener must call dismiss().
     */
    public void setOnSureListener(View.OnClickListener listener) {
        tvSure.setOnClickListener(listener);
    }

    public void setOnCanlceListener(View.OnClickListener listener) {
        tvCancel.setOnClickListener(listener);
    }
}
