/*
 * Adds item-click detection to a RecyclerView by passing every touch event it sees to a
 * GestureDetector that reacts only to single taps. On a tap, the detector finds the child view
 * under the touch point and hands it, with its adapter position, to the caller's listener. Touch
 * events are never consumed, so scrolling and clicks inside child views keep working.
 */
package com.weltedor.imsdk.utils;

import android.support.v7.widget.RecyclerView;
import android.view.GestureDetector;
import android.view.MotionEvent;
import android.view.View;

/**
 * 点击监听
 */
public class RecyclerViewUtils {

    /**
     * 设置 item 点击监听
     *
     * @param recyclerView 布局
     * @param onItemClickListener 监听
     */
    public static void setOnItemClickListener(
            RecyclerView recyclerView, OnItemClickListener onItemClickListener) {
        if (recyclerView == null) {
            return;
        }
        // Each call adds one more touch listener. Calling this twice on the same RecyclerView
        // reports every tap twice.
        recyclerView.addOnItemTouchListener(
                new RecyclerView.OnItemTouchListener() {

                    // One detector is created per touch listener when the anonymous listener is
                    // built, and it keeps its gesture state across event sequences.
                    final GestureDetector gestureDetector =
                            initGestureDetector(recyclerView, onItemClickListener);

                    @Override
                    public boolean onInterceptTouchEvent(
                            RecyclerView rv, MotionEvent e) {
                        // Feeding the detector here lets it see each event. Returning false means
                        // the RecyclerView never intercepts, so the normal scrolling and child
                        // handling go on unchanged.
                        gestureDetector.onTouchEvent(e);
                        return false;
                    }

                    // This only runs after onInterceptTouchEvent returns true, which never happens
                    // here, so it is left empty.
                    @Override
                    public void onTouchEvent(RecyclerView rv, MotionEvent e) {}

                    @Override
                    public void onRequestDisallowInterceptTouchEvent(boolean disallowIntercept) {}
                });
    }

    /**
     * The detector is built on the RecyclerView's context and reads the same recyclerView and
     * listener on every tap.
     */
    private static GestureDetector initGestureDetector(
            RecyclerView recyclerView, OnItemClickListener onItemClickListener) {
        return new GestureDetector(
                recyclerView.getContext(),
                new GestureDetector.OnGestureListener() {
                    @Override
                    public boolean onDown(MotionEvent e) {
                        return false;
                    }

                    @Override
                    public void onShowPress(MotionEvent e) {}

                    @Override
                    public boolean onSingleTapUp(MotionEvent e) {
                        // The listener may be null because setOnItemClickListener does not check
                        // it, so it is tested here on each tap.
                        if (e != null && onItemClickListener != null) {
                            // The event coordinates are relative to the RecyclerView, which
                            // matches what findChildViewUnder expects. A tap between items finds
                            // no view and is ignored.
                            View view = recyclerView.findChildViewUnder(e.getX(), e.getY());
                            if (view != null) {
                                // The position can be RecyclerView.NO_POSITION (-1) when the
                                // view's adapter position is not known, for example during a
                                // layout change, so listeners should check it.
                                onItemClickListener.onItemClick(
                                        view, recyclerView.getChildAdapterPosition(view));
                            }
                        }
                        // The return value has no effect on the touch stream, because interception
                        // always returns false anyway.
                        return false;
                    }

                    @Override
                    public boolean onScroll(
                            MotionEvent e1, MotionEvent e2, float distanceX, float distanceY) {
                        return false;
                    }

                    @Override
                    public void onLongPress(MotionEvent e) {}

                    @Override
                    public boolean onFling(
                            MotionEvent e1, MotionEvent e2, float velocityX, float velocityY) {
                        return false;
                    }
                });
    }

    /**
     * 监听器
     */
    public interface OnItemClickListener {
        void onItemClick(View itemView, int position);
    }
}
