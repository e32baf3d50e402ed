/*
 * Supplies a vlayout section that always shows exactly one row, inflated from the project list
 * item layout and laid out by the LinearLayoutHelper the caller hands in. No data is bound, so the
 * row appears as inflated.
 */
package com.weltedor.recordingart.adapter;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.alibaba.android.vlayout.DelegateAdapter;
import com.alibaba.android.vlayout.LayoutHelper;
import com.alibaba.android.vlayout.layout.LinearLayoutHelper;
import com.weltedor.recordingart.R;
import com.weltedor.recordingart.util.AutoUtils;

public class ArtMineProjectListAdapter extends DelegateAdapter.Adapter<RecyclerView.ViewHolder> {
    private Context mContext;
    /**
     * Returned as-is from onCreateLayoutHelper, so the caller controls this section's spacing and
     * margins.
     */
    private LinearLayoutHelper mHelper;
    /**
     * Holds the most recently inflated row; each onCreateViewHolder call overwrites it.
     */
    private View view;

    public ArtMineProjectListAdapter(Context mContext, LinearLayoutHelper mHelper) {
        this.mContext = mContext;
        this.mHelper = mHelper;
    }

    @Override
    public LayoutHelper onCreateLayoutHelper() {
        return mHelper;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        view = LayoutInflater.from(parent.getContext()).inflate(R.layout.art_mine_fragment_project_list_item, parent, false);
        AutoUtils.auto(view);
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {

    }

    @Override
    public int getItemCount() {
        // Fixed at one, so the section renders a single row whatever the surrounding data.
        return 1;
    }

    private class ViewHolder extends RecyclerView.ViewHolder {
        public TextView textView;

        public ViewHolder(View itemView) {
            super(itemView);

        }
    }
}
