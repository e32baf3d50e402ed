/*
 * Groups the view and presenter contracts for the sport plan list. The presenter fetches pages and
 * handles likes, and the view receives the results with group and child positions so it can update
 * one match.
 */
package com.weltedor.recordingart.pro.activity.sportactivity.sportplanlist;

import com.weltedor.recordingart.base.mvp.BasePresenter;
import com.weltedor.recordingart.base.mvp.BaseView;
import com.weltedor.recordingart.bean.BaseBean;
import com.weltedor.recordingart.bean.SportPlanListBean;

public class ArtSportPlanListContact {

    public interface View extends BaseView{

        /**
         * In the activity, mode 0 replaces the list and any other mode appends to it.
         */
        void showPlanList(SportPlanListBean list, int mode);

        void addLikeFinish(BaseBean data,int groupPosition,int position);

        void removeLikeFinish(BaseBean data,int groupPosition,int position);
    }

    public interface Presenter extends BasePresenter<View>{
        /**
         * The page and page size travel as strings; the activity passes "24" as the size and a
         * null tagId when no tag is chosen.
         */
        void getPlanList(String id,String page,String pageSize,int type,String tagId);

        void addLike(String pid,String type,int groupPosition,int position);
    }

}
