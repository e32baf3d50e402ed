/*
 * Shows a paged, grouped list of game plan entries for the schedule id passed in the intent, with
 * tag filters, sharing and pull-to-refresh. Every request goes through loadData, which sends the
 * current checkid to the presenter. The answer arrives in showPlanList, which replaces or appends
 * groups, fills the tag row from the first response that carries tags, and reapplies the tag
 * highlight. The indicator row and the popup share checkid and mTagCheckLastSelectedIndex, and
 * both restart from page 1 with an emptied list. A PublishEvent makes the next response refresh
 * only the group remembered in mPublishBean.
 */
package com.weltedor.recordingart.pro.activity.gameactivity.gameplanlist;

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
import com.weltedor.recordingart.adapter.GamePlanListAdapter;
import com.weltedor.recordingart.base.mvp.BaseMvpActivity;
import com.weltedor.recordingart.bean.BaseBean;
import com.weltedor.recordingart.bean.GamePlanListBean;
import com.weltedor.recordingart.bean.MoviePlanListBean;
import com.weltedor.recordingart.bean.PublishEvent;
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
 * Implements the View side of ArtGamePlanListContact; mPresenter is filled by the injector that
 * initInject reaches.
 */
public class ArtGamePLanListActivity extends BaseMvpActivity<GamePlanListPresenter> implements ArtGamePlanListContact.View {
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
     * Passed to GamePlanListAdapter when the adapter is created. The code changes this list in
     * place and then calls a notify method; it never hands the adapter a new list.
     */
    private List<GamePlanListBean.ListBeanX> mData = new ArrayList<>();
    private GamePlanListAdapter mMoviePlanListAdapter;
    /**
     * Next page for load-more, starting at 1; a tag change or a pull-to-refresh resets it to 1.
     */
    private int page = 1;
    /**
     * Status given to the last loadData call. Every call site here passes 1.
     */
    private int sortStatus;
    /**
     * Id of the selected tag as a string, or null when no tag filter applies. It is sent with
     * every list request.
     */
    private String checkid;
    /**
     * Tags shown in the indicator row, where getCount reads its size. It is filled only once, from
     * the first response with a non-empty check list.
     */
    private ArrayList<MoviePlanListBean.TagCheck> checkList = new ArrayList<>();
    /**
     * The same tags reshaped for the popup. It is built in the same loop as checkList, so an index
     * means the same tag in both lists.
     */
    private List<TypeListBean.ListBean> checkTagVertialList = new ArrayList<>();
    private CommonNavigatorAdapter commonNavigatorAdapter;
    private CustomPartShadowPopupView popupView;
    /**
     * Group whose child item opened the add screen from the process button. Once a publish reload
     * is requested for it, the next list response only refreshes this group's children.
     */
    private GamePlanListBean.ListBeanX mPublishBean = null;//要发布点赞的数据
    /**
     * Set by onPublished. The next showPlanList clears it and takes the single-group path instead
     * of replacing or appending groups.
     */
    private boolean mPublishReload = false;

    @Override
    protected void initInject() {
        getActivityComponent().inject(this);
    }

