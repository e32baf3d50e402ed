/*
 * Shows a paged, grouped list of movie plans for the schedule whose id comes in the launching
 * Intent, and lets the user filter it through a tag row, a tag popup and a year popup. Every
 * filter change resets page to 1, clears mData and calls loadData, which sends the schedule id,
 * page, PAGE_SIZE, sort, checkid and year to the presenter. The presenter answers through
 * showPlanList, which merges the groups into mData and redraws the adapter. The first response
 * that brings tags and years fills the filters once, picks the newest year and reloads page 1.
 * Opening the add-movie screen remembers a group in mPublishBean, and a later PublishEvent reloads
 * that group's page and patches only that group.
 */
package com.weltedor.recordingart.pro.activity.jiyimovieactivity.movieplanlist;

import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.lxj.xpopup.XPopup;
import com.radish.baselibrary.Intent.IntentUtils;
import com.radish.baselibrary.utils.ToastUtil;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnLoadMoreListener;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;
import com.umeng.socialize.ShareAction;
import com.umeng.socialize.UMShareListener;
import com.umeng.socialize.bean.SHARE_MEDIA;
import com.umeng.socialize.media.UMWeb;
import com.weltedor.recordingart.R;
import com.weltedor.recordingart.adapter.MoviePlanListAdapter;
import com.weltedor.recordingart.base.mvp.BaseMvpActivity;
import com.weltedor.recordingart.bean.BaseBean;
import com.weltedor.recordingart.bean.MoviePlanListBean;
import com.weltedor.recordingart.bean.PublishEvent;
import com.weltedor.recordingart.bean.TypeListBean;
import com.weltedor.recordingart.custom.CustomPartShadowPopupView;
import com.weltedor.recordingart.custom.SimpleCallback;
import com.weltedor.recordingart.pro.activity.artaddmovieactivity.ArtAddMovieActivity;
import com.weltedor.recordingart.pro.activity.calendar.CalendarActivity;
import com.weltedor.recordingart.pro.activity.dramaactiviy.dramaplanlist.ArtDramaPlanListContact;
import com.weltedor.recordingart.pro.activity.entitydetail.EntityDetailActivity;
import com.weltedor.recordingart.pro.activity.tuijieactivity.TuijianDetailActivity;
import com.weltedor.recordingart.util.DataUtil;
import com.weltedor.recordingart.util.OnItemClickListener2;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.List;

import butterknife.BindView;
import butterknife.OnClick;

import net.lucode.hackware.magicindicator.MagicIndicator;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.CommonNavigator;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.CommonNavigatorAdapter;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerIndicator;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerTitleView;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.titles.ColorTransitionPagerTitleView;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.titles.SimplePagerTitleView;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * The View side of ArtMoviePlanListContact, driven by mPresenter, which is set through the
 * injector when initInject runs.
 */
public class ArtMoviePLanListActivity extends BaseMvpActivity<MoviePlanListPresenter> implements ArtMoviePlanListContact.View {

    @BindView(R.id.btn_title_bar_right)
    ImageView btnTitleBarRight;
    @BindView(R.id.btn_title_bar_right1)
    ImageView btnTitleBarRight1;
    @BindView(R.id.image_back_btn)
    ImageView imageBackBtn;

    @BindView(R.id.heard_text)
    TextView heardText;

