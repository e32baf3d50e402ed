/*
 * Builds the user's "mine" screen, which has a profile header, a ranking of at most three users
 * filtered by a time range and a category, and a three-tab message pager. loadData and any
 * UserInfoEvent ask the presenter for the profile and for ranking data using the current timeType
 * and type. The presenter answers through showInfo and showRankData. showRankData refills the
 * single mRankData list that both ranking adapters display. Two MagicIndicators are bound to the
 * same ViewPager, and the second one is shown only after the first has scrolled above
 * toolBarPositionY. The EventBus subscription runs from initListener until onDestroyView.
 */
package com.weltedor.recordingart.pro.fragment.artmine;

import android.content.Context;
import android.graphics.Color;
import android.os.Build;
import android.os.Bundle;
import android.support.v4.view.ViewPager;
import android.support.v4.widget.NestedScrollView;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.util.DisplayMetrics;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.radish.baselibrary.Intent.IntentUtils;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;
import com.scwang.smartrefresh.layout.util.DensityUtil;
import com.weltedor.recordingart.R;
import com.weltedor.recordingart.adapter.ArtMineProjectDataAdapter;
import com.weltedor.recordingart.adapter.ArtMineUserRankingAdapter;
import com.weltedor.recordingart.adapter.TabFragmentAdapter;
import com.weltedor.recordingart.base.BaseGLFragment;
import com.weltedor.recordingart.base.mvp.BaseMvpFragment;
import com.weltedor.recordingart.bean.MineRankBean;
import com.weltedor.recordingart.bean.UserDetailBean;
import com.weltedor.recordingart.pro.activity.aboutus.AboutUsActivity;
import com.weltedor.recordingart.pro.activity.chat.MessageListActivity;
import com.weltedor.recordingart.pro.activity.mine.AllRankingActivity;
import com.weltedor.recordingart.pro.activity.mine.MyRatingListActivity;
import com.weltedor.recordingart.pro.activity.mine.collect.MyCollectActiivty;
import com.weltedor.recordingart.pro.activity.mine.setting.SettingActivity;
import com.weltedor.recordingart.pro.activity.mine.with.WithListActivity;
import com.weltedor.recordingart.pro.activity.mine.yearmovie.YearMovieActivity;
import com.weltedor.recordingart.pro.activity.userentity.EntityListByUserActivity;
import com.weltedor.recordingart.pro.activity.userinfoactivity.ArtUserInfoActivity;
import com.weltedor.recordingart.pro.activity.userinfoactivity.UserInfoEvent;
import com.weltedor.recordingart.pro.fragment.chat.ChatGroupConversationFragment;
import com.weltedor.recordingart.pro.fragment.chat.ChatSingleConversationFragment;
import com.weltedor.recordingart.pro.fragment.chat.systemmsg.SystemMsgListFragment;
import com.weltedor.recordingart.util.CommonUtils;
import com.weltedor.recordingart.util.Glide.GlideUtil;
import com.weltedor.recordingart.util.OnItemClickListener;

import java.util.ArrayList;
import java.util.List;

import butterknife.BindView;
import butterknife.OnClick;

import net.lucode.hackware.magicindicator.MagicIndicator;
import net.lucode.hackware.magicindicator.ViewPagerHelper;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.CommonNavigator;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.CommonNavigatorAdapter;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerIndicator;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerTitleView;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.titles.CommonPagerTitleView;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * MVP view: mPresenter is supplied by initInject through the injector, so it must run before
 * loadData, the EventBus handler or any click handler uses the presenter.
 */
