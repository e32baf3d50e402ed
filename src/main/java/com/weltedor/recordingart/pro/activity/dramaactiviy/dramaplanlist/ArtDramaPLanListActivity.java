/*
 * Shows a paged list of drama plan groups, where each group is keyed by a time string and holds
 * series items, and lets the user filter by tag, pick a date range, share the list, and open
 * detail or add-record screens. initView wires pull-to-refresh, load-more and item clicks, then
 * builds an empty tag strip; initData sends the first loadData request, and results come back
 * through the View callback showPlanList. Choosing a tag in the strip or the popup sets checkid,
 * resets page to 1, clears mData and reloads. Opening an item's add-record screen remembers its
 * group in mPublishBean. A later PublishEvent reloads that group's page, and showPlanList then
 * patches only that group instead of rebuilding the list.
 */
package com.weltedor.recordingart.pro.activity.dramaactiviy.dramaplanlist;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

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
import com.weltedor.recordingart.adapter.DramaPlanListAdapter;
import com.weltedor.recordingart.base.mvp.BaseMvpActivity;
import com.weltedor.recordingart.bean.BaseBean;
import com.weltedor.recordingart.bean.DramaPlanListBean;
import com.weltedor.recordingart.bean.MoviePlanListBean;
import com.weltedor.recordingart.bean.PublishEvent;
import com.weltedor.recordingart.bean.TypeListBean;
import com.weltedor.recordingart.custom.CustomPartShadowPopupView;
import com.weltedor.recordingart.custom.SimpleCallback;
import com.weltedor.recordingart.pro.activity.artaddmovieactivity.ArtAddMovieActivity;
import com.weltedor.recordingart.pro.activity.calendar.CalendarActivity;
import com.weltedor.recordingart.pro.activity.entitydetail.EntityDetailActivity;
import com.weltedor.recordingart.pro.activity.tuijieactivity.TuijianDetailActivity;
import com.weltedor.recordingart.util.DataUtil;
import com.weltedor.recordingart.util.OnItemClickListener2;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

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

public class ArtDramaPLanListActivity extends BaseMvpActivity<DramaPlanListPresenter> implements ArtDramaPlanListContact.View {

    /**
     * Request code for the calendar screen; onActivityResult acts only on results carrying this
     * code.
     */
    public static final int CHOOSEDAY = 1;
    @BindView(R.id.image_back_btn)
    ImageView imageBackBtn;
    @BindView(R.id.heard_text)
    TextView heardText;
    @BindView(R.id.rv_movie_plan_list)
    RecyclerView rvMoviePlanList;
    @BindView(R.id.refresh)
    SmartRefreshLayout refresh;
    @BindView(R.id.btn_title_bar_right)
    ImageView btnTitleBarRight;
    @BindView(R.id.btn_title_bar_right1)
    ImageView btnTitleBarRight1;
    @BindView(R.id.rv_empty)
    RelativeLayout rvEmpty;
    @BindView(R.id.magic_indicator)
    MagicIndicator magicIndicator;
    @BindView(R.id.ll_indicator)
    LinearLayout llIndicator;
    @BindView(R.id.vertical_tag)
    ImageView verticalTag;
    /**
     * Built on the same mData instance, so the list is always changed in place and followed by a
     * notify call, never replaced.
     */
    private DramaPlanListAdapter mMoviePlanListAdapter;

    /**
     * Rows the adapter renders, one entry per time group; groupPosition in click callbacks indexes
     * into this list.
     */
    private List<DramaPlanListBean.ListBeanX> mData = new ArrayList<>();
    /**
     * Buffer for date-option results. OPTION_DATE replaces it, OPTION_DATE_UP prepends sorted
     * results and OPTION_DATE_DOWN appends; mData is then copied from it.
     */
    private List<DramaPlanListBean.ListBeanX> mDataChoiceDay = new ArrayList<>();
    /**
     * Page number sent with each request: reset to 1 on refresh or a tag change, incremented
     * before each load-more.
     */
    private int page = 1;
    private boolean isChooseDay = false;
    /**
     * Day last returned by the calendar, sent back as CHOOSE_DAY when the calendar is reopened;
     * empty until the first result.
     */
    private String chooseDate = "";
    private CommonNavigatorAdapter commonNavigatorAdapter;

