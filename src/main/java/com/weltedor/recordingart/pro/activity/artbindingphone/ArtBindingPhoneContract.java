/*
 * MVP contract for phone binding: the view gets success callbacks for sending a code and for
 * binding, and the presenter requests a code for a phone and country code.
 */
package com.weltedor.recordingart.pro.activity.artbindingphone;

import com.weltedor.recordingart.base.mvp.BasePresenter;
import com.weltedor.recordingart.base.mvp.BaseView;

public interface ArtBindingPhoneContract {

    interface View extends BaseView {

        void getCode();

        void bindPhone();

    }

    interface Presenter extends BasePresenter<View> {

        void getCode(String phone, String countryCode);

    }
}
