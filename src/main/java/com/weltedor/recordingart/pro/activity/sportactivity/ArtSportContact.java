/*
 * Defines the contract between the sports screen and its presenter. Presenter lists the requests
 * the screen can make. View lists the callbacks that deliver each result back to the screen.
 */
package com.weltedor.recordingart.pro.activity.sportactivity;

import com.weltedor.recordingart.base.mvp.BasePresenter;
import com.weltedor.recordingart.base.mvp.BaseView;
import com.weltedor.recordingart.bean.ArticleTypeBean;
import com.weltedor.recordingart.bean.PlanPicBean;
import com.weltedor.recordingart.bean.TagBean;
import com.weltedor.recordingart.bean.TagNumBean;
import com.weltedor.recordingart.bean.TagSingleBean;

import java.util.List;

public class ArtSportContact {

    /**
     * Besides the base presenter contract, each method here starts one request, and its result
     * returns through a View callback.
     */
    public interface Presenter extends BasePresenter<View> {
        /**
         * The activity passes "4"; the response arrives through showPlanPic.
         */
        void getMoviePlanPic(String type);

        void getListByMatch();

        void getListByMatch2();

        void getListByMatch3();

        void getListByMatch4();

        void getListByMatch5();

    }

    /**
     * Each callback receives one response. The activity maps it to a fixed tag page or slot, or to
     * the plan list.
     */
    public interface View extends BaseView {
        void getArticleType(ArticleTypeBean bean);


        /**
         * In the activity, the second argument is used as the position within a page and the third
         * as the page index.
         */
        void getMovieSecondTagNum(TagNumBean tagNumBean, int num, int index);

        /**
         * 获取计划排期表图片
         *
         * @param tagNumBean
         */

        void showPlanPic(PlanPicBean tagNumBean);

        /**
         * 返回数据 之后 设置到对应位置
         */
        void showOneType(TagSingleBean tagNumBean);

        /**
         * The activity places this result in slot 2 of page 1.
         */
        void showSecondType(TagSingleBean tagNumBean);

        /**
         * The activity inserts these tags starting at index 3 of page 1.
         */
        void showThirdType(List<TagBean> tagNumBean);

        /**
         * The activity appends these tags to page 0.
         */
        void showFourType(List<TagBean> tagNumBean);

        /**
         * The activity appends these tags to page 2.
         */
        void showFiveType(List<TagBean> tagNumBean);


    }

}