    /**
     * Tags behind the horizontal strip, filled once from the first non-empty checkList a response
     * carries.
     */
    private ArrayList<MoviePlanListBean.TagCheck> checkList = new ArrayList<>();
    /**
     * The same tags converted to TypeListBean entries (alias and id) for the popup list.
     */
    private List<TypeListBean.ListBean> checkTagVertialList = new ArrayList<>();
    /**
     * Option passed to the most recent loadData call.
     */
    private int sortStatus;
    private CustomPartShadowPopupView popupView;

    /**
     * Group whose item was opened for adding a record. Once its reload after publishing has been
     * requested, the next showPlanList result only patches this group's items instead of
     * rebuilding the list.
     */
    private DramaPlanListBean.ListBeanX mPublishBean = null;
    /**
     * Set by onPublished just before its reload. Together with a non-null mPublishBean it sends
     * the next showPlanList down the patch path, which then clears both.
     */
    private boolean mPublishReloading = false;

    /**
     * 搜索id
     */
    private String checkid;
    /**
     * Title views handed out by the strip adapter, recolored by selectTagTextView.
     */
    private ArrayList<TextView> tagCheckTextViewList = new ArrayList<>();


    /**
     * Index of the active tag in checkList and the popup, or -1 when no tag filter applies; it
     * changes together with checkid.
     */
    private int mTagCheckLastSelectedIndex = -1;

    @Override
    protected void initInject() {
        getActivityComponent().inject(this);
    }

    @Override
    protected int initLayout() {
        return R.layout.activity_art_movie_plan_list;
    }

    @Override
    protected void initBundle() {

    }

    @Override
    protected void initTitle() {

    }

