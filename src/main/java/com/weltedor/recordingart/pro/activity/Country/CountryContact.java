package com.weltedor.recordingart.pro.activity.Country;

import com.weltedor.recordingart.base.mvp.BasePresenter;
import com.weltedor.recordingart.base.mvp.BaseView;

import java.util.List;

/**
 * Contract between the calling-code picker and its presenter.
 */
public class CountryContact {
    public interface View extends BaseView {

        /**
         * Each entry is {region name, calling code without "+"}, e.g. {"中国大陆", "86"}.
         */
        void showCountryList(List<String[]> list);
    }

    public interface Presenter extends BasePresenter<View> {

        void getCountryList();
    }
}
