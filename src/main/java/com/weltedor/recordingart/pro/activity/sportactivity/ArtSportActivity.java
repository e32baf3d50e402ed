/*
 * Drives a sports screen with three areas: a tab strip over a fragment pager, a pager of tag pages
 * with a circle indicator, and a horizontal list of schedule pictures. initView builds four tag
 * pages in mData plus the plan list adapter. initData then fires presenter requests, and each
 * result comes back through a ArtSportContact.View callback. The callbacks write into mData,
 * mPlanData or the tab pager and then refresh the matching adapter. The callbacks index fixed page
 * and slot positions, so they assume initView has already shaped mData.
 */
package com.weltedor.recordingart.pro.activity.sportactivity;

import android.content.Context;
import android.content.Intent;
import android.support.v4.view.ViewPager;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.util.TypedValue;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.alibaba.android.vlayout.DelegateAdapter;
import com.radish.baselibrary.Intent.IntentUtils;
import com.weltedor.recordingart.MyApp;
import com.weltedor.recordingart.R;
import com.weltedor.recordingart.adapter.ArtMoviePLanApdater;
import com.weltedor.recordingart.adapter.ArtTagAdapter;
import com.weltedor.recordingart.adapter.JiYiMovieViewPagerAdapter;
import com.weltedor.recordingart.adapter.MainAdapter;
import com.weltedor.recordingart.adapter.TabFragmentAdapter;
import com.weltedor.recordingart.base.mvp.BaseMvpActivity;
import com.weltedor.recordingart.bean.ArticleTypeBean;
import com.weltedor.recordingart.bean.HomeHotGroupOneBean;
import com.weltedor.recordingart.bean.PlanPicBean;
import com.weltedor.recordingart.bean.TagBean;
import com.weltedor.recordingart.bean.TagNumBean;
import com.weltedor.recordingart.bean.TagSingleBean;
import com.weltedor.recordingart.pro.activity.entity.EntityListActivity;
import com.weltedor.recordingart.pro.activity.sportactivity.sportplanlist.ArtSportPLanListActivity;
import com.weltedor.recordingart.pro.fragment.pagefragment.PagerFragment;
import com.weltedor.recordingart.util.AutoUtils;
import com.weltedor.recordingart.util.OnItemClickListener;
import com.weltedor.recordingart.util.OnItemClickListener2;
import com.weltedor.recordingart.view.AutoHeightViewPager;
import com.weltedor.recordingart.view.ColorFlipPagerTitleView;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

import net.lucode.hackware.magicindicator.MagicIndicator;
import net.lucode.hackware.magicindicator.ViewPagerHelper;
import net.lucode.hackware.magicindicator.buildins.circlenavigator.CircleNavigator;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.CommonNavigator;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.CommonNavigatorAdapter;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerIndicator;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerTitleView;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.titles.SimplePagerTitleView;

public class ArtSportActivity extends BaseMvpActivity<ArtSportPresenter> implements MainAdapter.PagerChangeListener, ArtSportContact.View {
    @BindView(R.id.magic_indicator)
    MagicIndicator magicIndicator;
    @BindView(R.id.viewpager)
    ViewPager viewpager;
    @BindView(R.id.btn_title_bar_right)
    ImageView btnTitleBarRight;
    @BindView(R.id.pager)
    AutoHeightViewPager pager;
    @BindView(R.id.magic_indicator2)
    MagicIndicator magicIndicator2;
    @BindView(R.id.rv_plan_list)
    RecyclerView rvPlanList;
    @BindView(R.id.image_back_btn)
    ImageView imageBackBtn;
    @BindView(R.id.heard_text)
    TextView heardText;
    private List<PagerFragment> fragments = new ArrayList<>();

    private List<HomeHotGroupOneBean.ListBean> mHotGroupOneData = new ArrayList<>();


    /**
     * Backing list for the schedule RecyclerView; showPlanPic replaces its contents and pads it to
     * at least three entries.
     */
    private List<PlanPicBean.ListBean> mPlanData = new ArrayList<>();

    @Override
    protected int initLayout() {

        return R.layout.art_activity_jiyi_movie;
    }

    @Override
    protected void initBundle() {

    }

    @Override
    protected void initListener() {
    }

    @Override
    protected void initTitle() {

    }

    @Override
    protected void initInject() {
        getActivityComponent().inject(this);
    }

    /**
     * Stays null until getArticleType fills it; the tab navigator built in initTab reads it for
     * its count and labels.
     */
    private List<String> mTitles;

    private DelegateAdapter delegateAdapter;

    @Override
    public void pagerChange(int i) {


    }

