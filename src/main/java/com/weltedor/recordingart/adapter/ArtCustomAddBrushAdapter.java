/*
 * Shows six rows, each labelled with its position followed by "刷", and keeps at most one visible
 * selection mark among the rows clicked so far. Each click records the row's mark view in
 * imageViews, so clicking an unselected row can hide any previously shown mark before showing its
 * own. The name passed in or set later is only stored; binding does not read it.
 */
package com.weltedor.recordingart.adapter;

import android.content.Context;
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

public class ArtCustomAddBrushAdapter extends RecyclerView.Adapter {
    private String name;
    private Context context;

    public ArtCustomAddBrushAdapter(Context context, String name) {
        this.context = context;
        this.name = name;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int type) {
        View itemView = LayoutInflater.from(parent.getContext()).inflate(R.layout.art_custom_brush_item, parent, false);
        AutoUtils.auto(itemView);
        return new ViewHolder(itemView);
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        final ViewHolder holder1 = (ViewHolder) holder;
        // The label starts from zero. For example, position 0 reads "0刷" and position 5 reads
        // "5刷".
        holder1.textViewAddMovieName.setText(position + "刷");
        holder1.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The mark is added on every click, even when it is already in the list, so
                // imageViews grows by one per click. Duplicates only repeat the hiding step below.
                imageViews.add(holder1.status_select_image);
                // Clicking an unselected row hides every recorded mark, then shows this one.
                // Clicking the selected row hides its mark, which leaves no row selected.
                if (holder1.status_select_image.getVisibility() != View.VISIBLE) {
                    for (int i = 0; i < imageViews.size(); i++) {
                        imageViews.get(i).setVisibility(View.GONE);
                    }
                    holder1.status_select_image.setVisibility(View.VISIBLE);
                } else {
                    holder1.status_select_image.setVisibility(View.GONE);
                }
            }
        });
    }

    /**
     * Holds the mark views of every row clicked so far. It is the only state shared between the
     * click handlers.
     */
    private List<ImageView> imageViews = new ArrayList<>();

    /**
     * Stores the string and redraws every row. The bound text does not depend on it.
     */
    public void setData(String str) {
        this.name = str;
        notifyDataSetChanged();
    }

    @Override
    public int getItemCount() {
        // Always six rows.
        return 6;
    }

    class ViewHolder extends RecyclerView.ViewHolder {

        private final TextView textViewAddMovieName;
        private final ImageView status_select_image;

        public ViewHolder(View view) {
            super(view);
            textViewAddMovieName = itemView.findViewById(R.id.text_add_movie_name);
            status_select_image = itemView.findViewById(R.id.status_select_image);
        }
    }
}
