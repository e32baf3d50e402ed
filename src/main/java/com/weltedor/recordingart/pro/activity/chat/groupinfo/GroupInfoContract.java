/*
 * Pairs the group-info screen's view callbacks with the presenter requests that feed them. Each
 * presenter call posts to the server and answers through its matching View method, such as
 * getMemeberList through showMemberList or outGroup through outGroup.
 */
package com.weltedor.recordingart.pro.activity.chat.groupinfo;

import com.weltedor.recordingart.base.mvp.BasePresenter;
import com.weltedor.recordingart.base.mvp.BaseView;
import com.weltedor.recordingart.bean.BaseBean;
import com.weltedor.recordingart.bean.GroupEntryBean;
import com.weltedor.recordingart.bean.GroupInfoBean;
import com.weltedor.recordingart.bean.MemberListBean;
import com.weltedor.recordingart.bean.SingleUserInfoBean;
import com.weltedor.recordingart.bean.UserRemarkBean;

public class GroupInfoContract {
    public interface View extends BaseView {
        void showInfo(GroupInfoBean groupInfoBean);

        void showMemberList(MemberListBean info);

        /**
         * The position goes through the request unchanged and comes back with the result, so the
         * reply can be matched to the row that asked for it.
         */
        void showUserInfo(SingleUserInfoBean userInfoBean, int position);

        void showEntry(GroupEntryBean.DataBean data);

        void showUserRemark(UserRemarkBean userRemarkBean, int position);

        void outGroup(BaseBean baseBean);

        void addFriend(BaseBean bean);
    }

    public interface Presenter extends BasePresenter<View> {
        /**
         * page counts from 1, and the presenter keeps it between calls.
         */
        void getMemeberList(String groupId, int page, int psize, String keyword);

        void getGroupEntry(String groupId);

        void outGroup(String groupId);

        void addFriend(String userId);
    }

}
