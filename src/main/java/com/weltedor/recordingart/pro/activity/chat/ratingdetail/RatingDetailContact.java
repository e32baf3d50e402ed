/*
 * Pairs the view and presenter contracts for the rating detail screen. The presenter loads a vote
 * by id and submits the chosen options, and each parsed response comes back through the matching
 * view callback.
 */
package com.weltedor.recordingart.pro.activity.chat.ratingdetail;

import com.weltedor.recordingart.base.mvp.BasePresenter;
import com.weltedor.recordingart.base.mvp.BaseView;
import com.weltedor.recordingart.bean.BaseBean;
import com.weltedor.recordingart.bean.RatingDetailBean;

public class RatingDetailContact {

    public interface View extends BaseView {
        void showRatingDetail(RatingDetailBean ratingDetailBean);

        void doAddVoteDetail(BaseBean baseBean);
    }

    public interface Presenter extends BasePresenter<View> {
        void getRatingDetail(String id);

        void doAddVoteDetail(String id, String voteDetailIds);
    }
}
