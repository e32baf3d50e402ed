// Stand-in for SmartRefreshLayout 1.x (not served here): a header with a second floor. It holds a
// normal refresh header (kept at its bottom edge) and floor content; pulled past the floor rate and
// released, it asks its OnTwoLevelListener and, on true, opens over the whole layout until finishTwoLevel.
package com.scwang.smartrefresh.layout.header;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.FrameLayout;

import com.scwang.smartrefresh.layout.api.OnTwoLevelListener;
import com.scwang.smartrefresh.layout.api.RefreshHeader;
import com.scwang.smartrefresh.layout.api.RefreshKernel;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.constant.RefreshState;
import com.scwang.smartrefresh.layout.constant.SpinnerStyle;

public class TwoLevelHeader extends FrameLayout implements RefreshHeader {

    protected RefreshHeader mRefreshHeader;
    protected RefreshKernel mRefreshKernel;
    protected OnTwoLevelListener mTwoLevelListener;
    protected float mFloorRate = 1.9f;
    protected float mRefreshRate = 1f;
    protected float mMaxRate = 2.5f;
    protected boolean mEnableTwoLevel = true;

    public TwoLevelHeader(Context context) {
        this(context, null);
    }

    public TwoLevelHeader(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public TwoLevelHeader(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    @Override
    protected void onFinishInflate() {
        super.onFinishInflate();
        findRefreshHeader();
    }

    private void findRefreshHeader() {
        if (mRefreshHeader != null) {
            return;
        }
        for (int i = getChildCount() - 1; i >= 0; i--) {
            View child = getChildAt(i);
            if (child instanceof RefreshHeader) {
                mRefreshHeader = (RefreshHeader) child;
                return;
            }
        }
    }

    @Override
    protected void onLayout(boolean changed, int left, int top, int right, int bottom) {
        super.onLayout(changed, left, top, right, bottom);
        findRefreshHeader();
        if (mRefreshHeader != null) {
            // The refresh header sits on the bottom edge, the part shown first when pulled.
            View v = mRefreshHeader.getView();
            int h = v.getMeasuredHeight();
            int height = bottom - top;
            v.layout(v.getLeft(), height - h, v.getRight(), height);
        }
    }

    /** Height of the first-floor (refresh) part, which the layout uses as the header height. */
    public int getRefreshHeight() {
        findRefreshHeader();
        if (mRefreshHeader != null && mRefreshHeader.getView().getMeasuredHeight() > 0) {
            return mRefreshHeader.getView().getMeasuredHeight();
        }
        return 0;
    }

    public float getFloorRate() {
        return mFloorRate;
    }

    public float getMaxRate() {
        return mMaxRate;
    }

    public boolean isEnableTwoLevel() {
        return mEnableTwoLevel && mTwoLevelListener != null;
    }

    public TwoLevelHeader setOnTwoLevelListener(OnTwoLevelListener listener) {
        mTwoLevelListener = listener;
        return this;
    }

    public TwoLevelHeader finishTwoLevel() {
        if (mRefreshKernel != null) {
            mRefreshKernel.finishTwoLevel();
        }
        return this;
    }

    /** Called by the layout when released past the floor rate: asks the listener whether to open. */
    public boolean onTwoLevelReleased(RefreshLayout layout) {
        boolean open = mTwoLevelListener != null && mTwoLevelListener.onTwoLevel(layout);
        if (mRefreshKernel != null) {
            mRefreshKernel.startTwoLevel(open);
        }
        return open;
    }

    @Override
    public View getView() {
        return this;
    }

    @Override
    public SpinnerStyle getSpinnerStyle() {
        return SpinnerStyle.Translate;
    }

    @Override
    public void setPrimaryColors(int... colors) {
        if (mRefreshHeader != null) {
            mRefreshHeader.setPrimaryColors(colors);
        }
    }

    @Override
    public void onInitialized(RefreshKernel kernel, int height, int maxDragHeight) {
        mRefreshKernel = kernel;
        findRefreshHeader();
        if (mRefreshHeader != null) {
            mRefreshHeader.onInitialized(kernel, height, maxDragHeight);
        }
    }

    @Override
    public void onMoving(boolean isDragging, float percent, int offset, int height, int maxDragHeight) {
        if (mRefreshHeader != null) {
            mRefreshHeader.onMoving(isDragging, percent, offset, height, maxDragHeight);
        }
    }

    @Override
    public void onReleased(RefreshLayout refreshLayout, int height, int maxDragHeight) {
        if (mRefreshHeader != null) {
            mRefreshHeader.onReleased(refreshLayout, height, maxDragHeight);
        }
    }

    @Override
    public void onStartAnimator(RefreshLayout refreshLayout, int height, int maxDragHeight) {
        if (mRefreshHeader != null) {
            mRefreshHeader.onStartAnimator(refreshLayout, height, maxDragHeight);
        }
    }

    @Override
    public int onFinish(RefreshLayout refreshLayout, boolean success) {
        return mRefreshHeader == null ? 0 : mRefreshHeader.onFinish(refreshLayout, success);
    }

    @Override
    public void onHorizontalDrag(float percentX, int offsetX, int offsetMax) {
    }

    @Override
    public boolean isSupportHorizontalDrag() {
        return false;
    }

    @Override
    public void onStateChanged(RefreshLayout refreshLayout, RefreshState oldState, RefreshState newState) {
        if (mRefreshHeader != null) {
            // The first-floor header's alpha is set at once here, whereas SmartRefreshLayout's
            // TwoLevelHeader fades it out and back in with an animation.
            mRefreshHeader.onStateChanged(refreshLayout, oldState, newState);
            // The first-floor header hides while the second floor is open.
            mRefreshHeader.getView().setAlpha(newState == RefreshState.TwoLevel
                    || newState == RefreshState.TwoLevelReleased ? 0f : 1f);
            if (newState == RefreshState.None) {
                mRefreshHeader.getView().setAlpha(1f);
            }
        }
    }
}
