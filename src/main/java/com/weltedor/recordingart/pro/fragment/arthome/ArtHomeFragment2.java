/*
 * Drives an arts home screen: a pull-to-refresh page with six category cards, two horizontal rows
 * of hot group chats, a new-group tip and a seven-tab article pager. Pulling further down opens a
 * second floor that lists recent and joinable groups. User actions and EventBus events call the
 * injected presenter, which answers through View callbacks such as showTypeData and showCanJoin;
 * these refill field lists in place and notify the matching adapters. A second tab strip appears
 * once the inline strip scrolls under the toolbar, and both strips drive the same ViewPager, whose
 * on-screen page gets the load-more requests.
 */
package com.weltedor.recordingart.pro.fragment.arthome;

import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.os.Build;
import android.os.Bundle;
import android.support.v4.view.ViewPager;
import android.support.v4.widget.NestedScrollView;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.Toolbar;
import android.text.TextUtils;
import android.util.DisplayMetrics;
import android.util.Log;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import com.alibaba.android.vlayout.DelegateAdapter;
import com.alibaba.android.vlayout.VirtualLayoutManager;
import com.alibaba.android.vlayout.layout.LinearLayoutHelper;
import com.alibaba.android.vlayout.layout.StickyLayoutHelper;
import com.radish.baselibrary.utils.ToastUtil;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.OnTwoLevelListener;
import com.scwang.smartrefresh.layout.api.RefreshHeader;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.constant.RefreshState;
import com.scwang.smartrefresh.layout.header.ClassicsHeader;
import com.scwang.smartrefresh.layout.header.TwoLevelHeader;
import com.scwang.smartrefresh.layout.listener.OnLoadMoreListener;
import com.scwang.smartrefresh.layout.listener.SimpleMultiPurposeListener;
import com.scwang.smartrefresh.layout.util.DensityUtil;
import com.weltedor.recordingart.MyApp;
import com.weltedor.recordingart.R;
import com.weltedor.recordingart.adapter.ArtHomeTopRecentAddGroupAdapter;
import com.weltedor.recordingart.adapter.ArtHomeTopRecentGroupAdapter;
import com.weltedor.recordingart.adapter.ArtHomeTopRecentImageviewTestAdapter;
import com.weltedor.recordingart.adapter.HomeHeaderGroupLabelAdapter;
import com.weltedor.recordingart.adapter.HotGroupAdapter;
import com.weltedor.recordingart.adapter.LinearAdapter;
import com.weltedor.recordingart.adapter.TabFragmentAdapter;
import com.weltedor.recordingart.base.mvp.BaseMvpFragment;
import com.weltedor.recordingart.bean.BaseBean;
import com.weltedor.recordingart.bean.CanJoinGroupBean;
import com.weltedor.recordingart.bean.EntityDeleteEvent;
import com.weltedor.recordingart.bean.HomeGroupEvent;
import com.weltedor.recordingart.bean.HomeHotGroupOneBean;
import com.weltedor.recordingart.bean.HomeTypeBean;
import com.weltedor.recordingart.bean.NewGroupTipBean;
import com.weltedor.recordingart.bean.PublishEvent;
import com.weltedor.recordingart.bean.RongTokenBean;
import com.weltedor.recordingart.pro.activity.chat.group.CustomChatGroupActivity;
import com.weltedor.recordingart.pro.activity.dramaactiviy.ArtDramaActivity;
import com.weltedor.recordingart.pro.activity.gameactivity.ArtGameActivity;
import com.weltedor.recordingart.pro.activity.jiyimovieactivity.JiYiMovieActivity;
import com.weltedor.recordingart.pro.activity.populargroupchat.PopularGroupCharActivity;
import com.weltedor.recordingart.pro.activity.readactivity.ArtReadActivity;
import com.weltedor.recordingart.pro.activity.showactivity.ArtShowActivity;
import com.weltedor.recordingart.pro.activity.sportactivity.ArtSportActivity;
import com.weltedor.recordingart.pro.fragment.artdayfragment.ArtHomeFgtContract;
import com.weltedor.recordingart.pro.fragment.pagefragment.PagerFragment;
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
 * Acts as the View side of the home contract: every network result comes back through the show and
 * join callbacks below, which expect the bound views and adapters to exist already.
 */
public class ArtHomeFragment2 extends BaseMvpFragment<ArtHomeFragmentPresenter> implements ArtHomeFgtContract.View {

