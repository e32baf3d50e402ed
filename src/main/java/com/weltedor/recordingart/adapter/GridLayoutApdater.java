/*
 * Supplies one row to a vlayout DelegateAdapter page, placed by the LinearLayoutHelper passed in.
 * That row holds a HorizontalRecyclerView. Each bind gives that inner list a one-row horizontal
 * grid, a SpaceItemDecoration and a fresh HotItemAdapter over the same list and index this adapter
 * was built with. The holder from the latest bind is kept in a field so that GetMargin can later
 * change the inner list's padding and scrolling.
 */
package com.weltedor.recordingart.adapter;

import android.content.Context;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.alibaba.android.vlayout.DelegateAdapter;
import com.alibaba.android.vlayout.LayoutHelper;
import com.alibaba.android.vlayout.layout.LinearLayoutHelper;
import com.weltedor.recordingart.R;
import com.weltedor.recordingart.bean.HomeHotGroupOneBean;
import com.weltedor.recordingart.util.AutoUtils;
import com.weltedor.recordingart.util.SpaceItemDecoration;
import com.weltedor.recordingart.view.HorizontalRecyclerView;

import java.util.List;

public class GridLayoutApdater extends DelegateAdapter.Adapter {
    private Context context;
    /**
     * Returned unchanged from onCreateLayoutHelper, so the caller's helper decides where this row
     * sits.
     */
    private LinearLayoutHelper linearLayoutHelper;
    /**
     * Rebuilt on every bind. With a span count of 1 and horizontal orientation, it lays the inner
     * items out in a single row that scrolls sideways.
     */
    private GridLayoutManager manager;
    /**
     * The holder from this adapter's latest bind; GetMargin acts on that one and fails with a
     * NullPointerException if nothing has been bound yet.
     */
    private RecyclerViewItemHolder recyclerViewItemHolder;
    private int indexPosition;
    /**
     * Passed to each HotItemAdapter, whose item count is this list's size.
     */
    private List<HomeHotGroupOneBean.ListBean> mDatas;

    public GridLayoutApdater(Context context, LinearLayoutHelper linearLayoutHelper, int indexPosition, List<HomeHotGroupOneBean.ListBean> mDatas) {
        this.context = context;
        this.linearLayoutHelper = linearLayoutHelper;
        this.indexPosition = indexPosition;
        this.mDatas = mDatas;
    }

    @Override
    public LayoutHelper onCreateLayoutHelper() {
        return linearLayoutHelper;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View currentView;  //目前item的view变量
        currentView = LayoutInflater.from(parent.getContext()).inflate(R.layout.grilayout_adapter_item,
                parent, false);
        AutoUtils.auto(currentView);
        return new RecyclerViewItemHolder(currentView);
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        recyclerViewItemHolder = (RecyclerViewItemHolder) holder;

        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(context);
        linearLayoutManager.setOrientation(LinearLayoutManager.HORIZONTAL);
        manager = new GridLayoutManager(context, 1);
        manager.setOrientation(LinearLayoutManager.HORIZONTAL);
        recyclerViewItemHolder.recyclerView.setLayoutManager(manager);
        //添加间距
        recyclerViewItemHolder.recyclerView.addItemDecoration(new SpaceItemDecoration(18,5));
        // Each bind attaches a new HotItemAdapter, which replaces any adapter set on an earlier
        // bind of this holder.
        recyclerViewItemHolder.recyclerView.setAdapter(new HotItemAdapter(context,indexPosition,mDatas));

    }
    /**
     * Sets 70 px of left and right padding on the inner list and turns off its nested scrolling,
     * so it only makes sense after at least one bind.
     */
    public void GetMargin(){
        recyclerViewItemHolder.recyclerView.setPadding(70,0,70,0);
        recyclerViewItemHolder.recyclerView.setNestedScrollingEnabled(false);

    }
    @Override
    public int getItemCount() {
        // Always one row, because the whole horizontal list is a single item of the outer layout.
        return 1;
    }

    private class RecyclerViewItemHolder extends RecyclerView.ViewHolder {

        private final HorizontalRecyclerView recyclerView;

        public RecyclerViewItemHolder(View itemView) {
            super(itemView);
            recyclerView = itemView.findViewById(R.id.recycler_grid);
        }
    }
}
