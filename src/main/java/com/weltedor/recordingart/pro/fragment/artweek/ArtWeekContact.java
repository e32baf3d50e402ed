/*
 * Pairs a View interface of display callbacks with a Presenter interface of requests, bound to
 * that View through BasePresenter<View>; ArtWeekFragment implements View. Week data arrives as a
 * list of lists of Result7Bean, together with the whole ArtWeekDataBean, a type code, a video id
 * and a week time string.
 */
package com.weltedor.recordingart.pro.fragment.artweek;

import com.weltedor.recordingart.base.mvp.BasePresenter;
import com.weltedor.recordingart.base.mvp.BaseView;
import com.weltedor.recordingart.bean.ArtWeekDataBean;
import com.weltedor.recordingart.bean.BaseBean;
import com.weltedor.recordingart.bean.HomeTypeBean;
import com.weltedor.recordingart.bean.UserDetailBean;

import java.util.List;

public class ArtWeekContact {
    public interface View extends BaseView {
        void showWeekData(List<List<ArtWeekDataBean.ResultBean.Result7Bean>> list, ArtWeekDataBean overviews, int type, String videoId, String weekTime);

        void showNum(HomeTypeBean data);

        void showInfo(UserDetailBean data);

        void getAddPicture(String url);

        void deleteData(BaseBean bean);

        void changePosition(BaseBean bean);

        void onFinish();
    }

    public interface Presenter extends BasePresenter<View> {

        void getWeekData(String time, String timeType, int position);

        void getNum();

        void deleteData(String imgUrl);

        void changePosition(String s, String e, String id);
    }

}
