/*
 * A FrameLayout that stacks a refresh header under a RecyclerView and lets the user drag the list
 * down at its top to start loading. Drags on the list translate it down by an eased fraction of
 * the finger distance and grow the header to match. Releasing, or a scroll that settles at the
 * top, calls actionPullRefresh, which animates to full header height and then notifies
 * IListStateListener. While mIsRefreshing is set all touches are swallowed, until the owner calls
 * onRefreshComplete, which resets the offset and scrolls past the items added since the pull.
 */
package com.weltedor.imsdk.widgets.pullandloadmore;

import android.animation.Animator;
import android.animation.ValueAnimator;
import android.content.Context;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;
import android.view.animation.DecelerateInterpolator;
import android.widget.FrameLayout;

import io.rong.imkit.R;

public class PullAndLoadMoreRecyclerView extends FrameLayout {

    /**
     * Time in ms for an animation from zero offset to full header height; a shorter remaining
     * distance gets a proportional share.
     */
    private static final long DURATION = 500;

    private PullRefreshViewHeader mPullRefreshViewHeader;
    /**
     * Must be set before a refresh reaches full height while pull refresh is enabled, because
     * finishedPullRefreshDo calls it directly.
     */
    private IListStateListener mListStateListener;
    /** view height */
    private int mHeight;
    /** RecyclerView */
    private CustomRecyclerView mRecyclerView;
    /** pull animation */
    private ValueAnimator mPullAnimation;
    /** pull refresh switch */
    public boolean mEnablePullRefresh = true;
    /** is refreshing */
    private boolean mIsRefreshing = false;
    /** pull finished */
    private boolean mIsPulling = false;

    /**
     * With factor 5 this computes 1-(1-x)^10, which is close to 1 except for very short drags.
     */
    private final DecelerateInterpolator mInterpolator = new DecelerateInterpolator(5);
    /** header height */
    private int mHeaderHeight;
    /** item count when the pull finished */
    private int mLastCount = 0;
    /**
     * Whether the current touch may trigger a pull refresh.
     * Set to true when a touch is intercepted, reset once a pull refresh starts.
     */
    private boolean mTouchToDo = false;

    public void setListStateListener(IListStateListener listener) {
        mListStateListener = listener;
    }

    public void setEnableRefresh(boolean enable) {
        mEnablePullRefresh = enable;
    }

    public boolean isRefreshEnabled() {
        return mEnablePullRefresh;
    }

    public PullAndLoadMoreRecyclerView(Context context) {
        this(context, null);
    }

    public PullAndLoadMoreRecyclerView(Context context, AttributeSet attributeSet) {
        super(context, attributeSet);
        addHeaderView(context);
        addRecyclerView(context);
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
        // Only the first positive measured height is kept; it scales the pull distance and is not
        // updated if the view is resized later.
        if (mHeight <= 0) {
            mHeight = getMeasuredHeight();
        }
    }

    /**
     * The header is added first, so in FrameLayout draw order the list covers it; pulling moves
     * the list down and sets the header height to the same offset.
     */
    private void addHeaderView(Context context) {
        mPullRefreshViewHeader = new PullRefreshViewHeader(context);
        mHeaderHeight = (int) mPullRefreshViewHeader.getHeaderHeight();
        LayoutParams layoutParams = new LayoutParams(LayoutParams.MATCH_PARENT, mHeaderHeight);
        addView(mPullRefreshViewHeader, layoutParams);
        mPullRefreshViewHeader.setVisibility(View.GONE);
    }

    public RecyclerView getRecyclerView() {
        return mRecyclerView;
    }

