/*
 * Groups the view callbacks and presenter requests that the drama screen and its presenter share.
 * The presenter receives ids and channel ids plus the position and group a result belongs to, and
 * it answers through the View methods.
 */
package com.weltedor.recordingart.pro.activity.dramaactiviy;

import com.weltedor.recordingart.base.mvp.BasePresenter;
import com.weltedor.recordingart.base.mvp.BaseView;
import com.weltedor.recordingart.bean.ArticleTypeBean;
import com.weltedor.recordingart.bean.PlanPicBean;
import com.weltedor.recordingart.bean.TagBean;
import com.weltedor.recordingart.bean.TagNumBean;

import java.util.ArrayList;
import java.util.List;

public class ArtDramaContact {


    private List<TagBean> mTagBeans = new ArrayList<>();


    public interface View extends BaseView {

       /**
        * The index names the tag group the list must be appended to.
        */
       void showDramaShow(List<TagBean> data,int index);

        /**
         * ArtDramaActivity's implementation reads the second argument as the tag's position and
         * the third as its group, whatever the names say here.
         */
        void getMovieSecondTagNum(TagNumBean data, int index,int index2);

        void showPlanPic(PlanPicBean data);


        void getArticleType(ArticleTypeBean data);
    }

    public interface Presenter extends BasePresenter<View> {


        void getDramaShow(int id);

        /**
         * index and index2 are the position and group that the activity passes in, identifying
         * where the returned count is written.
         */
        void getMovieSecondTagNum(String id,String channelId,String keyword,int index,int index2);

        void getMoviePlanPic(String channelId);

    }

}
