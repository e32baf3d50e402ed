/*
 * Shows a horizontal strip of plan pictures that can expand into a three-column grid, with a tab
 * strip and view pager of article-type pages below it. loadData asks the presenter for both data
 * sets, and the presenter answers through showPlanPic and getArticleType. showPlanPic refills the
 * list that mFirstAdapter already holds, so it depends on initView having created that adapter
 * first. getArticleType builds the titles and pages and only then calls initTab, which reads those
 * titles. While the page scrolls, the single navigation view moves between two containers so that
 * it stays pinned near the top once the page has scrolled past it.
 */
package com.weltedor.recordingart.pro.fragment.jiyimovie;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.util.TypedValue;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import com.weltedor.recordingart.MyApp;
import com.weltedor.recordingart.R;
import com.weltedor.recordingart.adapter.ArtMoviePLanApdater;
import com.weltedor.recordingart.adapter.MainAdapter;
import com.weltedor.recordingart.adapter.TabFragmentAdapter;
import com.weltedor.recordingart.base.mvp.BaseMvpFragment;
import com.weltedor.recordingart.bean.ArticleTypeBean;
import com.weltedor.recordingart.bean.PlanPicBean;
import com.weltedor.recordingart.bean.TagBean;
import com.weltedor.recordingart.bean.TagNumBean;
import com.weltedor.recordingart.pro.activity.readactivity.ArtReadContact;
import com.weltedor.recordingart.pro.activity.readactivity.ArtReadPresenter;
import com.weltedor.recordingart.pro.activity.readactivity.readplanlist.ArtReadPLanListActivity;
import com.weltedor.recordingart.pro.fragment.pagefragment.PagerFragment;
import com.weltedor.recordingart.util.AutoUtils;
import com.weltedor.recordingart.util.CommonUtils;
import com.weltedor.recordingart.util.OnItemClickListener;
import com.weltedor.recordingart.view.ColorFlipPagerTitleView;
import com.weltedor.recordingart.view.MyViewPager;
import com.weltedor.recordingart.view.TouchScrollView;

import java.util.ArrayList;
import java.util.List;

import net.lucode.hackware.magicindicator.MagicIndicator;
import net.lucode.hackware.magicindicator.ViewPagerHelper;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.CommonNavigator;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.CommonNavigatorAdapter;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerIndicator;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerTitleView;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.titles.SimplePagerTitleView;

public class ArtReadFragment extends BaseMvpFragment<ArtReadPresenter> implements MainAdapter.PagerChangeListener, ArtReadContact.View {

    MagicIndicator magicIndicator;
    RecyclerView rvPlanFirstList;
    TouchScrollView svTouch;
    MyViewPager viewpager;
    LinearLayout llMain;
    LinearLayout lineAddNavigationFixation;
    LinearLayout navigation;
    LinearLayout lineAddNavigationSuspension;
    ImageView ivExpand;
    private List<String> mTitles;
    /**
     * The same list instance is handed to mFirstAdapter, so it is cleared and refilled in place
     * rather than replaced, and the click handler indexes into it by adapter position.
     */
    private List<PlanPicBean.ListBean> mPlanFirstData = new ArrayList<>();
    private List<PlanPicBean.ListBean> mPlanSecondData = new ArrayList<>();
    private ArtMoviePLanApdater mFirstAdapter;
    private ArtMoviePLanApdater mSecondAdapter;

    // 展开的RecyclerView
    private GridLayoutManager mGridLayoutManager;
    // 初始的RecyclerView
    private LinearLayoutManager mLinearLayoutManager;
    // RecyclerView的初始化高度
    private int mInitRecyclerViewHeight = -1;

    /**
     * True while the grid layout is shown; it is flipped at the end of every expand-button click.
     */
    private boolean mIsExpand;


