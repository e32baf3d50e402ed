/*
 * Pairs the new-friend screen's view with its presenter. The presenter loads a page of friend
 * requests, given as string page and limit, and settles one request; the view receives the list
 * page or the result.
 */
package com.weltedor.recordingart.pro.activity.chat.newfriend;

import com.weltedor.recordingart.base.mvp.BasePresenter;
import com.weltedor.recordingart.base.mvp.BaseView;
import com.weltedor.recordingart.bean.BaseBean;
import com.weltedor.recordingart.bean.NewFriendListBean;

public class NewFriendContact {
    public interface Presenter extends BasePresenter<NewFriendContact.View> {
        public void getNewFriendList(String page, String limit);
        public void processFriend(String fromUser, String status);
    }
    public interface View extends BaseView {
        public void showNewFriend(NewFriendListBean bean);
        public void processFriend(BaseBean bean);
    }
}
