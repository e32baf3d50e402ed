/*
 * Shows a movie screen built from three parts fed by ArtMoviePresenter: a horizontal list of
 * schedule pictures, a paged set of tag groups with dot navigation, and a tabbed pager with one
 * PagerFragment per article type. initView creates the empty plan list and fills the first two tag
 * groups from the two fixed name arrays. initData then asks the presenter for plan pictures, extra
 * tags, article types and a count for every fixed tag. The View callbacks write the results into
 * the shared lists mPlanData and mData and refresh the adapters. The article-type callback builds
 * the tabs and only then calls initTab, which depends on mTitles.
 */
package com.weltedor.recordingart.pro.activity.jiyimovieactivity;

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

import butterknife.BindView;
import butterknife.ButterKnife;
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
import com.weltedor.recordingart.pro.activity.jiyimovieactivity.movieplanlist.ArtMoviePLanListActivity;
import com.weltedor.recordingart.pro.fragment.pagefragment.PagerFragment;
import com.weltedor.recordingart.util.AutoUtils;
import com.weltedor.recordingart.util.OnItemClickListener;
import com.weltedor.recordingart.util.OnItemClickListener2;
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

public class JiYiMovieActivity extends BaseMvpActivity<ArtMoviePresenter> implements MainAdapter.PagerChangeListener, ArtMovieContact.View {

    @BindView(R.id.magic_indicator)
    MagicIndicator magicIndicator;
    @BindView(R.id.viewpager)
    ViewPager viewpager;

    @BindView(R.id.btn_title_bar_right)
    ImageView btnTitleBarRight;
    @BindView(R.id.pager)
    ViewPager pager;
    @BindView(R.id.magic_indicator2)
    MagicIndicator magicIndicator2;
    @BindView(R.id.rv_plan_list)
    RecyclerView rvPlanList;

    private List<PagerFragment> fragments = new ArrayList<>();
    /**
     * Tab titles, kept in the same order as the tabs added to the TabFragmentAdapter; this stays
     * null until getArticleType runs, so initTab cannot run earlier.
     */
    private List<String> mTitles;
    /**
     * Backing list shared with ArtMoviePLanApdater; showPlanPic refills it in place, so the
     * adapter keeps the same reference.
     */
    private List<PlanPicBean.ListBean> mPlanData = new ArrayList<>();
    private ArtMoviePLanApdater mAdapter;
    private ArtTagAdapter mArtTagAdapter;
    private List<TagBean> mTagList = new ArrayList<>();
    /**
     * Tag pages for the pager, one inner list per page: group 0 holds the tagName2 entries and
     * group 1 the tagName entries, and showMovieSecondTag appends to whichever group it is given.
     */
    private List<List<TagBean>> mData = new ArrayList<>();
    /**
     * Fixed tags for group 1: index 0 is typed "1", index 7 is typed "9" and the rest are typed
     * "2"; initView and initData apply this same mapping and must stay in step.
     */
    private String[] tagName = {"大银幕", "首映", "主创见面", "IMAX", "胶片", "杜比视界", "蓝光碟", "二刷", "杜比全景声"};
    /**
     * Fixed tags for group 0, all typed "3".
     */
    private String[] tagName2 = {"独立", "纪录", "短片", "改编", "音乐", "处女长片", "大制作", "三部曲","动画"};
    @BindView(R.id.image_back_btn)
    ImageView imageBackBtn;
    @BindView(R.id.heard_text)
    TextView heardText;

    @Override
    protected void initInject() {
        // Fills mPresenter through the activity component.
        getActivityComponent().inject(this);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ButterKnife.bind(this);
    }

    @Override
    protected int initLayout() {
        return R.layout.art_activity_jiyi_movie;
    }