    /**
     * The touch listener below does the drag, and the scroll listener starts a refresh when a
     * scroll or fling comes to rest at the top.
     */
    private void addRecyclerView(Context context) {
        mRecyclerView = new CustomRecyclerView(context);
        mRecyclerView.setBackgroundResource(R.color.dd_chatting_rv_bg);
        mRecyclerView.setId(R.id.real_rv);
        mRecyclerView.setOverScrollMode(OVER_SCROLL_NEVER);
        LayoutParams layoutParams = new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams
                .MATCH_PARENT);
        addView(mRecyclerView ,layoutParams);
        mRecyclerView.setOnTouchListener(new OnTouchListener() {
            /** Whether a pull gesture has started while the list is at the top */
            boolean into = false;
            /** Whether the pressed point is at the top or not */
            boolean onDownCheckIsTop = false;
            /** The first sliding point */
            float startY = -1;
            /** The last point of the slide */
            float curY = -1;

            @Override
            public boolean onTouch(View view, MotionEvent event) {
                // During a refresh every touch on the list is consumed, so the list can neither
                // scroll nor be pulled again.
                if (mIsRefreshing) {
                    return true;
                }
                if (!mEnablePullRefresh) {
                    return false;
                }
                if (event.getAction() == MotionEvent.ACTION_MOVE) {
                    if (isOnTop()) {
                        // The first move seen at the top fixes startY, so distance is measured
                        // from where the list reached its top, not from ACTION_DOWN.
                        if (!into) {
                            into = true;
                            startY = event.getY();
                        }
                        curY = event.getY();
                        float dis = curY - startY;
                        // A zero or upward drag returns false only while the gesture began at the
                        // top and no offset has been applied yet, so the list scrolls normally;
                        // otherwise the move is consumed, for example when pushing back up after
                        // pulling down.
                        if (dis <= 0) {
                            return onDownCheckIsTop ? false : into;
                        }
                        // Example: a 300 px drag in a 1000 px view gives x = 0.3 and 1-0.7^10 ≈
                        // 0.972, so the offset is 0.972*300/3 ≈ 97 px.
                        int offset = (int) (mInterpolator.getInterpolation(dis / mHeight) * dis / 3);
                        // Offsets beyond the header height leave the list and header where they
                        // were, so the translation never exceeds mHeaderHeight.
                        if (offset <= mHeaderHeight) {
                            onDownCheckIsTop = false;
                            mPullRefreshViewHeader.updateRefreshStatus(2);
                            mRecyclerView.setTranslationY(offset);
                            mPullRefreshViewHeader.getLayoutParams().height = (int) (offset + 0.5f);
                            mPullRefreshViewHeader.requestLayout();
                        }
                        return true;
                    }
                } else if (event.getAction() == MotionEvent.ACTION_DOWN) {
                    into = false;
                    startY = -1;
                    // Records whether the gesture starts with the list already at its top; the
                    // upward-drag case above depends on it.
                    onDownCheckIsTop = isOnTop();
                } else if (event.getAction() == MotionEvent.ACTION_UP) {
                    if (into) {
                        // mTouchToDo is set in onInterceptTouchEvent and cleared when a refresh
                        // starts; a release with no translation starts nothing.
                        if (mTouchToDo) {
                            int moveY = (int) mRecyclerView.getTranslationY();
                            if (moveY > 0) {
                                actionPullRefresh(moveY);
                            }
                        }
                    }
                    startY = -1;
                    into = false;
                }
                return false;
            }
        });

