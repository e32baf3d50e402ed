/*
 * Shows a fragment with a row of movie plan pictures and a tabbed pager of article types, filled
 * from ArtMoviePresenter through the ArtMovieContact.View callbacks. loadData sends two requests.
 * showPlanPic refills mPlanFirstData, padding it to at least three entries. getArticleType builds
 * the pager tabs and then initTab, which reads mTitles, so the tab strip can only be built after
 * that callback has filled the list. The expand icon switches the plan list between a horizontal
 * row and a three-column grid, sizing the grid from the row's collapsed height.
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
import com.weltedor.recordingart.pro.activity.jiyimovieactivity.ArtMovieContact;
import com.weltedor.recordingart.pro.activity.jiyimovieactivity.ArtMoviePresenter;
import com.weltedor.recordingart.pro.activity.jiyimovieactivity.movieplanlist.ArtMoviePLanListActivity;
import com.weltedor.recordingart.pro.fragment.pagefragment.PagerFragment;
import com.weltedor.recordingart.util.AutoUtils;
import com.weltedor.recordingart.util.OnItemClickListener;
import com.weltedor.recordingart.view.ColorFlipPagerTitleView;
import com.weltedor.recordingart.view.MyViewPager;

import java.util.ArrayList;
import java.util.List;

import net.lucode.hackware.magicindicator.MagicIndicator;
import net.lucode.hackware.magicindicator.ViewPagerHelper;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.CommonNavigator;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.CommonNavigatorAdapter;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerIndicator;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerTitleView;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.titles.SimplePagerTitleView;

/**
 * Several contract and pager callbacks are left empty. Only showPlanPic and getArticleType change
 * what the screen shows.
 */
public class JiYIMovieFragment extends BaseMvpFragment<ArtMoviePresenter> implements MainAdapter.PagerChangeListener, ArtMovieContact.View {


    @BindView(R.id.magic_indicator)
    MagicIndicator magicIndicator;
    @BindView(R.id.rv_plan_first_list)
    RecyclerView rvPlanFirstList;
    @BindView(R.id.rv_plan_second_list)
    RecyclerView rvPlanSecondList;
    private ArtMoviePLanApdater mSecondAdapter;
    @BindView(R.id.viewpager)
    MyViewPager viewpager;
    private List<String> mTitles;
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
    private ArtMoviePLanApdater mFirstAdapter;
    /**
     * showPlanPic refills this list in place and then notifies mFirstAdapter, which was built with
     * it. The click handler also reads items from it by adapter position.
     */
    private List<PlanPicBean.ListBean> mPlanFirstData = new ArrayList<>();
    private List<PlanPicBean.ListBean> mPlanSecondData = new ArrayList<>();
    /**
     * false means the plan list is a horizontal row; true means it is a three-column grid. The
     * flag is flipped after each tap on ivExpand.
     */
    private boolean mIsExpand;
    private GridLayoutManager mGridLayoutManager;
    private LinearLayoutManager mLinearLayoutManager;
    /**
     * Stays -1 until the first expand. It then holds the collapsed row height, which serves both
     * as the height of one grid row and as the height restored on collapse.
     */
    private int mInitRecyclerViewHeight = -1;

    /**
     * Stores the title under "title" in the arguments. initBundle is empty, so nothing shown here
     * reads it back.
     */
    public static JiYIMovieFragment newInstance(String title) {
        JiYIMovieFragment ft = new JiYIMovieFragment();
        Bundle bundle = new Bundle();
        bundle.putString("title", title);
        ft.setArguments(bundle);
        return ft;
    }

    @Override
    protected int initLayout() {
        return R.layout.fragment_jiyi_movie;
    }

