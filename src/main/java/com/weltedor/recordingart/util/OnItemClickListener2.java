package com.weltedor.recordingart.util;

import android.view.View;

/**
 * Click on an item inside a nested list: the outer item's position and the inner item's.
 */
public interface OnItemClickListener2 {
    /**
     * position indexes the outer list, childPosition the inner list of that outer item.
     */
    void onItemClick(View view, int position, int childPosition);
}
