/*
 * Shows the user's profile header and a short ranking list that can be filtered by category and
 * time period, and sends taps on the screen's buttons to other screens. Each run of initData binds
 * two RecyclerViews to the same mRankData list and asks the presenter for profile details and
 * ranking data. The presenter answers through showInfo and showRankData, which fill the header
 * views and refill the shared list in place. The type and timeType strings hold the current filter
 * and go out with every ranking request, whether it comes from a filter tap, a resume or a
 * UserInfoEvent on EventBus. EventBus registration happens in initListener and is undone in
 * onDestroy.
 */
package com.weltedor.recordingart.pro.activity.artmine;

import android.content.Context;
import android.graphics.Color;
import android.os.Build;
import android.support.v4.widget.NestedScrollView;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.util.DisplayMetrics;
import android.view.View;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.radish.baselibrary.Intent.IntentUtils;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.weltedor.recordingart.R;
import com.weltedor.recordingart.adapter.ArtMineProjectDataAdapter;
import com.weltedor.recordingart.adapter.ArtMineUserRankingAdapter;
import com.weltedor.recordingart.base.BaseGLFragment;
import com.weltedor.recordingart.base.mvp.BaseMvpActivity;
import com.weltedor.recordingart.bean.MineRankBean;
import com.weltedor.recordingart.bean.UserDetailBean;
import com.weltedor.recordingart.pro.activity.aboutus.AboutUsActivity;
import com.weltedor.recordingart.pro.activity.chat.MessageListActivity;
import com.weltedor.recordingart.pro.activity.mine.AllRankingActivity;
import com.weltedor.recordingart.pro.activity.mine.MyRatingListActivity;
import com.weltedor.recordingart.pro.activity.mine.collect.MyCollectActiivty;
import com.weltedor.recordingart.pro.activity.mine.setting.SettingActivity;
import com.weltedor.recordingart.pro.activity.mine.with.FocusListActivity;
import com.weltedor.recordingart.pro.activity.mine.with.WithListActivity;
import com.weltedor.recordingart.pro.activity.mine.yearmovie.YearMovieActivity;
import com.weltedor.recordingart.pro.activity.userentity.EntityListByUserActivity;
import com.weltedor.recordingart.pro.activity.userinfoactivity.ArtUserInfoActivity;
import com.weltedor.recordingart.pro.activity.userinfoactivity.UserInfoEvent;
import com.weltedor.recordingart.pro.fragment.artmine.ArtMineContract;
import com.weltedor.recordingart.pro.fragment.artmine.ArtMineFgtPresenter;
import com.weltedor.recordingart.util.CommonUtils;
import com.weltedor.recordingart.util.Glide.GlideUtil;
import com.weltedor.recordingart.util.OnItemClickListener;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * mPresenter is filled through initInject and is dereferenced by initData, the click handler and
 * refreshInfo, so injection has to be done before any of them runs.
 */
public class MineActivity extends BaseMvpActivity<ArtMineFgtPresenter> implements ArtMineContract.View {


    @BindView(R.id.image_with_art_mine)
    ImageView imageWithArtMine;
    @BindView(R.id.btn_mine_year_movie)
    ImageView btnMineYearMovie;
    @BindView(R.id.btn_art_mine_msg)
    ImageView btnArtMineMsg;
    @BindView(R.id.btn_mine_message)
    LinearLayout btnMineMessage;
    @BindView(R.id.btn_mine_about_us)
    LinearLayout btnMineAboutUs;
    @BindView(R.id.btn_mine_setting)
    LinearLayout btnMineSetting;
    @BindView(R.id.artMineRecyclerList)
    RecyclerView artMineRecyclerList;
    @BindView(R.id.btn_art_mine_rating)
    LinearLayout btnArtMineRating;
    @BindView(R.id.btn_art_mine_collect)
    LinearLayout btnArtMineCollect;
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
    @BindView(R.id.mine_info_image_icon)
    ImageView mineInfoImageIcon;
    @BindView(R.id.tv_mine_info_nickname)
    TextView tvMineInfoNickname;
    @BindView(R.id.tv_mine_info_city)
    TextView tvMineInfoCity;
    @BindView(R.id.tv_mine_info_focus)
    TextView tvMineInfoFocus;
    @BindView(R.id.mine_relative_user_info)
    RelativeLayout mineRelativeUserInfo;
    @BindView(R.id.time_week_text_btn)
    TextView timeWeekTextBtn;
    @BindView(R.id.last_week_text_btn)
    TextView lastWeekTextBtn;
    @BindView(R.id.sum_week_text_btn)
    TextView sumWeekTextBtn;
    @BindView(R.id.mine_user_ranking_recycler)
    RecyclerView mineUserRankingRecycler;
    @BindView(R.id.btn_art_mine_look_all_rank)
    TextView btnArtMineLookAllRank;
    @BindView(R.id.scroll)
    NestedScrollView scroll;
    @BindView(R.id.refresh_layout)
    SmartRefreshLayout refreshLayout;

