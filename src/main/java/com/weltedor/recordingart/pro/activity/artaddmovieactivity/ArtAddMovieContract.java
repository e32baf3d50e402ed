/*
 * Declares the add-movie screen's view and presenter contract. The View returns strings and label
 * arrays and accepts log details and OfficialItemBean entries. The Presenter, typed to this View
 * through BasePresenter, offers two entry-list queries.
 */
package com.weltedor.recordingart.pro.activity.artaddmovieactivity;

import com.weltedor.recordingart.base.mvp.BasePresenter;
import com.weltedor.recordingart.base.mvp.BaseView;
import com.weltedor.recordingart.bean.EditLogBean;
import com.weltedor.recordingart.bean.OfficialItemBean;

import java.util.List;

public interface ArtAddMovieContract {
    interface View extends BaseView {

        String getLogArea();

        String getLogSetNumber();

        String getLogSetNumber2();

        void getLogData(EditLogBean.LogDetailBean bean);

        void getTagList5();

        void getTagList2(int id);

        void getTagList3(int id);

        void getTagList();

        void getTagList10(int id);

        void getTagList2Type(int id);

        void getTagStandList10(int id);

        String[] getTypeBackLabelList();
        String[] getTypeBackLabelList1();

        /**
         * allCounts arrives together with a list of results. getEntryList2 and getEntryByMovieId,
         * by contrast, take a single entry.
         */
        void getEntryList(List<OfficialItemBean.ResultBean> officialBeans, int allCounts);

        void getEntryList2(OfficialItemBean.ResultBean bean);

        void getEntryByMovieId(OfficialItemBean.ResultBean bean, int position);
    }

    interface Presenter extends BasePresenter<View> {

        /**
         * Shares its name with a View method but takes query arguments: a movie id, page number,
         * keyword and date-filter string.
         */
        void getEntryList(int movieId, int page, String keyword, String after_today);

        void getEntryList2(int movieId, String showDate);
    }
}
