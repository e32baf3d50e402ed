/*
 * Shows one month of logged entries as a portrait calendar grid with a day-label list beside it.
 * The user can page months, zoom into two half-month grids, drag entries to swap, move or delete
 * them, open or add entries, and share a screenshot. initView wires the zoom-layout callbacks and
 * defers adapter setup and the first load. initWeekData then asks the presenter for the range of
 * the current mode, and showWeekData turns each day's list into grid beans through weekData.
 * timesWeekmorning is the month cursor that changeWeekDay, setTime and the half-range setters all
 * derive from. A drop only sends a presenter request; the grid changes when the deleteData or
 * changePosition callback reloads the data.
 */
package com.weltedor.recordingart.pro.fragment.artweek;

import android.Manifest;
import android.content.Context;
import android.content.Intent;
import android.content.res.Configuration;
import android.graphics.Bitmap;
import android.graphics.drawable.Drawable;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.support.annotation.NonNull;
import android.support.v4.app.FragmentActivity;
import android.support.v4.widget.NestedScrollView;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.StaggeredGridLayoutManager;
import android.support.v7.widget.Toolbar;
import android.support.v7.widget.helper.ItemTouchHelper;
import android.text.TextUtils;
import android.util.Log;
import android.view.Display;
import android.view.Gravity;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import com.alibaba.android.vlayout.DelegateAdapter;
import com.alibaba.android.vlayout.VirtualLayoutManager;
import com.bigkoo.pickerview.builder.TimePickerBuilder;
import com.bigkoo.pickerview.listener.OnTimeSelectListener;
import com.bigkoo.pickerview.view.TimePickerView;
import com.lxj.xpopup.XPopup;
import com.lxj.xpopup.enums.PopupType;
import com.radish.baselibrary.Intent.IntentUtils;
import com.radish.baselibrary.utils.SharedPreferencesHelper;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnLoadMoreListener;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;
import com.umeng.socialize.bean.SHARE_MEDIA;
import com.weltedor.recordingart.R;
import com.weltedor.recordingart.adapter.ArtHomeDialogDataAdapter;
import com.weltedor.recordingart.adapter.ArtWeekTextApdater;
import com.weltedor.recordingart.adapter.PostArticleImgAdapter;
import com.weltedor.recordingart.base.mvp.BaseMvpFragment;
import com.weltedor.recordingart.bean.ArtWeekDataBean;
import com.weltedor.recordingart.bean.ArtWeekLeftTextBean;
import com.weltedor.recordingart.bean.BaseBean;
import com.weltedor.recordingart.bean.HomeTypeBean;
import com.weltedor.recordingart.bean.PublishEvent;
import com.weltedor.recordingart.bean.PublishPicBean;
import com.weltedor.recordingart.bean.UserDetailBean;
import com.weltedor.recordingart.custom.ShareDialog;
import com.weltedor.recordingart.custom.SimpleCallback;
import com.weltedor.recordingart.jpush.LocalBroadcastManager;
import com.weltedor.recordingart.pro.activity.artaddmovieactivity.AddTalkActivity;
import com.weltedor.recordingart.pro.activity.artaddmovieactivity.ArtAddMovieActivity;
import com.weltedor.recordingart.pro.activity.entitydetail.EntityDetailActivity;
import com.weltedor.recordingart.pro.activity.tuijieactivity.TuijianDetailActivity2;
import com.weltedor.recordingart.pro.activity.userinfoactivity.UserInfoEvent;
import com.weltedor.recordingart.util.ArtWeekbean;
import com.weltedor.recordingart.util.AutoUtils;
import com.weltedor.recordingart.util.CommonUtils;
import com.weltedor.recordingart.util.CustomRefreshHeader;
import com.weltedor.recordingart.util.DataUtil;
import com.weltedor.recordingart.util.DoubanPresenter;
import com.weltedor.recordingart.util.DragUtil;
import com.weltedor.recordingart.util.Glide.GlideUtil;
import com.weltedor.recordingart.util.MyDialog;
import com.weltedor.recordingart.util.OnItemClickListener;
import com.weltedor.recordingart.util.ShareUtil;
import com.weltedor.recordingart.view.CommonEditDialog;
import com.weltedor.recordingart.view.CustomZoomLayout;
import com.weltedor.recordingart.view.MyCallBack;
import com.weltedor.recordingart.view.OnRecyclerItemClickListener;

import java.io.ByteArrayOutputStream;
import java.io.Serializable;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

import butterknife.BindView;
import butterknife.OnClick;
import pub.devrel.easypermissions.AppSettingsDialog;
import pub.devrel.easypermissions.EasyPermissions;

/**
 * 类描述：  竖屏周历
 */
public class ArtWeekFragmentPortrait extends BaseMvpFragment<ArtWeekPresenter> implements ArtWeekContact.View, EasyPermissions.PermissionCallbacks {


    /**
     * Pull-to-refresh wrapper around the single-month grid. Pulling down loads the previous month
     * and pulling up loads the next. Both gestures are turned off while the split two-grid view is
     * shown and turned back on when it closes.
     */
    SmartRefreshLayout mRefresh;
    /**
     * Left or only calendar grid, backed by mData. Its adapter positions index mData directly, so
     * a position found under the finger can be used straight away as an index into mData when a
     * drop is resolved.
     */
    RecyclerView recyclerArtWeek;
    @BindView(R.id.art_week_text_year)
    TextView mArtWeekTextYear;
    @BindView(R.id.ll_art_week_content)
    LinearLayout mLlArtWeekContent;
    /**
     * Grid beans for the left or only calendar, rebuilt from tempData by showWeekData for tags 0
     * and 1. One day can add several beans (real entries plus empty padding cells, or one
     * container bean), so an index here is a grid cell, not a day.
     */
    private ArrayList<ArtWeekbean> mData = new ArrayList<>();
    /**
     * One label bean per day for the left day list, filled in step with mData. Its column holds
     * that day's entry count, except that weekData sets it to 8 when a day has more than 8 entries
     * outside the single-calendar case.
     */
    private ArrayList<ArtWeekLeftTextBean> mLeftDatas = new ArrayList<>();
    private PostArticleImgAdapter mPostArticleImgAdapter;
    private ArtWeekTextApdater mArtWeekTextApdater;
    /**
     * Full-month range for the single calendar, as text from CommonUtils.dateformat1. It is set by
     * initWeekDay, setTime and changeWeekDay and is sent to getWeekData with tag 0.
     */
    private String startTime = "";
    private String endTime = "";
    /**
     * Range for the left half in split view: the first day of the month up to the cursor date plus
     * 14 days, both set in setLeftTime.
     */
    private String startTimeLeft = "";
    private String endTimeLeft = "";
    @BindView(R.id.btn_week_month)
    TextView btnWeekMonth;
    @BindView(R.id.btn_art_week_left_share)
    TextView btnArtWeekLeftShare;
    @BindView(R.id.llWeekLeftTop)
    LinearLayout llWeekLeftTop;
    @BindView(R.id.rvScrollWeek)
    NestedScrollView rvScrollWeek;
    @BindView(R.id.art_week_recycler_text)
    RecyclerView RecyclerArtWeekText;
    @BindView(R.id.custom_zoom)
    CustomZoomLayout customZoom;
    @BindView(R.id.llArtWeekLeftNum)
    LinearLayout llArtWeekLeftNum;
    @BindView(R.id.tvArtWeekLeftNum)
    TextView tvArtWeekLeftNum;
    @BindView(R.id.tvArtWeekLeftInfo)
    TextView tvArtWeekLeftInfo;
    @BindView(R.id.ll_art_week_content_right)
    LinearLayout llArtWeekContentRight;
    @BindView(R.id.recycler_art_week_right)
    RecyclerView recyclerArtWeekRight;
    @BindView(R.id.art_week_recycler_text_right)
    RecyclerView recyclerArtWeekTextRight;
    @BindView(R.id.svArtWeekRight)
    NestedScrollView svArtWeekRight;
    @BindView(R.id.fl_drag_view)
    ImageView flDragView;
    @BindView(R.id.llNameEntity)
    RelativeLayout llNameEntity;
    @BindView(R.id.iv_jiantou)
    ImageView ivJiantou;
    @BindView(R.id.tvNameEntity)
    TextView tvNameEntity;
    @BindView(R.id.art_week_Image_delete)
    ImageView artWeekImageDelete;
    @BindView(R.id.ll_week_share)
    LinearLayout llWeekShare;
    @BindView(R.id.iv_rotate)
    ImageView ivRotate;
    ImageView ivWithQrCode;
    Toolbar mToolbar;
    LinearLayout llWeekLeft;
    RelativeLayout rlRootLand;
    RelativeLayout rlRootPortrait;
    /**
     * Counts of backward and forward page turns. Each is raised by one per turn and both are reset
     * to 0 before the month picker opens.
     */
    private int prePage;
    private int nextPage;
    /**
     * Scratch list that weekData appends to during one showWeekData pass. It is cleared first and
     * then copied into mData or mRightData, depending on the tag, once every day has been
     * processed.
     */
    ArrayList<ArtWeekbean> tempData = new ArrayList<>();
    ArrayList<ArtWeekbean> tempRightData = new ArrayList<>();

    /**
     * Direction read by changeWeekDay: 0 steps the month cursor back one month, any other value
     * steps it forward. Each caller assigns it just before calling changeWeekDay, because the step
     * direction comes from this field.
     */
    private int upOrDown = 1;

    private SHARE_MEDIA mShareMedia;

    /**
     * Created on the first share click and reused for later clicks, so its popup callbacks and
     * button handler are built only once.
     */
    private ShareDialog mShareDialog;

    /**
     * Application context taken in initView. The adapters and the IntentUtils launches use it
     * instead of the hosting activity.
     */
    private Context mContext;
    private List<HomeTypeBean.ResultBean> mTypeNumData = new ArrayList<>();

    @BindView(R.id.classics)
    CustomRefreshHeader classics;
    @BindView(R.id.tv_name)
    TextView tvName;
    @BindView(R.id.iv_head)
    ImageView ivHead;
    @BindView(R.id.tv_time)
    TextView tv_time;
    @BindView(R.id.ll_user_info)
    LinearLayout llUserInfo;


    /**
     * Range for the right half in split view: the cursor date plus 15 days up to the last day of
     * that month, both set in setRightTime.
     */
    private String startTimeRight = "";
    private String endTimeRight = "";
    /**
     * Grid beans and day labels for the right calendar, replaced when showWeekData receives tag 2.
     */
    private ArrayList<ArtWeekbean> mRightData = new ArrayList<>();
    private ArrayList<ArtWeekLeftTextBean> mLeftRightDatas = new ArrayList<>();
    private PostArticleImgAdapter mPostArticleImgRightAdapter;
    private ArtWeekTextApdater mArtWeekTextRightApdater;
    private ItemTouchHelper itemTouchHelper;
    private ItemTouchHelper itemTouchRightHelper;
    /**
     * Outer cell positions of the entry being dragged in the left and right grids. dragFlag
     * decides which of the two the release handler reads.
     */
    private int mDragPosLeft;
    private int mDragPosRight;
    /**
     * Indexes inside a cell's fiveData or otherData for the dragged entry, or -1 when the drag
     * began on a whole cell. The release handler picks the id to move by which of these is set,
     * and all four are reset to -1 after every release so the next drag starts clean.
     */
    private int mFiveDataPositionLeft = -1;
    private int mFiveDataPositionRight = -1;
    private int mOtherDataPositionLeft = -1;
    private int mOtherDataPositionRight = -1;
    /**
     * Set by every drag start. On release it selects whether the dragged id comes from mData with
     * the Left indexes or from mRightData with the Right indexes.
     */
    private int dragFlag = 1;//处理拖动隐藏问题,1,为左侧拖动,2为右侧拖动
    /**
     * Shared helper that supplies the auto-scroll distances and the current zoom scale used when
     * mapping touch points into a grid.
     */
    private DragUtil util = new DragUtil();
    private boolean isShowRight = false;
    /**
     * Index in mData of the first cell of the day chosen in showWeekData, which is today minus two
     * days or the first day of the range if that is later. setUserVisibleHint scrolls to it. It is
     * reset to -1 before each rebuild.
     */
    private int defaultLocation = 0;
    /**
     * Makes weekData record defaultLocation only for the first matching cell of a rebuild; later
     * cells of the same day are skipped.
     */
    boolean hasLocation = false;
    /**
     * 默认的没有state状态
     */
    public static final int NONE = -1;
    /**
     * 表源列表拖动期
     */
    private boolean isDrag;
    /**
     * 拖动时，手指相对于拖动item的按下坐标
     */
    private int offsetX, offsetY;
    /**
     * 最后一次触摸的屏幕坐标
     */
    private float lastTouchRawX, lastTouchRawY;
    /**
     * 被拖动的item view
     */
    private View mItemView;
    /**
     * 拖动recyclerview的item原来的高度
     */
    private int itemViewHeight;
    /**
     * Month cursor for the whole screen. The header year and month, the full-month range and both
     * half ranges are derived from it, and it is the value sent in the rotate broadcast.
     */
    private Calendar timesWeekmorning;
    /**
     * Working calendars for the half ranges. setLeftTime and setRightTime create them again on
     * each call and shift them by 14 and 15 days.
     */
    private Calendar timesWeekmorningLeft;
    private Calendar timesWeekmorningRight;
    /**
     * Stops the right grid's ItemTouchHelper delete from sending a second delete request before
     * the deleteData callback clears it.
     */
    private boolean isDelete;
    /**
     * Throttle for page turns, zoom changes and pull refreshes. It is set when a load starts and
     * cleared in showWeekData and onFinish. An event that arrives while it is set is dropped and
     * schedules a reset 2000 ms later, so a flag left set clears soon after the next attempt.
     */
    boolean isLoading = false;


    /**
     * Add-entry dialog built by setDialog. The close and talk buttons set it to null; the other
     * dismiss paths only dismiss it.
     */
    private MyDialog mMyDialog;
    private DelegateAdapter mDelegateAdapter;
    private DoubanPresenter doubanPresenter;

    /**
     * Compared in getTargetItemPos: a found position equal to this value is reported as no target.
     */
    private int lastItemPos = -1;

