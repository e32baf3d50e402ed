package com.weltedor.recordingart.pro.activity.mine.collect;

import com.weltedor.recordingart.base.mvp.BasePresenter;
import com.weltedor.recordingart.base.mvp.BaseView;
import com.weltedor.recordingart.bean.CollectListBean;

/**
 * Contract between the collection list and its presenter.
 */
public class CollectContact {
    public interface View extends BaseView {

        void showCollectList(CollectListBean bean);
    }

    /**
     * page and pageSize reach the server unchanged, page under the name pageNum.
     */
    public interface Presenter extends BasePresenter<View> {

        /**
         * Both are numeric strings; page is one-based.
         */
        void getCollectList(String page, String pageSize);
    }
}
