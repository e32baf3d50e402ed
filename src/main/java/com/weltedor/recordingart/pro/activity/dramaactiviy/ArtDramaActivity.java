/*
 * A drama browsing screen driven by an injected presenter whose results return through the
 * ArtDramaContact.View callbacks. initData seeds a four-group tag grid (group 0 genres, group 1
 * watch status, group 2 with no fixed tags, group 3 years) and shows it in a pager with a circle
 * indicator. It then asks the presenter for plan pictures, article types, extra tags and per-tag
 * counts. Each callback writes into the shared lists and notifies the matching adapter. The
 * article-type callback builds the tabbed fragment pager and its title strip.
 */
package com.weltedor.recordingart.pro.activity.dramaactiviy;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.v4.view.ViewPager;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.util.TypedValue;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.alibaba.android.vlayout.VirtualLayoutManager;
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
import com.weltedor.recordingart.pro.activity.dramaactiviy.dramaplanlist.ArtDramaPLanListActivity;
import com.weltedor.recordingart.pro.activity.entity.EntityListActivity;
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

public class ArtDramaActivity extends BaseMvpActivity<ArtDramaPresenter> implements MainAdapter.PagerChangeListener, ArtDramaContact.View {

    MagicIndicator magicIndicator;
    ViewPager viewpager;
    /**
     * Order matters: position i here is the position used for the count request and for
     * mData.get(0) and mTagList.
     */
    private String[] tagName = {"衍生", "高概念", "喜剧", "限定", "绝望小镇", "犯罪", "改编", "中年危机", "动画", };
    ImageView btnTitleBarRight;
    AutoHeightViewPager pager;
    MagicIndicator magicIndicator2;
    RecyclerView rvPlanList;
    private List<String> mTitles;
    private List<PagerFragment> fragments = new ArrayList<>();
    private ArtMoviePLanApdater mAdapter;
    private List<PlanPicBean.ListBean> mPlanData = new ArrayList<>();
    private List<TagBean> mTagList = new ArrayList<>();
    /**
     * The outer index is the tag group shown as one pager page, and the inner list holds that
     * group's tags.
     */
    private List<List<TagBean>> mData = new ArrayList<>();
    private ArtTagAdapter mArtTagAdapter;
    ImageView imageBackBtn;
    /**
     * Position i maps to mData.get(1); the status code sent for each position is chosen in
     * initData.
     */
    private String[] tagName2 = {"追完", "在追", "弃剧"};
    /**
     * Position i maps to mData.get(3) and to the year count request for that year.
     */
    private String[] tagName3 = {"2019", "2018", "2017", "2016", "2015", "2014", "2013", "2012", "2011"};
    TextView heardText;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ButterKnife.bind(this);
    }

    @Override
    protected void initInject() {
        // Dagger fills mPresenter here, through ArtDramaActivity_MembersInjector.
        getActivityComponent().inject(this);
    }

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
    protected void initView() {
        heardText.setText("记艺剧集");
        // The tag pager and its circle indicator are still populated in initData but are kept
        // hidden.
        pager.setVisibility(View.GONE);
        magicIndicator2.setVisibility(View.GONE);
    }

    @Override
    protected void initData() {
        mPresenter.getMoviePlanPic("2");

        new VirtualLayoutManager(this);
        setViewPager();
        setPllanList();
        rvPlanList.setLayoutManager(new LinearLayoutManager(this, RecyclerView.HORIZONTAL, false));
        mArtTagAdapter = new ArtTagAdapter(this, mData);

        // Creates four empty groups so that indices 0 to 3 exist before any get(index) below or in
        // the presenter callbacks; group 2 receives no fixed tags here.
        for (int i = 0; i < 4; i++) {
            mData.add(new ArrayList<TagBean>());
        }

        for (int i = 0; i < tagName.length; i++) {
            TagBean tagBean = new TagBean(tagName[i], "");
            // Only genre tags carry type id "3", the same value later sent as the second argument
            // of their count requests.
            tagBean.setTypeId("3");
            mData.get(0).add(tagBean);
        }


        for (int i = 0; i < tagName2.length; i++) {
            TagBean tagBean = new TagBean(tagName2[i], "");
            mData.get(1).add(tagBean);
        }


        for (int i = 0; i < tagName3.length; i++) {
            TagBean tagBean = new TagBean(tagName3[i], "");
            mData.get(3).add(tagBean);
        }


        pager.setAdapter(mArtTagAdapter);
        mArtTagAdapter.setOnItemClickListener2(new OnItemClickListener2() {
            @Override
            public void onItemClick(View itemView, int index, int index2) {

                switch (itemView.getId()) {
                    case R.id.rl_item_tag:
                        // Passes the tapped TagBean, which must be Serializable or the cast
                        // throws. The "index2" extra carries the group index and "position"
                        // carries the tag's place within that group.
                        IntentUtils.getInstance().with(ArtDramaActivity.this, EntityListActivity.class)
                                .putSerializable("bean", (Serializable) mData.get(index).get(index2))
                                .putString("type", "2")
                                .putInt("index2", index)
                                .putInt("position", index2)
                                .start();
                        break;
                }

            }
        });
        CircleNavigator circleNavigator = new CircleNavigator(this);
        // mData holds exactly four groups at this point, so four circles are drawn.
        circleNavigator.setCircleCount(mData.size());
        circleNavigator.setCircleColor(getResources().getColor(R.color.btn13));
        circleNavigator.setCircleClickListener(new CircleNavigator.OnCircleClickListener() {
            @Override
            public void onClick(int index) {


                pager.setCurrentItem(index);
            }
        });

        magicIndicator2.setNavigator(circleNavigator);
        // Binding keeps the circles in step with swipes on the pager.
        ViewPagerHelper.bind(magicIndicator2, pager);

        // Opens on group 1, the watch-status tags.
        pager.setCurrentItem(1);

        mPresenter.getArticleType();

        // Each result arrives in showDramaShow with a group index and is appended to that group.
        mPresenter.getDramaShow(2);
        mPresenter.getDramaShowByArea(1);
        for (int i = 0; i < tagName.length; i++) {
            // Arguments i and 0 are the tag position and the group. The callback reads its second
            // argument as position and its third as group, so they must come back in that order.
            mPresenter.getMovieSecondTagNum("2", "3", tagName[i], i, 0);

        }


        for (int i = 0; i < tagName3.length; i++) {


            mPresenter.getMovieSecondTagNumByYear("2", tagName3[i], i, 3);

        }

        // Status codes do not follow position: position 0 ("追完") sends "2", position 1 ("在追")
        // sends "1", and position 2 ("弃剧") sends "3". All three results land in group 1.
        for (int i = 0; i < tagName2.length; i++) {


            if (i == 0) {

                mPresenter.getMovieSecondTagNumByStatus("2", i, 1);
            } else if (i == 1) {
                mPresenter.getMovieSecondTagNumByStatus("1", i, 1);

            } else if (i == 2) {
                mPresenter.getMovieSecondTagNumByStatus("3", i, 1);
            }
        }


    }


    /**
     * Builds mTagList in parallel with tagName, nine entries with names only. getMovieSecondTagNum
     * also writes into it by position for status and year groups, so it must stay at least as long
     * as any group.
     */
    private void setViewPager() {


        for (int i = 0; i < tagName.length; i++) {
            TagBean tagBean = new TagBean();
            tagBean.setName(tagName[i]);
            mTagList.add(tagBean);
        }

    }


    /**
     * The plan list is horizontal, and its adapter reads mPlanData, which showPlanPic refills.
     */
    private void setPllanList() {
        mAdapter = new ArtMoviePLanApdater(this, mPlanData);
        rvPlanList.setAdapter(mAdapter);
        mAdapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(View view, int position) {

                // Items with a null or empty schedule picture do nothing on tap, and that includes
                // the blank padding items.
                if (!TextUtils.isEmpty(mPlanData.get(position).getSchedulePicture())) {

                    // The id extra is the schedule id turned into a string, and the title extra is
                    // passed through unchanged.
                    startActivity(new Intent(MyApp.getContext(), ArtDramaPLanListActivity.class)
                            .putExtra("id", mPlanData.get(position).getScheduleId() + "")
                            .putExtra("title", mPlanData.get(position).getScheduleTitle())
                    );
                }
            }


        });
    }


    /**
     * Bound to image_back_btn by ArtDramaActivity_ViewBinding.
     */
    public void onViewClicked() {
        finish();
    }

    /**
     * Must run after mTitles is set and viewpager has its adapter, which is why it is called only
     * from getArticleType. With adjust mode off the titles keep their own widths and scroll, and
     * the pivot of 0.65 keeps the selected title near 65% of the strip's width.
     */
    private void initTab() {


        CommonNavigator commonNavigator = new CommonNavigator(this);
        commonNavigator.setScrollPivotX(0.65f);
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
                        // false switches pages without the swipe animation.
                        viewpager.setCurrentItem(index, false);
                    }
                });

                return simplePagerTitleView;
            }

            @Override
            public IPagerIndicator getIndicator(Context context) {
                // Returning null draws no indicator under the titles, so only the title colours
                // mark the selection.
                return null;
            }
        });
        magicIndicator.setNavigator(commonNavigator);
        ViewPagerHelper.bind(magicIndicator, viewpager);
    }

    @Override
    protected void initLayoutAfter() {
        // Set before super.initLayoutAfter so the base class sees the flag when it runs.
        isUseImmersionBar = true;
        super.initLayoutAfter();
    }

    @Override
    public void pagerChange(int position) {


    }


    @Override
    public void showPlanPic(PlanPicBean zhiBoListBean) {

        // Only code 0 replaces the list, and any other code leaves the previous plan items on
        // screen.
        if (zhiBoListBean.getCode() == 0) {
            mPlanData.clear();
            mPlanData.addAll(zhiBoListBean.getList());

            int size = mPlanData.size();

            // Pads to at least three items. For example, with one result the loop adds two blank
            // beans, and with three or more it adds none.
            if (size < 3) {
                for (int i = 0; i < 3 - size; i++) {
                    mPlanData.add(new PlanPicBean.ListBean());
                }
            }

            mAdapter.notifyDataSetChanged();
        }

    }


    @Override
    public void showDramaShow(List<TagBean> tags, int index) {
        // Appends rather than replaces, so a repeated call for the same group adds the tags again.
        mData.get(index).addAll(tags);
        mArtTagAdapter.notifyDataSetChanged();
    }

    @Override
    public void getMovieSecondTagNum(TagNumBean data, int index2, int index) {
        //先获取下标，根据下标获取当前的bean
        mTagList.get(index2).setNum("" + data.getNumber());
        // The count is stored as text in both mTagList and the group.
        mData.get(index).get(index2).setNum("" + data.getNumber());

        // The grid is refreshed only once every tag in the group has a count. For example, in
        // group 1 with three tags the first two responses return here and the third triggers the
        // refresh. Tags appended by showDramaShow without a count also hold the refresh back.
        for (TagBean bean : mData.get(index)) {
            if (TextUtils.isEmpty(bean.getNum())) {
                return;
            }
        }

        mArtTagAdapter.notifyDataSetChanged();

    }


    @Override
    public void getArticleType(ArticleTypeBean data) {


        // Pages and titles are added in the same order, so title i selects page i. The "全部" page
        // always comes first with type id "0", followed by one page per article type in channel
        // "2".
        TabFragmentAdapter pageAdapter = new TabFragmentAdapter(getSupportFragmentManager());
        mTitles = new ArrayList<>();
        mTitles.add("全部");

        pageAdapter.addTab(new PagerFragment(), "全部", "2", "0");

        for (ArticleTypeBean.ListBean bean : data.getList()) {

            mTitles.add(bean.getTypeName());

            pageAdapter.addTab(new PagerFragment(), bean.getTypeName(), "2", bean.getTypeId() + "");

        }


        viewpager.setAdapter(pageAdapter);

        initTab();
    }
}
