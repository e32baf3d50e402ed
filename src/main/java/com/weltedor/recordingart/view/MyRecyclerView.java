package com.weltedor.recordingart.view;

import android.content.Context;
import android.support.v7.widget.PagerSnapHelper;
import android.support.v7.widget.RecyclerView;
import android.util.AttributeSet;

/**
 * 整页滑动的RecyclerView
 * A list that stops on whole pages, one item per page, like a pager; the time pickers use it to
 * flip between their start and end wheels.
 */
public class MyRecyclerView extends RecyclerView {

    public MyRecyclerView(Context context) {
        this(context, null);
    }

    public MyRecyclerView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public MyRecyclerView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        // The snap helper settles on one item at a time, so each item should span the list's
        // width. Attaching a second snap helper to the same view throws.
        new PagerSnapHelper().attachToRecyclerView(this);
    }
}
