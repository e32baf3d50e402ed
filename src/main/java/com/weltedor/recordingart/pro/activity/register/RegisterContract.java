/*
 * Pairs the register screen's view and presenter. The presenter takes a phone number and a type to
 * request a verification code, or the phone, password, code and invite code to register, and each
 * result comes back through the matching view callback.
 */
package com.weltedor.recordingart.pro.activity.register;

import com.weltedor.recordingart.base.mvp.BasePresenter;
import com.weltedor.recordingart.base.mvp.BaseView;
import com.weltedor.recordingart.bean.BaseBean;
import com.weltedor.recordingart.bean.RegisterBean;

public class RegisterContract {
    public interface View extends BaseView {
        void getCodeShow(BaseBean bean);

        void registerFinish(RegisterBean bean);
    }

    public interface Presenter extends BasePresenter<View> {
        void getCode(String phone, String type);

        void register(String phone, String pwd, String code, String inviteCode);
    }
}
