/*
 * Pairs the view and presenter interfaces for the vote list screens: the presenter takes ids, page
 * numbers and page sizes as strings, sends the requests, and reports each parsed reply back
 * through the matching View method.
 */
package com.weltedor.recordingart.pro.activity.chat.ratinglist;

import com.weltedor.recordingart.base.mvp.BasePresenter;
import com.weltedor.recordingart.base.mvp.BaseView;
import com.weltedor.recordingart.bean.BaseBean;
import com.weltedor.recordingart.bean.MyRatingListBean2;
import com.weltedor.recordingart.bean.RatingListBean;

public class RatingListContact {
    public interface View extends BaseView {
        void showRatingList(RatingListBean ratingListBean);

        void showMyRatingList(MyRatingListBean2 myRatingListBean2);

        void doAddVoteDetail(BaseBean baseBean);
    }

    public interface Presenter extends BasePresenter<View> {
        void getRatingList(String groupId, String pageNum, String pageSize);

        void getMyRatingList(String pageNum, String pageSize);

        /**
         * optionId may carry several option ids joined by commas, as the activity builds it.
         */
        void doAddVoteDetail(String voteId, String optionId);
    }
}
