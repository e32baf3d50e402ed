/*
 * Pairs the view and presenter interfaces for the poster-changing screen. Each presenter request
 * has a view callback that gets its parsed reply: upoloadPic leads to uploadPic, changePic to
 * changePic, and getPic to getPic.
 */
package com.weltedor.recordingart.pro.activity.week;

import com.weltedor.recordingart.base.mvp.BasePresenter;
import com.weltedor.recordingart.base.mvp.BaseView;
import com.weltedor.recordingart.bean.BaseBean;
import com.weltedor.recordingart.bean.EntityPostorBean;
import com.weltedor.recordingart.bean.UploadPicBean;

import java.io.File;

public class EntityPosterContact {
    public interface View extends BaseView {


        /**
         * pic is the path the presenter sent, passed back so the view can show it.
         */
        void changePic(BaseBean bean, String pic);

        void uploadPic(UploadPicBean bean);

        void getPic(EntityPostorBean result);

    }

    public interface Presenter extends BasePresenter<View> {
        void upoloadPic(File path);

        /**
         * The first argument is sent to the server under the key "logId".
         */
        void changePic(String logId, String path);

        void getPic(String logId);
    }
}
