/*
 * Pairs a Presenter that starts the article-detail requests with a View that receives each parsed
 * result. Each presenter method has its own callback: getDetailData leads to showDetail,
 * collectOrDel to collectOrDel, setGoods to setGoods, and sendMessage to sendComment.
 */
package com.weltedor.recordingart.pro.activity.mine.articledetatilactivity;

import com.google.gson.JsonObject;
import com.weltedor.recordingart.base.mvp.BasePresenter;
import com.weltedor.recordingart.base.mvp.BaseView;
import com.weltedor.recordingart.bean.ArtyicleDetailBean;
import com.weltedor.recordingart.bean.BaseBean;

public class ArticleDetailContract {

    public interface Presenter extends BasePresenter<View> {

        /**
         * 获取详情
         *
         * @param recId
         */
        void getDetailData(String recId);

        /**
         * Both values are passed on as strings in the request.
         */
        void collectOrDel(String praiseType, String id);

        void setGoods(int pos, String id, int type);

        void sendMessage(JsonObject jsonObject);
    }

    public interface View extends BaseView {

        /**
         * 详情数据
         *
         * @param bean
         */
        void showDetail(ArtyicleDetailBean bean);

        void collectOrDel(BaseBean bean);

        /**
         * pos and type come back unchanged from the presenter's setGoods, so the view knows which
         * item to update.
         */
        void setGoods(BaseBean bean, int pos, int type);

        void sendComment(BaseBean bean);
    }
}
