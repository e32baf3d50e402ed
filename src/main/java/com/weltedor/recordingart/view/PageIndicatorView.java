package com.weltedor.recordingart.view;

import android.content.Context;
import android.graphics.drawable.GradientDrawable;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.View;
import android.widget.LinearLayout;

import com.weltedor.recordingart.R;

/**
 * 分页指示器
 * A row of dots, one per page of a paged grid, with the current page's dot highlighted.
 */
public class PageIndicatorView extends LinearLayout {

    private int mSelected = 0;

    public PageIndicatorView(Context context) {
        this(context, null);
    }

    public PageIndicatorView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(HORIZONTAL);
        setGravity(Gravity.CENTER);
    }

    /** Shows one dot per page, the first one selected. */
    public void initIndicator(int pages) {
        // Old dots are removed first, so calling this again for a new page count doesn't add to
        // them.
        removeAllViews();
        // A 6dp dot; e.g. at density 3 it is 18px, with 9px gaps at the sides and 18px above and
        // below.
        int size = (int) (6 * getResources().getDisplayMetrics().density);
        for (int i = 0; i < pages; i++) {
            View dot = new View(getContext());
            LayoutParams lp = new LayoutParams(size, size);
            lp.setMargins(size / 2, size, size / 2, size);
            addView(dot, lp);
        }
        mSelected = 0;
        refresh();
        // A single page needs no indicator.
        setVisibility(pages > 1 ? VISIBLE : GONE);
    }

    public void setSelectedPage(int page) {
        // No range check: a page outside 0..pages-1 leaves every dot unselected.
        mSelected = page;
        refresh();
    }

    private void refresh() {
        for (int i = 0; i < getChildCount(); i++) {
            GradientDrawable dot = new GradientDrawable();
            dot.setShape(GradientDrawable.OVAL);
            dot.setColor(getResources().getColor(i == mSelected ? R.color.page_indicator_selected : R.color.page_indicator_normal));
            getChildAt(i).setBackground(dot);
        }
    }
}
