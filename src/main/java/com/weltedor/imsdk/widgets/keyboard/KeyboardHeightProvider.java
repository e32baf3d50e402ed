package com.weltedor.imsdk.widgets.keyboard;

import android.app.Activity;
import android.content.res.Configuration;
import android.graphics.Point;
import android.graphics.Rect;
import android.graphics.drawable.ColorDrawable;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewTreeObserver;
import android.view.WindowManager;
import android.widget.FrameLayout;
import android.widget.PopupWindow;

/**
 * Measures the soft keyboard's height with an invisible full-height PopupWindow that resizes
 * with the keyboard: the keyboard height is the screen height minus the popup's visible bottom.
 * Each change is reported to the observer with the orientation it was measured in.
 */
public class KeyboardHeightProvider extends PopupWindow {

    private final Activity mActivity;
    private final View mPopupView;
    private final View mParentView;
    private KeyboardHeightObserver mObserver;

    private final ViewTreeObserver.OnGlobalLayoutListener mLayoutListener = this::handleOnGlobalLayout;

    public KeyboardHeightProvider(Activity activity) {
        super(activity);
        mActivity = activity;
        mPopupView = new FrameLayout(activity);
        setContentView(mPopupView);

        setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_RESIZE
                | WindowManager.LayoutParams.SOFT_INPUT_STATE_ALWAYS_VISIBLE);
        setInputMethodMode(PopupWindow.INPUT_METHOD_NEEDED);

        mParentView = activity.findViewById(android.R.id.content);
        setWidth(0);
        setHeight(ViewGroup.LayoutParams.MATCH_PARENT);

        mPopupView.getViewTreeObserver().addOnGlobalLayoutListener(mLayoutListener);
    }

    /**
     * Shows the popup once the activity's window is attached; call after the content view is
     * posted.
     */
    public void start() {
        if (!isShowing() && mParentView != null && mParentView.getWindowToken() != null) {
            setBackgroundDrawable(new ColorDrawable(0));
            showAtLocation(mParentView, Gravity.NO_GRAVITY, 0, 0);
        }
    }

    /**
     * Stops measuring and removes the popup.
     */
    public void close() {
        mObserver = null;
        mPopupView.getViewTreeObserver().removeOnGlobalLayoutListener(mLayoutListener);
        dismiss();
    }

    /**
     * null stops the reports.
     */
    public void setKeyboardHeightObserver(KeyboardHeightObserver observer) {
        mObserver = observer;
    }

    private void handleOnGlobalLayout() {
        Point screenSize = new Point();
        mActivity.getWindowManager().getDefaultDisplay().getSize(screenSize);

        Rect rect = new Rect();
        mPopupView.getWindowVisibleDisplayFrame(rect);

        int keyboardHeight = screenSize.y - rect.bottom;
        KeyboardHeightObserver observer = mObserver;
        if (observer != null) {
            observer.onKeyboardHeightChanged(keyboardHeight, getScreenOrientation());
        }
    }

    private int getScreenOrientation() {
        return mActivity.getResources().getConfiguration().orientation == Configuration.ORIENTATION_PORTRAIT
                ? Configuration.ORIENTATION_PORTRAIT : Configuration.ORIENTATION_LANDSCAPE;
    }
}
