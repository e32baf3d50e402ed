/*
 * Adapts a list of TagBean to a RecyclerView: onCreateViewHolder inflates item_tag_list and scales
 * it with AutoUtils, and onBindViewHolder fills in the name and count and routes taps to an
 * optional listener. The adapter keeps the list by reference, so changes to it appear only after
 * the owner notifies the adapter.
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
import com.weltedor.recordingart.bean.TagBean;
import com.weltedor.recordingart.util.AutoUtils;
import com.weltedor.recordingart.util.OnItemClickListener;

import java.util.List;

/**
 * One page of the tag grid: each cell shows a tag's name and count; a tap reports the cell's
 * view (id rl_item_tag) and its index in the page.
 */
public class TagListAdapter extends RecyclerView.Adapter<TagListAdapter.ViewHolder> {
    private Context context;
    private List<TagBean> mData;
    /**
     * Optional; while it is null, taps do nothing. It can be set after binding, because the click
     * handler reads this field at the moment of the tap.
     */
    private OnItemClickListener onItemClickListener;

    public TagListAdapter(Context context, List<TagBean> list) {
        this.context = context;
        this.mData = list;
    }

    public void setOnItemClickListener(OnItemClickListener onItemClickListener) {
        this.onItemClickListener = onItemClickListener;
    }

    @Override
    @NonNull
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View inflate = LayoutInflater.from(context).inflate(R.layout.item_tag_list, parent, false);
        AutoUtils.auto(inflate);
        return new ViewHolder(inflate);
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
        TagBean bean = mData.get(position);
        holder.tvName.setText(bean.getName());
        holder.tvNum.setText(bean.getNum());
        // Each bind sets a new click handler, which replaces the one left from the holder's
        // previous row.
        holder.itemView.setOnClickListener(v -> {
            if (onItemClickListener != null) {
                // getAdapterPosition gives the row's index at tap time rather than at bind time,
                // so the right cell is still reported after inserts or removals since binding. It
                // is -1 (NO_POSITION) while a layout change is pending.
                onItemClickListener.onItemClick(v, holder.getAdapterPosition());
            }
        });
    }

    @Override
    public int getItemCount() {
        // A null list counts as empty, so the adapter can be built before the data arrive.
        return mData == null ? 0 : mData.size();
    }

    static class ViewHolder extends RecyclerView.ViewHolder {
        private final TextView tvName;
        private final TextView tvNum;

        ViewHolder(View itemView) {
            super(itemView);
            tvName = itemView.findViewById(R.id.tv_item_tag_name);
            tvNum = itemView.findViewById(R.id.tv_item_tag_num);
        }
    }
}
