package com.weltedor.recordingart.view;

import android.graphics.Canvas;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.helper.ItemTouchHelper;
import android.view.View;

import com.weltedor.recordingart.util.ArtWeekbean;

import java.util.Collections;
import java.util.List;

/**
 * 周历格子的拖拽
 * Lets the week grid's cells be dragged in every direction (no swipes). A move first tells the
 * listener the two positions, while the list still holds the target at its place, then swaps
 * the cells. A cell dropped below the bottom of the list (over the delete bar there) is handed
 * to the listener's delete.
 */
public class MyCallBack extends ItemTouchHelper.Callback {

    private final RecyclerView.Adapter adapter;
    private final List<ArtWeekbean> mData;
    private final List<ArtWeekbean> mShowData;
    private DragListener dragListener;
    private boolean isInDelete = false;

    /**
     * @param data     the list the positions refer to
     * @param showData the list the adapter shows, swapped as well when it is another list
     */
    public MyCallBack(RecyclerView.Adapter adapter, List<ArtWeekbean> data, List<ArtWeekbean> showData) {
        this.adapter = adapter;
        this.mData = data;
        this.mShowData = showData;
    }

    public void setDragListener(DragListener dragListener) {
        this.dragListener = dragListener;
    }

    @Override
    public int getMovementFlags(RecyclerView recyclerView, RecyclerView.ViewHolder viewHolder) {
        // Drags are allowed in all four directions, and the 0 swipe flags turn swiping off.
        int dragFlags = ItemTouchHelper.UP | ItemTouchHelper.DOWN | ItemTouchHelper.LEFT | ItemTouchHelper.RIGHT;
        return makeMovementFlags(dragFlags, 0);
    }

    @Override
    public boolean onMove(RecyclerView recyclerView, RecyclerView.ViewHolder viewHolder, RecyclerView.ViewHolder target) {
        int from = viewHolder.getAdapterPosition();
        int to = target.getAdapterPosition();
        // A holder can have no adapter position while a data change awaits layout. Such a move is
        // refused.
        if (from == RecyclerView.NO_POSITION || to == RecyclerView.NO_POSITION) {
            return false;
        }
        if (dragListener != null) {
            dragListener.changePosition(from, to);
        }
        Collections.swap(mData, from, to);
        // The lists are compared by reference. When both are the same list, a second swap would
        // undo the first.
        if (mShowData != mData) {
            Collections.swap(mShowData, from, to);
        }
        // A swap is not a single move. For from 1 and to 4, the first move gives 0,2,3,4,1. The
        // second moves 3 to 1 and gives 0,4,2,3,1, which matches the swapped list.
        adapter.notifyItemMoved(from, to);
        if (Math.abs(from - to) > 1) {
            // For from 4 and to 1, the first move gives 0,4,1,2,3, and moving 2 to 4 gives
            // 0,4,2,3,1. Adjacent cells need only the first move.
            adapter.notifyItemMoved(from < to ? to - 1 : to + 1, from);
        }
        return true;
    }

    @Override
    public void onSwiped(RecyclerView.ViewHolder viewHolder, int direction) {
    }

    @Override
    public boolean isLongPressDragEnabled() {
        return true;
    }

    @Override
    public void onSelectedChanged(RecyclerView.ViewHolder viewHolder, int actionState) {
        if (actionState == ItemTouchHelper.ACTION_STATE_DRAG && dragListener != null) {
            // The delete state is reset at the start of every drag, so a new drag never begins as
            // "over delete".
            isInDelete = false;
            dragListener.dragState(true);
        }
        super.onSelectedChanged(viewHolder, actionState);
    }

    @Override
    public void onChildDraw(Canvas c, RecyclerView recyclerView, RecyclerView.ViewHolder viewHolder, float dX, float dY,
                            int actionState, boolean isCurrentlyActive) {
        if (dragListener != null && actionState == ItemTouchHelper.ACTION_STATE_DRAG && isCurrentlyActive) {
            View itemView = viewHolder.itemView;
            dragListener.move(itemView, dX, dY);
            // The cell counts as over the delete bar once its dragged bottom edge passes the
            // bottom of the RecyclerView.
            boolean inDelete = itemView.getBottom() + dY > recyclerView.getHeight();
            // deleteState fires only when the state flips, not on every frame.
            if (inDelete != isInDelete) {
                isInDelete = inDelete;
                dragListener.deleteState(inDelete);
            }
        }
        super.onChildDraw(c, recyclerView, viewHolder, dX, dY, actionState, isCurrentlyActive);
    }

    @Override
    public void clearView(RecyclerView recyclerView, RecyclerView.ViewHolder viewHolder) {
        super.clearView(recyclerView, viewHolder);
        if (dragListener != null) {
            // delete runs before dragState(false) and clearView, while the holder is still the
            // dropped cell.
            if (isInDelete) {
                dragListener.delete(viewHolder);
            }
            dragListener.dragState(false);
            dragListener.clearView();
        }
        // Reset even without a listener, so the next drag starts clean.
        isInDelete = false;
    }

    public interface DragListener {
        /** true when a drag starts, false when it ends */
        void dragState(boolean isStart);

        /** whether the dragged cell is now over the delete bar */
        void deleteState(boolean isInView);

        void clearView();

        void delete(RecyclerView.ViewHolder holder);

        void changePosition(int oldPosition, int newPosition);

        void move(View pos, float moveX, float moveY);
    }
}
