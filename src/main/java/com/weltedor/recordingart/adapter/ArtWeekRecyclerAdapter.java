/*
 * Provides a vlayout section laid out by the LinearLayoutHelper passed in. Its item count is zero,
 * so the section contributes no rows and RecyclerView requests no view holders from it.
 */
package com.weltedor.recordingart.adapter;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.ViewGroup;

import com.alibaba.android.vlayout.DelegateAdapter;
import com.alibaba.android.vlayout.LayoutHelper;
import com.alibaba.android.vlayout.layout.LinearLayoutHelper;

public class ArtWeekRecyclerAdapter extends DelegateAdapter.Adapter {

    private LinearLayoutHelper linearHelper;
    private Context context;
    public ArtWeekRecyclerAdapter(Context context, LinearLayoutHelper linearHelper) {
        this.context =context;
        this.linearHelper = linearHelper;
    }

    @Override
    public LayoutHelper onCreateLayoutHelper() {
        // The caller's helper is returned unchanged, leaving its configuration under the caller's
        // control.
        return linearHelper;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return null;
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {

    }

    @Override
    public int getItemCount() {
        return 0;
    }
}
