package com.weltedor.recordingart.view;

import android.support.design.widget.TabLayout;
import android.support.v4.view.ViewPager;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import com.weltedor.recordingart.R;

/**
 * 标签页条目的ViewHolder
 * Holds the tab strip and the pager of a list row that shows tabbed pages (rv_item_pager).
 */
public class PageViewHolder extends RecyclerView.ViewHolder {

    public TabLayout tabLayout;
    public ViewPager mViewPager;

    public PageViewHolder(View itemView) {
        super(itemView);
        // Both ids must be in the row's layout; otherwise findViewById returns null and the field
        // stays null.
        tabLayout = itemView.findViewById(R.id.tab_layout);
        mViewPager = itemView.findViewById(R.id.view_pager);
    }
}
