/*
 * Hosts a screen with a horizontal strip of plan pictures that can grow into a grid of up to five
 * rows, plus a tab bar and a pager of PagerFragment pages built from article types returned by the
 * presenter. loadData asks the presenter for plan pictures and article types, and the answers come
 * back through showPlanPic and getArticleType. The fragment keeps the shared navigation view
 * pinned as the scroll view moves by moving it between two containers. initView must run before
 * results arrive, because it creates mFirstAdapter, which showPlanPic uses.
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
import com.weltedor.recordingart.pro.activity.gameactivity.ArtGameContact;
import com.weltedor.recordingart.pro.activity.gameactivity.ArtGamePresenter;
import com.weltedor.recordingart.pro.activity.gameactivity.gameplanlist.ArtGamePLanListActivity;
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

public class ArtGameFragment extends BaseMvpFragment<ArtGamePresenter> implements MainAdapter.PagerChangeListener, ArtGameContact.View {

    MagicIndicator magicIndicator;
    RecyclerView rvPlanFirstList;
    private ArtMoviePLanApdater mFirstAdapter;
    private ArtMoviePLanApdater mSecondAdapter;
    RecyclerView rvPlanSecondList;
    TouchScrollView svTouch;
    MyViewPager viewpager;
    LinearLayout llMain;
    LinearLayout lineAddNavigationFixation;
    LinearLayout navigation;
    LinearLayout lineAddNavigationSuspension;
    private List<String> mTitles;
    /**
     * This list is handed to mFirstAdapter in setPllanList, and showPlanPic refills it in place
     * rather than replacing it.
     */
    private List<PlanPicBean.ListBean> mPlanFirstData = new ArrayList<>();
    private List<PlanPicBean.ListBean> mPlanSecondData = new ArrayList<>();
    ImageView ivExpand;
    private boolean mIsExpand;
    /**
     * Stays -1 until the first expand click, which records the collapsed height here so that
     * collapsing can restore it.
     */
    private int mInitRecyclerViewHeight = -1;
    private GridLayoutManager mGridLayoutManager;
    private LinearLayoutManager mLinearLayoutManager;

    public ArtGameFragment() {
    }

    @Override
    protected void initInject() {
        getFragmentComponent().inject(this);
    }

    @Override
    protected int initLayout() {
        return R.layout.fragment_jiyi_movie;
    }

    @Override
    protected void initBundle() {

    }

    @Override
    protected void initView() {
        setPllanList();
        // Each scroll compares the fixed placeholder's on-screen top with the navigation height
        // plus the status bar height. Once the placeholder reaches that line, the navigation moves
        // into the suspension container so it stays pinned, and scrolling back returns it.
        svTouch.setListener((x, y, oldx, oldy) -> {
            int[] position = new int[2];
            lineAddNavigationFixation.getLocationOnScreen(position);
            if (position[1] <= (navigation.getHeight() + CommonUtils.getStatusBarHeight(getContext()))) {
                addNavigationSuspension();
            } else {
                addNavigationFixation();
            }
        });

        mGridLayoutManager = new GridLayoutManager(getActivity(), 3);
        mLinearLayoutManager = new LinearLayoutManager(getActivity(), LinearLayoutManager.HORIZONTAL, false);

        // Starts collapsed as a single horizontal row; the expand button swaps in the three-column
        // grid manager.
        rvPlanFirstList.setLayoutManager(mLinearLayoutManager);
        mIsExpand = false;
        ivExpand.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                ViewGroup.LayoutParams layoutParams = rvPlanFirstList.getLayoutParams();
                if (!mIsExpand) {
                    mInitRecyclerViewHeight = rvPlanFirstList.getHeight();
                    rvPlanFirstList.setLayoutManager(mGridLayoutManager);
                    // Rows are the item count divided by three and rounded up, capped at five. For
                    // example, 14 items give ceil(4.67) = 5, so with a collapsed height of 120 the
                    // height becomes 120*5 + 120/6 = 620. Seven items give 3 rows, or 360. With no
                    // items the height becomes 0.
                    int mRow = (int) Math.ceil((1.0F * (rvPlanFirstList.getAdapter().getItemCount()) / 3));
                    mRow = Math.min(mRow, 5);   //每页最多展示 5 行

                    if (mRow == 5) {
                        layoutParams.height = mInitRecyclerViewHeight * mRow + (mInitRecyclerViewHeight / 6);
                    } else {
                        layoutParams.height = mInitRecyclerViewHeight * mRow;
                    }
                    ivExpand.setImageResource(R.mipmap.ic_up);
                } else {
                    rvPlanFirstList.setLayoutManager(mLinearLayoutManager);
                    layoutParams.height = mInitRecyclerViewHeight;
                    ivExpand.setImageResource(R.mipmap.ic_down);
                }

                // setLayoutParams is called again so that the changed height takes effect.
                rvPlanFirstList.setLayoutParams(layoutParams);
                mIsExpand = !mIsExpand;
            }
        });
    }

    @Override
    public void showPlanPic(PlanPicBean bean) {
        // Any code other than 0 leaves the current list and adapter untouched.
        if (bean.getCode() == 0) {
            mPlanFirstData.clear();
            for (int i = 0, len = bean.getList().size(); i < len; i++) {
                mPlanFirstData.add(bean.getList().get(i));
            }
            mFirstAdapter.notifyDataSetChanged();
        }
    }

    @Override
    public void getArticleType(ArticleTypeBean bean) {
        TabFragmentAdapter tabFragmentAdapter = new TabFragmentAdapter(getChildFragmentManager());
        // Titles and tabs are added in step, so title i matches page i. The first tab, "全部", is
        // always present, followed by one tab per type in the order the list gives.
        mTitles = new ArrayList<>();
        mTitles.add("全部");
        tabFragmentAdapter.addTab(new PagerFragment(), "全部", "6", "0");
        for (ArticleTypeBean.ListBean bean1 : bean.getList()) {
            mTitles.add(bean1.getTypeName());
            tabFragmentAdapter.addTab(new PagerFragment(), bean1.getTypeName(), "6", bean1.getTypeId() + "");
        }
        viewpager.setAdapter(tabFragmentAdapter);
        // Must run after mTitles is filled and the pager has its adapter, because the navigator
        // reads mTitles for its count and is bound to the pager.
        initTab();
    }

    @Override
    public void getMovieSecondTagNum(TagNumBean bean, int position, int num) {

    }

    @Override
    public void showGameTag(List<TagBean> list, int num) {

    }

    @Override
    public void showGameTag2(List<TagBean> list, int num) {

    }

    private void initTab() {
        CommonNavigator commonNavigator = new CommonNavigator(getActivity());
        commonNavigator.setScrollPivotX(0.65f);
        // With adjust mode off, the titles keep their own widths and the bar scrolls rather than
        // stretching to fill the width.
        commonNavigator.setAdjustMode(false);
        commonNavigator.setAdapter(new CommonNavigatorAdapter() {
            @Override
            public int getCount() {
                return mTitles.size();
            }

            @Override
            public IPagerTitleView getTitleView(Context context, final int index) {
                SimplePagerTitleView simplePagerTitleView = new ColorFlipPagerTitleView(context);
                simplePagerTitleView.setText(mTitles.get(index));
                simplePagerTitleView.setNormalColor(getResources().getColor(R.color.color_tv_color333));
                simplePagerTitleView.setSelectedColor(getResources().getColor(R.color.colorThemeText));
                simplePagerTitleView.setTextSize(TypedValue.COMPLEX_UNIT_PX, AutoUtils.getDisplayTextSize(16));
                simplePagerTitleView.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // Jumps to the page without a smooth scroll; ViewPagerHelper.bind keeps
                        // the indicator in sync with the page.
                        viewpager.setCurrentItem(index, false);
                    }
                });
                return simplePagerTitleView;
            }

            @Override
            public IPagerIndicator getIndicator(Context context) {

                // Returning null supplies no indicator drawable, so only the title colours mark
                // the selected tab.
                return null;

            }

        });
        magicIndicator.setNavigator(commonNavigator);
        ViewPagerHelper.bind(magicIndicator, viewpager);
    }

    @Override
    protected void loadData() {
        // The two requests are independent; each result is delivered to its own view callback.
        mPresenter.getMoviePlanPic("6");
        mPresenter.getArticleType();
    }

    @Override
    protected void initListener() {

    }

    private void setPllanList() {
        mFirstAdapter = new ArtMoviePLanApdater(getActivity(), mPlanFirstData);
        rvPlanFirstList.setAdapter(mFirstAdapter);
        mFirstAdapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(View view, int position) {
                // A click opens the plan list only when the item has a non-empty schedule picture.
                // It passes the schedule id as a string and the title as extras.
                if (!TextUtils.isEmpty(mPlanFirstData.get(position).getSchedulePicture())) {
                    startActivity(new Intent(MyApp.getContext(), ArtGamePLanListActivity.class)
                            .putExtra("id", mPlanFirstData.get(position).getScheduleId() + "")
                            .putExtra("title", mPlanFirstData.get(position).getScheduleTitle())
                    );
                }
            }
        });
    }

    /**
     * The language argument is stored under "title", but no method in this class reads the
     * arguments, and initBundle is empty.
     */
    public static ArtGameFragment newInstance(String language) {
        ArtGameFragment article = new ArtGameFragment();
        Bundle bundle = new Bundle();
        bundle.putString("title", language);
        article.setArguments(bundle);
        return article;
    }

    @Override
    protected void initLayoutAfter() {
        super.initLayoutAfter();
    }

    @Override
    public void pagerChange(int position) {

    }

    /**
     * 添加导航条 悬浮头部
     */
    private void addNavigationSuspension() {
        // The child-count check stops the view being re-added on every scroll event once it is
        // already in place.
        if (lineAddNavigationSuspension.getChildCount() == 0) {
            // A view may have only one parent, so it is detached from whichever container holds it
            // before addView, which otherwise throws.
            if (navigation.getParent() != null) {
                ((ViewGroup) navigation.getParent()).removeView(navigation);
            }
            lineAddNavigationSuspension.addView(navigation);
        }
    }

    /**
     * 添加导航条 固定头部
     */
    private void addNavigationFixation() {
        // Mirrors addNavigationSuspension. It puts the navigation back in the in-flow placeholder
        // when the placeholder is below the pinned line.
        if (lineAddNavigationFixation.getChildCount() == 0) {
            if (navigation.getParent() != null) {
                ((ViewGroup) navigation.getParent()).removeView(navigation);
            }
            lineAddNavigationFixation.addView(navigation);
        }
    }
}
