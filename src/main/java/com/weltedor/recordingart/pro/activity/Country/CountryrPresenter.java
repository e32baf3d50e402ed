package com.weltedor.recordingart.pro.activity.Country;

import com.weltedor.recordingart.base.mvp.BasePAV;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

/**
 * Presenter for the calling-code picker. The regions are a fixed list kept in the app; nothing is
 * fetched from the server.
 */
public class CountryrPresenter extends BasePAV<CountryContact.View> implements CountryContact.Presenter {

    /**
     * {region name, calling code}. The first entry is the default the sign-in screens start with.
     */
    static final String[][] COUNTRIES = {
            {"中国大陆", "86"},
            {"中国香港", "852"},
            {"中国澳门", "853"},
            {"中国台湾", "886"},
            {"美国", "1"},
            {"加拿大", "1"},
            {"英国", "44"},
            {"法国", "33"},
            {"德国", "49"},
            {"意大利", "39"},
            {"西班牙", "34"},
            {"俄罗斯", "7"},
            {"日本", "81"},
            {"韩国", "82"},
            {"新加坡", "65"},
            {"马来西亚", "60"},
            {"泰国", "66"},
            {"越南", "84"},
            {"菲律宾", "63"},
            {"印度尼西亚", "62"},
            {"印度", "91"},
            {"澳大利亚", "61"},
            {"新西兰", "64"},
            {"巴西", "55"},
            {"阿联酋", "971"},
    };

    @Inject
    CountryrPresenter() {
    }

    @Override
    public void getCountryList() {
        List<String[]> list = new ArrayList<>();
        for (String[] country : COUNTRIES) {
            list.add(country);
        }
        mView.showCountryList(list);
    }
}