    @Override
    protected void initView() {

        heardText.setText("记艺体育");
        // Horizontal layout, so the schedule pictures scroll sideways.
        rvPlanList.setLayoutManager(new LinearLayoutManager(this, LinearLayoutManager.HORIZONTAL, false));

        setViewPager();
        setPllanList();
        // The adapter is given mData while it is still empty; the pages are filled below, before
        // the adapter is set on the pager.
        mArtTagAdapter = new ArtTagAdapter(this, mData);
        // Creates four pages with fixed roles: page 0 takes showFourType, page 1 holds LIVE and
        // the showOneType/showSecondType/showThirdType results, page 2 takes showFiveType, and
        // page 3 holds the year tags.
        for (int i = 0; i < 4; i++) {
            mData.add(new ArrayList<TagBean>());
        }
        // Year tags go onto page 3 in tagName order, so position i on that page matches tagName[i]
        // in initData.
        for (String tag : tagName) {
            mData.get(3).add(new TagBean(tag, ""));
        }
        // Page 1 starts as LIVE plus two placeholder slots. showOneType and showSecondType call
        // set(1) and set(2), which throw unless these slots already exist.
        TagBean tagBean = new TagBean("LIVE", "");
        tagBean.setTypeId("1");
        mData.get(1).add(tagBean);
        mData.get(1).add(new TagBean("", ""));
        mData.get(1).add(new TagBean("", ""));

        pager.setAdapter(mArtTagAdapter);
        mArtTagAdapter.setOnItemClickListener2(new OnItemClickListener2() {
            @Override
            public void onItemClick(View view, int index, int position) {
                if (view.getId() == R.id.rl_item_tag) {
                    // Sends the tapped bean together with its page index and position, so the next
                    // screen knows exactly which tag was chosen.
                    IntentUtils.getInstance().with(ArtSportActivity.this, EntityListActivity.class)
                            .putSerializable("bean", (Serializable) mData.get(index).get(position))
                            .putString("type", "4")
                            .putInt("index2", index)
                            .putInt("position", position).start();
                }
            }
        });
        final CircleNavigator circleNavigator = new CircleNavigator(this);
        // Runs after the page loop, so this is always four circles, one per tag page.
        circleNavigator.setCircleCount(mData.size());  //   设置圆圈数量 为 数据页数
        circleNavigator.setCircleColor(getResources().getColor(R.color.btn13));
        circleNavigator.setCircleClickListener(new CircleNavigator.OnCircleClickListener() {
            @Override
            public void onClick(int index) {
                pager.setCurrentItem(index);
            }
        });
        magicIndicator2.setNavigator(circleNavigator);
        ViewPagerHelper.bind(magicIndicator2, pager);
        // Opens on page 1, the LIVE page, instead of the first page.
        pager.setCurrentItem(1);


    }

    private String[] tagName = {"2019", "2018", "2017", "2016", "2015", "2014", "2013", "2012", "2011"};


    @Override
    protected void initData() {
        // Each request is answered asynchronously through a View callback, so results can arrive
        // in any order. Each callback writes only to its own page or slot.
        mPresenter.getArticleType();
        mPresenter.getMoviePlanPic("4");

        // The two trailing arguments come back as position 0 and page 1, which is the LIVE tag's
        // slot.
        mPresenter.getMovieSecondTagNum("4", "1", "LIVE", 0, 1);
        mPresenter.getListByMatch();
        mPresenter.getListByMatch2();
        mPresenter.getListByMatch3();
        mPresenter.getListByMatch4();
        mPresenter.getListByMatch5();
        //对应的年份

        for (int i = 0; i < tagName.length; i++) {
            mPresenter.getMovieSecondTagNumByYear("4", tagName[i], i, 3);

        }


    }

    /**
     * Builds a one-item tag list named Live with count "0" and wraps it in a
     * JiYiMovieViewPagerAdapter.
     */
    private void setViewPager() {
        TagBean tagBean = new TagBean();
        tagBean.setId("0");
        tagBean.setNum("0");
        tagBean.setName("Live");
        mTagList.add(tagBean);
        mJiYiMovieViewPagerAdapter = new JiYiMovieViewPagerAdapter(this, 4, mTagList);

    }


    //计划排期表的列表 初始化 适配器

