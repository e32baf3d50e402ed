/*
 * Declares the two sides of the place picker. The view receives a parsed PublishAreaBean. The
 * presenter offers a list request by type and a keyword search, and both deliver to that same view
 * method.
 */
package com.weltedor.recordingart.pro.activity.address;

import com.weltedor.recordingart.base.mvp.BasePresenter;
import com.weltedor.recordingart.base.mvp.BaseView;
import com.weltedor.recordingart.bean.PublishAreaBean;

public class PublishAreaContract {


    interface View extends BaseView {

        void getAddressList(PublishAreaBean publishAreaBean);
    }

    interface Presenter extends BasePresenter<View> {

        /**
         * 获取地点列表数据
         */
        public void getAddressList(String type);

        /**
         * 搜索地点
         */
        public void searchAddressList(String addressName);
    }

}
