/*
 * Declares the two sides of the art-day list screen. The View receives list pages, tag resets and
 * refreshed items, and exposes its tag lists and tag adapter. The Presenter loads pages, fetches
 * each tag list by ids, answers isUnable for a tag entry, handles fav for an item and resets tags.
 * Only signatures are declared here, so calls are paired by their shared names.
 */
package com.weltedor.recordingart.pro.fragment.artdayfragment;

import com.weltedor.recordingart.bean.TypeListBean;

import com.weltedor.recordingart.adapter.SearchConditionAdapter;
import com.weltedor.recordingart.base.mvp.BasePresenter;
import com.weltedor.recordingart.base.mvp.BaseView;

import java.util.List;

public interface ArtDayContract {

    interface View extends BaseView {
        //加载列表数据
        void loadList(List<SampleGroupBean.PageBean> addList, int page, String search);

        String getYearBackStr();
        //重置标签
        void initTag(int index);

        void getAddressFilter();

        void getTag1List();

        void getTagList2();

        void getTagList3();

        void getTagList3Broad();

        void getTagList3Game();

        void getTagList3Read();

        void getTagList5(int code);

        void getTagList6();

        void getTagList7();

        void getTag4List();

        void getTag8List();

        void getTag9List();

        SearchConditionAdapter getTagAdapter();

        //刷新适配器数据
        void refresh(SampleGroupBean.PageBean.ListBean bean);
    }

    interface Presenter extends BasePresenter<View> {
        void initData();

        void loadList(int page);

        void getTag1List(int id);

        boolean isUnable(TypeListBean.ListBean listBean);

        void getAddressFilter();

        void getTagList2(int id);

        void getTagList3(int fId, int id);

        void getTagList3Read();

        void getTagList3Broad();

        void getTagList3Game();

        void getTag4List();

        /**
         * Takes an id and a parent id, while the View's getTagList5 takes a single code.
         */
        void getTagList5(int id, int parentId);

        void getTagList6(int id);

        void getTagList7();

        void getTag8List();

        void getTag9List();

        /**
         * Receives the item itself along with its ids, matching View.refresh, which takes the same
         * item type.
         */
        void fav(String id, String typeId, SampleGroupBean.PageBean.ListBean listBean);

        void initTag(int categoryIndex);

    }
}
