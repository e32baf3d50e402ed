/*
 * Shows one month of art-log entries as a landscape grid of day cells, each holding zero to four
 * entries, and lets the user page between months, drag entries to swap, move or delete them, share
 * a snapshot, and add entries for a day. The shown month lives in timesWeekmorning and the
 * startTime/endTime range. Every paging path (pull, zoom-layout gesture, month picker) updates
 * that state first and then asks the presenter for data. The presenter answers through
 * showWeekData, which turns the per-day lists into mData. A drop made in the zoom layout's onTouch
 * sends a delete, exchange or changePosition request, and each answer reloads the month.
 */
package com.weltedor.recordingart.pro.fragment.artweek;

import android.Manifest;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.graphics.Bitmap;
import android.graphics.drawable.Drawable;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.support.annotation.CallSuper;
import android.support.annotation.NonNull;
import android.support.v4.app.FragmentActivity;
import android.support.v4.widget.NestedScrollView;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.Toolbar;
import android.support.v7.widget.helper.ItemTouchHelper;
import android.text.TextUtils;
import android.util.Log;
import android.view.Gravity;
import android.view.MotionEvent;
import android.view.View;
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
import com.weltedor.recordingart.adapter.ArtWeekLandHeadAdapter;
import com.weltedor.recordingart.adapter.PostArticleImgLandAdapter;
import com.weltedor.recordingart.base.mvp.BaseMvpFragment;
import com.weltedor.recordingart.bean.ArtWeekDataBean;
import com.weltedor.recordingart.bean.ArtWeekDataBean.ResultBean.Result7Bean;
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

public class ArtWeekFragmentLand extends BaseMvpFragment<ArtWeekPresenter> implements ArtWeekContact.View, EasyPermissions.PermissionCallbacks {
    /**
     * Sentinel for "no sub-item index". The drop handler resets both sub-item index fields to it,
     * so the next drag's source kind is set only by whichever long-press listener writes one of
     * them.
     */
    public static final int NONE = -1;
    TextView tv_time;
    @BindView(R.id.ll_name_entity)
    RelativeLayout llNameEntity;
    @BindView(R.id.iv_rotate)
    ImageView ivRotate;
    @BindView(R.id.iv_head)
    ImageView ivHead;
    @BindView(R.id.tv_nameEntity)
    TextView tvNameEntity;
    @BindView(R.id.recyclerArtWeek)
    RecyclerView recyclerArtWeek;
    @BindView(R.id.iv_jiantou)
    ImageView ivJiantou;
    @BindView(R.id.toolbar)
    Toolbar mToolbar;
    @BindView(R.id.btn_week_month)
    TextView btnWeekMonth;
    @BindView(R.id.art_week_text_year)
    TextView mArtWeekTextYear;
    @BindView(R.id.art_week_classics)
    CustomRefreshHeader classics;
    @BindView(R.id.art_week_my_refresh)
    SmartRefreshLayout mRefresh;
    @BindView(R.id.rv_scroll_week)
    NestedScrollView rvScrollWeek;
    @BindView(R.id.ll_art_week_left_num)
    LinearLayout llArtWeekLeftNum;
    @BindView(R.id.tv_art_week_left_num)
    TextView tvArtWeekLeftNum;
    @BindView(R.id.tv_art_week_left_info)
    TextView tvArtWeekLeftInfo;
    @BindView(R.id.RecyclerArtWeekText)
    RecyclerView RecyclerArtWeekText;
    @BindView(R.id.ll_week_left_top)
    LinearLayout llWeekLeftTop;
    @BindView(R.id.layout_custom_zoom)
    CustomZoomLayout customZoom;
    @BindView(R.id.rt_root_view)
    RelativeLayout rtRootView;

    /**
     * 艺术周历分享的背景图
     **/
    @BindView(R.id.iv_with_qr_code)
    ImageView ivWithQrCode;

    /**
     * 艺术周历分享的底部区域
     **/
    @BindView(R.id.ll_week_share)
    LinearLayout llWeekShare;
    @BindView(R.id.ll_user_info)
    LinearLayout llUserInfo;
    @BindView(R.id.btn_art_week_left_share)
    TextView btnArtWeekLeftShare;
    @BindView(R.id.tv_name)
    TextView tvName;
    @BindView(R.id.ll_week_left)
    LinearLayout llWeekLeft;
    @BindView(R.id.art_week_image_delete)
    ImageView artWeekImageDelete;
    @BindView(R.id.ll_art_week_content)
    LinearLayout mLlArtWeekContent;
    @BindView(R.id.fl_drag_view)
    ImageView flDragView;
    private ArtWeekLandHeadAdapter mArtWeekLandHeadAdapter;
    private ShareDialog mShareDialog;
    private SHARE_MEDIA mShareMedia;
    private PostArticleImgLandAdapter mPostArticleImgLandAdapter;
    /**
     * Cells backing the main grid in grid order, day cells plus filler cells. showWeekData
     * replaces the whole list from tempData, and the drag and click handlers index it by adapter
     * position.
     */
    private ArrayList<ArtWeekbean> mData = new ArrayList<>();
    /**
     * Seven header labels shared with ArtWeekLandHeadAdapter. setTextRecyclerView fills them
     * first, and showWeekData rotates them so the first label matches the weekday of the month's
     * first day.
     */
    private ArrayList<ArtWeekLeftTextBean> mLeftDatas = new ArrayList<>();
    /**
     * Indexed by Calendar.DAY_OF_WEEK minus one, so index 0 is Sunday. showWeekData reads it
     * modulo its length to rotate the header.
     */
    static final String[] WEEKNAMES = new String[]{"SUN", "MON", "TUE", "WED", "THR", "FRI", "SAT"};
    /**
     * First and last day of the shown month, formatted with CommonUtils.dateformat1. This is the
     * range sent in every getWeekData request.
     */
    private String startTime = "";
    private String endTime = "";
    private String startTimeLeft = "";
    private String endTimeLeft = "";
    private List<HomeTypeBean.ResultBean> mTypeNumData = new ArrayList<>();
    private MyDialog mMyDialog;
    /**
     * Direction read by changeWeekDay: 0 moves one month back and any other value one month
     * forward, so it must be set before each call.
     */
    private int upOrDown = 1;
    /**
     * Scratch list filled by weekData and by the filler loop in showWeekData, then copied into
     * mData. It is cleared at the start of every showWeekData.
     */
    ArrayList<ArtWeekbean> tempData = new ArrayList<>();

    /**
     * 记录拖动的时候 上面的位置
     */
    private int mDragPosLeft;
    /**
     * Index of the dragged entry inside the source cell's four-entry list or its other-entry list.
     * During a drag at most one of them leaves NONE, and the drop handler tests the four-entry one
     * first.
     */
    private int mFiveDataPositionLeft = -1, mOtherDataPositionLeft = -1;
    private Context mContext;
    private DragUtil util = new DragUtil();
    /**
     * Latest raw screen point seen by the zoom layout's onTouch. The long-press listeners read it
     * to compute offsetX and offsetY, and getToPosition hit-tests with it.
     */
    private float lastTouchRawX;
    private float lastTouchRawY;
    /**
     * True from a long press that starts a drag until the release event. onTouch moves the overlay
     * and consumes events only while it is set.
     */
    private boolean isDrag;
    /**
     * Grid cell or sub-item view hidden while its floating copy is dragged; the release shows it
     * again.
     */
    View mItemView;
    /**
     * Distance from the grabbed view's screen corner to the finger, so the floating image keeps
     * the same point under the finger while it moves.
     */
    private int offsetX;
    private int offsetY;
    private ItemTouchHelper itemTouchHelper;
    private boolean isDelete;
    /**
     * Adapter position targeted by the first visible-hint scroll; showWeekData resets it to 0.
     */
    private int defaultLocation = 0;
    boolean hasLocation = false;
    private int itemViewHeight;
    /**
     * Bumped on each page back or forward and cleared when a month is picked. changeWeekDay
     * receives them but steps exactly one month, in the direction given by upOrDown.
     */
    private int nextPage, prePage;
    /**
     * Calendar of the shown month. initWeekDay creates it, changeWeekDay shifts it in place and
     * setTime overwrites it. It is also the picker's preset and the payload of the rotate
     * broadcast.
     */
    private Calendar timesWeekmorning;
    private Calendar timesWeekmorningLeft;
    private DoubanPresenter doubanPresenter;

    /**
     * 创建一个实例
     */
    public static ArtWeekFragmentLand newInstance(String type, Serializable timesWeekmorning) {
        Bundle bundle = new Bundle();
        ArtWeekFragmentLand fragment = new ArtWeekFragmentLand();
        bundle.putSerializable("ROTATE_BROADCAST_SERIALIZABLE_DATA", timesWeekmorning);
        fragment.setArguments(bundle);
        return fragment;
    }

    /**
     * Debounce flag for month paging, set when a page request starts and cleared by showWeekData
     * or onFinish. A gesture arriving while it is set is ignored and only schedules a reset two
     * seconds later.
     */
    boolean isLoading = false;

