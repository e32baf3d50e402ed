/*
 * Loads in two steps. initData asks for the year list, showYearList finds the current calendar
 * year's index through the presenter, and chooseYear records that year's id and requests page 1.
 * Refresh, load more and the year dialog all go through loadMovies, which calls the presenter only
 * once a year is chosen. showList replaces mData on page 1 and appends otherwise, and onFail steps
 * page back so a failed page is asked for again.
 */
package com.weltedor.recordingart.pro.activity.mine.yearmovie;

import android.support.v7.app.AlertDialog;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.radish.baselibrary.Intent.IntentUtils;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.weltedor.recordingart.R;
import com.weltedor.recordingart.adapter.YearMovieAdapter;
import com.weltedor.recordingart.base.mvp.BaseMvpActivity;
import com.weltedor.recordingart.bean.TenMovieBean;
import com.weltedor.recordingart.bean.TypeListBean;
import com.weltedor.recordingart.pro.activity.entitydetail.EntityDetailActivity;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;

/**
 * Year summary: the movies the user watched in one year, ranked by stars (medals for the first
 * three), 10 a page. The year starts at the current one when the year list has it, otherwise at
 * the first year, and a tap on the year picks another. A row opens the log's detail.
 */
public class YearMovieActivity extends BaseMvpActivity<YearMoviePresenter> implements YearMovieContact.View {

    @BindView(R.id.btn_title_back)
    TextView btnTitleBack;
    @BindView(R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.tv_year_movie_year)
    TextView tvYearMovieYear;
    @BindView(R.id.refresh)
    SmartRefreshLayout refresh;
    @BindView(R.id.rv_year_movie)
    RecyclerView rvYearMovie;
    @BindView(R.id.tv_year_movie_empty)
    TextView tvYearMovieEmpty;

    /**
     * The adapter holds this same list, so it is cleared and refilled in place, never reassigned.
     */
    private List<TenMovieBean.PageBean> mData = new ArrayList<>();
    /**
     * The years in reply order; the dialog lists their names in the same order, so a dialog index
     * maps straight to an entry here.
     */
    private List<TypeListBean.ListBean> mYearList = new ArrayList<>();
    private YearMovieAdapter mAdapter;
    private int page = 1;
    /**
     * Tag id of the picked year; null until the year list has arrived, and nothing loads before.
     */
    private String yearId;

    @Override
    protected int initLayout() {
        return R.layout.activity_year_movie;
    }

    @Override
    protected void initInject() {
        getActivityComponent().inject(this);
    }

    @Override
    protected void initBundle() {

    }

    @Override
    protected void initTitle() {

    }

    @Override
    protected void initView() {
        tvTitle.setText(R.string.year_movie_title);
        rvYearMovie.setLayoutManager(new LinearLayoutManager(this));
        mAdapter = new YearMovieAdapter(this, mData);
        rvYearMovie.setAdapter(mAdapter);
        mAdapter.setOnItemClickListener((view, position) ->
                IntentUtils.getInstance().with(this, EntityDetailActivity.class)
                        .putString("id", mData.get(position).getLogId())
                        .start());
        refresh.setOnRefreshListener(refreshLayout -> {
            page = 1;
            loadMovies();
        });
        refresh.setOnLoadMoreListener(refreshLayout -> {
            page++;
            loadMovies();
        });
    }

    @Override
    protected void initData() {
        mPresenter.getYearList();
    }

    @Override
    protected void initListener() {

    }

    private void loadMovies() {
        // With no year chosen yet, because the list has not arrived or had no match, both
        // indicators are stopped and nothing is requested.
        if (yearId == null) {
            refresh.finishRefresh();
            refresh.finishLoadMore();
            return;
        }
        mPresenter.getYearMovie(page + "", yearId);
    }

    private void chooseYear(int index) {
        TypeListBean.ListBean year = mYearList.get(index);
        // The id is sent as a string, so 7 becomes "7". Page is reset so the reply replaces the
        // previous year's rows instead of being appended to them.
        yearId = year.getId() + "";
        tvYearMovieYear.setText(getString(R.string.year_movie_year, year.getName()));
        page = 1;
        loadMovies();
    }

    @Override
    public void showYearList(List<TypeListBean.ListBean> list) {
        mYearList.clear();
        mYearList.addAll(list);
        // The calendar year is passed as text. A negative index means no entry matched, so the
        // empty text shows, yearId is left unchanged and nothing loads.
        int index = mPresenter.indexOfYear(mYearList, Calendar.getInstance().get(Calendar.YEAR) + "");
        if (index < 0) {
            tvYearMovieEmpty.setVisibility(View.VISIBLE);
            return;
        }
        chooseYear(index);
    }

    @Override
    public void showList(TenMovieBean bean) {
        refresh.finishRefresh();
        refresh.finishLoadMore();
        if (page == 1) {
            mData.clear();
        }
        if (bean.getPage() != null) {
            mData.addAll(bean.getPage());
        }
        tvYearMovieEmpty.setVisibility(mData.size() == 0 ? View.VISIBLE : View.GONE);
        mAdapter.notifyDataSetChanged();
    }

    @Override
    public void onFail() {
        super.onFail();
        // Page 1 stays at 1. A failed load of page 4 leaves page at 3, so the next load more asks
        // for 4 again.
        if (page > 1) {
            page--;
        }
        refresh.finishRefresh();
        refresh.finishLoadMore();
    }

    @OnClick({R.id.btn_title_back, R.id.tv_year_movie_year})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.btn_title_back:
                finish();
                break;
            case R.id.tv_year_movie_year:
                // No dialog opens before the year list has arrived; after that, the tapped row's
                // index goes to chooseYear.
                if (mYearList.isEmpty()) {
                    return;
                }
                String[] names = new String[mYearList.size()];
                for (int i = 0; i < names.length; i++) {
                    names[i] = mYearList.get(i).getName();
                }
                new AlertDialog.Builder(this)
                        .setItems(names, (dialog, which) -> chooseYear(which))
                        .show();
                break;
        }
    }
}
