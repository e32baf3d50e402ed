package com.weltedor.recordingart.view;

import android.content.Context;
import android.support.v4.view.ViewPager;
import android.util.AttributeSet;
import android.view.View;

/**
 * 高度随当前页变化的ViewPager
 * With a wrap_content height it takes the height of the page now shown; callers ask for a new
 * layout when the page changes. Before the pages are laid out the tallest one is used.
 */
public class AutoHeightViewPager extends ViewPager {

    /**
     * Called when the pager is created in code; the page-height rule below applies the same way.
     */
    public AutoHeightViewPager(Context context) {
        super(context);
    }

    public AutoHeightViewPager(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        // Only a wrap_content height (AT_MOST or UNSPECIFIED) is worked out here; an exact height
        // passes through unchanged.
        if (MeasureSpec.getMode(heightMeasureSpec) != MeasureSpec.EXACTLY) {
            int tallest = 0;
            int current = -1;
            // Pages sit side by side, page n starting at n * (page width + margin) after the
            // left padding.
            int clientWidth = getMeasuredWidth() - getPaddingLeft() - getPaddingRight();
            int currentLeft = getPaddingLeft() + getCurrentItem() * (clientWidth + getPageMargin());
            for (int i = 0; i < getChildCount(); i++) {
                View child = getChildAt(i);
                // Each page is measured with an unbounded height, so it reports the height it
                // needs.
                child.measure(widthMeasureSpec, MeasureSpec.makeMeasureSpec(0, MeasureSpec.UNSPECIFIED));
                int h = child.getMeasuredHeight();
                tallest = Math.max(tallest, h);
                // A page counts as current only once it has been laid out (non-zero width) and its
                // left edge is within 1px of the expected offset. Example: page 2, client width
                // 1080, margin 20 gives padding + 2200.
                if (clientWidth > 0 && child.getWidth() > 0 && Math.abs(child.getLeft() - currentLeft) <= 1) {
                    current = h;
                }
            }
            // Before layout no page matches, so the tallest page sets the height.
            int height = current >= 0 ? current : tallest;
            heightMeasureSpec = MeasureSpec.makeMeasureSpec(height, MeasureSpec.EXACTLY);
        }
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
    }
}
