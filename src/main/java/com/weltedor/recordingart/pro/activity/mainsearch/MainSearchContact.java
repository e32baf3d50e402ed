/*
 * Pairs the search screen's two contracts: a Presenter that fetches one page of results for a
 * search word and type, and a View that gets the parsed results back and has finishSend and
 * refresh callbacks. Every request argument is a String.
 */
package com.weltedor.recordingart.pro.activity.mainsearch;

import com.weltedor.recordingart.base.mvp.BasePresenter;
import com.weltedor.recordingart.base.mvp.BaseView;
import com.weltedor.recordingart.bean.tjDetail.MainSearchBean;

public class MainSearchContact {
    public interface Presenter extends BasePresenter<View> {
        void getList(String searchWord,String type, String pageSize, String pageNum);
    }

    public interface View extends BaseView {
        void showSearchList(MainSearchBean searchList);
        void finishSend();
        void refresh();
    }
}
