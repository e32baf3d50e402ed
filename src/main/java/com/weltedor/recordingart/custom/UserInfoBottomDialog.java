package com.weltedor.recordingart.custom;

import android.app.Dialog;
import android.content.Context;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;

import com.weltedor.recordingart.R;

/**
 * A choice sheet at the bottom of the screen showing the given view (dialog_info: take a photo or
 * pick a picture; the sex sheet uses the same two ids). Tapping either choice closes the sheet
 * and tells the listener which one it was; tapping outside or back just closes it.
 */
public class UserInfoBottomDialog extends Dialog implements View.OnClickListener {

    private final View.OnClickListener mListener;

    public UserInfoBottomDialog(Context context, View view, int themeResId, View.OnClickListener listener) {
        super(context, themeResId);
        this.mListener = listener;
        setContentView(view);
        setCanceledOnTouchOutside(true);
        Window window = getWindow();
        if (window != null) {
            window.setGravity(Gravity.BOTTOM);
            WindowManager.LayoutParams lp = window.getAttributes();
            lp.width = ViewGroup.LayoutParams.MATCH_PARENT;
            lp.height = ViewGroup.LayoutParams.WRAP_CONTENT;
            window.setAttributes(lp);
        }
        int[] choices = {R.id.tv_take_photo, R.id.tv_take_pic};
        for (int id : choices) {
            View choice = view.findViewById(id);
            if (choice != null) {
                choice.setOnClickListener(this);
            }
        }
    }

    @Override
    public void onClick(View v) {
        dismiss();
        if (mListener != null) {
            mListener.onClick(v);
        }
    }
}
