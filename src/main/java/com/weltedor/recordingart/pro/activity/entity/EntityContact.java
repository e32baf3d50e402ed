/*
 * Declares the contract for an entity list screen. The presenter adds nothing beyond
 * BasePresenter. The view shows results from two kinds of list bean and exposes hooks that load
 * filter tags keyed by style or attribute ints, along with the tag adapter and a year string.
 */
package com.weltedor.recordingart.pro.activity.entity;

import com.weltedor.recordingart.adapter.SearchConditionAdapter;
import com.weltedor.recordingart.base.mvp.BasePresenter;
import com.weltedor.recordingart.base.mvp.BaseView;
import com.weltedor.recordingart.bean.EntityListBean;
import com.weltedor.recordingart.bean.TenMovieBean;

public class EntityContact {

    public interface Presenter extends BasePresenter<View> {

    }



    public interface View extends BaseView {

        void showList(EntityListBean list);

        /**
         * Overloaded by bean type, so the call picks the display path from whichever response type
         * was parsed.
         */
        void showList(TenMovieBean TenMovieBean);

        void initTag(int style);
        String getYearBackStr();
        void getTagList(int style);

        void getAddressTag(int style);

        void getYearTag(int attribute, int performer);

        void getReadCreate(int attribute);

        void getTagList5(int attribute);

        void getTagList2(int attribute);

        void getTagList2Type(int attribute);

        void getTagList3Game(int attribute);

        void getAreaTag(int attribute);

        void getAddressFilter();

        void getBroadcastTag(int attribute);

        SearchConditionAdapter getTagAdapter();
    }
}
