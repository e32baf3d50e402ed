/*
 * Shows five rows, each inflated from art_with_and_jiyi_adapter and scaled by AutoUtils. Binding
 * sets nothing, so every row looks like the inflated layout.
 */
package com.weltedor.recordingart.adapter;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.weltedor.recordingart.R;
import com.weltedor.recordingart.util.AutoUtils;

public class WithAndJiYiAdapter extends RecyclerView.Adapter{

    private Context context;

    public WithAndJiYiAdapter(Context context) {
        this.context = context;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.art_with_and_jiyi_adapter, parent, false);
        AutoUtils.auto(view);
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {

    }

    /**
     * The count is fixed at five and does not depend on any data.
     */
    @Override
    public int getItemCount() {
        return 5;
    }

    private class ViewHolder extends RecyclerView.ViewHolder{

        ViewHolder(View view) {
            super(view);
        }

    }
}
