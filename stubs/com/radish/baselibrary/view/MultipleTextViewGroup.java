// Stand-in for the radish base library (not served here): a flow layout of item views supplied
// by a ViewAdapter, wrapped onto as many rows as needed (only the first rows while folded).
package com.radish.baselibrary.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;

public class MultipleTextViewGroup extends ViewGroup {

    /** Rows shown while the group is folded (setViews with showAll false). */
    public static final int FOLDED_LINES = 2;

    /** Supplies the item views and hears taps on them. */
    public interface ViewAdapter {
        View getView(int position);

        /**
         * @param view          the tapped item view
         * @param position      its index
         * @param textView      the view inside it with the id given to setViews
         * @param textViewId    that id
         */
        void itemClick(View view, int position, View textView, int textViewId);
    }

    /** An entry with its text and tap state (0 = not selected, 1 = selected). */
    public static class CustomBean {
        private String content;
        private int clickTimes;

        public CustomBean(String content) {
            this.content = content;
        }

        public String getContent() {
            return content;
        }

        public int getClickTimes() {
            return clickTimes;
        }

        public void setClickTimes(int clickTimes) {
            this.clickTimes = clickTimes;
        }
    }

    private boolean mShowAll = true;
    /** Index of the first child past the folded rows (the child count when all show). */
    private int mFoldedFrom;

    public MultipleTextViewGroup(Context context) {
        super(context);
    }

    public MultipleTextViewGroup(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public MultipleTextViewGroup(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    /** Shows all rows of {@code count} items. */
    public void setViews(int count, int textViewId, ViewAdapter adapter) {
        setViews(true, count, textViewId, adapter);
    }

    /**
     * Replaces the children with {@code count} views from the adapter. A tap on the view with
     * {@code textViewId} in an item (or on the item itself when it has none) is reported to
     * adapter.itemClick. With {@code showAll} false only the first FOLDED_LINES rows show.
     */
    public void setViews(boolean showAll, int count, final int textViewId, final ViewAdapter adapter) {
        mShowAll = showAll;
        removeAllViews();
        for (int i = 0; i < count; i++) {
            final View item = adapter.getView(i);
            final int position = i;
            View target = item.findViewById(textViewId);
            final View clickView = target != null ? target : item;
            clickView.setOnClickListener(v -> adapter.itemClick(item, position, clickView, textViewId));
            addView(item);
        }
        requestLayout();
    }

    /** The item view at {@code position}. */
    public View getView(int position) {
        return getChildAt(position);
    }

    @Override
    protected LayoutParams generateDefaultLayoutParams() {
        return new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT);
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        int widthSize = MeasureSpec.getSize(widthMeasureSpec);
        int widthMode = MeasureSpec.getMode(widthMeasureSpec);
        int maxWidth = widthMode == MeasureSpec.UNSPECIFIED ? Integer.MAX_VALUE
                : widthSize - getPaddingLeft() - getPaddingRight();
        int lineWidth = 0, lineHeight = 0, totalHeight = 0, widest = 0, lines = 1;
        mFoldedFrom = getChildCount();
        for (int i = 0; i < getChildCount(); i++) {
            View child = getChildAt(i);
            if (child.getVisibility() == GONE) {
                continue;
            }
            measureChild(child, widthMeasureSpec, heightMeasureSpec);
            int w = child.getMeasuredWidth();
            int h = child.getMeasuredHeight();
            if (lineWidth > 0 && lineWidth + w > maxWidth) {
                totalHeight += lineHeight;
                widest = Math.max(widest, lineWidth);
                lineWidth = 0;
                lineHeight = 0;
                lines++;
            }
            if (!mShowAll && lines > FOLDED_LINES) {
                mFoldedFrom = i;
                lineWidth = 0;
                lineHeight = 0;
                break;
            }
            lineWidth += w;
            lineHeight = Math.max(lineHeight, h);
        }
        totalHeight += lineHeight;
        widest = Math.max(widest, lineWidth);
        int width = widthMode == MeasureSpec.EXACTLY ? widthSize
                : Math.min(widest + getPaddingLeft() + getPaddingRight(),
                widthMode == MeasureSpec.AT_MOST ? widthSize : Integer.MAX_VALUE);
        int height = resolveSize(totalHeight + getPaddingTop() + getPaddingBottom(), heightMeasureSpec);
        setMeasuredDimension(width, height);
    }

    @Override
    protected void onLayout(boolean changed, int l, int t, int r, int b) {
        int maxRight = r - l - getPaddingRight();
        int x = getPaddingLeft(), y = getPaddingTop(), lineHeight = 0;
        for (int i = 0; i < getChildCount(); i++) {
            View child = getChildAt(i);
            if (child.getVisibility() == GONE) {
                continue;
            }
            if (i >= mFoldedFrom) {
                // folded away: no size, so nothing is drawn or tapped
                child.layout(0, 0, 0, 0);
                continue;
            }
            int w = child.getMeasuredWidth();
            int h = child.getMeasuredHeight();
            if (x > getPaddingLeft() && x + w > maxRight) {
                x = getPaddingLeft();
                y += lineHeight;
                lineHeight = 0;
            }
            child.layout(x, y, x + w, y + h);
            x += w;
            lineHeight = Math.max(lineHeight, h);
        }
    }
}
