package com.weltedor.recordingart.util;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;

public interface ViewProducer {

    /**
     * Single high bits, so these view types stay clear of small item view type values.
     */
    public static final int VIEW_TYPE_EMPTY = 0x40000000;
    public static final int VIEW_TYPE_HEADER = 0x20000000;

    /**
     * Creates a new ViewHolder.
     *
     * @param parent The parent ViewGroup of the new View.
     * @return A new ViewHolder.
     */
    RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent);

    /**
     * Updates the contents of the {@link RecyclerView.ViewHolder#itemView} of the given holder.
     *
     * @param holder The ViewHolder which should be updated.
     */
    void onBindViewHolder(RecyclerView.ViewHolder holder);

    /**
     * This is a ViewHolder for display empty view.
     */
    class DefaultEmptyViewHolder extends RecyclerView.ViewHolder {

        public DefaultEmptyViewHolder(View itemView) {
            super(itemView);
            // Applies AutoUtils scaling to the empty view before it is shown.
            AutoUtils.auto(itemView);
        }
    }
}