    private List<BaseGLFragment> fragments = new ArrayList<>();
    private String title = "";
    /**
     * Period filter sent with every ranking request: "1" pairs with timeWeekTextBtn, "2" with
     * lastWeekTextBtn and "3" with sumWeekTextBtn; initData reads it back to restore the
     * highlighted button after a resume.
     */
    private String timeType = "1";
    /**
     * Category filter for ranking requests, "1" to "6" in the same order as the six category
     * TextViews in textList; it starts at "1", the movie item.
     */
    private String type = "1";
    /**
     * Backing list for both adapters; showRankData clears and refills it in place, so it has to
     * stay this same list object or the adapters would keep drawing a stale one.
     */
    private List<MineRankBean.ResultBean> mRankData = new ArrayList<>();
    /**
     * Both adapters are recreated on every initData; showRankData notifies whichever instances are
     * current at that moment.
     */
    private ArtMineProjectDataAdapter mAdapter;
    private ArtMineUserRankingAdapter mArtMineUserRankingAdapter;
    /**
     * Holds the six category TextViews in the order that setPressText's index uses; rebuilt on
     * each initData.
     */
    private List<TextView> textList;
    private List<String> mTitles;

    @Override
    protected void initView() {

    }

    @OnClick(R.id.btn_title_back)
    public void onViewClicked() {
        finish();
    }

