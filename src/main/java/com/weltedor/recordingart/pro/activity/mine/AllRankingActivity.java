/*
 * Shows a paged leaderboard of users, filtered by a time range and a category, and opens a user's
 * entity list when a row is tapped. The current filter lives in two string fields, timeType and
 * type. Every filter tap resets page to 1 and asks the presenter for 10 rows. Pull-to-refresh and
 * load-more go through initData with the same filter. The presenter answers through showRankData,
 * which replaces the list on page 1 and appends to it otherwise. onFail steps back a load-more
 * increment so the next load-more asks for the same page again.
 */
package com.weltedor.recordingart.pro.activity.mine;

import android.graphics.Color;
import android.support.annotation.NonNull;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.radish.baselibrary.Intent.IntentUtils;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnLoadMoreListener;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;
import com.weltedor.recordingart.R;
import com.weltedor.recordingart.adapter.AllRankAdapter;
import com.weltedor.recordingart.base.mvp.BaseMvpActivity;
import com.weltedor.recordingart.bean.MineRankBean;
import com.weltedor.recordingart.bean.UserDetailBean;
import com.weltedor.recordingart.pro.activity.userentity.EntityListByUserActivity;
import com.weltedor.recordingart.pro.fragment.artmine.ArtMineContract;
import com.weltedor.recordingart.pro.fragment.artmine.ArtMineFgtPresenter;
import com.weltedor.recordingart.util.OnItemClickListener;

import java.util.ArrayList;
import java.util.List;

import butterknife.BindView;
import butterknife.OnClick;

public class AllRankingActivity extends BaseMvpActivity<ArtMineFgtPresenter> implements ArtMineContract.View {
    @BindView(R.id.image_back_btn)
    ImageView imageBackBtn;
    @BindView(R.id.heard_text)
    TextView heardText;
    @BindView(R.id.time_week_text_btn)
    TextView timeWeekTextBtn;
    @BindView(R.id.last_week_text_btn)
    TextView lastWeekTextBtn;
    @BindView(R.id.sum_week_text_btn)
    TextView sumWeekTextBtn;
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
    @BindView(R.id.art_mine_recycler_list)
    RecyclerView artMineRecyclerList;
    @BindView(R.id.refresh)
    SmartRefreshLayout refresh;
    private AllRankAdapter mAllRankAdapter;
    /**
     * Passed to the adapter at construction and afterwards only cleared or appended to; item
     * clicks index into it by adapter position.
     */
    private List<MineRankBean.ResultBean> mRankData = new ArrayList<>();
    /**
     * One-based page number, sent as a string. It is reset to 1 on refresh and on every filter
     * change, incremented by load-more, and decremented by onFail while above 1.
     */
    private int page = 1;
    /**
     * Holds "1", "2" or "3", set by the three time buttons; it starts at "1", matching the week
     * button that initView highlights.
     */
    private String timeType = "1";
    /**
     * Holds "1" to "6", set by the six category labels; the value is the label's index in textList
     * plus one.
     */
    private String type = "1";
    /**
     * Category labels in index order 0 to 5, which setPressText recolors by position.
     */
    private List<TextView> textList;

    @Override
    protected int initLayout() {
        return R.layout.activity_all_ranking;
    }

    @Override
    protected void initInject() {
        getActivityComponent().inject(this);
    }

    @Override
    protected void initTitle() {

    }

    @Override
    protected void initBundle() {

    }