    @Override
    protected void initView() {
        // Delivers PublishEvent posts to onPublished.
        EventBus.getDefault().register(this);
        btnTitleBarRight.setVisibility(View.VISIBLE);
        btnTitleBarRight1.setVisibility(View.VISIBLE);
        isChooseDay = false;
        refresh.setEnableLoadMore(true);
        refresh.setEnableRefresh(true);
        heardText.setText(getIntent().getStringExtra("title"));

        refresh.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(@NonNull RefreshLayout refreshLayout) {
                // Pull-to-refresh reloads from page 1 into an emptied list.
                page = 1;
                mData.clear();
                mMoviePlanListAdapter.notifyDataSetChanged();
                loadData(null, page, 1);

            }
        });

        refresh.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
                // page is bumped before the request, so the request asks for the next page.
                page++;
                loadData(null, page, 1);

            }
        });

        mMoviePlanListAdapter = new DramaPlanListAdapter(this, mData);
        rvMoviePlanList.setAdapter(mMoviePlanListAdapter);
        mMoviePlanListAdapter.setOnItemClickListener(new OnItemClickListener2() {
            @Override
            public void onItemClick(View view, int groupPosition, int childPosition) {
                switch (view.getId()) {
                    case R.id.iv_item_plan_detail_pic:
                        // A forbidden value of "0" makes the picture tap do nothing; otherwise the
                        // series detail opens with type "2".
                        DramaPlanListBean.ListBeanX.ListBean listDTO = mData.get(groupPosition).getList().get(childPosition);
                        if ("0".equals(listDTO.getForbidden())) {
                            return;
                        }
                        startActivity(new Intent(ArtDramaPLanListActivity.this, TuijianDetailActivity.class).putExtra("id", "" + listDTO.getSeriesId()).putExtra("type", "2"));
                        break;
                    case R.id.btn_item_plan_detail_process:

                        // Opens the add-record screen prefilled with the group's time and the
                        // item's number, title and series id.
                        IntentUtils.getInstance().with(ArtDramaPLanListActivity.this, ArtAddMovieActivity.class)
                                .putString("title", "剧集")
                                .putInt("type", 2)
                                .putString("dateTime", mData.get(groupPosition).getTime())
                                .putString("dramaNumber", mData.get(groupPosition).getList().get(childPosition).getNumber())
                                .putString("titleByLike", mData.get(groupPosition).getList().get(childPosition).getSeriesTitle())
                                .putString("idByLike", mData.get(groupPosition).getList().get(childPosition).getSeriesId())
                                .start();

                        // Remembers the group so a PublishEvent from the add-record flow can
                        // refresh just this group.
                        mPublishBean = mData.get(groupPosition);
                        break;

                    case R.id.rl_item_plan_look_status:
                        // Opens the entity detail for this item's log id.
                        DramaPlanListBean.ListBeanX.ListBean listBean = mData.get(groupPosition).getList().get(childPosition);
                        IntentUtils.getInstance().with(ArtDramaPLanListActivity.this, EntityDetailActivity.class)
                                .putString("id", listBean.getLogId())
                                .start();
                        break;

                }
            }
        });
        // The strip stays empty until showPlanList fills checkList and notifies the navigator
        // adapter.
        initTab();
    }


    /**
     * Creates the tag popup, anchored at v, on the first call and reuses it afterwards. The
     * selection callback toggles the filter: picking the tag whose id equals checkid clears it and
     * sets the index to -1; any other pick selects it and moves the strip to that index. Either
     * way the list reloads from page 1 into an emptied mData. Example: with checkid "5", picking
     * id 5 clears the filter, while picking id 7 sets checkid to "7".
     */
    private void showPartShadow(View v) {

        if(popupView==null){
            popupView = (CustomPartShadowPopupView) new XPopup.Builder(this)
                    .atView(v)
                    .autoOpenSoftInput(true)
                    .setPopupCallback(new SimpleCallback() {
                        @Override
                        public void onShow() {

                        }

                        @Override
                        public void onDismiss() {

                        }
                    }).asCustom(new CustomPartShadowPopupView(this, (index, vId) -> {
                if (("" + vId.getId()).equals(checkid)) {
                    checkid = null;
                    mTagCheckLastSelectedIndex = -1;
                } else {
                    checkid = "" + vId.getId();
                    mTagCheckLastSelectedIndex = index;
                    magicIndicator.onPageScrolled(index,0,0);
                }
                page = 1;
                mData.clear();
                loadData(null, page, 1);
            }));
        }
        // Refreshed before every show because the strip may have changed the selection since the
        // last show.
        popupView.setCurrentPosition(mTagCheckLastSelectedIndex);
        popupView.setData(checkTagVertialList);
        popupView.show();
    }
    /**
     * Colors the title at index with the accent color and every other title black; an index of -1
     * or one out of range leaves all of them black.
     */
    private void selectTagTextView(int index){

        for (int i=0;i<tagCheckTextViewList.size();i++){
            if(index==i){

                tagCheckTextViewList.get(i).setTextColor(0xff80ced2);
            }else{
                tagCheckTextViewList.get(i).setTextColor(0xff000000);
            }
        }

    }
    /**
     * The navigator's count follows checkList, and no indicator is drawn because getIndicator
     * returns null. Both title colors are black, so only selectTagTextView makes the selection
     * visible.
     */
    private void initTab() {
        CommonNavigator commonNavigator = new CommonNavigator(this);
        commonNavigator.setAdapter(commonNavigatorAdapter = new CommonNavigatorAdapter() {
            @Override
            public int getCount() {
                return checkList.size();
            }

            @Override
            public IPagerTitleView getTitleView(Context context, int index) {
                SimplePagerTitleView simplePagerTitleView = new ColorTransitionPagerTitleView(context);
                tagCheckTextViewList.add(simplePagerTitleView);

                simplePagerTitleView.setText(checkList.get(index).getAlias());
                simplePagerTitleView.setNormalColor(Color.parseColor("#000000"));
                simplePagerTitleView.setSelectedColor(Color.parseColor("#000000"));


                simplePagerTitleView.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {


                        // Same toggle as the popup: tapping the active tag clears the filter
                        // (index -1), and any other tap selects it. Both cases reload from page 1.
                        if (("" + checkList.get(index).getId()).equals(checkid)) {
                            checkid = null;
                            mTagCheckLastSelectedIndex=-1;
                        } else {
                            checkid = "" + checkList.get(index).getId();
                            mTagCheckLastSelectedIndex = index;
                        }
                        page = 1;
                        mData.clear();
                        loadData(null, page, 1);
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
    }

    /**
     * Requests 24 entries for the given page. It uses the schedule id from the intent, or day
     * instead of it when day is non-empty, and passes checkid as the tag filter, with null meaning
     * no filter. option is stored in sortStatus and passed on. Example: loadData(null, 2, 1) sends
     * the intent id, "2", "24", 1, checkid.
     */
    public void loadData(String day, int page, int option) {
        sortStatus = option;
        String id = getIntent().getStringExtra("id");
        if (!TextUtils.isEmpty(day)) {
            id = day;
        }
        mPresenter.getPlanList(id, "" + page, "24", option, checkid);

    }

    @Override
    protected void initData() {
        loadData(null, page, 1);
    }

    @Override
    protected void initListener() {

    }

    @Override
    protected void initLayoutAfter() {
        isUseImmersionBar=true;
        super.initLayoutAfter();
    }

    @OnClick({R.id.image_back_btn, R.id.btn_title_bar_right, R.id.btn_title_bar_right1, R.id.vertical_tag})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.image_back_btn:
                finish();
                break;
            case R.id.btn_title_bar_right:
                // Shares a web link built from type 2 and this schedule id, titled with the app
                // name and described by the page title. Only the two WeChat targets are offered.
                UMWeb web = new UMWeb("http://share-host.example/h5/jiyi-list.html?type=2&scheduleId=" + getIntent().getStringExtra("id"));
                web.setTitle(getResources().getText(R.string.app_name).toString());//标题
                web.setDescription(this.getIntent().getStringExtra("title"));//描述

                new ShareAction(this).withMedia(web)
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
                // Opens the calendar for a result, passing type 2, the schedule id and the
                // previously chosen day.
                startActivityForResult(new Intent(this, CalendarActivity.class).putExtra("type", 2).putExtra("id", getIntent().getStringExtra("id")).putExtra("CHOOSE_DAY", chooseDate), CHOOSEDAY);
                break;
            case R.id.vertical_tag:
                // The popup opens anchored at the tag strip.
                showPartShadow(magicIndicator);
                break;
        }
    }

    @Override
    public void showPlanList(DramaPlanListBean bean, int sortStatus) {
        // Results are copied into a local list, so sorting never touches the response bean's own
        // list.
        List<DramaPlanListBean.ListBeanX> list = new ArrayList<>();
        list.addAll(bean.getList());
        // Patch path: only the remembered group's items change. It returns before the spinners are
        // stopped, the empty view is updated or the tags are loaded.
        if (mPublishBean != null && mPublishReloading) {
            modifyDataList(list);
            mPublishBean = null;
            mPublishReloading = false;
            return;
        }
        // unbind sets refresh to null, so a result that arrives after unbinding skips stopping the
        // spinners.
        if (refresh != null) {
            refresh.finishRefresh();
            refresh.finishLoadMore();
        }
        // Option 0 replaces mData with the results sorted by ascending time. The date options
        // rebuild mData from mDataChoiceDay, and any other option appends the results to mData.
        if (sortStatus == 0) {
            mData.clear();
            // Sorts ascending by time.
            Collections.sort(list, (o1, o2) -> Long.compare(DataUtil.getTimeByNormal(o1.getTime()), DataUtil.getTimeByNormal(o2.getTime())));
            mData.addAll(0, list);

        } else {
            if (sortStatus == ArtDramaPlanListContact.OPTION_DATE) {
                mDataChoiceDay.clear();
                mDataChoiceDay.addAll(list);
                mData.clear();
                mData.addAll(mDataChoiceDay);
            } else if (sortStatus == ArtDramaPlanListContact.OPTION_DATE_UP) {
                // Sorted ascending and then inserted at the front of the buffer, so this batch
                // appears ahead of the rows loaded before it.
                Collections.sort(list, (o1, o2) -> Long.compare(DataUtil.getTimeByNormal(o1.getTime()), DataUtil.getTimeByNormal(o2.getTime())));
                mDataChoiceDay.addAll(0, list);
                mData.clear();
                mData.addAll(mDataChoiceDay);
            } else if (sortStatus == ArtDramaPlanListContact.OPTION_DATE_DOWN) {
                mDataChoiceDay.addAll(list);
                mData.clear();
                mData.addAll(mDataChoiceDay);
            } else {
                mData.addAll(list);
            }
        }
        // The empty view shows exactly when no rows remain after the merge.
        if (mData.size() == 0) {
            rvEmpty.setVisibility(View.VISIBLE);
        } else {
            rvEmpty.setVisibility(View.GONE);
        }
        mMoviePlanListAdapter.notifyDataSetChanged();

        if (bean.getCheckList() != null && bean.getCheckList().size() > 0) {
            // Tags are taken only while the strip is empty, so later pages cannot add duplicates.
            if (checkList.isEmpty()) {
                llIndicator.setVisibility(View.VISIBLE);
                checkList.addAll(bean.getCheckList());

                for (MoviePlanListBean.TagCheck tag : bean.getCheckList()) {
                    checkTagVertialList.add(new TypeListBean.ListBean(tag.getAlias(), tag.getId()));
                }

                commonNavigatorAdapter.notifyDataSetChanged();
            }
        }

        // Reapplied after every load so the strip's highlight matches mTagCheckLastSelectedIndex.
        selectTagTextView(mTagCheckLastSelectedIndex);

    }

    /**
     * Finds the result group whose time equals mPublishBean's time and copies that group's items
     * into mPublishBean. mPublishBean was taken from mData, so the refresh shows the new items. If
     * no time matches, nothing changes apart from the redraw.
     */
    private void modifyDataList(List<DramaPlanListBean.ListBeanX> list) {

        for (DramaPlanListBean.ListBeanX dto : list) {
            if (dto.getTime().equals(mPublishBean.getTime())) {
                mPublishBean.setList(dto.getList());
                break;
            }
        }

        mMoviePlanListAdapter.notifyDataSetChanged();

    }


    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onPublished(PublishEvent event) {
        // Events that arrive while no group is remembered are ignored. The like callbacks also
        // post PublishEvent, so those posts reach this check too.
        if (mPublishBean == null) {
            return;
        }
        mPublishReloading = true;
        // Reloads the page the remembered group came from, so the matching group is in the
        // response.
        loadData(null, mPublishBean.getPage(), 1);

    }

    /**
     * 喜欢剧集
     *
     * @param bean
     */
    @Override
    public void addLikeFinish(BaseBean bean, int groupPosition, int childPosition) {
        // On code 0 it posts a PublishEvent, shows the server message, marks the item liked with
        // "2" and redraws the row at groupPosition.
        if (bean.getCode() == 0) {
            EventBus.getDefault().post(new PublishEvent());
            ToastUtil.showShort(bean.getMsg());
            mData.get(groupPosition).getList().get(childPosition).setIsLike("2");
            mMoviePlanListAdapter.notifyItemChanged(groupPosition);
        }
    }

    /**
     * 取消喜欢剧集
     *
     * @param bean
     */
    @Override
    public void removeLikeFinish(BaseBean bean, int groupPosition, int childPosition) {
        // Mirror of addLikeFinish: on code 0 it marks the item with "1" instead.
        if (bean.getCode() == 0) {
            EventBus.getDefault().post(new PublishEvent());
            ToastUtil.showShort(bean.getMsg());
            mData.get(groupPosition).getList().get(childPosition).setIsLike("1");
            mMoviePlanListAdapter.notifyItemChanged(groupPosition);
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Cancelled or failed results leave the list untouched.
        if (resultCode != Activity.RESULT_OK) {
            return;
        }

        if (requestCode == CHOOSEDAY) {
            isChooseDay = true;
            // Kept so the calendar can receive the same day when it is reopened.
            chooseDate = data.getStringExtra("day");
            // Pull-to-refresh and load-more are turned off while the date range is shown, so
            // neither gesture can call loadData over it.
            refresh.setEnableLoadMore(false);
            refresh.setEnableRefresh(false);
            String chooseDay = data.getStringExtra("startTime");
            String chooseDayEnd = data.getStringExtra("endTime");
            // Asks for plans between the returned start and end times for this schedule id.
            mPresenter.getDayPlanList(chooseDay, chooseDayEnd, getIntent().getStringExtra("id"));
        }
    }


}
