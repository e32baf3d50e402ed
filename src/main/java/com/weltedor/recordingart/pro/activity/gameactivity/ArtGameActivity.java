/*
 * Shows the game section screen: a horizontal strip of plan pictures, a tag pager grouped into
 * four pages, and a tabbed fragment pager built from server article types. initView builds the
 * local tag groups and wires the adapters. initData then fires presenter requests whose replies
 * come back through the View callbacks, which refill mPlanData, append or count tags in mData, or
 * create the tabs. mData is the shared state: its group and child positions are the indices the
 * count requests carry, so predefined tags must be in place before counts arrive.
 */
package com.weltedor.recordingart.pro.activity.gameactivity;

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
import com.weltedor.recordingart.pro.activity.gameactivity.gameplanlist.ArtGamePLanListActivity;
import com.weltedor.recordingart.pro.fragment.pagefragment.PagerFragment;
import com.weltedor.recordingart.util.AutoUtils;
import com.weltedor.recordingart.util.OnItemClickListener;
import com.weltedor.recordingart.util.OnItemClickListener2;
import com.weltedor.recordingart.view.AutoHeightViewPager;
import com.weltedor.recordingart.view.ColorFlipPagerTitleView;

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

public class ArtGameActivity extends BaseMvpActivity<ArtGamePresenter> implements MainAdapter.PagerChangeListener, ArtGameContact.View {
    @BindView(R.id.imageBackBtn)
    ImageView imageBackBtn;
    @BindView(R.id.heardText)
    TextView heardText;
    @BindView(R.id.btnTitleBarRight)
    ImageView btnTitleBarRight;
    @BindView(R.id.pager)
    AutoHeightViewPager pager;
    @BindView(R.id.magicIndicator2)
    MagicIndicator magicIndicator2;
    @BindView(R.id.rv_planList)
    RecyclerView rvPlanList;
    private List<PagerFragment> fragments = new ArrayList<>();
    /**
     * Backing list for the plan strip adapter; showPlanPic refills it in place, so the adapter and
     * the click listener read the same list.
     */
    private List<PlanPicBean.ListBean> mPlanData = new ArrayList<>();
    private ArtMoviePLanApdater mAdapter;
    private ArtTagAdapter mArtTagAdapter;
    @BindView(R.id.magicIndicator)
    MagicIndicator magicIndicator;
    @BindView(R.id.viewpager)
    ViewPager viewpager;

    @Override
    protected void initBundle() {

    }

    @Override
    protected int initLayout() {
        return R.layout.art_activity_jiyi_movie;
    }

    /**
     * Tab titles, created in getArticleType; initTab's navigator reads it for the count and
     * labels, so initTab must run only after it is set.
     */
    private List<String> mTitles;

    @Override
    protected void initListener() {

    }

    @Override
    protected void initInject() {
        getActivityComponent().inject(this);
    }

