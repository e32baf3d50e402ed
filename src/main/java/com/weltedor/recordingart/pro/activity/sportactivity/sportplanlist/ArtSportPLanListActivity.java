/*
 * Shows a paged, grouped list of sport plan entries for one schedule, whose id and title come from
 * the launching intent. Each request goes through loadData to the presenter, and the answer comes
 * back in showPlanList. That method either replaces the list, appends to it, or patches one group
 * after a publish. The tag tabs and the tag popup share checkid and mTagCheckLastSelectedIndex,
 * and picking a tag in either one resets page to 1 and reloads. A PublishEvent arriving over
 * EventBus reloads only the group remembered in mPublishBean, if one is set; this includes events
 * posted by this screen's own like callbacks.
 */
package com.weltedor.recordingart.pro.activity.sportactivity.sportplanlist;

import android.app.DatePickerDialog;
import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.DatePicker;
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
import com.weltedor.recordingart.adapter.SportPlanListAdapter;
import com.weltedor.recordingart.base.mvp.BaseMvpActivity;
import com.weltedor.recordingart.bean.BaseBean;
import com.weltedor.recordingart.bean.MoviePlanListBean;
import com.weltedor.recordingart.bean.PublishEvent;
import com.weltedor.recordingart.bean.SportPlanListBean;
import com.weltedor.recordingart.bean.TypeListBean;
import com.weltedor.recordingart.custom.CustomPartShadowPopupView;
import com.weltedor.recordingart.custom.SimpleCallback;
import com.weltedor.recordingart.pro.activity.artaddmovieactivity.ArtAddMovieActivity;
import com.weltedor.recordingart.pro.activity.entitydetail.EntityDetailActivity;
import com.weltedor.recordingart.pro.activity.tuijieactivity.TuijianDetailActivity;
import com.weltedor.recordingart.util.OnItemClickListener2;

import java.util.ArrayList;
import java.util.Calendar;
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

/**
 * Implements the contract's View callbacks; mPresenter comes from BaseMvpActivity and is set in
 * initInject.
 */
public class ArtSportPLanListActivity extends BaseMvpActivity<SportPlanListPresenter> implements ArtSportPlanListContact.View {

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
     * Groups shown by the adapter, each with a time string and a child list of matches. The
     * adapter was built with this list, so the list is only cleared and refilled in place and
     * never reassigned.
     */
    private List<SportPlanListBean.ListBeanX> mData = new ArrayList<>();
    private SportPlanListAdapter mMoviePlanListAdapter;
    /**
     * Page counter for load-more; it starts at 1 and is reset to 1 whenever the tag filter
     * changes or the list is pulled to refresh.
     */
    private int page = 1;
    private CustomPartShadowPopupView popupView;
    /**
     * Id of the selected tag as a string, or null when no tag is chosen; it is sent as the tag
     * filter on every request.
     */
    private String checkid;
    /**
     * Tags from the first response that carried any. The list is filled once, while still empty,
     * and is read by the tab navigator.
     */
    private ArrayList<MoviePlanListBean.TagCheck> checkList = new ArrayList<>();
    private CommonNavigatorAdapter commonNavigatorAdapter;
    /**
     * Holds the same tags as checkList, converted to alias/id entries for the popup list.
     */
    private List<TypeListBean.ListBean> checkTagVertialList = new ArrayList<>();

    //跳转发布前所在的分组，发布完成后只刷新这一组的数据
    private SportPlanListBean.ListBeanX mPublishBean = null;
    //为true时，下一次返回的数据只用于刷新mPublishBean这一组
    private boolean mPublishReload = false;

    /**
     * Tab title views in the order the navigator created them; selectTagTextView colors them by
     * position in this list.
     */
    private ArrayList<TextView> tagCheckTextViewList = new ArrayList<>();
    /**
     * Position of the selected tag, or -1 for none; the tabs, the popup and selectTagTextView all
     * use it.
     */
    private int mTagCheckLastSelectedIndex = -1;

    /**
     * Status passed to the most recent loadData call.
     */
    private int sortStatus;


    @Override
    protected void initBundle() {

    }

    @Override
    protected void initData() {
        // page is still 1 here, so the first request fetches page 1 with status 1.
        loadData(page,1);
    }

    @Override
    protected void initListener() {

    }

