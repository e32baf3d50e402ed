/*
 * Declares the presenter calls that load the list or search by key, page by page. It also declares
 * the matching view callbacks, which receive each page's items along with its page number.
 */
package com.weltedor.recordingart.pro.activity.artaddmoviewithactivity;

import com.weltedor.recordingart.base.mvp.BasePresenter;
import com.weltedor.recordingart.base.mvp.BaseView;
import com.weltedor.recordingart.bean.WithListBean;

import java.util.List;

public interface ArtAddMovieWithContract {

    interface Presenter extends BasePresenter<View> {
        void withList(int i);

        void searchUser(int i, String key);
    }

    interface View extends BaseView {
        void withList(List<WithListBean.DataBean> dataList, int i);

        void searchUser(List<WithListBean.DataBean> dataList, int i);
    }

}