    /**
     * Puts the title into the arguments bundle under the key "title".
     */
    public static ArtReadFragment newInstance(String title) {
        ArtReadFragment fragment = new ArtReadFragment();
        Bundle bundle = new Bundle();
        bundle.putString("title", title);
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    protected int initLayout() {
        return R.layout.fragment_jiyi_movie;
    }

    @Override
    protected void initInject() {
        getFragmentComponent().inject(this);
    }

    @Override
    protected void initBundle() {

    }

    @Override
    protected void initView() {
        // Attaches the adapter before any presenter result can call notifyDataSetChanged on it.
        setPllanList();
        // On each scroll, compares the on-screen top of the fixed placeholder with the navigation
        // height plus the status bar height. For example, with a 60px status bar and 120px
        // navigation the threshold is 180, so a placeholder top of 175 moves navigation into the
        // suspension container.
        svTouch.setListener((x, y, oldx, oldy) -> {
            int[] location = new int[2];
            lineAddNavigationFixation.getLocationOnScreen(location);
            if (location[1] <= navigation.getHeight() + CommonUtils.getStatusBarHeight(getContext())) {
                addNavigationSuspension();
            } else {
                addNavigationFixation();
            }
        });

        // Both managers are kept and swapped on each toggle instead of being created per click.
        mGridLayoutManager = new GridLayoutManager(getActivity(), 3);
        mLinearLayoutManager = new LinearLayoutManager(getActivity(), LinearLayoutManager.HORIZONTAL, false);
        rvPlanFirstList.setLayoutManager(mLinearLayoutManager);
        mIsExpand = false;
        ivExpand.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                ViewGroup.LayoutParams layoutParams = rvPlanFirstList.getLayoutParams();
                int targetHeight;
                if (!mIsExpand) {
                    // Captured on every expand, which relies on the list being collapsed at that
                    // moment.
                    mInitRecyclerViewHeight = rvPlanFirstList.getHeight();
                    rvPlanFirstList.setLayoutManager(mGridLayoutManager);
                    float itemPerLine = 3.0f;
                    int i = rvPlanFirstList.getAdapter().getItemCount();
                    // The float math lets ceil count a partial row as a full one. Eight items give
                    // ceil(2.67) = 3 rows; at a 200px row that is 600px. Zero items give 0 rows
                    // and a height of 0.
                    int line = (int) Math.ceil(i * 1.0f / itemPerLine);
                    line = Math.min(line, 5);
                    // Twenty items give 7 rows, capped to 5, so the height is 200*5 + 200/6 = 1000
                    // + 33 = 1033 with integer division.
                    if (line == 5) {
                        // 最多5行，再加六分之一行高
                        targetHeight = mInitRecyclerViewHeight * line + mInitRecyclerViewHeight / 6;
                    } else {
                        targetHeight = mInitRecyclerViewHeight * line;
                    }
                    layoutParams.height = targetHeight;
                    ivExpand.setImageResource(R.mipmap.ic_up);
                } else {
                    // Collapsing restores the horizontal layout and the saved strip height.
                    rvPlanFirstList.setLayoutManager(mLinearLayoutManager);
                    layoutParams.height = mInitRecyclerViewHeight;
                    ivExpand.setImageResource(R.mipmap.ic_down);
                }
                // Setting the params back is what requests a relayout at the new height.
                rvPlanFirstList.setLayoutParams(layoutParams);
                mIsExpand = !mIsExpand;
            }
        });
    }

    @Override
    protected void initListener() {


    }

    @Override
    protected void loadData() {
        mPresenter.getMoviePlanPic("5");
        mPresenter.getArticleType();
    }

    /**
     * 计划列表
     */
    private void setPllanList() {
        mFirstAdapter = new ArtMoviePLanApdater(getActivity(), mPlanFirstData);
        rvPlanFirstList.setAdapter(mFirstAdapter);
        mFirstAdapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(View view, int position) {
                // Only items with a non-empty picture open the list activity; the id is passed as
                // a string by concatenation.
                if (!TextUtils.isEmpty(mPlanFirstData.get(position).getSchedulePicture())) {
                    startActivity(new Intent(MyApp.getContext(), ArtReadPLanListActivity.class)
                            .putExtra("id", "" + mPlanFirstData.get(position).getScheduleId())
                            .putExtra("title", mPlanFirstData.get(position).getScheduleTitle()));
                }
            }
        });
    }


    @Override
    protected void initLayoutAfter() {
        super.initLayoutAfter();
    }

    /**
     * Must run after mTitles is filled, because getCount and getTitleView read it; getArticleType
     * calls it for that reason.
     */
    private void initTab() {
        final CommonNavigator commonNavigator = new CommonNavigator(getActivity());
        commonNavigator.setScrollPivotX(0.65f);
        // With adjust mode off, titles keep their own widths and the strip can scroll instead of
        // dividing the width evenly.
        commonNavigator.setAdjustMode(false);
        commonNavigator.setAdapter(new CommonNavigatorAdapter() {
            @Override
            public int getCount() {
                return mTitles.size();
            }

            @Override
            public IPagerTitleView getTitleView(Context context, final int index) {
                SimplePagerTitleView colorFlipPagerTitleView = new ColorFlipPagerTitleView(context);
                colorFlipPagerTitleView.setText(mTitles.get(index));
                colorFlipPagerTitleView.setNormalColor(getResources().getColor(R.color.color_tv_color333));
                colorFlipPagerTitleView.setSelectedColor(getResources().getColor(R.color.colorThemeText));
                colorFlipPagerTitleView.setTextSize(TypedValue.COMPLEX_UNIT_PX, AutoUtils.getDisplayTextSize(16.0f));
                colorFlipPagerTitleView.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // Passing false switches pages without the smooth-scroll animation.
                        viewpager.setCurrentItem(index, false);
                    }
                });
                return colorFlipPagerTitleView;
            }

            @Override
            public IPagerIndicator getIndicator(Context context) {

                // No indicator is supplied, so only the normal and selected title colors mark the
                // current tab.
                return null;
            }
        });
        magicIndicator.setNavigator(commonNavigator);
        // Keeps the title strip in step with swipes on the pager.
        ViewPagerHelper.bind(magicIndicator, viewpager);

    }


    @Override
    public void pagerChange(int position) {

    }

    @Override
    public void showPlanPic(PlanPicBean bean) {
        // Only code 0 updates the list; any other code leaves the shown items unchanged.
        if (bean.getCode() == 0) {
            mPlanFirstData.clear();
            for (int i = 0; i < bean.getList().size(); i++) {
                mPlanFirstData.add(bean.getList().get(i));
            }
            mFirstAdapter.notifyDataSetChanged();
        }
    }

    @Override
    public void getArticleType(ArticleTypeBean bean) {
        // Each call builds a fresh adapter and title list. Title i matches page i because both are
        // appended in the same order: a leading catch-all tab with type "0", then one tab per
        // returned type with its typeId.
        TabFragmentAdapter tabFragmentAdapter = new TabFragmentAdapter(getChildFragmentManager());
        mTitles = new ArrayList<>();
        mTitles.add("全部");
        tabFragmentAdapter.addTab(new PagerFragment(), "全部", "5", "0");
        for (ArticleTypeBean.ListBean listBean : bean.getList()) {
            mTitles.add(listBean.getTypeName());
            tabFragmentAdapter.addTab(new PagerFragment(), listBean.getTypeName(), "5", "" + listBean.getTypeId());
        }
        viewpager.setAdapter(tabFragmentAdapter);
        initTab();
    }

    @Override
    public void showReadTag(List<TagBean> list, int position) {

    }

    @Override
    public void showReadTagNum(TagNumBean list, int position, int num) {

    }


    private void addNavigationSuspension() {
        // The child-count check makes repeated scroll events a no-op once navigation is already
        // here. The view is detached first because an Android view can have only one parent.
        if (lineAddNavigationSuspension.getChildCount() == 0) {
            if (navigation.getParent() != null)
                ((ViewGroup) navigation.getParent()).removeView(navigation);
            lineAddNavigationSuspension.addView(navigation);
        }
    }

    private void addNavigationFixation() {
        // Mirror of addNavigationSuspension, moving navigation back into the in-flow placeholder.
        if (lineAddNavigationFixation.getChildCount() == 0) {
            if (navigation.getParent() != null)
                ((ViewGroup) navigation.getParent()).removeView(navigation);
            lineAddNavigationFixation.addView(navigation);
        }
    }
}
