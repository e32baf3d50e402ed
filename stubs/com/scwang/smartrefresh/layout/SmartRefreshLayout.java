// Stand-in for SmartRefreshLayout 1.x (not served here): a ViewGroup holding a header, its content
// and a footer. Pulling the content down past the header height (or autoRefresh) runs the refresh
// listener, pulling it up past the footer height, scrolling a list to its end or autoLoadMore runs the
// load-more listener; finishRefresh/finishLoadMore close them again. A TwoLevelHeader can open a
// second floor over the whole layout.
package com.scwang.smartrefresh.layout;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.animation.ValueAnimator;
import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.support.v4.widget.NestedScrollView;
import android.support.v7.widget.RecyclerView;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.view.ViewGroup;
import android.view.ViewTreeObserver;
import android.widget.AbsListView;
import android.widget.ScrollView;

import com.scwang.smartrefresh.layout.api.RefreshFooter;
import com.scwang.smartrefresh.layout.api.RefreshHeader;
import com.scwang.smartrefresh.layout.api.RefreshKernel;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.constant.RefreshState;
import com.scwang.smartrefresh.layout.header.ClassicsHeader;
import com.scwang.smartrefresh.layout.header.TwoLevelHeader;
import com.scwang.smartrefresh.layout.listener.OnLoadMoreListener;
import com.scwang.smartrefresh.layout.listener.OnMultiPurposeListener;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;
import com.scwang.smartrefresh.layout.util.DensityUtil;

public class SmartRefreshLayout extends ViewGroup implements RefreshLayout {

    private final Handler mHandler = new Handler(Looper.getMainLooper());
    private final RefreshKernel mKernel = new Kernel();
    private final int mTouchSlop;

    private RefreshHeader mHeader;
    private RefreshFooter mFooter;
    private View mContent;

    private RefreshState mState = RefreshState.None;
    private int mSpinner;
    private int mHeaderHeight;
    private int mFooterHeight;
    private int mInitializedHeaderHeight = -1;
    private int mInitializedFooterHeight = -1;

    private boolean mEnableRefresh = true;
    private boolean mEnableLoadMore = false;
    private boolean mManualLoadMore = false;
    private boolean mEnableAutoLoadMore = true;
    private boolean mNoMoreData = false;
    private float mHeaderMaxDragRate = 2.5f;
    private float mFooterMaxDragRate = 2f;
    private float mHeaderTriggerRate = 1f;
    private float mFooterTriggerRate = 1f;

    private OnRefreshListener mRefreshListener;
    private OnLoadMoreListener mLoadMoreListener;
    private OnMultiPurposeListener mMultiPurposeListener;

    private float mDownY;
    private int mDragDirection; // 1 pulling down, -1 pulling up, 0 none
    private ValueAnimator mAnimator;

