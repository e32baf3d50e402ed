// Stand-in for the radish base library (not served here): a title bar built in code (back
// button, title, right-hand icon) put at the top of a parent.
package com.radish.baselibrary.navigationbar;

import android.content.Context;
import android.graphics.Color;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

public class RightImageNavigationBar {


    RightImageNavigationBar(Builder b) {
        Context context = b.mContext;
        FrameLayout row = new FrameLayout(context);
        row.setBackgroundColor(Color.WHITE);
        int pad = DefaultNavigationBar.dp(context, 12);

        TextView back = new TextView(context);
        back.setText("返回");
        back.setTextColor(Color.DKGRAY);
        back.setTextSize(TypedValue.COMPLEX_UNIT_SP, 15);
        back.setGravity(Gravity.CENTER);
        back.setPadding(pad, 0, pad, 0);
        back.setOnClickListener(b.mLeftClick);
        row.addView(back, new FrameLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT,
                ViewGroup.LayoutParams.MATCH_PARENT, Gravity.START | Gravity.CENTER_VERTICAL));

        TextView title = new TextView(context);
        title.setText(b.mTitle);
        title.setTextColor(Color.BLACK);
        title.setTextSize(TypedValue.COMPLEX_UNIT_SP, 17);
        title.setSingleLine(true);
        row.addView(title, new FrameLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT,
                ViewGroup.LayoutParams.WRAP_CONTENT, Gravity.CENTER));

        ImageView right = new ImageView(context);
        if (b.mRightIcon != 0) {
            right.setImageResource(b.mRightIcon);
        }
        right.setPadding(pad, pad / 2, pad, pad / 2);
        right.setOnClickListener(b.mRightClick);
        row.addView(right, new FrameLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT,
                ViewGroup.LayoutParams.MATCH_PARENT, Gravity.END | Gravity.CENTER_VERTICAL));

        b.mParent.addView(row, 0, new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                DefaultNavigationBar.dp(context, 48)));
    }

    public static class Builder {
        final Context mContext;
        final ViewGroup mParent;
        CharSequence mTitle;
        int mRightIcon;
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

        /** A drawable resource id. */
        public Builder setRightIcon(int iconRes) {
            mRightIcon = iconRes;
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

        public RightImageNavigationBar builder() {
            return new RightImageNavigationBar(this);
        }
    }
}
