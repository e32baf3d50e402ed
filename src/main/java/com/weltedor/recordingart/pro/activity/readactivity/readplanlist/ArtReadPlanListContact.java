/*
 * Declares both sides of the plan-list screen. The view receives a plan page with its page marker
 * passed back, and the results of like and unlike calls with the group and item positions they
 * were made for. The presenter starts those requests, passing page, size and sort status as
 * strings.
 */
package com.weltedor.recordingart.pro.activity.readactivity.readplanlist;

import com.weltedor.recordingart.base.mvp.BasePresenter;
import com.weltedor.recordingart.base.mvp.BaseView;
import com.weltedor.recordingart.bean.BaseBean;
import com.weltedor.recordingart.bean.ReadPlanListBean;

public class ArtReadPlanListContact {


    public interface View extends BaseView {
        void showPlanList(ReadPlanListBean bean, String page);

        /**
         * 点赞
         *
         * @param bean
         */
        void addLikeFinish(BaseBean bean,int pPosition,int position);

        /**
         * 取消点赞
         *
         * @param bean
         */
        void removeLikeFinish(BaseBean bean,int pPosition,int position);

    }

    public interface Presenter extends BasePresenter<ArtReadPlanListContact.View> {
        void getPlanList(String scheduleId, String page, String pageSize, String sortStatus,String checkId);

        void addLike(String id, String type,int pPosition,int position);

        void removeLike(String id,String type,int pPosition,int position);

    }
}