    @Override
    protected void initView() {
        // Registers for EventBus so that onPublished receives PublishEvent on the main thread.
        EventBus.getDefault().register(this);
        btnTitleBarRight.setVisibility(View.VISIBLE);
        btnTitleBarRight1.setVisibility(View.GONE);
        // The same "title" extra later becomes the share description.
        heardText.setText(getIntent().getStringExtra("title"));

        refresh.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                // Pull-to-refresh reloads from page 1 into an emptied list.
                page = 1;
                mData.clear();
                mMoviePlanListAdapter.notifyDataSetChanged();
                loadData(page, 1);
            }
        });
        refresh.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(RefreshLayout refreshLayout) {
                // Advances page before requesting it, so page always holds the last page asked
                // for.
                page++;
                loadData(page, 1);
            }
        });
        mMoviePlanListAdapter = new GamePlanListAdapter(this, mData);
        rvMoviePlanList.setAdapter(mMoviePlanListAdapter);
        mMoviePlanListAdapter.setOnItemClickListener(new OnItemClickListener2() {
            @Override
            public void onItemClick(View view, final int groupPosition, final int childPosition) {
                // groupPosition indexes mData and childPosition indexes that group's own list.
                switch (view.getId()) {
                    case R.id.btn_item_plan_detail_process:
                        IntentUtils.getInstance().with(ArtGamePLanListActivity.this, ArtAddMovieActivity.class)
                                .putString("title", "游戏")
                                .putInt("type", 6)
                                .putString("titleByLike", mData.get(groupPosition).getList().get(childPosition).getGameTitle())
                                .putString("idByLike", mData.get(groupPosition).getList().get(childPosition).getGameId())
                                .start();
                        // Remembered so that a later PublishEvent can reload this group. It is set
                        // even if nothing is published afterwards.
                        mPublishBean = mData.get(groupPosition);
                        break;
                    case R.id.rl_item_plan_look_status://查看全部

                        IntentUtils.getInstance().with(ArtGamePLanListActivity.this,
                                EntityDetailActivity.class)
                                .putString("id",mData.get(groupPosition).getList().get(childPosition).getLogId())
                                .start();
                        break;
                    case R.id.iv_item_plan_detail_pic:/// 跳转详情
                        GamePlanListBean.ListBeanX.ListBean bean1 = mData.get(groupPosition)
                                .getList().get(childPosition);
                        // A forbidden value of "0" makes the tap do nothing. Any other value, null
                        // included, opens the detail screen.
                        if ("0".equals(bean1.getForbidden())) {
                            return;
                        }
                        startActivity(new Intent(ArtGamePLanListActivity.this, TuijianDetailActivity.class)
                                .putExtra("id", bean1.getGameId()+"").putExtra("type", "6"));
                        break;
                }
            }
        });

        // Builds the tag row. It has no titles until a response supplies tags.
        initTab();
    }

    /**
     * 展示筛选弹框
     */
    private void showPartShadow(View v) {
        // The popup is built once and then reused. Its selection callback reads and writes this
        // activity's filter fields directly.
        if (popupView == null) {
            popupView = (CustomPartShadowPopupView) new XPopup.Builder(this)
                    .atView(v).autoOpenSoftInput(true)
                    .setPopupCallback(new SimpleCallback() {
                        @Override
                        public void onShow() {

                        }

                        @Override
                        public void onDismiss() {
                        }
                    })
                    .asCustom(new CustomPartShadowPopupView(this, (selectedNumber, bean) -> {
                        // Choosing the tag that is already selected clears the filter (index -1,
                        // checkid null). Any other choice selects that tag and scrolls the
                        // indicator to its position.
                        if (("" + bean.getId()).equals(checkid)) {
                            mTagCheckLastSelectedIndex = -1;
                            checkid = null;
                        } else {
                            checkid = "" + bean.getId();
                            mTagCheckLastSelectedIndex = selectedNumber;
                            magicIndicator.onPageScrolled(selectedNumber, 0, 0);
                        }
                        // Every popup choice reloads from page 1 into an emptied list.
                        page = 1;
                        mData.clear();
                        mMoviePlanListAdapter.notifyDataSetChanged();
                        loadData(page, 1);
                    }));
        }
        // Each time the popup shows, its highlight is synced to the last choice and it gets the
        // current tag list. A tap in the indicator row may have changed that choice.
        popupView.setCurrentPosition(mTagCheckLastSelectedIndex);
        popupView.setData(checkTagVertialList);
        popupView.show();
    }

    private ArrayList<TextView> tagCheckTextViewList = new ArrayList<>();
    private int mTagCheckLastSelectedIndex = -1;//上次选中项

    /**
     * 选中textview
     * @param selectedIndex
     */
    private void selectTagTextView(int selectedIndex) {
        // Gives the title at selectedIndex the highlight color and turns every other title black.
        // An index of -1 matches no title, so all titles turn black.
        for (int i = 0; i < tagCheckTextViewList.size(); i++) {
            if (selectedIndex == i) {
                tagCheckTextViewList.get(i).setTextColor(0xFF80CED2);
            } else {
                tagCheckTextViewList.get(i).setTextColor(0xFF000000);
            }
        }
    }

    /**
     * 初始化顶部标签
     */
    private void initTab() {
        CommonNavigator commonNavigator = new CommonNavigator(this);
        // The adapter is kept in a field so that showPlanList can call notifyDataSetChanged once
        // tags arrive.
        commonNavigator.setAdapter(commonNavigatorAdapter = new CommonNavigatorAdapter() {
            @Override
            public int getCount() {
                return checkList.size();
            }

            @Override
            public IPagerTitleView getTitleView(Context context, int index) {
                SimplePagerTitleView simplePagerTitleView = new ColorTransitionPagerTitleView(context);
                // Each title view created is appended here, and selectTagTextView addresses the
                // views by their position in this list.
                tagCheckTextViewList.add(simplePagerTitleView);
                simplePagerTitleView.setText(checkList.get(index).getAlias());
                // The normal and selected colors are the same, so the indicator's own selection
                // state never changes a color. The highlighting is done by selectTagTextView.
                simplePagerTitleView.setNormalColor(Color.parseColor("#000000"));
                simplePagerTitleView.setSelectedColor(Color.parseColor("#000000"));
                simplePagerTitleView.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // Works the same way as the popup: tapping the selected tag clears the
                        // filter and any other tap selects its tag. Unlike the popup, it does not
                        // scroll the indicator.
                        if (("" + checkList.get(index).getId()).equals(checkid)) {
                            mTagCheckLastSelectedIndex = -1;
                            checkid = null;
                        } else {
                            checkid = "" + checkList.get(index).getId();
                            mTagCheckLastSelectedIndex = index;
                        }
                        page = 1;
                        mData.clear();
                        mMoviePlanListAdapter.notifyDataSetChanged();
                        loadData(page, 1);
                    }
                });
                return simplePagerTitleView;
            }

            @Override
            public IPagerIndicator getIndicator(Context context) {
                // Returning null draws no indicator under the titles.
                return null;
            }
        });
        magicIndicator.setNavigator(commonNavigator);

    }

    @Override
    protected void initData() {
        // The first request asks for page 1 with checkid still null, so no tag filter applies.
        loadData(page, 1);
    }

    /**
     * 加载数据
     *
     * @param page
     */
    public void loadData(int page, int status) {
        this.sortStatus = status;
        // The page parameter shadows the field. The request uses the schedule id from the intent,
        // 24 as the count argument and the current checkid, and the answer comes back in
        // showPlanList.
        mPresenter.getPlanList(getIntent().getStringExtra("id"), page + "", "24", sortStatus, checkid);
    }

    @Override
    protected int initLayout() {
        return R.layout.activity_art_movie_plan_list;
    }

    @Override
    protected void initBundle() {

    }

    @Override
    protected void initLayoutAfter() {
        isUseImmersionBar = true;
        super.initLayoutAfter();
    }

    @Override
    protected void initListener() {
    }

    @Override
    protected void initTitle() {

    }

    @OnClick({R.id.image_back_btn, R.id.btn_title_bar_right, R.id.btn_title_bar_right1, R.id.vertical_tag})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.image_back_btn:
                finish();
                break;
            case R.id.btn_title_bar_right://分享
                // The share page address carries type 6 and the schedule id from the intent. The
                // app name becomes the share title and the list title becomes the description.
                UMWeb web = new UMWeb("http://share.example/h5/jiyi-list.html?type=6&scheduleId=" + getIntent().getStringExtra("id"));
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
                //选择时间
                Calendar cal = Calendar.getInstance();
                new DatePickerDialog(this, new DatePickerDialog.OnDateSetListener() {

                    public void onDateSet(DatePicker dp, int year, int month, int dayOfMonth) {
                    }
                }, cal.get(Calendar.YEAR), cal.get(Calendar.MONTH), cal.get(Calendar.DAY_OF_MONTH)).show();
                break;
            case R.id.vertical_tag:
                // The popup is anchored to the indicator row.
                showPartShadow(magicIndicator);
                break;
        }
    }

    @Override
    public void showPlanList(GamePlanListBean data, int page) {
        // A publish reload replaces only the matching group's children and returns early. The
        // refresh spinners and the tag row are left untouched on this path.
        if (mPublishReload && mPublishBean != null) {//点赞成功刷新嵌套列表
            mPublishReload = false;
            modifyDataList(data.getList());
            mPublishBean = null;
            return;
        }
        if (refresh != null) {
            refresh.finishRefresh();
            refresh.finishLoadMore();
        }
        // Page 0 replaces all groups; any other page appends. For example, with three groups
        // shown, a page-2 response with two groups leaves five.
        if (page == 0) {
            mData.clear();
            mData.addAll(0, data.getList());
        } else {
            mData.addAll(data.getList());
        }
        // The empty view appears only when no groups remain after the merge.
        if (mData.size() == 0) {
            rvEmpty.setVisibility(View.VISIBLE);
        } else {
            rvEmpty.setVisibility(View.GONE);
        }
        mMoviePlanListAdapter.notifyDataSetChanged();
        // Tags are taken only while checkList is still empty, so the tags in later responses are
        // ignored.
        if (data.getCheckList() != null && data.getCheckList().size() > 0 && checkList.isEmpty()) {
            llIndicator.setVisibility(View.VISIBLE);
            checkList.addAll(data.getCheckList());
            for (MoviePlanListBean.TagCheck tagCheck : data.getCheckList()) {
                checkTagVertialList.add(new TypeListBean.ListBean(tagCheck.getAlias(), tagCheck.getId()));
            }
            commonNavigatorAdapter.notifyDataSetChanged();
        }
        // Reapplies the stored highlight on every response.
        selectTagTextView(mTagCheckLastSelectedIndex);
    }

    /**
     * 更新嵌套列表中数据
     *
     * @param data
     */
    private void modifyDataList(List<GamePlanListBean.ListBeanX> data) {
        // Groups are matched by getTime. The first response group with an equal time gives its
        // children to mPublishBean, which was taken from mData, so the shown group changes in
        // place. If no group matches, the shown group stays as it was.
        for (GamePlanListBean.ListBeanX bean : data) {
            if (bean.getTime().equals(mPublishBean.getTime())) {//找到的嵌套列表
                mPublishBean.setList(bean.getList());
                break;
            }
        }
        mMoviePlanListAdapter.notifyDataSetChanged();
    }

    /**
     * 点赞成功
     *
     * @param baseBean 实体
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onPublished(PublishEvent baseBean) {
        // Does nothing unless the process button has remembered a group. Otherwise it requests the
        // page that the group reports through getPage, so the response contains that group's fresh
        // children.
        if (mPublishBean == null) return;
        mPublishReload = true;
        loadData(mPublishBean.getPage(),1);
    }

    @Override
    public void addLikeFinish(BaseBean baseBean, int groupPosition, int childPosition) {
        // Only code 0 changes anything. Posting PublishEvent triggers onPublished, which reloads
        // only when a group is remembered. The child's isLike becomes "2" and the row at
        // groupPosition is redrawn.
        if (baseBean.getCode() == 0) {
            EventBus.getDefault().post(new PublishEvent());
            ToastUtil.showShort(baseBean.getMsg());
            mData.get(groupPosition).getList().get(childPosition).setIsLike("2");
            mMoviePlanListAdapter.notifyItemChanged(groupPosition);
        }
    }


    @Override
    public void removeLikeFinish(BaseBean baseBean, int groupPosition, int childPosition) {
        // Mirrors addLikeFinish, except that the child's isLike becomes "1".
        if (baseBean.getCode() == 0) {
            EventBus.getDefault().post(new PublishEvent());
            ToastUtil.showShort(baseBean.getMsg());
            mData.get(groupPosition).getList().get(childPosition).setIsLike("1");
            mMoviePlanListAdapter.notifyItemChanged(groupPosition);
        }
    }

}
