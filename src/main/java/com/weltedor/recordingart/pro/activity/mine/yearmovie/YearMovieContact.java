package com.weltedor.recordingart.pro.activity.mine.yearmovie;

import com.weltedor.recordingart.base.mvp.BasePresenter;
import com.weltedor.recordingart.base.mvp.BaseView;
import com.weltedor.recordingart.bean.TenMovieBean;
import com.weltedor.recordingart.bean.TypeListBean;

import java.util.List;

/**
 * Contract between the year summary and its presenter.
 */
public class YearMovieContact {
    public interface View extends BaseView {

        /**
         * The watch years the user can pick (tag id and name such as "2019"); never null.
         */
        void showYearList(List<TypeListBean.ListBean> list);

        /**
         * Receives the parsed page as it is; unlike showYearList, no null list is replaced on the
         * way.
         */
        void showList(TenMovieBean bean);
    }

    public interface Presenter extends BasePresenter<View> {

        /**
         * Loads the watch-year tags and answers through showYearList.
         */
        void getYearList();

        /**
         * One page of the year's movies, best rated first; yearId is the id of a watch-year tag.
         */
        void getYearMovie(String page, String yearId);

        /**
         * Index in list of the entry named year, or 0 when none is (or -1 for an empty list).
         */
        int indexOfYear(List<TypeListBean.ListBean> list, String year);
    }
}
