/*
 * ViewPager adapter that splits the plugin list into pages of up to eight items. Each page is a
 * four-column grid RecyclerView bound to a ChattingPluginItemAdapter over that page's slice.
 * setData and addData change the list and notify, and every page is then rebuilt. The click
 * listener must be set before pages are created, because each page gets it when it is built.
 */
package com.weltedor.imsdk.widgets.chattingbottom.pluginpager;

import android.content.Context;
import android.support.v4.view.PagerAdapter;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.weltedor.imsdk.utils.CollectionUtils;
import com.weltedor.imsdk.widgets.chattingbottom.pluginpager.data.IMPluginBean;

import io.rong.imkit.R;

import java.util.ArrayList;
import java.util.List;

/**
 * 聊天面板插件View Adapter
 */
public class ChattingPluginPagerAdapter extends PagerAdapter {

    private static final int DEFAULT_LINES = 2;
    private static final int DEFAULT_COLUMNS = 4;
    /**
     * Eight plugins per page: two rows of four columns.
     */
    private static final int PER_PAGE_COUNT = DEFAULT_LINES * DEFAULT_COLUMNS;

    private OnPluginPagerListener mOnPluginPagerListener;
    private List<IMPluginBean> mDataList = null;

    public void setData(List<IMPluginBean> data) {
        this.mDataList = data;
        notifyDataSetChanged();
    }

    /**
     * Appends to the list held from setData, so the caller's list given there is changed too. Null
     * or empty input is ignored.
     */
    public void addData(List<IMPluginBean> data) {
        if (CollectionUtils.isListEmpty(data)) {
            return;
        }
        if (this.mDataList == null) {
            this.mDataList = new ArrayList<>();
        }
        this.mDataList.addAll(data);
        notifyDataSetChanged();
    }

    public void setOnPluginPagerListener(OnPluginPagerListener listener) {
        this.mOnPluginPagerListener = listener;
    }

    @Override
    public int getCount() {
        // Example: 9 plugins give ceil(9 / 8.0) = 2 pages, 8 give 1, and an empty or null list
        // gives 0.
        return this.mDataList != null ? (int) Math.ceil(this.mDataList.size() / (double) PER_PAGE_COUNT) : 0;
    }

    @Override
    public boolean isViewFromObject(View view, Object object) {
        return view == object;
    }

    @Override
    public int getItemPosition(Object object) {
        // POSITION_NONE makes notifyDataSetChanged destroy and rebuild every page, so pages show
        // the new list.
        return PagerAdapter.POSITION_NONE;
    }

    @Override
    public Object instantiateItem(ViewGroup container, int position) {
        final Context context = container.getContext();
        View view = LayoutInflater.from(context).inflate(R.layout.imsdk_ui_chatting_bottom_plugin_pager_rv,
                container,
                false);
        final RecyclerView recyclerView = (RecyclerView) view.findViewById(R.id.rv_plugin);
        GridLayoutManager layoutManager = new GridLayoutManager(context, DEFAULT_COLUMNS);
        recyclerView.setLayoutManager(layoutManager);
        // Example: page 1 of 9 plugins gives start 8 and end min(9, 16) = 9, so the page shows one
        // plugin.
        final int startIndex = position * PER_PAGE_COUNT;
        final int endIndex = Math.min(this.mDataList.size(), startIndex + PER_PAGE_COUNT);
        // subList is a view backed by mDataList, so changing the list while a page is shown
        // affects that page's adapter.
        final List<IMPluginBean> tmp = this.mDataList.subList(startIndex, endIndex);
        ChattingPluginItemAdapter adapter = new ChattingPluginItemAdapter(tmp);
        recyclerView.setAdapter(adapter);
        // The listener is copied into this page's adapter now, so a listener set later reaches
        // only pages built afterwards.
        adapter.setOnPluginPagerListener(this.mOnPluginPagerListener);
        container.addView(view);
        return view;
    }

    @Override
    public void destroyItem(ViewGroup container, int position, Object object) {
        // The page object is the view itself, matching the identity test in isViewFromObject.
        container.removeView((View) object);
    }

}
