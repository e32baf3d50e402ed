/*
 * Declares the two sides of the login screen: the presenter requests an SMS code and performs the
 * code login, and the view receives each server response.
 */
package com.weltedor.recordingart.pro.activity.login;

import com.weltedor.recordingart.base.mvp.BasePresenter;
import com.weltedor.recordingart.base.mvp.BaseView;
import com.weltedor.recordingart.bean.BaseBean;
import com.weltedor.recordingart.bean.LoginBean;

public interface LoginContract {

    interface Presenter extends BasePresenter<View> {
        void getCode(String phone,String status,String areaCode);
        void login(String phone,String Code,String areaCode);
    }

    interface View extends BaseView {
        void getCodeShow(BaseBean bean);
        void rloginFinish(LoginBean bean);
    }
}
