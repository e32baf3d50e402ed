/*
 * Pairs the view and presenter contracts for the movie tag screen. Each presenter method starts
 * one request, and a view method receives the parsed result. Tag lists come back with the pos the
 * request was made with, and tag counts with both pos and type, so each reply carries the position
 * values the caller supplied.
 */
package com.weltedor.recordingart.pro.activity.jiyimovieactivity;

import com.weltedor.recordingart.base.mvp.BasePresenter;
import com.weltedor.recordingart.base.mvp.BaseView;
import com.weltedor.recordingart.bean.ArticleTypeBean;
import com.weltedor.recordingart.bean.PlanPicBean;
import com.weltedor.recordingart.bean.TagBean;
import com.weltedor.recordingart.bean.TagNumBean;

import java.util.ArrayList;
import java.util.List;

public class ArtMovieContact {

    private List<TagBean> mTagBeans=new ArrayList<>();

    public interface View extends BaseView{
        void showMovieSecondTag(List<TagBean> tagBeans,int pos);
        void getMovieSecondTagNum(TagNumBean tagNumBean,int pos,int type);
        void showPlanPic(PlanPicBean planPicBean);
        void getArticleType(ArticleTypeBean articleTypeBean);
    }

    public interface Presenter extends BasePresenter<ArtMovieContact.View>{

         void getMoviePlanPic(String date);
         void getMovieSecondTag(int pos);
        void getMovieSecondTagArea(int pos);
         void getMovieSecondTagYear(int pos);
         void getMovieSecondTagNum(String typeId1,String typeId2,String typeName,int pos,int type);
    }
}