    @Override
    protected void initView() {
        heardText.setText("记艺游戏");
        // The tag pager and its dot indicator start hidden, though they are still fully wired
        // below.
        pager.setVisibility(View.GONE);
        magicIndicator2.setVisibility(View.GONE);
        rvPlanList.setLayoutManager(new LinearLayoutManager(this, LinearLayoutManager.HORIZONTAL, false));
        setPllanList();


        // Four groups are added to mData, one per pager page. Group 2 starts empty and gets tags
        // only through the showGameTag or showGameTag2 callbacks.
        mArtTagAdapter = new ArtTagAdapter(this, mData);
        for (int i = 0; i < 4; i++) {
            mData.add(new ArrayList<TagBean>());
        }
        // Group 0 takes tagName2: its first three tags get typeId 3 and the rest get typeId 1.
        for (int i = 0; i < tagName2.length; i++) {
            TagBean bean = new TagBean(tagName2[i], "");
            if (i < 3) {
                bean.setTypeId("3");
            } else {
                bean.setTypeId("1");
            }
            mData.get(0).add(bean);
        }
        // Group 1 takes tagName: the first three tags get no typeId here, and the rest get typeId
        // 1.
        for (int i = 0; i < tagName.length; i++) {
            TagBean bean = new TagBean(tagName[i], "");
            if (i > 2) {
                bean.setTypeId("1");
            }

            mData.get(1).add(bean);
        }
        // Group 3 holds one tag per year string.
        for (String s : tagName3) {
            mData.get(3).add(new TagBean(s, ""));
        }
        pager.setAdapter(mArtTagAdapter);
        mArtTagAdapter.setOnItemClickListener2(new OnItemClickListener2() {
            @Override
            public void onItemClick(View view, int groupPosition, int childPosition) {
                // Only taps on the tag row open the list. The selected TagBean goes along with
                // type 6 and its group and child positions.
                if (view.getId() == R.id.rl_item_tag) {
                    IntentUtils.getInstance().with(ArtGameActivity.this, EntityListActivity.class)
                            .putSerializable("bean", mData.get(groupPosition).get(childPosition)).putString("type", "6")
                            .putInt("index2", groupPosition)
                            .putInt("position", childPosition)
                            .start();
                }

            }
        });
        CircleNavigator circleNavigator = new CircleNavigator(this);
        // One dot per group, so four dots here.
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
        // Opens on group 1, the tagName page.
        pager.setCurrentItem(1);
    }

    private String[] tagName = new String[]{"通关", "弃坑", "二周目", "PS", "XBOX", "NINTENDO", "PC", "Steam", "桌游"};
    private String[] tagName2 = new String[]{"白金", "全成就", "3A", "PS4", "XBOX ONE", "SWITCH"};
    private String[] tagName3 = new String[]{"2019", "2018", "2017", "2016", "2015", "2014", "2013", "2012", "2011"};

    private List<List<TagBean>> mData = new ArrayList<>();

    @Override
    protected void initData() {
        // Each reply arrives through a View callback; the index and group arguments passed here
        // are the child and group positions those callbacks write to in mData.
        mPresenter.getArticleType();
        mPresenter.getMoviePlanPic("6");
        mPresenter.getGameType(0);
        mPresenter.getGameType2(2);
        // Group 1 counts: the first three tags are counted by status 1, 4 and 12, and the rest by
        // their tag name under type 6. Example: i = 3 counts tagName[3] and writes to mData[1][3].
        for (int i = 0; i < tagName.length; i++) {
            if (i == 0) {
                mPresenter.getMovieSecondTagNumByStatus("1", i, 1);
            } else if (i == 1) {
                mPresenter.getMovieSecondTagNumByStatus("4", i, 1);
            } else if (i == 2) {
                mPresenter.getMovieSecondTagNumByStatus("12", i, 1);
            } else {
                mPresenter.getMovieSecondTagNum("6", "1", tagName[i], i, 1);
            }
        }
        // Group 0 counts: the first three tags are counted by tag name, and the last three by
        // status values 1, 2 and 3 for i = 3, 4 and 5.
        for (int i = 0; i < tagName2.length; i++) {
            if (i < 3) {
                mPresenter.getMovieSecondTagNum("6", "1", tagName2[i], i, 0);

            } else {
                String typeName = null;
                if (i == 3) {
                    typeName = "1";
                } else if (i == 4) {
                    typeName = "2";
                } else {
                    typeName = "3";
                }
                mPresenter.getMovieSecondTagNumByStatus2(typeName, i, 0);
            }
        }
        // Group 3 counts by year, with one request per year string.
        for (int i = 0; i < tagName3.length; i++) {
            mPresenter.getMovieSecondTagNumByYear("6", tagName3[i], i, 3);
        }
    }