public class ArtMineFragment extends BaseMvpFragment<ArtMineFgtPresenter> implements ArtMineContract.View {
    @BindView(R.id.mine_info_image_icon)
    ImageView mineInfoImageIcon;
    @BindView(R.id.tv_mine_info_nickname)
    TextView tvMineInfoNickname;
    @BindView(R.id.tv_mine_info_city)
    TextView tvMineInfoCity;
    @BindView(R.id.image_with_art_mine)
    ImageView imageWithArtMine;
    @BindView(R.id.mine_relative_user_info)
    RelativeLayout mineRelativeUserInfo;
    @BindView(R.id.last_week_text_btn)
    TextView lastWeekTextBtn;
    @BindView(R.id.time_week_text_btn)
    TextView timeWeekTextBtn;
    @BindView(R.id.sum_week_text_btn)
    TextView sumWeekTextBtn;
    @BindView(R.id.art_mine_recycler_list)
    RecyclerView artMineRecyclerList;
    @BindView(R.id.art_mine_project_list_movie)
    TextView artMineProjectListMovie;
    @BindView(R.id.art_mine_project_list_plot)
    TextView artMineProjectListPlot;
    @BindView(R.id.art_mine_project_list_show)
    TextView artMineProjectListShow;
    @BindView(R.id.art_mine_project_list_physical_education)
    TextView artMineProjectListPhysicalEducation;
    @BindView(R.id.art_mine_project_list_reading)
    TextView artMineProjectListReading;
    @BindView(R.id.art_mine_project_game)
    TextView artMineProjectGame;
    @BindView(R.id.btn_mine_year_movie)
    ImageView btnMineYearMovie;
    @BindView(R.id.btn_art_mine_msg)
    ImageView btnArtMineMsg;
    @BindView(R.id.btn_mine_message)
    LinearLayout btnMineMessage;
    @BindView(R.id.btn_mine_setting)
    LinearLayout btnMineSetting;
    @BindView(R.id.btn_mine_about_us)
    LinearLayout btnMineAboutUs;
    @BindView(R.id.mine_user_ranking_recycler)
    RecyclerView mineUserRankingRecycler;
    @BindView(R.id.btn_art_mine_rating) LinearLayout btnArtMineRating;
    @BindView(R.id.btn_art_mine_collect) LinearLayout btnArtMineCollect;
    @BindView(R.id.pager_message_list)
    ViewPager pagerMessageList;
    @BindView(R.id.magic_indicator)
    MagicIndicator magicIndicator;
    @BindView(R.id.magic_indicator_title)MagicIndicator magicIndicatorTitle;
    @BindView(R.id.btn_art_mine_look_all_rank) TextView btnArtMineLookAllRank;
    @BindView(R.id.scroll)NestedScrollView scroll;
    @BindView(R.id.refreshLayout) SmartRefreshLayout refreshLayout;
    /**
     * Order is relied on elsewhere: index 0 is the single-chat list, 1 the group-chat list and 2
     * the system-message list, and the refresh listener casts by these indices.
     */
    private List<BaseGLFragment> fragments = new ArrayList<>();
    /**
     * Parallel to fragments: title i labels page i, and both indicator adapters take their tab
     * count from this list's size.
     */
    private List<String> mTitles;
    private ArtMineProjectDataAdapter mAdapter;
    private String title = "";
    /**
     * Time range sent to the presenter: "1" for the current-week button, "2" for last week, "3"
     * for the sum button.
     */
    private String timeType="1";
    /**
     * Category code sent to the presenter: "1" to "6" follow the six category labels in textList
     * order, so label index i maps to code i + 1.
     */
    private String type="1";
    private ArtMineUserRankingAdapter mArtMineUserRankingAdapter;
    /**
     * Filled in initView in the same order as the setPressText indices, so the index passed there
     * selects the matching label.
     */
    private List<TextView> textList;
    /**
     * Shared by both ranking adapters, which are built on this very list. showRankData clears and
     * refills it in place, so assigning a new list here would leave the adapters showing stale
     * rows.
     */
    private List<MineRankBean.ResultBean> mRankData=new ArrayList<>();
    /**
     * The title is stored directly on the instance; the Bundle passed to setArguments stays empty.
     */
    public static ArtMineFragment newInstance(String title) {
        Bundle bundle = new Bundle();
        ArtMineFragment fragment = new ArtMineFragment();
        fragment.title = title;
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    protected void initBundle() {

    }

    @Override
    protected int initLayout() {
        return R.layout.fragment_art_mine;
    }

    @Override
    protected void initInject() {
        // Lets the fragment component fill mPresenter through ArtMineFragment_MembersInjector.
        getFragmentComponent().inject(this);

    }

    /**
     * Order matters: initArticleView must register the scroll listener and post the pager sizing,
     * and both ranking adapters must exist before showRankData can notify them.
     * setArticleRecyclerView builds the pages that the refresh listener later casts.
     */
    @Override
    protected void initView() {
        initArticleView();
        // The current-week button starts highlighted to match the default timeType "1".
        timeWeekTextBtn.setBackgroundResource(R.drawable.mine_text_press_bg);
        timeWeekTextBtn.setTextColor(Color.parseColor("#A1DBDF"));
        timeWeekTextBtn.getPaint().setFakeBoldText(true);
        textList=new ArrayList<>();
        textList.add(artMineProjectListMovie);
        textList.add(artMineProjectListPlot);
        textList.add(artMineProjectListShow);
        textList.add(artMineProjectListPhysicalEducation);
        textList.add(artMineProjectListReading);
        textList.add(artMineProjectGame);
        mineUserRankingRecycler.setLayoutManager(new LinearLayoutManager(getContext()));
        mArtMineUserRankingAdapter = new ArtMineUserRankingAdapter(getContext(), mRankData);
        mineUserRankingRecycler.setAdapter(mArtMineUserRankingAdapter);
        // The position indexes mRankData, which is the same list the adapter renders, so a row's
        // position always matches a list entry.
        mArtMineUserRankingAdapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(View view, int position) {
                // Opens the user's entity list and passes the current timeType, so the next screen
                // uses the same time range as the ranking that was tapped.
                IntentUtils.getInstance().with(getActivity(), EntityListByUserActivity.class).putString("userId",mRankData.get(position).getUserId()).putString("name",mRankData.get(position).getUserName()).putString("head",mRankData.get(position).getUserPicture()).putString("timeType",timeType).start();

            }
        });
        setProjectData();
        setArticleRecyclerView();
        // With three pages, any limit of 2 or more keeps every page alive, so the refresh listener
        // can call into each page at any time.
        pagerMessageList.setOffscreenPageLimit(3);

