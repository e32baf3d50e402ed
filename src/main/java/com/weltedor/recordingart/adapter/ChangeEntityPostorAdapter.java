/*
 * Shows a caller-owned poster list with two view types. Both use one layout and one ViewHolder and
 * differ only in how onBindViewHolder fills them. Calling getItemTouchHelper creates the drag
 * callback and switches the adapter into edit mode, where getItemCount adds a trailing add cell
 * and every poster shows its delete label. During a drag the callback reorders mData in place. The
 * helper only receives drags after the caller attaches it to the RecyclerView with
 * attachToRecyclerView.
 */
package com.weltedor.recordingart.adapter;

import android.content.Context;
import android.support.annotation.NonNull;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.helper.ItemTouchHelper;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.weltedor.recordingart.R;
import com.weltedor.recordingart.bean.EntityPostorBean;
import com.weltedor.recordingart.util.AutoUtils;
import com.weltedor.recordingart.util.CommonUtils;
import com.weltedor.recordingart.util.Glide.GlideUtil;
import com.weltedor.recordingart.util.OnItemClickListener;

import java.util.Collections;
import java.util.List;

/**
 * A strip of posters. A tap on a poster reports its position. Taking the ItemTouchHelper makes
 * the strip editable: posters can then be dragged into another order, each gets a delete label
 * (reported with its own view id) and an add cell follows the last one, reported as position -1.
 */
public class ChangeEntityPostorAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    /**
     * View type for a poster, used for positions inside mData.
     */
    private static final int TYPE_PIC = 0;
    /**
     * View type for the add cell, used for the single position just past mData in edit mode.
     */
    private static final int TYPE_ADD = 1;

    private OnItemClickListener mOnItemClickListener;

    public void setOnItemClickListener(OnItemClickListener onItemClickListener) {
        mOnItemClickListener = onItemClickListener;
    }

    private Context context;
    private List<EntityPostorBean.ResultBean> mData;
    /**
     * Stays null until getItemTouchHelper first runs. A non-null value means edit mode, and
     * nothing in this class resets it, so the strip stays editable once it has been switched.
     */
    private ItemTouchHelper mItemTouchHelper;

    public ChangeEntityPostorAdapter(Context context, List<EntityPostorBean.ResultBean> mData) {
        this.context = context;
        this.mData = mData;
    }

    /**
     * The drag helper for the strip; the first call makes the strip editable.
     */
    public ItemTouchHelper getItemTouchHelper() {
        if (mItemTouchHelper == null) {
            mItemTouchHelper = new ItemTouchHelper(new ItemTouchHelper.Callback() {
                @Override
                public int getMovementFlags(RecyclerView recyclerView, RecyclerView.ViewHolder viewHolder) {
                    // The add cell gets no drag and no swipe flags, so it cannot be picked up and
                    // stays last.
                    if (viewHolder.getItemViewType() == TYPE_ADD) {
                        return makeMovementFlags(0, 0);
                    }
                    // Posters can be dragged sideways only. Swipe flags are 0, so swiping never
                    // removes an item and onSwiped stays empty.
                    return makeMovementFlags(ItemTouchHelper.LEFT | ItemTouchHelper.RIGHT, 0);
                }

                @Override
                public boolean onMove(RecyclerView recyclerView, RecyclerView.ViewHolder viewHolder, RecyclerView.ViewHolder target) {
                    // The add cell's position equals mData.size(), so moving onto it is refused
                    // before it could be passed to Collections.swap as an out-of-range index.
                    if (target.getItemViewType() == TYPE_ADD) {
                        return false;
                    }
                    int from = viewHolder.getAdapterPosition();
                    int to = target.getAdapterPosition();
                    // Dragging the poster at 0 over the one at 1 swaps mData entries 0 and 1, and
                    // notifyItemMoved animates the swap without a full rebind.
                    Collections.swap(mData, from, to);
                    notifyItemMoved(from, to);
                    return true;
                }

                @Override
                public void clearView(RecyclerView recyclerView, RecyclerView.ViewHolder viewHolder) {
                    super.clearView(recyclerView, viewHolder);
                    // Positions baked into the click listeners are renewed after a move.
                    notifyDataSetChanged();
                }

                @Override
                public void onSwiped(RecyclerView.ViewHolder viewHolder, int direction) {
                }
            });
            // Switching on edit mode changes the count, for example from 3 to 4, and every poster
            // must rebind to show its delete label, so the whole list is refreshed.
            notifyDataSetChanged();
        }
        return mItemTouchHelper;
    }

    private boolean isEditable() {
        return mItemTouchHelper != null;
    }

    @Override
    public int getItemViewType(int position) {
        // With 3 posters in edit mode, positions 0–2 are TYPE_PIC and position 3 is TYPE_ADD.
        // Without edit mode, positions never reach mData.size(), so only TYPE_PIC occurs.
        return position < mData.size() ? TYPE_PIC : TYPE_ADD;
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_change_entity_postor, parent, false);
        AutoUtils.auto(view);
        // viewType is not used here because both types share this layout. onBindViewHolder decides
        // what the holder shows.
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder viewHolder, final int position) {
        ViewHolder holder = (ViewHolder) viewHolder;
        // A recycled holder may have shown a poster before, so the add branch resets the image,
        // hides the delete label and replaces the click handler.
        if (getItemViewType(position) == TYPE_ADD) {
            holder.ivPic.setImageResource(R.drawable.view_add_picture);
            holder.tvDelete.setVisibility(View.GONE);
            // Reports -1 instead of a data index, so the listener can tell the add cell from any
            // poster.
            holder.ivPic.setOnClickListener(v -> click(v, -1));
            return;
        }
        GlideUtil.ShowImage(CommonUtils.getImage(mData.get(position).getPicture()), holder.ivPic);
        // The delete label shows only in edit mode.
        holder.tvDelete.setVisibility(isEditable() ? View.VISIBLE : View.GONE);
        holder.ivPic.setOnClickListener(v -> click(v, position));
        // The picture and the delete label report the same position, so the listener tells an open
        // from a delete by the view's id.
        holder.tvDelete.setOnClickListener(v -> click(v, position));
    }

    private void click(View v, int position) {
        if (mOnItemClickListener != null) {
            mOnItemClickListener.onItemClick(v, position);
        }
    }

    @Override
    public int getItemCount() {
        // The add cell is counted only in edit mode, which gives mData.size() + 1 rows.
        return mData.size() + (isEditable() ? 1 : 0);
    }

    public class ViewHolder extends RecyclerView.ViewHolder {
        ImageView ivPic;
        TextView tvDelete;

        public ViewHolder(View view) {
            super(view);
            ivPic = view.findViewById(R.id.iv_item_entity_postor_pic);
            tvDelete = view.findViewById(R.id.tv_delete);
        }
    }
}
