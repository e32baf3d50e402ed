/*
 * Supplies a one-item vlayout section that uses a sticky layout helper chosen by the caller. The
 * single cell holds a clickable layout whose clicks go to the listener, always with position 0
 * because the count is fixed at one.
 */
package com.weltedor.recordingart.adapter;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.alibaba.android.vlayout.DelegateAdapter;
import com.alibaba.android.vlayout.LayoutHelper;
import com.alibaba.android.vlayout.layout.StickyLayoutHelper;
import com.weltedor.recordingart.R;
import com.weltedor.recordingart.util.AutoUtils;
import com.weltedor.recordingart.util.OnItemClickListener;

public class ArtHomeTopRecentImageviewTestAdapter extends DelegateAdapter.Adapter<ArtHomeTopRecentImageviewTestAdapter.ViewHoder> {
    private Context context;
    /**
     * Built by the caller and returned as is from onCreateLayoutHelper, so its sticky settings
     * come from outside this class.
     */
    private StickyLayoutHelper helper;
    /**
     * Must be set before the cell is clicked, as the handler calls it directly.
     */
    private OnItemClickListener mOnItemClickListener;

    public void setOnItemClickListener(OnItemClickListener onItemClickListener) {
        this.mOnItemClickListener = onItemClickListener;
    }

    public ArtHomeTopRecentImageviewTestAdapter(Context mainActivity, StickyLayoutHelper helper) {
        this.context = mainActivity;
        this.helper = helper;
    }

    @Override
    public LayoutHelper onCreateLayoutHelper() {
        return helper;
    }

    @Override
    public ViewHoder onCreateViewHolder(ViewGroup parent, int viewType) {
        View inflate = LayoutInflater.from(parent.getContext()).inflate(R.layout.art_home_top_recycler_bottom_text, parent, false);
        AutoUtils.auto(inflate);
        ViewHoder topWordsAdapter = new ViewHoder(inflate);
        return topWordsAdapter;

    }

    @Override
    public void onBindViewHolder(ViewHoder holder, final int position) {
        holder.btnHomeTwoLevelFinish.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                mOnItemClickListener.onItemClick(v, position);
            }
        });
    }

    @Override
    public int getItemCount() {
        // Fixed at one, so onBindViewHolder only ever sees position 0.
        return 1;
    }

    /**
     * Inner rather than static, so each holder keeps a reference to its adapter. ButterKnife.bind
     * fills btnHomeTwoLevelFinish through the generated binding.
     */
    public class ViewHoder extends RecyclerView.ViewHolder {
        @BindView(R.id.btn_home_two_level_finish)
        RelativeLayout btnHomeTwoLevelFinish;

        ViewHoder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }
}
