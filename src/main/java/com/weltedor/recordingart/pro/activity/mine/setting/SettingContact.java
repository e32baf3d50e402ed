package com.weltedor.recordingart.pro.activity.mine.setting;

import com.weltedor.recordingart.base.mvp.BasePresenter;
import com.weltedor.recordingart.base.mvp.BaseView;
import com.weltedor.recordingart.bean.BaseBean;
import com.weltedor.recordingart.bean.SettingBean;

/**
 * Contract between the settings screen and its presenter.
 */
public class SettingContact {
    public interface View extends BaseView {

        /**
         * The bean's phone may be null, in which case the screen shows an empty number.
         */
        void showPhone(SettingBean bean);

        /**
         * Called once the server has ended the session; the screen then clears the local login.
         */
        void logout(BaseBean bean);

        /**
         * Called once the server has deleted the account; the screen then clears the local login.
         */
        void cancelUser(BaseBean bean);
    }

    public interface Presenter extends BasePresenter<View> {

        /**
         * Runs again whenever the change-phone screen returns RESULT_OK.
         */
        void getPhone();

        /**
         * Its reply triggers clearing the local login, so the session ends on the server first.
         */
        void logout();

        /**
         * s is the phone number of the account to delete.
         */
        void cancelUser(String s);
    }
}