    /**
     * Also called from every onResume, so views, adapters and listeners are rebuilt and both
     * requests are sent again each time the screen returns; the selected type and timeType
     * survive, and the period button matching timeType is marked as selected.
     */
    @Override
    protected void initData() {
        // Marks the period button matching the current timeType as selected.
        TextView selectedTimeBtn = "2".equals(timeType) ? lastWeekTextBtn
                : "3".equals(timeType) ? sumWeekTextBtn : timeWeekTextBtn;
        // Only the selected period button is styled here; the other two keep whatever background,
        // color and weight they already have.
        selectedTimeBtn.setBackgroundResource(R.drawable.mine_text_press_bg);
        // Same selected text color the period click handlers use, so a restored selection looks
        // like a tapped one.
        selectedTimeBtn.setTextColor(Color.parseColor("#A1DBDF"));
        selectedTimeBtn.getPaint().setFakeBoldText(true);
        // Index order here must match the 0 to 5 values passed to setPressText in onViewClicked,
        // e.g. index 4 is the reading item.
        textList = new ArrayList<>();
        textList.add(artMineProjectListMovie);
        textList.add(artMineProjectListPlot);
        textList.add(artMineProjectListShow);
        textList.add(artMineProjectListPhysicalEducation);
        textList.add(artMineProjectListReading);
        textList.add(artMineProjectGame);

        mineUserRankingRecycler.setLayoutManager(new LinearLayoutManager(this));
        // The adapter is given mRankData itself, so a notifyDataSetChanged after showRankData
        // refills that list is enough to update the view.
        mArtMineUserRankingAdapter = new ArtMineUserRankingAdapter(this, mRankData);
        mineUserRankingRecycler.setAdapter(mArtMineUserRankingAdapter);

        mArtMineUserRankingAdapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(View v, int position) {
                // position indexes mRankData directly, which after showRankData holds at most
                // three entries, all with non-empty user ids; timeType is read at tap time, so the
                // opened screen gets the period selected then.
                IntentUtils.getInstance().with(MineActivity.this, EntityListByUserActivity.class)
                        .putString("userId", mRankData.get(position).getUserId())
                        .putString("name", mRankData.get(position).getUserName())
                        .putString("head", mRankData.get(position).getUserPicture())
                        .putString("timeType", timeType)
                        .start();
            }
        });

        // Creates the second adapter over the same mRankData, so both lists always show the same
        // entries.
        setProjectData();
        // Pull-to-refresh and load-more are both turned off; reloading happens only on resume, on
        // filter taps and on UserInfoEvent.
        refreshLayout.setEnableLoadMore(false);
        refreshLayout.setEnableRefresh(false);

        // Both requests go out on every call; their answers come back through showInfo and
        // showRankData.
        mPresenter.getPersonInfo();
        mPresenter.getRankData(timeType, type);
    }

    /**
     * Shows the same ranking entries as the ranking list through ArtMineProjectDataAdapter, and a
     * tap opens the same user entity screen with the same four extras.
     */
    private void setProjectData() {
        LinearLayoutManager layoutManager = new LinearLayoutManager(this);

        artMineRecyclerList.setLayoutManager(layoutManager);
        mAdapter = new ArtMineProjectDataAdapter(this, mRankData);
        artMineRecyclerList.setAdapter(mAdapter);

        mAdapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(View v, int position) {
                IntentUtils.getInstance().with(MineActivity.this, EntityListByUserActivity.class)
                        .putString("userId", mRankData.get(position).getUserId())
                        .putString("name", mRankData.get(position).getUserName())
                        .putString("head", mRankData.get(position).getUserPicture())
                        .putString("timeType", timeType)
                        .start();
            }
        });


    }


    /**
     * 获取屏幕高度(px)
     */
    public static int getScreenHeightPx(Context context) {
        // Returns 0 when no WindowManager is returned; below API 17 getRealMetrics is skipped, so
        // dm keeps its default heightPixels of 0 and the method also returns 0. From 17 on, the
        // real height includes system areas such as the navigation bar.
        int heightPixels = 0;
        WindowManager windowManager = (WindowManager) context.getSystemService(Context.WINDOW_SERVICE);
        if (windowManager != null) {
            DisplayMetrics dm = new DisplayMetrics();
            if (Build.VERSION.SDK_INT >= 17) {
                windowManager.getDefaultDisplay().getRealMetrics(dm);
            }
            heightPixels = dm.heightPixels;
        }
        return heightPixels;
    }


    /**
     * ThreadMode.MAIN delivers the event on the main thread; it reloads the profile and the
     * ranking with the current type and timeType.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void refreshInfo(UserInfoEvent event) {
        mPresenter.getPersonInfo();
        mPresenter.getRankData(timeType, type);
    }


    @Override
    protected void initListener() {
        // Pairs with the unregister in onDestroy; without it the bus would keep a reference to a
        // finished activity and keep calling refreshInfo.
        EventBus.getDefault().register(this);
    }


    @OnClick({R.id.btn_art_mine_msg, R.id.image_with_art_mine, R.id.btn_mine_year_movie, R.id.btn_mine_message, R.id.btn_mine_about_us, R.id.btn_mine_setting, R.id.artMineRecyclerList, R.id.btn_art_mine_rating, R.id.btn_art_mine_collect, R.id.art_mine_project_list_movie, R.id.art_mine_project_list_plot, R.id.art_mine_project_list_show, R.id.art_mine_project_list_physical_education, R.id.art_mine_project_list_reading, R.id.art_mine_project_game, R.id.mine_info_image_icon, R.id.tv_mine_info_nickname, R.id.tv_mine_info_city, R.id.tv_mine_info_focus, R.id.mine_relative_user_info, R.id.time_week_text_btn, R.id.last_week_text_btn, R.id.sum_week_text_btn, R.id.btn_art_mine_look_all_rank})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.btn_mine_message:
                startActivity(MessageListActivity.class);
                break;
            case R.id.btn_art_mine_look_all_rank:
                startActivity(AllRankingActivity.class);
                break;
            case R.id.btn_mine_about_us:
                startActivity(AboutUsActivity.class);
                break;
            case R.id.btn_mine_setting:
                startActivity(SettingActivity.class);
                break;
            case R.id.btn_art_mine_rating:
                startActivity(MyRatingListActivity.class);
                break;
            case R.id.btn_art_mine_collect:
                startActivity(MyCollectActiivty.class);
                break;
            // These four views all open WithListActivity; the avatar mine_info_image_icon has its
            // own case further down.
            case R.id.image_with_art_mine:
            case R.id.tv_mine_info_city:
            case R.id.tv_mine_info_nickname:
            case R.id.mine_relative_user_info:
                startActivity(WithListActivity.class);
                break;
            // Each category tap highlights its TextView by index, stores type and asks again with
            // the current timeType; e.g. tapping the reading item passes index 4 and sets type
            // "5".
            case R.id.art_mine_project_list_movie:
                setPressText(0);
                type = "1";
                mPresenter.getRankData(timeType, type);
                break;
            case R.id.art_mine_project_list_plot:
                setPressText(1);
                type = "2";
                mPresenter.getRankData(timeType, type);
                break;
            case R.id.art_mine_project_list_show:
                setPressText(2);
                type = "3";
                mPresenter.getRankData(timeType, type);
                break;
            case R.id.art_mine_project_list_physical_education:
                setPressText(3);
                type = "4";
                mPresenter.getRankData(timeType, type);
                break;
            case R.id.art_mine_project_list_reading:
                setPressText(4);
                type = "5";
                mPresenter.getRankData(timeType, type);
                break;
            case R.id.art_mine_project_game:
                setPressText(5);
                type = "6";
                mPresenter.getRankData(timeType, type);
                break;
            // Each period case styles its own button as selected, resets the other two to the
            // normal background, gray text and regular weight, then stores timeType and asks again
            // with the current type.
            case R.id.time_week_text_btn:
                //设置本周按钮选择背景
                if (timeWeekTextBtn.getBackground() != getResources().getDrawable(R.drawable.mine_text_press_bg)) {
                    timeWeekTextBtn.setBackgroundResource(R.drawable.mine_text_press_bg);
                    timeWeekTextBtn.setTextColor(Color.parseColor("#A1DBDF"));
                    timeWeekTextBtn.getPaint().setFakeBoldText(true);
                }
                //设置时间选择默认背景与颜色
                lastWeekTextBtn.setBackgroundResource(R.drawable.mine_text_normal_bg);
                lastWeekTextBtn.setTextColor(getResources().getColor(R.color.colorGray));
                sumWeekTextBtn.setBackgroundResource(R.drawable.mine_text_normal_bg);
                sumWeekTextBtn.setTextColor(getResources().getColor(R.color.colorGray));
                lastWeekTextBtn.getPaint().setFakeBoldText(false);
                sumWeekTextBtn.getPaint().setFakeBoldText(false);
                // initData reads this value back to highlight timeWeekTextBtn again after a
                // resume.
                timeType = "1";
                mPresenter.getRankData(timeType, type);
                break;
            case R.id.last_week_text_btn:
                //设置上周按钮选择背景
                if (lastWeekTextBtn.getBackground() != getResources().getDrawable(R.drawable.mine_text_press_bg)) {
                    lastWeekTextBtn.setBackgroundResource(R.drawable.mine_text_press_bg);
                    lastWeekTextBtn.setTextColor(Color.parseColor("#A1DBDF"));
                    lastWeekTextBtn.getPaint().setFakeBoldText(true);
                }
                //设置时间选择默认背景与颜色
                timeWeekTextBtn.setBackgroundResource(R.drawable.mine_text_normal_bg);
                timeWeekTextBtn.setTextColor(getResources().getColor(R.color.colorGray));
                sumWeekTextBtn.setBackgroundResource(R.drawable.mine_text_normal_bg);
                sumWeekTextBtn.setTextColor(getResources().getColor(R.color.colorGray));
                timeWeekTextBtn.getPaint().setFakeBoldText(false);
                sumWeekTextBtn.getPaint().setFakeBoldText(false);
                timeType = "2";
                mPresenter.getRankData(timeType, type);
                break;
            case R.id.sum_week_text_btn:
                //设置该按钮选择背景
                if (sumWeekTextBtn.getBackground() != getResources().getDrawable(R.drawable.mine_text_press_bg)) {
                    sumWeekTextBtn.setBackgroundResource(R.drawable.mine_text_press_bg);
                    sumWeekTextBtn.setTextColor(Color.parseColor("#A1DBDF"));
                    sumWeekTextBtn.getPaint().setFakeBoldText(true);
                }
                //设置时间选择默认背景与颜色
                timeWeekTextBtn.setBackgroundResource(R.drawable.mine_text_normal_bg);
                timeWeekTextBtn.setTextColor(getResources().getColor(R.color.colorGray));
                lastWeekTextBtn.setBackgroundResource(R.drawable.mine_text_normal_bg);
                lastWeekTextBtn.setTextColor(getResources().getColor(R.color.colorGray));
                timeWeekTextBtn.getPaint().setFakeBoldText(false);
                lastWeekTextBtn.getPaint().setFakeBoldText(false);
                timeType = "3";
                mPresenter.getRankData(timeType, type);
                break;
            // Opens the same screen as btn_mine_message.
            case R.id.btn_art_mine_msg:
                startActivity(MessageListActivity.class);
                break;
            case R.id.btn_mine_year_movie:
                startActivity(YearMovieActivity.class);
                break;
            case R.id.mine_info_image_icon:
                startActivity(ArtUserInfoActivity.class);
                break;
            case R.id.tv_mine_info_focus:
                startActivity(FocusListActivity.class);
                break;
        }
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Reruns the whole setup on each resume, so data is fetched again after returning from any
        // screen opened here.
        initData();
    }

    /**
     * Changes only the text color; position runs 0 to 5 in textList order, and a value outside
     * that range leaves all six gray.
     */
    private void setPressText(int position) {
        for (int i = 0; i < textList.size(); i++) {
            if (i == position) {
                textList.get(position).setTextColor(Color.parseColor("#83D0D6"));
            } else {
                textList.get(i).setTextColor(getResources().getColor(R.color.colorGray));
            }
        }
    }

    @Override
    public void showInfo(UserDetailBean detailBean) {
        // Code 0 is the only value that updates the header; any other code leaves the previous
        // name, counts and avatar in place.
        if (detailBean.getCode() == 0) {

            tvMineInfoNickname.setText(detailBean.getUserName());
            // The "\t\t" spaces the label from the count, which is appended as the bean gives it.
            tvMineInfoCity.setText("with\t\t" + detailBean.getWithNumber());
            tvMineInfoFocus.setText("关注\t\t" + detailBean.getFriendNumber());
            GlideUtil.ShowCircleImg(CommonUtils.getImage(detailBean.getUserPicture()), mineInfoImageIcon);
        }

    }

    @Override
    public void showRankData(MineRankBean bean) {
        mRankData.clear();
        List<MineRankBean.ResultBean> result = bean.getResult();

        if (result.size() > 2) {
            for (int i = 0; i < 3; i++) {
                if (!TextUtils.isEmpty(result.get(i).getUserId())) {
                    mRankData.add(result.get(i));
                }
            }
        } else {
            for (MineRankBean.ResultBean resultBean : result) {
                if (!TextUtils.isEmpty(resultBean.getUserId())) {
                    mRankData.add(resultBean);
                }
            }
        }

        // Both adapters share mRankData, so both have to be notified after the in-place refill.
        mArtMineUserRankingAdapter.notifyDataSetChanged();
        mAdapter.notifyDataSetChanged();

    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        //解注册EventBus
        EventBus.getDefault().unregister(this);
    }


    @Override
    protected void initTitle() {

    }




    @Override
    protected void initBundle() {

    }

    @Override
    protected void initInject() {
        // mPresenter has to be set by this injection before initData or any click handler calls
        // the presenter.
        getActivityComponent().inject(this);
    }

    @Override
    protected int initLayout() {
        // Layout that has to contain every view bound with @BindView above.
        return R.layout.activity_mine;
    }


}
