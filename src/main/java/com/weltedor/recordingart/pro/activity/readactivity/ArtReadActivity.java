/*
 * Builds the "reading" screen. It has an article-type tab pager, a horizontal list of plan
 * pictures and a four-page tag pager whose page 1 holds nine fixed tags with counts. initView sets
 * up the adapters over the shared lists, and initData sends requests through the presenter. The
 * presenter answers through the ArtReadContact.View methods, which fill those lists and refresh
 * the adapters. Tags are addressed by a (page, position) pair, and the same pair is used for count
 * results and for item clicks.
 */
package com.weltedor.recordingart.pro.activity.readactivity;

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
import com.weltedor.recordingart.pro.activity.readactivity.readplanlist.ArtReadPLanListActivity;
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

public class ArtReadActivity extends BaseMvpActivity<ArtReadPresenter> implements MainAdapter.PagerChangeListener, ArtReadContact.View {

    MagicIndicator magicIndicator;
    ViewPager viewpager;
    ImageView btnTitleBarRight;
    AutoHeightViewPager pager;
    MagicIndicator magicIndicator2;
    RecyclerView rvPlanList;
    private ArtMoviePLanApdater mAdapter;
    private List<PagerFragment> fragments = new ArrayList<>();
    private List<PlanPicBean.ListBean> mPlanData = new ArrayList<>();
    private List<TagBean> mTagList = new ArrayList<>();
    ImageView imageBackBtn;
    TextView heardText;
    private List<String> mTitles;
    /**
     * The array order matters. initData picks each count request by index, and initView gives
     * indices 6 and 7 a type id of "3".
     */
    private String[] tagName = {"读完", "在读", "弃读", "纸质", "电子", "听书", "杂志", "小说", "二刷"};
    /**
     * The outer list has one entry per tag page (four in all), and the inner list holds that
     * page's tags. Page 1 holds the fixed tags, and showReadTag appends to the other pages.
     */
    private List<List<TagBean>> mData=new ArrayList<>();
    private ArtTagAdapter mArtTagAdapter;
    @Override
    protected int initLayout() {
        return R.layout.art_activity_jiyi_movie;
    }

    @Override
    protected void initBundle() {

    }

    @Override
    protected void initInject() {
        getActivityComponent().inject(this);
    }

    @Override
    protected void initView() {
        heardText.setText("记艺读物");
        pager.setVisibility(View.GONE);
        magicIndicator2.setVisibility(View.GONE);
        rvPlanList.setLayoutManager(new LinearLayoutManager(this, LinearLayoutManager.HORIZONTAL, false));
        setViewPager();
        setPllanList();
        // The adapter gets the mData object itself, so the pages and tags added after this line
        // still reach it.
        mArtTagAdapter = new ArtTagAdapter(this, mData);
        // The pages must exist before mData.get(1) below and before any showReadTag or
        // showReadTagNum callback indexes into them.
        for (int i=0;i<4;i++){
            mData.add(new ArrayList<>());
        }
        for (int i = 0; i < tagName.length; i++) {
            TagBean tagBean = new TagBean(tagName[i], "");
            // Only indices 6 and 7 get a type id. The rest keep the empty string given to the
            // constructor.
            if (i==6||i==7){
                tagBean.setTypeId("3");
            }
            mData.get(1).add(tagBean);
        }
        pager.setAdapter(mArtTagAdapter);
        mArtTagAdapter.setOnItemClickListener2(new OnItemClickListener2() {
            @Override
            public void onItemClick(View view, int position, int position2) {
                if (view.getId() == R.id.rl_item_tag) {
                    // Passes the clicked tag and its page and slot to the entity list screen,
                    // using the same pair of indexes that showReadTagNum writes to.
                    IntentUtils.getInstance().with(ArtReadActivity.this, EntityListActivity.class)
                            .putSerializable("bean", (Serializable) mData.get(position).get(position2))
                            .putString("type", "5")
                            .putInt("index2",position)
                            .putInt("position", position2)
                            .start();
                }
            }
        });
        CircleNavigator circleNavigator = new CircleNavigator(this);
        // The count is read once here, after the four pages were added, so it stays at four.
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
        // Opens on page 1, the page that holds the fixed tags. Note that this pager and its
        // indicator were hidden in initView.
        pager.setCurrentItem(1);
    }

    @Override
    protected void initListener() {

    }

    @Override
    protected void initData() {
        // Each request answers asynchronously through one of the View methods. getReadType,
        // getReadType3 and getReadType4 pass the page index that the returned tags are appended
        // to.
        mPresenter.getArticleType();
        mPresenter.getReadType(0);
        mPresenter.getReadType3(2);
        mPresenter.getReadType4(3);
        mPresenter.getMoviePlanPic("5");
        // Every count request passes the tag's own index as position and 1 as the page. For
        // example, i = 4 calls getReadType2("2", 4, 1), and its result is stored in
        // mData.get(1).get(4).
        for (int i=0;i<tagName.length;i++){
            if (i==0){
                mPresenter.getReadNumByStatus("3",i,1);
            }else if (i==1){
                mPresenter.getReadNumByStatus("2",i,1);
            }else if (i==2){
                mPresenter.getReadNumByStatus("11",i,1);
            }else if (i==3){
                mPresenter.getReadType2("1",i,1);
            }else if (i==4){
                mPresenter.getReadType2("2",i,1);
            }else if (i==5){
                mPresenter.getReadType2("3",i,1);
            }else if (i==6){
                // Indices 6 and 7 send the same first two arguments and differ only by the tag
                // name passed with them.
                mPresenter.getReadNumByType("4","3",tagName[i],i,1);
            }else if (i==7){
                mPresenter.getReadNumByType("4","3",tagName[i],i,1);
            }else {
                mPresenter.getReadNumByStatus("4",i,1);
            }
        }
    }

