/*
 * Declares one MVP screen's View and Presenter interfaces: the view receives a UserDetailBean
 * through showInfo, both declare getAddPicture, and the presenter adds getPersonInfo.
 */
package com.weltedor.recordingart.pro.fragment.arthome;

import com.weltedor.recordingart.base.mvp.BasePresenter;
import com.weltedor.recordingart.base.mvp.BaseView;
import com.weltedor.recordingart.bean.UserDetailBean;

public class ArtHomeFg3Contract {
    public interface View extends BaseView{
        void showInfo(UserDetailBean userDetailBean);

        void getAddPicture();
    }

    public interface Presenter extends BasePresenter<View> {
        void getAddPicture();
        void getPersonInfo();
    }
}
