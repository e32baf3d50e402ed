package com.weltedor.recordingart.util;

import android.view.View;

/**
 * Click on an item of a list.
 */
public interface OnItemClickListener {
    /**
     * view is the clicked view, position the item's index in the list.
     */
    void onItemClick(View view, int position);
}
