/*
 * Fills a grid with eight text cells inflated from art_address_child_recycler_item. Tapping a cell
 * gives it the pressed-shape background.
 */
package com.weltedor.recordingart.adapter;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.weltedor.recordingart.R;
import com.weltedor.recordingart.util.AutoUtils;

import java.util.ArrayList;
import java.util.List;

public class ArtAddressChildAdapter extends RecyclerView.Adapter {
    private Context context;
    private List<TextView> list = new ArrayList<>();

    public ArtAddressChildAdapter(Context context) {
        this.context = context;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int type) {
       // Inflating with a null parent drops any layout params set on the item's root element in
       // XML.
       View itemView = LayoutInflater.from(context).inflate(R.layout.art_address_child_recycler_item,null);
        AutoUtils.auto(itemView);
        return new ViewHolder(itemView);
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        final ViewHolder holder1 = (ViewHolder) holder;
        // The background change is one-way; nothing in this adapter resets a cell once it has been
        // tapped.
        holder1.textView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                holder1.textView.setBackgroundResource(R.drawable.text_btn_static_press_shape);
            }
        });
    }

    @Override
    public int getItemCount() {
        // Always eight cells, independent of any data.
        return 8;
    }

    private class ViewHolder extends RecyclerView.ViewHolder {
        private final TextView textView;

        public ViewHolder(View view) {
            super(view);
            textView = itemView.findViewById(R.id.address_child_text_item);
        }
    }
}
