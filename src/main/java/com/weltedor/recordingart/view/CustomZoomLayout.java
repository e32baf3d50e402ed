package com.weltedor.recordingart.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.GestureDetector;
import android.view.MotionEvent;
import android.view.ScaleGestureDetector;
import android.widget.FrameLayout;

/**
 * 周历的手势容器
 * Watches the gestures over the week calendar and reports them: a finished pinch as a scale state
 * (0 when the fingers moved apart, 放大; 1 when they closed, 缩小) and a sideways fling as a page
 * step (0 back, for a fling to the right; 1 forward, for a fling to the left). Every touch goes
 * to the callback's onTouch first; when that returns true the touch is the callback's (a drag in
 * progress) and nothing else sees it.
 */
public class CustomZoomLayout extends FrameLayout {

    /** A pinch must change the span by this factor to count. */
    private static final float SCALE_STEP = 0.15f;

    private CustomScaleCallback mCallback;
    private final ScaleGestureDetector mScaleDetector;
    private final GestureDetector mGestureDetector;
    private float mScale = 1f;
    private boolean mScaling;

    public CustomZoomLayout(Context context) {
        this(context, null);
    }

    public CustomZoomLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        mScaleDetector = new ScaleGestureDetector(context, new ScaleGestureDetector.SimpleOnScaleGestureListener() {
            @Override
            public boolean onScaleBegin(ScaleGestureDetector detector) {
                // Each pinch is measured from its own start, so mScale holds the total change of
                // span for that pinch.
                mScale = 1f;
                mScaling = true;
                return true;
            }

            @Override
            public boolean onScale(ScaleGestureDetector detector) {
                mScale *= detector.getScaleFactor();
                return true;
            }

            @Override
            public void onScaleEnd(ScaleGestureDetector detector) {
                if (mCallback == null) {
                    return;
                }
                // Example: 1.2 reports 0 and 0.8 reports 1. A pinch that ends between 0.85 and
                // 1.15 reports nothing.
                if (mScale > 1f + SCALE_STEP) {
                    mCallback.onScaleState(0);
                } else if (mScale < 1f - SCALE_STEP) {
                    mCallback.onScaleState(1);
                }
            }
        });
        mGestureDetector = new GestureDetector(context, new GestureDetector.SimpleOnGestureListener() {
            @Override
            public boolean onFling(MotionEvent e1, MotionEvent e2, float velocityX, float velocityY) {
                // A pinch anywhere in the same gesture blocks the fling. mScaling is cleared only
                // at the next ACTION_DOWN.
                if (mScaling || mCallback == null || e1 == null || e2 == null) {
                    return false;
                }
                float dx = e2.getX() - e1.getX();
                float dy = e2.getY() - e1.getY();
                // The fling must be mostly sideways (dx more than twice dy) and longer than a
                // fifth of the width; at 1080px wide that is over 216px.
                if (Math.abs(dx) > Math.abs(dy) * 2 && Math.abs(dx) > getWidth() / 5f) {
                    mCallback.onNextOrPre(dx > 0 ? 0 : 1);
                    return true;
                }
                return false;
            }
        });
    }

    public void setCustomScaleCallback(CustomScaleCallback callback) {
        this.mCallback = callback;
    }

    @Override
    public boolean dispatchTouchEvent(MotionEvent ev) {
        // A touch the callback claims is not fed to either detector, so a pinch or fling
        // overlapping a drag may be missed.
        if (mCallback != null && mCallback.onTouch(ev)) {
            return true;
        }
        // A new gesture starts, so an earlier pinch no longer blocks flings.
        if (ev.getActionMasked() == MotionEvent.ACTION_DOWN) {
            mScaling = false;
        }
        mScaleDetector.onTouchEvent(ev);
        mGestureDetector.onTouchEvent(ev);
        boolean handled = super.dispatchTouchEvent(ev);
        // The container itself has no touch handling; it still wants the rest of a gesture.
        return handled || ev.getActionMasked() == MotionEvent.ACTION_DOWN;
    }

    public interface CustomScaleCallback {
        void onScaleState(int state);

        void onNextOrPre(int nextOrPre);

        boolean onTouch(MotionEvent event);
    }
}