    @BindView(R.id.head)
    TwoLevelHeader header;
    @BindView(R.id.second_floor_content)
    FrameLayout secondFloorContent;
    @BindView(R.id.scroll)
    NestedScrollView scroll;
    @BindView(R.id.refreshLayout)
    SmartRefreshLayout refreshLayout;
    @BindView(R.id.subRefreshLayout)
    SmartRefreshLayout subRefreshLayout;
    @BindView(R.id.secondFloor)
    ImageView secondFloor;
    @BindView(R.id.art_recycler_home_top)
    RecyclerView artRecyclerHomeTop;
    @BindView(R.id.magic_indicator)
    MagicIndicator magicIndicator;
    @BindView(R.id.viewpager)
    ViewPager viewpager;
    @BindView(R.id.tv_item_home_label)
    TextView tvItemHomeLabel;
    @BindView(R.id.tv_item_home_label_num)
    TextView tvItemHomeLabelNum;
    @BindView(R.id.art_home_recycler_movie_image)
    ImageView artHomeRecyclerMovieImage;
    @BindView(R.id.btn_home_movie_classify)
    LinearLayout btnHomeMovieClassify;
    @BindView(R.id.tv_item_home_drama_label_num)
    TextView tvItemHomeDramaLabelNum;
    @BindView(R.id.art_home_recycler_drama_image)
    ImageView artHomeRecyclerDramaImage;
    @BindView(R.id.btn_home_drama_classify)
    LinearLayout btnHomeDramaClassify;
    @BindView(R.id.tv_item_home_label_show_num)
    TextView tvItemHomeLabelShowNum;
    @BindView(R.id.art_home_recycler_show_image)
    ImageView artHomeRecyclerShowImage;
    @BindView(R.id.btn_home_show_classify)
    LinearLayout btnHomeShowClassify;
    @BindView(R.id.tv_item_home_label_sport_num)
    TextView tvItemHomeLabelSportNum;
    @BindView(R.id.art_home_recycler_sport_image)
    ImageView artHomeRecyclerSportImage;
    @BindView(R.id.btn_home_sport_classify)
    LinearLayout btnHomeSportClassify;
    @BindView(R.id.tv_item_home_label_read_num)
    TextView tvItemHomeLabelReadNum;
    @BindView(R.id.art_home_recycler_read_image)
    ImageView artHomeRecyclerReadImage;
    @BindView(R.id.btn_home_read_classify)
    LinearLayout btnHomeReadClassify;
    @BindView(R.id.tv_item_home_game_label_num)
    TextView tvItemHomeGameLabelNum;
    @BindView(R.id.art_home_recycler_game_image)
    ImageView artHomeRecyclerGameImage;
    @BindView(R.id.btn_home_game_classify)
    LinearLayout btnHomeGameClassify;
    @BindView(R.id.classics)
    ClassicsHeader classics;
    @BindView(R.id.magic_indicator_title)
    MagicIndicator magicIndicatorTitle;
    @BindView(R.id.rv_home_hot_group_one)
    RecyclerView rvHomeHotGroupOne;
    @BindView(R.id.rv_home_hot_group_second)
    RecyclerView rvHomeHotGroupSecond;
    @BindView(R.id.btn_home_join_group_round)
    ImageView btnHomeJoinGroupRound;
    @BindView(R.id.art_home_recycler_view_linear_item_image)
    ImageView artHomeRecyclerViewLinearItemImage;
    @BindView(R.id.btn_art_home_recycler_linear_text)
    TextView btnArtHomeRecyclerLinearText;
    @BindView(R.id.fl_art_home_new_tip)
    FrameLayout flArtHomeNewTip;
    @BindView(R.id.toolbar)
    Toolbar toolbar;

    /**
     * Built in initView around its own VirtualLayoutManager and given the chat row adapter.
     */
    private DelegateAdapter delegateAdapter;
    /**
     * Rebuilt from scratch each time the second floor opens, so the five sub-adapters added in
     * onTwoLevel are always in the same order: recent label, recent list, joinable label, joinable
     * list, closing image.
     */
    private DelegateAdapter delegateTopAdapter;
    /**
     * Index in this list equals the ViewPager position, because setArticleRecyclerView adds the
     * fragments and tabs in the same 0 to 6 order; onLoadMore relies on this to find the visible
     * page.
     */
    private List<PagerFragment> fragments = new ArrayList<>();
    private List<String> mTitles;
    /**
     * Null until the second floor is first opened, which is why showCanJoin checks it before
     * notifying.
     */
    private ArtHomeTopRecentAddGroupAdapter mHeaderCanJoinAdapter;
    private ArtHomeTopRecentGroupAdapter mHeaderRecentAdapter;

