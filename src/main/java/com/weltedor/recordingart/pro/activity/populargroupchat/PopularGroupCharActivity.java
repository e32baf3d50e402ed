/*
 * Shows a "popular group chat" screen with a tab strip above a pager of seven HomeFragment pages,
 * each made from a label and an index string from "0" to "6". initView fills the page list and a
 * matching title list, gives both to the inner adapter and links the TabLayout to the ViewPager.
 * It then keeps only the selected tab's text bold by walking the TabLayout's child views on every
 * page change. The two view fields are filled by PopularGroupCharActivity_ViewBinding, which also
 * routes the back and can-join clicks to onViewClicked.
 */
package com.weltedor.recordingart.pro.activity.populargroupchat;

import android.support.design.widget.TabLayout;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentPagerAdapter;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.radish.baselibrary.Intent.IntentUtils;
import com.weltedor.recordingart.R;
import com.weltedor.recordingart.base.mvp.BaseMvpActivity;
import com.weltedor.recordingart.pro.activity.canjoin.CanJoinGroupActivity;
import com.weltedor.recordingart.pro.fragment.home.HomeFragment;

import java.util.ArrayList;
import java.util.List;

public class PopularGroupCharActivity extends BaseMvpActivity {
    ViewPager popularGroupCharViewPager;
    TabLayout popularGroupCharTabLayout;

    /**
     * Entry i is the title of fragments entry i, and getPageTitle reads it by position, so the two
     * lists must stay the same length and in the same order.
     */
    private ArrayList<String> tab_title_list = new ArrayList<>();
    private List<Fragment> fragments = new ArrayList<>();
    @Override
    protected int initLayout() {
        return R.layout.art_activity_popular_group_char;
    }

    @Override
    protected void initBundle() {

    }

    @Override
    protected void initInject() {

    }

    @Override
    protected void initView() {
        popularGroupCharTabLayout.setSelectedTabIndicatorHeight(0); //不显示下划线
        // Each label is repeated in tab_title_list below, so adding or moving a category means
        // changing both lists at the same position.
        fragments.add(HomeFragment.newInstance("全部", "0"));
        fragments.add(HomeFragment.newInstance("电影", "1"));
        fragments.add(HomeFragment.newInstance("剧集","2"));
        fragments.add(HomeFragment.newInstance("演出","3"));
        fragments.add(HomeFragment.newInstance("体育","4"));
        fragments.add(HomeFragment.newInstance("读物","5"));
        fragments.add(HomeFragment.newInstance("游戏","6"));
        tab_title_list.add("全部");
        tab_title_list.add("电影");
        tab_title_list.add("剧集");
        tab_title_list.add("演出");
        tab_title_list.add("体育");
        tab_title_list.add("读物");
        tab_title_list.add("游戏");
        // The adapter keeps these exact list objects rather than copies, so later changes to
        // either list reach it.
        ViewPagerAdapter viewPagerAdapter = new ViewPagerAdapter(getSupportFragmentManager(), fragments, tab_title_list);
        popularGroupCharViewPager.setAdapter(viewPagerAdapter);
        // setupWithViewPager creates the tabs from the adapter's page titles, so the tab views
        // looked up below exist only after this call.
        popularGroupCharTabLayout.setupWithViewPager(popularGroupCharViewPager);
        // Reaches into TabLayout's own view tree: child 0 is taken as the tab strip, each of its
        // children as one tab, and child 1 of a tab as its text view. If that layout differs,
        // these casts fail. Tab 0 is bolded here because the pager opens on page 0.
        TextView tabOne = (TextView) ((ViewGroup) ((ViewGroup) popularGroupCharTabLayout.getChildAt(0)).getChildAt(0)).getChildAt(1);
        tabOne.getPaint().setFakeBoldText(true);//字体加粗粗细
        popularGroupCharViewPager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
            }
            @Override
            public void onPageScrollStateChanged(int state) {
            }
            @Override
            public void onPageSelected(int position) {
                // Clears bold on every tab before setting it on the selected one. For example,
                // moving from page 0 to page 2 unbolds tab 0 and bolds tab 2.
                for (int i = 0; i < popularGroupCharTabLayout.getTabCount(); i++) {
                    TextView textView = (TextView) ((ViewGroup) ((ViewGroup) popularGroupCharTabLayout.getChildAt(0)).getChildAt(i)).getChildAt(1);
                    textView.getPaint().setFakeBoldText(false);//字体加粗粗细
                }
                TextView tabSelect = (TextView) ((ViewGroup) ((ViewGroup) popularGroupCharTabLayout.getChildAt(0)).getChildAt(position)).getChildAt(1);
                tabSelect.getPaint().setFakeBoldText(true);//字体加粗粗细
            }

        });

    }

    @Override
    protected void initData() {

    }

    @Override
    protected void initListener() {

    }

    @Override
    protected void initTitle() {
        setTitle("热门群聊");
    }

    @Override
    protected void initLayoutAfter() {
        // The flag is set before super.initLayoutAfter() runs, so that call already sees it as
        // true.
        isUseImmersionBar = true;
        super.initLayoutAfter();
    }

    /**
     * Serves fragments and titles by position from the lists it was given.
     */
    public class ViewPagerAdapter extends FragmentPagerAdapter {

        private List<Fragment> mFragments;
        /**
         * The two-argument constructor leaves this list empty, so getPageTitle then throws for any
         * position. Titles need the three-argument constructor or recreateItems.
         */
        private List<String> listTitle = new ArrayList<>();

        public ViewPagerAdapter(FragmentManager fm, List<Fragment> fragments) {
            super(fm);
            this.mFragments = fragments;
        }

        public ViewPagerAdapter(FragmentManager fm, List<Fragment> fragments, List<String> listTitle) {
            super(fm);
            this.mFragments = fragments;
            this.listTitle = listTitle;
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
            return listTitle.get(position);
        }

        /**
         * Swaps both lists and notifies the pager. Together with getItemPosition below, this makes
         * the pager rebuild its pages from the new lists.
         */
        public void recreateItems(List<Fragment> fragments, List<String> listTitle) {
            this.mFragments = fragments;
            this.listTitle = listTitle;
            notifyDataSetChanged();
        }

        @Override
        public int getItemPosition(Object object) {
            // Returning POSITION_NONE tells the pager that every existing page is gone, so after
            // notifyDataSetChanged each one is recreated through getItem.
            return POSITION_NONE;
        }
    }

    public void onViewClicked(View view) {
        // Dispatches on the clicked view's id. Any id other than the two bound here does nothing.
        switch (view.getId()) {
            case R.id.popular_group_char_back_image:
                finish();
                break;
            case R.id.btn_popular_group_can_join:
                //进入可加入群聊页面
                IntentUtils.getInstance().with(this, CanJoinGroupActivity.class).start();
                break;
        }
    }
}
