/*
 * Shows one schedule's shows, grouped by date, in a paged, pull-to-refresh list. initData loads
 * page 1. loadData asks the presenter for a page, and showPlanList either replaces or extends
 * mData, or patches just one group. When the user opens the add screen from a group, that group is
 * kept in mPublishBean. A later PublishEvent then reloads that group's page, and the response
 * updates only that group. The calendar button swaps in a single day's list through the
 * presenter's day query.
 */
package com.weltedor.recordingart.pro.activity.showactivity.showplanlist;

import android.app.DatePickerDialog;
import android.content.Intent;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.DatePicker;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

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
import com.weltedor.recordingart.adapter.ShowPlanListAdapter;
import com.weltedor.recordingart.base.mvp.BaseMvpActivity;
import com.weltedor.recordingart.bean.BaseBean;
import com.weltedor.recordingart.bean.PublishEvent;
import com.weltedor.recordingart.bean.ShowPlanListBean;
import com.weltedor.recordingart.pro.activity.artaddmovieactivity.ArtAddMovieActivity;
import com.weltedor.recordingart.pro.activity.dramaactiviy.dramaplanlist.ArtDramaPlanListContact;
import com.weltedor.recordingart.pro.activity.entitydetail.EntityDetailActivity;
import com.weltedor.recordingart.pro.activity.tuijieactivity.TuijianDetailActivity;
import com.weltedor.recordingart.util.OnItemClickListener2;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;
import java.util.Locale;

import net.lucode.hackware.magicindicator.MagicIndicator;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * Release schedule ("排期") of shows for one schedule id (extras id, title), 24 entries a page
 * grouped by date; the calendar button shows one day only. The show list carries no tag or year
 * filters, so the indicator row and the year header stay hidden.
 */
public class ArtShowPLanListActivity extends BaseMvpActivity<ShowPlanListPresenter> implements ArtShowPlanListContact.View {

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
    @BindView(R.id.rt_year)
    RelativeLayout rtYear;
    @BindView(R.id.tv_header_year)
    TextView tvHeaderYear;

    /**
     * Sent to the server as the page size, so each loaded page holds at most 24 entries.
     */
    private static final int PAGE_SIZE = 24;
    /**
     * The adapter is built on this same list in initView, so it is only changed in place with
     * clear and addAll.
     */
    private List<ShowPlanListBean.ListBeanX> mData = new ArrayList<>();
    private ShowPlanListAdapter mShowPlanListAdapter;
    /**
     * 1-based page of the latest list request. showPlanList reads it to decide whether a response
     * replaces or extends the list.
     */
    private int page = 1;
    /**
     * Group the add screen was opened from; the next response only refreshes this group, unless a
     * pull-to-refresh or load-more clears it first.
     */
    private ShowPlanListBean.ListBeanX mPublishBean = null;
    /**
     * Sort passed to the latest loadData call; every call in this activity passes 1.
     */
    private int sortStatus;
    /**
     * Id of the selected tag; the show list has no tags, so it stays null.
     */
    private String checkid;

    @Override
    protected void initBundle() {

    }

    @Override
    protected void initTitle() {

    }

    @Override
    protected void initInject() {
        // Dagger fills mPresenter here, so this must run before any loadData call.
        getActivityComponent().inject(this);
    }

    @Override
    protected void initLayoutAfter() {
        // Set before calling the base implementation so it sees the flag.
        isUseImmersionBar = true;
        super.initLayoutAfter();
    }

    @Override
    protected int initLayout() {
        return R.layout.activity_art_movie_plan_list;
    }