    private HotGroupAdapter mhotGroupOneAdapter;
    /**
     * The hot group lists are cleared and refilled in place rather than replaced, so the adapters
     * built in initHotGroup keep working on the current objects.
     */
    private List<HomeHotGroupOneBean.ListBean> mHotGroupOneData = new ArrayList<>();
    private HotGroupAdapter mhotGroupSecondAdapter;
    private List<HomeHotGroupOneBean.ListBean> mHotGroupSecondData = new ArrayList<>();
    private List<CanJoinGroupBean.PageBean> mRecentData = new ArrayList<>();
    private List<CanJoinGroupBean.PageBean> mRecentCanJoinData = new ArrayList<>();
    /**
     * Group id of the latest new-group tip; stays empty until a tip with an id arrives, and
     * onClick opens the chat only when it is non-empty.
     */
    private String newGroupId = "";
    /**
     * Toolbar height in pixels, set once the layout is measured in dealWithViewPager; until then
     * it is 0, so the top tab strip stays hidden.
     */
    int toolBarPositionY = 0;

    /**
     * The name argument is not placed in the Bundle, so the fragment starts with empty arguments.
     */
    public static ArtHomeFragment2 newInstance(String name) {
        Bundle args = new Bundle();
        ArtHomeFragment2 fragment = new ArtHomeFragment2();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    protected void initInject() {
        // Must run before any presenter call, since mPresenter is supplied by this injection.
        getFragmentComponent().inject(this);
    }


    @Override
    protected int initLayout() {
        return R.layout.fragment_art_home2;
    }

    /**
     * EventBus picks the handler by parameter type, so this overload runs for delete events and
     * the next for publish events; both only reload the category counts and cover images.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEntityDeleteEvent(EntityDeleteEvent event) {
        mPresenter.getTypeData();
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEntityDeleteEvent(PublishEvent event) {
        mPresenter.getTypeData();
    }

    //刷新
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onHomeGroupRefresh(HomeGroupEvent event) {
        mPresenter.getHotGroupOne();
        mPresenter.getHotGroupSecond();
        mPresenter.getCanJoinGroup("1", "15");
        mPresenter.getRecentGroup("1", "15");
        mPresenter.getNewGroupTip();
    }

    @Override
    protected void initView() {
        // Posts the ViewPager sizing and installs the scroll listener first; the tab strips set up
        // later by setArticleRecyclerView bind to the same pager.
        initArticleView();
        //1、初始化virtualLayoutManager（纵向）
        VirtualLayoutManager virtualLayoutManager = new VirtualLayoutManager(getActivity());
        delegateAdapter = new DelegateAdapter(virtualLayoutManager);
        //2、聊天室单行布局样式
        setChatWithLinearLayout();

        //3.文章
        setArticleRecyclerView();

        setHead();
        setRefreshListener();

        // The hot group rows are set up last; their lists stay empty until showHotOne and
        // showHotSecond fill them.
        initHotGroup();
    }


    /**
     * 热门语音群聊
     */
    private void initHotGroup() {
        //声音大厅热门群聊一：
        rvHomeHotGroupOne.setLayoutManager(new LinearLayoutManager(getActivity(), RecyclerView.HORIZONTAL, false));
        // Both rows share HotGroupAdapter but keep separate data lists, so a click position must
        // be read from the list of the row that was tapped.
        mhotGroupOneAdapter = new HotGroupAdapter(getActivity(), mHotGroupOneData);
        rvHomeHotGroupOne.setAdapter(mhotGroupOneAdapter);
        mhotGroupOneAdapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(View itemView, int position) {
                // Only taps on the join button inside an item are handled; the id of the group at
                // that position is sent as a string to the presenter, whose joinGroup callback
                // then reloads the rows.
                switch (itemView.getId()) {
                    case R.id.btn_item_home_group_join:
                        //加入
                        mPresenter.joinGroup(mHotGroupOneData.get(position).getId() + "");
                        break;
                }
            }
        });
        //声音大厅热门群聊二：
        rvHomeHotGroupSecond.setLayoutManager(new LinearLayoutManager(getActivity(), RecyclerView.HORIZONTAL, false));
        mhotGroupSecondAdapter = new HotGroupAdapter(getActivity(), mHotGroupSecondData);
        rvHomeHotGroupSecond.setAdapter(mhotGroupSecondAdapter);
        mhotGroupSecondAdapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(View itemView, int position) {
                switch (itemView.getId()) {
                    case R.id.btn_item_home_group_join:
                        mPresenter.joinGroup(mHotGroupSecondData.get(position).getId() + "");
                        break;
                }
            }
        });
    }

    /**
     * 初始化文章
     */
    private void initArticleView() {
        // Posting defers the sizing until after layout, when getHeight on the toolbar and the
        // indicator returns measured values instead of 0.
        magicIndicator.post(new Runnable() {
            @Override
            public void run() {
                dealWithViewPager();
            }
        });
        scroll.setOnScrollChangeListener(new NestedScrollView.OnScrollChangeListener() {
            private int lastScrollY = 0;
            private int threshold = DensityUtil.dp2px(170);

            @Override
            public void onScrollChange(NestedScrollView scrollView, int scrollX, int scrollY, int oldScrollX, int oldScrollY) {
                // getLocationOnScreen fills index 1 with the strip's top in screen pixels; for
                // example with a 150 px toolbar, a strip scrolled to y 140 shows the top copy,
                // while one at y 300 hides it.
                int[] location = new int[2];
                magicIndicator.getLocationOnScreen(location);

                // 指示器滑到toolbar下方时显示顶部的指示器
                if (location[1] < toolBarPositionY) {
                    magicIndicatorTitle.setVisibility(View.VISIBLE);
                } else {
                    magicIndicatorTitle.setVisibility(View.GONE);
                }
                lastScrollY = scrollY;
            }
        });
    }

    //动态设置viewpager高度
    private void dealWithViewPager() {
        // The posted runnable can run after the view is destroyed, when the bound views are
        // already null.
        if (toolbar == null) return;
        toolBarPositionY = toolbar.getHeight();
        //获取顶部菜单的高度
        ViewGroup.LayoutParams layoutParams2 = viewpager.getLayoutParams();
        //减去toolbar、menu的高度
        layoutParams2.height = getScreenHeightPx(getActivity()) - toolBarPositionY - magicIndicator.getHeight() + 1;
        viewpager.setLayoutParams(layoutParams2);
    }

    /**
     * Returns the full display height, navigation bar included, read through getRealMetrics on API
     * 17 and later; yields 0 when no WindowManager is available.
     */
    public static int getScreenHeightPx(Context context) {
        WindowManager wm = (WindowManager) context.getSystemService(Context.WINDOW_SERVICE);
        if (wm != null) {
            DisplayMetrics dm = new DisplayMetrics();
            //包含NavigationBar整个屏幕的高度
            if (Build.VERSION.SDK_INT >= 17) {
                wm.getDefaultDisplay().getRealMetrics(dm);
            }
            return dm.heightPixels;
        } else {
            return 0;
        }
    }

    /**
     * 添加下拉刷新
     */
    private void setRefreshListener() {
        // Sizes on the classic header are set in code before any refresh can start.
        classics.setTextSizeTitle(6);
        classics.setTextSizeTime(5);
        classics.setDrawableMarginRight(3);
        classics.setDrawableSize(7);
        // The outer layout only pulls down; paging is left to subRefreshLayout.
        refreshLayout.setEnableLoadMore(false);
        refreshLayout.setOnMultiPurposeListener(new SimpleMultiPurposeListener() {
            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                Toast.makeText(getContext(), "正在刷新...", Toast.LENGTH_SHORT).show();
                // The pull-down ends in showTypeData, which calls finishRefresh once the category
                // data arrives, not when loadData returns.
                loadData();
            }

            @Override
            public void onHeaderMoving(RefreshHeader header, boolean isDragging, float percent, int offset, int headerHeight, int maxDragHeight) {

            }

            @Override
            public void onStateChanged(RefreshLayout refreshLayout, RefreshState oldState, RefreshState newState) {
                // Fires when the second floor closes, for example after finishTwoLevel, fading its
                // content to transparent over one second, the reverse of the fade-in in
                // onTwoLevel.
                if (oldState == RefreshState.TwoLevel) {
                    if (secondFloorContent != null) {
                        secondFloorContent.animate().alpha(0).setDuration(1000);
                    }
                }
            }
        });
        subRefreshLayout.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(RefreshLayout refreshLayout) {
                // The current pager position doubles as an index into fragments, so the page
                // counter advanced is the one for the visible tab.
                int pos = viewpager.getCurrentItem();
                PagerFragment listFragment = fragments.get(pos);
                int page = listFragment.getPage();
                page++;
                listFragment.setPage(page);
                // The load-more spinner stops before the request is made, so the spinner does not
                // wait for the page fragment to receive the new items.
                subRefreshLayout.finishLoadMore();
                //传递参数并刷新
                listFragment.loadMore(pos, page);
            }

        });
    }

    /**
     * 下拉刷新事件：最近群聊 和可加入群聊
     */
    private void setHead() {

        // Runs each time the user pulls far enough to open the second floor; returning true lets
        // the header go on into the two-level state.
        header.setOnTwoLevelListener(new OnTwoLevelListener() {
            @Override
            public boolean onTwoLevel(RefreshLayout refreshLayout) {
                secondFloorContent.animate().alpha(1).setDuration(2000);

                //1、初始化virtualLayoutManager（纵向）
                VirtualLayoutManager virtualLayoutManager = new VirtualLayoutManager(getActivity());
                // A new VirtualLayoutManager and DelegateAdapter replace the previous ones on
                // every opening, so no sub-adapter from an earlier opening stays in the list.
                artRecyclerHomeTop.setLayoutManager(virtualLayoutManager);
                delegateTopAdapter = new DelegateAdapter(virtualLayoutManager);
                artRecyclerHomeTop.setAdapter(delegateTopAdapter);
                artRecyclerHomeTop.setNestedScrollingEnabled(true);

                // The order of these calls sets the order of sections on screen, because each one
                // appends its adapter to delegateTopAdapter.
                setHomeHeaderGroupLabel();
                setRecentRecyclerView();
                setHomeHeaderGroupLabel2();
                setRecentAddRecyclerView();
                setTestImageView();

                // Fetched after the adapters exist, so showRecentGroup and showCanJoin can notify
                // them when results arrive.
                mPresenter.getRecentGroup("1", "15");
                mPresenter.getCanJoinGroup("1", "15");

                return true;
            }
        });
    }

    /**
     * 最近可加入的群聊列表
     */
    private void setRecentAddRecyclerView() {
        // Must be called after delegateTopAdapter is created in onTwoLevel, since it appends to
        // it.
        mHeaderCanJoinAdapter = new ArtHomeTopRecentAddGroupAdapter(getActivity(), mRecentCanJoinData);
        delegateTopAdapter.addAdapter(mHeaderCanJoinAdapter);
        mHeaderCanJoinAdapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(View itemView, int position) {
                switch (itemView.getId()) {
                    // Only the join button inside an item triggers a join; other taps on the row
                    // do nothing.
                    case R.id.btn_art_home_top_recent_add_group:
                        mPresenter.joinGroup(mRecentCanJoinData.get(position).getId() + "");
                        break;
                }
            }
        });
    }

    //测试添加静态添加试图统计点击事件！
    private void setTestImageView() {
        //添加悬停效果
        StickyLayoutHelper stickyLayoutHelper = new StickyLayoutHelper();
        // With sticky start off, vlayout pins this section to the bottom edge instead of the top
        // while it is in range.
        stickyLayoutHelper.setStickyStart(false);
        ArtHomeTopRecentImageviewTestAdapter adapter = new ArtHomeTopRecentImageviewTestAdapter(getActivity(), stickyLayoutHelper);
        delegateTopAdapter.addAdapter(adapter);
        adapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(View itemView, int position) {
                // Tapping this section closes the second floor, which in turn fires the fade-out
                // in onStateChanged.
                header.finishTwoLevel();
            }
        });
    }

    /**
     * 首页头部 群聊标签  最新群聊
     */
    private void setHomeHeaderGroupLabel() {
        // A sticky helper pins the label to the top while the list beneath scrolls, with an opaque
        // background so items do not show through it.
        StickyLayoutHelper stickyLayoutHelper = new StickyLayoutHelper();
        stickyLayoutHelper.setBgColor(Color.parseColor("#F9F9F9"));
        HomeHeaderGroupLabelAdapter adapter = new HomeHeaderGroupLabelAdapter(getActivity(), "最近群聊", stickyLayoutHelper);
        delegateTopAdapter.addAdapter(adapter);
    }

    /**
     * Same as setHomeHeaderGroupLabel apart from the title; it sits above the joinable list
     * because onTwoLevel adds it just before that list.
     */
    private void setHomeHeaderGroupLabel2() {
        StickyLayoutHelper stickyLayoutHelper = new StickyLayoutHelper();
        stickyLayoutHelper.setBgColor(Color.parseColor("#F9F9F9"));
        HomeHeaderGroupLabelAdapter adapter = new HomeHeaderGroupLabelAdapter(getActivity(), "可加入群聊", stickyLayoutHelper);
        delegateTopAdapter.addAdapter(adapter);
    }

    /**
     * 最近群聊列表
     */
    private void setRecentRecyclerView() {
        mHeaderRecentAdapter = new ArtHomeTopRecentGroupAdapter(getActivity(), mRecentData);
        delegateTopAdapter.addAdapter(mHeaderRecentAdapter);
        mHeaderRecentAdapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(View itemView, int position) {
                // Opens the group chat, passing the tapped group's id as a string extra named
                // groupId, the same key onClick uses for the new-group tip.
                startActivity(new Intent(MyApp.getContext(), CustomChatGroupActivity.class).putExtra("groupId", mRecentData.get(position).getId() + ""));
            }
        });
    }

    /**
     * 文章
     */
    private void setArticleRecyclerView() {
        // The seven titles line up by index with the seven PagerFragments below, and both tab
        // strips read their count from this list.
        mTitles = new ArrayList<>();
        mTitles.add("全部");
        mTitles.add("电影");
        mTitles.add("剧集");
        mTitles.add("演出");
        mTitles.add("体育");
        mTitles.add("读物");
        mTitles.add("游戏");
        // Clearing first keeps fragments at exactly seven entries if initView runs again for a
        // recreated view.
        fragments.clear();

        // The second argument is the tab position, which the page fragment receives at creation.
        fragments.add(PagerFragment.newInstance("", 0));
        fragments.add(PagerFragment.newInstance("", 1));
        fragments.add(PagerFragment.newInstance("", 2));
        fragments.add(PagerFragment.newInstance("", 3));
        fragments.add(PagerFragment.newInstance("", 4));
        fragments.add(PagerFragment.newInstance("", 5));
        fragments.add(PagerFragment.newInstance("", 6));
        TabFragmentAdapter tabAdapter = new TabFragmentAdapter(getChildFragmentManager());
        for (int i = 0; i < fragments.size(); i++) {
            tabAdapter.addTab(fragments.get(i), mTitles.get(i), i);
        }
        viewpager.setAdapter(tabAdapter);

        // Both strips are bound to the same ViewPager, so a page change from either strip or a
        // swipe highlights the same tab in both.
        initTab();//初始化Tab
        initTabTop();
    }

    //初始化Tab
    private void initTab() {
        CommonNavigator commonNavigator = new CommonNavigator(getActivity());
        // Adjust mode spreads the tabs evenly over the strip width instead of letting them scroll.
        commonNavigator.setAdjustMode(true);//是否滑动
        commonNavigator.setAdapter(new CommonNavigatorAdapter() {
            @Override
            public int getCount() {
                return mTitles.size();
            }

            @Override
            public IPagerTitleView getTitleView(Context context, final int index) {
                final CommonPagerTitleView commonPagerTitleView = new CommonPagerTitleView(getActivity());
                // Each tab inflates its own custom_home_tab layout; the text view found here is
                // captured by the listeners below so each tab restyles only itself.
                commonPagerTitleView.setContentView(R.layout.custom_home_tab);
                final TextView tv_custom_tab = commonPagerTitleView.getRootView().findViewById(R.id.tv_custom_tab);

                tv_custom_tab.setText(mTitles.get(index));

                commonPagerTitleView.setOnPagerTitleChangeListener(new CommonPagerTitleView.OnPagerTitleChangeListener() {

                    @Override
                    public void onSelected(int index, int totalCount) {
                        // The selected tab turns teal and uses fake bold, drawing bold strokes
                        // without a bold font.
                        tv_custom_tab.setTextColor(Color.parseColor("#7ECDD2"));
                        tv_custom_tab.getPaint().setFakeBoldText(true);
                    }

                    @Override
                    public void onDeselected(int index, int totalCount) {
                        tv_custom_tab.setTextColor(Color.parseColor("#232426"));
                        tv_custom_tab.getPaint().setFakeBoldText(false);
                    }

                    @Override
                    public void onLeave(int index, int totalCount, float leavePercent, boolean leftToRight) {
                    }

                    @Override
                    public void onEnter(int index, int totalCount, float enterPercent, boolean leftToRight) {
                    }
                });

                tv_custom_tab.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // Switches page without a swipe animation.
                        viewpager.setCurrentItem(index, false);
                    }
                });
                return commonPagerTitleView;
            }

            @Override
            public IPagerIndicator getIndicator(Context context) {
                // Returning null draws no underline indicator; selection is shown only by text
                // color and weight.
                return null;
            }
        });
        magicIndicator.setNavigator(commonNavigator);
        ViewPagerHelper.bind(magicIndicator, viewpager);
    }

    /**
     * Builds the same navigator as initTab for the copy of the strip that the scroll listener
     * shows under the toolbar; it needs its own CommonNavigator because a navigator is attached to
     * one MagicIndicator.
     */
    private void initTabTop() {
        CommonNavigator commonNavigator = new CommonNavigator(getActivity());
        commonNavigator.setAdjustMode(true);//是否滑动
        commonNavigator.setAdapter(new CommonNavigatorAdapter() {
            @Override
            public int getCount() {
                return mTitles.size();
            }

            @Override
            public IPagerTitleView getTitleView(Context context, final int index) {
                final CommonPagerTitleView commonPagerTitleView = new CommonPagerTitleView(getActivity());
                commonPagerTitleView.setContentView(R.layout.custom_home_tab);
                final TextView tv_custom_tab = commonPagerTitleView.getRootView().findViewById(R.id.tv_custom_tab);
                tv_custom_tab.setText(mTitles.get(index));
                commonPagerTitleView.setOnPagerTitleChangeListener(new CommonPagerTitleView.OnPagerTitleChangeListener() {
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

                    @Override
                    public void onLeave(int index, int totalCount, float leavePercent, boolean leftToRight) {

                    }

                    @Override
                    public void onEnter(int index, int totalCount, float enterPercent, boolean leftToRight) {

                    }
                });
                tv_custom_tab.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        viewpager.setCurrentItem(index, false);
                    }
                });
                return commonPagerTitleView;
            }

            @Override
            public IPagerIndicator getIndicator(Context context) {
                return null;
            }
        });
        // Binding this strip to the same pager keeps its selection in step with the inline strip.
        magicIndicatorTitle.setNavigator(commonNavigator);
        ViewPagerHelper.bind(magicIndicatorTitle, viewpager);
    }

    /**
     * 聊天室（文字）
     */
    private void setChatWithLinearLayout() {
        // The constructor argument is the vlayout divider height between items, and the bottom
        // margin leaves space after the section.
        LinearLayoutHelper linearLayoutHelper = new LinearLayoutHelper(5);
        linearLayoutHelper.setMarginBottom(30);
        LinearAdapter adapter = new LinearAdapter(getContext(), linearLayoutHelper, 2);
        delegateAdapter.addAdapter(adapter);
    }

    @Override
    protected void initBundle() {

    }

    @Override
    protected void loadData() {
        // Called for the pull-down refresh; it reloads the hot rows, the tip and the category data
        // but not the second-floor lists, which load when the floor opens or on a HomeGroupEvent.
        mPresenter.getHotGroupOne();
        mPresenter.getHotGroupSecond();
        mPresenter.getNewGroupTip();
        mPresenter.getTypeData();
    }

    @Override
    protected void initListener() {
        // Registers for the three @Subscribe handlers; onDestroyView unregisters, so events are
        // only delivered while the view exists.
        EventBus.getDefault().register(this);
    }

    @Override
    public void showHotOne(HomeHotGroupOneBean bean) {
        // Clear then addAll replaces the row contents; an empty list from the server leaves the
        // row empty.
        mHotGroupOneData.clear();
        mHotGroupOneData.addAll(bean.getList());
        mhotGroupOneAdapter.notifyDataSetChanged();
    }

    @Override
    public void showHotSecond(HomeHotGroupOneBean bean) {
        mHotGroupSecondData.clear();
        mHotGroupSecondData.addAll(bean.getList());
        mhotGroupSecondAdapter.notifyDataSetChanged();
    }

    @Override
    public void showRecentGroup(CanJoinGroupBean bean) {
        // A null page keeps the previous entries instead of clearing them, and the adapter is
        // notified only once the second floor has created it.
        if (bean.getPage() != null) {
            mRecentData.clear();
            mRecentData.addAll(bean.getPage());
        }
        if (mHeaderRecentAdapter != null) {
            mHeaderRecentAdapter.notifyDataSetChanged();
        }
    }

    @Override
    public void showCanJoin(CanJoinGroupBean bean) {
        if (bean.getPage() != null) {
            mRecentCanJoinData.clear();
            mRecentCanJoinData.addAll(bean.getPage());
        }
        if (mHeaderCanJoinAdapter != null) {
            mHeaderCanJoinAdapter.notifyDataSetChanged();
        }
    }

    @Override
    public void joinRoundGroup(BaseBean bean) {
        // After a random group join, the hot rows, joinable list and tip are reloaded; the recent
        // list is not.
        ToastUtil.showShort(bean.getMsg());
        mPresenter.getHotGroupOne();
        mPresenter.getHotGroupSecond();
        mPresenter.getCanJoinGroup("1", "15");
        mPresenter.getNewGroupTip();
    }

    @Override
    public void joinGroup(String beanId, BaseBean bean) {
        // Sends the comment returned by the server to the joined group, then shows the message and
        // reloads the same lists as joinRoundGroup.
        CommonUtils.rcSendComment(beanId, bean.getComment());
        ToastUtil.showShort(bean.getMsg());
        mPresenter.getHotGroupOne();
        mPresenter.getHotGroupSecond();
        mPresenter.getCanJoinGroup("1", "15");
        mPresenter.getNewGroupTip();
    }

    @Override
    public void showTypeData(HomeTypeBean bean) {

        // Ends the pull-down spinner started in onRefresh; the null check covers a result arriving
        // after the view was destroyed.
        if (refreshLayout != null) {
            refreshLayout.finishRefresh();
        }

        // Reads indexes 0 to 5 as movie, drama, show, sport, reading and game, so the result list
        // must hold at least six entries in that order.
        List<HomeTypeBean.ResultBean> result = bean.getResult();
        GlideUtil.showConnerImageMetrix(CommonUtils.getImage(result.get(0).getData()), artHomeRecyclerMovieImage);
        GlideUtil.showConnerImageMetrix(CommonUtils.getImage(result.get(1).getData()), artHomeRecyclerDramaImage);
        GlideUtil.showConnerImageMetrix(CommonUtils.getImage(result.get(2).getData()), artHomeRecyclerShowImage);
        GlideUtil.showConnerImageMetrix(CommonUtils.getImage(result.get(3).getData()), artHomeRecyclerSportImage);
        GlideUtil.showConnerImageMetrix(CommonUtils.getImage(result.get(4).getData()), artHomeRecyclerReadImage);
        GlideUtil.showConnerImageMetrix(CommonUtils.getImage(result.get(5).getData()), artHomeRecyclerGameImage);

        // Each count gets the unit word for its category, for example a movie count of 12 shows as
        // "12部".
        tvItemHomeLabelNum.setText(result.get(0).getCount() + "部");
        tvItemHomeDramaLabelNum.setText(result.get(1).getCount() + "部");
        tvItemHomeLabelShowNum.setText(result.get(2).getCount() + "场");
        tvItemHomeLabelSportNum.setText(result.get(3).getCount() + "场");
        tvItemHomeLabelReadNum.setText(result.get(4).getCount() + "本");
        tvItemHomeGameLabelNum.setText(result.get(5).getCount() + "款");
    }

    @Override
    public void showNewGroupTip(NewGroupTipBean bean) {
        // An empty or null group id hides the tip and leaves newGroupId unchanged; otherwise the
        // id is kept for the click handler and the tip image is loaded.
        if (TextUtils.isEmpty(bean.getGroupId())) {
            flArtHomeNewTip.setVisibility(View.GONE);
        } else {
            newGroupId = bean.getGroupId();
            flArtHomeNewTip.setVisibility(View.VISIBLE);
            GlideUtil.showConnerImage(CommonUtils.getImage(bean.getPicture()), artHomeRecyclerViewLinearItemImage);
        }
    }

    /**
     * One handler serves all nine bound views, dispatching on the clicked view's id.
     */
    @OnClick({R.id.art_home_recycler_movie_image, R.id.art_home_recycler_drama_image
            , R.id.art_home_recycler_show_image, R.id.art_home_recycler_sport_image, R.id.art_home_recycler_read_image
            , R.id.art_home_recycler_game_image, R.id.btn_home_join_group_round
            , R.id.art_home_recycler_view_linear_item_image, R.id.btn_art_home_recycler_linear_text})
    public void onClick(View v) {
        Log.e("点击事件", "onClick: sss");
        switch (v.getId()) {
            case R.id.art_home_recycler_movie_image:
                startActivity(JiYiMovieActivity.class);
                break;
            case R.id.art_home_recycler_drama_image:
                startActivity(ArtDramaActivity.class);
                break;
            case R.id.art_home_recycler_show_image:
                startActivity(ArtShowActivity.class);
                break;
            case R.id.art_home_recycler_sport_image:
                startActivity(ArtSportActivity.class);
                break;
            case R.id.art_home_recycler_read_image:
                startActivity(ArtReadActivity.class);
                break;
            case R.id.art_home_recycler_game_image:
                startActivity(ArtGameActivity.class);
                break;
            case R.id.btn_home_join_group_round:
                // The random join result returns through joinRoundGroup.
                mPresenter.roundGroup();
                break;
            case R.id.art_home_recycler_view_linear_item_image:
                // Guards against opening a chat before any tip with a group id has arrived.
                if (!TextUtils.isEmpty(newGroupId)) {
                    startActivity(new Intent(getActivity(), CustomChatGroupActivity.class).putExtra("groupId", newGroupId));
                }
                break;
            case R.id.btn_art_home_recycler_linear_text:
                startActivity(PopularGroupCharActivity.class);
                break;
        }
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Unregisters after super so the subscription ends together with the view that the
        // handlers update.
        EventBus.getDefault().unregister(this);
    }

    @Override
    public void connectRongToken(RongTokenBean bean) {
    }
}