    @BindView(R.id.refresh)
    SmartRefreshLayout refresh;
    @BindView(R.id.tv_header_year)
    TextView tvHeaderYear;
    @BindView(R.id.rt_year)
    RelativeLayout rtYear;
    @BindView(R.id.rv_movie_plan_list)
    RecyclerView rvMoviePlanList;
    @BindView(R.id.rv_empty)
    RelativeLayout rvEmpty;
    private MoviePlanListAdapter mMoviePlanListAdapter;
    /**
     * Groups on screen; the adapter was built over this list, so it is only changed in place and
     * never reassigned.
     */
    private List<MoviePlanListBean.ListBeanX> mData = new ArrayList<>();
    /**
     * Holds groups for the date-based sort results: the ascending branch prepends each batch, the
     * descending branch appends it, and only the plain date branch clears it first.
     */
    private List<MoviePlanListBean.ListBeanX> mDataChoiceDay = new ArrayList<>();
    /**
     * Rows asked for per page, sent as a string with each request.
     */
    private static final int PAGE_SIZE = 24;
    /**
     * Page used by refresh and load more; showPlanList reads it to decide whether to drop the old
     * groups.
     */
    private int page = 1;
    private int page1 = 0;
    private int loadPage = 1;
    /**
     * Set once a day range comes back from the calendar.
     */
    private boolean isChooseDay = false;
    /**
     * Last day returned by the calendar, passed back as CHOOSE_DAY when it is opened again; empty
     * until a day is picked.
     */
    private String chooseDate = "";
    /**
     * Group whose movie was last opened in the add-movie screen; onPublished reloads its page and
     * modifyDataList replaces its items.
     */
    private MoviePlanListBean.ListBeanX mPublishBean = null;
    /**
     * True between onPublished and the next showPlanList, which then patches mPublishBean instead
     * of rebuilding the list.
     */
    private boolean mPublishReloadPending = false;
    private int sortStatus;
    @BindView(R.id.magic_indicator)
    MagicIndicator magicIndicator;
    @BindView(R.id.vertical_tag)
    ImageView verticalTag;
    /**
     * Year filter sent with each request; null until a response supplies a year list.
     */
    private String year;
    /**
     * Selected tag id as a string, or null when no tag is chosen; choosing the selected tag again
     * clears it.
     */
    private String checkid;
    /**
     * Tags behind the indicator row, filled once from the first response that has any.
     */
    private ArrayList<MoviePlanListBean.TagCheck> checkList = new ArrayList<>();
    /**
     * The same tags as checkList, in the form the tag popup takes.
     */
    private List<TypeListBean.ListBean> checkTagVertialList = new ArrayList<>();
    /**
     * Years for the year popup, sorted newest first.
     */
    private List<TypeListBean.ListBean> yearTagList = new ArrayList<>();

    //CHOOSEDAY 选择时间type
    public static final int CHOOSEDAY = 1;
    /**
     * Position last picked in the year popup, restored each time it opens.
     */
    private int mLastYearTagSelectIndex = 0;
    /**
     * Both popups are built on first open and reused afterwards.
     */
    private CustomPartShadowPopupView yearTagPopupView;
    private CustomPartShadowPopupView tagCheckPopupView;
    /**
     * Title views in the order the navigator created them; selectTagTextView colours them by
     * index.
     */
    private ArrayList<TextView> tagCheckTextViewList = new ArrayList<>();
    private CommonNavigatorAdapter commonNavigatorAdapter;
    /**
     * -1 means no tag is selected, which leaves every title black in selectTagTextView.
     */
    private int mTagCheckLastSelectedIndex = -1;
    @BindView(R.id.ll_indicator)
    LinearLayout llIndicator;

    @Override
    protected void initInject() {
        // loadData calls mPresenter, which stays null until this injection has run.
        getActivityComponent().inject(this);
    }

    @Override
    protected void initLayoutAfter() {
        // Set before calling super so the base setup sees it.
        isUseImmersionBar = true;
        super.initLayoutAfter();
    }

    @Override
    protected void initBundle() {

    }

    @Override
    protected void initTitle() {

    }

