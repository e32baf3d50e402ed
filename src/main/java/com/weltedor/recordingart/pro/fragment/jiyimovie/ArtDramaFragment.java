/*
 * Shows a row of plan pictures and a tabbed pager of article categories under a navigation bar.
 * The picture row is a horizontal list that the expand icon switches into a three-column grid and
 * back. As the scroll view moves, the navigation bar moves between a fixed slot and a floating
 * slot. loadData asks the presenter for pictures and article types, and the presenter answers
 * through showPlanPic and getArticleType. getArticleType fills mTitles and the pager tabs before
 * calling initTab, which reads mTitles, so that order must hold.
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
import android.view.ViewParent;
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
import com.weltedor.recordingart.pro.activity.dramaactiviy.ArtDramaContact;
import com.weltedor.recordingart.pro.activity.dramaactiviy.ArtDramaPresenter;
import com.weltedor.recordingart.pro.activity.dramaactiviy.dramaplanlist.ArtDramaPLanListActivity;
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

public class ArtDramaFragment extends BaseMvpFragment<ArtDramaPresenter> implements MainAdapter.PagerChangeListener, ArtDramaContact.View {
    MagicIndicator magicIndicator;

    RecyclerView rvPlanFirstList;
    TouchScrollView svTouch;
    MyViewPager viewpager;
    LinearLayout llMain;

    LinearLayout lineAddNavigationFixation;
    LinearLayout navigation;
    LinearLayout lineAddNavigationSuspension;

    ImageView ivExpand;


    private ArtMoviePLanApdater mFirstAdapter;

    private LinearLayoutManager mLinearLayoutManager;
    private GridLayoutManager mGridLayoutManager;
    private boolean mIsExpand;
    /**
     * Stays -1 until the first expand click. It then holds the collapsed list height, which serves
     * as the height of one grid row and is restored on collapse.
     */
    private int mInitRecyclerViewHeight = -1;

    /**
     * Null until getArticleType runs, so the navigator's getCount can only be used after that.
     */
    private List<String> mTitles;
    /**
     * The adapter gets this same list, so showPlanPic refills it in place instead of replacing it.
     */
    private List<PlanPicBean.ListBean> mPlanFirstData = new ArrayList<>();
    private List<PlanPicBean.ListBean> mPlanSecondData = new ArrayList<>();
    /**
     * Stores the title under the "title" argument, but initBundle here reads no arguments.
     */
    public static ArtDramaFragment newInstance(String title) {
        ArtDramaFragment fragment = new ArtDramaFragment();
        Bundle bundle = new Bundle();
        bundle.putString("title", title);
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    protected void initBundle() {

    }

    @Override
    protected int initLayout() {
        return R.layout.fragment_jiyi_movie;
    }

    @Override
    protected void initView() {
        // The adapter is attached here, before any click, because the expand handler calls
        // getAdapter().getItemCount().
        setPllanList();
        // On each scroll, compares the fixed slot's on-screen top with the navigation height plus
        // the status bar height. With a 120px bar and 60px status bar, a top of 170 is at most
        // 180, so the bar floats; a top of 200 puts it back.
        svTouch.setListener((scrollX, scrollY, oldX, oldY) -> {
            int[] position = new int[2];
            lineAddNavigationFixation.getLocationOnScreen(position);
            int y = position[1];
            if (y <= navigation.getHeight() + CommonUtils.getStatusBarHeight(getContext())) {//当线性布局此时距离屏幕顶部的像素距离小于等于导航栏时，把导航栏放入悬浮布局
                addNavigationSuspension();
            } else {
                addNavigationFixation();      //当线性布局此时距离屏幕顶部的像素距离大于导航栏时，把导航栏放回原布局
            }
        });

        // The three columns here match the divisor 3 in the row count on expand.
        mGridLayoutManager = new GridLayoutManager(getActivity(), 3);
        mLinearLayoutManager = new LinearLayoutManager(getActivity(), LinearLayoutManager.HORIZONTAL, false);
        rvPlanFirstList.setLayoutManager(mLinearLayoutManager);
        mIsExpand = false;
        ivExpand.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                ViewGroup.LayoutParams psv = rvPlanFirstList.getLayoutParams();
                if (!mIsExpand) {
                    // Read while still in linear mode, so it captures the height of one horizontal
                    // row.
                    mInitRecyclerViewHeight = rvPlanFirstList.getHeight();
                    rvPlanFirstList.setLayoutManager(mGridLayoutManager);
                    // Rows are the item count divided by three, rounded up, and capped at five.
                    // For example, 7 items give 3 rows and a height of 3h. 16 items give 6 rows,
                    // capped to 5, so the height is 5h + h/6, which is 1550 when h is 300.
                    int rowNum = (int) Math.ceil(rvPlanFirstList.getAdapter().getItemCount() * 1.0f / 3);
                    rowNum = Math.min(rowNum, 5);
                    if (rowNum == 5) {//达到5行时多露出六分之一行，提示还可滑动
                        rvPlanFirstList.getLayoutParams().height = (rowNum * mInitRecyclerViewHeight) + mInitRecyclerViewHeight / 6;
                    } else {
                        rvPlanFirstList.getLayoutParams().height = (rowNum * mInitRecyclerViewHeight);
                    }
                    ivExpand.setImageResource(R.mipmap.ic_up);
                } else {
                    rvPlanFirstList.setLayoutManager(mLinearLayoutManager);
                    rvPlanFirstList.getLayoutParams().height = mInitRecyclerViewHeight;
                    ivExpand.setImageResource(R.mipmap.ic_down);
                }
                // psv is the same params object that the branches above edited through
                // getLayoutParams. Setting it again makes the list lay out with the new height.
                rvPlanFirstList.setLayoutParams(psv);
                // The flag flips only after the layout change, so the next click takes the
                // opposite branch.
                mIsExpand = !mIsExpand;
            }
        });
    }

    @Override
    protected void initListener() {

    }

    @Override
    protected void loadData() {
        // The same "2" is also passed to every PagerFragment tab built in getArticleType.
        mPresenter.getMoviePlanPic("2");
        mPresenter.getArticleType();
    }

    private void setPllanList() {
        mFirstAdapter = new ArtMoviePLanApdater(getActivity(), mPlanFirstData);
        rvPlanFirstList.setAdapter(mFirstAdapter);
        mFirstAdapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(View view, int position) {
                // Items with an empty picture do nothing. Other items open the plan list with the
                // schedule id as a string and the schedule title.
                if (!TextUtils.isEmpty(mPlanFirstData.get(position).getSchedulePicture())) {
                    startActivity(new Intent(MyApp.getContext(), ArtDramaPLanListActivity.class).putExtra("id", mPlanFirstData.get(position).getScheduleId() + "")
                            .putExtra("title", mPlanFirstData.get(position).getScheduleTitle()));
                }
            }
        });
    }

    @Override
    protected void initInject() {
        getFragmentComponent().inject(this);
    }


    private void initTab() {


        CommonNavigator commonNavigator = new CommonNavigator(getActivity());
        // With adjust mode off, titles keep their own widths and the strip scrolls horizontally,
        // keeping the selected title near 65% of its width.
        commonNavigator.setScrollPivotX(0.65f);
        commonNavigator.setAdjustMode(false);
        commonNavigator.setAdapter(new CommonNavigatorAdapter() {
            @Override
            public int getCount() {
                return mTitles.size();
            }

            @Override
            public IPagerTitleView getTitleView(Context context, final int index) {
                SimplePagerTitleView colorTransitionPagerTitleView = new ColorFlipPagerTitleView(context);
                colorTransitionPagerTitleView.setText(mTitles.get(index));
                colorTransitionPagerTitleView.setNormalColor(getResources().getColor(R.color.color_tv_color333));
                colorTransitionPagerTitleView.setSelectedColor(getResources().getColor(R.color.colorThemeText));
                // The 16 is scaled through AutoUtils and applied in pixels.
                colorTransitionPagerTitleView.setTextSize(TypedValue.COMPLEX_UNIT_PX, AutoUtils.getDisplayTextSize(16f));
                colorTransitionPagerTitleView.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // Jumps straight to the tapped page without a swipe animation.
                        viewpager.setCurrentItem(index, false);
                    }
                });
                return colorTransitionPagerTitleView;
            }

            @Override
            public IPagerIndicator getIndicator(Context context) {
                // Returning null draws no indicator under the titles; only the title colors show
                // the selection.
                return null;
            }
        });
        magicIndicator.setNavigator(commonNavigator);
        // Forwards the pager's scroll and selection events to the indicator, so the highlighted
        // title follows swipes as well as taps.
        ViewPagerHelper.bind(magicIndicator, viewpager);
    }

    @Override
    protected void initLayoutAfter() {
        super.initLayoutAfter();

    }

    @Override
    public void showPlanPic(PlanPicBean bean) {
        // Only code 0 replaces the list; any other code keeps the pictures already shown.
        if (bean.getCode() == 0) {
            mPlanFirstData.clear();
            mPlanFirstData.addAll(bean.getList());
            mFirstAdapter.notifyDataSetChanged();
        }
    }

    @Override
    public void getArticleType(ArticleTypeBean bean) {
        // Each call builds a fresh adapter and title list. "全部" comes first with type id "0",
        // followed by one tab per type in the order received. Titles and tabs are added in the
        // same order, so indicator index i maps to page i.
        TabFragmentAdapter tabadapter = new TabFragmentAdapter(getChildFragmentManager());
        mTitles = new ArrayList<>();
        mTitles.add("全部");
        tabadapter.addTab(new PagerFragment(), "全部", "2", "0");
        for (ArticleTypeBean.ListBean listBean : bean.getList()) {
            mTitles.add(listBean.getTypeName());
            tabadapter.addTab(new PagerFragment(), listBean.getTypeName(), "2", listBean.getTypeId() + "");
        }
        viewpager.setAdapter(tabadapter);


        initTab();
    }

    /**
     * 添加导航栏到悬浮布局中
     */
    private void addNavigationSuspension() {
        // Moves the bar only when the floating slot is empty, so repeated scroll events don't
        // re-add it. The bar is first detached from its current parent, because a view with a
        // parent can't be added elsewhere.
        if (lineAddNavigationSuspension.getChildCount() == 0) {
            ViewParent parent = navigation.getParent();
            if (parent != null) ((ViewGroup) parent).removeView(navigation);
            lineAddNavigationSuspension.addView(navigation);
        }
    }

    /**
     * 添加导航栏到原布局中
     */
    private void addNavigationFixation() {
        // Mirrors the floating case: acts only when the fixed slot is empty and detaches the bar
        // before adding it.
        if (lineAddNavigationFixation.getChildCount() == 0) {
            ViewParent parent = navigation.getParent();
            if (parent != null) ((ViewGroup) parent).removeView(navigation);
            lineAddNavigationFixation.addView(navigation);
        }
    }

    @Override
    public void pagerChange(int pager) {

    }

    @Override
    public void showDramaShow(List<TagBean> tags, int position) {

    }

    @Override
    public void getMovieSecondTagNum(TagNumBean bean, int position, int pagerNum) {

    }



}
