/*
 * Defines the contract between the reading screen and its presenter. View lists the callbacks
 * ArtReadActivity implements to receive plan pictures, tags per page, per-tag counts and article
 * types. Presenter binds BasePresenter to that View and lists the request methods the activity
 * calls.
 */
package com.weltedor.recordingart.pro.activity.readactivity;

import com.weltedor.recordingart.base.mvp.BasePresenter;
import com.weltedor.recordingart.base.mvp.BaseView;
import com.weltedor.recordingart.bean.ArticleTypeBean;
import com.weltedor.recordingart.bean.PlanPicBean;
import com.weltedor.recordingart.bean.TagBean;
import com.weltedor.recordingart.bean.TagNumBean;

import java.util.ArrayList;
import java.util.List;

public class ArtReadContact {
    private List<TagBean> mTagBeans=new ArrayList<>();
    public interface View extends BaseView{
        void showPlanPic(PlanPicBean bean);
        /**
         * The activity treats index as the tag page to append to.
         */
        void showReadTag(List<TagBean> bean,int index);
        /**
         * position is the tag slot and index2 the page. The activity passes both when it asks for
         * the count.
         */
        void showReadTagNum(TagNumBean bean,int position,int index2);
        void getArticleType(ArticleTypeBean bean);
    }
    public interface Presenter extends BasePresenter<View> {
        /**
         * ArtReadActivity passes page index 0 here, and 2 and 3 to the two calls below.
         */
        public void getReadType(int index);
        public void getReadType3(int index);
        public void getReadType4(int index);
        public void getMoviePlanPic(String typeId);
        public void getReadType2(String status,int position,int index2);
    }

}
