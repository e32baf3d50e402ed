/*
 * Shows three collapsible group rows, each holding a nested four-column grid backed by a fresh
 * ArtAddressChildAdapter. Tapping a row toggles the grid between shown and hidden and swaps the
 * arrow icon to match. The arrow drawable itself holds the expanded or collapsed state; the
 * adapter keeps no flag of its own.
 */
package com.weltedor.recordingart.adapter;

import android.content.Context;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import com.weltedor.recordingart.R;
import com.weltedor.recordingart.pro.fragment.artdayfragment.SampleGroupBean;
import com.weltedor.recordingart.util.AutoUtils;

import java.util.List;

public class ArtAddressAdapter extends RecyclerView.Adapter{
    private Context context;
    private List<SampleGroupBean> mList;

    public ArtAddressAdapter(Context context) {
        this.context = context;
    }
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int type) {
        View itemView = LayoutInflater.from(parent.getContext()).inflate(R.layout.art_address_item_group, parent, false);
        AutoUtils.auto(itemView);
        return new ViewHolder(itemView);
    }
    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, final int position) {
        final ViewHolder holder1 = (ViewHolder) holder;
        // Every bind creates a new layout manager and a new child adapter, so a row's grid starts
        // fresh each time it is rebound.
        holder1.recyclerView.setLayoutManager(new GridLayoutManager(context, 4));
        ArtAddressChildAdapter adapter = new ArtAddressChildAdapter(this.context);
        holder1.recyclerView.setAdapter(adapter);
        holder1.itemView.setOnClickListener(new View.OnClickListener(){
            @Override
            public void onClick(View v) {
                // Reads the state from the arrow by comparing drawable constant states. If the
                // arrow is not ic_arrow_expanding, the grid is hidden and the arrow becomes
                // expanding; otherwise the grid is shown and the arrow becomes folding.
                if (holder1.showImageBtn.getDrawable().getConstantState()!=context.getResources().getDrawable(R.drawable.ic_arrow_expanding).getConstantState()){
                    holder1.showImageBtn.setImageResource(R.drawable.ic_arrow_expanding);
                    holder1.recyclerView.setVisibility(View.GONE);
                }else {
                    holder1.showImageBtn.setImageResource(R.drawable.ic_arrow_folding);
                    holder1.recyclerView.setVisibility(View.VISIBLE);
                }
            }
        });

    }
    @Override
    public int getItemCount() {
        // The row count is fixed at three and does not come from any data.
        return 3;
    }

    class ViewHolder extends RecyclerView.ViewHolder {

        private final RecyclerView recyclerView;
        private final ImageView showImageBtn;

        public ViewHolder(View view) {
            super(view);
            recyclerView = itemView.findViewById(R.id.recycler_child);
            showImageBtn = itemView.findViewById(R.id.show_image_btn);
        }

    }
}