    private View mScrollTarget;
    private int mLastScrollY;
    private final RecyclerView.OnScrollListener mRecyclerScrollListener = new RecyclerView.OnScrollListener() {
        @Override
        public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
            if (dy > 0) {
                checkAutoLoadMore();
            }
        }
    };
    private final ViewTreeObserver.OnScrollChangedListener mScrollChangedListener = new ViewTreeObserver.OnScrollChangedListener() {
        @Override
        public void onScrollChanged() {
            if (mScrollTarget == null || mScrollTarget instanceof RecyclerView) {
                return;
            }
            int y = mScrollTarget.getScrollY();
            if (y > mLastScrollY) {
                mLastScrollY = y;
                checkAutoLoadMore();
            }
            mLastScrollY = y;
        }
    };

    public SmartRefreshLayout(Context context) {
        this(context, null);
    }

    public SmartRefreshLayout(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public SmartRefreshLayout(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        mTouchSlop = ViewConfiguration.get(context).getScaledTouchSlop();
        setClipChildren(true);
        setClipToPadding(true);
    }

    // ------------------------------------------------------------------ children

    @Override
    protected void onFinishInflate() {
        super.onFinishInflate();
        classifyChildren();
    }

    private void classifyChildren() {
        for (int i = 0; i < getChildCount(); i++) {
            View child = getChildAt(i);
            if ((mHeader != null && child == mHeader.getView()) || (mFooter != null && child == mFooter.getView())
                    || child == mContent) {
                continue;
            }
            if (child instanceof RefreshHeader && mHeader == null) {
                mHeader = (RefreshHeader) child;
            } else if (child instanceof RefreshFooter && mFooter == null) {
                mFooter = (RefreshFooter) child;
                mFooter.setNoMoreData(mNoMoreData);
            } else if (mContent == null) {
                mContent = child;
            }
        }
    }

    @Override
    protected void onAttachedToWindow() {
        super.onAttachedToWindow();
        classifyChildren();
        if (mHeader == null) {
            setRefreshHeader(new ClassicsHeader(getContext()));
        }
        attachScrollTarget();
    }

    @Override
    protected void onDetachedFromWindow() {
        super.onDetachedFromWindow();
        detachScrollTarget();
        mHandler.removeCallbacksAndMessages(null);
        if (mAnimator != null) {
            mAnimator.cancel();
            mAnimator = null;
        }
    }

    private void attachScrollTarget() {
        detachScrollTarget();
        mScrollTarget = findScrollTarget(mContent);
        if (mScrollTarget instanceof RecyclerView) {
            ((RecyclerView) mScrollTarget).addOnScrollListener(mRecyclerScrollListener);
        } else if (mScrollTarget != null) {
            mLastScrollY = mScrollTarget.getScrollY();
            getViewTreeObserver().addOnScrollChangedListener(mScrollChangedListener);
        }
    }

    private void detachScrollTarget() {
        if (mScrollTarget instanceof RecyclerView) {
            ((RecyclerView) mScrollTarget).removeOnScrollListener(mRecyclerScrollListener);
        } else if (mScrollTarget != null) {
            getViewTreeObserver().removeOnScrollChangedListener(mScrollChangedListener);
        }
        mScrollTarget = null;
    }

    private static View findScrollTarget(View view) {
        if (view == null) {
            return null;
        }
        if (view instanceof RecyclerView || view instanceof NestedScrollView || view instanceof ScrollView
                || view instanceof AbsListView) {
            return view;
        }
        if (view instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) view;
            for (int i = 0; i < group.getChildCount(); i++) {
                View found = findScrollTarget(group.getChildAt(i));
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }

    @Override
    public LayoutParams generateLayoutParams(AttributeSet attrs) {
        return new MarginLayoutParams(getContext(), attrs);
    }

    @Override
    protected LayoutParams generateDefaultLayoutParams() {
        return new MarginLayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT);
    }

    @Override
    protected LayoutParams generateLayoutParams(LayoutParams p) {
        return new MarginLayoutParams(p);
    }

    @Override
    protected boolean checkLayoutParams(LayoutParams p) {
        return p instanceof MarginLayoutParams;
    }

    // ------------------------------------------------------------------ measure / layout

    private boolean isEdgeView(View child) {
        return (mHeader != null && child == mHeader.getView()) || (mFooter != null && child == mFooter.getView());
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        classifyChildren();
        int contentW = 0;
        int contentH = 0;
        for (int i = 0; i < getChildCount(); i++) {
            View child = getChildAt(i);
            if (child.getVisibility() == GONE || isEdgeView(child)) {
                continue;
            }
            measureChildWithMargins(child, widthMeasureSpec, 0, heightMeasureSpec, 0);
            MarginLayoutParams lp = (MarginLayoutParams) child.getLayoutParams();
            contentW = Math.max(contentW, child.getMeasuredWidth() + lp.leftMargin + lp.rightMargin);
            contentH = Math.max(contentH, child.getMeasuredHeight() + lp.topMargin + lp.bottomMargin);
        }
        int width = resolveSize(contentW + getPaddingLeft() + getPaddingRight(), widthMeasureSpec);
        int height = resolveSize(contentH + getPaddingTop() + getPaddingBottom(), heightMeasureSpec);
        setMeasuredDimension(width, height);

        int innerW = Math.max(0, width - getPaddingLeft() - getPaddingRight());
        int innerH = Math.max(0, height - getPaddingTop() - getPaddingBottom());
        int defaultHeight = DensityUtil.dp2px(60);
        if (mHeader != null) {
            View v = mHeader.getView();
            measureEdge(v, innerW, innerH);
            int h = v.getMeasuredHeight();
            if (mHeader instanceof TwoLevelHeader && ((TwoLevelHeader) mHeader).getRefreshHeight() > 0) {
                h = ((TwoLevelHeader) mHeader).getRefreshHeight();
            }
            mHeaderHeight = h > 0 ? h : defaultHeight;
            if (mInitializedHeaderHeight != mHeaderHeight) {
                mInitializedHeaderHeight = mHeaderHeight;
                mHeader.onInitialized(mKernel, mHeaderHeight, (int) (mHeaderHeight * headerMaxRate()));
            }
        } else {
            mHeaderHeight = defaultHeight;
        }
        if (mFooter != null) {
            View v = mFooter.getView();
            measureEdge(v, innerW, innerH);
            mFooterHeight = v.getMeasuredHeight() > 0 ? v.getMeasuredHeight() : defaultHeight;
            if (mInitializedFooterHeight != mFooterHeight) {
                mInitializedFooterHeight = mFooterHeight;
                mFooter.onInitialized(mKernel, mFooterHeight, (int) (mFooterHeight * mFooterMaxDragRate));
            }
        } else {
            mFooterHeight = defaultHeight;
        }
    }

    private static void measureEdge(View v, int innerW, int innerH) {
        LayoutParams lp = v.getLayoutParams();
        int hSpec;
        if (lp != null && lp.height >= 0) {
            hSpec = MeasureSpec.makeMeasureSpec(lp.height, MeasureSpec.EXACTLY);
        } else if (lp != null && lp.height == LayoutParams.MATCH_PARENT && innerH > 0) {
            hSpec = MeasureSpec.makeMeasureSpec(innerH, MeasureSpec.EXACTLY);
        } else if (innerH > 0) {
            hSpec = MeasureSpec.makeMeasureSpec(innerH, MeasureSpec.AT_MOST);
        } else {
            hSpec = MeasureSpec.makeMeasureSpec(0, MeasureSpec.UNSPECIFIED);
        }
        v.measure(MeasureSpec.makeMeasureSpec(innerW, MeasureSpec.EXACTLY), hSpec);
    }

    @Override
    protected void onLayout(boolean changed, int l, int t, int r, int b) {
        int left = getPaddingLeft();
        int top = getPaddingTop();
        int contentBottom = top;
        for (int i = 0; i < getChildCount(); i++) {
            View child = getChildAt(i);
            if (child.getVisibility() == GONE || isEdgeView(child)) {
                continue;
            }
            MarginLayoutParams lp = (MarginLayoutParams) child.getLayoutParams();
            int cl = left + lp.leftMargin;
            int ct = top + lp.topMargin;
            child.layout(cl, ct, cl + child.getMeasuredWidth(), ct + child.getMeasuredHeight());
            contentBottom = Math.max(contentBottom, ct + child.getMeasuredHeight() + lp.bottomMargin);
        }
        if (mContent == null) {
            contentBottom = b - t - getPaddingBottom();
        }
        if (mHeader != null) {
            View v = mHeader.getView();
            v.layout(left, top - v.getMeasuredHeight(), left + v.getMeasuredWidth(), top);
        }
        if (mFooter != null) {
            View v = mFooter.getView();
            v.layout(left, contentBottom, left + v.getMeasuredWidth(), contentBottom + v.getMeasuredHeight());
        }
        applySpinner();
    }

    private void applySpinner() {
        for (int i = 0; i < getChildCount(); i++) {
            getChildAt(i).setTranslationY(mSpinner);
        }
    }

    private float headerMaxRate() {
        if (mHeader instanceof TwoLevelHeader && ((TwoLevelHeader) mHeader).isEnableTwoLevel()) {
            return Math.max(mHeaderMaxDragRate, ((TwoLevelHeader) mHeader).getMaxRate());
        }
        return mHeaderMaxDragRate;
    }

    // ------------------------------------------------------------------ spinner and state

    private void moveSpinner(int spinner, boolean isDragging) {
        if (mSpinner == spinner) {
            return;
        }
        mSpinner = spinner;
        applySpinner();
        if (spinner >= 0 && mHeader != null) {
            int max = (int) (mHeaderHeight * headerMaxRate());
            float percent = mHeaderHeight == 0 ? 0 : 1f * spinner / mHeaderHeight;
            mHeader.onMoving(isDragging, percent, spinner, mHeaderHeight, max);
            if (mMultiPurposeListener != null) {
                mMultiPurposeListener.onHeaderMoving(mHeader, isDragging, percent, spinner, mHeaderHeight, max);
            }
        }
        if (spinner <= 0 && mFooter != null) {
            int max = (int) (mFooterHeight * mFooterMaxDragRate);
            float percent = mFooterHeight == 0 ? 0 : -1f * spinner / mFooterHeight;
            mFooter.onMoving(isDragging, percent, -spinner, mFooterHeight, max);
            if (mMultiPurposeListener != null) {
                mMultiPurposeListener.onFooterMoving(mFooter, isDragging, percent, -spinner, mFooterHeight, max);
            }
        }
    }

    private void animSpinner(int endSpinner, final Runnable after) {
        if (mAnimator != null) {
            mAnimator.cancel();
            mAnimator = null;
        }
        if (mSpinner == endSpinner) {
            if (after != null) {
                after.run();
            }
            return;
        }
        final ValueAnimator animator = ValueAnimator.ofInt(mSpinner, endSpinner);
        animator.setDuration(250);
        animator.addUpdateListener(new ValueAnimator.AnimatorUpdateListener() {
            @Override
            public void onAnimationUpdate(ValueAnimator animation) {
                moveSpinner((Integer) animation.getAnimatedValue(), false);
            }
        });
        animator.addListener(new AnimatorListenerAdapter() {
            private boolean cancelled;

            @Override
            public void onAnimationCancel(Animator animation) {
                cancelled = true;
            }

            @Override
            public void onAnimationEnd(Animator animation) {
                if (mAnimator == animator) {
                    mAnimator = null;
                }
                if (!cancelled && after != null) {
                    after.run();
                }
            }
        });
        mAnimator = animator;
        animator.start();
    }

    private void setState(RefreshState state) {
        RefreshState old = mState;
        if (old == state) {
            return;
        }
        mState = state;
        if (mHeader != null) {
            mHeader.onStateChanged(this, old, state);
        }
        if (mFooter != null) {
            mFooter.onStateChanged(this, old, state);
        }
        if (mMultiPurposeListener != null) {
            mMultiPurposeListener.onStateChanged(this, old, state);
        }
    }

    private final Runnable mResetToNone = new Runnable() {
        @Override
        public void run() {
            setState(RefreshState.None);
        }
    };

    private void startRefresh() {
        setState(RefreshState.RefreshReleased);
        animSpinner(mHeaderHeight, new Runnable() {
            @Override
            public void run() {
                if (mState != RefreshState.RefreshReleased) {
                    return;
                }
                setState(RefreshState.Refreshing);
                if (mHeader != null) {
                    mHeader.onStartAnimator(SmartRefreshLayout.this, mHeaderHeight, (int) (mHeaderHeight * headerMaxRate()));
                }
                if (mRefreshListener != null) {
                    mRefreshListener.onRefresh(SmartRefreshLayout.this);
                }
                if (mMultiPurposeListener != null) {
                    mMultiPurposeListener.onRefresh(SmartRefreshLayout.this);
                }
            }
        });
    }

    private void startLoadMore() {
        setState(RefreshState.LoadReleased);
        animSpinner(-mFooterHeight, new Runnable() {
            @Override
            public void run() {
                if (mState != RefreshState.LoadReleased) {
                    return;
                }
                setState(RefreshState.Loading);
                if (mFooter != null) {
                    mFooter.onStartAnimator(SmartRefreshLayout.this, mFooterHeight, (int) (mFooterHeight * mFooterMaxDragRate));
                }
                if (mLoadMoreListener != null) {
                    mLoadMoreListener.onLoadMore(SmartRefreshLayout.this);
                }
                if (mMultiPurposeListener != null) {
                    mMultiPurposeListener.onLoadMore(SmartRefreshLayout.this);
                }
            }
        });
    }

    private boolean canLoadMore() {
        return mEnableLoadMore && !mNoMoreData;
    }

    private void checkAutoLoadMore() {
        if (mEnableAutoLoadMore && canLoadMore() && mState == RefreshState.None && mScrollTarget != null
                && (mLoadMoreListener != null || mMultiPurposeListener != null)
                && !mScrollTarget.canScrollVertically(1)) {
            startLoadMore();
        }
    }

    private static boolean canScroll(View view, int direction) {
        if (view == null || view.getVisibility() != VISIBLE) {
            return false;
        }
        if (view.canScrollVertically(direction)) {
            return true;
        }
        if (view instanceof ViewGroup && !(view instanceof RecyclerView) && !(view instanceof AbsListView)) {
            ViewGroup group = (ViewGroup) view;
            for (int i = 0; i < group.getChildCount(); i++) {
                if (canScroll(group.getChildAt(i), direction)) {
                    return true;
                }
            }
        }
        return false;
    }

    // ------------------------------------------------------------------ touch

    @Override
    public boolean onInterceptTouchEvent(MotionEvent ev) {
        switch (ev.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                mDownY = ev.getY();
                mDragDirection = 0;
                return false;
            case MotionEvent.ACTION_MOVE:
                return mDragDirection != 0 || startDragIfNeeded(ev.getY());
            default:
                return mDragDirection != 0;
        }
    }

    private boolean startDragIfNeeded(float y) {
        if (mState != RefreshState.None) {
            return false;
        }
        float dy = y - mDownY;
        if (dy > mTouchSlop && mEnableRefresh && !canScroll(mContent, -1)) {
            mDragDirection = 1;
            mDownY = y;
            setState(RefreshState.PullDownToRefresh);
            return true;
        }
        if (dy < -mTouchSlop && canLoadMore() && !canScroll(mContent, 1)) {
            mDragDirection = -1;
            mDownY = y;
            setState(RefreshState.PullUpToLoad);
            return true;
        }
        return false;
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        switch (event.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                mDownY = event.getY();
                mDragDirection = 0;
                return isEnabled() && (mEnableRefresh || canLoadMore());
            case MotionEvent.ACTION_MOVE:
                if (mDragDirection == 0 && !startDragIfNeeded(event.getY())) {
                    return true;
                }
                onDrag(event.getY() - mDownY);
                return true;
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
                if (mDragDirection != 0) {
                    onRelease();
                }
                mDragDirection = 0;
                return true;
            default:
                return true;
        }
    }

    private void onDrag(float dy) {
        if (mDragDirection > 0) {
            int max = (int) (mHeaderHeight * headerMaxRate());
            int spinner = (int) Math.max(0, Math.min(max, dy / 2));
            moveSpinner(spinner, true);
            if (mHeader instanceof TwoLevelHeader && ((TwoLevelHeader) mHeader).isEnableTwoLevel()
                    && spinner >= mHeaderHeight * ((TwoLevelHeader) mHeader).getFloorRate()) {
                setState(RefreshState.ReleaseToTwoLevel);
            } else if (spinner >= mHeaderHeight * mHeaderTriggerRate) {
                setState(RefreshState.ReleaseToRefresh);
            } else {
                setState(RefreshState.PullDownToRefresh);
            }
        } else {
            int max = (int) (mFooterHeight * mFooterMaxDragRate);
            int spinner = (int) Math.min(0, Math.max(-max, dy / 2));
            moveSpinner(spinner, true);
            setState(-spinner >= mFooterHeight * mFooterTriggerRate ? RefreshState.ReleaseToLoad : RefreshState.PullUpToLoad);
        }
    }

    private void onRelease() {
        switch (mState) {
            case ReleaseToTwoLevel:
                ((TwoLevelHeader) mHeader).onTwoLevelReleased(this);
                break;
            case ReleaseToRefresh:
                if (mHeader != null) {
                    mHeader.onReleased(this, mHeaderHeight, (int) (mHeaderHeight * headerMaxRate()));
                }
                startRefresh();
                break;
            case ReleaseToLoad:
                if (mFooter != null) {
                    mFooter.onReleased(this, mFooterHeight, (int) (mFooterHeight * mFooterMaxDragRate));
                }
                startLoadMore();
                break;
            case PullDownToRefresh:
                setState(RefreshState.PullDownCanceled);
                animSpinner(0, mResetToNone);
                break;
            case PullUpToLoad:
                setState(RefreshState.PullUpCanceled);
                animSpinner(0, mResetToNone);
                break;
            default:
                break;
        }
    }

    // ------------------------------------------------------------------ RefreshLayout

    @Override
    public SmartRefreshLayout setRefreshHeader(RefreshHeader header) {
        if (mHeader != null) {
            removeView(mHeader.getView());
        }
        mHeader = header;
        mInitializedHeaderHeight = -1;
        if (header != null) {
            View v = header.getView();
            if (v.getParent() instanceof ViewGroup) {
                ((ViewGroup) v.getParent()).removeView(v);
            }
            LayoutParams lp = v.getLayoutParams();
            addView(v, 0, lp != null ? generateLayoutParams(lp)
                    : new MarginLayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT));
        }
        return this;
    }

    @Override
    public SmartRefreshLayout setRefreshFooter(RefreshFooter footer) {
        if (mFooter != null) {
            removeView(mFooter.getView());
        }
        mFooter = footer;
        mInitializedFooterHeight = -1;
        if (footer != null) {
            View v = footer.getView();
            if (v.getParent() instanceof ViewGroup) {
                ((ViewGroup) v.getParent()).removeView(v);
            }
            LayoutParams lp = v.getLayoutParams();
            addView(v, lp != null ? generateLayoutParams(lp)
                    : new MarginLayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT));
            footer.setNoMoreData(mNoMoreData);
        }
        return this;
    }

    @Override
    public SmartRefreshLayout setEnableRefresh(boolean enabled) {
        mEnableRefresh = enabled;
        return this;
    }

    @Override
    public SmartRefreshLayout setEnableLoadMore(boolean enabled) {
        mManualLoadMore = true;
        mEnableLoadMore = enabled;
        return this;
    }

    @Override
    public SmartRefreshLayout setEnableAutoLoadMore(boolean enabled) {
        mEnableAutoLoadMore = enabled;
        return this;
    }

    @Override
    public SmartRefreshLayout setFooterMaxDragRate(float rate) {
        mFooterMaxDragRate = rate;
        return this;
    }

    @Override
    public SmartRefreshLayout setFooterTriggerRate(float rate) {
        mFooterTriggerRate = rate;
        return this;
    }

    @Override
    public SmartRefreshLayout setOnRefreshListener(OnRefreshListener listener) {
        mRefreshListener = listener;
        return this;
    }

    /** Setting a load-more listener turns load-more on unless setEnableLoadMore was called. */
    @Override
    public SmartRefreshLayout setOnLoadMoreListener(OnLoadMoreListener listener) {
        mLoadMoreListener = listener;
        mEnableLoadMore = mEnableLoadMore || (!mManualLoadMore && listener != null);
        return this;
    }

    @Override
    public SmartRefreshLayout setOnMultiPurposeListener(OnMultiPurposeListener listener) {
        mMultiPurposeListener = listener;
        mEnableLoadMore = mEnableLoadMore || (!mManualLoadMore && listener != null);
        return this;
    }

    @Override
    public SmartRefreshLayout setNoMoreData(boolean noMoreData) {
        mNoMoreData = noMoreData;
        if (mFooter != null) {
            mFooter.setNoMoreData(noMoreData);
        }
        return this;
    }

    @Override
    public SmartRefreshLayout finishRefresh() {
        return finishRefresh(0, true);
    }

    @Override
    public SmartRefreshLayout finishRefresh(int delayed) {
        return finishRefresh(delayed, true);
    }

    @Override
    public SmartRefreshLayout finishRefresh(boolean success) {
        return finishRefresh(0, success);
    }

    /** Ends a running refresh after delayed ms: the header shows the result, then closes. */
    @Override
    public SmartRefreshLayout finishRefresh(int delayed, final boolean success) {
        mHandler.postDelayed(new Runnable() {
            @Override
            public void run() {
                if (mState != RefreshState.Refreshing && mState != RefreshState.RefreshReleased) {
                    return;
                }
                int stay = 0;
                if (mHeader != null) {
                    stay = mHeader.onFinish(SmartRefreshLayout.this, success);
                    if (mMultiPurposeListener != null) {
                        mMultiPurposeListener.onHeaderFinish(mHeader, success);
                    }
                }
                setState(RefreshState.RefreshFinish);
                mHandler.postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        if (mState == RefreshState.RefreshFinish) {
                            animSpinner(0, mResetToNone);
                        }
                    }
                }, Math.max(0, stay));
            }
        }, Math.max(0, delayed));
        return this;
    }

    @Override
    public SmartRefreshLayout finishLoadMore() {
        return finishLoadMore(0, true, false);
    }

    @Override
    public SmartRefreshLayout finishLoadMore(int delayed) {
        return finishLoadMore(delayed, true, false);
    }

    @Override
    public SmartRefreshLayout finishLoadMore(boolean success) {
        return finishLoadMore(0, success, false);
    }

    /** Ends a running load after delayed ms; noMoreData then stops further loads until reset. */
    @Override
    public SmartRefreshLayout finishLoadMore(int delayed, final boolean success, final boolean noMoreData) {
        mHandler.postDelayed(new Runnable() {
            @Override
            public void run() {
                if (mState != RefreshState.Loading && mState != RefreshState.LoadReleased) {
                    return;
                }
                int stay = 0;
                if (mFooter != null) {
                    stay = mFooter.onFinish(SmartRefreshLayout.this, success);
                    if (mMultiPurposeListener != null) {
                        mMultiPurposeListener.onFooterFinish(mFooter, success);
                    }
                }
                setState(RefreshState.LoadFinish);
                if (noMoreData) {
                    setNoMoreData(true);
                }
                mHandler.postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        if (mState == RefreshState.LoadFinish) {
                            animSpinner(0, mResetToNone);
                        }
                    }
                }, Math.max(0, stay));
            }
        }, Math.max(0, delayed));
        return this;
    }

    @Override
    public boolean autoRefresh() {
        return autoRefresh(0);
    }

    /** Opens the header and runs the refresh listeners, as if pulled, after delayed ms. */
    @Override
    public boolean autoRefresh(int delayed) {
        if (mState != RefreshState.None || !mEnableRefresh) {
            return false;
        }
        mHandler.postDelayed(new Runnable() {
            @Override
            public void run() {
                if (mState == RefreshState.None && mEnableRefresh) {
                    startRefresh();
                }
            }
        }, Math.max(0, delayed));
        return true;
    }

    @Override
    public boolean autoLoadMore() {
        return autoLoadMore(0);
    }

    /** Opens the footer and runs the load-more listeners after delayed ms. */
    @Override
    public boolean autoLoadMore(int delayed) {
        if (mState != RefreshState.None || !canLoadMore()) {
            return false;
        }
        mHandler.postDelayed(new Runnable() {
            @Override
            public void run() {
                if (mState == RefreshState.None && canLoadMore()) {
                    startLoadMore();
                }
            }
        }, Math.max(0, delayed));
        return true;
    }

    private class Kernel implements RefreshKernel {

        @Override
        public RefreshKernel setState(RefreshState state) {
            SmartRefreshLayout.this.setState(state);
            return this;
        }

        @Override
        public RefreshKernel moveSpinner(int spinner, boolean isDragging) {
            SmartRefreshLayout.this.moveSpinner(spinner, isDragging);
            return this;
        }

        @Override
        public RefreshKernel animSpinner(int endSpinner) {
            SmartRefreshLayout.this.animSpinner(endSpinner, null);
            return this;
        }

        @Override
        public RefreshKernel startTwoLevel(boolean open) {
            if (open) {
                SmartRefreshLayout.this.setState(RefreshState.TwoLevelReleased);
                int end = getMeasuredHeight() > 0 ? getMeasuredHeight() : mHeaderHeight;
                SmartRefreshLayout.this.animSpinner(end, new Runnable() {
                    @Override
                    public void run() {
                        if (mState == RefreshState.TwoLevelReleased) {
                            SmartRefreshLayout.this.setState(RefreshState.TwoLevel);
                        }
                    }
                });
            } else {
                SmartRefreshLayout.this.setState(RefreshState.PullDownCanceled);
                SmartRefreshLayout.this.animSpinner(0, mResetToNone);
            }
            return this;
        }

        @Override
        public RefreshKernel finishTwoLevel() {
            if (mState == RefreshState.TwoLevel || mState == RefreshState.TwoLevelReleased) {
                SmartRefreshLayout.this.setState(RefreshState.TwoLevelFinish);
                SmartRefreshLayout.this.animSpinner(0, mResetToNone);
            }
            return this;
        }
    }
}
