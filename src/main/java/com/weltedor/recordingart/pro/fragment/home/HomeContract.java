/*
 * Pairs the home presenter and view: the presenter loads paged groups of a type and joins a group
 * by id, and the view receives the list, a joinable list, and the join result with its group id.
 */
package com.weltedor.recordingart.pro.fragment.home;

import com.weltedor.recordingart.base.mvp.BasePresenter;
import com.weltedor.recordingart.base.mvp.BaseView;
import com.weltedor.recordingart.bean.BaseBean;
import com.weltedor.recordingart.bean.HotGroupListBean;

public interface HomeContract
{
    interface Presenter extends BasePresenter<View>
    {
        void getGroupList(String pageNum,String pageSize,String type);
        void joinGroup(String groupId);
    }

    interface View extends BaseView
    {
        void showGroupList(HotGroupListBean bean);
        void showCanJoin(HotGroupListBean bean);
        void joinGroup(String groupId,BaseBean bean);
    }
}
