package com.weltedor.recordingart.pro.activity.mine.yearmovie;

import android.arch.lifecycle.LifecycleOwner;
import android.text.TextUtils;

import com.radish.baselibrary.utils.LogUtils;
import com.uber.autodispose.AutoDispose;
import com.uber.autodispose.android.lifecycle.AndroidLifecycleScopeProvider;
import com.weltedor.recordingart.MyApp;
import com.weltedor.recordingart.base.mvp.BasePAV;
import com.weltedor.recordingart.bean.TenMovieBean;
import com.weltedor.recordingart.bean.TypeListBean;
import com.weltedor.recordingart.http.ApiService;
import com.weltedor.recordingart.http.FailureConsumer;
import com.weltedor.recordingart.http.RxSchedulers;
import com.weltedor.recordingart.http.SuccessfulConsumer;
import com.weltedor.recordingart.util.GsonUtils;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

/**
 * Presenter for the year summary: the watch years come from the same tag list the entity filters
 * use for "观看年份", and the movies from jyLog/getTenListByPage, the page list of the all-movies
 * screen, filtered by that year only and sorted by stars, best first.
 */
public class YearMoviePresenter extends BasePAV<YearMovieContact.View> implements YearMovieContact.Presenter {

    /**
     * sortType of getTenListByPage for "评星倒序" (see EntityPresenter's sort list).
     */
    static final String SORT_STAR_DESC = "4";

    @Inject
    YearMoviePresenter() {
    }

    @Override
    public void getYearList() {
        // Loading shows on subscribe and closes in doFinally, so it also closes on error or
        // disposal; AutoDispose ties the request to the view's lifecycle, so the view must be a
        // LifecycleOwner or the cast fails.
        MyApp.apiService(ApiService.class).getYearTagList()
                .compose(RxSchedulers.io_main())
                .doOnSubscribe(disposable -> mView.showLoading())
                .doFinally(() -> mView.closeLoading())
                .as(AutoDispose.autoDisposable(AndroidLifecycleScopeProvider.from((LifecycleOwner) mView)))
                .subscribe(new SuccessfulConsumer() {
                    @Override
                    public void success(String data) {
                        LogUtils.e(data);
                        TypeListBean bean = GsonUtils.getGson().fromJson(data, TypeListBean.class);
                        // A missing list becomes an empty one, so the view never receives null.
                        mView.showYearList(bean.getList() == null ? new ArrayList<>() : bean.getList());
                    }
                }, new FailureConsumer());
    }

    /**
     * The other filters go out as the all-movies screen sends them unset: id and logShua "0", the
     * rest empty.
     */
    @Override
    public void getYearMovie(String page, String yearId) {
        // Page size is fixed at 10, yearId fills the watch-year slot and SORT_STAR_DESC the sort
        // slot; errors reach the view through onFail, unlike getYearList, which leaves them to
        // FailureConsumer.
        MyApp.apiService(ApiService.class).getAllMovie(page, "10",
                "0", "", "", yearId, "0", "", "", "", SORT_STAR_DESC)
                .compose(RxSchedulers.io_main())
                .doOnSubscribe(disposable -> mView.showLoading())
                .doFinally(() -> mView.closeLoading())
                .as(AutoDispose.autoDisposable(AndroidLifecycleScopeProvider.from((LifecycleOwner) mView)))
                .subscribe(new SuccessfulConsumer() {
                    @Override
                    public void success(String data) {
                        LogUtils.e(data);
                        TenMovieBean bean = GsonUtils.getGson().fromJson(data, TenMovieBean.class);
                        mView.showList(bean);
                    }
                }, throwable -> mView.onFail());
    }

    @Override
    public int indexOfYear(List<TypeListBean.ListBean> list, String year) {
        // An empty list gives -1, so callers must check before indexing with the result.
        if (list.isEmpty()) {
            return -1;
        }
        for (int i = 0; i < list.size(); i++) {
            // TextUtils.equals treats two nulls as equal, so a null year matches an entry with a
            // null name.
            if (TextUtils.equals(year, list.get(i).getName())) {
                return i;
            }
        }
        // No match falls back to the first entry; for example, year "2018" in [2019, 2020] gives
        // 0.
        return 0;
    }
}
