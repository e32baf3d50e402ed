/*
 * Supplies a one-item vlayout section that shows a section heading using the caller's linear
 * layout helper. The constructor's positionitem picks the heading text, and the holder finds its
 * TextView with findViewById instead of a generated binding.
 */
package com.weltedor.recordingart.adapter;

import android.content.Context;
import android.support.annotation.NonNull;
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

public class ArtHomeTopTextAdapter extends DelegateAdapter.Adapter {
    private Context context;
    private LinearLayoutHelper linearHelper;
    /**
     * Selects the heading: 1 gives the recent group chats title, and any other value gives the
     * joinable group chats title.
     */
    private int positionitem;
    public ArtHomeTopTextAdapter(Context context, LinearLayoutHelper singleLayoutHelper, int positionitem) {
        this.context = context;
        this.linearHelper = singleLayoutHelper;
        this.positionitem = positionitem;

    }

    @Override
    public LayoutHelper onCreateLayoutHelper() {
        return linearHelper;
    }

    @Override
    @NonNull
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View inflate = LayoutInflater.from(parent.getContext()).inflate(R.layout.adapter_home_top_item, parent, false);
        AutoUtils.auto(inflate);
        RecyclerViewItemHolder itemViewHolder = new RecyclerViewItemHolder(inflate);
        return itemViewHolder;
    }

    @Override
    public void onBindViewHolder(@NonNull  RecyclerView.ViewHolder holder, int position) {
        RecyclerViewItemHolder holder1 = (RecyclerViewItemHolder) holder;
        // For example, positionitem 1 shows 最近群聊, while 2 or 0 shows 可加入的群聊. The adapter position
        // plays no part.
        if(positionitem == 1){
            holder1.textView.setText("最近群聊");
        }else{
            holder1.textView.setText("可加入的群聊");
        }
    }

    @Override
    public int getItemCount() {
        // Always one heading cell per section.
        return 1;
    }

    private class RecyclerViewItemHolder extends RecyclerView.ViewHolder {
        private final TextView textView;
        public RecyclerViewItemHolder(View itemView) {
            super(itemView);
            // Looked up once per holder and reused on every bind. The cast fails if that id is not
            // a TextView.
            textView = (TextView) itemView.findViewById(R.id.text_home_top_item_text);
        }
    }


}
