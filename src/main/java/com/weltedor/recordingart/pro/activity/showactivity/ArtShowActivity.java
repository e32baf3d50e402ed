/*
 * Builds a category screen for content type "3" from several presenter requests fired together in
 * initData. A category list becomes the tabs of the upper pager, a schedule picture list fills a
 * horizontal strip, and a four-page tag grid in the lower pager is filled from type lists and
 * per-tag counts. mData is the shared model: one tag list per lower page, preloaded in initView,
 * then extended or annotated by index as each callback arrives. A count callback redraws only once
 * every tag on its page has a count. Tapping a tag opens EntityListActivity with that tag.
 */
package com.weltedor.recordingart.pro.activity.showactivity;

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

import com.alibaba.android.vlayout.layout.GridLayoutHelper;
import com.radish.baselibrary.Intent.IntentUtils;
import com.weltedor.recordingart.MyApp;
import com.weltedor.recordingart.R;
import com.weltedor.recordingart.adapter.ArtMoviePLanApdater;
import com.weltedor.recordingart.adapter.ArtTagAdapter;
import com.weltedor.recordingart.adapter.MainAdapter;
import com.weltedor.recordingart.adapter.TabFragmentAdapter;
import com.weltedor.recordingart.base.mvp.BaseMvpActivity;
import com.weltedor.recordingart.bean.ArticleTypeBean;
import com.weltedor.recordingart.bean.PlanPicBean;
import com.weltedor.recordingart.bean.TagBean;
import com.weltedor.recordingart.bean.TagNumBean;
import com.weltedor.recordingart.pro.activity.entity.EntityListActivity;
import com.weltedor.recordingart.pro.activity.showactivity.showplanlist.ArtShowPLanListActivity;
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

public class ArtShowActivity extends BaseMvpActivity<ArtShowPresenter> implements MainAdapter.PagerChangeListener, ArtShowContact.View {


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
    /**
     * Stays null until getArticleType runs; initTab reads it, so initTab may only run after that
     * callback.
     */
    private List<String> mTitles;
    private ArtTagAdapter mArtTagAdapter;
    private List<PagerFragment> fragments = new ArrayList<>();
    /**
     * Shared with mAdapter by reference: it is cleared and refilled in place, then the adapter is
     * notified.
     */
    private List<PlanPicBean.ListBean> mPlanData = new ArrayList<>();
    private ArtMoviePLanApdater mAdapter;
    /**
     * Tag i here becomes tag i of mData page 1, and i goes out with its count request so the reply
     * lands on the same tag.
     */
    private String[] tagName = {"音乐", "戏剧", "展览"};
    /**
     * The same scheme for page 3: year i is sent with index i to getYearList.
     */
    private String[] tagName2 = {"2019", "2018", "2017", "2016", "2015", "2014", "2013", "2012", "2011"};


    /**
     * The outer index is the lower pager's page (0 to 3) and the inner index is the tag on that
     * page.
     */
    private List<List<TagBean>> mData = new ArrayList<>();

    @Override
    protected void initInject() {
        getActivityComponent().inject(this);
    }