    private void setPllanList() {
        mAdapter = new ArtMoviePLanApdater(this, mPlanData);
        rvPlanList.setAdapter(mAdapter);
        // Taps on entries without a picture are ignored. Otherwise the plan list opens with the
        // entry's id as a string and its title.
        mAdapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(View view, int position) {
                if (!TextUtils.isEmpty(mPlanData.get(position).getSchedulePicture())) {
                    startActivity(new Intent(MyApp.getContext(), ArtGamePLanListActivity.class).
                            putExtra("id", mPlanData.get(position).getScheduleId() + "").
                            putExtra("title", mPlanData.get(position).getScheduleTitle()));
                }
            }
        });
    }

    @Override
    protected void initTitle() {

    }

    @OnClick({R.id.imageBackBtn})
    public void onViewClicked() {
        finish();
    }

    @Override
    public void pagerChange(int position) {

    }

    private void initTab() {
        // Titles scroll rather than stretch to fit, and no indicator line is drawn because
        // getIndicator returns null.
        CommonNavigator commonNavigator = new CommonNavigator(this);
        // A pivot of 0.65 keeps the selected title a little right of centre while the title bar
        // scrolls.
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
                        // Tab taps jump to the page without the scroll animation.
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
        ViewPagerHelper.bind(magicIndicator, viewpager);
    }

    @Override
    protected void initLayoutAfter() {
        // The flag is set before the super call so the base implementation already sees it when it
        // runs.
        isUseImmersionBar = true;
        super.initLayoutAfter();
    }

    @Override
    public void showPlanPic(PlanPicBean list) {
        // Only code 0 replaces the list; any other code leaves the strip unchanged.
        if (list.getCode() == 0) {
            mPlanData.clear();
            mPlanData.addAll(list.getList());
            int instance = mPlanData.size();
            // Pad with empty entries so at least three items are shown
            if (instance < 3) {
                // Example: one plan returned gives instance = 1, so the loop adds 3 - 1 = 2 blank
                // entries. Three or more returned adds none.
                for (int i = 0; i < 3 - instance; i++) {
                    mPlanData.add(new PlanPicBean.ListBean());
                }
            }
            mAdapter.notifyDataSetChanged();
        }
    }

    @Override
    public void showGameTag(List<TagBean> bean, int index) {
        // Tags are appended after any predefined ones, so the child positions used by count
        // replies stay valid.
        mData.get(index).addAll(bean);
        mArtTagAdapter.notifyDataSetChanged();
    }

    @Override
    public void showGameTag2(List<TagBean> bean, int index) {
        mData.get(index).addAll(bean);
        mArtTagAdapter.notifyDataSetChanged();
    }

    @Override
    public void getMovieSecondTagNum(TagNumBean bean,int index, int postion){
        // Stores the count in the tag at group postion, child index, then scans that whole group.
        // Example: group 1 has nine predefined tags, so the first eight replies only store numbers
        // and the ninth triggers one notifyDataSetChanged.
        mData.get(postion).get(index).setNum(bean.getNumber() + "");
        // Refresh only once every tag in the group has its count
        for (TagBean data : mData.get(postion)) {
            if (TextUtils.isEmpty(data.getNum())) {
                return;
            }
        }
        mArtTagAdapter.notifyDataSetChanged();
    }

    @Override
    public void getArticleType(ArticleTypeBean bean) {
        // Builds a fresh tab adapter on each call. The first tab is 全部 with typeId 0, followed by
        // one tab per returned type, all under type 6. mTitles is filled in the same order, so
        // title index i matches page i.
        TabFragmentAdapter mAdapter = new TabFragmentAdapter(getSupportFragmentManager());
        mTitles = new ArrayList<>();
        mTitles.add("全部");
        mAdapter.addTab(new PagerFragment(), "全部", "6", "0");
        for (ArticleTypeBean.ListBean type : bean.getList()) {
            mTitles.add(type.getTypeName());
            mAdapter.addTab(new PagerFragment(), type.getTypeName(), "6", type.getTypeId() + "");
        }
        viewpager.setAdapter(mAdapter);
        // initTab runs only here, after mTitles and the adapter exist, because the navigator reads
        // mTitles.
        initTab();
    }

}