        mRecyclerView.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrollStateChanged(RecyclerView recyclerView, int newState) {
                super.onScrollStateChanged(recyclerView, newState);
                if (mIsRefreshing) {
                    return;
                }
                // A scroll or fling that settles at the top starts a refresh from zero offset, but
                // only if a touch has been seen since the last refresh started.
                if (newState == RecyclerView.SCROLL_STATE_IDLE && mTouchToDo && mEnablePullRefresh) {
                    if (isOnTop()) {
                        actionPullRefresh(0);
                    }
                }
            }
        });
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent ev) {
        // While refreshing, every event is intercepted here, so no child receives it.
        if (mIsRefreshing) {
            return true;
        }
        // Each event passing through marks that a user touch happened, which allows the next
        // refresh to start.
        mTouchToDo = true;
        return super.onInterceptTouchEvent(ev);
    }

    /**
     * Runs when the header reaches full height. The item count saved here is compared in
     * onRefreshComplete to find how many items arrived; a missing adapter counts as zero, which
     * skips that scroll.
     */
    private void finishedPullRefreshDo() {
        this.mIsPulling = true;
        RecyclerView.Adapter adapter = mRecyclerView.getAdapter();
        if (adapter != null) {
            mLastCount = adapter.getItemCount();
        } else {
            mLastCount = 0;
        }

        if (mEnablePullRefresh) {
            mListStateListener.onPullDownFinished();
        }
    }

    /**
     * Starts a refresh from the given list offset in px. Clearing mTouchToDo first means one touch
     * starts at most one refresh, whether the call comes from the release or from the scroll
     * listener.
     */
    private void actionPullRefresh(int from) {

        if (!mTouchToDo) {
            return;
        }

        mTouchToDo = false;

        mIsRefreshing = true;

        int to = mHeaderHeight;

        // An offset already at full header height finishes at once with no animation; since from
        // is never negative, a zero header height always lands here and the duration division
        // below never runs.
        if (from >= to) {
            finishedPullRefreshDo();
        } else {

            mPullAnimation = ValueAnimator.ofInt(from, to);
            // Duration scales with the distance left: with a 150 px header, from 50 gives
            // (150-50)*500/150 = 333 ms, and from 0 gives the full 500 ms.
            mPullAnimation.setDuration((to - from) * DURATION / mHeaderHeight);
            mPullAnimation.addUpdateListener(animation -> {
                int value = (Integer) animation.getAnimatedValue();
                mRecyclerView.setTranslationY(value);
                mPullRefreshViewHeader.getLayoutParams().height = value;
                mPullRefreshViewHeader.requestLayout();
            });

            mPullAnimation.addListener(new Animator.AnimatorListener() {
                // Animator calls onAnimationEnd after onAnimationCancel, so this flag stops a
                // cancel from onRefreshComplete from being treated as reaching full height.
                private boolean isCanceled = false;

                @Override
                public void onAnimationStart(Animator animation) {

                }

                @Override
                public void onAnimationEnd(Animator animation) {
                    if (!isCanceled) {
                        finishedPullRefreshDo();
                    }
                }

                @Override
                public void onAnimationCancel(Animator animation) {
                    isCanceled = true;
                }

                @Override
                public void onAnimationRepeat(Animator animation) {

                }
            });
            mPullRefreshViewHeader.updateRefreshStatus(2);
            mPullAnimation.start();
        }
    }

    /**
     * True when the list cannot scroll further up, which includes an empty list.
     */
    public boolean isOnTop() {
        return !mRecyclerView.canScrollVertically(-1);
    }

    public boolean isPulling() {
        return mIsPulling;
    }

    /**
     * The argument goes to setBackgroundResource, so it is a resource id, like the default set in
     * addRecyclerView.
     */
    public void setRecyclerViewBgColor(int color) {
        mRecyclerView.setBackgroundResource(color);
    }

    /**
     * Ends a refresh: unlocks touches, stops any running pull animation without triggering its
     * finish step, sets header status 3 and moves the list back to zero offset.
     */
    public void onRefreshComplete() {
        mIsRefreshing = false;
        mIsPulling = false;

        if (mPullAnimation != null) {
            mPullAnimation.cancel();
            mPullAnimation = null;
        }

        // refresh complete
        mPullRefreshViewHeader.updateRefreshStatus(3);

        // reset the pull offset and keep the previously visible items in place
        float lastPosition = mRecyclerView.getTranslationY();
        mRecyclerView.setTranslationY(0);
        if (mRecyclerView.getAdapter() != null && mLastCount > 0) {
            // Items added since the pull: with 20 saved and 35 now, position 15 is scrolled to
            // with the old translation, for example 150 px, as its top offset. The layout manager
            // must be a LinearLayoutManager.
            int position = mRecyclerView.getAdapter().getItemCount() - mLastCount;
            if (position > 0 && mRecyclerView.getLayoutManager() != null) {
                ((LinearLayoutManager) mRecyclerView.getLayoutManager()).scrollToPositionWithOffset(position, (int) lastPosition);
            }
        }
        // Cleared so that a repeated call does not scroll again.
        mLastCount = 0;
    }

    @Override
    protected void onDetachedFromWindow() {
        // Cancels any running animation and clears the refresh state before the view leaves the
        // window.
        onRefreshComplete();
        super.onDetachedFromWindow();
    }

    /**
     * onPullDownFinished is called once per refresh, after the header reaches full height and only
     * while pull refresh is enabled; touches stay blocked until onRefreshComplete is called.
     */
    public interface IListStateListener {
        /**
         * pull down done
         */
        void onPullDownFinished();
    }
}
