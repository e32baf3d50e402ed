/*
 * Shows a paged list of plan groups, each holding book items, for the schedule id passed in the
 * intent, with pull-to-refresh, load-more, an optional tag filter and a share button. Every list
 * request goes through loadData, which sends the schedule id, page, a fixed page size of 24, a
 * sort status and the selected tag id to the presenter. Results come back in showPlanList. Refresh
 * and tag changes reset page, checkid and mData, while mPublishBean and mPublishReloadPending
 * route a publish-triggered reload into patching one group instead of rebuilding. The tag list is
 * filled from the first response that carries one and feeds both the horizontal strip and the
 * drop-down popup.
 */
package com.weltedor.recordingart.pro.activity.readactivity.readplanlist;

import android.app.DatePickerDialog;
import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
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
import com.weltedor.recordingart.adapter.ReadPlanListAdapter;
import com.weltedor.recordingart.base.mvp.BaseMvpActivity;
import com.weltedor.recordingart.bean.BaseBean;
import com.weltedor.recordingart.bean.MoviePlanListBean;
import com.weltedor.recordingart.bean.PublishEvent;
import com.weltedor.recordingart.bean.ReadPlanListBean;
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
 * 计划列表
 */
public class ArtReadPLanListActivity extends BaseMvpActivity<ReadPlanListPresenter> implements ArtReadPlanListContact.View {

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
     * Groups shown by the adapter, which is built over this same list instance; the list is
     * cleared and appended in place and the adapter is then notified, and the field is never
     * reassigned.
     */
    private List<ReadPlanListBean.ListBeanX> mData = new ArrayList<>();
    /**
     * page drives load-more, tag changes and pull-to-refresh; load-more pre-increments it, so the
     * first load-more requests page 2.
     */
    private int page = 1, sortStatus;
    private ReadPlanListAdapter mMoviePlanListAdapter;
    /**
     * Tags from the server, added only while this list is empty, so later responses never change
     * the strip; its size is the strip's tab count.
     */
    private ArrayList<MoviePlanListBean.TagCheck> checkList = new ArrayList<>();
    private CommonNavigatorAdapter commonNavigatorAdapter;
    /**
     * The same tags converted for the popup and added in the same order as checkList, so an index
     * picked in either view refers to the same tag.
     */
    private List<TypeListBean.ListBean> checkTagVertialList = new ArrayList<>();
    /**
     * Group whose "process" button was last tapped; once a publish reload is requested for it, the
     * next showPlanList patches this group instead of rebuilding the list.
     */
    private ReadPlanListBean.ListBeanX mPublishBean = null;
    /**
     * Set only by onPublished; when it is true and mPublishBean is non-null, the next showPlanList
     * patches instead of rendering, and both are then cleared.
     */
    private boolean mPublishReloadPending = false;
    /**
     * Title views in the order the strip asked for them, so selectTagTextView can color them by
     * index; views are appended on each getTitleView call and never removed.
     */
    private ArrayList<TextView> tagCheckTextViewList = new ArrayList<>();
    /**
     * Id of the selected tag as a string, or null for no filter; it is sent as the last argument
     * of every list request.
     */
    private String checkid;
    /**
     * Index of the selected tag in checkList, or -1 when none; it is restored into the popup and
     * used to recolor the tab titles after each load.
     */
    private int mTagCheckLastSelectedIndex = -1;
    /**
     * Created on first open and reused afterwards, so its selection callback is bound only once.
     */
    private CustomPartShadowPopupView popupView;

    @Override
    protected void initTitle() {

    }

    @Override
    protected void initInject() {
        getActivityComponent().inject(this);
    }