    /**
     * Builds the fragment with a start date stored under the key that initWeekDay reads. data must
     * be a Calendar or null because initWeekDay casts it. With null the screen opens on the first
     * day of the current month.
     */
    public static ArtWeekFragmentPortrait newInstance(String type, Serializable data) {
        Bundle args = new Bundle();
        ArtWeekFragmentPortrait fragment = new ArtWeekFragmentPortrait();
        args.putSerializable("ROTATE_BROADCAST_SERIALIZABLE_DATA", data);
        fragment.setArguments(args);
        return fragment;
    }

    /**
     * Makes the first-visible scroll to defaultLocation happen once. It is set only after the
     * target cell exists, so an early call with no laid-out cell lets a later visibility change
     * try again.
     */
    boolean visibleAction = false;

    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
        // Runs only on becoming visible and before the one-time scroll has happened.
        // findViewByPosition returns a view only for a cell that is already laid out, so with
        // defaultLocation -1 or no data loaded yet nothing scrolls. The scroll moves rvScrollWeek
        // to that cell's top offset.
        if (isVisibleToUser && !visibleAction && recyclerArtWeek.getLayoutManager() != null) {
            View topView = recyclerArtWeek.getLayoutManager().findViewByPosition(defaultLocation);
            if (topView != null) {
                //最佳位置是当前周
                rvScrollWeek.smoothScrollTo(0, topView.getTop());
                visibleAction = true;
            }
        }
    }

    @Override
    public void onResume() {
        super.onResume();
    }

    @Override
    protected void initView() {
        // initListener registers a listener on this object, so initView has to run before
        // initListener.
        doubanPresenter = new DoubanPresenter(getContext());
        ivWithQrCode.setImageResource(R.mipmap.qr_download);
        mContext = getActivity().getApplicationContext();
        // Zoom-layout callbacks. onScaleState switches between one full-month grid and two
        // half-month grids, onNextOrPre turns the month, and onTouch receives every touch event so
        // it can move the floating drag image and resolve drops.
        customZoom.setCustomScaleCallback(new CustomZoomLayout.CustomScaleCallback() {
            @Override
            public void onScaleState(int state) {
                // Uses the same throttle as paging (see isLoading). A zoom change rejected here is
                // not retried.
                if (isLoading) {
                    new Handler().postDelayed(() -> isLoading = false, 2000);
                    return;
                }
                isLoading = true;
                // All four adapters get the new state before any data arrives, so cells redrawn by
                // the coming load use the matching layout.
                mPostArticleImgAdapter.setType(state);
                mArtWeekTextApdater.setType(state);
                mPostArticleImgRightAdapter.setType(state);
                mArtWeekTextRightApdater.setType(state);
                // State 0 means split view. The visibility check makes a repeated 0 do nothing, so
                // setViewSmall halves the stats panel width only once per switch. setViewNormal
                // later sets an absolute width rather than doubling it.
                if (state == 0) {
                    //执行放大,需要两个日历
                    if (svArtWeekRight.getVisibility() == View.VISIBLE) {
                        return;
                    }
                    // Closes any running refresh or load-more animation before both gestures are
                    // disabled below, so neither is left open while the split grids load.
                    mRefresh.finishLoadMore();
                    mRefresh.finishRefresh();
                    // Two requests, tagged 1 and 2, are routed by showWeekData into mData and
                    // mRightData. Example: with the cursor on the 1st of a month, the left half
                    // covers the 1st to the 15th and the right half the 16th to the month's last
                    // day.
                    mPresenter.getWeekData(startTimeLeft, endTimeLeft, 1);
                    mPresenter.getWeekData(startTimeRight, endTimeRight, 2);
                    svArtWeekRight.setVisibility(View.VISIBLE);
                    llArtWeekLeftNum.setVisibility(View.GONE);
                    setViewSmall();
                    mRefresh.setEnableRefresh(false);
                    mRefresh.setEnableLoadMore(false);
                    isShowRight = true;
                } else {
                    //需要加载一个日历,执行缩小
                    if (svArtWeekRight.getVisibility() == View.GONE) {
                        return;
                    }
                    // Going back to one grid reloads the whole month with tag 0, which also
                    // rewrites the stats text. The notify calls redraw the current cells with the
                    // new adapter type while the request is pending.
                    mPresenter.getWeekData(startTime, endTime, 0);
                    mPostArticleImgAdapter.notifyDataSetChanged();
                    mArtWeekTextApdater.notifyDataSetChanged();
                    mPostArticleImgRightAdapter.notifyDataSetChanged();
                    mArtWeekTextRightApdater.notifyDataSetChanged();

                    setViewNormal();
                    svArtWeekRight.setVisibility(View.GONE);
                    llArtWeekLeftNum.setVisibility(View.VISIBLE);
                    mRefresh.setEnableRefresh(true);
                    mRefresh.setEnableLoadMore(true);
                    isShowRight = false;
                }
            }

            @Override
            public void onNextOrPre(int upOrDown) {

                if (isLoading) {
                    new Handler().postDelayed(() -> isLoading = false, 2000);
                    return;
                }
                isLoading = true;
                if (upOrDown == 0) {
                    prePage = prePage + 1;
                    ArtWeekFragmentPortrait.this.upOrDown = 0;
                    changeWeekDay(prePage);
                    initWeekData();
                } else {
                    nextPage = nextPage + 1;
                    ArtWeekFragmentPortrait.this.upOrDown = 1;
                    changeWeekDay(nextPage);
                    initWeekData();
                }
            }

            @Override
            public boolean onTouch(MotionEvent event) {
                // The last raw touch point is stored on every event, even when no drag is active.
                // The drag-start handlers read it to compute offsetX and offsetY, so the press
                // position is already known when a long press fires.
                lastTouchRawX = event.getRawX();
                lastTouchRawY = event.getRawY();
                if (!isDrag) {
                    return false;
                }
                // Keeps the finger on the same point of the floating image: translation equals the
                // raw touch minus the offset taken at drag start. Example: item at screen x 200
                // and press at x 230 give offsetX 30; moving the finger to x 400 places the image
                // at 370.
                flDragView.setTranslationX(lastTouchRawX - offsetX);
                flDragView.setTranslationY(lastTouchRawY - offsetY);

                // Target cells are looked up in both grids on every move, using the latest touch
                // point. Each result is NO_POSITION when the point is over no cell.
                int toPos = getToPosition(recyclerArtWeek);
                int toPosRight = getToPosition(recyclerArtWeekRight);

                int toLeftFivePos = -1;
                int toLeftOtherPos = -1;
                if (toPos != RecyclerView.NO_POSITION) {
                    // Inside the target day cell, the inner grids give an index into fiveData or
                    // otherData. The second inner grid (rv_week_other_data90) continues otherData
                    // from index 8, so its positions are shifted by 8. Example: its third child
                    // maps to otherData index 10.
                    toLeftFivePos = getToPosition((RecyclerView) recyclerArtWeek.getLayoutManager().findViewByPosition(toPos).findViewById(R.id.rv_week_five_data));
                    toLeftOtherPos = getToPosition((RecyclerView) recyclerArtWeek.getLayoutManager().findViewByPosition(toPos).findViewById(R.id.rv_week_other_data));
                    if (toLeftOtherPos == -1 && mData.get(toPos).getOtherData() != null && mData.get(toPos).getOtherData().size() > 0) {
                        int otherData90 = getToPosition((RecyclerView) recyclerArtWeek.getLayoutManager().findViewByPosition(toPos).findViewById(R.id.rv_week_other_data90));
                        Log.e("otherData8", "" + otherData90);
                        if (otherData90 != -1) {
                            toLeftOtherPos = otherData90 + 8;
                        }
                    }
                }

                int toRightFivePos = -1;
                int toRightOtherPos = -1;
                // Inner positions in the right grid are looked up only while that grid is visible.
                if (recyclerArtWeekRight.getVisibility() == View.VISIBLE) {
                    if (toPosRight != RecyclerView.NO_POSITION) {
                        toRightFivePos = getToPosition((RecyclerView) recyclerArtWeekRight.getLayoutManager().findViewByPosition(toPosRight).findViewById(R.id.rv_week_five_data));
                        toRightOtherPos = getToPosition((RecyclerView) recyclerArtWeekRight.getLayoutManager().findViewByPosition(toPosRight).findViewById(R.id.rv_week_other_data));
                    }
                }
                // Edge auto-scroll while dragging applies only in the single-grid mode.
                if (svArtWeekRight.getVisibility() == View.GONE) {
                    //左右拖动
                    float[] movePoint = getInsideLocation(recyclerArtWeek, lastTouchRawX, lastTouchRawY);
                    scrollIfNecessary(recyclerArtWeek, (int) movePoint[0], (int) movePoint[1]);
                }

                // Release, cancel or outside ends the drag. The hidden source view is shown again
                // and the floating image, name label and delete target are hidden before the drop
                // is resolved. Each branch below only sends a request; the grid changes when the
                // presenter result triggers a reload.
                if (event.getActionMasked() == MotionEvent.ACTION_UP || event.getActionMasked() == MotionEvent.ACTION_CANCEL || event.getActionMasked() == MotionEvent.ACTION_OUTSIDE) {
                    isDrag = false;
                    mItemView.setVisibility(View.VISIBLE);
                    flDragView.setVisibility(View.GONE);
                    llNameEntity.setVisibility(View.GONE);
                    artWeekImageDelete.setVisibility(View.GONE);
                    // A release over the delete icon deletes the dragged entry. The id comes from
                    // fiveData if a five index was recorded, otherwise from otherData if an other
                    // index was recorded, otherwise from the whole cell; dragFlag picks the list.
                    if (isTouchPointInView(artWeekImageDelete, event.getRawX(), event.getRawY())) {
                        if (mFiveDataPositionLeft != -1) {
                            if (dragFlag == 1) {
                                mPresenter.deleteData(mData.get(mDragPosLeft).getFiveData().get(mFiveDataPositionLeft).getId());
                            } else {
                                mPresenter.deleteData(mRightData.get(mDragPosRight).getFiveData().get(mFiveDataPositionRight).getId());
                            }
                        } else if (mOtherDataPositionLeft != -1) {
                            if (dragFlag == 1) {
                                mPresenter.deleteData(mData.get(mDragPosLeft).getOtherData().get(mOtherDataPositionLeft).getId());
                            } else {
                                mPresenter.deleteData(mRightData.get(mDragPosRight).getFiveData().get(mOtherDataPositionRight).getId());
                            }
                        } else {
                            if (dragFlag == 1) {
                                mPresenter.deleteData(mData.get(mDragPosLeft).getId());
                            } else {
                                mPresenter.deleteData(mRightData.get(mDragPosRight).getId());
                            }
                        }
                    } else {
                        // Drop on a left cell. The checks run in this order: a fiveData slot, then
                        // an otherData slot, then the cell itself. exchange swaps two saved
                        // entries, and changePosition moves one entry to the target cell's date
                        // and index.
                        if (toPos != RecyclerView.NO_POSITION) {
                            if (dragFlag == 1) {
                                if (toLeftFivePos != RecyclerView.NO_POSITION) {
                                    if (mData.get(mDragPosLeft).getFiveData() != null && mData.get(mDragPosLeft).getFiveData().size() > 0) {
                                        // Two five-slot entries are swapped only inside the same
                                        // day cell and only for different slots. A five-slot entry
                                        // dropped on another day's five slot sends nothing.
                                        if (mFiveDataPositionLeft != toLeftFivePos && mDragPosLeft == toPos) {
                                            //两个fiveData交换
                                            mPresenter.exchange(mData.get(mDragPosLeft).getFiveData().get(mFiveDataPositionLeft).getId(), mData.get(toPos).getFiveData().get(toLeftFivePos).getId());
                                        }
                                    } else {
                                        //将当前的拖动的item放置在五格的位置上
                                        mPresenter.exchange(mData.get(mDragPosLeft).getId(), mData.get(toPos).getFiveData().get(toLeftFivePos).getId());
                                    }
                                } else if (toLeftOtherPos != RecyclerView.NO_POSITION) {
                                    //到达了其他数据
                                    if (mData.get(mDragPosLeft).getOtherData() != null && mData.get(mDragPosLeft).getOtherData().size() > 0) {
                                        //交换两个其他id
                                        if (mOtherDataPositionLeft != toLeftOtherPos && mDragPosLeft == toPos) {
                                            // Swaps between two other-slot entries also require
                                            // the same day cell and a different slot.
                                            mPresenter.exchange(mData.get(mDragPosLeft).getOtherData().get(mOtherDataPositionLeft).getId(),
                                                    mData.get(toPos).getOtherData().get(toLeftOtherPos).getId());
                                        }
                                    } else {
                                        //将item放置到为空的数据格子的位置
                                        if (TextUtils.isEmpty(mData.get(toPos).getOtherData().get(toLeftOtherPos).getId())) {
                                            // A whole cell dropped on an empty other slot is moved
                                            // to that day with an index equal to the day's
                                            // otherData size. Example: a day with 12 entries is
                                            // padded to 16 slots, so the index sent is 16
                                            // whichever empty slot was hit.
                                            mPresenter.changePosition(mData.get(mDragPosLeft).getId(), mData.get(toPos).getTime(), mData.get(toPos).getOtherData().size() + "");
                                        } else {
                                            //交换item和其他item的位置
                                            mPresenter.exchange(mData.get(mDragPosLeft).getId(),
                                                    mData.get(toPos).getOtherData().get(toLeftOtherPos).getId());
                                        }
                                    }
                                } else {
                                    //到达了空格子
                                    //当前拖动的格子是五格,的位置如何更新
                                    if (mData.get(mDragPosLeft).getFiveData() != null && mData.get(mDragPosLeft).getFiveData().size() > 0) {
                                        //交换
                                        if (TextUtils.isEmpty(mData.get(toPos).getId())) {
                                            //将当前的item加入到新的集合
                                            mPresenter.changePosition(mData.get(mDragPosLeft).getFiveData().get(mFiveDataPositionLeft).getId(), mData.get(toPos).getTime(), mData.get(toPos).getIndex() + "");
                                        } else {
                                            //空格和五格交换
                                            mPresenter.exchange(mData.get(toPos).getId(), mData.get(mDragPosLeft).getFiveData().get(mFiveDataPositionLeft).getId());
                                        }
                                    } else if (mData.get(mDragPosLeft).getOtherData() != null && mData.get(mDragPosLeft).getOtherData().size() > 0) {
                                        //为空的交换
                                        if (TextUtils.isEmpty(mData.get(toPos).getId())) {
                                            // An inner entry dropped on an empty padding cell
                                            // moves to that cell's date at the cell's own index.
                                            // Padding cells get index column + j + 1, so a 6-entry
                                            // day offers slots 7 and 8.
                                            mPresenter.changePosition(mData.get(mDragPosLeft).getOtherData().get(mOtherDataPositionLeft).getId(), mData.get(toPos).getTime(), mData.get(toPos).getIndex() + "");
                                        } else {
                                            mPresenter.exchange(mData.get(toPos).getId(), mData.get(mDragPosLeft).getOtherData().get(mOtherDataPositionLeft).getId());
                                        }
                                    } else {
                                        // A whole cell dropped back on itself sends nothing.
                                        if (mDragPosLeft != toPos) {
                                            if (!TextUtils.isEmpty(mData.get(toPos).getId())) {
                                                mPresenter.exchange(mData.get(mDragPosLeft).getId(), mData.get(toPos).getId());
                                            } else {
                                                //空格和item交换
                                                mPresenter.changePosition(mData.get(mDragPosLeft).getId(), mData.get(toPos).getTime(), mData.get(toPos).getIndex() + "");
                                            }

                                        }
                                    }
                                }
                            } else {
                                //右侧向左交换
                                if (toLeftFivePos != RecyclerView.NO_POSITION) {
                                    // Drops from the right grid onto the left follow the same slot
                                    // order but have no same-cell checks, because source and
                                    // target are in different grids.
                                    if (mRightData.get(mDragPosRight).getFiveData() != null && mRightData.get(mDragPosRight).getFiveData().size() > 0) {
                                        mPresenter.exchange(mRightData.get(mDragPosRight).getFiveData().get(mFiveDataPositionRight).getId(), mData.get(toPos).getFiveData().get(toLeftFivePos).getId());
                                    } else {
                                        //将当前的拖动的item放置在五格的位置上
                                        mPresenter.exchange(mRightData.get(mDragPosRight).getId(), mData.get(toPos).getFiveData().get(toLeftFivePos).getId());
                                    }
                                } else if (toLeftOtherPos != RecyclerView.NO_POSITION) {
                                    //到达了其他数据
                                    if (mRightData.get(mDragPosRight).getOtherData() != null && mRightData.get(mDragPosRight).getOtherData().size() > 0) {
                                        //交换两个其他id
                                        mPresenter.exchange(mRightData.get(mDragPosRight).getOtherData().get(mOtherDataPositionRight).getId(), mData.get(toPos).getOtherData().get(toLeftOtherPos).getId());
                                    } else {
                                        //将item放置到为空的数据格子的位置
                                        if (TextUtils.isEmpty(mData.get(toPos).getOtherData().get(toLeftOtherPos).getId())) {
                                            mPresenter.changePosition(mRightData.get(mDragPosRight).getId(), mData.get(toPos).getTime(), mData.get(toPos).getOtherData().size() + "");
                                        } else {
                                            //交换item和其他item的位置
                                            mPresenter.exchange(mRightData.get(mDragPosRight).getId(), mData.get(toPos).getOtherData().get(toLeftOtherPos).getId());
                                        }
                                    }
                                } else {
                                    //到达了空格子
                                    //当前拖动的格子是五格,的位置如何更新
                                    if (mRightData.get(mDragPosRight).getFiveData() != null && mRightData.get(mDragPosRight).getFiveData().size() > 0) {
                                        //交换
                                        mPresenter.exchange(mRightData.get(mDragPosRight).getFiveData().get(mFiveDataPositionRight).getId(), mData.get(toPos).getId());
                                    } else if (mRightData.get(mDragPosRight).getOtherData() != null && mRightData.get(mDragPosRight).getOtherData().size() > 0) {
                                        //为空的交换
                                        mPresenter.exchange(mRightData.get(mDragPosRight).getOtherData().get(mOtherDataPositionRight).getId(), mData.get(toPos).getId());
                                    } else {
                                        if (mDragPosRight != toPos) {
                                            if (!TextUtils.isEmpty(mData.get(toPos).getId())) {
                                                mPresenter.exchange(mRightData.get(mDragPosRight).getId(), mData.get(toPos).getId());
                                            } else {
                                                //空格和item交换
                                                mPresenter.changePosition(mRightData.get(mDragPosRight).getId(), mData.get(toPos).getTime(), mData.get(toPos).getIndex() + "");
                                            }

                                        }
                                    }
                                }
                            }
                        } else if (toPosRight != RecyclerView.NO_POSITION) {
                            //向右交换
                            if (dragFlag == 1) {
                                //向右侧格子拖动
                                if (toRightFivePos != RecyclerView.NO_POSITION) {
                                    // Left-to-right drop onto a right five slot. If the dragged
                                    // entry came from a left five slot, that slot's id is swapped;
                                    // otherwise the whole cell's id is.
                                    if (mData.get(mDragPosLeft).getFiveData() != null && mData.get(mDragPosLeft).getFiveData().size() > 0) {
                                        mPresenter.exchange(mData.get(mDragPosLeft).getFiveData().get(mFiveDataPositionLeft).getId(),
                                                mRightData.get(toPosRight).getFiveData().get(toRightFivePos).getId());
                                    } else {
                                        mPresenter.exchange(mData.get(mDragPosLeft).getId(), mRightData.get(toPosRight).getFiveData().get(toRightFivePos).getId());
                                    }
                                } else if (toRightOtherPos != RecyclerView.NO_POSITION) {
                                    //到达了其他数据
                                    if (mData.get(mDragPosLeft).getOtherData() != null && mData.get(mDragPosLeft).getOtherData().size() > 0) {
                                        //交换两个其他id
                                        mPresenter.exchange(mData.get(mDragPosLeft).getOtherData().get(mOtherDataPositionLeft).getId(),
                                                mRightData.get(toPosRight).getOtherData().get(toRightOtherPos).getId());
                                    } else {
                                        //将item放置到为空的数据格子的位置
                                        if (TextUtils.isEmpty(mRightData.get(toPosRight).getOtherData().get(toRightOtherPos).getId())) {
                                            // Same empty-slot rule as in the left grid: the index
                                            // sent is the target day's otherData size.
                                            mPresenter.changePosition(mData.get(mDragPosLeft).getId(), mRightData.get(toPosRight).getTime(), mRightData.get(toPosRight).getOtherData().size() + "");
                                        } else {
                                            //交换item和其他item的位置
                                            mPresenter.exchange(mData.get(mDragPosLeft).getId(), mRightData.get(toPosRight).getOtherData().get(toRightOtherPos).getId());
                                        }
                                    }
                                } else {
                                    //到达了空格子
                                    //当前拖动的格子是五格,的位置如何更新
                                    if (mData.get(mDragPosLeft).getFiveData() != null && mData.get(mDragPosLeft).getFiveData().size() > 0) {
                                        //交换
                                        mPresenter.exchange(mData.get(mDragPosLeft).getFiveData().get(mFiveDataPositionLeft).getId(), mRightData.get(toPosRight).getId());
                                    } else if (mData.get(mDragPosLeft).getOtherData() != null && mData.get(mDragPosLeft).getOtherData().size() > 0) {
                                        //为空的交换
                                        mPresenter.exchange(mData.get(mDragPosLeft).getOtherData().get(mOtherDataPositionLeft).getId(), mRightData.get(toPosRight).getId());
                                    } else {
                                        if (mDragPosLeft != toPosRight) {
                                            if (!TextUtils.isEmpty(mRightData.get(toPosRight).getId())) {
                                                mPresenter.exchange(mData.get(mDragPosLeft).getId(), mRightData.get(toPosRight).getId());
                                            } else {
                                                //空格和item交换
                                                mPresenter.changePosition(mData.get(mDragPosLeft).getId(), mRightData.get(toPosRight).getTime(), mRightData.get(toPosRight).getIndex() + "");
                                            }
                                        }
                                    }
                                }
                            } else {
                                // Drops within the right grid mirror the left-to-left rules,
                                // including the same-cell requirement for five and other swaps.
                                if (toRightFivePos != RecyclerView.NO_POSITION) {
                                    if (mRightData.get(mDragPosRight).getFiveData() != null && mRightData.get(mDragPosRight).getFiveData().size() > 0) {
                                        if (mDragPosRight == toPosRight && mFiveDataPositionRight != toRightFivePos) {
                                            mPresenter.exchange(mRightData.get(mDragPosRight).getFiveData().get(mFiveDataPositionRight).getId(), mRightData.get(toPosRight).getFiveData().get(toRightFivePos).getId());
                                        }
                                    } else {
                                        //将当前的拖动的item放置在五格的位置上
                                        mPresenter.exchange(mRightData.get(mDragPosRight).getId(), mRightData.get(toPosRight).getFiveData().get(toRightFivePos).getId());
                                    }
                                } else if (toRightOtherPos != RecyclerView.NO_POSITION) {
                                    //到达了其他数据
                                    if (mRightData.get(mDragPosRight).getOtherData() != null && mRightData.get(mDragPosRight).getOtherData().size() > 0) {
                                        //交换两个其他id
                                        if (mDragPosRight == toPosRight && mOtherDataPositionRight != toRightOtherPos) {
                                            mPresenter.exchange(mRightData.get(mDragPosRight).getOtherData().get(mOtherDataPositionRight).getId(), mRightData.get(toPosRight).getOtherData().get(toRightOtherPos).getId());
                                        }
                                    } else {
                                        //将item放置到为空的数据格子的位置
                                        if (TextUtils.isEmpty(mRightData.get(toPosRight).getOtherData().get(toRightOtherPos).getId())) {
                                            mPresenter.changePosition(mRightData.get(mDragPosRight).getId(), mRightData.get(toPosRight).getTime(), mRightData.get(toPosRight).getOtherData().size() + "");
                                        } else {
                                            //交换item和其他item的位置
                                            mPresenter.exchange(mRightData.get(mDragPosRight).getId(), mRightData.get(toPosRight).getOtherData().get(toRightOtherPos).getId());
                                        }
                                    }
                                } else {
                                    //到达了空格子
                                    //当前拖动的格子是五格,的位置如何更新
                                    if (mRightData.get(mDragPosRight).getFiveData() != null && mRightData.get(mDragPosRight).getFiveData().size() > 0) {
                                        //交换
                                        mPresenter.exchange(mRightData.get(mDragPosRight).getFiveData().get(mFiveDataPositionRight).getId(), mRightData.get(toPosRight).getId());
                                    } else if (mRightData.get(mDragPosRight).getOtherData() != null && mRightData.get(mDragPosRight).getOtherData().size() > 0) {
                                        //为空的交换
                                        mPresenter.exchange(mRightData.get(mDragPosRight).getOtherData().get(mOtherDataPositionRight).getId(), mRightData.get(toPosRight).getId());
                                    } else {
                                        if (mDragPosRight != toPosRight) {
                                            if (!TextUtils.isEmpty(mRightData.get(toPosRight).getId())) {
                                                mPresenter.exchange(mRightData.get(mDragPosRight).getId(), mRightData.get(toPosRight).getId());
                                            } else {
                                                //空格和item交换
                                                mPresenter.changePosition(mRightData.get(mDragPosRight).getId(), mRightData.get(toPosRight).getTime(), mRightData.get(toPosRight).getIndex() + "");
                                            }
                                        }
                                    }
                                }
                            }
                        }
                    }
                    // This reset runs after every release, whether the entry was deleted, dropped
                    // on a cell or dropped on no cell.
                    mFiveDataPositionLeft = -1;
                    mFiveDataPositionRight = -1;
                    mOtherDataPositionLeft = -1;
                    mOtherDataPositionRight = -1;


                }
                return true;
            }
        });
        // Adapters are created before initWeekDay and initWeekData because showWeekData notifies
        // them. The block is posted to the content layout's queue, so it runs after initView
        // returns, and initLeftRefresh below runs first.
        mLlArtWeekContent.post(new Runnable() {
            @Override
            public void run() {
                initRcv();
                initRightRcv();
                setTextRecyclerView();
                initWeekDay();
                initWeekData();
            }
        });
        initLeftRefresh();
    }

    /**
     * Reloads the name and avatar when a UserInfoEvent is posted. Delivery happens on the main
     * thread while the fragment is registered, from initListener until onDestroyView.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void refreshInfo(UserInfoEvent updateEvent) {
        mPresenter.getPersonInfo();
    }

    @Override
    public void showInfo(UserDetailBean bean) {
        // Only code 0 updates the header. Any other code leaves the current name and avatar in
        // place.
        if (bean.getCode() == 0) {
            tvName.setText(CommonUtils.getStrType(bean.getUserName()));
            GlideUtil.ShowCircleImg(CommonUtils.getImage(bean.getUserPicture()), ivHead);
        }
    }


    /**
     * Clears both refresh animations and the load throttle once a request has finished.
     */
    @Override
    public void onFinish() {
        mRefresh.finishRefresh();
        mRefresh.finishLoadMore();
        isLoading = false;
    }


    /**
     * 如有必要则滚动到相应位置
     */
    private boolean scrollIfNecessary(RecyclerView recyclerView, int touchX, int touchY) {
        // Scrolls only during a drag. Distances come from DragUtil for each axis the layout
        // manager allows, and the return value tells whether a scroll happened.
        if (!isDrag) {
            return false;
        }
        RecyclerView.LayoutManager layoutManager = recyclerView.getLayoutManager();
        int dx = 0, dy = 0;
        if (layoutManager.canScrollHorizontally()) {
            dx = util.calcHorizontalScrollDistance(recyclerView, touchX, touchY);
        }
        if (layoutManager.canScrollVertically()) {
            dy = util.calcVerticalScrollDistance(recyclerView, touchX, touchY);
        }
        if (dx != 0 || dy != 0) {
            recyclerView.scrollBy(dx, dy);
        }
        if (dx != 0 || dy != 0) {
            return true;
        }
        return false;
    }


    /**
     * 触点在View之中
     *
     * @param v    目标View
     * @param rawX 触点x坐标
     * @param rawY 触点y坐标
     * @return true: 在View中，false: 不在View中
     */
    private boolean isTouchPointInView(View v, float rawX, float rawY) {
        if (null == v) {
            return false;
        }
        // Compares the point with the view's on-screen rectangle, edges included. The rectangle
        // uses the measured size, so an unmeasured view has zero width and height.
        int[] location = new int[2];
        v.getLocationOnScreen(location);
        int left = location[0];//获取控件左上角的x坐标
        int top = location[1];//获取控件左上角的y坐标
        int right = left + v.getMeasuredWidth();//获取控件右下角的x坐标
        int bottom = top + v.getMeasuredHeight();//获取控件右下角的y坐标
        if (rawY >= top && rawY <= bottom && rawX >= left && rawX <= right) {
            return true;
        } else {
            return false;
        }
    }

    private int getToPosition(RecyclerView recyclerView) {
        // Maps the last touch point into this list's coordinates and returns the adapter position
        // of the child under it, or NO_POSITION.
        float[] toXY = getInsideLocation(recyclerView, lastTouchRawX, lastTouchRawY);
        View targetView = recyclerView.findChildViewUnder(toXY[0], toXY[1]);
        return getTargetItemPos(targetView);
    }

    /**
     * 将位置修正至recyclerview内部，并减去recyclerview本身在屏幕中的偏移量
     */
    private float[] getInsideLocation(RecyclerView recyclerView, float rawX, float rawY) {
        float[] toXY = new float[2];
        int[] location = new int[2];
        recyclerView.getLocationOnScreen(location);

        // The list's screen position is subtracted, the result is divided by DragUtil's scale, and
        // y is clamped between the top padding and height minus bottom padding; x is not clamped.
        // Example: raw y 900, list top 300 and scale 1.5 give 400 before the clamp.
        toXY[0] = rawX - location[0];
        toXY[1] = rawY - location[1];
        // 调节缩放导致的位置偏差
        toXY[0] = toXY[0] / util.getScale();
        toXY[1] = toXY[1] / util.getScale();
        int paddingTop = recyclerView.getPaddingTop();
        int bottom = recyclerView.getHeight() - recyclerView.getPaddingBottom();
        toXY[1] = Math.min(Math.max(toXY[1], paddingTop), bottom);
        return toXY;
    }

    private int getTargetItemPos(View targetView) {
        // Passes NO_POSITION straight through. A real position is returned unless it equals
        // lastItemPos.
        int toPos = getPositionByChildView(targetView);
        if (toPos == RecyclerView.NO_POSITION) {// 拖拽到了列表以外的区域
            return toPos;
        }
        if (toPos != lastItemPos) {
            return toPos;
        } else {
            return RecyclerView.NO_POSITION;
        }
    }

    private int getPositionByChildView(View targetView) {
        if (targetView == null) {
            return RecyclerView.NO_POSITION;
        }
        try {
            // The LayoutParams of a RecyclerView child carry its adapter position. Any cast or
            // lookup failure is reported as NO_POSITION.
            RecyclerView.LayoutParams layoutParams = (RecyclerView.LayoutParams) targetView.getLayoutParams();
            return layoutParams.getViewAdapterPosition();
        } catch (Exception e) {
            e.printStackTrace();
            return RecyclerView.NO_POSITION;
        }
    }

    @OnClick({R.id.iv_rotate, R.id.art_week_text_year, R.id.btn_week_month, R.id.btn_art_week_left_share})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.btn_art_week_left_share:
                // The popup callback puts the header into its share look while open (share row and
                // user info shown, share button gone, rotate icon invisible) and restores it on
                // dismiss.
                if (mShareDialog == null) {
                    mShareDialog = (ShareDialog) new XPopup.Builder(getActivity()).popupType(PopupType.Bottom)
                            .autoOpenSoftInput(true)
                            .setPopupCallback(new SimpleCallback() {
                                @Override
                                public void onShow() {
                                    llWeekShare.setVisibility(View.VISIBLE);
                                    btnArtWeekLeftShare.setVisibility(View.GONE);
                                    llUserInfo.setVisibility(View.VISIBLE);
                                    ivRotate.setVisibility(View.INVISIBLE);
                                }

                                @Override
                                public void onDismiss() {
                                    llWeekShare.setVisibility(View.GONE);
                                    btnArtWeekLeftShare.setVisibility(View.VISIBLE);
                                    llUserInfo.setVisibility(View.GONE);
                                    ivRotate.setVisibility(View.VISIBLE);
                                }
                            })
                            .asCustom(new ShareDialog(getActivity(), (view12, cardContent) -> {
                                // Each share button sets mShareMedia before calling
                                // requestPermission. null means the image is only saved locally.
                                switch (view12.getId()) {
                                    case R.id.btn_share_wx:
                                        mShareMedia = SHARE_MEDIA.WEIXIN;
                                        requestPermission();
                                        break;
                                    case R.id.btn_share_wx_circle:
                                        mShareMedia = SHARE_MEDIA.WEIXIN_CIRCLE;
                                        requestPermission();
                                        break;
                                    case R.id.btn_share_save:
                                        mShareMedia = null;
                                        requestPermission();
                                        break;
                                }
                                // These resets run after requestPermission returns. When the
                                // permission is already held, the screenshot was taken inside that
                                // call, so it still shows the share-state views.
                                llWeekShare.setVisibility(View.GONE);
                                btnArtWeekLeftShare.setVisibility(View.VISIBLE);
                                llUserInfo.setVisibility(View.GONE);
                            }));
                }
                mShareDialog.show();
                break;
            case R.id.art_week_text_year:
                // From the year label the picker shows only a year column, from the month button
                // only a month column. Both reset the page counters first.
                prePage = 0;
                nextPage = 0;
                selectMonth(true, false);
                break;
            case R.id.btn_week_month:
                prePage = 0;
                nextPage = 0;
                selectMonth(false, true);
                break;
            case R.id.iv_rotate:
                // Sends the current month cursor with action value 2 under the same extra key that
                // newInstance stores and initWeekDay reads.
                Intent intent = new Intent("ROTATE_BROADCAST_MSG");
                intent.putExtra("ROTATE_BROADCAST_MSG_DATA", 2);
                intent.putExtra("ROTATE_BROADCAST_SERIALIZABLE_DATA", timesWeekmorning);
                LocalBroadcastManager.getInstance(getActivity()).sendBroadcast(intent);
                break;
        }
    }

    private void requestPermission() {

        //先截图
        Bitmap fiveBp = ShareUtil.convertViewToBitmap(llWeekLeftTop);
        // The screenshot is taken before the permission check: the top header is drawn as it looks
        // now and the scroll view is captured over its whole content.
        Bitmap autoBp = ShareUtil.scrollViewScreenShot(rvScrollWeek);

        // mergeBitmap_TB stacks the header image above the scroll-content image.
        Bitmap bitmap = ShareUtil.mergeBitmap_TB(fiveBp, autoBp, true);

        // The runtime check applies only from API 23; below that the image is shared or saved at
        // once. When the grant is missing, the request (code 4097) continues in
        // onPermissionsGranted, which takes a new screenshot because this bitmap is not kept.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            String[] perms = {Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE};
            if (EasyPermissions.hasPermissions(getActivity(), perms)) {
                if (mShareMedia != null) {
                    ShareUtil.saveImageAndShare(getActivity(), bitmap, mShareMedia);
                } else {
                    ShareUtil.saveImageToLocal(getActivity(), bitmap);
                }
                mShareMedia = null;
            } else {
                EasyPermissions.requestPermissions(this, "保存图片需要读取sd卡的权限", 4097, perms);
            }
        } else {
            if (mShareMedia != null) {
                ShareUtil.saveImageAndShare(getActivity(), bitmap, mShareMedia);
            } else {
                ShareUtil.saveImageToLocal(getActivity(), bitmap);
            }
            mShareMedia = null;
        }

    }

    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        // Forwards the result to EasyPermissions, which then calls onPermissionsGranted or
        // onPermissionsDenied on this fragment.
        EasyPermissions.onRequestPermissionsResult(requestCode, permissions, grantResults, this);
    }

    @Override
    public void onConfigurationChanged(Configuration newConfig) {
        super.onConfigurationChanged(newConfig);
    }

    @Override
    public void onPermissionsGranted(int requestCode, @NonNull List<String> perms) {
        //截图
        Bitmap fiveBp = ShareUtil.convertViewToBitmap(llWeekLeftTop);
        // Repeats the screenshot so the image reflects the screen when the grant arrives, then
        // shares or saves it and clears mShareMedia.
        Bitmap autoBp = ShareUtil.scrollViewScreenShot(rvScrollWeek);

        Bitmap bitmap = ShareUtil.mergeBitmap_TB(fiveBp, autoBp, true);
        if (mShareMedia != null) {
            ShareUtil.saveImageAndShare(getActivity(), bitmap, mShareMedia);
        } else {
            ShareUtil.saveImageToLocal(getActivity(), bitmap);
        }
        mShareMedia = null;
    }

    @Override
    public void onPermissionsDenied(int requestCode, @NonNull List<String> perms) {
        // Opens the app settings dialog only when some permission was denied with
        // do-not-ask-again. Any other denial ends the flow without a message.
        if (EasyPermissions.somePermissionPermanentlyDenied(this, perms)) {
            new AppSettingsDialog.Builder(this).build().show();
        }
    }


    /**
     * @param needSize 图片最大大小
     */
    public static byte[] bmpToByteArray(Bitmap bmp, int needSize) {
        ByteArrayOutputStream output = new ByteArrayOutputStream();
        // PNG ignores the quality value, so the first pass is lossless. Each further pass
        // re-encodes as JPEG and lowers the quality by 10 while the result is larger than
        // needSize. Example: the qualities tried are 100, 90 and so on down to 20, at most nine
        // JPEG passes, and the result can still be larger than needSize.
        bmp.compress(Bitmap.CompressFormat.PNG, 100, output);
        int options = 100;
        while (output.toByteArray().length > needSize && options != 10) {
            output.reset(); //清空output
            bmp.compress(Bitmap.CompressFormat.JPEG, options, output);//这里压缩options%，把压缩后的数据存放到output中
            options -= 10;
        }
        return output.toByteArray();
    }


    private void share(SHARE_MEDIA weixin) {
        // Same header-plus-content screenshot as requestPermission, shared to the given target
        // through the application context without any permission check.
        Bitmap fiveBp = ShareUtil.convertViewToBitmap(llWeekLeftTop);
        Bitmap autoBp = ShareUtil.scrollViewScreenShot(rvScrollWeek);
        Bitmap bitmap = ShareUtil.mergeBitmap_TB(fiveBp, autoBp, true);
        ShareUtil.saveImageAndShare(mContext, bitmap, weixin);
    }

    private void selectMonth(boolean showYear, boolean showMonth) {
        TimePickerView timePicker = new TimePickerBuilder(getActivity(), new OnTimeSelectListener() {
            @Override
            public void onTimeSelect(Date date, View v) {
                //选中了,传递时间
                Calendar calendar = Calendar.getInstance();
                // The picked date is moved to the first day of its month at midnight. All three
                // ranges are recomputed from it before the reload that matches the visible mode.
                calendar.setTime(date); ///获取选中日历
                calendar.set(Calendar.DAY_OF_MONTH, 1); //设置1号 也就是月第一天
                calendar.set(Calendar.HOUR_OF_DAY, 0);
                calendar.set(Calendar.MINUTE, 0);
                calendar.set(Calendar.SECOND, 0);
                setTime(calendar.getTime());
                setLeftTime(calendar.getTime());
                setRightTime(calendar.getTime());

                if (svArtWeekRight.getVisibility() == View.GONE) {
                    mPresenter.getWeekData(startTime, endTime, 0);
                } else {
                    mPresenter.getWeekData(startTimeLeft, endTimeLeft, 1);
                    mPresenter.getWeekData(startTimeRight, endTimeRight, 2);
                }
            }
        })
                .setType(new boolean[]{showYear, showMonth, false, false, false, false})
                .setLineSpacingMultiplier((float) 2.0)
                .build();
        // The picker opens on the month the cursor currently shows.
        timePicker.setDate(timesWeekmorning);
        timePicker.show();
    }

    //设置左侧周历展示数据
    private void setTime(Date time) {
        // Moves the cursor to time and recomputes the full-month range, updating the header year
        // and month on the way. The refresh header's failure text is replaced with the new range.
        timesWeekmorning.setTime(time);
        int m = DataUtil.getMonthByTime(timesWeekmorning.getTimeInMillis());
        startTime = CommonUtils.dateformat1.format(DataUtil.getFirstDayOfMonth(time, m));
        setYearAndMonth();
        endTime = CommonUtils.dateformat1.format(DataUtil.getLastDayOfMonth(time, m));
        CustomRefreshHeader.REFRESH_HEADER_FAILED = "当前时间：" + startTime + "至" + endTime;
    }

    private void initLeftRefresh() {
        // Footer may be dragged up to 2.5 times its height and triggers at 1.2 times; automatic
        // load-more on reaching the end is off, so the next month loads only on an explicit pull.
        mRefresh.setFooterMaxDragRate(2.5f);
        mRefresh.setFooterTriggerRate(1.2f);
        mRefresh.setEnableAutoLoadMore(false);
        mRefresh.setEnableAutoLoadMore(false);
        initRefreshText();
        mRefresh.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(@NonNull RefreshLayout refreshLayout) {
                if (isLoading) {
                    new Handler().postDelayed(() -> isLoading = false, 2000);
                    return;
                }
                isLoading = true;
                prePage = prePage + 1;
                upOrDown = 0;
                changeWeekDay(prePage);
                initWeekData();
                // The header closes after 1500 ms whether or not the data has arrived; isLoading
                // still guards further pulls.
                mRefresh.finishRefresh(1500);
            }
        });
        mRefresh.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
                if (isLoading) {
                    new Handler().postDelayed(() -> isLoading = false, 2000);
                    return;
                }
                isLoading = true;
                nextPage = nextPage + 1;
                upOrDown = 1;
                changeWeekDay(nextPage);
                initWeekData();
                mRefresh.finishLoadMore(1500);
            }
        });
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEntityDeleteEvent(PublishEvent publishEvent) {
        // Any PublishEvent reloads the current range in the current mode.
        initWeekData();
    }

    private void initRefreshText() {
        // The header strings below are static fields of CustomRefreshHeader, so the assignments
        // affect every header of that class. setTime and changeWeekDay later overwrite the failure
        // text with the current range.
        classics.setTextSizeTitle(6);
        classics.setTextSizeTime(5);
        classics.setDrawableMarginRight(3f);
        classics.setDrawableSize(7f);
        CustomRefreshHeader.REFRESH_HEADER_PULLING = "下拉加载上半月数据";
        CustomRefreshHeader.REFRESH_HEADER_REFRESHING = "正在加载";
        CustomRefreshHeader.REFRESH_HEADER_LOADING = "正在加载";
        CustomRefreshHeader.REFRESH_HEADER_RELEASE = "释放立即加载";
        CustomRefreshHeader.REFRESH_HEADER_FINISH = "加载完成";
        CustomRefreshHeader.REFRESH_HEADER_FAILED = "加载失败";
    }


    private String printDate(Calendar calendar) {
        // Formats the calendar's date with dateformat1 and passes it through
        // CommonUtils.getStrType.
        return CommonUtils.getStrType(CommonUtils.dateformat1.format(calendar.getTime()));
    }

    private void changeWeekDay(int page) {
        // A null cursor first starts at the current month's first day. The month is then stepped
        // with Calendar.add, which clamps the day of month if needed, and every range plus the
        // header is rebuilt from the result. Example: cursor on 1 March with upOrDown 0 gives 1
        // February, a left half of 1 to 15 February and a right half from 16 February to month
        // end.
        if (timesWeekmorning == null) {
            timesWeekmorning = getTimesFirstDayOfMonth(null);
        }
        if (upOrDown == 0) {
            //下拉加载上月的数据
            timesWeekmorning.add(Calendar.MONTH, -1);
        } else {
            timesWeekmorning.add(Calendar.MONTH, 1);
        }
        int m = DataUtil.getMonthByTime(timesWeekmorning.getTimeInMillis());
        startTime = CommonUtils.dateformat1.format(DataUtil.getFirstDayOfMonth(timesWeekmorning.getTime(), m));
        setYearAndMonth();
        endTime = CommonUtils.dateformat1.format(DataUtil.getLastDayOfMonth(timesWeekmorning.getTime(), m));
        CustomRefreshHeader.REFRESH_HEADER_FAILED = "当前时间：" + startTime + "至" + endTime;
        setLeftTime(timesWeekmorning.getTime());
        setRightTime(timesWeekmorning.getTime());
    }

    private void setViewSmall() {
        ViewGroup.LayoutParams params = llArtWeekLeftNum.getLayoutParams();
        // Halves the panel's current width, so each call halves it again; the visibility checks in
        // onScaleState keep this to one call per switch into split view.
        params.width = params.width / 2;
        llArtWeekLeftNum.setLayoutParams(params);
    }

    private void setViewNormal() {
        ViewGroup.LayoutParams params = llArtWeekLeftNum.getLayoutParams();
        // Restores an absolute width of 357 design units scaled by AutoUtils, whatever halving
        // happened before.
        params.width = AutoUtils.getDisplayWidthValue(357);
        llArtWeekLeftNum.setLayoutParams(params);
    }


    private void initWeekDay() {

        // getArguments is expected to hold the bundle from newInstance. A missing date falls back
        // to the current month's first day.
        Calendar calendar = (Calendar) getArguments().getSerializable("ROTATE_BROADCAST_SERIALIZABLE_DATA");
        Date time = null;
        if (calendar != null) {
            time = calendar.getTime();
        }
        timesWeekmorning = getTimesFirstDayOfMonth(time);
        int m = DataUtil.getMonthByTime(timesWeekmorning.getTimeInMillis());
        startTime = CommonUtils.dateformat1.format(DataUtil.getFirstDayOfMonth(timesWeekmorning.getTime(), m));
        endTime = CommonUtils.dateformat1.format(DataUtil.getLastDayOfMonth(timesWeekmorning.getTime(), m));
        // setYearAndMonth and the half-range setters read timesWeekmorning, so it is assigned
        // above before any of them runs.
        setYearAndMonth();

        //指定左右日期
        setLeftTime(timesWeekmorning.getTime());
        setRightTime(timesWeekmorning.getTime());

    }

    private void setLeftTime(Date time) {
        // The left half starts on the first day of time's month and ends 14 days after time.
        // Example: time 1 March gives 1 March to 15 March.
        timesWeekmorningLeft = getTimesFirstDayOfMonth(time);
        int m = DataUtil.getMonthByTime(timesWeekmorningLeft.getTimeInMillis());
        startTimeLeft = CommonUtils.dateformat1.format(DataUtil.getFirstDayOfMonth(time, m));
        timesWeekmorningLeft.add(Calendar.DAY_OF_MONTH, 14);
        endTimeLeft = CommonUtils.dateformat1.format(timesWeekmorningLeft.getTime());
        setYearAndMonth();
    }

    private void setRightTime(Date time) {
        timesWeekmorningRight = getTimesFirstDayOfMonth(time);
        // The right half starts 15 days after time and ends on the last day of the month. Example:
        // time 1 March gives 16 March to 31 March.
        timesWeekmorningRight.add(Calendar.DAY_OF_MONTH, 15);
        int m = DataUtil.getMonthByTime(timesWeekmorningRight.getTimeInMillis());
        startTimeRight = CommonUtils.dateformat1.format(timesWeekmorningRight.getTime());
        endTimeRight = CommonUtils.dateformat1.format(DataUtil.getLastDayOfMonth(time, m));
        setYearAndMonth();
    }


    private void setYearAndMonth() {
        // Calendar.MONTH is zero-based, hence the + 1 before the switch. The cursor must be
        // non-null here.
        int month = timesWeekmorning.get(Calendar.MONTH) + 1;
        int year = timesWeekmorning.get(Calendar.YEAR);
        mArtWeekTextYear.setText(year + "");
        switch (month) {
            case 1:
                btnWeekMonth.setText("JANUARY");
                break;
            case 2:
                btnWeekMonth.setText("FEBRUARY");
                break;
            case 3:
                btnWeekMonth.setText("MARCH");
                break;
            case 4:
                btnWeekMonth.setText("APRIL");
                break;
            case 5:
                btnWeekMonth.setText("MAY");
                break;
            case 6:
                btnWeekMonth.setText("JUNE");
                break;
            case 7:
                btnWeekMonth.setText("JULY");
                break;
            case 8:
                btnWeekMonth.setText("AUGUST");
                break;
            case 9:
                btnWeekMonth.setText("SEPTEMPER");
                break;
            case 10:
                btnWeekMonth.setText("OCTOBER");
                break;
            case 11:
                btnWeekMonth.setText("NOVEMBER");
                break;
            case 12:
                btnWeekMonth.setText("DECEMBER");
                break;
        }
    }

    private void setTextRecyclerView() {
        // Day-label lists for both grids, each a vertical linear list over its own label data.
        mArtWeekTextApdater = new ArtWeekTextApdater(mContext, mLeftDatas);
        RecyclerView.LayoutManager layoutManager1 = new LinearLayoutManager(getContext());
        RecyclerArtWeekText.setLayoutManager(layoutManager1);
        RecyclerArtWeekText.setAdapter(mArtWeekTextApdater);
        mArtWeekTextRightApdater = new ArtWeekTextApdater(mContext, mLeftRightDatas);
        RecyclerView.LayoutManager layoutManager2 = new LinearLayoutManager(getContext());
        recyclerArtWeekTextRight.setLayoutManager(layoutManager2);
        recyclerArtWeekTextRight.setAdapter(mArtWeekTextRightApdater);
    }


    private void initWeekData() {

        // The right scroll view's visibility decides the mode. Hidden means one full-month request
        // tagged 0; visible means two half requests tagged 1 and 2.
        if (svArtWeekRight.getVisibility() == View.GONE) {
            mPresenter.getWeekData(startTime, endTime, 0);
        } else {
            mPresenter.getWeekData(startTimeLeft, endTimeLeft, 1);
            mPresenter.getWeekData(startTimeRight, endTimeRight, 2);
        }
    }


    @Override
    protected int initLayout() {
        return R.layout.fragment_art_week;
    }

    @Override
    protected void initBundle() {

    }

    /**
     * Asks the presenter for the per-type counts and for the user profile; the profile arrives in
     * showInfo.
     */
    @Override
    protected void loadData() {
        //获取首页的剩余数量,不同的类型,都是不一样的数据
        mPresenter.getNum();
        //获取用户头像
        mPresenter.getPersonInfo();
    }


    public static Calendar getTimesFirstDayOfMonth(Date date) {

        // With null, the date becomes the first day of the current month from DataUtil. A given
        // date is wrapped unchanged and is not moved to the first of its month.
        if (date == null) {
            Date time = new Date(System.currentTimeMillis());
            int m = DataUtil.getThisMonth();
            date = DataUtil.getFirstDayOfMonth(time, m);
        }
        Calendar theCa = Calendar.getInstance();
        theCa.setTime(date);
        return theCa;
    }

    @Override
    protected void initInject() {
        getFragmentComponent().inject(this);
    }

    @Override
    protected void initListener() {
        // Pairs with the unregister in onDestroyView. EventBus throws when the same subscriber
        // registers twice, so this must run once per created view.
        EventBus.getDefault().register(this);
        // Import chain: showDoubanDialog sends the id, a successful send triggers doubanUpdate,
        // and that result ends in sendDoubanFinish; a failed send only shows a toast.
        doubanPresenter.onDoubanListener(new DoubanPresenter.DoubanListener() {
            @Override
            public void dbShowLoading() {
                showLoading();
            }

            @Override
            public void dbCloseLoading() {
                closeLoading();
            }

            @Override
            public void sendIdToDoubanOnResult(boolean result, String id) {
                if (result) {
                    doubanPresenter.doubanUpdate(id);
                } else {
                    Toast.makeText(getContext(), "导入失败", Toast.LENGTH_SHORT).show();
                }
            }

            @Override
            public void doubanUpdateOnResult(boolean result) {
                sendDoubanFinish(result);
            }
        });
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Unregisters so events posted after the view is gone no longer reach this fragment.
        EventBus.getDefault().unregister(this);
    }

    private void initRcv() {
        // Nested scrolling is off, so the grid's scrolling is handled by the scroll view it sits
        // in.
        recyclerArtWeek.setNestedScrollingEnabled(false);
        mPostArticleImgAdapter = new PostArticleImgAdapter(mContext, mData);
        recyclerArtWeek.setAdapter(mPostArticleImgAdapter);
        // Drag start from an entry inside a day cell's inner grid. The inner holder's adapter
        // position is the index into otherData or fiveData, pos is the outer cell, and the entry's
        // title is shown in the name label.
        mPostArticleImgAdapter.setNnTouchListener((holder, pos, isOther) -> {
            String entityName = "";
            if (isOther) {
                mOtherDataPositionLeft = holder.getAdapterPosition();
                entityName = mData.get(pos).getOtherData().get(mOtherDataPositionLeft).getTitle();
            } else {
                mFiveDataPositionLeft = holder.getAdapterPosition();
                entityName = mData.get(pos).getFiveData().get(mFiveDataPositionLeft).getTitle();
            }
            mDragPosLeft = pos;
            dragFlag = 1;
            isDrag = true;
            flDragView.setVisibility(View.VISIBLE);
            llNameEntity.setVisibility(View.VISIBLE);
            flDragView.setScaleX(1.1f);
            flDragView.setScaleY(1.1f);
            artWeekImageDelete.setVisibility(View.VISIBLE);
            mItemView = holder.itemView;
            holder.itemView.setVisibility(View.GONE);
            tvNameEntity.setText(entityName);
            RecyclerView.LayoutParams lp = (RecyclerView.LayoutParams) mItemView.getLayoutParams();
            // Height of the dragged view including its vertical margins, kept for the drag.
            itemViewHeight = mItemView.getHeight() + lp.topMargin + lp.bottomMargin;

            int[] location = new int[2];
            mItemView.getLocationOnScreen(location);
            // The floating image starts exactly over the source view's screen position.
            flDragView.setTranslationX(location[0]);
            flDragView.setTranslationY(location[1]);
            // Posted so the label has been laid out and has a height before it is placed 14 design
            // units above the dragged item.
            llNameEntity.post(new Runnable() {
                @Override
                public void run() {
                    llNameEntity.setTranslationX(location[0]);
                    llNameEntity.setTranslationY(location[1] - llNameEntity.getHeight() - AutoUtils.getDisplayWidthValue(14));
                }
            });
            // The floating image shows the drawable of the source view's first five-cell image.
            Drawable drawable = ((ImageView) mItemView.findViewById(R.id.iv_art_week_five_data1)).getDrawable();
            flDragView.setImageDrawable(drawable);
            // Offsets between the press point and the item's corner, used while moving so the
            // image does not jump under the finger.
            offsetX = (int) (lastTouchRawX - location[0]);
            offsetY = (int) (lastTouchRawY - location[1]);
        });
        // Drag start from the second inner grid. When isFive is true the index is shifted by 8
        // because that grid continues otherData from index 8. Example: its child index 2 becomes
        // otherData index 10.
        mPostArticleImgAdapter.setNnOtherTouchListener((pos, parentPos, index, isFive) -> {
            if (isFive) {
                index += 8;
            }
            mOtherDataPositionLeft = index;
            String entityName = mData.get(parentPos).getOtherData().get(mOtherDataPositionLeft).getTitle();

            mDragPosLeft = parentPos;
            dragFlag = 1;
            isDrag = true;
            flDragView.setVisibility(View.VISIBLE);
            llNameEntity.setVisibility(View.VISIBLE);
            flDragView.setScaleX(1.1f);
            flDragView.setScaleY(1.1f);
            artWeekImageDelete.setVisibility(View.VISIBLE);
            mItemView = pos;
            pos.setVisibility(View.GONE);
            RecyclerView.LayoutParams lp = (RecyclerView.LayoutParams) mItemView.getLayoutParams();
            itemViewHeight = mItemView.getHeight() + lp.topMargin + lp.bottomMargin;
            tvNameEntity.setText(entityName);
            int[] location = new int[2];
            mItemView.getLocationOnScreen(location);
            flDragView.setTranslationX(location[0]);
            flDragView.setTranslationY(location[1]);
            llNameEntity.post(() -> {
                llNameEntity.setTranslationX(location[0]);
                llNameEntity.setTranslationY(location[1] - llNameEntity.getHeight() - AutoUtils.getDisplayWidthValue(14));
            });
            Drawable drawable = ((ImageView) mItemView.findViewById(R.id.iv_art_week_five_data1)).getDrawable();
            flDragView.setImageDrawable(drawable);
            offsetX = (int) (lastTouchRawX - location[0]);
            offsetY = (int) (lastTouchRawY - location[1]);
        });
        mPostArticleImgAdapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(View view, int pos) {
                // CommonUtils.isFastClick filters rapid repeated taps before any screen is opened.
                if (CommonUtils.isFastClick()) {
                    return;
                }
                switch (view.getId()) {
                    case R.id.sdv:
                        // A cell with an id opens its entry. logSort 8 opens
                        // TuijianDetailActivity2 in edit mode with request code 2000, any other
                        // sort opens EntityDetailActivity.
                        if (!TextUtils.isEmpty(mData.get(pos).getId())) {
                            if (mData.get(pos).getLogSort() == 8) {
                                startActivityForResult(new Intent(getActivity(), TuijianDetailActivity2.class)
                                        .putExtra("edit", true)
                                        .putExtra("type", mData.get(pos).getLogSort())
                                        .putExtra("logId", mData.get(pos).getLogId() + ""), 2000);
                            } else {
                                IntentUtils.getInstance().with(mContext, EntityDetailActivity.class)
                                        .putString("id", mData.get(pos).getId()).start();
                            }
                        } else {
                            // An empty cell opens the add dialog for that date. When the presenter
                            // already holds the publish types the dialog opens directly; otherwise
                            // the presenter is asked to fetch them first.
                            if(mPresenter.getPublishPicList()!=null && mPresenter.getPublishPicList().size()!=0){
                                getAddPicture(mData.get(pos).getTime());
                            }else {
                                mPresenter.getAddPicture(mData.get(pos).getTime());
                            }
                        }
                        break;
                    case R.id.iv_art_week_five_data1:
                        // The four five-cell images map to fiveData indexes 0 to 3 of the tapped
                        // cell.
                        ArtWeekbean bean = mData.get(pos).getFiveData().get(0);
                        if (bean.getLogSort() == 8) {
                            startActivityForResult(new Intent(getActivity(), TuijianDetailActivity2.class)
                                    .putExtra("edit", true)
                                    .putExtra("type", bean.getLogSort())
                                    .putExtra("logId", bean.getLogId() + ""), 2000);
                        } else {
                            IntentUtils.getInstance().with(mContext, EntityDetailActivity.class).putString("id", bean.getId()).start();
                        }
                        break;
                    case R.id.iv_art_week_five_data2:
                        bean = mData.get(pos).getFiveData().get(1);
                        if (bean.getLogSort() == 8) {
                            startActivityForResult(new Intent(getActivity(), TuijianDetailActivity2.class)
                                    .putExtra("edit", true)
                                    .putExtra("type", bean.getLogSort())
                                    .putExtra("logId", bean.getLogId() + ""), 2000);
                        } else {
                            IntentUtils.getInstance().with(mContext, EntityDetailActivity.class)
                                    .putString("id", bean.getId())
                                    .start();
                        }
                        break;
                    case R.id.iv_art_week_five_data3:
                        bean = mData.get(pos).getFiveData().get(2);
                        if (bean.getLogSort() == 8) {
                            startActivityForResult(new Intent(getActivity(), TuijianDetailActivity2.class)
                                    .putExtra("edit", true)
                                    .putExtra("type", bean.getLogSort())
                                    .putExtra("logId", bean.getLogId() + ""), 2000);
                        } else {
                            IntentUtils.getInstance().with(mContext, EntityDetailActivity.class)
                                    .putString("id", bean.getId())
                                    .start();
                        }
                        break;
                    case R.id.iv_art_week_five_data4:
                        bean = mData.get(pos).getFiveData().get(3);
                        if (bean.getLogSort() == 8) {
                            startActivityForResult(new Intent(getActivity(), TuijianDetailActivity2.class)
                                    .putExtra("edit", true)
                                    .putExtra("type", bean.getLogSort())
                                    .putExtra("logId", bean.getLogId() + ""), 2000);
                        } else {
                            IntentUtils.getInstance().with(mContext, EntityDetailActivity.class)
                                    .putString("id", bean.getId())
                                    .start();
                        }
                        break;
                }
            }
        });


        // Tap on an inner entry. When isOther is set, the child index is shifted by 8 for the
        // second inner grid, and the entry is looked up in otherData only if that index is in
        // range.
        mPostArticleImgAdapter.setOnWeekItemClickListener((item, groupPos, childPos, isFive, isOther) -> {
            //跳转到详情页
            if (CommonUtils.isFastClick()) {
                return;
            }
            ArtWeekbean bean = null;
            if (isOther) {
                childPos += 8;
            }
            if (childPos < mData.get(groupPos).getOtherData().size()) {
                bean = mData.get(groupPos).getOtherData().get(childPos);
            }
            // An entry with logId above 0 is opened by its log id; an out-of-range index or a
            // placeholder opens the add dialog for the date of the day's first otherData entry.
            if (bean != null && bean.getLogId() > 0) {
                if (bean.getLogSort() == 8) {
                    startActivityForResult(new Intent(getActivity(), TuijianDetailActivity2.class)
                            .putExtra("type", bean.getLogSort())
                            .putExtra("logId", bean.getLogId() + ""), 2000);
                } else {
                    IntentUtils.getInstance().with(mContext, EntityDetailActivity.class)
                            .putString("id", bean.getLogId() + "").start();
                }
            } else {
                if(mPresenter.getPublishPicList()!=null && mPresenter.getPublishPicList().size()!=0){
                    getAddPicture(mData.get(groupPos).getOtherData().get(0).getTime());
                }else {
                    mPresenter.getAddPicture(mData.get(groupPos).getOtherData().get(0).getTime());
                }
            }
        });
        // Four-span grid. Each bean's span comes from its day's entry count so that one day fills
        // whole rows.
        GridLayoutManager manager = new GridLayoutManager(mContext, 4);
        recyclerArtWeek.setLayoutManager(manager);
        manager.setSpanSizeLookup(new GridLayoutManager.SpanSizeLookup() {
            @Override
            public int getSpanSize(int position) {
                // Counts 1, 2 and 5 use half-width cells: 1 entry plus 1 padding cell, 2 entries,
                // or the first entry plus the container bean all make one row. Counts above 8 only
                // reach this grid as a single container bean, which spans the full row; every
                // other count uses one span per cell. Example: 6 entries plus 2 padding cells fill
                // two rows.
                if (mData.get(position).getColumn() == 2 || mData.get(position).getColumn() == 1 || mData.get(position).getColumn() == 5) {
                    return 2;
                } else if (mData.get(position).getColumn() > 8) {
                    return 4;
                } else {
                    return 1;
                }
            }
        });


        recyclerArtWeek.addOnItemTouchListener(new OnRecyclerItemClickListener(recyclerArtWeek) {
            @Override
            public void onItemLongClick(RecyclerView.ViewHolder vh) {
                //长按开始拖拽
                mDragPosLeft = vh.getAdapterPosition();
                String id = mData.get(mDragPosLeft).getId();
                if (!TextUtils.isEmpty(id)) {
                    dragFlag = 1;
                    isDrag = true;
                    flDragView.setVisibility(View.VISIBLE);
                    llNameEntity.setVisibility(View.VISIBLE);
                    flDragView.setScaleX(1.1f);
                    flDragView.setScaleY(1.1f);
                    artWeekImageDelete.setVisibility(View.VISIBLE);
                    mItemView = vh.itemView;
                    vh.itemView.setVisibility(View.GONE);
                    tvNameEntity.setText(mData.get(mDragPosLeft).getTitle());

                    RecyclerView.LayoutParams lp = (RecyclerView.LayoutParams) mItemView.getLayoutParams();
                    itemViewHeight = mItemView.getHeight() + lp.topMargin + lp.bottomMargin;

                    int[] location = new int[2];
                    mItemView.getLocationOnScreen(location);
                    flDragView.setTranslationX(location[0]);
                    flDragView.setTranslationY(location[1]);
                    llNameEntity.post(new Runnable() {
                        @Override
                        public void run() {
                            llNameEntity.setTranslationX(location[0]);
                            llNameEntity.setTranslationY(location[1] - llNameEntity.getHeight() - AutoUtils.getDisplayWidthValue(14));
                        }
                    });
                    // For whole cells the floating image uses the cell's main picture view.
                    Drawable drawable = ((ImageView) mItemView.findViewById(R.id.sdv)).getDrawable();
                    flDragView.setImageDrawable(drawable);
                    offsetX = (int) (lastTouchRawX - location[0]);
                    offsetY = (int) (lastTouchRawY - location[1]);
                }
            }

            @Override
            public void onItemClick(RecyclerView.ViewHolder vh) {

            }
        });
    }

    /**
     * Same setup as the left grid for the right half, plus an ItemTouchHelper whose callback
     * handles moves and deletes within this grid.
     */
    private void initRightRcv() {
        recyclerArtWeekRight.setNestedScrollingEnabled(false);
        mPostArticleImgRightAdapter = new PostArticleImgAdapter(mContext, mRightData);
        recyclerArtWeekRight.setAdapter(mPostArticleImgRightAdapter);
        // Drag start from an inner entry in the right grid. It sets dragFlag 2 so the release
        // handler reads mRightData and the Right indexes.
        mPostArticleImgRightAdapter.setNnTouchListener((holder, pos, isOther) -> {
            String entityName = "";
            if (isOther) {
                mOtherDataPositionRight = holder.getAdapterPosition();
                entityName = mRightData.get(pos).getFiveData().get(mOtherDataPositionRight).getTitle();
            } else {
                mFiveDataPositionRight = holder.getAdapterPosition();
                entityName = mRightData.get(pos).getFiveData().get(mFiveDataPositionRight).getTitle();
            }
            mDragPosRight = pos;
            dragFlag = 2;
            isDrag = true;
            flDragView.setVisibility(View.VISIBLE);
            llNameEntity.setVisibility(View.VISIBLE);
            flDragView.setScaleX(1.1f);
            flDragView.setScaleY(1.1f);
            artWeekImageDelete.setVisibility(View.VISIBLE);
            mItemView = holder.itemView;
            holder.itemView.setVisibility(View.GONE);
            tvNameEntity.setText(entityName);
            RecyclerView.LayoutParams lp = (RecyclerView.LayoutParams) mItemView.getLayoutParams();
            itemViewHeight = mItemView.getHeight() + lp.topMargin + lp.bottomMargin;

            int[] location = new int[2];
            mItemView.getLocationOnScreen(location);
            flDragView.setTranslationX(location[0]);
            flDragView.setTranslationY(location[1]);
            llNameEntity.post(new Runnable() {
                @Override
                public void run() {
                    llNameEntity.setTranslationX(location[0]);
                    llNameEntity.setTranslationY(location[1] - llNameEntity.getHeight() - AutoUtils.getDisplayWidthValue(14));
                }
            });
            Drawable drawable = ((ImageView) mItemView.findViewById(R.id.iv_art_week_five_data1)).getDrawable();
            flDragView.setImageDrawable(drawable);
            offsetX = (int) (lastTouchRawX - location[0]);
            offsetY = (int) (lastTouchRawY - location[1]);
        });
        mPostArticleImgRightAdapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(View view, int pos) {
                if (CommonUtils.isFastClick()) {
                    return;
                }
                switch (view.getId()) {
                    case R.id.sdv:
                        // A cell with an id opens it as in the left grid. An empty cell opens
                        // ArtAddMovieActivity directly for that date, with type 1 and from 1,
                        // without the add dialog.
                        if (!TextUtils.isEmpty(mRightData.get(pos).getId())) {
                            ArtWeekbean bean = mRightData.get(pos);
                            if (bean.getLogSort() == 8) {
                                startActivityForResult(new Intent(getActivity(), TuijianDetailActivity2.class)
                                        .putExtra("edit", true)
                                        .putExtra("type", bean.getLogSort())
                                        .putExtra("logId", bean.getLogId() + ""), 2000);
                            } else {
                                IntentUtils.getInstance().with(mContext, EntityDetailActivity.class)
                                        .putString("id", mRightData.get(pos).getId()).start();
                            }
                        } else {
                            //跳轉到添加
                            IntentUtils.getInstance().with(mContext, ArtAddMovieActivity.class)
                                    .putString("title", "电影")
                                    .putString("dateTime", mRightData.get(pos).getTime()) //当前时间
                                    .putInt("type", 1)
                                    .putInt("from", 1)
                                    .start();
                        }
                        break;
                    case R.id.iv_art_week_five_data1:
                        ArtWeekbean bean = mRightData.get(pos).getFiveData().get(0);
                        if (bean.getLogSort() == 8) {
                            startActivityForResult(new Intent(getActivity(), TuijianDetailActivity2.class)
                                    .putExtra("edit", true)
                                    .putExtra("type", bean.getLogSort())
                                    .putExtra("logId", bean.getLogId() + ""), 2000);
                        } else {
                            IntentUtils.getInstance().with(mContext, EntityDetailActivity.class)
                                    .putString("id", bean.getId()).start();
                        }
                        break;
                    case R.id.iv_art_week_five_data2:
                        bean = mRightData.get(pos).getFiveData().get(1);
                        if (bean.getLogSort() == 8) {
                            startActivityForResult(new Intent(getActivity(), TuijianDetailActivity2.class)
                                    .putExtra("edit", true)
                                    .putExtra("type", bean.getLogSort())
                                    .putExtra("logId", bean.getLogId() + ""), 2000);
                        } else {
                            IntentUtils.getInstance().with(mContext, EntityDetailActivity.class)
                                    .putString("id", bean.getId())
                                    .start();
                        }
                        break;
                    case R.id.iv_art_week_five_data3:
                        bean = mRightData.get(pos).getFiveData().get(2);
                        if (bean.getLogSort() == 8) {
                            startActivityForResult(new Intent(getActivity(), TuijianDetailActivity2.class)
                                    .putExtra("edit", true)
                                    .putExtra("type", bean.getLogSort())
                                    .putExtra("logId", bean.getLogId() + ""), 2000);
                        } else {
                            IntentUtils.getInstance().with(mContext, EntityDetailActivity.class)
                                    .putString("id", bean.getId())
                                    .start();
                        }
                        break;
                    case R.id.iv_art_week_five_data4:
                        bean = mRightData.get(pos).getFiveData().get(3);
                        if (bean.getLogSort() == 8) {
                            startActivityForResult(new Intent(getActivity(), TuijianDetailActivity2.class)
                                    .putExtra("edit", true)
                                    .putExtra("type", bean.getLogSort())
                                    .putExtra("logId", bean.getLogId() + ""), 2000);
                        } else {
                            IntentUtils.getInstance().with(mContext, EntityDetailActivity.class)
                                    .putString("id", bean.getId())
                                    .start();
                        }
                        break;
                }
            }
        });


        // Tap on an inner entry in the right grid. The fourth lambda argument, named isOther here,
        // chooses otherData over fiveData, and the child index is used without any shift.
        mPostArticleImgRightAdapter.setOnWeekItemClickListener((pos, groupPos, childPos, isOther, isFive) -> {
            //跳转到详情页
            if (CommonUtils.isFastClick()) {
                return;
            }
            ArtWeekbean bean = null;
            if (isOther) {
                bean = mRightData.get(groupPos).getOtherData().get(childPos);
            } else {
                bean = mRightData.get(groupPos).getFiveData().get(childPos);
            }
            // An entry with an id opens its detail screen. Otherwise the add dialog opens for that
            // entry's date, directly or after the presenter fetches the types.
            if (!TextUtils.isEmpty(bean.getId())) {
                if (bean.getLogSort() == 8) {
                    startActivityForResult(new Intent(getActivity(), TuijianDetailActivity2.class)
                            .putExtra("edit", true)
                            .putExtra("type", bean.getLogSort())
                            .putExtra("logId", bean.getLogId() + ""), 2000);
                } else {
                    IntentUtils.getInstance().with(mContext, EntityDetailActivity.class)
                            .putString("id", bean.getId()).start();
                }
            } else {
                if(mPresenter.getPublishPicList()!=null && mPresenter.getPublishPicList().size()!=0){
                    getAddPicture(bean.getTime());
                }else {
                    mPresenter.getAddPicture(bean.getTime());
                }
            }
        });
        StaggeredGridLayoutManager layoutManager = new StaggeredGridLayoutManager(4, StaggeredGridLayoutManager.VERTICAL);
        GridLayoutManager manager = new GridLayoutManager(mContext, 4);
        // The lookup has no full-row case: overflow days in the right grid arrive as 8 beans with
        // column 8, so they take one span each and fill two rows.
        recyclerArtWeekRight.setLayoutManager(manager);
        manager.setSpanSizeLookup(new GridLayoutManager.SpanSizeLookup() {
            @Override
            public int getSpanSize(int position) {
                if (mRightData.get(position).getColumn() == 2 || mRightData.get(position).getColumn() == 1 || mRightData.get(position).getColumn() == 5) {
                    return 2;
                } else {
                    return 1;
                }
            }
        });
        // MyCallBack receives the adapter and mRightData for both of its list arguments. The
        // helper attached below reports drag state, deletes and position changes through the
        // listener set further down.
        MyCallBack back = new MyCallBack(mPostArticleImgRightAdapter, mRightData, mRightData);
        itemTouchRightHelper = new ItemTouchHelper(back);
        itemTouchRightHelper.attachToRecyclerView(recyclerArtWeekRight);
        // Long press on a right cell also starts the floating drag. Unlike the left grid, it does
        // not show the name label.
        recyclerArtWeekRight.addOnItemTouchListener(new OnRecyclerItemClickListener(recyclerArtWeekRight) {
            @Override
            public void onItemLongClick(RecyclerView.ViewHolder vh) {
                //长按开始拖拽
                mDragPosRight = vh.getAdapterPosition();
                String id = mRightData.get(mDragPosRight).getId();
                if (!TextUtils.isEmpty(id)) {
                    dragFlag = 2;
                    isDrag = true;
                    flDragView.setVisibility(View.VISIBLE);
                    artWeekImageDelete.setVisibility(View.VISIBLE);
                    mItemView = vh.itemView;
                    vh.itemView.setVisibility(View.GONE);

                    int[] location = new int[2];
                    mItemView.getLocationOnScreen(location);
                    flDragView.setTranslationX(location[0]);
                    flDragView.setTranslationY(location[1]);
                    Drawable drawable = ((ImageView) mItemView.findViewById(R.id.sdv)).getDrawable();
                    flDragView.setImageDrawable(drawable);
                    offsetX = (int) (lastTouchRawX - location[0]);
                    offsetY = (int) (lastTouchRawY - location[1]);
                }
            }

            @Override
            public void onItemClick(RecyclerView.ViewHolder vh) {

            }
        });


        back.setDragListener(new MyCallBack.DragListener() {
            @Override
            public void dragState(boolean isStart) {
                // The delete icon is shown while the ItemTouchHelper drag is active and hidden
                // when it ends.
                if (isStart) {
                    artWeekImageDelete.setVisibility(View.VISIBLE);
                } else {
                    artWeekImageDelete.setVisibility(View.GONE);
                }
            }

            @Override
            public void deleteState(boolean isInView) {
            }

            @Override
            public void clearView() {
            }

            @Override
            public void delete(RecyclerView.ViewHolder holder) {
                // Sends at most one delete until the deleteData callback clears isDelete.
                if (!isDelete) {
                    isDelete = true;
                    mPresenter.deleteData(mRightData.get(holder.getAdapterPosition()).getId());
                }
            }

            @Override
            public void changePosition(int oldPosition, int newPosition) {
                //更新数据库
                if (!TextUtils.isEmpty(mRightData.get(newPosition).getId())) {
                    mPresenter.exchange(mRightData.get(oldPosition).getId(), mRightData.get(newPosition).getId());
                } else {
                    //空格和item交换
                    mPresenter.changePosition(mRightData.get(oldPosition).getId(), mRightData.get(newPosition).getTime(), mRightData.get(newPosition).getIndex() + "");
                }
            }

            @Override
            public void move(View pos, float moveX, float moveY) {
            }
        });


    }

    public void sendDoubanFinish(boolean b) {
        // On success the import state is saved for the current user, so setDialog hides the import
        // icon from then on, and any open add dialog is closed.
        if (b) {
            //显示导入成功
            SharedPreferencesHelper.saveDoubanState(SharedPreferencesHelper.getUserId(), true);
            if (mMyDialog != null) {
                mMyDialog.dismiss();
            }
            Toast.makeText(getContext(), "提交成功", Toast.LENGTH_SHORT).show();
        } else {
            Toast.makeText(getContext(), "导入失败", Toast.LENGTH_SHORT).show();
        }
    }

    @Override
    public void showWeekData(List<List<ArtWeekDataBean.ResultBean.Result7Bean>> list, ArtWeekDataBean weekDataBean, int from, String startDate_, String endDate_) {
        // Both scratch lists are cleared before weekData refills tempData for this response.
        tempData.clear();
        tempRightData.clear();
        int Mnum = weekDataBean.getNumber1();
        int Juji = weekDataBean.getNumber2();
        int Yanchu = weekDataBean.getNumber3();
        int Saishi = weekDataBean.getNumber4();
        int Dushu = weekDataBean.getNumber5();
        int Youxi = weekDataBean.getNumber6();
        int Shuoshuo = weekDataBean.getArticleNumber();
        // The monthly total adds the article count to the server's total, and the per-type counts
        // feed the stats text for tag 0.
        int TOTAL_NUM = weekDataBean.getTotalNumber() + Shuoshuo;

        //如果时间比现在的大,本页显示今日的格子选中就行了
        Calendar startTime = Calendar.getInstance();
        // startDate_ is parsed as yyyy-MM-dd, so the cursor starts at midnight of the first day;
        // weekData later advances this calendar one day per list entry.
        Date startTimeDate = new Date(CommonUtils.getTime(startDate_, "yyyy-MM-dd"));
        startTime.setTime(startTimeDate);

        ArrayList<ArtWeekLeftTextBean> dataList = new ArrayList<>();
        Calendar todayTime = Calendar.getInstance();
        Date todayDate = new Date(System.currentTimeMillis());
        // Today is cut to midnight by formatting and parsing, then moved back two days, so it can
        // match the midnight day values exactly.
        todayTime.setTime(new Date(CommonUtils.getTime(CommonUtils.dateformat1.format(todayDate), "yyyy-MM-dd")));
        todayTime.add(Calendar.DAY_OF_MONTH, -2);
        Calendar timeNow;
        // When the range starts after today minus two days, timeNow is the same Calendar object as
        // startTime. weekData advances that object, so the first day always matches and
        // defaultLocation becomes 0.
        if (todayTime.getTimeInMillis() < startTime.getTimeInMillis()) {
            timeNow = startTime;
        } else {
            timeNow = todayTime;
        }

        //将默认移动位置项置默认
        defaultLocation = -1;
        hasLocation = false;
        // i counts days from 1, and list entry i - 1 holds day i's entries. Example: a 30-day
        // month sends 30 lists and gets 30 label beans.
        for (int i = 1; i <= list.size(); i++) {
            ArtWeekLeftTextBean artWeekLeftText = weekData(timeNow, startTime, list.get(i - 1), i, from);
            dataList.add(artWeekLeftText);
        }

        // The tag routes the rebuilt cells: 1 to the left half, 2 to the right half, 0 to the
        // single calendar, which also updates the stats panel.
        switch (from) {
            case 1:
                //说明是左边
                mData.clear();
                mLeftDatas.clear();
                mLeftDatas.addAll(dataList);
                mData.addAll(tempData);
                mPostArticleImgAdapter.notifyDataSetChanged();
                mArtWeekTextApdater.notifyDataSetChanged();
                //无论如何都要滑动到顶部
                View topViewLeft = recyclerArtWeek.getLayoutManager().findViewByPosition(0);
                if (topViewLeft != null) {
                    rvScrollWeek.smoothScrollTo(0, topViewLeft.getTop());
                }
                break;
            case 2:
                //说明是右边
                mRightData.clear();
                mLeftRightDatas.clear();
                mLeftRightDatas.addAll(dataList);
                mRightData.addAll(tempData);
                mPostArticleImgRightAdapter.notifyDataSetChanged();
                mArtWeekTextRightApdater.notifyDataSetChanged();
                break;
            case 0:

                //这里也是缩小状态
                mData.clear();
                mLeftDatas.clear();
                mLeftDatas.addAll(dataList);
                mData.addAll(tempData);
                mPostArticleImgAdapter.notifyDataSetChanged();
                mArtWeekTextApdater.notifyDataSetChanged();

                ///////////////更新统计数据
                tvArtWeekLeftNum.setText("本月记艺\t\t" + (TOTAL_NUM == 0 ? "-" : TOTAL_NUM));
                String info = (Mnum == 0 ? "" : "电影" + " " + Mnum + "  ") +
                        (Juji == 0 ? "" : "剧集" + " " + Juji + "  ") +
                        (Yanchu == 0 ? "" : "演出" + " " + Yanchu + "  ") +
                        (Saishi == 0 ? "" : "赛事" + " " + Saishi + "  ") +
                        (Dushu == 0 ? "" : "读物" + " " + Dushu + "  ") +
                        (Youxi == 0 ? "" : "游戏" + " " + Youxi + "  ") +
                        (Shuoshuo == 0 ? "" : "说说" + " " + Shuoshuo + "  ");
                tvArtWeekLeftInfo.setText(info);
                break;
        }
        isLoading = false;
    }

    /**
     * Keeps the first comma-separated part of the picture field. Example: "a.jpg,b.jpg" gives
     * "a.jpg". A null field raises inside split, is caught, and null is returned.
     */
    private String formatPicture(String pic) {
        try {
            String[] split = pic.split(",");
            return split[0];
        } catch (Exception e) {
            e.printStackTrace();
            return pic;
        }
    }

    /**
     * @param today    默认定位的日期
     * @param day      当前处理的日期
     * @param datas    当天的数据
     * @param i        第几天,从1开始
     * @param fromType 0为单个日历,1为左侧,2为右侧
     */
    public ArtWeekLeftTextBean weekData(Calendar today, Calendar day, List<ArtWeekDataBean.ResultBean.Result7Bean> datas, int i, int fromType) {
        //先不管是什么模式,我都要根据i调整好日期
        if (i != 1) {
            day.add(Calendar.DAY_OF_MONTH, 1);
        }
        int column = datas.size();
        ArtWeekLeftTextBean artWeekLeftText = new ArtWeekLeftTextBean();
        artWeekLeftText.setText(day.get(Calendar.DAY_OF_MONTH) + "");
        artWeekLeftText.setTime(CommonUtils.dateformat1.format(day.getTime()));
        artWeekLeftText.setColumn(column);
        Log.d("=====", day.get(Calendar.DAY_OF_MONTH) + CommonUtils.dateformat1.format(day.getTime()));
        // Days with up to 8 entries are laid out directly, with 5 as a special case. Larger days
        // depend on the mode: one container bean for the single calendar, otherwise the first 8
        // entries.
        if (column <= 8) {
            // Five entries become two half-width cells: the first entry on its own, then a
            // container bean whose fiveData and otherData are the same list holding the other
            // four.
            if (column == 5) {
                ArtWeekbean artWeekbean = new ArtWeekbean();
                ArtWeekDataBean.ResultBean.Result7Bean dbean = datas.get(0);
                artWeekbean.setContent(formatPicture(dbean.getPicture()));
                artWeekbean.setTime(dbean.getLogStartDate());
                artWeekbean.setEntityId(dbean.getEntryId());
                artWeekbean.setEnglishName(dbean.getEnglishName());
                artWeekbean.setId(dbean.getLogId() + "");
                artWeekbean.setLogId(dbean.getLogId());
                artWeekbean.setTitle(dbean.getTitle());
                artWeekbean.setColumn(column);
                artWeekbean.setLogSort(dbean.getLogSort());
                artWeekbean.setLogSetNumber(dbean.getLogSetNumber());
                if (today.getTimeInMillis() == day.getTimeInMillis() && !hasLocation) {
                    //当前日期,用来调整界面位置
                    //当前天，需要调整滑动的位置
                    hasLocation = true;
                    defaultLocation = tempData.size();
                }
                tempData.add(artWeekbean);
                //单独处理显示其余的格子
                ArtWeekbean artWeekbean1 = new ArtWeekbean();
                ArrayList<ArtWeekbean> otherData1 = new ArrayList<>();
                for (int j = 1; j < column; j++) {
                    ArtWeekbean artWeekbean0 = new ArtWeekbean();
                    artWeekbean0.setContent(formatPicture(datas.get(j).getPicture()));
                    artWeekbean0.setTime(datas.get(j).getLogStartDate());
                    artWeekbean0.setEntityId(datas.get(j).getEntryId());
                    artWeekbean0.setEnglishName(datas.get(j).getEnglishName());
                    artWeekbean0.setId(datas.get(j).getLogId() + "");
                    artWeekbean0.setLogId(datas.get(j).getLogId());
                    artWeekbean0.setColumn(column);
                    artWeekbean0.setTitle(datas.get(j).getTitle());
                    artWeekbean0.setLogSetNumber(datas.get(j).getLogSetNumber());
                    artWeekbean0.setLogSort(datas.get(j).getLogSort());
                    otherData1.add(artWeekbean0);
                }
                artWeekbean1.setColumn(column);
                artWeekbean1.setFiveData(otherData1);
                artWeekbean1.setOtherData(otherData1);
                tempData.add(artWeekbean1);
            } else {
                // Up to 8 entries other than 5 each get their own cell; padding added below
                // completes the rows.
                for (int j = 0; j < datas.size(); j++) {
                    ArtWeekDataBean.ResultBean.Result7Bean dbean = datas.get(j);
                    ArtWeekbean artWeekbean = new ArtWeekbean();
                    artWeekbean.setContent(formatPicture(dbean.getPicture()));
                    artWeekbean.setEntityId(dbean.getEntryId());
                    artWeekbean.setTime(dbean.getLogStartDate());
                    artWeekbean.setId(dbean.getLogId() + "");
                    artWeekbean.setLogId(dbean.getLogId());
                    artWeekbean.setEnglishName(dbean.getEnglishName());
                    artWeekbean.setColumn(column);
                    artWeekbean.setTitle(dbean.getTitle());
                    artWeekbean.setLogSetNumber(dbean.getLogSetNumber());
                    artWeekbean.setLogSort(dbean.getLogSort());
                    if (today.getTimeInMillis() == day.getTimeInMillis() && !hasLocation) {
                        //当前日期,用来调整界面位置
                        //当前天，需要调整滑动的位置
                        hasLocation = true;
                        defaultLocation = tempData.size();
                    }
                    tempData.add(artWeekbean);
                }
            }
        } else {
            switch (fromType) {
                case 0:
                    //将item放置进桶里面 有多少放多少,去掉空的
                    ArtWeekbean allChild = new ArtWeekbean();
                    ArrayList<ArtWeekbean> otherData1 = new ArrayList<>();
                    ArrayList<ArtWeekbean> fiveData1 = new ArrayList<>();
                    // Single calendar, more than 8 entries: all entries go into one container
                    // bean's otherData, capped at 16.
                    if (column <= 16) {
                        //小于16,放入otherData里面
                        for (int j = 0; j < column; j++) {
                            ArtWeekbean artWeekbean = new ArtWeekbean();
                            artWeekbean.setContent(formatPicture(datas.get(j).getPicture()));
                            artWeekbean.setTime(datas.get(j).getLogStartDate());
                            artWeekbean.setEntityId(datas.get(j).getEntryId());
                            artWeekbean.setEnglishName(datas.get(j).getEnglishName());
                            artWeekbean.setId(datas.get(j).getLogId() + "");
                            artWeekbean.setLogId(datas.get(j).getLogId());
                            artWeekbean.setColumn(column);
                            artWeekbean.setTitle(datas.get(j).getTitle());
                            artWeekbean.setLogSetNumber(datas.get(j).getLogSetNumber());
                            artWeekbean.setLogSort(datas.get(j).getLogSort());
                            otherData1.add(artWeekbean);
                        }
                        // Days with 11 to 16 entries are padded with empty slots up to 16.
                        // Example: 12 entries get 4 slots with indexes 13 to 16; days with 9 or 10
                        // entries are not padded.
                        if (column > 10) {
                            //如果idea的个数大于10,则将剩余的columm位置放入空格
                            for (int k = 0; k < 16 - column; k++) {
                                ArtWeekbean otherBean = new ArtWeekbean();
                                otherBean.setContent("");
                                otherBean.setTime(CommonUtils.dateformat1.format(day.getTime()));
                                otherBean.setColumn(column);
                                otherBean.setIndex(column + k + 1);
                                otherData1.add(otherBean);
                            }
                        }
                    } else {
                        //idea的个数超过了16个,只取前16个
                        for (int j = 0; j < 16; j++) {
                            ArtWeekbean artWeekbean = new ArtWeekbean();
                            artWeekbean.setContent(formatPicture(datas.get(j).getPicture()));
                            artWeekbean.setTime(datas.get(j).getLogStartDate());
                            artWeekbean.setEntityId(datas.get(j).getEntryId());
                            artWeekbean.setEnglishName(datas.get(j).getEnglishName());
                            artWeekbean.setId(datas.get(j).getLogId() + "");
                            artWeekbean.setLogId(datas.get(j).getLogId());
                            artWeekbean.setColumn(column);
                            artWeekbean.setTitle(datas.get(j).getTitle());
                            artWeekbean.setLogSetNumber(datas.get(j).getLogSetNumber());
                            artWeekbean.setLogSort(datas.get(j).getLogSort());
                            otherData1.add(artWeekbean);
                        }
                    }
                    if (today.getTimeInMillis() == day.getTimeInMillis() && !hasLocation) {
                        //当前日期,用来调整界面位置
                        //当前天，需要调整滑动的位置
                        hasLocation = true;
                        defaultLocation = tempData.size();
                    }
                    // The container takes the date of its first entry, which the add path in the
                    // left week-item tap reads.
                    allChild.setTime(otherData1.get(0).getTime());
                    allChild.setColumn(column);
                    allChild.setOtherData(otherData1);
                    tempData.add(allChild);
                    break;
                default:
                    // In split view, days with more than 8 entries show only their first 8 as
                    // single cells, and the label column is set to 8 to match.
                    artWeekLeftText.setColumn(8);
                    for (int j = 0; j < 8; j++) {
                        ArtWeekDataBean.ResultBean.Result7Bean dbean = datas.get(j);
                        ArtWeekbean artWeekbean = new ArtWeekbean();
                        artWeekbean.setContent(formatPicture(dbean.getPicture()));
                        artWeekbean.setEntityId(dbean.getEntryId());
                        artWeekbean.setTime(dbean.getLogStartDate());
                        artWeekbean.setId(dbean.getLogId() + "");
                        artWeekbean.setLogId(dbean.getLogId());
                        artWeekbean.setEnglishName(dbean.getEnglishName());
                        artWeekbean.setLogSetNumber(dbean.getLogSetNumber());
                        artWeekbean.setColumn(8);//八个格子
                        artWeekbean.setTitle(dbean.getTitle());
                        artWeekbean.setLogSort(dbean.getLogSort());
                        if (today.getTimeInMillis() == day.getTimeInMillis() && !hasLocation) {
                            //当前日期,用来调整界面位置
                            //当前天，需要调整滑动的位置
                            hasLocation = true;
                            defaultLocation = tempData.size();
                        }
                        tempData.add(artWeekbean);
                    }

                    break;
            }
        }
        if (column != 2 && column < 4) {
            // Counts 0, 1 and 3 are padded: count 1 up to 2 half-width cells, counts 0 and 3 up to
            // 4 single cells. Example: 3 entries get one padding cell with index 4, and an empty
            // day gets four with indexes 1 to 4.
            int tianchong = column == 1 ? 2 : 4;
            for (int j = 0; j < tianchong - column; j++) {
                ArtWeekbean artWeekbean = new ArtWeekbean();
                artWeekbean.setContent("");
                artWeekbean.setTime(CommonUtils.dateformat1.format(day.getTime()));
                artWeekbean.setColumn(column);
                artWeekbean.setIndex(column + j + 1);
                if (today.getTimeInMillis() == day.getTimeInMillis() && !hasLocation) {
                    //当前日期,用来调整界面位置
                    //当前天，需要调整滑动的位置
                    hasLocation = true;
                    defaultLocation = tempData.size();
                }
                tempData.add(artWeekbean);
            }
        } else if (column > 4 && column < 8 && column != 5) {
            //给8加上空余
            for (int j = 0; j < 8 - column; j++) {
                // Counts 6 and 7 are padded up to 8 cells, which fill two rows. Example: 7 entries
                // get one padding cell with index 8.
                ArtWeekbean artWeekbean = new ArtWeekbean();
                artWeekbean.setContent("");
                artWeekbean.setTime(CommonUtils.dateformat1.format(day.getTime()));
                artWeekbean.setColumn(column);
                artWeekbean.setIndex(column + j + 1);
                if (today.getTimeInMillis() == day.getTimeInMillis() && !hasLocation) {
                    //当前日期,用来调整界面位置
                    //当前天，需要调整滑动的位置
                    hasLocation = true;
                    defaultLocation = tempData.size();
                }
                tempData.add(artWeekbean);
            }
        }
        return artWeekLeftText;


    }

    @Override
    public void deleteData(BaseBean data) {
        // Clears the delete guard and reloads the current range so the grid shows the result of
        // the delete.
        isDelete = false;
        initWeekData();
    }

    @Override
    public void changePosition(BaseBean data) {
        // Reloads the current range after a swap or move has been saved.
        initWeekData();
    }

    @Override
    public void getAddPicture(String dateTime) {
        List<PublishPicBean.ListBean> publishPicList = mPresenter.getPublishPicList();
        List<PublishPicBean.ListBean> publishL = new ArrayList<>();
        // Drops the type whose name matches the talk label; that type is reached through the
        // dialog's separate iv_shuoshuo button instead.
        for(PublishPicBean.ListBean bean : publishPicList){
            if(!"说说".equals(bean.getName())){
                publishL.add(bean);
            }
        }
        setDialog(publishL,dateTime);
    }

    private void setDialog(List<PublishPicBean.ListBean> list, String datetime) {
        FragmentActivity activity = getActivity();
        // Each call builds a new dialog and a new DelegateAdapter, replacing the references kept
        // from any earlier dialog.
        View view = LinearLayout.inflate(activity, R.layout.art_activity_add_dialog_item, null);
        //创建dialog对象，并且设置样式
        mMyDialog = new MyDialog(activity, view, R.style.dialog1);

        Display d = activity.getWindowManager().getDefaultDisplay();
        WindowManager.LayoutParams p = mMyDialog.getWindow().getAttributes();
        p.gravity = Gravity.BOTTOM;  //设置底部
        // The dialog takes the full display size, sits at the bottom and leaves the background
        // undimmed.
        p.height = d.getHeight();
        p.width = d.getWidth();
        mMyDialog.getWindow().setAttributes(p);
        mMyDialog.getWindow().setDimAmount(0f);
        mMyDialog.getWindow().setGravity(Gravity.BOTTOM);

        // Touches outside do not close it; only its buttons or an item choice do.
        mMyDialog.setCanceledOnTouchOutside(false);

        ImageView shuoshuo = mMyDialog.findViewById(R.id.iv_shuoshuo);
        shuoshuo.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                IntentUtils.getInstance().with(getActivity(), AddTalkActivity.class)
                        .putString("dateTime",datetime).start();
                if(mMyDialog!=null){
                    mMyDialog.dismiss();
                    mMyDialog = null;
                }
            }
        });

        RecyclerView artRecycler = mMyDialog.findViewById(R.id.art_recycler_dialog);
        ImageView img = mMyDialog.findViewById(R.id.image_close_btn);
        img.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                mMyDialog.dismiss();
                mMyDialog = null;
            }
        });
        ImageView ivDouban = mMyDialog.findViewById(R.id.iv_douban);
        // The import icon stays in the layout but is invisible once the current user has imported;
        // otherwise it opens the import dialog.
        boolean hasImport = SharedPreferencesHelper.getDoubanState(SharedPreferencesHelper.getUserId());
        if (hasImport) {
            ivDouban.setVisibility(View.INVISIBLE);
        } else {
            ivDouban.setVisibility(View.VISIBLE);
        }
        ivDouban.setOnClickListener(v -> {
            showDoubanDialog();
        });
        VirtualLayoutManager virtualLayoutManager = new VirtualLayoutManager(activity);
        artRecycler.setLayoutManager(virtualLayoutManager);
        mDelegateAdapter = new DelegateAdapter(virtualLayoutManager);
        artRecycler.setAdapter(mDelegateAdapter);
        artRecycler.setNestedScrollingEnabled(true);

        setRecyclerData(list,datetime);
        mMyDialog.show();
    }


    public void showDoubanDialog() {
        // Returns early when the fragment is not attached, since the dialog needs a context.
        if (!isAdded()) {
            return;
        }
        CommonEditDialog doubanEditDialog = new CommonEditDialog(getContext());
        EditText editText = (EditText) doubanEditDialog.getEditText();
        editText.setHint("请输入豆瓣id");
        editText.setSelection(editText.getText().toString().length());
        doubanEditDialog.setCancelTile("不需要");
        doubanEditDialog.setOnSureListener(v -> {
            // An empty field shows a prompt and keeps the dialog open. Otherwise the trimmed id is
            // sent and the dialog closes.
            if (CommonUtils.checkViewEmpty(editText)) {
                Toast.makeText(getContext(), "请输入id", Toast.LENGTH_SHORT).show();
            } else {
                String id = editText.getText().toString().trim();
                doubanPresenter.sendIdToDouban(id);
                doubanEditDialog.dismiss();
            }
        });
        doubanEditDialog.setOnCanlceListener(v -> {
            doubanEditDialog.dismiss();
        });
        doubanEditDialog.show();

    }

    private void setRecyclerData(List<PublishPicBean.ListBean> list, String time) {
        ArtHomeDialogDataAdapter artMovieAdapter = new ArtHomeDialogDataAdapter(getActivity(), list);
        mDelegateAdapter.addAdapter(artMovieAdapter);
        // The type sent is the 1-based position in the filtered list. Example: the third shown
        // item sends type 3. The dialog is dismissed after the screen is launched.
        artMovieAdapter.setOnItemClickListener((item, pos) -> {
            IntentUtils.getInstance().with(mContext, ArtAddMovieActivity.class)
                    .putString("title", list.get(pos).getName())
                    .putString("dateTime", time) //当前时间
                    .putInt("type", pos + 1)
                    .putInt("from", 1)
                    .start();
            SetDialogShowOrCancel();
        });
    }
    public void SetDialogShowOrCancel() {
        // Dismisses the add dialog if one exists, keeping the reference.
        if (mMyDialog != null) {
            mMyDialog.dismiss();
        }
    }


    @Override
    public void showNum(HomeTypeBean homeTypeBean) {
    }
}
