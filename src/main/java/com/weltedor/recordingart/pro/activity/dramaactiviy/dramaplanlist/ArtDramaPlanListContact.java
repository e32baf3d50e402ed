/*
 * Defines the contract between the drama schedule list screen and its presenter. The presenter
 * loads paged or per-day schedule lists and sets or removes likes. The view receives each list
 * with an option code, and each like result with the row positions it was asked about.
 */
package com.weltedor.recordingart.pro.activity.dramaactiviy.dramaplanlist;

import com.weltedor.recordingart.base.mvp.BasePresenter;
import com.weltedor.recordingart.base.mvp.BaseView;
import com.weltedor.recordingart.bean.BaseBean;
import com.weltedor.recordingart.bean.DramaPlanListBean;

public class ArtDramaPlanListContact {

    //按日期请求
    public static int  OPTION_DATE = 2;

    public static int  OPTION_DATE_UP = 3;

    public static int  OPTION_DATE_DOWN = 4;

    public interface View extends BaseView {

        /**
         * 展示排期列表
         */
        void showPlanList(DramaPlanListBean bean, int optionType);

        /**
         * position and type echo back the two row indexes given to addLike, so the view can find
         * the row to update.
         */
        void addLikeFinish(BaseBean bean, int position, int type);

        void removeLikeFinish(BaseBean bean, int position, int type);
    }

    public interface Presenter extends BasePresenter<View> {

        void getPlanList(String scheduleId, String pageNum, String pageSize, int sortStatus, String checkId);

        void getDayPlanList(String startTime, String endTime, String scheduleId);

        void addLike(String id, String type, int position, int itemPosition);


    }
}
