/*
 * Declares the callbacks between the art home screen and its presenter. Presenter methods start
 * requests for type data, two hot-group lists, joinable and recent groups near a location, a
 * new-group tip, a token, and group joins. Each result comes back through a View method that takes
 * the matching bean.
 */
package com.weltedor.recordingart.pro.fragment.artdayfragment;

import com.weltedor.recordingart.base.mvp.BasePresenter;
import com.weltedor.recordingart.base.mvp.BaseView;
import com.weltedor.recordingart.bean.BaseBean;
import com.weltedor.recordingart.bean.CanJoinGroupBean;
import com.weltedor.recordingart.bean.HomeHotGroupOneBean;
import com.weltedor.recordingart.bean.HomeTypeBean;
import com.weltedor.recordingart.bean.NewGroupTipBean;
import com.weltedor.recordingart.bean.RongTokenBean;

public class ArtHomeFgtContract {
    public interface View extends BaseView {
        //显示类型数据
        void showTypeData(HomeTypeBean bean);
        void showHotOne(HomeHotGroupOneBean hotGroupTwoBean);
        void showHotSecond(HomeHotGroupOneBean hotGroupTwoBean);
        void showCanJoin(CanJoinGroupBean bean);
        void showNewGroupTip(NewGroupTipBean tipBean);
        void connectRongToken(RongTokenBean bean);

        void joinRoundGroup(BaseBean baseBean);

        /**
         * Unlike joinRoundGroup, this result carries the group id along with the response.
         */
        void joinGroup(String groupId, BaseBean baseBean);

        void showRecentGroup(CanJoinGroupBean recentGroupBean);
    }

    public interface Presenter extends BasePresenter<ArtHomeFgtContract.View> {
        void getTypeData();

        void getHotGroupOne();

        void getHotGroupSecond();

        /**
         * Coordinates are passed as strings; this call and getRecentGroup both return their result
         * as a CanJoinGroupBean.
         */
        void getCanJoinGroup(String longitude,String latitude);
        void getRecentGroup(String longitude,String latitude);

        void getNewGroupTip();
        void getRongToken();
        void roundGroup();

        void joinGroup(String id);
    }
}