    @Override
    protected void initView() {
        // Registered here for onPublished and unregistered in onDestroy.
        EventBus.getDefault().register(this);
        btnTitleBarRight.setVisibility(View.VISIBLE);
        btnTitleBarRight1.setVisibility(View.VISIBLE);
        llIndicator.setVisibility(View.GONE);
        rtYear.setVisibility(View.GONE);
        // The header shows the schedule title passed by the caller.
        heardText.setText(getIntent().getStringExtra("title"));
        refresh.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                // Clearing the remembered group makes the response replace the whole list instead
                // of patching one group.
                mPublishBean = null;
                page = 1;
                loadData(page, 1);
            }
        });
        refresh.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(RefreshLayout refreshLayout) {
                mPublishBean = null;
                // The page is advanced before the request, and showPlanList sees page > 1, so the
                // response is appended.
                page++;
                loadData(page, 1);
            }
        });
        mShowPlanListAdapter = new ShowPlanListAdapter(this, mData);
        rvMoviePlanList.setAdapter(mShowPlanListAdapter);
        mShowPlanListAdapter.setOnItemClickListener(new OnItemClickListener2() {
            @Override
            public void onItemClick(View view, int groupPosition, int childPosition) {
                // groupPosition indexes the date groups in mData; childPosition indexes the shows
                // inside that group.
                ShowPlanListBean.ListBeanX.ListBean bean = mData.get(groupPosition).getList().get(childPosition);
                switch (view.getId()) {
                    case R.id.btn_item_plan_detail_process:
                        // Opens the add screen in show mode (type 3), prefilled with this entry's
                        // date, show title and show id.
                        IntentUtils.getInstance().with(ArtShowPLanListActivity.this, ArtAddMovieActivity.class)
                                .putString("title", "演出")
                                .putInt("type", 3)
                                .putString("dateTime", bean.getDateTime())
                                .putString("titleByLike", bean.getShowTitle())
                                .putString("idByLike", bean.getShowId())
                                .start();
                        // Remembered so that the PublishEvent posted after saving reloads only
                        // this group's page; see onPublished.
                        mPublishBean = mData.get(groupPosition);
                        break;
                    case R.id.rl_item_plan_look_status:
                        // The status row opens the entity detail for this entry's log id.
                        IntentUtils.getInstance().with(ArtShowPLanListActivity.this, EntityDetailActivity.class)
                                .putString("id", bean.getLogId())
                                .start();
                        break;
                    case R.id.iv_item_plan_detail_pic:
                        // forbidden items open no detail page
                        if (!"0".equals(bean.getForbidden())) {
                            // The detail opens whenever forbidden is anything other than the
                            // string "0", and it is opened in show mode ("3") with the show id.
                            startActivity(new Intent(ArtShowPLanListActivity.this, TuijianDetailActivity.class)
                                    .putExtra("id", "" + bean.getShowId()).putExtra("type", "3"));
                        }
                        break;
                }
            }
        });
    }

    @Override
    protected void initListener() {

    }

    @Override
    protected void initData() {
        // The first load uses page 1 and sort 1.
        loadData(page, 1);
    }

    public void loadData(int page, int sort) {
        sortStatus = sort;
        // Schedule id comes from the intent; page and size go out as strings, and checkid is
        // always null here.
        mPresenter.getPlanList(getIntent().getStringExtra("id"), "" + page, "" + PAGE_SIZE, sort, checkid);
    }

    @OnClick({R.id.image_back_btn, R.id.btn_title_bar_right, R.id.btn_title_bar_right1, R.id.vertical_tag, R.id.rt_year})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.btn_title_bar_right:
                //分享
                UMWeb web = new UMWeb("http://share-host.example/h5/jiyi-list.html?type=3&scheduleId=" + getIntent().getStringExtra("id"));
                web.setTitle(getResources().getText(R.string.app_name).toString());
                web.setDescription(getIntent().getStringExtra("title"));
                // The share panel offers only the two WEIXIN targets, and the callbacks ignore
                // every outcome.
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
                //选择某一天
                final Calendar c = Calendar.getInstance();
                // The picker opens on today's date.
                new DatePickerDialog(this, new DatePickerDialog.OnDateSetListener() {
                    @Override
                    public void onDateSet(DatePicker view, int year, int month, int dayOfMonth) {
                        // DatePicker months are 0-based, hence the +1. For example, month index 2
                        // and day 5 format as "-03-05" after the zero-padded year.
                        String day = String.format(Locale.CHINA, "%04d-%02d-%02d", year, month + 1, dayOfMonth);
                        // One day has no paging: refresh and load-more are off while it is shown.
                        refresh.setEnableLoadMore(false);
                        refresh.setEnableRefresh(false);
                        // The same day is sent as both start and end, so only that date's shows
                        // come back.
                        mPresenter.getDayPlanList(day, day, getIntent().getStringExtra("id"));
                    }
                }, c.get(Calendar.YEAR), c.get(Calendar.MONTH), c.get(Calendar.DAY_OF_MONTH)).show();
                break;
            case R.id.image_back_btn:
                finish();
                break;
            case R.id.vertical_tag:
            // These views are hidden in initView, so the cases do nothing.
            case R.id.rt_year:
                break;
        }
    }

    @Override
    public void showPlanList(ShowPlanListBean bean, int option) {
        // The response list is copied so that a null list is treated as empty.
        List<ShowPlanListBean.ListBeanX> list = new ArrayList<>();
        if (bean.getList() != null) {
            list.addAll(bean.getList());
        }
        // Patch path: it returns before the refresh animations finish and before any clearing. It
        // can only be reached after onPublished, because refresh and load-more clear mPublishBean
        // first.
        if (mPublishBean != null) {
            modifyDataList(list);
            mPublishBean = null;
            return;
        }
        if (refresh != null) {
            refresh.finishRefresh();
            refresh.finishLoadMore();
        }
        // The day view replaces the list; a first page replaces it too, later pages append.
        if (option == ArtDramaPlanListContact.OPTION_DATE || page == 1) {
            mData.clear();
        }
        mData.addAll(list);
        // The empty view shows only when no groups remain after the merge.
        rvEmpty.setVisibility(mData.size() == 0 ? View.VISIBLE : View.GONE);
        mShowPlanListAdapter.notifyDataSetChanged();
    }

    /**
     * 局部刷新数据
     */
    private void modifyDataList(List<ShowPlanListBean.ListBeanX> list) {
        for (ShowPlanListBean.ListBeanX item : list) {
            // Groups are matched by their time value, and the first match takes the new entries.
            // If nothing matches, the group is left as it was, but the list is still redrawn.
            if (item.getTime().equals(mPublishBean.getTime())) {
                mPublishBean.setList(item.getList());
                break;
            }
        }
        mShowPlanListAdapter.notifyDataSetChanged();
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onPublished(PublishEvent event) {
        if (mPublishBean == null) return;
        // Reloads the page the remembered group carries, with the same sort as list loads. Events
        // received without a remembered group are ignored.
        loadData(mPublishBean.getPage(), 1);
    }

    @Override
    public void addLikeFinish(BaseBean bean, int groupPosition, int childPosition) {
        if (bean.getCode() == 0) {
            // The event also reaches this activity's onPublished, but that does nothing unless a
            // group is remembered.
            EventBus.getDefault().post(new PublishEvent());
            ToastUtil.showShort(bean.getMsg());
            // isLike "2" marks the entry liked, and removeLikeFinish sets "1" for unliked. The
            // adapter's items are groups, so the whole group row is redrawn.
            mData.get(groupPosition).getList().get(childPosition).setIsLike("2");
            mShowPlanListAdapter.notifyItemChanged(groupPosition);
        }
    }

    @Override
    public void removeLikeFinish(BaseBean bean, int groupPosition, int childPosition) {
        if (bean.getCode() == 0) {
            EventBus.getDefault().post(new PublishEvent());
            ToastUtil.showShort(bean.getMsg());
            mData.get(groupPosition).getList().get(childPosition).setIsLike("1");
            mShowPlanListAdapter.notifyItemChanged(groupPosition);
        }
    }

    @Override
    protected void onDestroy() {
        // Unregistered before the base teardown so no event arrives during destruction.
        EventBus.getDefault().unregister(this);
        super.onDestroy();
    }
}
