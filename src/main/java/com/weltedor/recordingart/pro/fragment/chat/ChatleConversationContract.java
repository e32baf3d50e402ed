/*
 * Declares the contract between the conversation screen and its presenter. The presenter side
 * requests group info, user info and paged new-friend lists; the view side receives those results,
 * with a row position for the info results.
 */
package com.weltedor.recordingart.pro.fragment.chat;

import com.weltedor.recordingart.base.mvp.BasePresenter;
import com.weltedor.recordingart.base.mvp.BaseView;
import com.weltedor.recordingart.bean.GroupInfoBean;
import com.weltedor.recordingart.bean.NewFriendListBean;
import com.weltedor.recordingart.bean.SingleUserInfoBean;

public class ChatleConversationContract {
    public interface View extends BaseView {

        void showGroupInfo(GroupInfoBean bean,int position);

        void showInfo(SingleUserInfoBean bean, int position);

        void showNewFriend(NewFriendListBean bean);
    }

    public interface Presenter extends BasePresenter<View> {

        void getGroupInfo(String groupId,int position);

        void getInfo(String userId,int position);

        void getNewFriendList(String page,String pageSize);


    }

}
