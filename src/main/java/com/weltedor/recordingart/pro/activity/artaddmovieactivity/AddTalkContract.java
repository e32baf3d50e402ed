/*
 * Declares the two-sided contract for the add-talk screen. The presenter side takes picture
 * uploads, cover changes and log loading. The view side receives tag lists, entry lists, upload
 * and cover results and the loaded log detail, and it supplies area and set-number text.
 */
package com.weltedor.recordingart.pro.activity.artaddmovieactivity;

import com.weltedor.recordingart.base.mvp.BasePresenter;
import com.weltedor.recordingart.base.mvp.BaseView;
import com.weltedor.recordingart.bean.BaseBean;
import com.weltedor.recordingart.bean.EditLogBean;
import com.weltedor.recordingart.bean.OfficialItemBean;
import com.weltedor.recordingart.bean.UploadPicBean;

import java.io.File;
import java.util.List;

public interface AddTalkContract {
    interface Presenter extends BasePresenter<AddTalkContract.View> {
        void upoloadPic(File file);
        void changePic(String logId, String filePath);
        void getLogData(int flag, String logId);
    }

    /**
     * The void methods are named as callbacks. The presenter shown calls getTagList,
     * getTagList2Type, getTagList3, getTagList5, uploadPic, changePic and getLogData once its data
     * is ready, and the two String methods return values from the view.
     */
    interface View extends BaseView {
        void getTagList();
        void getTagList2(int itemSize);
        void getTagList10(int itemSize);
        void getTagList2Type(int position);
        void getTagList3(int itemSize);
        void getTagList5();
        void getEntryList(List<OfficialItemBean.ResultBean> list, int page);
        void getEntryList2(OfficialItemBean.ResultBean officialBean);
        void getEntryByMovieId(OfficialItemBean.ResultBean resultBean, int position);
        void uploadPic(UploadPicBean entity);
        void changePic(BaseBean bean, String filePath);
        void getLogData(EditLogBean.LogDetailBean logDetail);
        void getTagStandList10(int position);
        String getLogArea();
        String getLogSetNumber();
    }
}