    @Override
    protected void initView() {
        heardText.setText("记艺演出");
        rvPlanList.setLayoutManager(new LinearLayoutManager(this, LinearLayoutManager.HORIZONTAL, false));
        setPllanList();
        mArtTagAdapter = new ArtTagAdapter(ArtShowActivity.this, mData);
        // All four pages must exist before the adds below and before any callback, since every one
        // of them calls mData.get(page).
        for (int i = 0; i < 4; i++) {
            mData.add(new ArrayList());
        }
        for (String item : tagName) {
            TagBean bean = new TagBean(item, "");
            // Only these fixed tags get type id "3"; the year tags get none.
            bean.setTypeId("3");
            mData.get(1).add(bean);
        }
        for (String item : tagName2) {
            mData.get(3).add(new TagBean(item, ""));
        }
        pager.setAdapter(mArtTagAdapter);
        mArtTagAdapter.setOnItemClickListener2(new OnItemClickListener2() {
            @Override
            public void onItemClick(View view, int index, int index2) {
                switch (view.getId()) {
                    case R.id.rl_item_tag:
                        // Sends the tapped tag with the page index stored under "index2" and the
                        // tag's position on that page under "position".
                        IntentUtils.getInstance().with(ArtShowActivity.this, EntityListActivity.class)
                                .putSerializable("bean", (Serializable) mData.get(index).get(index2))
                                .putString("type", "3")
                                .putInt("index2",index)
                                .putInt("position",index2)
                                .start();
                        break;
                }
            }
        });
        CircleNavigator circleNavigator = new CircleNavigator(this);
        // Four pages exist at this point, so the navigator shows four dots.
        circleNavigator.setCircleCount(mData.size());
        circleNavigator.setCircleColor(getResources().getColor(R.color.btn13));
        circleNavigator.setCircleClickListener(new CircleNavigator.OnCircleClickListener() {
            @Override
            public void onClick(int index) {
                pager.setCurrentItem(index);
            }
        });
        magicIndicator2.setNavigator(circleNavigator);
        ViewPagerHelper.bind(magicIndicator2, pager);
        // Opens on page 1, which holds the fixed tags.
        pager.setCurrentItem(1);
    }

    @Override
    protected void initData() {
        // Replies arrive independently and in any order; each one writes only its own slice of
        // mData or its own view.
        mPresenter.getArticleType();
        mPresenter.getShowType(0);
        mPresenter.getShowType2(2);
        mPresenter.getMoviePlanPic("3");
        for (int i = 0; i < tagName.length; i++) {
            // Type "3", the tag name, tag index i and page 1; the last two come back as index and
            // index2 in getMovieSecondTagNum.
            mPresenter.getMovieSecondTagNum("3", "3", tagName[i], i, 1);
        }
        for (int i = 0; i < tagName2.length; i++) {
            // Year i is requested with page 3, and its reply goes to getYearNum.
            mPresenter.getYearList("3", tagName2[i], i, 3);
        }
    }