    @Override
    protected void initView() {
        // Registers this activity for PublishEvent, delivered to onPublished.
        EventBus.getDefault().register(this);
        btnTitleBarRight.setVisibility(View.VISIBLE);
        btnTitleBarRight1.setVisibility(View.VISIBLE);
        isChooseDay = false;
        refresh.setEnableLoadMore(true);
        refresh.setEnableRefresh(true);
        heardText.setText(getIntent().getStringExtra("title"));

        // Pull to refresh goes back to page 1, so showPlanList drops the old groups.
        refresh.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                page = 1;
                loadData(page, 1);
            }
        });
        refresh.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(RefreshLayout refreshLayout) {
                // Advanced before the request, so the new page number is what reaches the
                // presenter.
                page++;
                loadData(page, 1);
            }
        });
        mMoviePlanListAdapter = new MoviePlanListAdapter(this, mData);
        rvMoviePlanList.setAdapter(mMoviePlanListAdapter);
        // Clicks carry a group and a child position into mData; each branch reads the clicked item
        // from there.
        mMoviePlanListAdapter.setOnItemClickListener(new OnItemClickListener2() {
            @Override
            public void onItemClick(View view, int groupPosition, int childPosition) {
                switch (view.getId()) {
                    case R.id.btn_item_plan_detail_process:
                        // Opens the add-movie screen for the clicked movie and remembers its
                        // group, so a later PublishEvent refreshes just that group.
                        IntentUtils.getInstance().with(ArtMoviePLanListActivity.this, ArtAddMovieActivity.class)
                                .putString("title", "电影")
                                .putInt("type", 1)
                                .putString("titleByLike", mData.get(groupPosition).getList().get(childPosition).getMovieTitle())
                                .putString("idByLike", mData.get(groupPosition).getList().get(childPosition).getMovieId())
                                .start();
                        mPublishBean = mData.get(groupPosition);
                        break;
                    case R.id.rl_item_plan_look_status:
                        // Opens the entity detail by the item's log id.
                        IntentUtils.getInstance().with(ArtMoviePLanListActivity.this, EntityDetailActivity.class)
                                .putString("id", mData.get(groupPosition).getList().get(childPosition).getLogId())
                                .start();
                        break;
                    case R.id.iv_item_plan_detail_pic:
                        MoviePlanListBean.ListBeanX.ListBean bean = mData.get(groupPosition).getList().get(childPosition);
                        // forbidden items open no detail page
                        if (!"0".equals(bean.getForbidden())) {
                            startActivity(new Intent(ArtMoviePLanListActivity.this, TuijianDetailActivity.class).putExtra("id", "" + bean.getMovieId()).putExtra("type", "1"));
                        }
                        break;
                }
            }
        });
        // Built now while checkList is still empty; the row fills when a response brings tags.
        initTab();
    }

    /**
     * Shows the year popup under view, re-applying the last position and the current yearTagList
     * on each open; picking a year sets year and the header, then reloads page 1 into an empty
     * list.
     */
    private void showYearPartShadow(View view) {
        //默认选择
        if (null == yearTagPopupView) {
            yearTagPopupView = (CustomPartShadowPopupView) new XPopup.Builder(this)
                    .atView(view)
                    .autoOpenSoftInput(true)
                    .setPopupCallback(new SimpleCallback() {
                        @Override
                        public void onShow() {

                        }

                        @Override
                        public void onDismiss() {
                        }
                    })
                    .asCustom(new CustomPartShadowPopupView(this, (position, tag) -> {
                        mLastYearTagSelectIndex = position;
                        String selectTagType = yearTagList.get(position).getName();
                        year = selectTagType;
                        tvHeaderYear.setText(year);
                        page = 1;
                        mData.clear();
                        loadData(page, 1);
                    }));
        }
        yearTagPopupView.setCurrentPosition(mLastYearTagSelectIndex);
        yearTagPopupView.setData(yearTagList);
        yearTagPopupView.show();
    }

    /**
     * Tag popup anchored under view; picking the tag already selected clears the filter (checkid
     * "5", tag 5 picked gives null and -1), picking another sets it and scrolls the indicator
     * there, and either way page 1 reloads into an empty list.
     */
    private void showTagTextPartShadow(View view) {
        //默认选择
        if (null == tagCheckPopupView) {
            tagCheckPopupView = (CustomPartShadowPopupView) new XPopup.Builder(this)
                    .atView(view)
                    .autoOpenSoftInput(true)
                    .setPopupCallback(new SimpleCallback() {
                        @Override
                        public void onShow() {

                        }

                        @Override
                        public void onDismiss() {
                        }
                    })
                    .asCustom(new CustomPartShadowPopupView(this, (position, tag) -> {
                        if (("" + tag.getId()).equals(checkid)) {
                            mTagCheckLastSelectedIndex = -1;
                            checkid = null;
                        } else {
                            checkid = "" + tag.getId();
                            mTagCheckLastSelectedIndex = position;
                            magicIndicator.onPageScrolled(position, 0, 0);

                        }
                        page = 1;
                        mData.clear();
                        loadData(page, 1);
                    }));
        }
        tagCheckPopupView.setCurrentPosition(mTagCheckLastSelectedIndex);
        tagCheckPopupView.setData(checkTagVertialList);
        tagCheckPopupView.show();
    }

    /**
     * Colours the title at selectTagCheckIndex with the highlight colour and every other title
     * black; -1 matches no index, so all turn black.
     */
    private void selectTagTextView(int selectTagCheckIndex) {
        for (int i = 0; i < tagCheckTextViewList.size(); i++) {
            if (selectTagCheckIndex == i) {
                tagCheckTextViewList.get(i).setTextColor(0xFF80CED2);
            } else {
                tagCheckTextViewList.get(i).setTextColor(0xFF000000);
            }
        }
    }

    /**
     * The navigator adapter reads checkList live, so calling notifyDataSetChanged after checkList
     * fills is enough to show the tags; getIndicator returns null, so only titles are drawn.
     */
    private void initTab() {
        CommonNavigator commonNavigator = new CommonNavigator(this);
        commonNavigatorAdapter = new CommonNavigatorAdapter() {

            @Override
            public int getCount() {
                return checkList.size();
            }

            @Override
            public IPagerIndicator getIndicator(Context context) {
                return null;
            }

            @Override
            public IPagerTitleView getTitleView(Context context, final int index) {

                SimplePagerTitleView simplePagerTitleView = new ColorTransitionPagerTitleView(context);
                // Kept for selectTagTextView; normal and selected colours are both black, so the
                // highlight comes only from that method.
                tagCheckTextViewList.add(simplePagerTitleView);
                simplePagerTitleView.setText(checkList.get(index).getAlias());
                simplePagerTitleView.setNormalColor(Color.parseColor("#000000"));
                simplePagerTitleView.setSelectedColor(Color.parseColor("#000000"));
                simplePagerTitleView.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // Same toggle as the tag popup, but without scrolling the indicator.
                        if (("" + checkList.get(index).getId()).equals(checkid)) {
                            mTagCheckLastSelectedIndex = -1;
                            checkid = null;
                        } else {
                            checkid = "" + checkList.get(index).getId();
                            mTagCheckLastSelectedIndex = index;
                        }
                        page = 1;
                        mData.clear();
                        loadData(page, 1);
                    }
                });
                return simplePagerTitleView;
            }

        };
        commonNavigator.setAdapter(commonNavigatorAdapter);
        magicIndicator.setNavigator(commonNavigator);

    }

    @Override
    protected void initListener() {

    }

    @Override
    protected void initData() {
        // First request, with checkid and year still null; its response fills the filters.
        loadData(1, 1);
    }

    @Override
    protected int initLayout() {
        return R.layout.activity_art_movie_plan_list;
    }

    /**
     * Sends the page and sort as strings along with PAGE_SIZE, checkid and year, where checkid and
     * year may be null; the parameter shadows the page field, so onPublished can load another page
     * without changing it.
     */
    public void loadData(int page, int sort) {
        sortStatus = sort;
        mPresenter.getPlanList(getIntent().getStringExtra("id"), "" + page, "" + PAGE_SIZE, "" + sort, checkid, year);
    }

    @OnClick({R.id.btn_title_bar_right, R.id.btn_title_bar_right1, R.id.image_back_btn, R.id.rt_year, R.id.vertical_tag})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.btn_title_bar_right:
                //发布计划分享
                UMWeb web = new UMWeb("http://artapp.example/h5/jiyi-list.html?type=1&scheduleId=" + getIntent().getStringExtra("id"));
                web.setTitle(getResources().getText(R.string.app_name).toString());
                web.setDescription(getIntent().getStringExtra("title"));
                // Offers WeChat friends and moments only; the callbacks ignore every outcome.
                new ShareAction(this)
                        .withMedia(web)
                        .setDisplayList(SHARE_MEDIA.WEIXIN, SHARE_MEDIA.WEIXIN_CIRCLE)
                        .setCallback(new UMShareListener() {
                            @Override
                            public void onStart(SHARE_MEDIA share_media) {
                            }

                            @Override
                            public void onResult(SHARE_MEDIA share_media) {
                            }

                            @Override
                            public void onError(SHARE_MEDIA share_media, Throwable throwable) {
                            }

                            @Override
                            public void onCancel(SHARE_MEDIA share_media) {

                            }
                        })
                        .open();
                break;
            case R.id.btn_title_bar_right1:
                // Request code 1 equals CHOOSEDAY, so the picked range returns to
                // onActivityResult.
                startActivityForResult(new Intent(this, CalendarActivity.class).putExtra("type", 1).putExtra("id", getIntent().getStringExtra("id"))
                        .putExtra("CHOOSE_DAY", chooseDate), 1);
                break;
            case R.id.image_back_btn:
                finish();
                break;
            case R.id.rt_year:
                showYearPartShadow(view);
                break;
            case R.id.vertical_tag:
                // The tag popup is anchored under the indicator row rather than under the clicked
                // icon.
                showTagTextPartShadow(magicIndicator);
                break;
        }
    }

    @Override
    public void showPlanList(MoviePlanListBean bean, String sort) {
        // Works on a copy, so sorting never touches the bean's own list.
        List<MoviePlanListBean.ListBeanX> list = new ArrayList<>();
        list.addAll(bean.getList());
        // A reload started by onPublished only patches mPublishBean and returns before the
        // spinners stop or the filters are read; both flags are reset, so the next response takes
        // the normal path.
        if (mPublishBean != null && mPublishReloadPending) {
            modifyDataList(list);
            mPublishBean = null;
            mPublishReloadPending = false;
            return;
        }
        if (refresh != null) {
            refresh.finishRefresh();
            refresh.finishLoadMore();
        }
        // Page 1 replaces the list; later pages add to it in the final branch.
        if (page == 1) mData.clear();
//        计划按时间升序排列
        if (TextUtils.equals(sort, "0")) {
            Collections.sort(list, (o1, o2) -> Long.compare(DataUtil.getTimeByNormal(o1.getTime()), DataUtil.getTimeByNormal(o2.getTime())));
            //计划未选择时间时排序
            mData.clear();
            mData.addAll(0, list);
        } else if (Integer.parseInt(sort) == ArtDramaPlanListContact.OPTION_DATE) {
            mDataChoiceDay.clear();
            mDataChoiceDay.addAll(list);
            mData.clear();
            mData.addAll(mDataChoiceDay);
        }
        //选择时间升序
        else if (Integer.parseInt(sort) == ArtDramaPlanListContact.OPTION_DATE_UP) {
            Collections.sort(list, (o1, o2) -> Long.compare(DataUtil.getTimeByNormal(o1.getTime()), DataUtil.getTimeByNormal(o2.getTime())));
            mDataChoiceDay.addAll(0, list);
            mData.clear();
            mData.addAll(mDataChoiceDay);
        }
        //选择时间降序时展示
        else if (Integer.parseInt(sort) == ArtDramaPlanListContact.OPTION_DATE_DOWN) {
            mDataChoiceDay.addAll(list);
            mData.clear();
            mData.addAll(mDataChoiceDay);
        } else {
            // Any other sort appends, so page 2 follows page 1.
            mData.addAll(list);
        }
        if (mData.size() == 0) {
            rvEmpty.setVisibility(View.VISIBLE);
        } else {
            rvEmpty.setVisibility(View.GONE);
        }
        //刷新操作计划里边的数据
        mMoviePlanListAdapter.notifyDataSetChanged();

        // Tags are read only while checkList is empty, so the first response with tags sets them
        // and later tag lists are ignored.
        if (bean.getCheckList() != null && bean.getCheckList().size() > 0 && checkList.isEmpty()) {
            llIndicator.setVisibility(View.VISIBLE);
            checkList.addAll(bean.getCheckList());
            for (MoviePlanListBean.TagCheck item : bean.getCheckList()) {
                checkTagVertialList.add(new TypeListBean.ListBean(item.getAlias(), item.getId()));
            }
            commonNavigatorAdapter.notifyDataSetChanged();
        }
        // Runs on every response, so the highlight follows mTagCheckLastSelectedIndex after each
        // load.
        selectTagTextView(mTagCheckLastSelectedIndex);

        // Years are read once, then sorted by number in descending order (names 7, 9, 8 become 9,
        // 8, 7); a non-numeric name makes parseInt throw NumberFormatException.
        if (bean.getYearList() != null && bean.getYearList().size() > 0 && yearTagList.isEmpty()) {
            rtYear.setVisibility(View.VISIBLE);
            for (String item : bean.getYearList()) {
                yearTagList.add(new TypeListBean.ListBean(item, 0));
            }
            Collections.sort(yearTagList, new Comparator<TypeListBean.ListBean>() {
                @Override
                public int compare(TypeListBean.ListBean yLeft, TypeListBean.ListBean yRight) {
                    return Integer.parseInt(yRight.getName()) - Integer.parseInt(yLeft.getName());
                }
            });
            // Picks the newest year and reloads page 1 with it, so the first response is replaced
            // by that year's data.
            year=yearTagList.get(0).getName();
            mLastYearTagSelectIndex = 0;
            tvHeaderYear.setText(year);
            mData.clear();
            loadData(1, 1);
        }
    }

    /**
     * Finds the group whose time string equals mPublishBean's and gives mPublishBean its items;
     * mPublishBean was taken from mData, so the adapter shows the change, and when no time matches
     * nothing is replaced but the adapter is still notified.
     */
    private void modifyDataList(List<MoviePlanListBean.ListBeanX> list) {
        for (MoviePlanListBean.ListBeanX item : list) {
            if (item.getTime().equals(mPublishBean.getTime())) {
                mPublishBean.setList(item.getList());
                break;
            }
        }
        mMoviePlanListAdapter.notifyDataSetChanged();
    }

    @Override
    public void addLikeFinish(BaseBean bean, int groupPosition, int childPosition) {
        // Code 0 means success: the item is marked "2" and its group redrawn; this activity also
        // gets the PublishEvent, which reloads only while mPublishBean is set.
        if (bean.getCode() == 0) {
            EventBus.getDefault().post(new PublishEvent());
            ToastUtil.showShort(bean.getMsg());
            mData.get(groupPosition).getList().get(childPosition).setIsLike("2");
            mMoviePlanListAdapter.notifyItemChanged(groupPosition);
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onPublished(PublishEvent event) {
        // Nothing to refresh unless a group was remembered; otherwise the next response is marked
        // as a patch and the page stored on that group is reloaded.
        if (mPublishBean == null) return;
        mPublishReloadPending = true;
        loadData(mPublishBean.getPage(), 1);
    }

    @Override
    public void removeLikeFinish(BaseBean bean, int groupPosition, int childPosition) {
        // Same as addLikeFinish, but marks the item "1".
        if (bean.getCode() == 0) {
            EventBus.getDefault().post(new PublishEvent());
            ToastUtil.showShort(bean.getMsg());
            mData.get(groupPosition).getList().get(childPosition).setIsLike("1");
            mMoviePlanListAdapter.notifyItemChanged(groupPosition);
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only a successful result is handled.
        if (resultCode != RESULT_OK) return;
        switch (requestCode) {
            case CHOOSEDAY:
                isChooseDay = true;
                chooseDate = data.getStringExtra("day");
                // Refresh and load more are switched off while the picked range is shown.
                refresh.setEnableLoadMore(false);
                refresh.setEnableRefresh(false);
                String startTime = data.getStringExtra("startTime");
                String endTime = data.getStringExtra("endTime");
                // Requests plans for the start and end returned by the calendar.
                mPresenter.getDayPlanList(startTime, endTime, getIntent().getStringExtra("id"));
                break;
        }
    }

}
