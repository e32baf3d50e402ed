/*
 * A TextView that always reports itself as focused, so a marquee ellipsize setting can scroll
 * without the view holding real focus.
 */
package com.weltedor.recordingart.view;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.TextView;

public class MarqueeTextView extends TextView {

    //是否走马灯
    private boolean mEnabled = true;

    public MarqueeTextView(Context context) {
        super(context);
    }

    public MarqueeTextView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public MarqueeTextView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }


    @Override
    public boolean isFocused() {
        // Fixed true regardless of actual focus state.
        return true;
    }
}
