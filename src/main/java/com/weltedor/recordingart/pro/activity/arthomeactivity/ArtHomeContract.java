package com.weltedor.recordingart.pro.activity.arthomeactivity;

import com.weltedor.recordingart.base.mvp.BasePresenter;
import com.weltedor.recordingart.base.mvp.BaseView;

/**
 * Contract of the home screen. The tabs load their own data through their own presenters; the
 * host only connects the chat for the signed-in user.
 */
public class ArtHomeContract {
    public interface View extends BaseView {
    }

    public interface Presenter extends BasePresenter<View> {
        /**
         * Called from the home screen's initData; it starts both chat connections for the saved
         * user.
         */
        void connectIm();
    }
}
