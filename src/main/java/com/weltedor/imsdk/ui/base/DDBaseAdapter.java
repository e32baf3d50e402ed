/*
 * Base adapter that stores a LayoutInflater for the parent's context on each onCreateViewHolder
 * call, then hands holder creation to getViewHolder.
 */
package com.weltedor.imsdk.ui.base;

import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.ViewGroup;

public abstract class DDBaseAdapter<VH extends DefaultHolder> extends RecyclerView.Adapter<VH> {
    protected LayoutInflater mLayoutInflater;

    @Override
    public VH onCreateViewHolder(ViewGroup parent, int viewType) {
        mLayoutInflater = LayoutInflater.from(parent.getContext());
        return getViewHolder(parent, viewType);
    }

    public abstract VH getViewHolder(ViewGroup parent, int viewType);
}
