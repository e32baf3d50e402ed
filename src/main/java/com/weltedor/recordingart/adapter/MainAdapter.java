/*
 * Shows a tab strip and a ViewPager of PagerFragment pages as one vlayout item. The single holder
 * is inflated from rv_item_pager. On bind, a TabFragmentAdapter is built once from the parallel
 * fragments and titles lists. That adapter is then set on the pager and linked to the TabLayout.
 * The bound holder is kept in a static field so GetHight can report the tab strip's measured
 * height.
 */
package com.weltedor.recordingart.adapter;

import android.content.Context;
import android.support.v4.app.FragmentManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.alibaba.android.vlayout.DelegateAdapter;
import com.alibaba.android.vlayout.LayoutHelper;
import com.alibaba.android.vlayout.layout.LinearLayoutHelper;
import com.alibaba.android.vlayout.layout.StickyLayoutHelper;
import com.weltedor.recordingart.R;
import com.weltedor.recordingart.pro.fragment.pagefragment.PagerFragment;
import com.weltedor.recordingart.util.AutoUtils;
import com.weltedor.recordingart.view.PageViewHolder;

import java.util.List;

public class MainAdapter extends DelegateAdapter.Adapter {
    private TabFragmentAdapter adapter;
    private FragmentManager fragmentManager;
    private List<PagerFragment> fragments;
    private List<String> titles;
    private Context context;
    /**
     * Static, so it is shared by every MainAdapter instance and holds the holder from the most
     * recent bind of any of them.
     */
    private static PageViewHolder pageViewHolder;
    private int type;
    private int height;
    private int lastItem;
    private StickyLayoutHelper stickyLayoutHelper;
    private boolean isStick = false;
    private String TAG = "MainAdapter";

    public MainAdapter(int type, Context context, FragmentManager fm,
                       List<PagerFragment> fragments,
                       List<String> titles,
                       StickyLayoutHelper stickyLayoutHelper,
                       int height) {
        this.fragmentManager = fm;
        this.stickyLayoutHelper = stickyLayoutHelper;
        this.fragmentManager = fm;
        this.fragments = fragments;
        this.context = context;
        this.titles = titles;
        this.height = height;
        this.type = type;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(context).inflate(R.layout.rv_item_pager, parent, false);
        AutoUtils.auto(view);
        return new PageViewHolder(view);
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {

        // Stored here for GetHight; it stays null until the first bind.
        pageViewHolder = (PageViewHolder) holder;
        int measuredHeight = pageViewHolder.tabLayout.getMeasuredHeight();
        int height1 = pageViewHolder.tabLayout.getHeight();

        // 标签页适配器只创建一次，之后复用
        if (adapter == null) {
            adapter = new TabFragmentAdapter(fragmentManager);
            // fragments and titles are read with the same index, so titles needs at least as many
            // entries as fragments; otherwise get throws IndexOutOfBoundsException.
            for (int i = 0; i < fragments.size(); i++) {
                adapter.addTab(fragments.get(i), titles.get(i), i);
            }
        }
        // The adapter is set again on every bind even when reused, and setupWithViewPager then
        // rebuilds the tabs from the pager's page titles.
        pageViewHolder.mViewPager.setAdapter(adapter);
        pageViewHolder.tabLayout.setupWithViewPager(pageViewHolder.mViewPager);
    }

    @Override
    public int getItemCount() {
        return 1;
    }

    @Override
    public LayoutHelper onCreateLayoutHelper() {
        LinearLayoutHelper helper = new LinearLayoutHelper();
        return helper;

    }

    @Override
    public int getItemViewType(int position) {
        return 2;
    }

    public class MainViewHolder extends RecyclerView.ViewHolder {

        public MainViewHolder(View itemView) {
            super(itemView);
        }
    }

    private PagerChangeListener pagerChangeListener;

    public void setPagerChangeListener(PagerChangeListener pagerChangeListener) {
        this.pagerChangeListener = pagerChangeListener;
    }

    public interface PagerChangeListener {
        void pagerChange(int i);
    }

    /**
     * Needs onBindViewHolder to have run at least once, since pageViewHolder is null before that.
     * It returns the result of the last measure pass, which is 0 if the tab strip has not been
     * measured yet.
     */
    public static int GetHight() {
        return pageViewHolder.tabLayout.getMeasuredHeight();
    }
}
