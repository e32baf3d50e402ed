package com.weltedor.recordingart.pro.activity.mine.changephone;

import com.weltedor.recordingart.base.mvp.BasePresenter;
import com.weltedor.recordingart.base.mvp.BaseView;
import com.weltedor.recordingart.bean.BaseBean;

/**
 * Contract between the change-phone screen and its presenter.
 */
public class ChangePhoneContact {
    /**
     * Replies arrive here only on success. A failed request goes to BaseView's onFail instead.
     */
    public interface View extends BaseView {

        /**
         * The code was sent to the new number; the screen starts its resend countdown.
         */
        void getCodeShow(BaseBean bean);

        /**
         * The server bound the account to the new number.
         */
        void changePhone(BaseBean bean);
    }

    public interface Presenter extends BasePresenter<View> {

        /**
         * Sends an SMS code to the new number; areaCode is the calling code without "+".
         */
        void getCode(String phone, String areaCode);

        /**
         * phone and areaCode are sent in the same form as for getCode, and code is the SMS code it
         * sent.
         */
        void changePhone(String phone, String code, String areaCode);
    }
}