    @Override
    protected void initView() {
        // Starts with the first time button highlighted, in step with the initial timeType of "1".
        timeWeekTextBtn.setBackgroundResource(R.drawable.mine_text_press_bg);
        timeWeekTextBtn.setTextColor(Color.parseColor("#A1DBDF"));
        timeWeekTextBtn.getPaint().setFakeBoldText(true);
        heardText.setText("排行榜");

        // The order matters: index i here must be the same number that onClick passes to
        // setPressText for that view.
        textList = new ArrayList<>();
        textList.add(artMineProjectListMovie);
        textList.add(artMineProjectListPlot);
        textList.add(artMineProjectListShow);
        textList.add(artMineProjectListPhysicalEducation);
        textList.add(artMineProjectListReading);
        textList.add(artMineProjectGame);

        refresh.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(@NonNull RefreshLayout refreshLayout) {
                // Refresh restarts at page 1, so showRankData clears the old rows before adding
                // the new ones.
                page = 1;
                initData();
            }
        });
        refresh.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
                // Incremented before the request is sent; if the request fails, onFail steps it
                // back.
                page++;
                initData();
            }
        });
        mAllRankAdapter = new AllRankAdapter(this,mRankData);
        artMineRecyclerList.setAdapter(mAllRankAdapter);
        mAllRankAdapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(View view, int position) {
                // Sends the tapped row's user id, name and picture to EntityListByUserActivity.
                // The position indexes mRankData directly, and that list holds only rows that
                // passed the userId check in showRankData.
                IntentUtils.getInstance()
                        .with(AllRankingActivity.this, EntityListByUserActivity.class)
                        .putString("userId", mRankData.get(position).getUserId())
                        .putString("name", mRankData.get(position).getUserName())
                        .putString("head", mRankData.get(position).getUserPicture())
                        .start();
            }
        });
    }

    @Override
    protected void initData() {
        // Asks for the current filter and page with a fixed page size of "10", the page turned
        // into a decimal string, so page 3 becomes "3".
        mPresenter.getAllRankData(timeType, type, page + "", "10");
    }

    @Override
    protected void initListener() {

    }

    @Override
    protected void initLayoutAfter() {
        // The flag is set before the base implementation runs, so it is already in place when that
        // code executes.
        isUseImmersionBar = true;
        super.initLayoutAfter();
    }

    @OnClick({R.id.image_back_btn, R.id.time_week_text_btn, R.id.last_week_text_btn, R.id.sum_week_text_btn
            , R.id.art_mine_project_list_movie, R.id.art_mine_project_list_plot
            , R.id.art_mine_project_list_show, R.id.art_mine_project_list_physical_education
            , R.id.art_mine_project_list_reading, R.id.art_mine_project_game})
    public void onClick(View view) {
        // A time button highlights itself, resets the other two to the normal background, gray and
        // not bold, then sets timeType. A category label recolors through setPressText and sets
        // type. Both kinds reset page to 1 and send a request, and the other filter is kept:
        // tapping last week and then reading requests ("2", "5", "1", "10").
        switch (view.getId()) {
            case R.id.image_back_btn:
                finish();
                break;
            case R.id.time_week_text_btn:
                if (timeWeekTextBtn.getBackground() != getResources().getDrawable(R.drawable.mine_text_press_bg)) {
                    timeWeekTextBtn.setBackgroundResource(R.drawable.mine_text_press_bg);
                    timeWeekTextBtn.setTextColor(Color.parseColor("#A1DBDF"));
                    timeWeekTextBtn.getPaint().setFakeBoldText(true);
                }
                lastWeekTextBtn.setBackgroundResource(R.drawable.mine_text_normal_bg);
                lastWeekTextBtn.setTextColor(getResources().getColor(R.color.colorGray));
                sumWeekTextBtn.setBackgroundResource(R.drawable.mine_text_normal_bg);
                sumWeekTextBtn.setTextColor(getResources().getColor(R.color.colorGray));
                lastWeekTextBtn.getPaint().setFakeBoldText(false);
                sumWeekTextBtn.getPaint().setFakeBoldText(false);
                // Page goes back to 1 so the response replaces the list instead of adding to it.
                timeType = "1";
                page = 1;
                mPresenter.getAllRankData(timeType, type, page + "", "10");
                break;
            case R.id.last_week_text_btn:
                if (lastWeekTextBtn.getBackground() != getResources().getDrawable(R.drawable.mine_text_press_bg)) {
                    lastWeekTextBtn.setBackgroundResource(R.drawable.mine_text_press_bg);
                    lastWeekTextBtn.setTextColor(Color.parseColor("#A1DBDF"));
                    lastWeekTextBtn.getPaint().setFakeBoldText(true);
                }
                timeWeekTextBtn.setBackgroundResource(R.drawable.mine_text_normal_bg);
                timeWeekTextBtn.setTextColor(getResources().getColor(R.color.colorGray));
                sumWeekTextBtn.setBackgroundResource(R.drawable.mine_text_normal_bg);
                sumWeekTextBtn.setTextColor(getResources().getColor(R.color.colorGray));
                timeWeekTextBtn.getPaint().setFakeBoldText(false);
                sumWeekTextBtn.getPaint().setFakeBoldText(false);
                timeType = "2";
                page = 1;
                mPresenter.getAllRankData(timeType, type, page + "", "10");
                break;
            case R.id.sum_week_text_btn:
                if (sumWeekTextBtn.getBackground() != getResources().getDrawable(R.drawable.mine_text_press_bg)) {
                    sumWeekTextBtn.setBackgroundResource(R.drawable.mine_text_press_bg);
                    sumWeekTextBtn.setTextColor(Color.parseColor("#A1DBDF"));
                    sumWeekTextBtn.getPaint().setFakeBoldText(true);
                }
                timeWeekTextBtn.setBackgroundResource(R.drawable.mine_text_normal_bg);
                timeWeekTextBtn.setTextColor(getResources().getColor(R.color.colorGray));
                lastWeekTextBtn.setBackgroundResource(R.drawable.mine_text_normal_bg);
                lastWeekTextBtn.setTextColor(getResources().getColor(R.color.colorGray));
                timeWeekTextBtn.getPaint().setFakeBoldText(false);
                lastWeekTextBtn.getPaint().setFakeBoldText(false);
                timeType = "3";
                page = 1;
                mPresenter.getAllRankData(timeType, type, page + "", "10");
                break;
            // The index passed to setPressText is this label's place in textList, and type is that
            // index plus one, so index 0 gives "1".
            case R.id.art_mine_project_list_movie:
                setPressText(0);
                type = "1";
                page = 1;
                mPresenter.getAllRankData(timeType, type, page + "", "10");
                break;
            case R.id.art_mine_project_list_plot:
                setPressText(1);
                type = "2";
                page = 1;
                mPresenter.getAllRankData(timeType, type, page + "", "10");
                break;
            case R.id.art_mine_project_list_show:
                setPressText(2);
                type = "3";
                page = 1;
                mPresenter.getAllRankData(timeType, type, page + "", "10");
                break;
            case R.id.art_mine_project_list_physical_education:
                setPressText(3);
                type = "4";
                page = 1;
                mPresenter.getAllRankData(timeType, type, page + "", "10");
                break;
            case R.id.art_mine_project_list_reading:
                setPressText(4);
                type = "5";
                page = 1;
                mPresenter.getAllRankData(timeType, type, page + "", "10");
                break;
            case R.id.art_mine_project_game:
                setPressText(5);
                type = "6";
                page = 1;
                mPresenter.getAllRankData(timeType, type, page + "", "10");
                break;
        }
    }

    /**
     * Colors label i in the highlight color and every other label gray; only the text color
     * changes, not the background or the bold setting.
     */
    private void setPressText(int i) {
        for (int index = 0; index < textList.size(); index++) {
            if (index == i) {
                textList.get(i).setTextColor(Color.parseColor("#83D0D6"));
            } else {
                textList.get(index).setTextColor(getResources().getColor(R.color.colorGray));
            }
        }
    }

    @Override
    public void showInfo(UserDetailBean bean) {

    }

    @Override
    public void showRankData(MineRankBean bean) {
        // The view binding's unbind sets refresh to null, so a response that arrives after that
        // skips the spinner calls.
        if (refresh != null){
            // Both finish calls are made whether the request came from a refresh, a load-more or a
            // filter tap.
            refresh.finishRefresh();
            refresh.finishLoadMore();
        }
        // Page 1 replaces the rows and later pages append to them; a refresh gives page 1, so the
        // list is cleared and then gets up to 10 rows.
        if (page == 1) {
            mRankData.clear();
        }
        // Rows with a null or empty userId are dropped, so one page can add fewer than 10 rows.
        for (MineRankBean.ResultBean resultBean : bean.getResult()) {
            if (!TextUtils.isEmpty(resultBean.getUserId())){
                mRankData.add(resultBean);
            }
        }
        mAllRankAdapter.notifyDataSetChanged();
    }

    @Override
    public void onFail() {
        super.onFail();
        // Undoes the load-more increment so the next load-more asks for the same page; page never
        // drops below 1 here.
        if (page > 1) {
            page--;
        }
    }
}