    @Override
    protected void initView() {

        //影视方案数据
        setPllanList();
        // Both layout managers are created once and swapped on each toggle. The grid's span of 3
        // must match the division by 3 in the row-count calculation below.
        mGridLayoutManager = new GridLayoutManager(getActivity(), 3);
        mLinearLayoutManager = new LinearLayoutManager(getActivity(), LinearLayoutManager.HORIZONTAL, false);
        rvPlanFirstList.setLayoutManager(mLinearLayoutManager);
        mIsExpand = false;
        ivExpand.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                ViewGroup.LayoutParams layoutParams = rvPlanFirstList.getLayoutParams();
                if (!mIsExpand) {//展开影视方案
                    // The height is measured while the list is still a single row, so the grid is
                    // sized in multiples of one collapsed row.
                    mInitRecyclerViewHeight = rvPlanFirstList.getHeight();

                    rvPlanFirstList.setLayoutManager(mGridLayoutManager);
                    // The item count is rounded up to whole rows and capped at five. For example,
                    // with a row height of 300: 7 items gives ceil(7/3) = 3 rows and a height of
                    // 900; 20 items gives 7 rows, capped to 5, so 5*300 + 300/6 = 1550. With no
                    // items yet, lineCount is 0 and the height becomes 0 until the list is
                    // collapsed.
                    int lineCount = (int) Math.ceil(rvPlanFirstList.getAdapter().getItemCount() * 1.0f / 3);
                    // 算出实际需要展开的行数（Math.min 是限制最多展示5行）
                    lineCount = Math.min(lineCount, 5);
                    if(lineCount==5){
                        layoutParams.height = mInitRecyclerViewHeight * lineCount + mInitRecyclerViewHeight / 6;
                    }else {
                        layoutParams.height = mInitRecyclerViewHeight * lineCount ;
                    }

                    ivExpand.setImageResource(R.mipmap.ic_up);
                } else {//收起影视方案
                    // Collapsing puts back the horizontal manager and the height saved on expand.
                    rvPlanFirstList.setLayoutManager(mLinearLayoutManager);
                    layoutParams.height = mInitRecyclerViewHeight;

                    ivExpand.setImageResource(R.mipmap.ic_down);
                }
                // The params are reassigned so the new height takes effect in layout. Changing the
                // height field alone does not do that.
                rvPlanFirstList.setLayoutParams(layoutParams);

                mIsExpand = !mIsExpand;

            }
        });
    }

    @Override
    protected void initBundle() {

    }

    @Override
    protected void loadData() {

        // Results come back through showPlanPic and getArticleType.
        mPresenter.getMoviePlanPic("1");
        mPresenter.getArticleType();
    }

    @Override
    protected void initListener() {

    }

    private void setPllanList() {//影视方案
        mFirstAdapter = new ArtMoviePLanApdater(getActivity(), mPlanFirstData);
        rvPlanFirstList.setAdapter(mFirstAdapter);
        mFirstAdapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(View v, int position) {//第一个方案
                // 空白占位图不跳转
                if (!TextUtils.isEmpty(mPlanFirstData.get(position).getSchedulePicture())){
                    startActivity(new Intent(MyApp.getContext(), ArtMoviePLanListActivity.class)
                            .putExtra("id", mPlanFirstData.get(position).getScheduleId()+"")
                            .putExtra("title", mPlanFirstData.get(position).getScheduleTitle()));
                }
            }
        });
    }

    @Override
    protected void initInject() {
        getFragmentComponent().inject(this);
    }


    /**
     * Builds the title strip from mTitles. It must run only after getArticleType has filled
     * mTitles and set the pager adapter, because getCount and getTitleView read that list.
     */
    private void initTab() {

        // 初始化
        CommonNavigator commonNavigator = new CommonNavigator(getActivity());
        commonNavigator.setScrollPivotX(0.65f);
        // With adjust mode off, titles keep their own width in a scrollable row instead of sharing
        // the strip's width.
        commonNavigator.setAdjustMode(false);
        commonNavigator.setAdapter(new CommonNavigatorAdapter() {
            @Override
            public int getCount() {
                return mTitles.size();
            }

            @Override
            public IPagerTitleView getTitleView(Context context, final int index) {
                SimplePagerTitleView titleView = new ColorFlipPagerTitleView(context);
                titleView.setText(mTitles.get(index));
                titleView.setNormalColor(getResources().getColor(R.color.color_tv_color333));
                titleView.setSelectedColor(getResources().getColor(R.color.colorThemeText));
                // The size is given in pixel units, using the value AutoUtils computes for 16.
                titleView.setTextSize(TypedValue.COMPLEX_UNIT_PX, AutoUtils.getDisplayTextSize(16));

                titleView.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // Tapping a title jumps straight to the matching page without smooth
                        // scrolling. Title index equals page index because both were added in the
                        // same order.
                        viewpager.setCurrentItem(index, false);
                    }
                });
                return titleView;
            }

            @Override
            public IPagerIndicator getIndicator(final Context context) {
                return null;
            }
        });
        magicIndicator.setNavigator(commonNavigator);
        // Links pager scrolling and page selection to the title strip so the selected title
        // follows the current page.
        ViewPagerHelper.bind(magicIndicator, viewpager);

    }

    @Override
    protected void initLayoutAfter() {
        super.initLayoutAfter();
    }

    @Override
    public void pagerChange(int position) {

    }

    @Override
    public void showPlanPic(PlanPicBean b) {
        // Any code other than 0 leaves the current list and adapter untouched.
        if (b.getCode() == 0) {
            mPlanFirstData.clear();
            int planNum = b.getList().size();
            // For example, 1 returned plan becomes that plan plus 2 empty beans, so the list
            // always shows at least three cells. With 3 or more plans, all of them are copied as
            // they are.
            if (planNum < 3) {
                // 不足3个时用空白项补齐
                mPlanFirstData.addAll(b.getList());
                for (int i = 0; i < 3 - planNum; i++) {
                    mPlanFirstData.add(new PlanPicBean.ListBean());
                }
                mFirstAdapter.notifyDataSetChanged();
            } else {
                for (int i = 0; i < planNum; i++) {

                    mPlanFirstData.add(b.getList().get(i));
                }
                mFirstAdapter.notifyDataSetChanged();
            }
        }
    }

    @Override
    public void getArticleType(ArticleTypeBean b) {
        // A new adapter on the child fragment manager is built on every call, so repeated calls
        // replace the whole set of pages.
        TabFragmentAdapter adapter = new TabFragmentAdapter(getChildFragmentManager());
        mTitles = new ArrayList<>();
        mTitles.add("全部");
        // The "全部" tab is added first with type id "0", keeping mTitles index i aligned with tab
        // i.
        adapter.addTab(new PagerFragment(), "全部", "1","0");
        for (ArticleTypeBean.ListBean bean : b.getList()) {
            mTitles.add(bean.getTypeName());
            adapter.addTab(new PagerFragment(), bean.getTypeName(), "1",bean.getTypeId()+"");
        }
        viewpager.setAdapter(adapter);
        // Called last, once mTitles and the pager adapter are both ready.
        initTab();

    }

    @Override
    public void showMovieSecondTag(List<TagBean> list, int id) {

    }

    @Override
    public void getMovieSecondTagNum(TagNumBean b, int id, int position) {

    }

    /**
     * 添加导航栏到悬浮的位置
     */
    private void addNavigationSuspension() {
        // The move happens only if the floating container is still empty. The navigation view is
        // detached from its current parent first, because Android refuses to add a view that
        // already has a parent.
        if (lineAddNavigationSuspension.getChildCount() == 0) {
            if (navigation.getParent() != null) {
                ((ViewGroup) navigation.getParent()).removeView(navigation);
            }
            lineAddNavigationSuspension.addView(navigation);
        }
    }


    /**
     * 添加导航栏到固定的位置
     */
    private void addNavigationFixation() {
        // Mirror of addNavigationSuspension: the navigation view is moved back into the fixed
        // container only when that container is empty.
        if (lineAddNavigationFixation.getChildCount() == 0) {

            if (navigation.getParent() != null) {
                ((ViewGroup) navigation.getParent()).removeView(navigation);
            }
            lineAddNavigationFixation.addView(navigation);

        }
    }

}
