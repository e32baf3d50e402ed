package com.weltedor.recordingart.pro.activity.aboutus;

import com.weltedor.recordingart.base.mvp.BasePresenter;
import com.weltedor.recordingart.base.mvp.BaseView;

/**
 * Contract between the about screen and its presenter.
 */
public class AboutUsContact {
    public interface View extends BaseView {

        /**
         * versionName is never null here; an app without one, or one the package manager cannot
         * find, arrives as an empty string.
         */
        void showVersion(String versionName);
    }

    public interface Presenter extends BasePresenter<View> {

        /**
         * Reads the installed version name of the app; nothing is fetched from the server.
         */
        void getVersion();
    }
}
