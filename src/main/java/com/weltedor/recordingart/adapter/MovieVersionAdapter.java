/*
 * Shows five fixed group rows, each with an arrow image and a nested four-column grid fed by
 * ArtAddressChildAdapter. Tapping a row toggles it: the arrow's current drawable decides whether
 * the grid is hidden or shown, and the other arrow is swapped in. No data list is held, so row
 * content does not depend on position.
 */
package com.weltedor.recordingart.adapter;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import com.weltedor.recordingart.R;
import com.weltedor.recordingart.util.AutoUtils;

public class MovieVersionAdapter extends RecyclerView.Adapter {
    private Context context;

    public MovieVersionAdapter(Context context){
        this.context = context;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.art_address_item_group, parent, false);
        AutoUtils.auto(view);
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder viewHolder, int position) {
        final ViewHolder holder = (ViewHolder) viewHolder;
        // A new grid manager and child adapter are created on every bind, including for recycled
        // holders.
        holder.recyclerView.setLayoutManager(new GridLayoutManager(context, 4));
        ArtAddressChildAdapter artAddressChildAdapter = new ArtAddressChildAdapter(context);
        holder.recyclerView.setAdapter(artAddressChildAdapter);
        //展开和折叠
        holder.itemView.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View view) {
                // Drawables from the same resource share one ConstantState, so comparing the two
                // tells whether the expanding arrow is currently shown.
                Drawable.ConstantState con1 = holder.showImageBtn.getDrawable().getConstantState();
                Drawable.ConstantState con2 = context.getResources().getDrawable(R.drawable.ic_arrow_expanding).getConstantState();
                // Not showing the expanding arrow: switch to it and hide the grid. Showing it:
                // switch to the folding arrow and show the grid.
                if (con1 != con2) {
                    holder.showImageBtn.setImageResource(R.drawable.ic_arrow_expanding);
                    holder.recyclerView.setVisibility(View.GONE);
                } else {
                    holder.showImageBtn.setImageResource(R.drawable.ic_arrow_folding);
                    holder.recyclerView.setVisibility(View.VISIBLE);
                }
            }
        });
    }

    @Override
    public int getItemCount() {
        // The row count is fixed at five, independent of any data.
        return 5;
    }

    class ViewHolder extends RecyclerView.ViewHolder {

        private final ImageView showImageBtn;
        private final RecyclerView recyclerView;

        public ViewHolder(View view) {
            super(view);
            // The views are looked up directly, since this holder does not use ButterKnife.
            recyclerView = (RecyclerView) view.findViewById(R.id.recycler_child);
            showImageBtn = (ImageView) view.findViewById(R.id.show_image_btn);
        }
    }
}
