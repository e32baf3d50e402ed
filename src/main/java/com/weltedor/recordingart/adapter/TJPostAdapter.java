/*
 * Shows one row per entry of a caller-owned list. onCreateViewHolder inflates a row, ViewHolder
 * finds its title view once, and onBindViewHolder sets the title and forwards row taps to the
 * optional listener. No field of a bean is read, so the list's contents matter only through its
 * size, which getItemCount returns.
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
import com.weltedor.recordingart.bean.tjDetail.TJPostBean;
import com.weltedor.recordingart.util.AutoUtils;
import com.weltedor.recordingart.util.OnItemClickListener;

import java.util.List;

/**
 * An article (post) about an entry on its detail page, one row each; the bean carries no fields yet, so a row shows only its place in the list.
 * A tap on a row goes to the listener.
 */
public class TJPostAdapter extends RecyclerView.Adapter<TJPostAdapter.ViewHolder> {

    /**
     * Optional listener. While it is null, taps on rows do nothing.
     */
    private OnItemClickListener mOnItemClickListener;

    public void setOnItemClickListener(OnItemClickListener onItemClickListener) {
        mOnItemClickListener = onItemClickListener;
    }

    private Context context;
    private List<TJPostBean> mData;

    public TJPostAdapter(Context context, List<TJPostBean> mData) {
        this.context = context;
        this.mData = mData;
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_tj_post, parent, false);
        AutoUtils.auto(view);
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, final int position) {
        // The title is the position plus one, so the first row reads "1" and the fourth reads "4".
        holder.tvTitle.setText(String.valueOf(position + 1));
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (mOnItemClickListener != null) {
                    // Reports the bind-time position, which indexes mData directly because there
                    // are no extra rows.
                    mOnItemClickListener.onItemClick(view, position);
                }
            }
        });
    }

    @Override
    public int getItemCount() {
        // The row count follows the caller's list. After that list changes, the caller must notify
        // the adapter.
        return mData.size();
    }

    public class ViewHolder extends RecyclerView.ViewHolder {
        TextView tvTitle;

        public ViewHolder(View view) {
            super(view);
            tvTitle = view.findViewById(R.id.tv_item_tj_post_title);
        }
    }
}