    @Override
    protected void initTitle() {

    }

    private void setViewPager() {
        for (int i = 0; i < tagName.length; i++) {
            TagBean tagBean = new TagBean();
            tagBean.setName(tagName[i]);
            mTagList.add(tagBean);
        }
    }
    private void setPllanList() {
        mAdapter = new ArtMoviePLanApdater(this, mPlanData);
        rvPlanList.setAdapter(mAdapter);
        mAdapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(View view, int position) {
                // Entries with no picture are ignored, and that includes the blank entries added
                // for padding in showPlanPic.
                if (!TextUtils.isEmpty(mPlanData.get(position).getSchedulePicture()))
                    startActivity(new Intent(MyApp.getContext(), ArtReadPLanListActivity.class)
                            .putExtra("id", mPlanData.get(position).getScheduleId() + "")
                            .putExtra("title",mPlanData.get(position).getScheduleTitle()));
            }
        });
    }
    public void onViewClicked() {
        finish();
    }

    private void initTab() {
        CommonNavigator commonNavigator = new CommonNavigator(this);
        // With adjust mode off the titles keep their natural widths and scroll. The pivot sets
        // where the selected title settles across the width.
        commonNavigator.setScrollPivotX(0.65f);
        commonNavigator.setAdjustMode(false); //不使用自适应布局
        commonNavigator.setAdapter(new CommonNavigatorAdapter() {
            @Override
            public int getCount() {
                // mTitles is null until getArticleType assigns it, which is why initTab is called
                // only from there.
                return  mTitles.size();
            }

            @Override
            public IPagerTitleView getTitleView(Context context, final int index) {
                SimplePagerTitleView simplePagerTitleView = new ColorFlipPagerTitleView(context);
                simplePagerTitleView.setText( mTitles.get(index));
                simplePagerTitleView.setNormalColor(getResources().getColor(R.color.color_tv_color333));
                simplePagerTitleView.setSelectedColor(getResources().getColor(R.color.colorThemeText));
                simplePagerTitleView.setTextSize(TypedValue.COMPLEX_UNIT_PX, AutoUtils.getDisplayTextSize(16));
                simplePagerTitleView.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // false switches pages without the scroll animation.
                        viewpager.setCurrentItem(index, false);
                    }
                });
                return simplePagerTitleView;
            }

            @Override
            public IPagerIndicator getIndicator(Context context) {
                // No indicator is drawn, so the selected tab shows only through its colour change.
                return null;
            }
        });
        magicIndicator.setNavigator(commonNavigator);
        ViewPagerHelper.bind(magicIndicator, viewpager);
    }
    @Override
    public void pagerChange(int position) {

    }

    @Override
    public void showPlanPic(PlanPicBean bean) {
        // Any non-zero code leaves the current plan list and adapter as they were.
        if (bean.getCode() == 0) {
            mPlanData.clear();
            mPlanData.addAll(bean.getList());
            int size = mPlanData.size();
            // Pads the list to at least three entries. For example, one result gives 3 - 1 = 2
            // blank ListBeans, so the row always has three slots.
            if (size < 3) {
                for (int i = 0; i < 3 - size; i++) {
                    mPlanData.add(new PlanPicBean.ListBean());
                }
            }
            mAdapter.notifyDataSetChanged();
        }
    }

    @Override
    public void showReadTag(List<TagBean> bean,int index) {
        // Appends without clearing, so a repeated result for the same page adds its tags again.
        mData.get(index).addAll(bean);
        mArtTagAdapter.notifyDataSetChanged();
    }

    @Override
    public void showReadTagNum(TagNumBean bean, int position,int index2) {
        // position and index2 are the values passed with the count request. The number is turned
        // into a string so the empty check below can tell filled counts from missing ones.
        mData.get(index2).get(position).setNum(bean.getNumber()+"");
        for (TagBean tagBean:mData.get(index2)){
            // The method returns until every tag on the page has a count, so the adapter refreshes
            // once, after the last of the nine answers. If any answer never arrives, this path
            // never refreshes.
            if (TextUtils.isEmpty(tagBean.getNum())){
                return;
            }
        }
        mArtTagAdapter.notifyDataSetChanged();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Fills the view fields and the back-button listener through ArtReadActivity_ViewBinding.
        ButterKnife.bind(this);
    }

    @Override
    protected void initLayoutAfter() {
        // The flag is set before super.initLayoutAfter() runs, so that call sees it.
        isUseImmersionBar = true;
        super.initLayoutAfter();
    }

    @Override
    public void getArticleType(ArticleTypeBean bean) {
        // The "全部" tab is added first, so the type at list index k ends up on tab k + 1. mTitles
        // is built in the same order to keep the titles matched to the pages.
        TabFragmentAdapter adapter = new TabFragmentAdapter(getSupportFragmentManager());
        mTitles = new ArrayList<>();
        mTitles.add("全部");
        adapter.addTab(new PagerFragment(), "全部", "5", "0");
        for (ArticleTypeBean.ListBean mListBean : bean.getList()) {
            mTitles.add(mListBean.getTypeName());
            PagerFragment pagerFragment = new PagerFragment();
            adapter.addTab(pagerFragment, mListBean.getTypeName(), "5", mListBean.getTypeId() + "");
        }
        viewpager.setAdapter(adapter);
        // Runs only after mTitles is filled and the pager has its adapter, since the navigator
        // reads both.
        initTab();
    }
}
