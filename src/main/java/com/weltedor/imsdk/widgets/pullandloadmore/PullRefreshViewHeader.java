package com.weltedor.imsdk.widgets.pullandloadmore;

import android.content.Context;
import android.view.Gravity;
import android.widget.FrameLayout;
import android.widget.ProgressBar;

import com.weltedor.imsdk.utils.DisplayUtils;

/**
 * The header shown above the chat list while it is pulled down to load older messages: a small
 * spinner that turns while pulling or loading (status 2) and is hidden when done (status 3).
 */
public class PullRefreshViewHeader extends FrameLayout {

    public static final int STATUS_REFRESHING = 2;
    public static final int STATUS_DONE = 3;

    private final ProgressBar mProgressBar;
    private final float mHeaderHeight;

    public PullRefreshViewHeader(Context context) {
        super(context);
        mHeaderHeight = DisplayUtils.dp2px(context, 48);
        mProgressBar = new ProgressBar(context);
        int size = DisplayUtils.dp2px(context, 24);
        addView(mProgressBar, new LayoutParams(size, size, Gravity.CENTER));
        mProgressBar.setVisibility(GONE);
    }

    public float getHeaderHeight() {
        return mHeaderHeight;
    }

    public void updateRefreshStatus(int status) {
        if (status == STATUS_REFRESHING) {
            setVisibility(VISIBLE);
            mProgressBar.setVisibility(VISIBLE);
        } else if (status == STATUS_DONE) {
            mProgressBar.setVisibility(GONE);
        }
    }
}
