/*
 * Shows one row per entry of a caller-owned schedule list. onCreateViewHolder inflates a row,
 * ViewHolder finds its title view once, and onBindViewHolder numbers the row and forwards its taps
 * to the optional listener. No field of a bean is read, so the list affects only how many rows
 * appear, through getItemCount.
 */
package com.weltedor.recordingart.adapter;

import android.content.Context;
import android.support.annotation.NonNull;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.weltedor.recordingart.R;
import com.weltedor.recordingart.bean.tjDetail.TJScheduleBean;
import com.weltedor.recordingart.util.AutoUtils;
import com.weltedor.recordingart.util.OnItemClickListener;

import java.util.List;

/**
 * The schedules (plans) an entry belongs to on its detail page, one row each; the bean carries no fields yet, so a row shows only its place in the list.
 * A tap on a row goes to the listener.
 */
public class TJSchedulesAdapter extends RecyclerView.Adapter<TJSchedulesAdapter.ViewHolder> {

    /**
     * Optional listener. While it is null, taps on rows do nothing.
     */
    private OnItemClickListener mOnItemClickListener;

    public void setOnItemClickListener(OnItemClickListener onItemClickListener) {
        mOnItemClickListener = onItemClickListener;
    }

    private Context context;
    private List<TJScheduleBean> mData;

    public TJSchedulesAdapter(Context context, List<TJScheduleBean> mData) {
        this.context = context;
        this.mData = mData;
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_tj_schedule, parent, false);
        AutoUtils.auto(view);
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, final int position) {
        // Rows are numbered from 1 in list order. For example, position 2 shows "3".
        holder.tvTitle.setText(String.valueOf(position + 1));
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (mOnItemClickListener != null) {
                    // Reports the bind-time position, so the listener can read mData at the same
                    // index, for example 2 for the row labelled "3".
                    mOnItemClickListener.onItemClick(view, position);
                }
            }
        });
    }

    @Override
    public int getItemCount() {
        // The count follows the caller's list. After that list changes, the caller must notify the
        // adapter.
        return mData.size();
    }

    public class ViewHolder extends RecyclerView.ViewHolder {
        TextView tvTitle;

        public ViewHolder(View view) {
            super(view);
            tvTitle = view.findViewById(R.id.tv_item_tj_schedule_title);
        }
    }
}
