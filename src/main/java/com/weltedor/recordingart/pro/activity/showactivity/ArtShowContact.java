/*
 * Defines the contract between the show screen and its presenter. Each Presenter request ends in a
 * View callback, and the position and fid arguments come back unchanged so the view can place each
 * result. View.getArticleType has no matching request in Presenter; ArtShowPresenter serves it
 * through an extra public method.
 */
package com.weltedor.recordingart.pro.activity.showactivity;

import com.weltedor.recordingart.base.mvp.BasePresenter;
import com.weltedor.recordingart.base.mvp.BaseView;
import com.weltedor.recordingart.bean.ArticleTypeBean;
import com.weltedor.recordingart.bean.PlanPicBean;
import com.weltedor.recordingart.bean.TagBean;
import com.weltedor.recordingart.bean.TagNumBean;

import java.util.List;

public class ArtShowContact {
    public interface View extends BaseView {
        void showType(List<TagBean> tag, int position);

        void getArticleType(ArticleTypeBean bean);

        void getMovieSecondTagNum(TagNumBean bean, int position, int fid);

        void showType2(List<TagBean> tag, int position);

        void showPlanPic(PlanPicBean bean);

        void getYearNum(TagNumBean bean, int position, int fid);
    }

    public interface Presenter extends BasePresenter<View> {
        void getShowType(int position);

        void getMovieSecondTagNum(String term, String yearName, String type, int position, int fid);

        void getShowType2(int position);

        void getMoviePlanPic(String title);

        void getYearList(String term, String type, int position, int fid);
    }
}
