/*
 * One Matrix drives the drawing. fitCenter resets it whenever the drawable or the view size
 * changes and stores the fitted scale, and the gesture handlers then post scale or translate steps
 * onto it. After each step applyMatrix pulls the picture back into place, and getZoom compares the
 * current scale with the fitted one.
 */
package com.weltedor.recordingart.view;

import android.content.Context;
import android.graphics.Matrix;
import android.graphics.RectF;
import android.graphics.drawable.Drawable;
import android.support.v7.widget.AppCompatImageView;
import android.util.AttributeSet;
import android.view.GestureDetector;
import android.view.MotionEvent;
import android.view.ScaleGestureDetector;

/**
 * 可缩放的大图
 * A full-screen picture that fits the view, zooms with two fingers (1x to 4x), moves while
 * zoomed and toggles 1x/2x on a double tap. At 1x it leaves swipes to the pager around it.
 */
public class CustomerImageView extends AppCompatImageView {

    /**
     * The cap is relative to the fitted picture, so the picture is drawn at no more than four
     * times its fitted size.
     */
    private static final float MAX_SCALE = 4f;

    private final Matrix mMatrix = new Matrix();
    /**
     * A scratch array that getZoom and fitCenter both read the matrix values into.
     */
    private final float[] mValues = new float[9];
    /**
     * The MSCALE_X value of the fitted matrix. It stays at 1 until a drawable and a size are both
     * known.
     */
    private float mBaseScale = 1f;
    private final ScaleGestureDetector mScaleDetector;
    private final GestureDetector mGestureDetector;

    public CustomerImageView(Context context) {
        this(context, null);
    }

    public CustomerImageView(Context context, AttributeSet attrs) {
        super(context, attrs);
        // The MATRIX scale type makes the view draw with the matrix that setImageMatrix hands it.
        setScaleType(ScaleType.MATRIX);
        mScaleDetector = new ScaleGestureDetector(context, new ScaleGestureDetector.SimpleOnScaleGestureListener() {
            @Override
            public boolean onScale(ScaleGestureDetector detector) {
                float zoom = getZoom();
                float factor = detector.getScaleFactor();
                // The zoom is clamped to the range 1 to 4. For example, at zoom 3.5 a factor of
                // 1.5 would give 5.25, so it is clamped to 4 and the factor becomes 4 / 3.5 ≈
                // 1.14.
                float target = Math.max(1f, Math.min(MAX_SCALE, zoom * factor));
                factor = target / zoom;
                mMatrix.postScale(factor, factor, detector.getFocusX(), detector.getFocusY());
                applyMatrix();
                return true;
            }
        });
        mGestureDetector = new GestureDetector(context, new GestureDetector.SimpleOnGestureListener() {
            @Override
            public boolean onScroll(MotionEvent e1, MotionEvent e2, float distanceX, float distanceY) {
                // At 1x a drag does not move the picture, but returning true still consumes it.
                if (getZoom() > 1f) {
                    mMatrix.postTranslate(-distanceX, -distanceY);
                    applyMatrix();
                }
                return true;
            }

            @Override
            public boolean onDoubleTap(MotionEvent e) {
                // A zoomed picture goes back to 1x; for example, at zoom 2.5 the factor is 0.4. At
                // 1x it doubles around the tap point.
                float factor = getZoom() > 1f ? 1f / getZoom() : 2f;
                mMatrix.postScale(factor, factor, e.getX(), e.getY());
                applyMatrix();
                return true;
            }
        });
    }

    @Override
    public void setImageDrawable(Drawable drawable) {
        super.setImageDrawable(drawable);
        fitCenter();
    }

    @Override
    protected void onSizeChanged(int w, int h, int oldw, int oldh) {
        super.onSizeChanged(w, h, oldw, oldh);
        fitCenter();
    }

    /** The zoom relative to the fitted picture: 1 when it just fits. */
    private float getZoom() {
        mMatrix.getValues(mValues);
        return mValues[Matrix.MSCALE_X] / mBaseScale;
    }

    private void fitCenter() {
        Drawable d = getDrawable();
        // The method waits until the view is measured and the drawable reports a positive size.
        if (d == null || getWidth() == 0 || getHeight() == 0 || d.getIntrinsicWidth() <= 0 || d.getIntrinsicHeight() <= 0) {
            return;
        }
        // CENTER scales both axes by one factor so the whole picture fits. For example, a 1000×500
        // picture in a 500×800 view is scaled by 0.5 to 500×250, which leaves 275 px above and
        // below.
        mMatrix.setRectToRect(new RectF(0, 0, d.getIntrinsicWidth(), d.getIntrinsicHeight()),
                new RectF(0, 0, getWidth(), getHeight()), Matrix.ScaleToFit.CENTER);
        mMatrix.getValues(mValues);
        mBaseScale = mValues[Matrix.MSCALE_X];
        setImageMatrix(mMatrix);
    }

    /** Keeps the picture over the view: centred where it is smaller, edge to edge where larger. */
    private void applyMatrix() {
        Drawable d = getDrawable();
        if (d != null) {
            RectF rect = new RectF(0, 0, d.getIntrinsicWidth(), d.getIntrinsicHeight());
            mMatrix.mapRect(rect);
            float dx = 0;
            float dy = 0;
            // For example, a picture 400 wide in a 500-wide view with its left edge at 30 gives dx
            // = 50 − 30 = 20, which centres it.
            if (rect.width() <= getWidth()) {
                dx = (getWidth() - rect.width()) / 2 - rect.left;
            } else if (rect.left > 0) {
                dx = -rect.left;
            } else if (rect.right < getWidth()) {
                dx = getWidth() - rect.right;
            }
            if (rect.height() <= getHeight()) {
                dy = (getHeight() - rect.height()) / 2 - rect.top;
            } else if (rect.top > 0) {
                dy = -rect.top;
            } else if (rect.bottom < getHeight()) {
                dy = getHeight() - rect.bottom;
            }
            mMatrix.postTranslate(dx, dy);
        }
        // The matrix is applied even when there is no drawable.
        setImageMatrix(mMatrix);
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        mScaleDetector.onTouchEvent(event);
        mGestureDetector.onTouchEvent(event);
        // While zoomed the picture keeps the gesture; at 1x the pager may take a swipe.
        if (getParent() != null) {
            // A second finger keeps the gesture here even at 1x, so that a pinch can start.
            getParent().requestDisallowInterceptTouchEvent(getZoom() > 1f || event.getPointerCount() > 1);
        }
        // Every event is consumed so that the detectors receive the whole gesture.
        return true;
    }
}
