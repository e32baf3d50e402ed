/*
 * Declares the contract between the movie plan list screen and its presenter. The presenter loads
 * paged or per-day plan lists and changes likes, and it reports each result through the View
 * callbacks. The planPosition and listPosition given to addLike come back unchanged in
 * addLikeFinish, so the screen can find the affected item again.
 */
package com.weltedor.recordingart.pro.activity.jiyimovieactivity.movieplanlist;

import com.weltedor.recordingart.base.mvp.BasePresenter;
import com.weltedor.recordingart.base.mvp.BaseView;
import com.weltedor.recordingart.bean.BaseBean;
import com.weltedor.recordingart.bean.MoviePlanListBean;

public class ArtMoviePlanListContact {
    public interface View extends BaseView {

        void showPlanList(MoviePlanListBean moviePlanListBean, String soutStatus);

        void removeLikeFinish(BaseBean baseBean, int planPosition, int listPosition);

        void addLikeFinish(BaseBean baseBean, int planPosition, int listPosition);
    }

    public interface Presenter extends BasePresenter<View> {

        void getPlanList(String id, String pageNum, String pageSizes, String soutStatus, String showDetail, String year);

        void addLike(String id, String type, int planPosition, int listPosition);

        void getDayPlanList(String startTime, String endTime, String id);
    }
}