    @Override
    protected void initView() {
        // Registered here and unregistered in onDestroy. Without that pairing the bus would keep
        // delivering events to a finished activity.
        EventBus.getDefault().register(this);
        btnTitleBarRight.setVisibility(View.VISIBLE);
        btnTitleBarRight1.setVisibility(View.GONE);
        // The same "title" extra is reused as the share description.
        heardText.setText(getIntent().getStringExtra("title"));
        refresh.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                // Refresh restarts from page 1 on an empty list; load-more then continues from it.
                page = 1;
                mData.clear();
                // Notifying right after clearing stops the adapter from showing rows that no
                // longer exist while page 1 loads.
                mMoviePlanListAdapter.notifyDataSetChanged();
                loadData(page,1);
            }
        });
        refresh.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(RefreshLayout refreshLayout) {
                // Each load-more asks for the next page. Its result reaches showPlanList, which
                // appends unless mode is 0.
                page++;
                loadData(page,1);
            }
        });

        mMoviePlanListAdapter = new SportPlanListAdapter(this,mData);
        rvMoviePlanList.setAdapter(mMoviePlanListAdapter);

        mMoviePlanListAdapter.setOnItemClickListener(new OnItemClickListener2() {
            @Override
            public void onItemClick(View v, int groupPosition, int childPosition) {
                // Both positions index into mData: the group first, then the child, so each case
                // reads the tapped match as mData.get(groupPosition).getList().get(childPosition).
                switch (v.getId()){
                    case R.id.btn_item_plan_detail_process:
                        // Opens the add screen with type 4 and the tapped match's time, date,
                        // title and id.
                        IntentUtils.getInstance()
                                .with(ArtSportPLanListActivity.this, ArtAddMovieActivity.class)
                                .putString("title","体育")
                                .putInt("type",4)
                                .putString("time",mData.get(groupPosition).getList().get(childPosition).getMatchTime())
                                .putString("dateTime",mData.get(groupPosition).getList().get(childPosition).getTime())
                                .putString("titleByLike",mData.get(groupPosition).getList().get(childPosition).getMatchTitle())
                                .putString("idByLike",mData.get(groupPosition).getList().get(childPosition).getMatchId())
                                .start();
                        // Remembers the group the add screen was opened from, so that the reload
                        // after a publish only refreshes this group.
                        mPublishBean = mData.get(groupPosition);
                        break;
                    case R.id.rl_item_plan_look_status:
                        IntentUtils.getInstance()
                                .with(ArtSportPLanListActivity.this,EntityDetailActivity.class)
                                .putString("id",mData.get(groupPosition).getList().get(childPosition).getLogId())
                                .start();
                        break;
                    case R.id.iv_item_plan_detail_pic:
                        final SportPlanListBean.ListBeanX.ListBean listBean = mData.get(groupPosition).getList().get(childPosition);
                        // A forbidden value of "0" makes the tap do nothing. Any other value,
                        // including null, opens the detail screen.
                        if ("0".equals(listBean.getForbidden())){
                            return;
                        }
                        // Prefixing "" makes the match id a string, so a null id is sent as
                        // "null".
                        startActivity(new Intent(ArtSportPLanListActivity.this, TuijianDetailActivity.class)
                                .putExtra("id",""+listBean.getMatchId())
                                .putExtra("type","4"));

                        break;
                }
            }
        });
        // The tab strip stays empty until the first response fills checkList.
        initTab();
    }

    /**
     * Builds the popup once, anchored to the given view, and reuses it. Every call pushes the
     * current selection and the tag list before showing it.
     */
    private void showPartShadow(View popupView) {
        if (this.popupView == null) {
            this.popupView = (CustomPartShadowPopupView) new XPopup.Builder(this)
                    .atView(popupView) //依附于所点击的View
                    .autoOpenSoftInput(true)
                    .setPopupCallback(new SimpleCallback() {
                        @Override
                        public void onShow() {
                        }

                        @Override
                        public void onDismiss() {
                        }
                    })
                    .asCustom(new CustomPartShadowPopupView(this, (position, item) -> {
                        // Tapping the tag that is already selected clears the filter. For example,
                        // with checkid "3", tapping id 3 sets checkid to null and the index to -1,
                        // while tapping id 5 sets "5" and that position.
                        if (("" + item.getId()).equals(checkid)) {
                            mTagCheckLastSelectedIndex = -1;
                            checkid = null;
                        } else {
                            checkid = "" + item.getId();
                            mTagCheckLastSelectedIndex = position;
                            // Scrolls the tab strip to the chosen tag so the tabs and the popup
                            // agree.
                            magicIndicator.onPageScrolled(position,0,0);
                        }
                        // Any change of filter restarts at page 1 on an emptied list.
                        page = 1;
                        mData.clear();
                        loadData(page,1);
                    }));
        }
        this.popupView.setCurrentPosition(mTagCheckLastSelectedIndex);
        this.popupView.setData(checkTagVertialList);
        this.popupView.show();
    }

    /**
     * Colors the view at pos with the highlight color and all others black; pos -1 matches none,
     * so every title turns black.
     */
    private void selectTagTextView(int pos) {
        for (int i = 0; i < tagCheckTextViewList.size(); i++) {
            if (pos == i) {
                tagCheckTextViewList.get(i).setTextColor(0xff80ced2);
            } else {
                tagCheckTextViewList.get(i).setTextColor(0xff000000);
            }
        }
    }

    /**
     * Builds the horizontal tag tabs; their content follows checkList, which is filled later by
     * showPlanList.
     */
    private void initTab() {
        CommonNavigator commonNavigator = new CommonNavigator(this);
        commonNavigatorAdapter = new CommonNavigatorAdapter() {
            @Override
            public int getCount() {
                // Zero until the first response with tags arrives, so no tabs are drawn before
                // that.
                return checkList.size();
            }

            @Override
            public IPagerTitleView getTitleView(Context context, int index) {
                SimplePagerTitleView simplePagerTitleView = new ColorTransitionPagerTitleView(context);
                // A final copy of the position, so the click listener can record which tab was
                // selected.
                final int lastIndex = index;
                tagCheckTextViewList.add(simplePagerTitleView);
                simplePagerTitleView.setText(checkList.get(index).getAlias());
                // Normal and selected colors are both black, so the highlight comes from
                // selectTagTextView.
                simplePagerTitleView.setNormalColor(Color.parseColor("#000000"));
                simplePagerTitleView.setSelectedColor(Color.parseColor("#000000"));
                simplePagerTitleView.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // Uses the same toggle as the popup, except that the tab strip is not
                        // scrolled.
                        if (("" + checkList.get(index).getId()).equals(checkid)) {
                            mTagCheckLastSelectedIndex = -1;
                            checkid = null;
                        } else {
                            checkid = "" + checkList.get(index).getId();
                            mTagCheckLastSelectedIndex = lastIndex;
                        }
                        page = 1;
                        mData.clear();
                        loadData(page,1);
                    }
                });
                return simplePagerTitleView;
            }

            @Override
            public IPagerIndicator getIndicator(Context context) {
                // Returning null means no indicator is drawn under the tabs.
                return null;
            }
        };
        commonNavigator.setAdapter(commonNavigatorAdapter);
        magicIndicator.setNavigator(commonNavigator);
    }

    /**
     * Every list request goes through here, so sortStatus always holds the status of the latest
     * call.
     */
    public void loadData(int page,int status) {
        sortStatus = status;
        // The page is sent as a string with a fixed page size of "24". checkid is null when no tag
        // is selected.
        mPresenter.getPlanList(getIntent().getStringExtra("id"),page+"","24",status,checkid);
    }

    @Override
    protected int initLayout() {
        return R.layout.activity_art_movie_plan_list;
    }

    @Override
    protected void initTitle() {

    }

    @Override
    protected void initInject() {
        // Fills mPresenter through ArtSportPLanListActivity_MembersInjector.
        getActivityComponent().inject(this);
    }

    @Override
    protected void initLayoutAfter() {
        // Set before calling super, so the flag is already true when the base implementation runs.
        isUseImmersionBar = true;
        super.initLayoutAfter();
    }

    @OnClick({R.id.image_back_btn, R.id.vertical_tag,R.id.btn_title_bar_right,R.id.btn_title_bar_right1})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.btn_title_bar_right:
                //分享
                UMWeb web = new UMWeb("http://share-site.example/h5/jiyi-list.html?type=4&scheduleId="+getIntent().getStringExtra("id"));
                web.setTitle(getResources().getText(R.string.app_name).toString());//标题
                web.setDescription(getIntent().getStringExtra("title"));//描述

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
                // The picker opens on today's date. Calendar months are 0-based, which matches
                // what DatePickerDialog expects.
                final Calendar c = Calendar.getInstance();

                DatePickerDialog dialog = new DatePickerDialog(this, new DatePickerDialog.OnDateSetListener() {
                    @Override
                    public void onDateSet(DatePicker view, int year, int month, int dayOfMonth) {

                    }
                }, c.get(Calendar.YEAR), c.get(Calendar.MONTH), c.get(Calendar.DAY_OF_MONTH));
                dialog.show();

                break;
            case R.id.image_back_btn:
                finish();
                break;
            case R.id.vertical_tag:
                // The popup is anchored to the tab strip.
                showPartShadow(magicIndicator);
                break;
        }
    }

    @Override
    public void showPlanList(SportPlanListBean list,int mode) {
        // True only after onPublished, so this response is used to patch the remembered group.
        if (mPublishReload && mPublishBean != null) {
            modifyDataList(list.getList());
            mPublishBean = null;
            mPublishReload = false;
            // Returns early, so the refresh spinners, the empty view and the tag setup are left
            // unchanged for this response.
            return;
        } else {
            if (refresh != null) {
                refresh.finishRefresh();
                refresh.finishLoadMore();
            }
            // Mode 0 replaces the whole list; any other mode appends the groups after the current
            // ones.
            if (mode == 0) {
                mData.clear();
                mData.addAll(0, list.getList());
            } else {
                mData.addAll(list.getList());
            }

        }

        // The empty view follows the list size after the merge.
        if (mData.size() == 0){
            rvEmpty.setVisibility(View.VISIBLE);
        }else {
            rvEmpty.setVisibility(View.GONE);
        }

        mMoviePlanListAdapter.notifyDataSetChanged();

        // Tags are taken only while checkList is empty, so repeated responses do not add duplicate
        // tabs.
        if (list.getCheckList() != null && list.getCheckList().size() > 0 && checkList.isEmpty()){//避免多次请求数据导致checkLIst数据多次展示
            llIndicator.setVisibility(View.VISIBLE);
            checkList.addAll(list.getCheckList());
            for (MoviePlanListBean.TagCheck tagCheck : list.getCheckList()) {
                checkTagVertialList.add(new TypeListBean.ListBean(tagCheck.getAlias(),tagCheck.getId()));
            }
            commonNavigatorAdapter.notifyDataSetChanged();
        }
        // Reapplies the highlight, since the tab views may have just been rebuilt.
        selectTagTextView(mTagCheckLastSelectedIndex);
    }

    /**
     * 局部刷新数据
     */
    private void modifyDataList(List<SportPlanListBean.ListBeanX> list) {
        // Finds the group by its time string and replaces only that group's children; the first
        // match wins.
        for (SportPlanListBean.ListBeanX listBeanX : list) {
            if (listBeanX.getTime().equals(mPublishBean.getTime())) {
                mPublishBean.setList(listBeanX.getList());
                break;
            }
        }
        // Runs even when no group matched, in which case the list is unchanged.
        mMoviePlanListAdapter.notifyDataSetChanged();
    }


    /**
     * Delivered on the main thread, because it touches the adapter through showPlanList.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onPublished(PublishEvent publishEvent) {
        if (mPublishBean == null){
            return;
        }
        mPublishReload = true;
        // Requests the page the remembered group came from, so the group's fresh items are in the
        // response.
        loadData(mPublishBean.getPage(),1);
    }

    @Override
    protected void onDestroy() {
        EventBus.getDefault().unregister(this);
        super.onDestroy();
    }

    @Override
    public void addLikeFinish(BaseBean data,int groupIndex,int pisition) {
        // Code 0 counts as success; on any other code nothing is shown or changed.
        if (data.getCode() == 0) {
            // This event also reaches this activity's own onPublished, which reloads the
            // remembered group if mPublishBean is set.
            EventBus.getDefault().post(new PublishEvent());
            ToastUtil.showShort(data.getMsg());
            // Adding a like sets isLike to "2", and removing one sets it to "1".
            mData.get(groupIndex).getList().get(pisition).setIsLike("2");
            // The adapter's items are groups, so the whole group containing the match is redrawn.
            mMoviePlanListAdapter.notifyItemChanged(groupIndex);
        }
    }

    @Override
    public void removeLikeFinish(BaseBean data,int groupIndex,int pisition) {
        if (data.getCode() == 0) {
            EventBus.getDefault().post(new PublishEvent());
            ToastUtil.showShort(data.getMsg());
            mData.get(groupIndex).getList().get(pisition).setIsLike("1");
            mMoviePlanListAdapter.notifyItemChanged(groupIndex);
        }
    }

}
