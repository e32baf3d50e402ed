/*
 * Supplies a single header row to a vlayout DelegateAdapter, placed by the StickyLayoutHelper
 * passed in, and shows the given title in it. The title is fixed when the adapter is constructed,
 * so every bind sets the same text. The row's layout is inflated and passed through AutoUtils.auto
 * when a holder is made.
 */
package com.weltedor.recordingart.adapter;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.alibaba.android.vlayout.DelegateAdapter;
import com.alibaba.android.vlayout.LayoutHelper;
import com.alibaba.android.vlayout.layout.StickyLayoutHelper;
import com.weltedor.recordingart.R;
import com.weltedor.recordingart.util.AutoUtils;

public class HomeHeaderGroupLabelAdapter extends DelegateAdapter.Adapter {

    private Context context;
    private StickyLayoutHelper helper;
    private String title;

    public HomeHeaderGroupLabelAdapter(Context context, String title, StickyLayoutHelper helper) {
        this.context = context;
        this.helper = helper;
        this.title = title;
    }


    @Override
    public LayoutHelper onCreateLayoutHelper() {
        // Returns the caller's sticky helper unchanged, so that helper decides how the row sticks
        // while the page scrolls.
        return helper;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View currentView = LayoutInflater.from(parent.getContext()).inflate(R.layout.art_home_header_group_label, parent, false);
        AutoUtils.auto(currentView);
        return new ViewHoder(currentView);
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        ViewHoder viewHoder = (ViewHoder) holder;
        viewHoder.mTvArtHomeHeaderLabel.setText(title);
    }

    @Override
    public int getItemCount() {
        // Always exactly one row, which holds the label.
        return 1;
    }

    public static class ViewHoder extends RecyclerView.ViewHolder {

        @BindView(R.id.tv_art_home_header_label)
        TextView mTvArtHomeHeaderLabel;

        /**
         * ButterKnife.bind fills mTvArtHomeHeaderLabel from the view through the matching binding
         * class.
         */
        ViewHoder(View view) {
            super(view);
            ButterKnife.bind(this, view);
        }
    }
}
