/*
 * Defines the calls between the entry screen and its presenter. The view is called back when a tag
 * list is ready, with the int which passed back unchanged; it also supplies the chosen label
 * strings and receives the published item, which may be null.
 */
package com.weltedor.recordingart.pro.activity.movieentry;

import android.support.annotation.Nullable;

import com.weltedor.recordingart.base.mvp.BasePresenter;
import com.weltedor.recordingart.base.mvp.BaseView;
import com.weltedor.recordingart.bean.OfficialItemBean;

public interface MovieEntryContract {
    interface View extends BaseView {
        void getTagList7(int which);//标签

        void getTagList3Broad(int which);//网络播放平台

        void getTagList2Type(int which);//类型（按钮）
        String[] getTypeBackLabelList();//类型（标签）
      void getTagList3Game(int which);//获取游戏平台
        void publish(@Nullable OfficialItemBean.ResultBean bean);
    }


    interface Presenter extends BasePresenter<View> {
    }


}
