package com.weltedor.recordingart.adapter;

import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentPagerAdapter;

import java.util.ArrayList;
import java.util.List;

/**
 * 标签页适配器
 * Pages of a tab pager: each added fragment is one page, with its title for the tab strip. The
 * values given with a tab go into the fragment's arguments (kept with any it already has), where
 * the page reads them: "title", and "position"/"type" or "type"/"typeSecond".
 */
public class TabFragmentAdapter extends FragmentPagerAdapter {

    /**
     * Both lists grow together in add, so index i of mFragments is always the page titled
     * mTitles[i].
     */
    private final List<Fragment> mFragments = new ArrayList<>();
    private final List<String> mTitles = new ArrayList<>();

    public TabFragmentAdapter(FragmentManager fm) {
        super(fm);
    }

    /**
     * A page with its index.
     */
    public void addTab(Fragment fragment, String title, int position) {
        Bundle args = argsOf(fragment, title);
        args.putInt("position", position);
        add(fragment, title, args);
    }

    /**
     * A page with its index and a list type (for example 9, the followed users' feed).
     */
    public void addTab(Fragment fragment, String title, int position, int type) {
        Bundle args = argsOf(fragment, title);
        args.putInt("position", position);
        args.putInt("type", type);
        add(fragment, title, args);
    }

    /**
     * A page with a main type (the category, "1" to "6") and a second type (the article type id,
     * "0" for all).
     */
    public void addTab(Fragment fragment, String title, String type, String typeSecond) {
        Bundle args = argsOf(fragment, title);
        // Here "type" is stored as a String, while the other overload stores it as an int. The
        // page must read it with the matching getter, because Bundle.getInt on a String value
        // returns the default 0.
        args.putString("type", type);
        args.putString("typeSecond", typeSecond);
        add(fragment, title, args);
    }

    private Bundle argsOf(Fragment fragment, String title) {
        // Reusing the fragment's own Bundle keeps the arguments it already had. Adding the same
        // fragment twice overwrites "title" and the other keys.
        Bundle args = fragment.getArguments() != null ? fragment.getArguments() : new Bundle();
        args.putString("title", title);
        return args;
    }

    private void add(Fragment fragment, String title, Bundle args) {
        fragment.setArguments(args);
        mFragments.add(fragment);
        mTitles.add(title);
        // Each add notifies the pager, so the tab strip follows getCount after every call.
        notifyDataSetChanged();
    }

    @Override
    public Fragment getItem(int position) {
        // A position outside 0..getCount()-1 throws IndexOutOfBoundsException.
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
