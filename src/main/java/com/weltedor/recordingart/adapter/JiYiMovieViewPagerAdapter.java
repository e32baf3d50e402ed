/*
 * Supplies a single vlayout section that holds a paged grid of tags. The outer adapter inflates
 * one holder containing a PageRecyclerView and its PageIndicatorView. On bind it wires up the
 * indicator, page size and margin, then installs an inner PageAdapter over the same tag list. The
 * inner callback fills each cell with the tag name and count. A click on any cell opens
 * EntityListActivity with the index given to the constructor, not the clicked position.
 */
package com.weltedor.recordingart.adapter;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.alibaba.android.vlayout.DelegateAdapter;
import com.alibaba.android.vlayout.LayoutHelper;
import com.alibaba.android.vlayout.layout.LinearLayoutHelper;
import com.radish.baselibrary.Intent.IntentUtils;
import com.weltedor.recordingart.R;
import com.weltedor.recordingart.bean.TagBean;
import com.weltedor.recordingart.pro.activity.entity.EntityListActivity;
import com.weltedor.recordingart.util.AutoUtils;
import com.weltedor.recordingart.view.PageIndicatorView;
import com.weltedor.recordingart.view.PageRecyclerView;

import java.util.List;

public class JiYiMovieViewPagerAdapter extends DelegateAdapter.Adapter {

    /**
     * Replaced by a new PageAdapter on every bind, so it holds the adapter most recently installed
     * on the pager.
     */
    private PageRecyclerView.PageAdapter myAdapter = null;
    Context context;
    private List<TagBean> dataList;
    /**
     * Sent as the "index" extra on every click, so all cells of this section open the list with
     * the same value.
     */
    private int index;

    public JiYiMovieViewPagerAdapter(Context context, int index, List<TagBean> dataList) {
        this.context = context;
        this.dataList = dataList;
        this.index = index;
    }

    @Override
    public LayoutHelper onCreateLayoutHelper() {
        LinearLayoutHelper linearLayoutHelper = new LinearLayoutHelper();
        // A top margin of 10 separates this section from the one above it in the vlayout stack.
        linearLayoutHelper.setMarginTop(10);
        return linearLayoutHelper;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View inflate = LayoutInflater.from(parent.getContext()).inflate(R.layout.activity_jiyi_movie_pager_item, parent, false);
        AutoUtils.auto(inflate);
        return new ViewHolder(inflate);
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        final ViewHolder hol = (ViewHolder) holder;
        // Every bind attaches the indicator, grid size and page margin again before the new
        // adapter is set.
        hol.recyclerView.setIndicator(hol.indicator);
        hol.recyclerView.setPageSize(3, 3);
        hol.recyclerView.setPageMargin(30);
        // The qualified "hol.recyclerView.new" form is needed because PageAdapter is a non-static
        // member class of PageRecyclerView, so each instance belongs to this holder's pager.
        myAdapter = hol.recyclerView.new PageAdapter(dataList, new PageRecyclerView.CallBack() {
            @Override
            public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
                View inflate = LayoutInflater.from(parent.getContext()).inflate(R.layout.item, parent, false);
                AutoUtils.auto(inflate);
                return new MyHolder(inflate);
            }

            @Override
            public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
                MyHolder hol = (MyHolder) holder;
                // The inner position indexes dataList directly, the same list handed to
                // PageAdapter.
                hol.movie_name.setText(dataList.get(position).getName());
                // TextUtils.isEmpty is true for both null and "", so a missing count shows "0"
                // instead of a blank label.
                if (!TextUtils.isEmpty(dataList.get(position).getNum())) {
                    hol.tv_item_second_tag_num.setText(dataList.get(position).getNum());
                } else {
                    hol.tv_item_second_tag_num.setText("0");
                }
            }

            @Override
            public void onItemClickListener(View view, int position) {
                // The position is ignored, so every cell starts the same screen with the section
                // index.
                IntentUtils.getInstance().with(context, EntityListActivity.class).putInt("index", index).start();
            }

            @Override
            public void onItemLongClickListener(View view, int position) {

            }
        });
        hol.recyclerView.setAdapter(myAdapter);
    }

    @Override
    public int getItemCount() {
        // Exactly one item, so the whole paged grid is a single row of the vlayout.
        return 1;
    }

    /**
     * 分页网格与指示器的 ViewHolder
     */
    class ViewHolder extends RecyclerView.ViewHolder {
        private final PageRecyclerView recyclerView;
        private final PageIndicatorView indicator;

        public ViewHolder(View view) {
            super(view);
            recyclerView = (PageRecyclerView) view.findViewById(R.id.cusom_swipe_view);
            indicator = (PageIndicatorView) view.findViewById(R.id.indicator);
        }
    }

    public class MyHolder extends RecyclerView.ViewHolder {
        public TextView movie_name = null;
        public TextView tv_item_second_tag_num = null;

        public MyHolder(View itemView) {
            super(itemView);
            movie_name = (TextView) itemView.findViewById(R.id.movie_name);
            tv_item_second_tag_num = (TextView) itemView.findViewById(R.id.tv_item_second_tag_num);
        }
    }

}