    private void setPllanList() {


        mAdapter = new ArtMoviePLanApdater(this, mPlanData);
        rvPlanList.setAdapter(mAdapter);
        mAdapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(View view, int position) {
                // Ignores taps on items whose schedule picture is null or empty, including the
                // blank entries that showPlanPic adds as padding.
                if (!TextUtils.isEmpty(mPlanData.get(position).getSchedulePicture())) {
                    // The id extra is sent as a String, built by concatenating the numeric
                    // schedule id onto an empty string.
                    startActivity(new Intent(MyApp.getContext(), ArtSportPLanListActivity.class)
                            .putExtra("id", "" + mPlanData.get(position).getScheduleId())
                            .putExtra("title", mPlanData.get(position).getScheduleTitle())
                    );
                }

            }
        });

    }

    private ArtMoviePLanApdater mAdapter;

    @OnClick({R.id.image_back_btn})
    public void onViewClicked() {
        finish();
    }

    //初始化tab
    private void initTab() {
        // Must run only after mTitles is set, because getCount and getTitleView both dereference
        // it.
        final CommonNavigator commonNavigator = new CommonNavigator(this);
        commonNavigator.setScrollPivotX(0.65f);
        // Without adjust mode, each tab keeps its own width and the strip can scroll.
        commonNavigator.setAdjustMode(false);//设置是否平分tab,设为true相邻的tab之间就没有间隔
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
                simplePagerTitleView.setTextSize(TypedValue.COMPLEX_UNIT_PX, AutoUtils.
                        getDisplayTextSize(16.0f));
                simplePagerTitleView.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        // Passing false jumps straight to the page with no smooth scroll
                        // animation.
                        viewpager.setCurrentItem(index, false);
                    }
                });
                return simplePagerTitleView;
            }

            @Override
            public IPagerIndicator getIndicator(Context context) {
                return null;
            }
        });
        magicIndicator.setNavigator(commonNavigator);
        // Binding keeps the tab selection and the fragment pager in step in both directions.
        ViewPagerHelper.bind(magicIndicator, viewpager);
    }


    @Override
    protected void initLayoutAfter() {
        // The flag is set before super runs, so the base class sees it during its own setup.
        isUseImmersionBar = true;
        super.initLayoutAfter();
    }


    private ArtTagAdapter mArtTagAdapter;

    @Override
    public void showOneType(TagSingleBean list) {
        //获取 直播 的数量

        TagBean tagBean = new TagBean();
        tagBean.setNum("" + list.getResult().getNumber());
        tagBean.setId("" + list.getResult().getTagId());
        tagBean.setName(list.getResult().getTagName());
        // Replaces the first placeholder that initView reserved on page 1.
        mData.get(1).set(1, tagBean);
        mArtTagAdapter.notifyDataSetChanged();


    }

    @Override
    public void showSecondType(TagSingleBean list) {
        TagBean tagBean = new TagBean();
        tagBean.setNum("" + list.getResult().getNumber());
        tagBean.setId("" + list.getResult().getTagId());
        tagBean.setName(list.getResult().getTagName());


        // Replaces the second placeholder on page 1, right after the slot that showOneType fills.
        mData.get(1).set(2, tagBean);


        mArtTagAdapter.notifyDataSetChanged();
    }

    @Override
    public void showThirdType(List<TagBean> list) {

        // Inserts at index 3, right after LIVE and the two reserved slots, so those fixed
        // positions keep their indices.
        mData.get(1).addAll(3, list);


        mArtTagAdapter.notifyDataSetChanged();
    }

    @Override
    public void showFourType(List<TagBean> list) {

        // Appends to page 0, so a repeated call adds the tags again instead of replacing them.
        mData.get(0).addAll(list);
        mArtTagAdapter.notifyDataSetChanged();

    }

    @Override
    public void showFiveType(List<TagBean> list) {

        // Appends to page 2, so repeated results accumulate in the same way as on page 0.
        mData.get(2).addAll(list);


        mArtTagAdapter.notifyDataSetChanged();
    }

    private List<TagBean> mTagList = new ArrayList<>();
    private JiYiMovieViewPagerAdapter mJiYiMovieViewPagerAdapter;


    @Override
    public void showPlanPic(PlanPicBean data) {

        // Results with any other code leave the current schedule list and adapter untouched.
        if (data.getCode() == 0) {
            mPlanData.clear();
            mPlanData.addAll(data.getList());
            // The size is read once before padding, because the list grows inside the loop. For
            // example, one item gives 3 - 1 = 2 blank entries.
            int size = mPlanData.size();
            // 不足三项时用空项补齐
            if (size < 3) {
                for (int i = 0; i < 3 - size; i++) {
                    mPlanData.add(new PlanPicBean.ListBean());
                }
            }

            mAdapter.notifyDataSetChanged();
        }


    }

    @Override
    public void getMovieSecondTagNum(TagNumBean tagNumBean, int pos, int index2) {
        // index2 selects the page and pos selects the tag on it. This is the reverse of the order
        // in which the presenter receives them.
        mData.get(index2).get(pos).setNum("" + tagNumBean.getNumber());

        // 该页所有数量都返回后才刷新
        for (TagBean tagBean : mData.get(index2)
                ) {
            if (TextUtils.isEmpty(tagBean.getNum())) {
                return;
            }

        }
        mArtTagAdapter.notifyDataSetChanged();
    }

    /**
     * Four pages of tags, indexed by page and then by position, shared by initView, the click
     * handler and all result callbacks.
     */
    private List<List<TagBean>> mData = new ArrayList<>();

    @Override
    public void getArticleType(ArticleTypeBean data) {
        // Builds the tab pager and its title list together, so tab index i always matches fragment
        // index i.
        TabFragmentAdapter adapter = new TabFragmentAdapter(getSupportFragmentManager());
        mTitles = new ArrayList<String>();
        mTitles.add("全部");
        // A fixed first tab passes type id "0". Each server type then adds one tab after it, in
        // list order.
        adapter.addTab(new PagerFragment(), "全部", "4", "0");

        for (ArticleTypeBean.ListBean bean : data.getList()) {

            mTitles.add(bean.getTypeName());
            adapter.addTab(new PagerFragment(), bean.getTypeName(), "4", bean.getTypeId() + "");

        }
        viewpager.setAdapter(adapter);
        // The navigator is created only here, after mTitles and the pager adapter both exist.
        initTab();


    }

}
