/*
 * MVP contract for the recommendation detail screen. View lists the results the screen receives:
 * detail data, refresh signals, a group id to join, a finished send and a delete result. Presenter
 * lists the requests the screen can make.
 */
package com.weltedor.recordingart.pro.activity.tuijieactivity;

import com.google.gson.JsonObject;
import com.weltedor.recordingart.base.mvp.BasePresenter;
import com.weltedor.recordingart.base.mvp.BaseView;
import com.weltedor.recordingart.bean.BaseBean;
import com.weltedor.recordingart.bean.Recomment;
import com.weltedor.recordingart.bean.tjDetail.LogDetailBean;
import com.weltedor.recordingart.bean.tjDetail.TuijianDetailBean;

public class TuijieDetailContact {

    /**
     * Callbacks the presenter invokes on the screen, one per finished request type.
     */
    public interface View extends BaseView {
        void showEntityDetail(TuijianDetailBean detailBean);

        void showEntityDetailNew(LogDetailBean detailBean);

        void refresh();

        void refreshDetail();

        void joinGroup(String groupId);

        void finishSend();

        void deleteData(BaseBean baseBean);

    }

    /**
     * Requests the screen sends; most take a record pk plus the user's pk.
     */
    public interface Presenter extends BasePresenter<TuijieDetailContact.View> {

        void getEntityDetail(String pk, String userPk);

        void getEntityDetailNew(String pk, String userPk);

        void deleteData(String id);

        void joinGroup(String groupId);

        void addArticle(String articleId, String content, String type);

        void fav(String pk, String userPk);

        void fav1(String pk, String userPk);

        void fav2(String pk, String userPk);

        void sendMessage(JsonObject message);

        void sendMessage1(JsonObject message);

        void fav0(String pk, String userPk);

        void insertLike(String collectionId, String todoFlag);

        void removeLike(String collectionId, String todoFlag);

        void favDetail(String pk, String userPk);

        /**
         * Overload of sendMessage that takes a comment object and a count string instead of a
         * JsonObject.
         */
        void sendMessage(Recomment recomment,String recommentCount);

    }
}
