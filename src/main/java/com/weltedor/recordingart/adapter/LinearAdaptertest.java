/*
 * Supplies two items to a vlayout section using a LayoutHelper given by the caller. Type 1
 * inflates the fsdf layout and any other type inflates the bottom-bar layout, both wrapped in the
 * same holder. Binding only casts the holder and sets no data, so the rows show whatever their
 * layouts define.
 */
package com.weltedor.recordingart.adapter;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import com.alibaba.android.vlayout.DelegateAdapter;
import com.alibaba.android.vlayout.LayoutHelper;
import com.weltedor.recordingart.R;
import com.weltedor.recordingart.util.AutoUtils;

public class LinearAdaptertest extends DelegateAdapter.Adapter<RecyclerView.ViewHolder> {
    private Context mContext;
    private View view;
    /**
     * Returned unchanged from onCreateLayoutHelper; unlike LinearAdapter, this class adds no
     * margin.
     */
    private LayoutHelper mHelper;
    private int type;

    public LinearAdaptertest(Context context, LayoutHelper linearLayoutHelper, int type) {
        mContext = context;
        mHelper = linearLayoutHelper;
        this.type = type;
    }

    @Override
    public LayoutHelper onCreateLayoutHelper() {
        return mHelper;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup viewGroup, int i) {
        if (type == 1) {
            this.view = LayoutInflater.from(viewGroup.getContext()).inflate(R.layout.fsdf, viewGroup, false);
        } else {
            this.view = LayoutInflater.from(viewGroup.getContext()).inflate(R.layout.art_home_recycler_view_linear_item_bottom, viewGroup, false);
        }
        AutoUtils.auto(view);
        // Both layouts share one holder type that looks up the image id; findViewById returns null
        // for any layout that lacks that id.
        return new RecyclerViewItemHolder(view);
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        RecyclerViewItemHolder hol = (RecyclerViewItemHolder) holder;
    }

    @Override
    public int getItemCount() {
        // Two rows, both with the same view type and the same layout.
        return 2;
    }

    private class RecyclerViewItemHolder extends RecyclerView.ViewHolder {
        private final ImageView imageView;

        public RecyclerViewItemHolder(View view) {
            super(view);
            imageView = (ImageView) view.findViewById(R.id.art_home_recycler_view_linear_item_image);
        }
    }
}