    @CallSuper
    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
        if (isVisibleToUser && !visibleAction) {
            if (recyclerArtWeek.getLayoutManager() != null) {
                View firstItemView = recyclerArtWeek.getLayoutManager().findViewByPosition(defaultLocation);
                if (firstItemView != null) {
                    int offSet = firstItemView.getTop();
                    rvScrollWeek.smoothScrollTo(0, offSet);
                    visibleAction = true;
                }
            }

        }
    }

    /**
     * Set once the initial visible-hint scroll has run, so later visibility changes leave the
     * scroll position alone.
     */
    boolean visibleAction = false;

    @Override
    protected void initBundle() {

    }

    @Override
    protected int initLayout() {
        return R.layout.fragment_art_week_land;
    }

    @Override
    protected void initView() {
        doubanPresenter = new DoubanPresenter(getContext());
        ivWithQrCode.setImageResource(R.mipmap.qr_download);
        // The grid adapters, the header adapter and the detail and add activities started through
        // IntentUtils use this application context rather than the activity.
        mContext = getActivity().getApplicationContext();
        // Zoom-layout callbacks: a scale change re-enables pull refresh and load-more, a page
        // gesture switches month, and raw touches drive the drag overlay.
        customZoom.setCustomScaleCallback(new CustomZoomLayout.CustomScaleCallback() {
            @Override
            public void onScaleState(int scaleState) {
                // Same debounce as the refresh listeners. While a load is pending, the callback
                // only schedules isLoading to clear after 2000 ms and returns.
                if (isLoading) {
                    new Handler().postDelayed(() -> {
                        isLoading = false;
                    }, 2000);
                    return;
                }
                // Marks the fragment busy without sending a request. The flag is released by
                // onFinish, showWeekData, or the delayed reset scheduled by a later ignored
                // gesture.
                isLoading = true;
                mRefresh.setEnableRefresh(true);
                mRefresh.setEnableLoadMore(true);
            }

            @Override
            public void onNextOrPre(int nextOrPre) {
                if (isLoading) {
                    new Handler().postDelayed(() -> {
                        isLoading = false;
                    }, 2000);
                    return;
                }
                isLoading = true;
                // 0 pages to the previous month and any other value to the next. upOrDown is
                // written before changeWeekDay because that method reads it to pick the direction.
                if (nextOrPre == 0) {
                    prePage++;
                    upOrDown = 0;
                    changeWeekDay(prePage);
                    initWeekData();
                } else {
                    nextPage++;
                    upOrDown = 1;
                    changeWeekDay(nextPage);
                    initWeekData();
                }
            }

            @Override
            public boolean onTouch(MotionEvent event) {
                // Recorded before the drag check, because the long-press listeners run without the
                // event and read the finger position from these fields.
                lastTouchRawX = event.getRawX();
                lastTouchRawY = event.getRawY();
                // Keeps the finger's offset from the grabbed view. With the view at x 200 and the
                // finger at 230, offsetX is 30, so moving the finger to 300 places the overlay at
                // 270.
                if (isDrag) {
                    flDragView.setTranslationX(lastTouchRawX - offsetX);
                    float translationY = lastTouchRawY - offsetY;
                    flDragView.setTranslationY(translationY);
                } else {
                    return false;
                }

                // Hit-tests the day cell under the finger, then the entry under the finger inside
                // that cell's four-entry list view and its other-entry list view.
                int position = getToPosition(recyclerArtWeek);
                int fivePositionLeft = -1, otherPositionLeft = -1;

                if (position != -1) {
                    fivePositionLeft = getToPosition((RecyclerView) recyclerArtWeek.getLayoutManager().findViewByPosition(position).findViewById(R.id.rv_week_five_data));
                    otherPositionLeft = getToPosition((RecyclerView) recyclerArtWeek.getLayoutManager().findViewByPosition(position).findViewById(R.id.rv_week_other_data));
                    // The other-entry list is drawn across two views. A hit in
                    // rv_week_other_data90 is shifted by 8, the same offset the long-press and
                    // click listeners add for their left flag, so both views index one
                    // getOtherData list.
                    if (otherPositionLeft == -1 && mData.get(position).getOtherData() != null && mData.get(position).getOtherData().size() > 0) {
                        int threePositionLeft = getToPosition((RecyclerView) recyclerArtWeek.getLayoutManager().findViewByPosition(position).findViewById(R.id.rv_week_other_data90));

                        if (threePositionLeft != -1) {
                            otherPositionLeft = threePositionLeft + 8;
                        }
                    }

                }
                // Auto-scrolls the grid while dragging, using the finger position translated into
                // the grid's own space and divided by the zoom scale.
                float[] insideLocation = getInsideLocation(recyclerArtWeek, lastTouchRawX, lastTouchRawY);
                scrollIfNecessary(recyclerArtWeek, (int) insideLocation[0], (int) insideLocation[1]);

                // On release the drag always ends and the overlay is hidden. The branches below
                // then send at most one request, by priority: delete icon, then an entry in a
                // four-entry list, then an entry in an other-entry list, then a bare cell.
                if (event.getActionMasked() == MotionEvent.ACTION_UP
                        || event.getActionMasked() == MotionEvent.ACTION_CANCEL
                        || event.getActionMasked() == MotionEvent.ACTION_OUTSIDE) {

                    isDrag = false;
                    mItemView.setVisibility(View.VISIBLE);
                    flDragView.setVisibility(View.GONE);
                    llNameEntity.setVisibility(View.GONE);
                    artWeekImageDelete.setVisibility(View.GONE);

                    // Dropping on the delete icon removes the dragged item: the indexed four-entry
                    // item, else the indexed other item, else the whole cell by its own id.
                    if (isTouchPointInView(artWeekImageDelete, event.getRawX(), event.getRawY())) {
                        if (mFiveDataPositionLeft != -1) {
                            mPresenter.deleteData(mData.get(mDragPosLeft).getFiveData().get(mFiveDataPositionLeft).getId());
                        } else if (mOtherDataPositionLeft != -1) {
                            mPresenter.deleteData(mData.get(mDragPosLeft).getOtherData().get(mOtherDataPositionLeft).getId());
                        } else {
                            mPresenter.deleteData(mData.get(mDragPosLeft).getId());
                        }
                    } else if (fivePositionLeft != -1) {
                        // If the source is itself an entry of a four-entry cell, a swap happens
                        // only inside the same cell and between different indices. A whole-cell
                        // source is swapped with the target entry.
                        if (mData.get(mDragPosLeft).getFiveData() != null && mData.get(mDragPosLeft).getFiveData().size() > 0) {
                            if (mFiveDataPositionLeft != fivePositionLeft && mDragPosLeft == position) {
                                mPresenter.exchange(mData.get(mDragPosLeft).getFiveData().get(mFiveDataPositionLeft).getId(), mData.get(position).getFiveData().get(fivePositionLeft).getId());
                            }
                        } else {
                            mPresenter.exchange(mData.get(mDragPosLeft).getId(), mData.get(position).getFiveData().get(fivePositionLeft).getId());
                        }
                    } else if (otherPositionLeft != -1) {
                        if (mData.get(mDragPosLeft).getOtherData() != null && mData.get(mDragPosLeft).getOtherData().size() > 0) {
                            if (mOtherDataPositionLeft != otherPositionLeft && mDragPosLeft == position) {
                                mPresenter.exchange(mData.get(mDragPosLeft).getOtherData().get(mOtherDataPositionLeft).getId(), mData.get(position).getOtherData().get(otherPositionLeft).getId());
                            }
                        } else {
                            // An empty id on the target other entry marks a free slot. The source
                            // cell is then moved to the target day, with the current entry count
                            // as its new index, instead of being swapped.
                            if (TextUtils.isEmpty(mData.get(position).getOtherData().get(otherPositionLeft).getId())) {
                                mPresenter.changePosition(mData.get(mDragPosLeft).getId(), mData.get(position).getTime(), "" + mData.get(position).getOtherData().size());
                            } else {
                                mPresenter.exchange(mData.get(mDragPosLeft).getId(), mData.get(position).getOtherData().get(otherPositionLeft).getId());
                            }
                        }
                    } else if (position != -1) {
                        // Bare target cell: an occupied target with a non-empty id is swapped with
                        // the dragged entry. An empty one receives it through changePosition with
                        // the target's time and index; empty day cells from weekData carry index 1
                        // and fillers index 0.
                        if (mData.get(mDragPosLeft).getFiveData() != null && mData.get(mDragPosLeft).getFiveData().size() > 0) {
                            if (!TextUtils.isEmpty(mData.get(position).getId())) {
                                mPresenter.exchange(mData.get(position).getId(), mData.get(mDragPosLeft).getFiveData().get(mFiveDataPositionLeft).getId());
                            } else {
                                mPresenter.changePosition(mData.get(mDragPosLeft).getFiveData().get(mFiveDataPositionLeft).getId(), mData.get(position).getTime(), "" + mData.get(position).getIndex());
                            }
                        } else if (mData.get(mDragPosLeft).getOtherData() != null && mData.get(mDragPosLeft).getOtherData().size() > 0) {
                            if (!TextUtils.isEmpty(mData.get(position).getId())) {
                                mPresenter.exchange(mData.get(position).getId(), mData.get(mDragPosLeft).getOtherData().get(mOtherDataPositionLeft).getId());
                            } else {
                                mPresenter.changePosition(mData.get(mDragPosLeft).getOtherData().get(mOtherDataPositionLeft).getId(), mData.get(position).getTime(), "" + mData.get(position).getIndex());
                            }
                        } else {
                            // A whole cell dropped on its own position sends nothing.
                            if (mDragPosLeft != position) {
                                if (!TextUtils.isEmpty(mData.get(position).getId())) {
                                    mPresenter.exchange(mData.get(mDragPosLeft).getId(), mData.get(position).getId());
                                } else {
                                    mPresenter.changePosition(mData.get(mDragPosLeft).getId(), mData.get(position).getTime(), "" + mData.get(position).getIndex());
                                }
                            }
                        }
                    }
                    // Clearing both indices lets the whole-cell long press, which sets neither, be
                    // read as a whole-cell drag next time.
                    mFiveDataPositionLeft = NONE;
                    mOtherDataPositionLeft = NONE;
                }
                return true;
            }
        });
        // Posted to a later main-thread turn after the view is attached. The order matters: both
        // adapters must exist before showWeekData runs, and initWeekDay sets the range that
        // initWeekData sends.
        mLlArtWeekContent.post(new Runnable() {
            @Override
            public void run() {
                initRcv();
                setTextRecyclerView();
                initWeekDay();
                initWeekData();
            }
        });
        // Runs at once. Its listeners go through changeWeekDay, which creates timesWeekmorning
        // itself if the posted initWeekDay has not run yet.
        initLeftRefresh();
    }

    /**
     * Runs on the main thread and asks the presenter for fresh user info whenever a UserInfoEvent
     * is posted; the answer arrives in showInfo.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void refreshInfo(UserInfoEvent event) {
        mPresenter.getPersonInfo();
    }

    @Override
    public void showInfo(UserDetailBean bean) {
        // Only a zero code updates the name and circular avatar; any other code keeps the previous
        // values.
        if (bean.getCode() == 0) {
            tvName.setText(CommonUtils.getStrType(bean.getUserName()));
            GlideUtil.ShowCircleImg(CommonUtils.getImage(bean.getUserPicture()), ivHead);
        }
    }

    @Override
    public void onFinish() {
        mRefresh.finishRefresh();
        mRefresh.finishLoadMore();
        isLoading = false;
    }

    /**
     * Does nothing unless a drag is active. DragUtil gives a distance for each axis the layout
     * manager can scroll, and the return value tells whether a scroll was issued.
     */
    private boolean scrollIfNecessary(RecyclerView recyclerView, int rawX, int rawY) {
        if (!isDrag) {
            //不是拖拽不处理
            return false;
        }
        int dx = 0;
        int dy = 0;

        RecyclerView.LayoutManager manager = recyclerView.getLayoutManager();
        if (manager.canScrollHorizontally()) {
            dx = util.calcHorizontalScrollDistance(recyclerView, rawX, rawY);
        }

        if (manager.canScrollVertically()) {
            dy = util.calcVerticalScrollDistance(recyclerView, rawX, rawY);
        }

        if (dx != 0 || dy != 0) {
            recyclerView.scrollBy(dx, dy);
        }
        return dx != 0 || dy != 0;
    }


    /**
     * Tests against the view's on-screen rectangle, from getLocationOnScreen plus its measured
     * size, edges included. A null view never matches.
     */
    private boolean isTouchPointInView(View view, float x, float y) {
        if (view == null) {
            return false;
        }

        int[] location = new int[2];
        view.getLocationOnScreen(location);
        int left = location[0];
        int top = location[1];
        int right = left + view.getMeasuredWidth();
        int bottom = top + view.getMeasuredHeight();
        return y >= top && y <= bottom && x >= left
                && x <= right;
    }

    /**
     * Adapter position of the child under the last recorded raw touch point. Gives -1 for a null
     * list, for empty space, or for a child whose layout params are not RecyclerView ones.
     */
    private int getToPosition(RecyclerView view) {
        if (view == null) {
            return -1;
        }
        float[] insideLocation = getInsideLocation(view, lastTouchRawX, lastTouchRawY);
        View targetView = view.findChildViewUnder(insideLocation[0],
                insideLocation[1]);
        return getTargetItemPos(targetView);
    }

    /**
     * Turns raw screen coordinates into the list's own space: subtract its screen origin, divide
     * by util's scale, then clamp y between the top padding and the height minus the bottom
     * padding. With the list at (100, 50), a touch at (500, 300) and scale 2, the result is (200,
     * 125).
     */
    private float[] getInsideLocation(RecyclerView recyclerView, float rawX, float rawY) {
        float[] insideLocation = new float[2];
        int[] location = new int[2];
        recyclerView.getLocationOnScreen(location);
        insideLocation[0] = rawX - location[0];
        insideLocation[1] = rawY - location[1];
        insideLocation[0] /= util.getScale();
        insideLocation[1] /= util.getScale();
        int top = recyclerView.getPaddingTop();
        int bottom = recyclerView.getHeight() - recyclerView.getPaddingBottom();
        insideLocation[1] = Math.min(Math.max(insideLocation[1], top), bottom);
        return insideLocation;
    }

    private int lastItemPos = -1;

    /**
     * Drops a position equal to lastItemPos. Nothing in this class assigns lastItemPos, so it
     * stays -1 and every found position passes through.
     */
    private int getTargetItemPos(View targetView) {
        int position = getPositionByChildView(targetView);
        if (position == -1) {
            return position;
        }
        if (position != lastItemPos) {
            return position;
        }
        return -1;
    }

    private int getPositionByChildView(View targetView) {
        if (null == targetView) {
            return -1;
        } else {
            try {
                // The cast throws for a view whose params are not RecyclerView.LayoutParams; the
                // catch turns that into -1, like a null view.
                RecyclerView.LayoutParams lp = (RecyclerView.LayoutParams) targetView.getLayoutParams();
                return lp.getViewAdapterPosition();
            } catch (Exception e) {
                e.printStackTrace();
                return -1;
            }
        }
    }

    @OnClick({R.id.art_week_text_year, R.id.btn_art_week_left_share, R.id.btn_week_month, R.id.iv_rotate})
    public void onClick(View view) {
        switch (view.getId()) {
            // The month label opens a picker with only the month column, and the year label one
            // with only the year column. Both reset the paging counters.
            case R.id.btn_week_month:
                prePage = 0;
                nextPage = 0;
                selectMonth(false, true);
                break;
            case R.id.art_week_text_year:
                prePage = 0;
                nextPage = 0;
                selectMonth(true, false);
                break;
            case R.id.btn_art_week_left_share:
                // Built on the first tap and reused after that. While it is open, the share footer
                // and user info are shown and the share button is hidden; onDismiss reverts this.
                if (mShareDialog == null) {
                    mShareDialog = (ShareDialog) new XPopup.Builder(getActivity()).
                            popupType(PopupType.Bottom)
                            .autoOpenSoftInput(true)
                            .setPopupCallback(new SimpleCallback() {
                                @Override
                                public void onShow() {
                                    llWeekShare.setVisibility(View.VISIBLE);
                                    btnArtWeekLeftShare.setVisibility(View.GONE);
                                    llUserInfo.setVisibility(View.VISIBLE);
                                }

                                @Override
                                public void onDismiss() {
                                    llWeekShare.setVisibility(View.GONE);
                                    btnArtWeekLeftShare.setVisibility(View.VISIBLE);
                                    llUserInfo.setVisibility(View.GONE);
                                }
                            })
                            .asCustom(new ShareDialog(getActivity(), (v, dialog) -> {
                                // Each target records mShareMedia and then calls
                                // requestPermission, which builds and sends the image; null means
                                // save locally only. The footer and user info are hidden again
                                // right after.
                                switch (v.getId()) {
                                    case R.id.btn_share_wx_circle:
                                        mShareMedia = SHARE_MEDIA.WEIXIN_CIRCLE;
                                        requestPermission();
                                        break;
                                    case R.id.btn_share_wx:
                                        mShareMedia = SHARE_MEDIA.WEIXIN;
                                        requestPermission();
                                        break;
                                    case R.id.btn_share_save:
                                        mShareMedia = null;
                                        requestPermission();
                                        break;
                                    default:
                                        break;
                                }
                                llWeekShare.setVisibility(View.GONE);
                                btnArtWeekLeftShare.setVisibility(View.VISIBLE);
                                llUserInfo.setVisibility(View.GONE);
                            }));
                }
                mShareDialog.show();
                break;
            case R.id.iv_rotate:
                // Sends the shown month's calendar over the local broadcast under the same
                // serializable key newInstance uses, so the receiver can open the same month.
                Intent intent = new Intent("ROTATE_BROADCAST_MSG");
                intent.putExtra("ROTATE_BROADCAST_MSG_DATA", 1);
                intent.putExtra("ROTATE_BROADCAST_SERIALIZABLE_DATA", timesWeekmorning);
                LocalBroadcastManager.getInstance(getActivity()).sendBroadcast(intent);
                break;
            default:
                break;
        }
    }

    private void requestPermission() {

        // Captures the footer while it is still visible, hides it, then captures the root view, so
        // the root image lacks the footer; both captures go to mergeBitmap_TB. From API 23 the
        // storage permissions are checked at runtime. If they are missing, the request uses code
        // 4097 and onPermissionsGranted completes the share later. mShareMedia is cleared after
        // each completed share or save.
        Bitmap bj = Bitmap.createBitmap(ShareUtil.convertViewToBitmap(llWeekShare));
        llWeekShare.setVisibility(View.GONE);
        Bitmap shareBitmap = ShareUtil.mergeBitmap_TB(ShareUtil.convertViewToBitmap(rtRootView), bj, true);
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            String[] perms = {Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE};
            if (EasyPermissions.hasPermissions(getActivity(), perms)) {
                if (mShareMedia != null) {
                    ShareUtil.saveImageAndShare(getActivity(), shareBitmap, mShareMedia);
                } else {
                    ShareUtil.saveImageToLocal(getActivity(), shareBitmap);
                }
                mShareMedia = null;
            } else {
                // Do not have permissions, request them now
                EasyPermissions.requestPermissions(this, "保存图片需要读取sd卡的权限",
                        4097, perms);
            }
        } else {

            if (mShareMedia != null) {
                ShareUtil.saveImageAndShare(getActivity(), shareBitmap, mShareMedia);
            } else {
                ShareUtil.saveImageToLocal(getActivity(), shareBitmap);
            }
            mShareMedia = null;
        }
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        // The super call keeps the default handling. The forwarding below is what makes
        // EasyPermissions call onPermissionsGranted or onPermissionsDenied on this fragment.
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);

        // Forward results to EasyPermissions
        EasyPermissions.onRequestPermissionsResult(requestCode, permissions, grantResults, this);
    }

    @Override
    public void onPermissionsGranted(int requestCode, List<String> perms) {

        // Rebuilds the share image from the current views rather than reusing the one from
        // requestPermission, for any request code. It then shares or saves according to
        // mShareMedia.
        Bitmap bj = Bitmap.createBitmap(ShareUtil.convertViewToBitmap(llWeekShare));
        Bitmap shareBitmap = ShareUtil.mergeBitmap_TB(ShareUtil.convertViewToBitmap(rtRootView), bj, true);
        if (mShareMedia != null) {
            ShareUtil.saveImageAndShare(getActivity(), shareBitmap, mShareMedia);
        } else {
            ShareUtil.saveImageToLocal(getActivity(), shareBitmap);
        }
        mShareMedia = null;
    }

    @Override
    public void onPermissionsDenied(int requestCode, List<String> perms) {

        // Only a permanent denial opens the app settings dialog. An ordinary denial ends silently,
        // and mShareMedia keeps its value until the next share tap sets it.
        if (EasyPermissions.somePermissionPermanentlyDenied(this, perms)) {
            new AppSettingsDialog.Builder(this).build().show();

        }
    }

    @Override
    public void onResume() {
        super.onResume();
        // Forces landscape on every resume. This also undoes the portrait switch from setDialog
        // when the user comes back from an activity opened there.
        getActivity().setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE);
    }

    /**
     * 压缩图片，不让他改变大小
     */
    public static byte[] bmpToByteArray(Bitmap image, int maxSize) {
        // Encodes as PNG at quality 100 first. While the bytes exceed maxSize, it re-encodes as
        // JPEG at quality 100, 90 and so on down to 20, stopping as soon as the size fits. The
        // loop ends when options reaches 10, so the result can still be above maxSize. The pixel
        // size never changes.
        ByteArrayOutputStream bos = new ByteArrayOutputStream();
        image.compress(Bitmap.CompressFormat.PNG, 100, bos);
        int options = 100;
        while (bos.toByteArray().length > maxSize && options != 10) {
            bos.reset();
            image.compress(Bitmap.CompressFormat.JPEG, options, bos);
            options -= 10;
        }
        return bos.toByteArray();
    }


    private void share(SHARE_MEDIA share_media) {
        // Builds the root-plus-footer image the way requestPermission does and shares it to the
        // given platform through the application context.
        Bitmap bj = Bitmap.createBitmap(ShareUtil.convertViewToBitmap(llWeekShare));
        Bitmap shareBitmap = ShareUtil.mergeBitmap_TB(ShareUtil.convertViewToBitmap(rtRootView), bj, true);
        ShareUtil.saveImageAndShare(mContext, shareBitmap, share_media);
    }

    /**
     * 选取月份
     *
     * @param year
     * @param month
     */
    private void selectMonth(boolean year, boolean month) {
        // The picker opens preset to timesWeekmorning and shows only the columns whose flags are
        // true. The picked date is moved to the first of its month at midnight. Both the main
        // range and the left range are updated before the month is requested with pattern 0.
        TimePickerView pvTime = new TimePickerBuilder(getActivity(), new OnTimeSelectListener() {
            @Override
            public void onTimeSelect(Date date, View v) {
                Calendar c = Calendar.getInstance();
                c.setTime(date);
                c.set(Calendar.DAY_OF_MONTH, 1);
                c.set(Calendar.HOUR_OF_DAY, 0);
                c.set(Calendar.MINUTE, 0);
                c.set(Calendar.SECOND, 0);
                setTime(c.getTime());
                setLeftTime(c.getTime());
                mPresenter.getWeekData(startTime, endTime, 0);
            }
        }).setType(new boolean[]{year, month, false, false, false, false}).setLineSpacingMultiplier(2f).build();
        pvTime.setDate(timesWeekmorning);
        pvTime.show();
    }

    private void setTime(Date date) {
        // Overwrites the shown month in place and recomputes startTime and endTime from DataUtil's
        // first and last day of that month. The refresh header's failure text is reused to show
        // the range.
        timesWeekmorning.setTime(date);
        int currentMonth = DataUtil.getMonthByTime(timesWeekmorning.getTimeInMillis());
        startTime = CommonUtils.dateformat1.format(DataUtil.getFirstDayOfMonth(date, currentMonth));
        setYearAndMonth();
        endTime = CommonUtils.dateformat1.format(DataUtil.getLastDayOfMonth(date, currentMonth));
        CustomRefreshHeader.REFRESH_HEADER_FAILED = "当前时间：" + startTime + "至" + endTime;
    }

    private void initLeftRefresh() {
        // The footer can be dragged 2.5 times its height and triggers at 1.2. Auto load-more is
        // off, so the next month loads only on an explicit pull.
        mRefresh.setFooterMaxDragRate(2.5f);
        mRefresh.setFooterTriggerRate(1.2f);
        mRefresh.setEnableAutoLoadMore(false);
        mRefresh.setEnableAutoLoadMore(false);
        initRefreshText();
        mRefresh.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                // Pull-down loads the previous month and pull-up the next, with the same
                // two-second debounce. The indicator is closed after 1500 ms however long the data
                // takes.
                if (isLoading) {
                    new Handler().postDelayed(() -> {
                        isLoading = false;
                    }, 2000);
                    return;
                }
                isLoading = true;
                prePage++;
                upOrDown = 0;
                changeWeekDay(prePage);
                initWeekData();
                mRefresh.finishRefresh(1500);
            }
        });


        mRefresh.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(RefreshLayout refreshLayout) {
                if (isLoading) {
                    new Handler().postDelayed(() -> {
                        isLoading = false;
                    }, 2000);
                    return;
                }
                isLoading = true;
                nextPage++;
                upOrDown = 1;
                changeWeekDay(nextPage);
                initWeekData();
                mRefresh.finishLoadMore(1500);
            }
        });
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEntityDeleteEvent(PublishEvent event) {
        // Any PublishEvent reloads the shown month with the current range.
        initWeekData();
    }

    private void initRefreshText() {
        // The header texts live in static fields of CustomRefreshHeader, so they reach every
        // header that reads them. setTime and changeWeekDay later overwrite the failure text with
        // the current range.
        classics.setTextSizeTitle(6f);
        classics.setTextSizeTime(5f);
        classics.setDrawableMarginRight(3f);
        classics.setDrawableSize(7f);
        CustomRefreshHeader.REFRESH_HEADER_PULLING = "下拉加载上半月数据";
        CustomRefreshHeader.REFRESH_HEADER_REFRESHING = "正在加载";
        CustomRefreshHeader.REFRESH_HEADER_LOADING = "正在加载";
        CustomRefreshHeader.REFRESH_HEADER_RELEASE = "释放立即加载";
        CustomRefreshHeader.REFRESH_HEADER_FINISH = "加载完成";
        CustomRefreshHeader.REFRESH_HEADER_FAILED = "加载失败";
    }

    /**
     * 打印出时间
     *
     * @param calendar
     * @return
     */
    private String printDate(Calendar calendar) {
        // Formats with dateformat1 and passes the text through CommonUtils.getStrType.
        Date date = calendar.getTime();
        String s = CommonUtils.dateformat1.format(date);
        return CommonUtils.getStrType(s);
    }

    /**
     * 切换了月份
     */
    private void changeWeekDay(int position) {
        // Paging can start before initWeekDay has run, so a missing calendar is created for the
        // current month first.
        if (timesWeekmorning == null) {
            timesWeekmorning = getTimesFirstDayOfMonth(null);
        }
        if (upOrDown == 0) {
            // Calendar.add rolls the year as needed: stepping back from January gives December of
            // the previous year, and setYearAndMonth shows the new year.
            timesWeekmorning.add(Calendar.MONTH, -1);
        } else {
            timesWeekmorning.add(Calendar.MONTH, 1);
        }
        int currentMonth = DataUtil.getMonthByTime(timesWeekmorning.getTimeInMillis());
        startTime = CommonUtils.dateformat1.format(DataUtil.getFirstDayOfMonth(timesWeekmorning.getTime(), currentMonth));
        setYearAndMonth();
        endTime = CommonUtils.dateformat1.format(DataUtil.getLastDayOfMonth(timesWeekmorning.getTime(), currentMonth));
        CustomRefreshHeader.REFRESH_HEADER_FAILED = "当前时间：" + startTime + "至" + endTime;
        setLeftTime(timesWeekmorning.getTime());

    }

    /**
     * 初始化周历
     */
    private void initWeekDay() {
        // Starts from the calendar passed to newInstance, or from the current month's first day
        // when none was given. A passed calendar keeps its own day and time; only its month
        // decides the range.
        Calendar times = (Calendar) getArguments().getSerializable("ROTATE_BROADCAST_SERIALIZABLE_DATA");
        timesWeekmorning = getTimesFirstDayOfMonth(times == null ? null : times.getTime());
        int currentMonth = DataUtil.getMonthByTime(timesWeekmorning.getTimeInMillis());
        startTime = CommonUtils.dateformat1.format(DataUtil.getFirstDayOfMonth(timesWeekmorning.getTime(), currentMonth));
        endTime = CommonUtils.dateformat1.format(DataUtil.getLastDayOfMonth(timesWeekmorning.getTime(), currentMonth));
        setYearAndMonth();
        setLeftTime(timesWeekmorning.getTime());
    }

    /**
     * 设置左边的月份
     *
     * @param date
     */
    private void setLeftTime(Date date) {
        // The left range runs from the first day of the date's month to 14 days after the given
        // date, so a date on the 1st gives the 1st through the 15th.
        timesWeekmorningLeft = getTimesFirstDayOfMonth(date);
        int currentMonth = DataUtil.getMonthByTime(timesWeekmorningLeft.getTimeInMillis());
        startTimeLeft = CommonUtils.dateformat1.format(DataUtil.getFirstDayOfMonth(date, currentMonth));
        timesWeekmorningLeft.add(Calendar.DAY_OF_MONTH, 14);
        endTimeLeft = CommonUtils.dateformat1.format(timesWeekmorningLeft.getTime());
        setYearAndMonth();
    }

    /**
     * 设置日历的月份
     */
    private void setYearAndMonth() {
        // Calendar.MONTH is zero-based, hence the +1 before the label lookup; the year label shows
        // the full year number.
        int month = timesWeekmorning.get(Calendar.MONTH) + 1;
        int year = timesWeekmorning.get(Calendar.YEAR);
        mArtWeekTextYear.setText(year + "");
        switch (month) {
            case 1:
                btnWeekMonth.setText("JAN");
                break;
            case 2:
                btnWeekMonth.setText("FEB");
                break;
            case 3:
                btnWeekMonth.setText("MAR");
                break;
            case 4:
                btnWeekMonth.setText("APR");
                break;
            case 5:
                btnWeekMonth.setText("MAY");
                break;
            case 6:
                btnWeekMonth.setText("JUN");
                break;
            case 7:
                btnWeekMonth.setText("JUL");
                break;
            case 8:
                btnWeekMonth.setText("AUG");
                break;
            case 9:
                btnWeekMonth.setText("SEP");
                break;
            case 10:
                btnWeekMonth.setText("OCT");
                break;
            case 11:
                btnWeekMonth.setText("NOV");
                break;
            case 12:
                btnWeekMonth.setText("DEC");
                break;
            default:
                break;
        }
    }

    /**
     * 设置左边周历的文本数据 日期
     */
    private void setTextRecyclerView() {
        // Placeholder header of a blank slot followed by MON to SAT, shown in a ten-column grid.
        // showWeekData replaces these labels with a rotation of WEEKNAMES once data arrives.
        mLeftDatas.clear();
        ArtWeekLeftTextBean tuesdayBean = new ArtWeekLeftTextBean();
        mLeftDatas.add(tuesdayBean);
        ArtWeekLeftTextBean mondayBean = new ArtWeekLeftTextBean();
        mondayBean.setText("MON");
        mLeftDatas.add(mondayBean);
        ArtWeekLeftTextBean tuesdayBean1 = new ArtWeekLeftTextBean();
        tuesdayBean1.setText("TUE");
        mLeftDatas.add(tuesdayBean1);
        ArtWeekLeftTextBean wednesdayBean = new ArtWeekLeftTextBean();
        wednesdayBean.setText("WED");
        mLeftDatas.add(wednesdayBean);
        ArtWeekLeftTextBean thursdayBean = new ArtWeekLeftTextBean();
        thursdayBean.setText("THR");
        mLeftDatas.add(thursdayBean);
        ArtWeekLeftTextBean fridayBean = new ArtWeekLeftTextBean();
        fridayBean.setText("FRI");
        mLeftDatas.add(fridayBean);
        ArtWeekLeftTextBean saturdayBean = new ArtWeekLeftTextBean();
        saturdayBean.setText("SAT");
        mLeftDatas.add(saturdayBean);
        mArtWeekLandHeadAdapter = new ArtWeekLandHeadAdapter(mContext, mLeftDatas);
        GridLayoutManager manager = new GridLayoutManager(mContext, 10);
        RecyclerArtWeekText.setLayoutManager(manager);
        RecyclerArtWeekText.setAdapter(mArtWeekLandHeadAdapter);
    }

    /**
     * 请求周历数据
     */
    private void initWeekData() {
        // Pattern 0 tells showWeekData to replace the grid and rebuild the left summary. User info
        // is fetched again with each reload.
        mPresenter.getWeekData(startTime, endTime, 0);
        mPresenter.getPersonInfo();
    }

    @Override
    protected void loadData() {
        // First fetch of the category counts and user info. The counts arrive in showNum, which
        // leaves the view unchanged.
        mPresenter.getNum();
        mPresenter.getPersonInfo();
    }

    public static Calendar getTimesFirstDayOfMonth(Date date) {
        // Only a null date becomes the first day of the current month. Any other date is wrapped
        // as given, without moving it to the 1st.
        if (date == null) {
            date = DataUtil.getFirstDayOfMonth(new Date(System.currentTimeMillis()), DataUtil.getThisMonth());
        }
        Calendar calendar = Calendar.getInstance();
        calendar.setTime(date);
        return calendar;
    }

    @Override
    protected void initListener() {
        // Registered here and unregistered in onDestroyView, so the event subscriptions follow the
        // view's lifetime.
        EventBus.getDefault().register(this);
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
            public void sendIdToDoubanOnResult(boolean state, String msg) {
                // A successful id submission starts the update step with the returned message. The
                // update's result goes to sendDoubanFinish, and a failed submission only shows a
                // toast.
                if (state) {
                    doubanPresenter.doubanUpdate(msg);
                } else {
                    Toast.makeText(getContext(), "导入失败", Toast.LENGTH_SHORT).show();
                }
            }

            @Override
            public void doubanUpdateOnResult(boolean state) {
                sendDoubanFinish(state);
            }
        });
    }

    @Override
    protected void initInject() {
        getFragmentComponent().inject(this);
    }

    @Override
    public void showNum(HomeTypeBean bean) {
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        EventBus.getDefault().unregister(this);
    }

    /**
     * 记艺周历的recyclerview初始化
     */
    private void initRcv() {
        recyclerArtWeek.setNestedScrollingEnabled(false);
        mPostArticleImgLandAdapter = new PostArticleImgLandAdapter(mContext, mData);
        recyclerArtWeek.setAdapter(mPostArticleImgLandAdapter);

        // Long press on an entry inside a multi-entry cell. With left the index refers to the
        // other-entry list, otherwise to the four-entry list, and the holder's adapter position is
        // the index inside that list.
        mPostArticleImgLandAdapter.setNnTouchListener((holder, position, left) -> {
            String name;
            if (left) {
                mOtherDataPositionLeft = holder.getAdapterPosition();
                name = mData.get(position).getOtherData().get(mOtherDataPositionLeft).getTitle();
            } else {
                mFiveDataPositionLeft = holder.getAdapterPosition();
                name = mData.get(position).getFiveData().get(mFiveDataPositionLeft).getTitle();
            }

            // Starts the drag: the grabbed view is hidden, and a 1.1x floating copy with the
            // view's first image goes to its screen position, with the title label above it and
            // the delete icon shown.
            mDragPosLeft = position;
            isDrag = true;
            flDragView.setVisibility(View.VISIBLE);
            llNameEntity.setVisibility(View.VISIBLE);
            flDragView.setScaleX(1.1f);
            flDragView.setScaleY(1.1f);
            artWeekImageDelete.setVisibility(View.VISIBLE);
            mItemView = holder.itemView;
            mItemView.setVisibility(View.GONE);
            tvNameEntity.setText(name);
            RecyclerView.LayoutParams lp =
                    (RecyclerView.LayoutParams) mItemView.getLayoutParams();
            itemViewHeight = mItemView.getHeight() + lp.topMargin
                    + lp.bottomMargin;
            int[] location = new int[2];
            mItemView.getLocationOnScreen(location);
            flDragView.setTranslationX(location[0]);
            flDragView.setTranslationY(location[1]);
            // Posted so the label's height is known once it is visible. It sits above the overlay
            // by that height plus AutoUtils.getDisplayWidthValue(14), and in this listener it is
            // also shifted left by half the item width.
            llNameEntity.post(new Runnable() {
                @Override
                public void run() {
                    llNameEntity.setTranslationX(location[0] - mItemView.getMeasuredWidth() / 2);
                    llNameEntity.setTranslationY(location[1] - llNameEntity.getHeight() - AutoUtils.getDisplayWidthValue(14));
                }
            });
            ImageView imageView1 = mItemView.findViewById(R.id.iv_art_week_five_data1);
            Drawable drawable = imageView1.getDrawable();
            flDragView.setImageDrawable(drawable);

            // Relies on the last point recorded by the zoom layout's onTouch, since this listener
            // gets no touch event of its own.
            offsetX = (int) (lastTouchRawX - location[0]);
            offsetY = (int) (lastTouchRawY - location[1]);
        });

        // This view reports positions from 0 within its part of the other-entry list. left adds 8,
        // the same offset onTouch adds for hits in rv_week_other_data90, before the title is
        // looked up.
        mPostArticleImgLandAdapter.setNnOtherTouchListener((itemView, pos, position, left) -> {
            if (left) {
                mOtherDataPositionLeft = position + 8;
            } else {
                mOtherDataPositionLeft = position;
            }

            String name = mData.get(pos).getOtherData().get(mOtherDataPositionLeft).getTitle();

            mDragPosLeft = pos;
            isDrag = true;
            flDragView.setVisibility(View.VISIBLE);
            llNameEntity.setVisibility(View.VISIBLE);
            flDragView.setScaleX(1.1f);
            flDragView.setScaleY(1.1f);
            artWeekImageDelete.setVisibility(View.VISIBLE);
            mItemView = itemView;
            mItemView.setVisibility(View.GONE);
            RecyclerView.LayoutParams lp =
                    (RecyclerView.LayoutParams) mItemView.getLayoutParams();
            itemViewHeight = mItemView.getHeight() + lp.topMargin
                    + lp.bottomMargin;
            tvNameEntity.setText(name);
            int[] location = new int[2];
            mItemView.getLocationOnScreen(location);
            flDragView.setTranslationX(location[0]);
            flDragView.setTranslationY(location[1]);
            llNameEntity.post(() -> {
                llNameEntity.setTranslationX(location[0]);
                llNameEntity.setTranslationY(location[1] - llNameEntity.getHeight() - AutoUtils.getDisplayWidthValue(14));
            });
            ImageView imageView1 = mItemView.findViewById(R.id.iv_art_week_five_data1);
            Drawable drawable = imageView1.getDrawable();
            flDragView.setImageDrawable(drawable);

            offsetX = (int) (lastTouchRawX - location[0]);
            offsetY = (int) (lastTouchRawY - location[1]);
        });

        mPostArticleImgLandAdapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(View view, int pos) {
                // Rapid repeats reported by CommonUtils.isFastClick are dropped. The four image
                // ids map to entries 0 to 3 of the cell's four-entry list. Entries with logSort 8
                // open TuijianDetailActivity2 for a result under request code 2000; the others
                // open EntityDetailActivity by id.
                if (CommonUtils.isFastClick()) {
                    return;
                }
                switch (view.getId()) {
                    case R.id.iv_art_week_five_data1:
                        ArtWeekbean mCurWeekbean2 = mData.get(pos).getFiveData().get(0);
                        if (mCurWeekbean2.getLogSort() == 8) {
                            startActivityForResult(new Intent(getActivity(), TuijianDetailActivity2.class).putExtra("edit", true).putExtra("type", mCurWeekbean2.getLogSort()).putExtra("logId", "" + mCurWeekbean2.getLogId())
                                    , 2000);
                        } else {
                            IntentUtils.getInstance().with(mContext, EntityDetailActivity.class).putString("id", mCurWeekbean2.getId()).start();
                        }
                        break;
                    case R.id.iv_art_week_five_data2:
                        ArtWeekbean mCurWeekbean3 = mData.get(pos).getFiveData().get(1);
                        if (mCurWeekbean3.getLogSort() == 8) {
                            startActivityForResult(new Intent(getActivity(), TuijianDetailActivity2.class).putExtra("edit", true).putExtra("type", mCurWeekbean3.getLogSort()).putExtra("logId", "" + mCurWeekbean3.getLogId())
                                    , 2000);
                        } else {
                            IntentUtils.getInstance().with(mContext, EntityDetailActivity.class).putString("id", mCurWeekbean3.getId()).start();
                        }
                        break;
                    case R.id.iv_art_week_five_data3:
                        ArtWeekbean mCurWeekbean = mData.get(pos).getFiveData().get(2);
                        if (mCurWeekbean.getLogSort() == 8) {
                            // Unlike the other three images, this one sends no edit extra.
                            startActivityForResult(new Intent(getActivity(), TuijianDetailActivity2.class).putExtra("type", mCurWeekbean.getLogSort()).putExtra("logId", "" + mCurWeekbean.getLogId())
                                    , 2000);
                        } else {
                            IntentUtils.getInstance().with(mContext, EntityDetailActivity.class).putString("id", mCurWeekbean.getId()).start();
                        }
                        break;
                    case R.id.iv_art_week_five_data4:
                        ArtWeekbean mCurWeekbean1 = mData.get(pos).getFiveData().get(3);
                        if (mCurWeekbean1.getLogSort() == 8) {
                            startActivityForResult(new Intent(getActivity(), TuijianDetailActivity2.class).putExtra("edit", true).putExtra("type", mCurWeekbean1.getLogSort()).putExtra("logId", "" + mCurWeekbean1.getLogId())
                                    , 2000);
                        } else {
                            IntentUtils.getInstance().with(mContext, EntityDetailActivity.class).putString("id", mCurWeekbean1.getId()).start();
                        }
                        break;
                    case R.id.sdv:
                        // A cell without an id is an empty day, so a tap offers to add an entry
                        // for its date. The publish category list is reused when already loaded;
                        // otherwise the presenter is asked to load it.
                        if (!TextUtils.isEmpty(mData.get(pos).getId())) {
                            if (mData.get(pos).getLogSort() == 8) {
                                startActivityForResult(new Intent(getActivity(), TuijianDetailActivity2.class).putExtra("type", mData.get(pos).getLogSort())
                                        .putExtra("edit", true)
                                        .putExtra("logId", "" + mData.get(pos).getLogId()), 2000);
                            } else {
                                IntentUtils.getInstance().with(mContext, EntityDetailActivity.class).putString("id", mData.get(pos).getId()).putString("logSeeType", mData.get(pos).getId()).start();
                            }
                        } else {
                            if (mPresenter.getPublishPicList() != null && mPresenter.getPublishPicList().size() != 0) {
                                getAddPicture(mData.get(pos).getTime());
                            } else {
                                mPresenter.getAddPicture(mData.get(pos).getTime());
                            }
                        }
                        break;
                    default:
                        break;
                }
            }

        });

        mPostArticleImgLandAdapter.setOnWeekItemClickListener((v, position, index, isFive, isLeft) -> {
            if (CommonUtils.isFastClick()) {
                return;
            }
            // Same offset of 8 as the drag code, so left indices point into the second part of the
            // other-entry list.
            if (isLeft) {
                index += 8;
            }

            List<ArtWeekbean> dateList = null;
            ArtWeekbean show = mData.get(position);

            // The list is chosen by the cell's column: 1 to 3 means the other-entry list and 4 the
            // four-entry list. Empty day cells (column 0) and fillers (column -1) return here.
            if (show.getColumn() >= 1 && show.getColumn() <= 3) {
                dateList = show.getOtherData();
            } else if (show.getColumn() >= 4) {
                dateList = show.getFiveData();
            }
            if (dateList == null) return;

            ArtWeekbean weekbean = dateList.get(index);

            // An entry without an id is a free slot. It opens the add dialog for the date of the
            // list's first entry.
            if (weekbean != null && !TextUtils.isEmpty(weekbean.getId())) {
                if (weekbean.getLogSort() == 8) {
                    startActivityForResult(new Intent(getActivity(), TuijianDetailActivity2.class).putExtra("edit", true).putExtra("type", weekbean.getLogSort()).putExtra("logId", "" + weekbean.getLogId())
                            , 2000);
                } else {
                    IntentUtils.getInstance().with(mContext, EntityDetailActivity.class).putString("id", weekbean.getId()).start();
                }
            } else {
                if (mPresenter.getPublishPicList() != null && mPresenter.getPublishPicList().size() != 0) {
                    getAddPicture(dateList.get(0).getTime());
                } else {
                    mPresenter.getAddPicture(dateList.get(0).getTime());
                }
            }
        });
        // Every item spans one of ten columns, so each row holds seven day cells plus the three
        // fillers that showWeekData inserts.
        GridLayoutManager gm = new GridLayoutManager(mContext, 10);
        recyclerArtWeek.setLayoutManager(gm);
        gm.setSpanSizeLookup(new GridLayoutManager.SpanSizeLookup() {
            @Override
            public int getSpanSize(int position) {
                return 1;
            }
        });
        recyclerArtWeek.addOnItemTouchListener(new OnRecyclerItemClickListener(recyclerArtWeek) {
            @Override
            public void onItemClick(RecyclerView.ViewHolder vh) {

            }

            @Override
            public void onItemLongClick(RecyclerView.ViewHolder vh) {
                // Long press on a whole cell starts a drag only if the cell has a non-empty id. It
                // leaves both sub-item indices at NONE, which the drop handler reads as a
                // whole-cell drag.
                mDragPosLeft = vh.getAdapterPosition();
                if (!TextUtils.isEmpty(mData.get(mDragPosLeft).getId())) {
                    isDrag = true;
                    flDragView.setVisibility(View.VISIBLE);
                    llNameEntity.setVisibility(View.VISIBLE);
                    flDragView.setScaleX(1.1f);
                    flDragView.setScaleY(1.1f);
                    artWeekImageDelete.setVisibility(View.VISIBLE);
                    mItemView = vh.itemView;
                    mItemView.setVisibility(View.GONE);
                    tvNameEntity.setText(mData.get(mDragPosLeft).getTitle());
                    RecyclerView.LayoutParams lp =
                            (RecyclerView.LayoutParams) mItemView.getLayoutParams();
                    itemViewHeight = mItemView.getHeight() + lp.topMargin
                            + lp.bottomMargin;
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
                    ImageView imageView1 = mItemView.findViewById(R.id.sdv);
                    Drawable drawable = imageView1.getDrawable();
                    flDragView.setImageDrawable(drawable);

                    offsetX = (int) (lastTouchRawX - location[0]);
                    offsetY = (int) (lastTouchRawY - location[1]);
                }
            }
        });
    }

    @Override
    public void showWeekData(List<List<Result7Bean>> list, ArtWeekDataBean artWeekDataBean, int pattern, String mAddBtnStart, String mAddBtnEnd) {
        tempData.clear();
        int movie = artWeekDataBean.getNumber1();//电影
        int drama = artWeekDataBean.getNumber2();//剧集
        int display = artWeekDataBean.getNumber3();//演出
        int sports = artWeekDataBean.getNumber4();//赛事
        int reading = artWeekDataBean.getNumber5();//读物
        int playing = artWeekDataBean.getNumber6();//游戏
        int blank = artWeekDataBean.getArticleNumber();//说说
        int totalNumber = artWeekDataBean.getTotalNumber();
        // The left-panel total is the overall total plus the 说说 count.
        int sum = totalNumber + blank;
        // c walks through the month one day at a time, starting from mAddBtnStart; weekData
        // advances it before every day except the first.
        Calendar c = Calendar.getInstance();
        c.setTime(new Date(CommonUtils.getTime(mAddBtnStart, "yyyy-MM-dd")));
        ArrayList<ArtWeekLeftTextBean> tempNumbers = new ArrayList<>();
        Calendar c1 = Calendar.getInstance();
        c1.setTime(new Date(CommonUtils.getTime(CommonUtils.dateformat1.format(new Date(System.currentTimeMillis())), "yyyy-MM-dd")));
        c1.add(Calendar.DAY_OF_MONTH, -2);
        // later is the later of mAddBtnStart and two days before today, and it is passed to
        // weekData as its first argument.
        Calendar later = c1.getTimeInMillis() < c.getTimeInMillis() ? c : c1;

        defaultLocation = 0;
        hasLocation = false;
        for (int i = 1; i <= list.size(); i++) {
            //如果换行了
            if (i != 1 && (i - 1) % 7 == 0 && (i - 1) <= 21) {
                for (int j = 0; j < 3; j++) {
                    ArtWeekbean main = new ArtWeekbean();
                    main.setContent("");
                    main.setTime(CommonUtils.dateformat1.format(c.getTime()));
                    main.setColumn(-1);
                    main.setIndex(0);
                    tempData.add(main);
                }
            }
            if (i == 1) {
                // Rotates the header to start at the first day's weekday: a month starting on
                // Wednesday has DAY_OF_WEEK 4 and offset 3, giving WED through TUE.
                int offset = c.get(Calendar.DAY_OF_WEEK) - 1;
                mLeftDatas.clear();
                for (int j = 0; j < WEEKNAMES.length; j++) {
                    ArtWeekLeftTextBean artWeekLeftTextBean = new ArtWeekLeftTextBean();
                    artWeekLeftTextBean.setText(WEEKNAMES[(j + offset) % WEEKNAMES.length]);
                    mLeftDatas.add(artWeekLeftTextBean);
                }
                mArtWeekLandHeadAdapter.notifyDataSetChanged();
            }
            tempNumbers.add(weekData(later, c, list.get(i - 1), i, pattern));
        }
        // Both adapters get the number of whole groups of seven cells and the remainder; 40 cells
        // give 5 and 5.
        mPostArticleImgLandAdapter.setHeight(tempData.size() / 7, tempData.size() % 7);
        mArtWeekLandHeadAdapter.setHeight(tempData.size() / 7, tempData.size() % 7);
        // Pattern 0 replaces the grid and rebuilds the left summary. Pattern 1 replaces it and
        // scrolls the outer view back to the first cell.
        switch (pattern) {
            case 0: //初始化
                mData.clear();
                mData.addAll(tempData);
                mPostArticleImgLandAdapter.notifyDataSetChanged();
                mArtWeekLandHeadAdapter.notifyDataSetChanged();
                // A zero sum is shown as a dash.
                tvArtWeekLeftNum.setText("本月记艺\t\t" + (sum == 0 ? "-" : sum));
                StringBuffer numberResult = new StringBuffer();
                int[] numbers = new int[]{movie, drama, display, sports, reading, playing, blank};
                String[] names = new String[]{"电影", "剧集", "演出", "赛事", "读物", "游戏", "说说"};
                int count = 0;
                // Non-zero categories are listed two per line: an odd count starts a new line and
                // an even count adds four spaces. With only numbers[0]=3, numbers[2]=2 and
                // numbers[3]=1, the text is a line break, names[0] 3, four spaces, names[2] 2, a
                // line break, names[3] 1 and a final line break.
                for (int j = 0; j < 7; j++) {
                    if (numbers[j] > 0) {
                        count++;
                        if (count % 2 == 1) {
                            numberResult.append("\n");
                        }
                        if (count % 2 == 0 && count != 0) {
                            numberResult.append("    ");
                        }
                        numberResult.append(names[j] + " " + numbers[j]);
                    }
                }
                numberResult.append("\n");
                tvArtWeekLeftInfo.setText(numberResult.toString());
                break;
            case 1:
                mData.clear();
                mData.addAll(tempData);
                mPostArticleImgLandAdapter.notifyDataSetChanged();
                mArtWeekLandHeadAdapter.notifyDataSetChanged();
                View firstItemView = recyclerArtWeek.getLayoutManager().findViewByPosition(0);
                if (firstItemView != null) {
                    int offSet = firstItemView.getTop();
                    rvScrollWeek.smoothScrollTo(0, offSet);
                }
                break;
            default:
                break;
        }
        // Releases the paging debounce after any pattern, including one that changes nothing.
        isLoading = false;
    }

    /**
     * 取地址的第一位
     */
    private String formatPicture(String content) {
        // Keeps the text before the first comma, so "a.jpg,b.jpg" gives "a.jpg" and text without a
        // comma comes back whole. For null content, split throws and the catch returns null.
        try {
            String[] split = content.split(",");
            return split[0];
        } catch (Exception exception) {
            exception.printStackTrace();
            return content;
        }
    }

    /**
     * 处理数据
     */
    public ArtWeekLeftTextBean weekData(Calendar c1, Calendar c, List<Result7Bean> weekData, int index, int pattern) {
        // Appends one cell for the day to tempData and returns the day's label bean, and it moves
        // c forward, so days must come in order starting at index 1. Four or more entries keep
        // only the first four, in the four-entry list with column 4. Two or three go to the
        // other-entry list with column equal to the count, and one also goes there with column 1.
        // None gives an empty cell dated that day, with index 1.
        if (index != 1) {
            c.add(Calendar.DAY_OF_MONTH, 1);//增加到下一天
        }
        int size = weekData.size();
        ArtWeekLeftTextBean leftTextBean = new ArtWeekLeftTextBean();
        leftTextBean.setText(c.get(Calendar.DAY_OF_MONTH) + "");
        leftTextBean.setTime(CommonUtils.dateformat1.format(c.getTime()));
        leftTextBean.setColumn(size);
        Log.d("=====", c.get(Calendar.DAY_OF_MONTH) + CommonUtils.dateformat1.format(c.getTime()));
        if (size >= 4) {
            ArtWeekbean artWeekbean = new ArtWeekbean();
            ArrayList<ArtWeekbean> artWeekbeens = new ArrayList<>();
            for (int i = 0; i < 4; i++) {
                ArtWeekbean mainData = new ArtWeekbean();
                mainData.setContent(formatPicture(weekData.get(i).getPicture()));
                mainData.setTime(weekData.get(i).getLogStartDate());
                mainData.setEntityId(weekData.get(i).getEntryId());
                mainData.setEnglishName(weekData.get(i).getEnglishName());
                mainData.setId("" + weekData.get(i).getLogId());
                mainData.setLogId(weekData.get(i).getLogId());
                mainData.setLogSort(weekData.get(i).getLogSort());
                mainData.setColumn(4);
                mainData.setTitle(weekData.get(i).getTitle());
                artWeekbeens.add(mainData);
            }
            artWeekbean.setColumn(4);
            artWeekbean.setFiveData(artWeekbeens);
            tempData.add(artWeekbean);
        } else if (size == 3 || size == 2) {
            ArtWeekbean artWeekbean = new ArtWeekbean();
            ArrayList<ArtWeekbean> artWeekbeens = new ArrayList<>();
            for (int i = 0; i < size; i++) {
                ArtWeekbean mainData = new ArtWeekbean();
                mainData.setContent(formatPicture(weekData.get(i).getPicture()));
                mainData.setTime(weekData.get(i).getLogStartDate());
                mainData.setEntityId(weekData.get(i).getEntryId());
                mainData.setEnglishName(weekData.get(i).getEnglishName());
                mainData.setId("" + weekData.get(i).getLogId());
                mainData.setColumn(size);
                mainData.setTitle(weekData.get(i).getTitle());
                mainData.setLogId(weekData.get(i).getLogId());
                mainData.setLogSort(weekData.get(i).getLogSort());
                artWeekbeens.add(mainData);
            }
            artWeekbean.setColumn(size);
            artWeekbean.setOtherData(artWeekbeens);
            tempData.add(artWeekbean);
        } else if (size == 1) {
            ArtWeekbean artWeekbean = new ArtWeekbean();
            ArrayList<ArtWeekbean> artWeekbeens = new ArrayList<>();
            ArtWeekbean mainData = new ArtWeekbean();
            mainData.setContent(formatPicture(weekData.get(0).getPicture()));
            mainData.setTime(weekData.get(0).getLogStartDate());
            mainData.setEntityId(weekData.get(0).getEntryId());
            mainData.setEnglishName(weekData.get(0).getEnglishName());
            mainData.setId("" + weekData.get(0).getLogId());
            mainData.setColumn(size);
            mainData.setTitle(weekData.get(0).getTitle());
            mainData.setLogId(weekData.get(0).getLogId());
            mainData.setLogSort(weekData.get(0).getLogSort());
            artWeekbean.setOtherData(artWeekbeens);
            artWeekbeens.add(mainData);
            artWeekbean.setColumn(size);
            tempData.add(artWeekbean);
        } else {
            ArtWeekbean artWeekbean = new ArtWeekbean();
            artWeekbean.setContent("");
            artWeekbean.setTime(CommonUtils.dateformat1.format(c.getTime()));
            artWeekbean.setColumn(size);
            artWeekbean.setIndex(size + 1);
            tempData.add(artWeekbean);
        }
        return leftTextBean;
    }

    @Override
    public void deleteData(BaseBean shareBean) {
        // Any delete answer resets isDelete and reloads the month, so the grid matches the server.
        isDelete = false;
        initWeekData();
    }

    @Override
    public void changePosition(BaseBean shareBean) {
        // Any move or exchange answer reloads the month.
        initWeekData();
    }

    @Override
    public void getAddPicture(String mAddBtnStart) {
        // Reads the presenter's cached category list, which must already be loaded. The 说说 item is
        // dropped because the dialog has its own button for it.
        List<PublishPicBean.ListBean> publishPicList = mPresenter.getPublishPicList();
        List<PublishPicBean.ListBean> result = new ArrayList<>();
        for (PublishPicBean.ListBean listBean : publishPicList) {
            if (!"说说".equals(listBean.getName())) {
                result.add(listBean);
            }
        }
        setDialog(result, mAddBtnStart);
    }

    private DelegateAdapter mDelegateAdapter;

    /**
     * 打开一个弹出框
     */
    private void setDialog(List<PublishPicBean.ListBean> list, String mAddBtnStart) {
        // Switches to portrait while the add dialog is open; cancelling it or pressing the close
        // button restores landscape. The window fills the screen from the bottom, without dimming,
        // and ignores outside taps. A new DelegateAdapter is made for each dialog.
        FragmentActivity activity = this.getActivity();
        activity.setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);
        View view = LinearLayout.inflate(activity, R.layout.art_activity_add_dialog_item, null);
        mMyDialog = new MyDialog(activity, view, R.style.dialog1);
        activity.getWindowManager();
        WindowManager.LayoutParams lp = mMyDialog.getWindow().getAttributes();
        lp.gravity = Gravity.BOTTOM;
        lp.height = WindowManager.LayoutParams.MATCH_PARENT;
        lp.width = WindowManager.LayoutParams.MATCH_PARENT;
        mMyDialog.getWindow().setAttributes(lp);
        mMyDialog.getWindow().setDimAmount(0.0f);
        mMyDialog.getWindow().setGravity(Gravity.BOTTOM);
        mMyDialog.setCanceledOnTouchOutside(false);
        mMyDialog.setOnCancelListener(new DialogInterface.OnCancelListener() {
            @Override
            public void onCancel(DialogInterface dialog) {
                activity.setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE);
            }
        });
        RecyclerView recyclerView = mMyDialog.findViewById(R.id.art_recycler_dialog);
        ImageView imageView = mMyDialog.findViewById(R.id.image_close_btn);
        imageView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                mMyDialog.dismiss();
                mMyDialog = null;
                activity.setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE);
            }
        });

        //豆瓣导入记录
        ImageView iv_douban = mMyDialog.findViewById(R.id.iv_douban);
        // The import icon stays visible until an import for the current user has succeeded; after
        // that it is INVISIBLE, which keeps its space.
        if (!SharedPreferencesHelper.getDoubanState(SharedPreferencesHelper.getUserId())) {
            iv_douban.setVisibility(View.VISIBLE);
        } else {
            iv_douban.setVisibility(View.INVISIBLE);
        }
        iv_douban.setOnClickListener(v -> {
            showDoubanDialog();
        });

        ImageView iv_shuoshuo = mMyDialog.findViewById(R.id.iv_shuoshuo);
        iv_shuoshuo.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                IntentUtils.getInstance().with(getActivity(), AddTalkActivity.class).putString("dateTime", mAddBtnStart)
                        .start();
                // cancel, unlike dismiss, runs the cancel listener and so restores landscape.
                mMyDialog.cancel();
            }
        });
        VirtualLayoutManager layoutManager = new VirtualLayoutManager(activity);
        recyclerView.setLayoutManager(layoutManager);
        mDelegateAdapter = new DelegateAdapter(layoutManager);
        recyclerView.setAdapter(mDelegateAdapter);
        recyclerView.setNestedScrollingEnabled(true);
        setRecyclerData(list, mAddBtnStart);
        mMyDialog.show();
    }

    public void showDoubanDialog() {
        // Returns early when the fragment is detached, since it needs a context. An empty field
        // shows a prompt and keeps the dialog open; otherwise the trimmed id is sent and the
        // dialog closed.
        if (!isAdded()) return;
        CommonEditDialog dialog = new CommonEditDialog(getContext());
        EditText editText = (EditText) dialog.getEditText();
        editText.setHint("请输入豆瓣id");
        editText.setSelection(editText.getText().toString().length());
        dialog.setCancelTile("不需要");
        dialog.setOnSureListener(v -> {
            if (CommonUtils.checkViewEmpty(editText)) {
                Toast.makeText(getContext(), "请输入id", Toast.LENGTH_SHORT).show();
                return;
            }
            String id = editText.getText().toString().trim();
            doubanPresenter.sendIdToDouban(id);
            dialog.dismiss();
        });
        dialog.setOnCanlceListener(v -> dialog.dismiss());
        dialog.show();
    }

    /**
     * Success is stored per user id, which hides the import icon the next time setDialog runs.
     */
    public void sendDoubanFinish(boolean state) {
        if (state) {
            SharedPreferencesHelper.saveDoubanState(SharedPreferencesHelper.getUserId(), true);
            // The add dialog may already be closed. It is set to null only when closed
            // through its own close button.
            SetDialogShowOrCancel();
            Toast.makeText(getContext(), "提交成功", Toast.LENGTH_SHORT).show();
        } else {
            Toast.makeText(getContext(), "导入失败", Toast.LENGTH_SHORT).show();
        }
    }

    private void setRecyclerData(List<PublishPicBean.ListBean> list, String mAddBtnStart) {
        // The type sent to ArtAddMovieActivity is the item's position in the filtered list plus
        // one, so it follows the order of the presenter's list after 说说 is removed. The dialog is
        // then dismissed rather than cancelled, so landscape returns through onResume.
        ArtHomeDialogDataAdapter artHomeDialogDataAdapter = new ArtHomeDialogDataAdapter(getActivity(), list);
        mDelegateAdapter.addAdapter(artHomeDialogDataAdapter);
        artHomeDialogDataAdapter.setOnItemClickListener((v, position) -> {
            IntentUtils.getInstance().with(mContext, ArtAddMovieActivity.class)
                    .putString("title", list.get(position).getName())
                    .putString("dateTime", mAddBtnStart)
                    .putInt("type", position + 1)
                    .putInt("from", 1)
                    .start();
            SetDialogShowOrCancel();
        });
    }

    /**
     * 关闭一个弹框
     */
    public void SetDialogShowOrCancel() {
        // Dismisses the add dialog if a reference remains; the field itself is not cleared here.
        if (mMyDialog != null) {
            mMyDialog.dismiss();
        }
    }
}
