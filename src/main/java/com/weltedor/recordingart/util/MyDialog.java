package com.weltedor.recordingart.util;

import android.app.Dialog;
import android.content.Context;
import android.view.View;

/**
 * A dialog showing the given view with the given style; callers size and place its window.
 */
public class MyDialog extends Dialog {

    public MyDialog(Context context, View view, int themeResId) {
        super(context, themeResId);
        // The view becomes this dialog's content, so a view that already has a parent cannot be
        // passed.
        setContentView(view);
    }
}