    @Override
    protected void initView() {
        heardText.setText("记艺电影");
        setPllanList();
        pager.setVisibility(View.VISIBLE);
        rvPlanList.setLayoutManager(new LinearLayoutManager(this, LinearLayoutManager.HORIZONTAL, false));
        mArtTagAdapter = new ArtTagAdapter(this, mData);
        // Creates five empty groups first; the circle count read further down comes after this, so
        // the dot navigator shows five dots.
        for (int i = 0; i < 5; i++) {
            mData.add(new ArrayList<>());
        }
        for (int i = 0; i < tagName2.length; i++) {
            TagBean tagBean = new TagBean(tagName2[i], "");
            tagBean.setTypeId("3");
            mData.get(0).add(tagBean);
        }
        // Example: i = 7 gives the eighth name type "9", and i = 3 gives type "2".
        for (int i = 0; i < tagName.length; i++) {

            TagBean tagBean = new TagBean(tagName[i], "");
            if (i == 0) {
                tagBean.setTypeId("1");
            } else if (i == 7) {
                tagBean.setTypeId("9");
            } else {
                tagBean.setTypeId("2");
            }
            mData.get(1).add(tagBean);
        }
        // The adapter is attached only after groups 0 and 1 are filled, so the first layout
        // already has those tags.
        pager.setAdapter(mArtTagAdapter);

        mArtTagAdapter.setOnItemClickListener2(new OnItemClickListener2() {
            @Override
            public void onItemClick(View view, int group, int position) {
                // Only clicks on the tag item view start the entity list; other view ids do
                // nothing.
                switch (view.getId()) {
                    case R.id.rl_item_tag:
                        // Sends the tapped tag along with its group and position, and the type is
                        // always "1".
                        IntentUtils.getInstance().with(JiYiMovieActivity.this, EntityListActivity.class)
                                .putSerializable("bean", (Serializable) mData.get(group).get(position))
                                .putString("type", "1")
                                .putInt("index2", group)
                                .putInt("position", position)

                                .start();
                        break;


                }
            }
        });
        CircleNavigator circleNavigator = new CircleNavigator(this);
        circleNavigator.setCircleCount(mData.size());
        circleNavigator.setCircleColor(getResources().getColor(R.color.btn13));
        circleNavigator.setCircleClickListener(new CircleNavigator.OnCircleClickListener() {
            @Override
            public void onClick(int index) {
                pager.setCurrentItem(index);
            }
        });
        magicIndicator2.setNavigator(circleNavigator);
        // Binding keeps the dots in step with swipes, while the click listener above handles taps
        // on a dot.
        ViewPagerHelper.bind(magicIndicator2, pager);
        // Opens on page 1, the tagName group, rather than page 0.
        pager.setCurrentItem(1);
    }

    @Override
    protected void initData() {
        // Each request is answered through one of the View callbacks below.
        mPresenter.getMoviePlanPic("1");
        //精选分类
        mPresenter.getMovieSecondTag(3);
        //区域
        mPresenter.getMovieSecondTagArea(2);
        //年份
        mPresenter.getMovieSecondTagYear(4);
        //获取类型标签
        mPresenter.getArticleType();


        // i is sent as the position, and the last argument names the group (1 here, 0 in the next
        // loop), matching the order in which initView filled those groups, so getMovieSecondTagNum
        // can find the TagBean.
        for (int i = 0; i < tagName.length; i++) {
            if (i == 0) {
                mPresenter.getMovieSecondTagNum("1", "1", tagName[i], i, 1);
            } else if (i == 7) {
                mPresenter.getMovieSecondTagNum("1", "9", tagName[i], i, 1);
            } else {
                mPresenter.getMovieSecondTagNum("1", "2", tagName[i], i, 1);
            }

        }
        for (int i = 0; i < tagName2.length; i++) {
            mPresenter.getMovieSecondTagNum("1", "3", tagName2[i], i, 0);
        }

    }

    @Override
    protected void initListener() {

    }

    @Override
    protected void initTitle() {

    }

