/*
 * Defines both sides of the article-list exchange. The presenter requests recommended or typed
 * pages by main type, type id and page number, and the view receives each parsed result.
 */
package com.weltedor.recordingart.pro.fragment.pagefragment;

import com.weltedor.recordingart.base.mvp.BasePresenter;
import com.weltedor.recordingart.base.mvp.BaseView;
import com.weltedor.recordingart.bean.ArticleListBean;

public class ArticleListContract {
    public interface Presenter extends BasePresenter<View> {
        void getArticleList(String mainType, String typeId, String page);
        void getArticleRecommendList(String mainType, String page);
    }

    public interface View extends BaseView {
        void showArticleList(ArticleListBean bean);

        void showRecommendArticleList(ArticleListBean bean);
    }
}
