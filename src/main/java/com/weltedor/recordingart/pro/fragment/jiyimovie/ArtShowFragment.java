/*
 * Shows a strip of plan pictures that can expand into a grid, and below it a tab bar over a pager
 * with one page per article type. loadData asks the presenter for both lists, and the presenter
 * answers through showPlanPic and getArticleType. getArticleType builds the pager and only then
 * calls initTab, which reads the titles it filled. While the page scrolls, one shared navigation
 * view is moved between two containers, so the tab bar stays pinned once it reaches the top.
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

import butterknife.BindView;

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
import com.weltedor.recordingart.pro.activity.showactivity.ArtShowContact;
import com.weltedor.recordingart.pro.activity.showactivity.ArtShowPresenter;
import com.weltedor.recordingart.pro.activity.showactivity.showplanlist.ArtShowPLanListActivity;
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

public class ArtShowFragment extends BaseMvpFragment<ArtShowPresenter> implements MainAdapter.PagerChangeListener, ArtShowContact.View {

    @BindView(R.id.magic_indicator)
    MagicIndicator magicIndicator;
    @BindView(R.id.rv_plan_first_list)
    RecyclerView rvPlanFirstList;
    @BindView(R.id.svTouch)
    TouchScrollView svTouch;
    @BindView(R.id.viewpager)
    MyViewPager viewpager;
    @BindView(R.id.llMain)
    LinearLayout llMain;
    @BindView(R.id.lineAddNavigationFixation)
    LinearLayout lineAddNavigationFixation;
    @BindView(R.id.navigation)
    LinearLayout navigation;
    @BindView(R.id.lineAddNavigationSuspension)
    LinearLayout lineAddNavigationSuspension;
    @BindView(R.id.iv_expand)
    ImageView ivExpand;

    /**
     * Tab titles, null until getArticleType fills them; index i names pager page i.
     */
    private List<String> mTitles;
    /**
     * The same list object backs mFirstAdapter, so showPlanPic refills it in place and the click
     * handler reads the rows by adapter position.
     */
    private List<PlanPicBean.ListBean> mPlanFirstData = new ArrayList<>();
    private List<PlanPicBean.ListBean> mPlanSecondData = new ArrayList<>();
    /**
     * True while the strip shows as a grid; each expand-button click flips it.
     */
    private boolean mIsExpand;
    private ArtMoviePLanApdater mFirstAdapter;
    private ArtMoviePLanApdater mSecondAdapter;
    private GridLayoutManager mGridLayoutManager;
    private LinearLayoutManager mLinearLayoutManager;

    /**
     * Puts the title into the arguments under the key "title".
     */
    public static ArtShowFragment newInstance(String title) {
        ArtShowFragment fragment = new ArtShowFragment();
        Bundle bundle = new Bundle();
        bundle.putString("title", title);
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    protected void loadData() {
        // The presenter answers through showPlanPic, and the answer to the next call reaches
        // getArticleType.
        mPresenter.getMoviePlanPic("3");

        mPresenter.getArticleType();
    }

    @Override
    protected void initInject() {
        getFragmentComponent().inject(this);
    }


    @Override
    protected void initLayoutAfter() {
        super.initLayoutAfter();

    }

    @Override
    protected void initView() {
        // Runs first so that rvPlanFirstList already has an adapter when the expand handler counts
        // its items.
        setPllanList();
        // Pin the tab bar below the status bar once it scrolls up to it
        svTouch.setListener((scrollX, scrollY, oldScrollX, oldScrollY) ->
        {
            // The second entry holds the container's top edge in screen pixels, compared against
            // the space the navigation bar and status bar take up.
            int[] ints = new int[2];
            lineAddNavigationFixation.getLocationOnScreen(ints);
            if (ints[1] <= (navigation.getHeight() + CommonUtils.getStatusBarHeight(getContext()))) {
                addNavigationSuspension();
            } else {
                addNavigationFixation();
            }
        });

        mGridLayoutManager = new GridLayoutManager(getActivity(), 3);
        mLinearLayoutManager = new LinearLayoutManager(getActivity(), LinearLayoutManager.HORIZONTAL, false);
        rvPlanFirstList.setLayoutManager(mLinearLayoutManager);
        // The strip starts as a single horizontal row.
        mIsExpand = false;
        ivExpand.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                ViewGroup.LayoutParams layoutParams = rvPlanFirstList.getLayoutParams();
                if (!mIsExpand) {
                    // Saves the height of one collapsed row, which serves as the row height for
                    // the grid and is restored on collapse.
                    mInitRecyclerViewHeight = rvPlanFirstList.getHeight();
                    rvPlanFirstList.setLayoutManager(mGridLayoutManager);
                    // Grid of three columns, at most five rows shown
                    int spanCount = (int) Math.ceil(rvPlanFirstList.getAdapter().getItemCount() * 1.0f / 3);
                    // Example: 7 items give ceil(7/3) = 3 rows and a height of 3 rows; 20 items
                    // give 7 rows, capped at 5, so the height is 5 rows plus a sixth of a row,
                    // which shows part of the next row.
                    spanCount = Math.min(spanCount, 5);
                    if (spanCount == 5) {
                        layoutParams.height = mInitRecyclerViewHeight * spanCount + mInitRecyclerViewHeight / 6;
                    } else {
                        layoutParams.height = mInitRecyclerViewHeight * spanCount;
                    }
                    ivExpand.setImageResource(R.mipmap.ic_up);
                } else {
                    rvPlanFirstList.setLayoutManager(mLinearLayoutManager);
                    layoutParams.height = mInitRecyclerViewHeight;
                    ivExpand.setImageResource(R.mipmap.ic_down);
                }
                // Setting the params again is what applies the changed height.
                rvPlanFirstList.setLayoutParams(layoutParams);
                mIsExpand = !mIsExpand;
            }
        });
    }

    private void setPllanList() {
        mFirstAdapter = new ArtMoviePLanApdater(getActivity(), mPlanFirstData);
        rvPlanFirstList.setAdapter(mFirstAdapter);
        mFirstAdapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(View view, int position) {
                // Rows with an empty picture string do nothing; otherwise the schedule id goes as
                // a string extra with the title.
                if (!TextUtils.isEmpty(mPlanFirstData.get(position).getSchedulePicture()))
                    startActivity(new Intent(MyApp.getContext(), ArtShowPLanListActivity.class).putExtra("id", mPlanFirstData.get(position).getScheduleId() + "").putExtra("title",mPlanFirstData.get(position).getScheduleTitle()));
            }
        });



    }

    @Override
    protected int initLayout() {
        return R.layout.fragment_jiyi_movie;
    }

    @Override
    protected void initBundle() {

    }

    @Override
    protected void initListener() {

    }

    @Override
    public void pagerChange(int position) {

    }

    private void initTab() {
        CommonNavigator commonNavigator = new CommonNavigator(getActivity());
        // Tabs do not stretch to fill the width, so a long tab list scrolls; the pivot sets where
        // the selected tab settles while the bar scrolls.
        commonNavigator.setScrollPivotX(0.65f);
        commonNavigator.setAdjustMode(false);
        commonNavigator.setAdapter(new CommonNavigatorAdapter() {
            @Override
            public int getCount() {
                return mTitles.size();
            }

            @Override
            public IPagerTitleView getTitleView(Context context, final int index) {
                // Each title shifts between the normal and selected colours as the pager moves.
                SimplePagerTitleView titleName = new ColorFlipPagerTitleView(context);
                titleName.setText(mTitles.get(index));

                titleName.setNormalColor(getResources().getColor(R.color.color_tv_color333));
                titleName.setSelectedColor(getResources().getColor(R.color.colorThemeText));
                titleName.setTextSize(TypedValue.COMPLEX_UNIT_PX, AutoUtils.getDisplayTextSize(16f));
                titleName.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // The false flag jumps straight to the page with no smooth scroll.
                        viewpager.setCurrentItem(index, false);

                    }
                });
                return titleName;
            }

            @Override
            public IPagerIndicator getIndicator(Context context) {
                // Returning null draws no indicator under the tabs.
                return null;
            }
        });
        magicIndicator.setNavigator(commonNavigator);
        // Keeps the tab selection in step with pager swipes in both directions.
        ViewPagerHelper.bind(magicIndicator, viewpager);
    }

    @Override
    public void getMovieSecondTagNum(TagNumBean TagBean, int viewType, int position) {
    }

    @Override
    public void getYearNum(TagNumBean TagBean, int viewType, int position) {
    }

    @Override
    public void showType(List<TagBean> topPic, int viewType) {

    }

    /**
     * Stays -1 until the first expand, then holds the collapsed row height.
     */
    private int mInitRecyclerViewHeight = -1;

    @Override
    public void showType2(List<TagBean> topPic, int viewType) {

    }

    @Override
    public void showPlanPic(PlanPicBean planPicBean) {
        // Any other code leaves the current list and adapter as they are.
        if (planPicBean.getCode() == 0) {
            // Cleared before copying, so a repeated answer replaces the rows and does not append
            // to them.
            mPlanFirstData.clear();
            int size = planPicBean.getList().size();
            for (int i = 0; i < size; i++) {
                mPlanFirstData.add(planPicBean.getList().get(i));
            }
            mFirstAdapter.notifyDataSetChanged();
        }
    }

    @Override
    public void getArticleType(ArticleTypeBean articleTypeBean) {

        TabFragmentAdapter adapter = new TabFragmentAdapter(getChildFragmentManager());
        mTitles = new ArrayList<>();
        // A fixed first tab, sent to its page with type id "0" and the same "3" as the plan
        // picture request.
        mTitles.add("全部");
        adapter.addTab(new PagerFragment(), "全部", "3", "0");
        int size = articleTypeBean.getList().size();
        // Titles and tabs are added in the same order, so tab index i matches page i.
        for (int i = 0; i < size; i++) {
            mTitles.add(articleTypeBean.getList().get(i).getTypeName());
            adapter.addTab(new PagerFragment(), articleTypeBean.getList().get(i).getTypeName(), "3", articleTypeBean.getList().get(i).getTypeId() + "");
        }
        viewpager.setAdapter(adapter);
        // Must come after mTitles is filled, because the navigator adapter reads its size and
        // entries.
        initTab();
    }

    /**
     * Moves the shared navigation view into the pinned container. The empty check turns repeated
     * scroll callbacks into no-ops once the bar has moved there.
     */
    private void addNavigationSuspension() {
        if (lineAddNavigationSuspension.getChildCount() == 0) {
            // A view can have only one parent, and addView throws if the view is still attached
            // somewhere else.
            if (navigation.getParent() != null) {
                ((ViewGroup) navigation.getParent()).removeView(navigation);
            }
            lineAddNavigationSuspension.addView(navigation);
        }
    }

    /**
     * Puts the navigation view back in its in-flow place, the reverse of addNavigationSuspension,
     * with the same empty check and detach-first order.
     */
    private void addNavigationFixation() {

        if (lineAddNavigationFixation.getChildCount() == 0) {
            if (navigation.getParent() != null) {
                ((ViewGroup) navigation.getParent()).removeView(navigation);
            }
            lineAddNavigationFixation.addView(navigation);
        }
    }
}
