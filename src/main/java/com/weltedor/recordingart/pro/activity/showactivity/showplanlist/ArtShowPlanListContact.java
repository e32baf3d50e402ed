/*
 * Declares the view and presenter contracts for the show plan list screen. The presenter loads
 * plan lists and sends like requests, and the View receives each parsed result together with the
 * option or index values it was given.
 */
package com.weltedor.recordingart.pro.activity.showactivity.showplanlist;

import com.weltedor.recordingart.base.mvp.BasePresenter;
import com.weltedor.recordingart.base.mvp.BaseView;
import com.weltedor.recordingart.bean.BaseBean;
import com.weltedor.recordingart.bean.ShowPlanListBean;

public class ArtShowPlanListContact {
    public interface View extends BaseView {
        void showPlanList(ShowPlanListBean listBean, int option);
        void removeLikeFinish(BaseBean listBean, int option, int int1);
        void addLikeFinish(BaseBean listBean, int option, int int1);

    }

    public interface Presenter extends BasePresenter<ArtShowPlanListContact.View> {
        /**
         * pageNum and pageSize travel as strings; checkId may be null, and the implementation then
         * leaves it out of the request.
         */
        void getPlanList(String scheduleId, String pageNum, String pageSize, int sortStatus, String checkId);
        void addLike(String id, String type,int k,int j);
        void getDayPlanList(String startTime, String endTime,String scheduleId);

    }
}
