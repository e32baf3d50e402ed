/*
 * Pairs the view and presenter contracts for the with list: the presenter loads a page or sends a
 * with request, and the view receives the parsed list or the request's BaseBean.
 */
package com.weltedor.recordingart.pro.activity.mine.with;

import com.weltedor.recordingart.base.mvp.BasePresenter;
import com.weltedor.recordingart.base.mvp.BaseView;
import com.weltedor.recordingart.bean.BaseBean;
import com.weltedor.recordingart.bean.WithListBean;

public class WithListContact {
    public interface View extends BaseView {
        void showWithList(WithListBean withListBean);
        void requestSuccess(BaseBean baseBean);
    }

    public interface Presenter extends BasePresenter<View> {
        void getWithList(String pageNum, String pageSize);
        void requestWith(String userId, String receiveUserName);
    }
}
