// Stand-in for the radish base library (not served here): a title bar built in code (back
// button, title, optional right-hand text, optional bottom line) put at the top of a parent.
package com.radish.baselibrary.navigationbar;

import android.content.Context;
import android.graphics.Color;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

public class DefaultNavigationBar {

    private final TextView mTitle;
    private final TextView mRightTitle;

    DefaultNavigationBar(Builder b) {
        Context context = b.mContext;
        LinearLayout bar = new LinearLayout(context);
        bar.setOrientation(LinearLayout.VERTICAL);
        bar.setBackgroundColor(Color.WHITE);

        FrameLayout row = new FrameLayout(context);
        int height = dp(context, 48);
        bar.addView(row, new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, height));

        TextView back = new TextView(context);
        back.setText("返回");
        back.setTextColor(Color.DKGRAY);
        back.setTextSize(TypedValue.COMPLEX_UNIT_SP, 15);
        back.setGravity(Gravity.CENTER);
        back.setPadding(dp(context, 12), 0, dp(context, 12), 0);
        back.setOnClickListener(b.mLeftClick);
        row.addView(back, new FrameLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT,
                ViewGroup.LayoutParams.MATCH_PARENT, Gravity.START | Gravity.CENTER_VERTICAL));

        mTitle = new TextView(context);
        mTitle.setText(b.mTitle);
        mTitle.setTextColor(Color.BLACK);
        mTitle.setTextSize(TypedValue.COMPLEX_UNIT_SP, 17);
        mTitle.setSingleLine(true);
        row.addView(mTitle, new FrameLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT,
                ViewGroup.LayoutParams.WRAP_CONTENT, Gravity.CENTER));

        mRightTitle = new TextView(context);
        mRightTitle.setText(b.mRightTitle);
        if (b.mRightTitleColorSet) {
            mRightTitle.setTextColor(b.mRightTitleColor);
        }
        mRightTitle.setGravity(Gravity.CENTER);
        mRightTitle.setPadding(dp(context, 12), 0, dp(context, 12), 0);
        mRightTitle.setVisibility(b.mRightTitle == null ? View.GONE : View.VISIBLE);
        mRightTitle.setOnClickListener(b.mRightClick);
        row.addView(mRightTitle, new FrameLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT,
                ViewGroup.LayoutParams.MATCH_PARENT, Gravity.END | Gravity.CENTER_VERTICAL));

        if (b.mLineColorSet) {
            View line = new View(context);
            line.setBackgroundColor(b.mLineColor);
            bar.addView(line, new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, Math.max(1, dp(context, 1) / 2)));
        }
        b.mParent.addView(bar, 0, new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.WRAP_CONTENT));
    }

    static int dp(Context context, float dp) {
        return (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, dp, context.getResources().getDisplayMetrics());
    }

    public TextView getRightTitle() {
        return mRightTitle;
    }

    public static class Builder {
        final Context mContext;
        final ViewGroup mParent;
        CharSequence mTitle;
        CharSequence mRightTitle;
        int mRightTitleColor;
        boolean mRightTitleColorSet;
        int mLineColor;
        boolean mLineColorSet;
        View.OnClickListener mLeftClick;
        View.OnClickListener mRightClick;

        /** The bar goes at the top (index 0) of {@code parent}. */
        public Builder(Context context, ViewGroup parent) {
            mContext = context;
            mParent = parent;
        }

        public Builder setTitle(CharSequence title) {
            mTitle = title;
            return this;
        }

        public Builder setRightTitle(CharSequence rightTitle, int color) {
            mRightTitle = rightTitle;
            mRightTitleColor = color;
            mRightTitleColorSet = true;
            return this;
        }

        public Builder setRightClick(View.OnClickListener listener) {
            mRightClick = listener;
            return this;
        }

        public Builder setLefClick(View.OnClickListener listener) {
            mLeftClick = listener;
            return this;
        }

        /** Draws a thin line of this colour under the bar. */
        public Builder setLineColor(int color) {
            mLineColor = color;
            mLineColorSet = true;
            return this;
        }

        public DefaultNavigationBar builder() {
            return new DefaultNavigationBar(this);
        }
    }
}
