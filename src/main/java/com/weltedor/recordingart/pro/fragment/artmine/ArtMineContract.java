/*
 * Pairs the presenter's requests for profile, focus and rank data with the view callbacks that
 * receive the parsed profile bean and rank bean.
 */
package com.weltedor.recordingart.pro.fragment.artmine;

import com.weltedor.recordingart.base.mvp.BasePresenter;
import com.weltedor.recordingart.base.mvp.BaseView;
import com.weltedor.recordingart.bean.MineRankBean;
import com.weltedor.recordingart.bean.UserDetailBean;

public class ArtMineContract {
    public interface Presenter extends BasePresenter<View>{
        void getPersonInfo();

        void getFocusInfo();

        void getRankData(String timeType, String type);

        /**
         * Paged form of getRankData. Every argument, including the page number and size, is passed
         * as a string.
         */
        void getAllRankData(String timeType, String type, String pageNum, String pageSize);
    }

    public interface View extends BaseView{
        void showInfo(UserDetailBean bean);

        void showRankData(MineRankBean bean);
    }

}
