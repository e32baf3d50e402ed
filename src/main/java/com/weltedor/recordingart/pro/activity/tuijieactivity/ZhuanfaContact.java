/*
 * Declares the forward screen's contract: the presenter's addArticle sends the forward, and the
 * view's finishSend reports success.
 */
package com.weltedor.recordingart.pro.activity.tuijieactivity;

import com.weltedor.recordingart.base.mvp.BasePresenter;
import com.weltedor.recordingart.base.mvp.BaseView;

public class ZhuanfaContact {

    public interface View extends BaseView {

        void finishSend();

    }

    public interface Presenter extends BasePresenter<View> {

        void addArticle(String logId,String userId,String content);
    }
}
