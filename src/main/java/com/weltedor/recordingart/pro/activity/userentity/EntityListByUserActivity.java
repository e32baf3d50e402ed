/*
 * Builds a per-user screen from intent extras. The title and header show the name and circular
 * head image. initView fills a list of seven fragments, one per entry in titles. A pager adapter
 * serves those fragments by index, and the tab strip takes its labels from the same array.
 */
package com.weltedor.recordingart.pro.activity.userentity;

import android.support.design.widget.TabLayout;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentPagerAdapter;
import android.support.v4.view.ViewPager;
import android.widget.ImageView;
import android.widget.TextView;

import com.radish.baselibrary.Intent.IntentData;
import com.weltedor.recordingart.R;
import com.weltedor.recordingart.base.BaseGActivity;
import com.weltedor.recordingart.pro.fragment.UserEntityFragment;
import com.weltedor.recordingart.util.CommonUtils;
import com.weltedor.recordingart.util.Glide.GlideUtil;

import java.util.ArrayList;
import java.util.List;

/**
 * One user's logs from a ranking (extras userId, name, head, timeType): the user's head and name
 * over one UserEntityFragment tab per category, the first tab holding all categories.
 */
public class EntityListByUserActivity extends BaseGActivity {

    @IntentData
    String userId;
    @IntentData
    String name;
    @IntentData
    String head;
    /**
     * Ranking period the user came from; handed on to the lists.
     */
    @IntentData
    String timeType;

    private ImageView ivHead;
    private TextView tvName;
    private TabLayout tabLayout;
    private ViewPager viewPager;
    /**
     * Order matters here: index 0 is the all-categories tab and index i maps to category "i" in
     * initView, so reordering or inserting titles changes which category each tab asks for.
     */
    private final String[] titles = {"全部", "电影", "剧集", "演出", "体育", "读物", "游戏"};
    /**
     * Filled once in initView and read directly by getItem and getCount, so it must stay the same
     * length as titles, which getPageTitle indexes by the same position.
     */
    private final List<Fragment> fragments = new ArrayList<>();

    @Override
    protected void initBundle() {
    }

    @Override
    protected int initLayout() {
        return R.layout.activity_entity_list_by_user;
    }

    @Override
    protected void initTitle() {
        initTitle(CommonUtils.getStr(name));
    }

    @Override
    protected void initView() {
        ivHead = findView(R.id.iv_entity_user_head);
        tvName = findView(R.id.tv_entity_user_name);
        tabLayout = findView(R.id.tab_entity_user);
        viewPager = findView(R.id.vp_entity_user);
        GlideUtil.ShowCircleImg(CommonUtils.getImage(head), ivHead);
        tvName.setText(CommonUtils.getStr(name));
        // Tab 0 sends an empty type (all categories), tab i the category "i".
        for (int i = 0; i < titles.length; i++) {
            // For example i = 3 gives the fragment type "3" under the 演出 tab, together with the
            // same timeType and userId that every other tab receives.
            fragments.add(UserEntityFragment.newInstance(i == 0 ? "" : "" + i, timeType, userId));
        }
        viewPager.setAdapter(new FragmentPagerAdapter(getSupportFragmentManager()) {
            @Override
            public Fragment getItem(int position) {
                return fragments.get(position);
            }

            @Override
            public int getCount() {
                return fragments.size();
            }

            @Override
            public CharSequence getPageTitle(int position) {
                return titles[position];
            }
        });
        // With the limit at the page count, the pager keeps every page attached once created, so
        // swiping back to a tab does not tear its list down and rebuild it.
        viewPager.setOffscreenPageLimit(titles.length);
        // Must follow setAdapter, because setupWithViewPager builds the tabs from the adapter's
        // page titles.
        tabLayout.setupWithViewPager(viewPager);
        // Scrollable mode lets the seven labels keep their natural width instead of being squeezed
        // into the screen width.
        tabLayout.setTabMode(TabLayout.MODE_SCROLLABLE);
    }

    @Override
    protected void initData() {
    }

    @Override
    protected void initListener() {
    }
}