    private void setPllanList() {
        mAdapter = new ArtMoviePLanApdater(this, mPlanData);
        rvPlanList.setAdapter(mAdapter);
        mAdapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(View view, int position) {
                // Items whose schedule picture is null or empty ignore clicks.
                if (!TextUtils.isEmpty(mPlanData.get(position).getSchedulePicture())) {

                    // The schedule id becomes a string through concatenation before it is sent as
                    // the id extra.
                    startActivity(new Intent(MyApp.getContext(), ArtMoviePLanListActivity.class)
                            .putExtra("id", "" + mPlanData.get(position).getScheduleId())
                            .putExtra("title", mPlanData.get(position).getScheduleTitle()));
                }
            }
        });
    }

    @OnClick({
            R.id.image_back_btn})
    public void onViewClicked() {
        finish();
    }

    @Override
    public void pagerChange(int position) {

    }

    private void initTab() {

        CommonNavigator commonNavigator = new CommonNavigator(this);
        // With adjust mode off, the titles keep their own widths and scroll; the pivot places the
        // selected title about 65% of the way across while scrolling.
        commonNavigator.setScrollPivotX(0.65f);
        commonNavigator.setAdjustMode(false);
        commonNavigator.setAdapter(new CommonNavigatorAdapter() {
            @Override
            public int getCount() {
                // Reads mTitles, which must already be built.
                return mTitles.size();
            }

            @Override
            public IPagerTitleView getTitleView(Context context, final int index) {
                SimplePagerTitleView simplePagerTitleView = new ColorFlipPagerTitleView(context);
                simplePagerTitleView.setText(mTitles.get(index));
                simplePagerTitleView.setNormalColor(getResources().getColor(R.color.color_tv_color333));
                simplePagerTitleView.setSelectedColor(getResources().getColor(R.color.colorThemeText));
                // The size is scaled by AutoUtils from a base of 16 and applied in pixels.
                simplePagerTitleView.setTextSize(TypedValue.COMPLEX_UNIT_PX, AutoUtils.getDisplayTextSize(16));

                simplePagerTitleView.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {//点击的时候回自动切换导航，并扔给viewpager跳转到对应的位置
                        viewpager.setCurrentItem(index, false);//是否有动画返回为false
                    }
                });
                return simplePagerTitleView;
            }

            @Override
            public IPagerIndicator getIndicator(Context context) {
                // Returning null means no indicator is drawn under the titles.
                return null;
            }
        });
        magicIndicator.setNavigator(commonNavigator);
        ViewPagerHelper.bind(magicIndicator, viewpager);
    }


    @Override
    protected void initBundle() {
    }

    @Override
    protected void initLayoutAfter() {
        // The flag is set before the base implementation is called, so any use of it there already
        // sees true.
        isUseImmersionBar = true;
        super.initLayoutAfter();
    }

    @Override
    public void showPlanPic(PlanPicBean bean) {
        // Only code 0 replaces the list; any other code leaves the current pictures in place.
        if (bean.getCode() == 0) {
            mPlanData.clear();
            mPlanData.addAll(bean.getList());
            int size = mPlanData.size();
            // Pads the list to at least three entries with empty ListBean objects; for example,
            // two results get one placeholder and five results get none.
            if (size < 3) {
                for (int i = 0; i < (3 - size); i++) {
                    mPlanData.add(new PlanPicBean.ListBean());
                }
            }
            mAdapter.notifyDataSetChanged();
        }
    }

    @Override
    public void showMovieSecondTag(List<TagBean> data, int group) {
        // Appends without clearing, so a repeated response adds the same tags to that group again.
        mData.get(group).addAll(data);
        mArtTagAdapter.notifyDataSetChanged();


    }

    @Override
    public void getMovieSecondTagNum(TagNumBean data, int position, int index) {
        // Stores the count as text, then refreshes only once every tag in the group has a
        // non-empty count; while any tag in the group still lacks one, the loop returns early, so
        // the page redraws once per group instead of once per response.
        mData.get(index).get(position).setNum("" + data.getNumber());
        for (TagBean tagBean : mData.get(index)) {
            if (TextUtils.isEmpty(tagBean.getNum())) {
                return;
            }
        }
        mArtTagAdapter.notifyDataSetChanged();
    }

    @Override
    public void getArticleType(ArticleTypeBean bean) {
        // Each call builds a new adapter and title list: the "全部" tab comes first with type id
        // "0", then one tab per article type in response order, so title index i matches page i.
        TabFragmentAdapter tabFragmentAdapter = new TabFragmentAdapter(getSupportFragmentManager());
        mTitles = new ArrayList<>();
        mTitles.add("全部");

        tabFragmentAdapter.addTab(new PagerFragment(), "全部", "1","0");

        for (ArticleTypeBean.ListBean listBean : bean.getList()) {
            mTitles.add(listBean.getTypeName());

            tabFragmentAdapter.addTab(new PagerFragment(), listBean.getTypeName(), "1","" + listBean.getTypeId());
        }
        viewpager.setAdapter(tabFragmentAdapter);
        // initTab runs only here, after mTitles has been filled.
        initTab();
    }
}
