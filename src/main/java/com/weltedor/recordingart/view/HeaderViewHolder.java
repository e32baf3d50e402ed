/*
 * Holds a header item view for a RecyclerView, adding no behavior of its own.
 */
package com.weltedor.recordingart.view;

import android.support.v7.widget.RecyclerView;
import android.view.View;

public class HeaderViewHolder extends RecyclerView.ViewHolder {

    public HeaderViewHolder(View itemView) {
        super(itemView);
    }
}
