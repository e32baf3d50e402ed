/*
 * Keeps a RecyclerView pinned to its last item. While keep-bottom is on, each layout pass first
 * uses reflection to set LinearLayoutManager's private pending scroll position to the last adapter
 * item. After each layout, the current children get a listener that schedules another layout when
 * a child's height changes, so content that grows later stays at the bottom. Any scroll-state
 * change or scrollToPositionWithOffset call turns keep-bottom off until setKeepBottom(true) is
 * called again.
 */
package com.weltedor.imsdk.widgets;

import android.content.Context;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import java.lang.reflect.Field;
import java.util.ArrayList;
import java.util.List;

public class KeepBottomLinearLayoutManager extends LinearLayoutManager {

    private boolean mKeepBottom = true;
    private final List<View> mCachedChildren = new ArrayList<>();
    /**
     * Only height changes matter, so a width-only change is ignored. Posting requestLayout defers
     * it until after the current layout pass.
     */
    private final View.OnLayoutChangeListener mViewLayoutObserver = (v, left, top, right, bottom, oldLeft, oldTop, oldRight, oldBottom) -> {
        if (oldBottom - oldTop != bottom - top) {
            if (mKeepBottom) {
                v.post(this::requestLayout);
            }
        }
    };

    private Field mPendingScrollPositionField;
    private Field mPendingScrollPositionOffsetField;


    public KeepBottomLinearLayoutManager(Context context) {
        super(context);
    }

    public void setKeepBottom(boolean keepBottom) {
        mKeepBottom = keepBottom;
    }

    /**
     * Defers the relayout to the next animation frame.
     */
    public void refresh() {
        postOnAnimation(this::requestLayout);
    }

    @Override
    public void onLayoutChildren(RecyclerView.Recycler recycler, RecyclerView.State state) {
        // For an empty adapter this passes -1, which LinearLayoutManager uses to mean no pending
        // position.
        if (mKeepBottom) {
            setPendingScrollPosition(getItemCount() - 1);
        }
        super.onLayoutChildren(recycler, state);
    }

    @Override
    public void onLayoutCompleted(RecyclerView.State state) {
        super.onLayoutCompleted(state);
        // Listeners from the previous pass are removed first, so views that stay attached do not
        // pile up copies and views that left no longer trigger relayouts.
        for (View view : mCachedChildren) {
            view.removeOnLayoutChangeListener(mViewLayoutObserver);
        }
        mCachedChildren.clear();
        int childCount = getChildCount();
        for (int i = 0; i < childCount; i++) {
            View view = getChildAt(i);
            if (view != null) {
                view.addOnLayoutChangeListener(mViewLayoutObserver);
                mCachedChildren.add(view);
            }
        }
    }

    @Override
    public void scrollToPositionWithOffset(int position, int offset) {
        mKeepBottom = false;
        super.scrollToPositionWithOffset(position, offset);
    }

    /**
     * Field lookups are cached after they first succeed. If either field cannot be found, nothing
     * is written and layout uses the normal anchor.
     */
    private void setPendingScrollPosition(int position) {
        if (mPendingScrollPositionField == null) {
            try {
                Field field = LinearLayoutManager.class.getDeclaredField("mPendingScrollPosition");
                field.setAccessible(true);
                mPendingScrollPositionField = field;
            } catch (NoSuchFieldException e) {
                e.printStackTrace();
            }
        }
        if (mPendingScrollPositionOffsetField == null) {
            try {
                Field field = LinearLayoutManager.class.getDeclaredField("mPendingScrollPositionOffset");
                field.setAccessible(true);
                mPendingScrollPositionOffsetField = field;
            } catch (NoSuchFieldException e) {
                e.printStackTrace();
            }
        }

        if (mPendingScrollPositionField != null && mPendingScrollPositionOffsetField != null) {
            try {
                mPendingScrollPositionField.set(this, position);
                // Integer.MIN_VALUE is the offset value meaning no explicit offset, so the item is
                // aligned by the manager's default rule.
                mPendingScrollPositionOffsetField.set(this, Integer.MIN_VALUE);
            } catch (IllegalAccessException e) {
                e.printStackTrace();
            }
        }
    }

    @Override
    public void onScrollStateChanged(int state) {
        // Called for drag, settling and idle alike, so any scrolling releases the bottom pin.
        mKeepBottom = false;
        super.onScrollStateChanged(state);
    }
}