    @Override
    protected void initView() {
        // Registration lets onPublished receive PublishEvent posts on the main thread.
        EventBus.getDefault().register(this);
        btnTitleBarRight.setVisibility(View.VISIBLE);
        btnTitleBarRight1.setVisibility(View.GONE);
        // The same intent title is reused later as the share description.
        heardText.setText(getIntent().getStringExtra("title"));
        refresh.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                // Restarts from page 1 with an emptied list, like a tag change, so the list is
                // reloaded rather than appended to.
                mPublishBean = null;
                page = 1;
                mData.clear();
                mMoviePlanListAdapter.notifyDataSetChanged();
                loadData(page, 1);
            }
        });
        refresh.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(RefreshLayout refreshLayout) {
                // Clearing the patch target means this page is appended normally and is not
                // treated as a publish reload.
                mPublishBean = null;
                loadData(++page, 1);
            }
        });
        mMoviePlanListAdapter = new ReadPlanListAdapter(ArtReadPLanListActivity.this, mData);
        rvMoviePlanList.setAdapter(mMoviePlanListAdapter);
        // parentPosition indexes a group in mData and childPosition an item in that group's list;
        // each case reads the item from mData at click time.
        mMoviePlanListAdapter.setOnItemClickListener(new OnItemClickListener2() {
            @Override
            public void onItemClick(View view, int parentPosition, int childPosition) {
                switch (view.getId()) {
                    case R.id.btn_item_plan_detail_process:
                        // Opens the add screen as type 5, prefilled with this item's book title
                        // and book id.
                        IntentUtils.getInstance().with(ArtReadPLanListActivity.this, ArtAddMovieActivity.class)
                                .putString("title", "读物")
                                .putInt("type", 5)
                                .putString("titleByLike", mData.get(parentPosition).getList().get(childPosition).getBookTitle())
                                .putString("idByLike", mData.get(parentPosition).getList().get(childPosition).getBookId())
                                .start();
                        // Remembers the whole group rather than the item, so a later PublishEvent
                        // can reload that group's page and swap its item list.
                        mPublishBean = mData.get(parentPosition);
                        break;
                    case R.id.iv_item_plan_detail_pic:
                        ReadPlanListBean.ListBeanX.ListBean listBean = mData.get(parentPosition).getList().get(childPosition);
                        // Only items whose forbidden flag is the string "0" are blocked from the
                        // detail screen; any other value, including null, falls through.
                        if ("0".equals(listBean.getForbidden())) {
                            return;
                        }
                        startActivity(new Intent(ArtReadPLanListActivity.this, TuijianDetailActivity.class)
                                .putExtra("id", listBean.getBookId() + "")
                                .putExtra("type", "5"));
                        break;
                    case R.id.rl_item_plan_look_status:
                        // Opens the entity detail for this item's log id.
                        IntentUtils.getInstance().with(ArtReadPLanListActivity.this, EntityDetailActivity.class)
                                .putString("id", mData.get(parentPosition).getList().get(childPosition).getLogId())
                                .start();
                        break;
                }
            }
        });
        // The strip starts empty because getCount reads checkList, which showPlanList fills later.
        initTab();

    }

    /**
     * Opens the drop-down tag list anchored to v; each open pushes the current selection index and
     * the full tag list into the reused popup.
     */
    private void showPartShadow(View v) {
        if (popupView == null) {
            popupView = (CustomPartShadowPopupView) new XPopup.Builder(ArtReadPLanListActivity.this)
                    .atView(v) // 依附于所点击的View，内部会自动判断在上方或者下方显示
                    .autoOpenSoftInput(true)
                    .setPopupCallback(new SimpleCallback() {
                        @Override
                        public void onShow() {
                        }

                        @Override
                        public void onDismiss() {
                        }
                    })
                    .asCustom(new CustomPartShadowPopupView(ArtReadPLanListActivity.this, (position, bean) -> {
                        // Choosing the tag that is already selected turns the filter off; choosing
                        // another tag selects it and scrolls the strip to the same index.
                        if (("" + bean.getId()).equals(checkid)) {
                            mTagCheckLastSelectedIndex = -1;
                            checkid = null;
                        } else {
                            checkid = "" + bean.getId();
                            mTagCheckLastSelectedIndex = position;
                            magicIndicator.onPageScrolled(position, 0F, 0);
                        }
                        // Any selection change restarts from page 1 with an emptied list, so
                        // results for the old filter are not mixed in.
                        page = 1;
                        mData.clear();
                        loadData(page, 1);
                    }));
        }
        popupView.setCurrentPosition(mTagCheckLastSelectedIndex);
        popupView.setData(checkTagVertialList);
        popupView.show();
    }

    /**
     * Gives the title at index the highlight color and every other title black; with index -1
     * every title stays black.
     */
    private void selectTagTextView(int index) {
        for (int i = 0; i < tagCheckTextViewList.size(); i++) {
            if (index == i) {
                tagCheckTextViewList.get(i).setTextColor(0xff80ced2);
            } else {
                tagCheckTextViewList.get(i).setTextColor(0xff000000);
            }
        }
    }

    /**
     * Sets up the horizontal tag strip, whose tab count tracks checkList and is refreshed when
     * showPlanList calls notifyDataSetChanged.
     */
    private void initTab() {
        CommonNavigator commonNavigator = new CommonNavigator(this);
        commonNavigatorAdapter = new CommonNavigatorAdapter() {
            @Override
            public int getCount() {
                return checkList.size();
            }

            @Override
            public IPagerTitleView getTitleView(Context context, final int index) {
                SimplePagerTitleView simplePagerTitleView = new ColorTransitionPagerTitleView(context);
                // Kept so selectTagTextView can recolor this title after later loads.
                tagCheckTextViewList.add(simplePagerTitleView);
                simplePagerTitleView.setText(checkList.get(index).getAlias());
                // The normal and selected colors are both black, so the strip's own selection
                // shows no change; the visible highlight comes from selectTagTextView.
                simplePagerTitleView.setNormalColor(Color.parseColor("#000000"));
                simplePagerTitleView.setSelectedColor(Color.parseColor("#000000"));
                simplePagerTitleView.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        // Uses the same toggle rule as the popup, where tapping the active tag
                        // clears the filter; this path does not scroll the strip.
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


            @Override
            public IPagerIndicator getIndicator(Context context) {
                // Returning null means no indicator line is drawn under the titles.
                return null;
            }
        };
        commonNavigator.setAdapter(commonNavigatorAdapter);
        magicIndicator.setNavigator(commonNavigator);
    }

    @Override
    protected void initListener() {

    }

    @Override
    protected void initBundle() {

    }

    @Override
    protected int initLayout() {
        return R.layout.activity_art_movie_plan_list;
    }

    @Override
    protected void initData() {
        // The first load uses the initial page 1 and sort status 1.
        loadData(page, 1);
    }

    /**
     * The page argument shadows the field, so callers decide whether the field changes, while
     * sortStatus is stored before sending. Page size is fixed at "24", and a null checkid means no
     * tag filter.
     */
    public void loadData(int page, int sortStatus) {
        this.sortStatus = sortStatus;
        mPresenter.getPlanList(
                getIntent().getStringExtra("id"),
                page + "",
                "24",
                sortStatus + "",
                checkid
        );
    }

    @Override
    protected void initLayoutAfter() {
        isUseImmersionBar = true;
        super.initLayoutAfter();
    }

    @OnClick({R.id.image_back_btn, R.id.btn_title_bar_right, R.id.btn_title_bar_right1, R.id.vertical_tag})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.image_back_btn:
                finish();
                break;
            case R.id.btn_title_bar_right:
                // The share link carries type 5 and the schedule id from the intent; the title
                // comes from the app name and the description from the intent title.
                UMWeb web = new UMWeb("http://share.example/h5/jiyi-list.html?type=5&scheduleId=" + getIntent().getStringExtra("id"));
                web.setTitle(getResources().getText(R.string.app_name).toString());
                web.setDescription(getIntent().getStringExtra("title"));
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
                Calendar calendar = Calendar.getInstance();
                new DatePickerDialog(ArtReadPLanListActivity.this, new DatePickerDialog.OnDateSetListener() {
                    @Override
                    public void onDateSet(DatePicker datePicker, int year, int month, int day) {

                    }
                }, calendar.get(calendar.YEAR), calendar.get(calendar.MONTH), calendar.get(calendar.DAY_OF_MONTH)).show();

                break;
            case R.id.vertical_tag:
                // The popup is anchored to the tag strip, not to the tapped icon.
                showPartShadow(magicIndicator);
                break;

        }


    }

    @Override
    public void showPlanList(ReadPlanListBean bean, String page) {
        // When both are set, this response is the page reloaded by onPublished, so only the
        // remembered group is patched; the refresh spinners, empty view and tags are left as they
        // are.
        if (null != mPublishBean && mPublishReloadPending) {
            modifyDataList(bean.getList());
            mPublishBean = null;
            mPublishReloadPending = false;
        } else {
            if (refresh != null) {
                // Both finish calls run whichever action started the load, ending either spinner.
                refresh.finishRefresh();
                refresh.finishLoadMore();
            }
            // page is the marker the presenter passes back; "0" replaces the list and any other
            // value appends. For example, a response marked "2" adds its groups after the current
            // ones.
            if (TextUtils.equals(page, "0")) {
                mData.clear();
                mData.addAll(0, bean.getList());
            } else {
                mData.addAll(bean.getList());
            }
            // The empty view depends on the whole merged list, not on this response alone.
            if (mData.size() == 0) {
                rvEmpty.setVisibility(View.VISIBLE);
            } else {
                rvEmpty.setVisibility(View.GONE);
            }
            mMoviePlanListAdapter.notifyDataSetChanged();
            // Tags are taken only from the first response that has any; later ones are ignored
            // because checkList is no longer empty.
            if (bean.getCheckList() != null && bean.getCheckList().size() > 0 && checkList.isEmpty()) {
                llIndicator.setVisibility(View.VISIBLE);
                checkList.addAll(bean.getCheckList());
                for (MoviePlanListBean.TagCheck tagCheck : bean.getCheckList()) {
                    checkTagVertialList.add(new TypeListBean.ListBean(tagCheck.getAlias(), tagCheck.getId()));
                }
                commonNavigatorAdapter.notifyDataSetChanged();
            }
            // Recoloring after each load applies the stored selection to title views the strip may
            // have recreated.
            selectTagTextView(mTagCheckLastSelectedIndex);
        }
    }

    /**
     * Copies the item list of the reloaded group whose time equals the remembered group's time
     * into the remembered group. That group was taken from mData, so its row shows the new items.
     * With no match nothing changes, but the adapter is still notified.
     */
    private void modifyDataList(List<ReadPlanListBean.ListBeanX> list) {
        for (ReadPlanListBean.ListBeanX listBeanX : list) {
            if (listBeanX.getTime().equals(mPublishBean.getTime())) {
                mPublishBean.setList(listBeanX.getList());
                break;
            }
        }
        mMoviePlanListAdapter.notifyDataSetChanged();
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onPublished(PublishEvent event) {
        // Ignored unless a process button was tapped and no refresh or load-more has cleared the
        // target since.
        if (null == mPublishBean) return;
        mPublishReloadPending = true;
        // Requests the page the group came from, so the response contains that group for
        // modifyDataList.
        loadData(mPublishBean.getPage(), 1);
    }

    @Override
    public void addLikeFinish(BaseBean bean, int pPosition, int position) {
        // Only code 0 changes state; any other code leaves the list and flags untouched.
        if (bean.getCode() == 0) {
            // This activity receives its own event too, but onPublished reloads only when
            // mPublishBean is set.
            EventBus.getDefault().post(new PublishEvent());
            ToastUtil.showShort(bean.getMsg());
            // The like state becomes "2" after adding and "1" after removing, and only the group
            // row is redrawn.
            mData.get(pPosition).getList().get(position).setIsLike("2");
            mMoviePlanListAdapter.notifyItemChanged(pPosition);
        }
    }

    @Override
    public void removeLikeFinish(BaseBean bean, int pPosition, int position) {
        if (bean.getCode() == 0) {
            EventBus.getDefault().post(new PublishEvent());
            ToastUtil.showShort(bean.getMsg());
            mData.get(pPosition).getList().get(position).setIsLike("1");
            mMoviePlanListAdapter.notifyItemChanged(pPosition);
        }
    }
}
