package com.weltedor.recordingart.pro.activity.withandmemory;

import com.weltedor.recordingart.base.mvp.BasePresenter;
import com.weltedor.recordingart.base.mvp.BaseView;
import com.weltedor.recordingart.bean.WithDetailBean;
import com.weltedor.recordingart.bean.WithEntityListBean;

/**
 * Contract between the companion history screen and its presenter.
 */
public class WithDetailContact {
    /**
     * Besides these two, the presenter calls showLoading, closeLoading and onFail from BaseView,
     * so implementers must handle all of them.
     */
    public interface View extends BaseView {
        void showWithDetail(WithDetailBean bean);

        void showWithList(WithEntityListBean bean);
    }

    public interface Presenter extends BasePresenter<View> {
        /**
         * userId is the companion's user id, or the plain name when hasUser is false.
         */
        void getWithDetail(String userId, boolean hasUser);

        void getWithList(String userId, boolean hasUser);
    }
}
