/*
 * Declares the two sides of the recommendation-list screen: the presenter's three calls
 * (recommendation page, followed-users page, praise) and the view's two callbacks (render a page,
 * redraw after a praise succeeds).
 */
package com.weltedor.recordingart.pro.fragment.tuijiefragment;

import com.weltedor.recordingart.base.mvp.BasePresenter;
import com.weltedor.recordingart.base.mvp.BaseView;
import com.weltedor.recordingart.bean.TuijieListBean;

public class TuijieContract {
    public interface Presenter extends BasePresenter<TuijieContract.View> {
        void getArticleList(String pageNum, String pageSize, String recType, String logEntryType);
        void getFocusList(String pageNum, String pageSize);
        void fav(String type, String logId);
    }

    public interface View extends BaseView {
        void showArticleList(TuijieListBean bean);
        void refresh();
    }
}
