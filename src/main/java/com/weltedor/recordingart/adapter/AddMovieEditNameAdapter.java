/*
 * Shows a fixed list of six rows, each labelled with a fixed prefix plus its row index, and lets
 * at most one row's check image be visible at a time. Each click records that row's image in a
 * shared list, hides every recorded image, then shows the clicked one. Clicking the row whose
 * image is already showing hides it instead.
 */
package com.weltedor.recordingart.adapter;

import android.content.Context;
import android.support.annotation.NonNull;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.weltedor.recordingart.R;
import com.weltedor.recordingart.util.AutoUtils;

import java.util.ArrayList;
import java.util.List;

public class AddMovieEditNameAdapter extends RecyclerView.Adapter {

    private Context context;
    private String name;
    /**
     * The name passed here and through setData is stored but never read when binding rows.
     */
    public AddMovieEditNameAdapter(Context context, String name) {
        this.context = context;
        this.name = name;
    }



    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // Inflates with attachToRoot false so that RecyclerView, not the inflater, adds the row to
        // the parent.
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.add_movie_edit_name_item, parent, false);
        AutoUtils.auto(view);
        return new com.weltedor.recordingart.adapter.AddMovieEditNameAdapter.ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder2, final int position) {
        final ViewHolder holder = (ViewHolder) holder2;
        // The label is the prefix plus the position, so row 2 reads as the prefix followed by "2",
        // whatever name holds.
        holder.textViewAddMovieName.setText("大银幕"+position);
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                // The icon is appended on every click, so rows never clicked are not in the list
                // and a row clicked twice appears twice; hiding an icon twice is harmless.
                imageViews.add(holder.status_select_image);

                if(holder.status_select_image.getVisibility() == View.VISIBLE){
                    holder.status_select_image.setVisibility(View.GONE);
                }else {
                    // Hides every icon seen so far before showing the clicked one, which leaves a
                    // single selected row.
                    for (int i = 0; i < imageViews.size(); i++) {
                        imageViews.get(i).setVisibility(View.GONE);
                    }

                    holder.status_select_image.setVisibility(View.VISIBLE);
                }


            }
        });
    }

    /**
     * Shared by all rows' click handlers; it is filled only by clicks and never cleared here.
     */
    private List<ImageView> imageViews = new ArrayList<>();

    @Override
    public int getItemCount() {
        // The row count is fixed at six and does not depend on name.
        return 6;
    }

    public void setData(String name) {
        this.name = name;
        notifyDataSetChanged();
    }

    class ViewHolder extends RecyclerView.ViewHolder {

        private final TextView textViewAddMovieName;
        private final ImageView status_select_image;

        public ViewHolder(View view) {
            super(view);
            this.textViewAddMovieName = (TextView) view.findViewById(R.id.text_add_movie_name);


            this.status_select_image = (ImageView)view.findViewById(R.id.status_select_image);

        }
    }
}
