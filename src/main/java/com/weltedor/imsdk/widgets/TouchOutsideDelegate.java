/*
 * A TouchDelegate with an empty hit rectangle. Its onTouchEvent forwards every event it receives
 * to the chat bottom bar's handleDispatchEvent and reports the event as handled.
 */
package com.weltedor.imsdk.widgets;

import android.graphics.Rect;
import android.view.MotionEvent;
import android.view.TouchDelegate;
import android.view.View;

import com.weltedor.imsdk.widgets.chattingbottom.ChattingBottomBarView;

/**
 * 可以检测按到输入栏以外的地方的代理
 *
 */
public class TouchOutsideDelegate extends TouchDelegate {

    private final ChattingBottomBarView mTargetView;

    public TouchOutsideDelegate(View originView, ChattingBottomBarView targetView) {
        super(new Rect(), originView);
        mTargetView = targetView;
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        mTargetView.handleDispatchEvent(event);
        return true;
    }

}
