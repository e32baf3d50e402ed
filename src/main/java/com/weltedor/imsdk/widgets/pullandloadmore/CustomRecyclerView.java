package com.weltedor.imsdk.widgets.pullandloadmore;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.util.AttributeSet;

import com.weltedor.imsdk.utils.LogUtils;

/**
 * The chat list's RecyclerView. A layout pass that meets an inconsistent adapter (a list changed
 * on another path between notify calls) is logged instead of crashing the screen; the next
 * notify lays the list out again.
 */
public class CustomRecyclerView extends RecyclerView {

    public CustomRecyclerView(Context context) {
        this(context, null);
    }

    public CustomRecyclerView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    protected void onLayout(boolean changed, int l, int t, int r, int b) {
        try {
            super.onLayout(changed, l, t, r, b);
        } catch (IndexOutOfBoundsException e) {
            LogUtils.e("CustomRecyclerView", "onLayout", e);
        }
    }
}
