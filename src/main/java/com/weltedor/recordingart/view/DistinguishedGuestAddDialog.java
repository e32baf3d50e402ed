/*
 * An AlertDialog.Builder is configured once in createDialog. The first showDialog turns it into a
 * Dialog, and later calls show that same Dialog again, so the typed text is kept between showings.
 */
package com.weltedor.recordingart.view;

import android.app.AlertDialog;
import android.app.Dialog;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import com.weltedor.recordingart.R;

/**
 * 主创见面嘉宾输入框
 * Asks for the guests of a meet-the-creators screening. Confirm hands the trimmed text (maybe
 * empty) to the listener, which closes the dialog; the close icon closes it and calls onClose.
 */
public class DistinguishedGuestAddDialog {

    private Context context;
    private AlertDialog.Builder builder = null;
    private View view = null;
    /**
     * This stays null until the first showDialog, and closeDialog does nothing before then.
     */
    private Dialog mDialog = null;

    EditText etGuest;
    TextView tvSure;
    ImageView ivClose;

    private IOnDialogConfirmedListener listener = null;

    public DistinguishedGuestAddDialog(Context context) {
        this.context = context;
    }

    public void setOnDialogConfirmedListener(IOnDialogConfirmedListener listener) {
        this.listener = listener;
    }

    /**
     * Builds the view; the listener must be set before.
     */
    public void createDialog() {
        builder = new AlertDialog.Builder(context);
        view = LayoutInflater.from(context).inflate(R.layout.distinguished_guest_add_dialog, null);
        etGuest = view.findViewById(R.id.et_guest_name);
        tvSure = view.findViewById(R.id.tv_guest_sure);
        ivClose = view.findViewById(R.id.iv_guest_close);
        // Without a listener, the confirm button gets no handler and only the close icon reacts.
        if (listener != null) {
            tvSure.setOnClickListener(v -> listener.onConfirmed(etGuest.getText().toString().trim()));
        }
        ivClose.setOnClickListener(v -> {
            // The dialog is dismissed before onClose runs, so the listener already sees it closed.
            closeDialog();
            if (listener != null) {
                listener.onClose();
            }
        });
        builder.setView(view);
        // Because the dialog is not cancellable, the back key and outside taps do not close it.
        builder.setCancelable(false);
    }

    /**
     * createDialog must have run first; otherwise builder is null.
     */
    public void showDialog() {
        if (mDialog != null) {
            mDialog.show();
        } else {
            mDialog = builder.show();
        }
    }

    public void closeDialog() {
        if (mDialog != null && mDialog.isShowing()) {
            mDialog.dismiss();
        }
    }

    public interface IOnDialogConfirmedListener {
        void onConfirmed(String msg);

        void onClose();
    }
}
