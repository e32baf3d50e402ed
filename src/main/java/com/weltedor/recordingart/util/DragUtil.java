package com.weltedor.recordingart.util;

import android.support.v7.widget.RecyclerView;

/**
 * Auto-scroll while an item is dragged in the week grid: the nearer the finger is to an edge of
 * the list, the further one step scrolls.
 */
public class DragUtil {

    /** The band along each edge, as a share of the list's size, in which dragging scrolls. */
    private static final float EDGE_RATIO = 0.15f;
    /** The largest step, in pixels, when the finger is right at the edge. */
    private static final int MAX_STEP = 40;

    /** The list is shown at its own size, so touch points need no zoom correction. */
    private final float scale = 1f;

    /**
     * Always 1.
     */
    public float getScale() {
        return scale;
    }

    /** Horizontal scroll step for a touch at raw screen coordinates; 0 away from the edges. */
    public int calcHorizontalScrollDistance(RecyclerView recyclerView, int rawX, int rawY) {
        int[] location = new int[2];
        recyclerView.getLocationOnScreen(location);
        // Raw screen x minus the list's left edge on screen gives the touch position inside the
        // list.
        return step(rawX - location[0], recyclerView.getWidth());
    }

    /** Vertical scroll step for a touch at raw screen coordinates; 0 away from the edges. */
    public int calcVerticalScrollDistance(RecyclerView recyclerView, int rawX, int rawY) {
        int[] location = new int[2];
        recyclerView.getLocationOnScreen(location);
        return step(rawY - location[1], recyclerView.getHeight());
    }

    /**
     * Negative near the start edge, positive near the end edge, growing to MAX_STEP at the edge
     * and beyond it.
     */
    private int step(int inside, int size) {
        // Example: a 1000 px list has a 150 px band; a touch at 75 px gives -20, at 0 or left of
        // the list -40.
        float edge = size * EDGE_RATIO;
        // A list that is not laid out yet (size 0) never scrolls.
        if (edge <= 0) {
            return 0;
        }
        if (inside < edge) {
            // min caps the step at MAX_STEP once the finger leaves the list.
            return -Math.round(MAX_STEP * Math.min(1f, (edge - inside) / edge));
        }
        if (inside > size - edge) {
            return Math.round(MAX_STEP * Math.min(1f, (inside - (size - edge)) / edge));
        }
        return 0;
    }
}
