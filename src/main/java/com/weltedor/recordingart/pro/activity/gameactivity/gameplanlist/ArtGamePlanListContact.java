/*
 * Pairs the plan list's view and presenter interfaces. The presenter fetches a page of plans for a
 * schedule, filtered by status and tag id, and adds or removes likes. Each like call passes group
 * and child positions, which come back in the matching view callback so that the view can update
 * that child.
 */
package com.weltedor.recordingart.pro.activity.gameactivity.gameplanlist;

import com.weltedor.recordingart.base.mvp.BasePresenter;
import com.weltedor.recordingart.base.mvp.BaseView;
import com.weltedor.recordingart.bean.BaseBean;
import com.weltedor.recordingart.bean.GamePlanListBean;

public class ArtGamePlanListContact {
    public interface View extends BaseView {
        void showPlanList(GamePlanListBean data, int page);

        void removeLikeFinish(BaseBean baseBean, int groupPosition, int childPosition);

        void addLikeFinish(BaseBean baseBean, int groupPosition, int childPosition);
    }

    public interface Presenter extends BasePresenter<View> {
        /**
         * page and count are strings, and a null checkid means no tag filter.
         */
        void getPlanList(String scheduleId, String page, String count, int status, String checkid);

        void removeLike(String id, String type, int groupPosition, int childPosition);

        void addLike(String id, String type, int groupPosition, int childPosition);
    }
}
