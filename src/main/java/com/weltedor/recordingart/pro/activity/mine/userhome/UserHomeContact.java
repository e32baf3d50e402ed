/*
 * Defines the two interfaces of the user home screen. View is implemented by UserHomeActivity to
 * receive profile, follow, delete and remark results. Presenter is driven by the activity through
 * getUserhomeInfo, focus and deleteFriend.
 */
package com.weltedor.recordingart.pro.activity.mine.userhome;

import com.weltedor.recordingart.base.mvp.BasePresenter;
import com.weltedor.recordingart.base.mvp.BaseView;
import com.weltedor.recordingart.bean.BaseBean;
import com.weltedor.recordingart.bean.UserHomeBean;
import com.weltedor.recordingart.bean.UserRemarkBean;

public class UserHomeContact {
  public interface View extends BaseView {

    void showUserInfo(UserHomeBean userBean);

    /**
     * In UserHomeActivity this callback and deleteFriend both reload the page.
     */
    void addFriend(BaseBean baseBean);

    void deleteFriend(BaseBean baseBean);

    void showInfo(UserRemarkBean userRemarkBean);
  }

  public interface Presenter extends BasePresenter<UserHomeContact.View> {



    /**
     * 关注
     *
     * @param userId
     */
    void addFriend(String userId);

    /**
     * 获取用户信息
     *
     * @param userId
     */
    void getUserhomeInfo(String userId);
    /**
     * Unlike the other requests, this one takes both the current user's id and the other user's
     * id.
     */
    void getPersonInfo(String myId, String otherId);
    /**
     * 取消关注
     *
     * @param text
     */
    void deleteFriend(String text);

    /**
     * Called by the activity's follow button with the viewed user's id.
     */
    void focus(String userId);
  }
}
