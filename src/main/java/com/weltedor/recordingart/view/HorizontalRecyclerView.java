/*
 * Decides on each touch whether the parent may take over the gesture. A press always blocks the
 * parent from intercepting. Each move then compares raw screen travel since the previous move: a
 * mostly horizontal step keeps the parent blocked, and a mostly vertical one lets the parent
 * scroll.
 */
package com.weltedor.recordingart.view;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.util.AttributeSet;
import android.view.MotionEvent;

/**
 * 自定义横向Recycler
 */

public class HorizontalRecyclerView extends RecyclerView {

    public HorizontalRecyclerView(Context context) {
        super(context);
    }

    public HorizontalRecyclerView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public HorizontalRecyclerView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    /**
     * Raw screen position from the previous move event, kept across calls.
     */
    int lastX = 0;
    int lastY = 0;

    @Override
    public boolean dispatchTouchEvent(MotionEvent ev) {

        int moveX = 0;
        int moveY = 0;

        int x = (int) ev.getRawX();
        int y = (int) ev.getRawY();
        switch (ev.getAction()) {
            case MotionEvent.ACTION_DOWN:
                getParent().requestDisallowInterceptTouchEvent(true);
                break;
            case MotionEvent.ACTION_MOVE:
                moveX += Math.abs(x - lastX);
                moveY += Math.abs(y - lastY);
                // Ties count as horizontal. A step of 12 px across and 5 px down keeps the parent
                // out, while 3 across and 8 down lets it intercept.
                if (moveX >= moveY) {
                    getParent().requestDisallowInterceptTouchEvent(true);
                } else {
                    getParent().requestDisallowInterceptTouchEvent(false);
                }
                lastX = x;
                lastY = y;
                break;
        }
        return super.dispatchTouchEvent(ev);
    }
}
