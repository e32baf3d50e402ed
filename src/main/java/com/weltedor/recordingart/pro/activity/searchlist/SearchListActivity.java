/*
 * Shows search results in seven swipeable category tabs, each backed by its own SearchFragment
 * created with a category argument. The query in the text box, prefilled from the launching
 * intent, goes only to the fragment of the current page. It is sent at start, when the keyboard's
 * search action fires with non-empty text, and whenever a page is selected. Each search asks for
 * page 1 with the trimmed text, so the other tabs are not asked to load until they are shown.
 */
package com.weltedor.recordingart.pro.activity.searchlist;

import android.support.design.widget.TabLayout;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentPagerAdapter;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;
import android.widget.ImageView;

import butterknife.BindView;
import butterknife.OnClick;

import com.radish.baselibrary.Intent.IntentData;
import com.radish.baselibrary.utils.ToastUtil;
import com.weltedor.recordingart.MyApp;
import com.weltedor.recordingart.R;
import com.weltedor.recordingart.base.mvp.BaseMvpActivity;
import com.weltedor.recordingart.pro.fragment.searchfragment.SearchFragment;
import com.weltedor.recordingart.util.CommonUtils;

import java.util.ArrayList;
import java.util.List;

public class SearchListActivity extends BaseMvpActivity {

    @BindView(R.id.image_back_art_search)
    ImageView imageBackArtSearch;
    @BindView(R.id.edit_text_art_search)
    EditText editTextArtSearch;
    @BindView(R.id.image_edit_delete_btn)
    ImageView imageEditDeleteBtn;
    @BindView(R.id.search_tab_layout)
    TabLayout searchTabLayout;
    @BindView(R.id.search_view_pager)
    ViewPager searchViewPager;
    @IntentData
    private String searchText;
    /**
     * Parallel to fragments: the title at index i labels the fragment at index i, so both lists
     * must keep the same order and length (seven here).
     */
    private ArrayList<String> tab_title_list = new ArrayList<>();
    private List<SearchFragment> fragments = new ArrayList<>();

    @Override
    protected void initView() {
        editTextArtSearch.setText(CommonUtils.getStr(searchText));
        // Moves the cursor past the prefilled text so typing continues at the end.
        editTextArtSearch.setSelection(editTextArtSearch.getText().toString().length());
        // A zero indicator height hides the underline under the selected tab.
        searchTabLayout.setSelectedTabIndicatorHeight(0);
        // The first fragment gets "" and the rest get "1" to "6"; this order has to match the
        // titles added below.
        fragments.add(SearchFragment.newInstance(""));
        fragments.add(SearchFragment.newInstance("1"));
        fragments.add(SearchFragment.newInstance("2"));
        fragments.add(SearchFragment.newInstance("3"));
        fragments.add(SearchFragment.newInstance("4"));
        fragments.add(SearchFragment.newInstance("5"));
        fragments.add(SearchFragment.newInstance("6"));
        tab_title_list.add("全部");
        tab_title_list.add("电影");
        tab_title_list.add("剧集");
        tab_title_list.add("演出");
        tab_title_list.add("体育");
        tab_title_list.add("读物");
        tab_title_list.add("游戏");
        // The adapter keeps these same list objects, so later changes to them are what it pages
        // through.
        ViewPagerAdapter adapter = new ViewPagerAdapter(getSupportFragmentManager(), fragments, tab_title_list);
        searchViewPager.setAdapter(adapter);
        // setupWithViewPager builds the tabs from the adapter's page titles, so it must come after
        // setAdapter.
        searchTabLayout.setupWithViewPager(searchViewPager);
        // Scrollable mode lets the seven tabs run past the screen width instead of being squeezed
        // to fit.
        searchTabLayout.setTabMode(TabLayout.MODE_SCROLLABLE);
    }

    @Override
    protected void initData() {
        // searchData indexes fragments, so initView must already have filled the list before this
        // runs.
        searchData();
    }

    @Override
    protected void initTitle() {

    }

    @Override
    protected void initInject() {

    }

    @Override
    protected int initLayout() {
        return R.layout.art_activity_search;
    }


    @Override
    protected void initListener() {

        editTextArtSearch.setOnEditorActionListener((v, actionId, event) -> {
            // Only the keyboard's search action is consumed (returns true); any other action
            // returns false so the editor's default handling still runs.
            if (actionId == EditorInfo.IME_ACTION_SEARCH) {   //判断是否是“搜索”键
                ((InputMethodManager) MyApp.getContext().getSystemService(INPUT_METHOD_SERVICE))
                        .hideSoftInputFromWindow(SearchListActivity.this.getCurrentFocus().getWindowToken(),
                                InputMethodManager.HIDE_NOT_ALWAYS);
                // The check uses the untrimmed text: "  " is not empty, so it passes and
                // searchData then sends "" after trimming.
                if (editTextArtSearch.getText().toString().isEmpty()) {
                    ToastUtil.showShort("搜索不能为空！");
                } else {
                    searchData();
                }
                return true;
            }
            return false;
        });
        searchViewPager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int i, float v, int i1) {

            }

            @Override
            public void onPageSelected(int i) {
                // Whether a page is reached by swiping or by tapping its tab, the current query is
                // rerun on the newly shown fragment.
                searchData();
            }

            @Override
            public void onPageScrollStateChanged(int i) {

            }
        });
    }

    @Override
    protected void initBundle() {
    }

    private void searchData() {
        // The pager position indexes fragments directly, which relies on the list matching the
        // adapter's pages; every search starts again at page 1.
        fragments.get(searchViewPager.getCurrentItem()).loadData(1, editTextArtSearch.getText().toString().trim());
    }

    @OnClick({R.id.image_back_art_search, R.id.image_edit_delete_btn})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.image_back_art_search:
                finish();
                break;
            case R.id.image_edit_delete_btn:
                // Only clears the box; nothing is searched until the next search action or page
                // change.
                editTextArtSearch.setText("");
                break;
        }
    }

    /**
     * Pages over a fragment list with a parallel title list. Because getItemPosition returns
     * POSITION_NONE, every page counts as changed after notifyDataSetChanged, so recreateItems
     * rebuilds all of them.
     */
    public class ViewPagerAdapter extends FragmentPagerAdapter {
        private List<SearchFragment> mFragments;
        private List<String> listTitle = new ArrayList<>();

        public ViewPagerAdapter(FragmentManager fm, List<SearchFragment> mFragments, List<String> listTitle) {
            super(fm);
            this.mFragments = mFragments;
            this.listTitle = listTitle;
        }

        @Override
        public Fragment getItem(int i) {
            return mFragments.get(i);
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
         * getCount reads only the fragment list, so the title list passed here must be at least as
         * long or getPageTitle goes out of range.
         */
        public void recreateItems(List<SearchFragment> mFragments, List<String> listTitle) {
            this.mFragments = mFragments;
            this.listTitle = listTitle;
            notifyDataSetChanged();
        }

        @Override
        public int getItemPosition(Object object) {
            return POSITION_NONE;
        }

    }
}
