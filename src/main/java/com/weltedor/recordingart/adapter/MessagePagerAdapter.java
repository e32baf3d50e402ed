package com.weltedor.recordingart.adapter;

import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentPagerAdapter;

import java.util.ArrayList;
import java.util.List;

/**
 * 消息页适配器
 * The message lists (system, group, friend) as pages of one pager, with their tab titles. The
 * type given with a tab goes into the fragment's arguments as "type".
 */
public class MessagePagerAdapter extends FragmentPagerAdapter {

    /**
     * Kept in step: the tab at index i has fragment i and title i.
     */
    private final List<Fragment> mFragments = new ArrayList<>();
    private final List<String> mTitles = new ArrayList<>();

    public MessagePagerAdapter(FragmentManager fm) {
        super(fm);
    }

    public void addTab(Fragment fragment, String title, String type) {
        // Arguments already on the fragment are kept, and only "type" is added or overwritten. Add
        // tabs before the fragment is active, as setArguments may throw after that.
        Bundle args = fragment.getArguments() != null ? fragment.getArguments() : new Bundle();
        args.putString("type", type);
        fragment.setArguments(args);
        mFragments.add(fragment);
        mTitles.add(title);
        // Lets the pager see the new page count.
        notifyDataSetChanged();
    }

    @Override
    public Fragment getItem(int position) {
        return mFragments.get(position);
    }

    @Override
    public int getCount() {
        return mFragments.size();
    }

    @Override
    public CharSequence getPageTitle(int position) {
        return mTitles.get(position);
    }
}
