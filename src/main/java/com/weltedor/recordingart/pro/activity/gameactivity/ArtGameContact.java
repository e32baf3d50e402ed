/*
 * Defines the game screen's contract in two parts. Presenter requests start network loads, and the
 * results come back through View callbacks. The position arguments are handed back unchanged, so
 * the view knows which tab or slot a result belongs to.
 */
package com.weltedor.recordingart.pro.activity.gameactivity;

import com.weltedor.recordingart.base.mvp.BasePresenter;
import com.weltedor.recordingart.base.mvp.BaseView;
import com.weltedor.recordingart.bean.ArticleTypeBean;
import com.weltedor.recordingart.bean.PlanPicBean;
import com.weltedor.recordingart.bean.TagBean;
import com.weltedor.recordingart.bean.TagNumBean;

import java.util.ArrayList;
import java.util.List;

public class ArtGameContact {

    private List<TagBean> mTagBeans = new ArrayList<>();


    /**
     * Implemented by the screen; each callback receives data already parsed by the presenter.
     */
    public interface View extends BaseView {

        //查询电影计划海报
        void showPlanPic(PlanPicBean planPicBean);

        //展示列表
        void showGameTag(List<TagBean> moviceTagBean, int position);

        //展示列表
        void showGameTag2(List<TagBean> moviceTagBean, int position);

        //获取一级标签下的次级标签
        void getMovieSecondTagNum(TagNumBean tagNumBean,int position, int secondPosition);

        //获取文章类型
        void getArticleType(ArticleTypeBean articleTypeBean);
    }

    /**
     * Each request answers through the matching View callback; getGameType feeds showGameTag and
     * getGameType2 feeds showGameTag2.
     */
    public interface Presenter extends BasePresenter<View> {
        //获取节目品
        void getMoviePlanPic(String type);

        //获取节目单二级标题
        void getGameType(int position);

        //获取总导表节目单二级标题
        void getGameType2(int position);
    }
}
