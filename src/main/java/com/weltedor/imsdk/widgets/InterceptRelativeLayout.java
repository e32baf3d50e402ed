/*
 * A RelativeLayout that can take every touch gesture away from its children. When the intercept
 * flag is set, either from the isIntercept XML attribute or through setIntercept,
 * onInterceptTouchEvent claims each event, and the layout's own touch handling receives it instead
 * of the children.
 */
package com.weltedor.imsdk.widgets;

import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.widget.RelativeLayout;

import io.rong.imkit.R;

public class InterceptRelativeLayout extends RelativeLayout {

    public boolean isIntercept() {
        return mIntercept;
    }

    public void setIntercept(boolean intercept) {
        mIntercept = intercept;
    }

    /**
     * The flag is read on each intercept check, so a change takes effect from the next touch event
     * without a relayout.
     */
    private boolean mIntercept;

    public InterceptRelativeLayout(Context context) {
        this(context, null);
    }

    public InterceptRelativeLayout(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public InterceptRelativeLayout(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        // Defaults to false when the attribute is absent, and the TypedArray is recycled once the
        // flag has been read.
        TypedArray typedArray = context.obtainStyledAttributes(attrs, R.styleable.InterceptRelativeLayout);
        boolean isIntercept = typedArray.getBoolean(R.styleable.InterceptRelativeLayout_isIntercept, false);
        setIntercept(isIntercept);
        typedArray.recycle();
    }

    @Override
    public boolean dispatchTouchEvent(MotionEvent ev) {
        return super.dispatchTouchEvent(ev);
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent e) {
        // 这里执行拦截策略
        if (isIntercept()) {
            // Returning true makes the framework send the children a cancel and route the rest of
            // the gesture to this layout's onTouchEvent.
            return true;
        }
        return super.onInterceptTouchEvent(e);
    }
}