        // Only pull-down refresh is used, because the ranking shows three entries at most and
        // there is nothing to page.
        refreshLayout.setEnableLoadMore(false);
        refreshLayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                // The header closes after a fixed 1500 ms delay, whether or not the three page
                // reloads below have finished. The casts depend on the page order set in
                // setArticleRecyclerView.
                refreshLayout.finishRefresh(1500);
                ((ChatSingleConversationFragment)fragments.get(0)).initMsgList(1);
                ((ChatGroupConversationFragment)fragments.get(1)).initMsgList();
                ((SystemMsgListFragment)fragments.get(2)).initMsgList(1);
            }
        });
    }

    /**
     * Builds the three message pages and their titles, then binds both indicators to the pager.
     * fragments is cleared first, so running this again does not append duplicate pages.
     */
    private void setArticleRecyclerView() {

        mTitles = new ArrayList<>();
        mTitles.add("好友消息");
        mTitles.add("群聊消息");
        mTitles.add("系统消息");
        fragments.clear();

        fragments.add(new ChatSingleConversationFragment());
        fragments.add(new ChatGroupConversationFragment());
        fragments.add(new SystemMsgListFragment());

        TabFragmentAdapter adapter = new TabFragmentAdapter(getChildFragmentManager());

        for (int i = 0; i < fragments.size(); i++) {
            // Each page is registered together with its title and index, keeping fragments,
            // mTitles and the adapter aligned.
            adapter.addTab(fragments.get(i),mTitles.get(i),i);
        }

        // The adapter must be set before the indicators are bound, because they read their count
        // and selection from the pager.
        pagerMessageList.setAdapter(adapter);
        initTab();
        initTabTop();

        // Opens on the group-chat page (index 1). This runs after both indicators are bound, so
        // both highlight that tab.
        pagerMessageList.setCurrentItem(1);

    }
    /**
     * Inline tab strip that scrolls with the content. Adjust mode spreads the three titles across
     * the width. Because getIndicator returns null, no underline is drawn, and the selected tab is
     * shown only by color and bold text.
     */
    private void initTab() {

        CommonNavigator navigator = new CommonNavigator(getActivity());

        navigator.setAdjustMode(true);

        navigator.setAdapter(new CommonNavigatorAdapter() {
            @Override
            public int getCount() {
                return mTitles.size();
            }

            @Override
            public IPagerTitleView getTitleView(Context context, final int index) {
                CommonPagerTitleView scaleTitleView = new CommonPagerTitleView(getActivity());
                scaleTitleView.setContentView(R.layout.custom_home_tab);

                // Each title view inflates its own layout, so tv_custom_tab is a separate view per
                // tab, which the listeners capture by closure.
                final TextView tv_custom_tab = scaleTitleView.getRootView().findViewById(R.id.tv_custom_tab);
                tv_custom_tab.setText(mTitles.get(index));

                scaleTitleView.setOnPagerTitleChangeListener(new CommonPagerTitleView.OnPagerTitleChangeListener() {
                    @Override
                    public void onEnter(int index, int totalCount, float enterPercent, boolean leftToRight) {
                    }

                    @Override
                    public void onLeave(int index, int totalCount, float leavePercent, boolean leftToRight) {
                    }

                    @Override
                    public void onSelected(int index, int totalCount) {
                        tv_custom_tab.setTextColor(Color.parseColor("#7ECDD2"));
                        tv_custom_tab.getPaint().setFakeBoldText(true);

                    }

                    @Override
                    public void onDeselected(int index, int totalCount) {
                        tv_custom_tab.setTextColor(Color.parseColor("#232426"));
                        tv_custom_tab.getPaint().setFakeBoldText(false);

                    }
                });

                tv_custom_tab.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        // Passing false jumps straight to the page without the swipe animation;
                        // the indicator follows through ViewPagerHelper.
                        pagerMessageList.setCurrentItem(index,false);
                    }
                });

                return scaleTitleView;
            }

            @Override
            public IPagerIndicator getIndicator(Context context) {
                return null;
            }
        });
        magicIndicator.setNavigator(navigator);

        ViewPagerHelper.bind(magicIndicator,pagerMessageList);
    }
    /**
     * Same tab strip as initTab, bound to the pinned indicator. Because both strips are bound to
     * one pager, selecting a tab in either keeps the two in sync.
     */
    private void initTabTop() {

        CommonNavigator navigator = new CommonNavigator(getActivity());

        navigator.setAdjustMode(true);

        navigator.setAdapter(new CommonNavigatorAdapter() {
            @Override
            public int getCount() {
                return mTitles.size();
            }

            @Override
            public IPagerTitleView getTitleView(Context context, final int index) {
                CommonPagerTitleView scaleTitleView = new CommonPagerTitleView(getActivity());
                scaleTitleView.setContentView(R.layout.custom_home_tab);

                final TextView tv_custom_tab = scaleTitleView.getRootView().findViewById(R.id.tv_custom_tab);
                tv_custom_tab.setText(mTitles.get(index));

                scaleTitleView.setOnPagerTitleChangeListener(new CommonPagerTitleView.OnPagerTitleChangeListener() {
                    @Override
                    public void onEnter(int index, int totalCount, float enterPercent, boolean leftToRight) {
                    }

                    @Override
                    public void onLeave(int index, int totalCount, float leavePercent, boolean leftToRight) {
                    }

                    @Override
                    public void onSelected(int index, int totalCount) {
                        tv_custom_tab.setTextColor(Color.parseColor("#7ECDD2"));
                        tv_custom_tab.getPaint().setFakeBoldText(true);

                    }

                    @Override
                    public void onDeselected(int index, int totalCount) {
                        tv_custom_tab.setTextColor(Color.parseColor("#232426"));
                        tv_custom_tab.getPaint().setFakeBoldText(false);

                    }
                });

                tv_custom_tab.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        pagerMessageList.setCurrentItem(index,false);
                    }
                });

                return scaleTitleView;
            }

            @Override
            public IPagerIndicator getIndicator(Context context) {
                return null;
            }
        });
        magicIndicatorTitle.setNavigator(navigator);

        ViewPagerHelper.bind(magicIndicatorTitle,pagerMessageList);
    }
    private void setProjectData() {
        LinearLayoutManager manager = new LinearLayoutManager(getActivity());
        artMineRecyclerList.setLayoutManager(manager);
        mAdapter = new ArtMineProjectDataAdapter(getContext(), mRankData);
        artMineRecyclerList.setAdapter(mAdapter);
        mAdapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(View view, int position) {
                IntentUtils.getInstance().with(getActivity(), EntityListByUserActivity.class).putString("userId",mRankData.get(position).getUserId()).putString("name",mRankData.get(position).getUserName()).putString("head",mRankData.get(position).getUserPicture()).putString("timeType",timeType).start();

            }
        });
    }

    /**
     * Screen-Y limit for the inline indicator. The scroll listener shows the pinned strip once the
     * inline strip's top is above this value. dealWithViewPager resets it to 0, which is the top
     * edge of the screen.
     */
    int toolBarPositionY = 0;

    private void initArticleView() {

        // Posting delays the sizing until after layout, when magicIndicator.getHeight() returns
        // its measured value instead of 0.
        magicIndicator.post(new Runnable() {
            @Override
            public void run() {
                dealWithViewPager();
            }
        });

        // show the pinned tab bar once the inline one has scrolled above the toolbar
        scroll.setOnScrollChangeListener(new NestedScrollView.OnScrollChangeListener() {
            int lastScrollY = 0;
            int scrollThreshold = DensityUtil.dp2px(170);

            @Override
            public void onScrollChange(NestedScrollView v, int scrollX, int scrollY, int oldScrollX, int oldScrollY) {
                // getLocationOnScreen writes x into index 0 and y into index 1, so location[1] is
                // the inline strip's top edge in screen pixels.
                int[] location = new int[2];
                magicIndicator.getLocationOnScreen(location);

                // Example: with toolBarPositionY 0, a strip scrolled to y = -10 shows the pinned
                // copy, and scrolling back to y = 0 or lower on screen hides it again.
                if (location[1] < toolBarPositionY) {
                    magicIndicatorTitle.setVisibility(View.VISIBLE);
                } else {
                    magicIndicatorTitle.setVisibility(View.GONE);
                }
                lastScrollY = scrollY;
            }
        });

    }
    /**
     * Sizes the pager so that it fills the screen below one strip height. Example: a screen of
     * 1920 px with a strip of 120 px gives 1920 - 0 - 120 + 1 = 1801 px.
     */
    private void dealWithViewPager() {
        toolBarPositionY = 0;

        ViewGroup.LayoutParams layoutParams = pagerMessageList.getLayoutParams();
        layoutParams.height = getScreenHeightPx(getActivity()) - toolBarPositionY - magicIndicator.getHeight() + 1;
        pagerMessageList.setLayoutParams(layoutParams);
    }
    /**
     * On API 17 and above, this fills dm with the full display size, including system bars. If the
     * WindowManager is null, it returns 0.
     */
    public static int getScreenHeightPx(Context context) {
        WindowManager wm = (WindowManager) context.getSystemService(Context.WINDOW_SERVICE);
        DisplayMetrics dm = new DisplayMetrics();
        int screenHeight = 0;
        if (wm != null) {
            if (Build.VERSION.SDK_INT >= 17) {
                wm.getDefaultDisplay().getRealMetrics(dm);
            }
            screenHeight = dm.heightPixels;
        }
        return screenHeight;
    }


    /**
     * Runs on the main thread for each posted UserInfoEvent and reloads the profile and the
     * ranking, keeping the time range and category the user picked.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void refreshInfo(UserInfoEvent event){
        mPresenter.getPersonInfo();
        mPresenter.getRankData(timeType,type);
    }
    @Override
    protected void loadData() {
        mPresenter.getPersonInfo();
        mPresenter.getRankData(timeType,type);
    }

    @Override
    protected void initListener() {
        // This must stay paired with the unregister call in onDestroyView. Registering twice
        // without unregistering makes EventBus throw.
        EventBus.getDefault().register(this);

    }

    /**
     * One handler serves every bound click. The header image opens the profile editor, the other
     * header parts open the with-list, the time and category buttons reload the ranking, and the
     * remaining buttons open their own screens.
     */
    @OnClick({R.id.mine_relative_user_info, R.id.last_week_text_btn, R.id.time_week_text_btn, R.id.sum_week_text_btn, R.id.art_mine_project_list_movie, R.id.art_mine_project_list_plot, R.id.art_mine_project_list_show, R.id.art_mine_project_list_physical_education, R.id.art_mine_project_list_reading, R.id.art_mine_project_game, R.id.btn_mine_year_movie, R.id.btn_art_mine_msg, R.id.btn_mine_message, R.id.btn_mine_setting, R.id.btn_mine_about_us,R.id.mine_info_image_icon,R.id.btn_art_mine_rating,R.id.btn_art_mine_collect,R.id.btn_art_mine_look_all_rank,R.id.tv_mine_info_city,R.id.tv_mine_info_nickname,R.id.image_with_art_mine})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.mine_info_image_icon:
                startActivity(ArtUserInfoActivity.class);
                break;
            case R.id.mine_relative_user_info:
            case R.id.tv_mine_info_city:
            case R.id.tv_mine_info_nickname:
            case R.id.image_with_art_mine:
                startActivity(WithListActivity.class);
                break;
            case R.id.last_week_text_btn:
                // The comparison is between Drawable object references. The branch applies the
                // pressed style; after that, the two other time buttons are always reset to the
                // normal style.
                if (lastWeekTextBtn.getBackground() != getResources().getDrawable(R.drawable.mine_text_press_bg)) {
                    lastWeekTextBtn.setBackgroundResource(R.drawable.mine_text_press_bg);
                    lastWeekTextBtn.setTextColor(Color.parseColor("#A1DBDF"));
                    lastWeekTextBtn.getPaint().setFakeBoldText(true);
                }
                timeWeekTextBtn.setBackgroundResource(R.drawable.mine_text_normal_bg);
                timeWeekTextBtn.setTextColor(getResources().getColor(R.color.colorGray));
                sumWeekTextBtn.setBackgroundResource(R.drawable.mine_text_normal_bg);
                sumWeekTextBtn.setTextColor(getResources().getColor(R.color.colorGray));
                timeWeekTextBtn.getPaint().setFakeBoldText(false);
                sumWeekTextBtn.getPaint().setFakeBoldText(false);
                // timeType is stored before the request, so later category clicks and ranking-row
                // taps reuse last week's range.
                timeType="2";
                mPresenter.getRankData(timeType,type);
                break;
            case R.id.time_week_text_btn:
                if (timeWeekTextBtn.getBackground() != getResources().getDrawable(R.drawable.mine_text_press_bg)) {
                    timeWeekTextBtn.setBackgroundResource(R.drawable.mine_text_press_bg);
                    timeWeekTextBtn.setTextColor(Color.parseColor("#A1DBDF"));
                    timeWeekTextBtn.getPaint().setFakeBoldText(true);
                }
                lastWeekTextBtn.setBackgroundResource(R.drawable.mine_text_normal_bg);
                lastWeekTextBtn.setTextColor(getResources().getColor(R.color.colorGray));
                sumWeekTextBtn.setBackgroundResource(R.drawable.mine_text_normal_bg);
                sumWeekTextBtn.setTextColor(getResources().getColor(R.color.colorGray));
                lastWeekTextBtn.getPaint().setFakeBoldText(false);
                sumWeekTextBtn.getPaint().setFakeBoldText(false);
                timeType="1";
                mPresenter.getRankData(timeType,type);
                break;
            case R.id.sum_week_text_btn:
                if (sumWeekTextBtn.getBackground() != getResources().getDrawable(R.drawable.mine_text_press_bg)) {
                    sumWeekTextBtn.setBackgroundResource(R.drawable.mine_text_press_bg);
                    sumWeekTextBtn.setTextColor(Color.parseColor("#A1DBDF"));
                    sumWeekTextBtn.getPaint().setFakeBoldText(true);
                }
                timeWeekTextBtn.setBackgroundResource(R.drawable.mine_text_normal_bg);
                timeWeekTextBtn.setTextColor(getResources().getColor(R.color.colorGray));
                lastWeekTextBtn.setBackgroundResource(R.drawable.mine_text_normal_bg);
                lastWeekTextBtn.setTextColor(getResources().getColor(R.color.colorGray));
                timeWeekTextBtn.getPaint().setFakeBoldText(false);
                lastWeekTextBtn.getPaint().setFakeBoldText(false);
                timeType="3";
                mPresenter.getRankData(timeType,type);
                break;
            case R.id.art_mine_project_list_movie:
                // setPressText index 0 and type "1" must move together; each category case pairs
                // index i with code i + 1.
                setPressText(0);
                type="1";
                mPresenter.getRankData(timeType,type);
                break;
            case R.id.art_mine_project_list_plot:
                setPressText(1);
                type="2";
                mPresenter.getRankData(timeType,type);
                break;
            case R.id.art_mine_project_list_show:
                setPressText(2);
                type="3";
                mPresenter.getRankData(timeType,type);
                break;
            case R.id.art_mine_project_list_physical_education:
                setPressText(3);
                type="4";
                mPresenter.getRankData(timeType,type);
                break;
            case R.id.art_mine_project_list_reading:
                setPressText(4);
                type="5";
                mPresenter.getRankData(timeType,type);
                break;
            case R.id.art_mine_project_game:
                setPressText(5);
                type="6";
                mPresenter.getRankData(timeType,type);
                break;
            case R.id.btn_mine_year_movie:
                startActivity(YearMovieActivity.class);
                break;
            case R.id.btn_art_mine_msg:
            case R.id.btn_mine_message:
                startActivity(MessageListActivity.class);
                break;
            case R.id.btn_mine_setting:
                startActivity(SettingActivity.class);
                break;
            case R.id.btn_mine_about_us:
                startActivity(AboutUsActivity.class);
                break;
            case R.id.btn_art_mine_rating:
                startActivity(MyRatingListActivity.class);
                break;
            case R.id.btn_art_mine_collect:
                startActivity(MyCollectActiivty.class);
                break;
            case R.id.btn_art_mine_look_all_rank:
                startActivity(AllRankingActivity.class);
                break;
            default:
                break;
        }
    }

    /**
     * Colors label i as selected and all others gray. Example: i = 2 colors the show label and
     * grays the other five. An i outside 0 to 5 grays all six.
     */
    private void setPressText(int i) {
        for (int j = 0; j < textList.size(); j++) {
            if (j==i){
                textList.get(i).setTextColor(Color.parseColor("#83D0D6"));
            }else {
                textList.get(j).setTextColor(getResources().getColor(R.color.colorGray));
            }

        }
    }

    @Override
    public void showInfo(UserDetailBean bean) {
        // Only a response code of 0 updates the header; any other code leaves the previous name,
        // count and picture on screen.
        if (bean.getCode()==0){
            tvMineInfoNickname.setText(bean.getUserName());
            // The count is shown after the word "with" and two tab characters.
            tvMineInfoCity.setText("with\t\t"+bean.getWithNumber());
            GlideUtil.ShowCircleImg(CommonUtils.getImage(bean.getUserPicture()),mineInfoImageIcon);
        }
    }

    @Override
    public void showRankData(MineRankBean bean) {
        // Keeps at most the first three results and drops entries whose userId is empty. Example:
        // with five results where entry 1 has an empty userId, only entries 0 and 2 are kept and
        // nothing is backfilled from entry 3. An empty result clears both lists.
        mRankData.clear();
        List<MineRankBean.ResultBean> result = bean.getResult();
        if (result.size()>2){
            for (int i = 0; i < 3; i++) {
                if (!TextUtils.isEmpty(result.get(i).getUserId())){
                    mRankData.add(result.get(i));
                }
            }
        }else{
            for (MineRankBean.ResultBean resultBean : result) {
                if (!TextUtils.isEmpty(resultBean.getUserId())){
                    mRankData.add(resultBean);
                }
            }
        }
        // Both adapters render mRankData, so both must be told it changed after the refill.
        mArtMineUserRankingAdapter.notifyDataSetChanged();
        mAdapter.notifyDataSetChanged();
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Unregistering here matches the register in initListener, so events stop reaching a
        // fragment whose views are gone.
        EventBus.getDefault().unregister(this);

    }
}