    private void setPllanList() {
        GridLayoutHelper gridLayoutHelper = new GridLayoutHelper(3);
        mAdapter = new ArtMoviePLanApdater(this, mPlanData);
        rvPlanList.setAdapter(mAdapter);
        mAdapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(View view, int position) {
                // Entries without a schedule picture do nothing on tap; this covers the padding
                // entries added in showPlanPic.
                if(!TextUtils.isEmpty(mPlanData.get(position).getSchedulePicture())){
                    // The schedule id is joined to "" so it travels as a string extra.
                    startActivity(new Intent(MyApp.getContext(), ArtShowPLanListActivity.class)
                            .putExtra("id", "" + mPlanData.get(position).getScheduleId())
                            .putExtra("title", mPlanData.get(position).getScheduleTitle())
                    );
                }
            }
        });
    }

    @OnClick(R.id.image_back_btn)
    public void onViewClicked() {
        finish();
    }

    @Override
    protected void initListener() {

    }

    private void initTab() {
        CommonNavigator commonNavigator = new CommonNavigator(this);
        // Keeps the selected title at 65% of the strip's width while the strip scrolls.
        commonNavigator.setScrollPivotX(0.65f);
        // With adjust mode off, titles keep their own width and the strip scrolls, rather than
        // splitting the width equally.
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
                        // Jumps to the page with no scroll animation.
                        viewpager.setCurrentItem(index, false);
                    }
                });

                return simplePagerTitleView;
            }

            @Override
            public IPagerIndicator getIndicator(Context context) {
                // Returning null draws no indicator under the titles; the color change of the
                // title view marks the selection.
                return null;
            }
        });
        magicIndicator.setNavigator(commonNavigator);
        ViewPagerHelper.bind(magicIndicator, viewpager);
    }

    @Override
    protected int initLayout() {
        return R.layout.art_activity_jiyi_movie;
    }

    @Override
    protected void initTitle() {
    }

    @Override
    protected void initLayoutAfter() {
        isUseImmersionBar = true;
        super.initLayoutAfter();
    }

    @Override
    public void pagerChange(int position) {

    }

    @Override
    public void showPlanPic(PlanPicBean bean) {
        // Only code 0 replaces the list; any other code leaves the previous entries shown.
        if (bean.getCode() == 0) {
            mPlanData.clear();
            mPlanData.addAll(bean.getList());
            int size = mPlanData.size();
            // Pads to at least three entries: with one result, 3 - 1 = 2 blanks are added. The
            // loop bound uses the size taken before padding, so the count does not shrink as
            // entries are added.
            if (size < 3) {
                for (int i = 0; i < 3 - size; i++) {
                    mPlanData.add(new PlanPicBean.ListBean());
                }
            }
            mAdapter.notifyDataSetChanged();
        }
    }

    @Override
    public void getMovieSecondTagNum(TagNumBean bean, int index, int index2) {
        // index is the tag and index2 the page; a count of 12 is stored as "12".
        mData.get(index2).get(index).setNum(bean.getNumber() + "");
        List<TagBean> bean_list = mData.get(index2);
        // Returns early while any tag on the page still lacks a count, so only the reply that
        // completes the page triggers the single redraw.
        for (TagBean bean_item : bean_list) {
            if (TextUtils.isEmpty(bean_item.getNum())) {
                return;
            }
        }
        mArtTagAdapter.notifyDataSetChanged();
    }

    @Override
    public void getYearNum(TagNumBean bean, int index, int index2) {
        // Same completion rule as getMovieSecondTagNum, applied to the year page.
        mData.get(index2).get(index).setNum(bean.getNumber() + "");
        List<TagBean> bean_list = mData.get(index2);
        for (TagBean bean_item : bean_list) {
            if (TextUtils.isEmpty(bean_item.getNum())) {
                return;
            }
        }
        mArtTagAdapter.notifyDataSetChanged();
    }

    @Override
    public void showType(List<TagBean> bean, int index) {
        // Appends rather than replaces, so a repeated reply for the same page adds its tags again.
        mData.get(index).addAll(bean);
        mArtTagAdapter.notifyDataSetChanged();
    }

    @Override
    public void showType2(List<TagBean> bean, int index) {
        // The first six tags follow the fixed tags on page 1 and the rest go to page 2; for
        // example, 10 tags give 6 and 4. With fewer than six, nothing is added, but the grid still
        // redraws.
        if (bean.size() >= 6) {
            for (int i = 0; i < 6; i++) {
                mData.get(1).add(bean.get(i));
            }
            for (int i = 6; i < bean.size(); i++) {
                mData.get(2).add(bean.get(i));
            }
        }
        mArtTagAdapter.notifyDataSetChanged();
    }

    @Override
    public void getArticleType(ArticleTypeBean data) {
        // A fresh adapter is built on each call: an "all" tab with type id "0", then one tab per
        // category with its own id, all for type "3".
        TabFragmentAdapter adapter = new TabFragmentAdapter(getSupportFragmentManager());
        mTitles = new ArrayList<>();
        mTitles.add("全部");
        adapter.addTab(new PagerFragment(), "全部", "3", "0");
        for (ArticleTypeBean.ListBean bean : data.getList()) {
            // The title list and the adapter tabs are appended in the same order, so the
            // indicator's title i matches page i.
            mTitles.add(bean.getTypeName());
            adapter.addTab(new PagerFragment(), bean.getTypeName(), "3", bean.getTypeId() + "");
        }
        viewpager.setAdapter(adapter);
        // initTab comes after setAdapter because it reads mTitles and binds the indicator to this
        // pager.
        initTab();
    }
}
