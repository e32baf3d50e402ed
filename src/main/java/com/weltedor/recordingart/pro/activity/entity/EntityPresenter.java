package com.weltedor.recordingart.pro.activity.entity;

import android.arch.lifecycle.LifecycleOwner;
import android.text.TextUtils;

import com.radish.baselibrary.utils.LogUtils;
import com.uber.autodispose.AutoDispose;
import com.uber.autodispose.ObservableSubscribeProxy;
import com.uber.autodispose.android.lifecycle.AndroidLifecycleScopeProvider;
import com.weltedor.recordingart.MyApp;
import com.weltedor.recordingart.R;
import com.weltedor.recordingart.adapter.SearchConditionAdapter;
import com.weltedor.recordingart.base.mvp.BasePAV;
import com.weltedor.recordingart.bean.EntityListBean;
import com.weltedor.recordingart.bean.TagBean;
import com.weltedor.recordingart.bean.TenMovieBean;
import com.weltedor.recordingart.bean.ThirdAddressFilterBean;
import com.weltedor.recordingart.bean.TypeListBean;
import com.weltedor.recordingart.http.ApiService;
import com.weltedor.recordingart.http.FailureConsumer;
import com.weltedor.recordingart.http.RxSchedulers;
import com.weltedor.recordingart.http.SuccessfulConsumer;
import com.weltedor.recordingart.util.CommonUtils;
import com.weltedor.recordingart.util.GsonUtils;

import io.reactivex.Observable;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import javax.inject.Inject;

/*
 * 筛选和列表
 */
public class EntityPresenter extends BasePAV<EntityContact.View> implements EntityContact.Presenter {
    /**
     * Static, so a single status list is shared by every instance of this presenter class. initTag
     * empties it in place and getTagList5 refills it by copying one of the groups held in
     * mTag5AllList, chosen from the current category's server id.
     */
    public static List<TypeListBean.ListBean> mTag5List = new ArrayList<>();
    /**
     * Six categories in display order. A position in this list is what mCategoryIndex holds and is
     * also the row index into type, while getId() is the server category id; position 0 carries id
     * 2 and position 1 carries id 1, so positions and ids must not be mixed up.
     */
    public List<TypeListBean.ListBean> categoryList = new ArrayList<>();
    /**
     * Sort choices with ids 0 to 6, filled by setDialogSortData. sortType starts as "0", the id of
     * the first entry, and is sent as the sort argument by getEntityList and getAllMovie.
     */
    public List<TypeListBean.ListBean> sortList = new ArrayList<>();
    /**
     * Options for the column loaded by getTagList; unlike the other option lists it is replaced on
     * every successful response instead of being reused from cache.
     */
    public List<TypeListBean.ListBean> mTagList;
    /**
     * Area options cached by getTagArea; initTag empties it so a category switch leads to a new
     * fetch.
     */
    public List<TypeListBean.ListBean> mAreaTagList;
    /**
     * Cached by getTagList2Type. The cache is not keyed by the type argument, so a list loaded for
     * one type is handed back for a later call with another type until initTag empties it.
     */
    public List<TypeListBean.ListBean> mTag2TypeList;
    /**
     * Cached by getTagList2 and, like mTag2TypeList, not keyed by the type argument it was fetched
     * with.
     */
    public List<TypeListBean.ListBean> mTag2List;
    /**
     * mTag3List is cached by getReadCreate; mAddressTagList is cached by getAddressTag, which also
     * fetches again when its type differs from curAddressTag.
     */
    public List<TypeListBean.ListBean> mTag3List,mAddressTagList;
    /**
     * mTag3GameList is cached by getTagList3Game. mPlayYearList and mWorksYearList both come from
     * the same year endpoint, the first from the response's list field and the second from its
     * list2 field.
     */
    public List<TypeListBean.ListBean> mTag3GameList,mPlayYearList, mWorksYearList;
    /**
     * Cached by getBroadcastTag and emptied by initTag.
     */
    public List<TypeListBean.ListBean> mBroadtcastList;
    /**
     * Column names for the current category, rebuilt by typeList from one row of type with empty
     * names dropped.
     */
    public List<TypeListBean.ListBean> mTypeList;
    /**
     * Four status groups built by setTagList5 and read by index 0 to 3 in getTagList5; the order
     * of the adds in setTagList5 fixes which index is which group.
     */
    public List<List<TypeListBean.ListBean>> mTag5AllList = new ArrayList<>();

    /**
     * Type argument of the last successful getAddressTag fetch. It starts at 0 and is only written
     * in the success callback, so after a failed fetch for a new type the next call with that type
     * still sees a mismatch and tries again.
     */
    private int curAddressTag;


    /**
     * 排序类型及各分类的筛选条件名称
     */
    public String sortType = "0";
    /**
     * One row of column names per category position, eight columns each. Row 4 ends with an empty
     * name that typeList skips, so that category has seven columns and getEntityList's case 4
     * reads only items 0 to 6.
     */
    public String[][] type = {{"形式","版本","播出","观看年份","状态","类型","地区","作品年份"}
            ,{"形式","版本","地点","观看年份","状态","类型","地区","作品年份"}
            ,{"形式","版本","出版","观看年份","状态","类型","地区","作品年份"}
            ,{"形式","版本","地点","观看年份","状态","类型","地区","作品年份"}
            ,{"形式","版本","地点","观看年份","状态","赛事","比赛年份",""}
            ,{"平台","版本","出品","PLAY年份","状态","类型","地区","作品年份"}
    };

    /**
     * Grouped address filters from getAddressFilter, each non-empty group prefixed with a 全部
     * entry. initTag's clear call does not include this list, so once filled it is reused after a
     * category switch while it stays non-empty.
     */
    public List<ThirdAddressFilterBean.ListBean> mAddressList = new ArrayList<>();

    /**
     * Created through javax.inject; all lists that need content are filled later by initData and
     * the loaders, not here.
     */
    @Inject
    EntityPresenter() { }

    /**
     * Builds the fixed sort, category and status tables. Each helper appends to its list, so a
     * second call would duplicate every entry; initTag and getAddressFilter read categoryList, so
     * this must run before them.
     */
    public void initData() {
        setDialogSortData();
        setDialogCategoryData();
        // Fills mTag5AllList up front, so the size check in getTagList5 normally finds all four
        // groups already there.
        setTagList5();
    }

    /**
     * 排序显示文字及 ID
     */
    private void setDialogSortData() {
        // The second constructor argument is the id; ids run 0 to 6 in list order, matching the
        // positions.
        sortList.add(new TypeListBean.ListBean("默认排序",0));
        sortList.add(new TypeListBean.ListBean("时间正序",1));
        sortList.add(new TypeListBean.ListBean("时间倒序",2));
        sortList.add(new TypeListBean.ListBean("评星正序",3));
        sortList.add(new TypeListBean.ListBean("评星倒序",4));
        sortList.add(new TypeListBean.ListBean("评分正序",5));
        sortList.add(new TypeListBean.ListBean("评分倒序",6));
    }

    /**
     * 分类名称和 ID
     */
    private void setDialogCategoryData() {
        // List order is not id order: position 0 has id 2, position 2 has id 5 and position 5 has
        // id 6. These ids are what getTagList5 compares and what getAddressFilter sends.
        categoryList.add(new TypeListBean.ListBean("剧集",2));
        categoryList.add(new TypeListBean.ListBean("电影",1));
        categoryList.add(new TypeListBean.ListBean("读物",5));
        categoryList.add(new TypeListBean.ListBean("演出",3));
        categoryList.add(new TypeListBean.ListBean("体育",4));
        categoryList.add(new TypeListBean.ListBean("游戏",6));
    }

    /**
     * Starts at -1 so the first initTag call never takes its early return. isUnable treats -1 like
     * the restricted categories, and getAddressFilter cannot index categoryList with it.
     */
    public int mCategoryIndex =-1;
    /**
     * 初始化选项卡页面
     *
     * @param categoryIndex
     */
    public void initTag(int categoryIndex) {
        // Re-selecting the current category keeps every cached list and skips the view's initTag
        // callback.
        if (mCategoryIndex == categoryIndex) {
            return;
        }
        // Set before the rebuild below, because typeList reads type[mCategoryIndex] and
        // getTagList5 is given the id at this position of categoryList.
        mCategoryIndex = categoryIndex;
        /**
         * 切换条目后，重置数据再取
         */
        clear(mPlayYearList, mWorksYearList, mAddressTagList, mBroadtcastList, mTagList, mTag2List, mAreaTagList, mTag2TypeList, mTag3List, mTag3GameList,mTag5List);
        // mTag5List has just been emptied by clear, which is what lets the getTagList5 call below
        // refill it for the new category instead of keeping the previous category's group.
        LogUtils.e("mTag5List:"+(mTag5List == null?"null":mTag5List.size()));
        //类型 1 筛选条件名称
        typeList(type[mCategoryIndex]);
        //刷卷版本
        getTagList5(-1,categoryList.get(mCategoryIndex).getId());
        // The view is told only after mTypeList and mTag5List are rebuilt; passing -1 to
        // getTagList5 suppresses its own callback, so this is the single notification. Example:
        // initTag(2) takes row 2 of type and category id 5, so mTag5List receives group 1.
        mView.initTag(categoryIndex);

    }

    /**
     * Empties each list in place; a null array, an empty argument list or null entries are
     * skipped. Because the lists are emptied rather than replaced, the size() == 0 checks in the
     * loaders then fetch again, and any other holder of the same list object sees it empty too.
     */
    public void clear(List... lists) {
        if (lists == null || lists.length == 0) {
            return;
        }
        for (int i = 0; i < lists.length; i++) {
            if (lists[i] != null) {
                lists[i].clear();
            }
        }
    }

    /**
     * 条目是否不可选择
     *
     * @param data
     * @return
     */
    public boolean isUnable(TypeListBean.ListBean data) {
        // Only positions 0, 2 and 5 leave every item selectable. For any other position, including
        // -1, an item is enabled only when its id is 1, 6, 11 or 16; with mCategoryIndex 1 an item
        // with id 2 returns true and one with id 6 returns false.
        if (mCategoryIndex != 0 && mCategoryIndex != 2 && mCategoryIndex != 5) {
            if (data.getId() == 1 || data.getId() == 6 || data.getId() == 11 || data.getId() == 16) {

            } else {
                return true;

            }
        }
        return false;
    }

    /**
     * 根据类型 2 获取对应的标签子类数据
     *
     * @param index
     * @param type
     */

    public void getTagList(int index, int type) {

        // Fetches on every call with no cache check, sending type as a string. On failure it logs
        // and calls mView.onFail, while most cached loaders below hand errors to FailureConsumer
        // instead.
        MyApp.apiService(ApiService.class).getTagList("" + type)
                .compose(RxSchedulers.io_main())
                .doOnSubscribe(disposable -> mView.showLoading())
                .doFinally(() -> mView.closeLoading())
                .as(AutoDispose.autoDisposable(AndroidLifecycleScopeProvider.from((LifecycleOwner) mView)))
                .subscribe(new SuccessfulConsumer() {
                    @Override
                    public void success(String data) {
                        // Parses the raw response string with the shared Gson instance into the
                        // flat TypeListBean used by every option loader except getAddressFilter.
                        TypeListBean typeListBean = GsonUtils.getGson().fromJson(data, TypeListBean.class);
                        // A missing list becomes an empty one, so after a successful response
                        // mTagList is not null and the view can call size() on it.
                        if (typeListBean.getList() == null) {
                            typeListBean.setList(new ArrayList<>());
                        }

                        mTagList = typeListBean.getList();
                        // index is passed back untouched so the view knows which filter column
                        // asked for the data.
                        mView.getTagList(index);
                    }
                }, throwable -> {
                    LogUtils.e("联网失败：" + throwable.toString());
                    mView.onFail();
                });
    }

    /**
     * 获取标签2 数据
     */
    public void getTagList2(int index, int type) {
        // Fetches only when nothing is cached. An empty server list leaves mTag2List empty, so the
        // next call asks the server again; a non-empty list is reused for any type until initTag
        // empties it.
        if (mTag2List == null || mTag2List.size() == 0) {
            MyApp.apiService(ApiService.class).getTagList2("" + type)
                    .compose(RxSchedulers.io_main())
                    .doOnSubscribe(disposable -> mView.showLoading())
                    .doFinally(() -> mView.closeLoading())
                    .as(AutoDispose.autoDisposable(AndroidLifecycleScopeProvider.from((LifecycleOwner) mView)))
                    .subscribe(new SuccessfulConsumer() {
                        @Override
                        public void success(String data) {
                            // Same parsing and null-list handling as getTagList, kept so the
                            // size() check above works on the next call.
                            TypeListBean typeListBean = GsonUtils.getGson().fromJson(data, TypeListBean.class);
                            if (typeListBean.getList() == null) {
                                typeListBean.setList(new ArrayList<>());
                            }

                            mTag2List = typeListBean.getList();
                            mView.getTagList2(index);
                        }
                    }, new FailureConsumer());
        } else {
            // Cached path: the view is called directly within this method, with no loading
            // indicator shown.
            mView.getTagList2(index);
        }
    }

    /**
     * 电影获取全部地区*/
    public void getTagArea(int index) {
        // Takes no type argument, so one area list serves every caller until initTag empties it.
        if (mAreaTagList == null || mAreaTagList.size() == 0) {
            MyApp.apiService(ApiService.class).getTagArea()
                    .compose(RxSchedulers.io_main())
                    .doOnSubscribe(disposable -> mView.showLoading())
                    .doFinally(() -> mView.closeLoading())
                    .as(AutoDispose.autoDisposable(AndroidLifecycleScopeProvider.from((LifecycleOwner) mView)))
                    .subscribe(new SuccessfulConsumer() {
                        @Override
                        public void success(String data) {
                            TypeListBean typeListBean = GsonUtils.getGson().fromJson(data, TypeListBean.class);
                            if (typeListBean.getList() == null) {
                                typeListBean.setList(new ArrayList<>());
                            }

                            mAreaTagList = typeListBean.getList();
                            // The view callback comes after the cache is assigned, so the view
                            // reads the new list when it handles getAreaTag.
                            mView.getAreaTag(index);
                        }
                    }, new FailureConsumer());
        } else {
            mView.getAreaTag(index);
        }
    }

    /**
     * 读物获取第三个筛选数据，发行版本*/
    public void getReadCreate(int index) {
        // Cached in mTag3List. Failure logs and calls mView.onFail, as getTagList does, whereas
        // the other cached loaders use FailureConsumer.
        if (mTag3List == null || mTag3List.size() == 0) {
            MyApp.apiService(ApiService.class).getTagList3()
                    .compose(RxSchedulers.io_main())
                    .doOnSubscribe(disposable -> mView.showLoading())
                    .doFinally(() -> mView.closeLoading())
                    .as(AutoDispose.autoDisposable(AndroidLifecycleScopeProvider.from((LifecycleOwner) mView)))
                    .subscribe(new SuccessfulConsumer() {
                        @Override
                        public void success(String data) {
                            TypeListBean typeListBean = GsonUtils.getGson().fromJson(data, TypeListBean.class);
                            if (typeListBean.getList() == null) {
                                typeListBean.setList(new ArrayList<>());
                            }

                            mTag3List = typeListBean.getList();
                            // Reached only on success; the index is echoed so the view can fill
                            // the column that asked.
                            mView.getReadCreate(index);
                        }
                    }, throwable -> {
                        LogUtils.e("联网失败：" + throwable.toString());
                        mView.onFail();
                    });
        } else {
            mView.getReadCreate(index);
        }
    }

    /**
     * 游戏第三次筛选条件
     * @param index*/
    public void getTagList3Game(int index){
        // Cached in mTag3GameList with the same rule as the other loaders: fetch only while the
        // list is null or empty.
        if(mTag3GameList == null || mTag3GameList.size() == 0) {
            MyApp.apiService(ApiService.class).getTagList3Game()
                    .compose(RxSchedulers.io_main())
                    .doOnSubscribe(disposable -> mView.showLoading())
                    .doFinally(() -> mView.closeLoading())
                    .as(AutoDispose.autoDisposable(AndroidLifecycleScopeProvider.from((LifecycleOwner) mView)))
                    .subscribe(new SuccessfulConsumer() {
                        @Override
                        public void success(String data) {
                            TypeListBean typeListBean = GsonUtils.getGson().fromJson(data, TypeListBean.class);
                            if (typeListBean.getList() == null) {
                                typeListBean.setList(new ArrayList<>());
                            }
                            // Assigned before the view callback so the view sees the loaded list.
                            mTag3GameList = typeListBean.getList();
                            mView.getTagList3Game(index);
                        }
                    }, new FailureConsumer());
        }else{
            mView.getTagList3Game(index);
        }
    }

    /**
     * 获取播出数据
     * @param index*/

    public void getBroadcastTag(int index) {

        // Cached in mBroadtcastList; initTag empties it, so each category gets its own fetch on
        // first use.
        if (mBroadtcastList == null || mBroadtcastList.size() == 0) {
            MyApp.apiService(ApiService.class).getBroadcastTag()
                    .compose(RxSchedulers.io_main())
                    .doOnSubscribe(disposable -> mView.showLoading())
                    .doFinally(() -> mView.closeLoading())
                    .as(AutoDispose.autoDisposable(AndroidLifecycleScopeProvider.from((LifecycleOwner) mView)))
                    .subscribe(new SuccessfulConsumer() {
                        @Override
                        public void success(String data) {
                            TypeListBean typeListBean = GsonUtils.getGson().fromJson(data, TypeListBean.class);
                            if (typeListBean.getList() == null) {
                                typeListBean.setList(new ArrayList<>());
                            }

                            // Assigned before the view callback so the view reads the new list,
                            // not the emptied one.
                            mBroadtcastList = typeListBean.getList();
                            mView.getBroadcastTag(index);
                        }
                    }, new FailureConsumer());
        } else {
            mView.getBroadcastTag(index);
        }
    }

    /**
     * 获取发行年份数据 (1观看年份 )
     * (2作品年份）
     */
    public void getPlayYear(int index, int type) {
        // type 1 selects the viewing-year cache; any other value, not only 2, selects the
        // work-year cache. Both branches call the same getYearTagList endpoint and differ only in
        // which field of the response they keep.
        if (type == 1) {
            if (mPlayYearList == null || mPlayYearList.size() == 0) {
                MyApp.apiService(ApiService.class).getYearTagList()
                        .compose(RxSchedulers.io_main())
                        .doOnSubscribe(disposable -> mView.showLoading())
                        .doFinally(() -> mView.closeLoading())
                        .as(AutoDispose.autoDisposable(AndroidLifecycleScopeProvider.from((LifecycleOwner) mView)))
                        .subscribe(new SuccessfulConsumer() {
                            @Override
                            public void success(String data) {
                                // Viewing years come from the response's list field.
                                TypeListBean typeListBean = GsonUtils.getGson().fromJson(data, TypeListBean.class);
                                if (typeListBean.getList() == null) {
                                    typeListBean.setList(new ArrayList<>());
                                }

                                mPlayYearList = typeListBean.getList();
                                // type is echoed together with index so the view can tell which of
                                // the two year columns was filled.
                                mView.getYearTag(index, type);
                            }
                        }, new FailureConsumer());
            } else {
                mView.getYearTag(index, type);
            }
        } else {
            // Checked on its own, so loading viewing years does not fill the work-year cache even
            // though both come from one response.
            if (mWorksYearList == null || mWorksYearList.size() == 0) {
                MyApp.apiService(ApiService.class).getYearTagList()
                        .compose(RxSchedulers.io_main())
                        .doOnSubscribe(disposable -> mView.showLoading())
                        .doFinally(() -> mView.closeLoading())
                        .as(AutoDispose.autoDisposable(AndroidLifecycleScopeProvider.from((LifecycleOwner) mView)))
                        .subscribe(new SuccessfulConsumer() {
                            @Override
                            public void success(String data) {
                                TypeListBean typeListBean = GsonUtils.getGson().fromJson(data, TypeListBean.class);
                                // Work years come from list2; a missing list2 becomes empty, which
                                // keeps the size() check usable and makes the next call fetch
                                // again.
                                if (typeListBean.getList2() == null) {
                                    typeListBean.setList2(new ArrayList<>());
                                }

                                mWorksYearList = typeListBean.getList2();
                                mView.getYearTag(index, type);
                            }
                        }, new FailureConsumer());
            } else {
                // Cached path for work years, with the same index and type echoed as on the fetch
                // path.
                mView.getYearTag(index, type);
            }
        }


    }

    /**
     * 获取地点
     *
     * @param index
     */

    public void getAddressTag(int index, int type) {
        // Fetches when the list is empty or when type differs from the last loaded type. Example:
        // a first call with type 3 fetches and records 3, a second call with 3 reuses the list,
        // and a call with 4 fetches again and records 4.
        if (mAddressTagList == null || mAddressTagList.size() == 0 || type!=curAddressTag) {
            MyApp.apiService(ApiService.class).getAddressTagList("" + type)
                    .compose(RxSchedulers.io_main())
                    .doOnSubscribe(disposable -> mView.showLoading())
                    .doFinally(() -> mView.closeLoading())
                    .as(AutoDispose.autoDisposable(AndroidLifecycleScopeProvider.from((LifecycleOwner) mView)))
                    .subscribe(new SuccessfulConsumer() {
                        @Override
                        public void success(String data) {
                            TypeListBean typeListBean = GsonUtils.getGson().fromJson(data, TypeListBean.class);
                            if (typeListBean.getList() == null) {
                                typeListBean.setList(new ArrayList<>());
                            }

                            mAddressTagList = typeListBean.getList();
                            // Recorded together with the new list and only on success, so the
                            // cached list and curAddressTag describe the same type.
                            curAddressTag = type;
                            mView.getAddressTag(index);
                        }
                    }, new FailureConsumer());
        } else {
            // Cached path: the list already matches type because curAddressTag equals it here.
            mView.getAddressTag(index);
        }
    }

    /**
     * 获取演出类型
     * @param index*/

    public void getTagList2Type(int index, int type) {

        // Cached in mTag2TypeList; type is sent on the fetch but not remembered, so a cached list
        // is returned for any type.
        if (mTag2TypeList == null || mTag2TypeList.size() == 0) {
            MyApp.apiService(ApiService.class).getTagList2Type("" + type)
                    .compose(RxSchedulers.io_main())
                    .doOnSubscribe(disposable -> mView.showLoading())
                    .doFinally(() -> mView.closeLoading())
                    .as(AutoDispose.autoDisposable(AndroidLifecycleScopeProvider.from((LifecycleOwner) mView)))
                    .subscribe(new SuccessfulConsumer() {
                        @Override
                        public void success(String data) {
                            TypeListBean typeListBean = GsonUtils.getGson().fromJson(data, TypeListBean.class);
                            if (typeListBean.getList() == null) {
                                typeListBean.setList(new ArrayList<>());
                            }

                            // Assigned before the view callback so the view reads the loaded list.
                            mTag2TypeList = typeListBean.getList();
                            mView.getTagList2Type(index);
                        }
                    }, new FailureConsumer());
        } else {
            mView.getTagList2Type(index);
        }
    }

    //地点筛选类型，每组前面加一个"全部"
    public void getAddressFilter() {
        //节目类型第三列

        if (mAddressList == null || mAddressList.size() == 0) {
            // Sends the server id of the current category, so mCategoryIndex must already be a
            // position from 0 to 5 set by initTag; the list checked above is not emptied by
            // initTag.
            MyApp.apiService(ApiService.class).getAddressFilter("" + categoryList.get(mCategoryIndex).getId())
                    .compose(RxSchedulers.io_main())
                    .doOnSubscribe(disposable -> mView.showLoading())
                    .doFinally(() -> mView.closeLoading())
                    .as(AutoDispose.autoDisposable(AndroidLifecycleScopeProvider.from((LifecycleOwner) mView)))
                    .subscribe(new SuccessfulConsumer() {
                        @Override
                        public void success(String data) {
                            // This response is parsed as ThirdAddressFilterBean, whose entries are
                            // groups that each hold a tag list, not the flat TypeListBean of the
                            // other loaders.
                            ThirdAddressFilterBean typeListBean = GsonUtils.getGson().fromJson(data, ThirdAddressFilterBean.class);
                            if (typeListBean.getList() == null) {
                                typeListBean.setList(new ArrayList<>());
                            }

                            mAddressList = typeListBean.getList();
                            // The 全部 entries are added in place to the freshly parsed groups, once
                            // per fetch; the cached path below does not run this loop, so groups
                            // are not prefixed twice.
                            for (ThirdAddressFilterBean.ListBean item:mAddressList ){
                                // Groups with no tags get no 全部 entry; for an empty group allTag
                                // would stay empty and the substring below would get an end index
                                // of -1.
                                if (item.getTagList().size() != 0) {
                                    String allTag = "";
                                    for (ThirdAddressFilterBean.ListBean.TagListBean tagItem : item.getTagList()) {
                                        // Builds a comma-joined id string with a trailing comma.
                                        // Example: tag ids 7, 9 and 12 give "7,9,12,".
                                        allTag = allTag + tagItem.getTagId() + ",";
                                    }
                                    ThirdAddressFilterBean.ListBean.TagListBean addAllBean = new ThirdAddressFilterBean.ListBean.TagListBean();
                                    addAllBean.setTagName("全部");
                                    // Drops the trailing comma, so the example becomes "7,9,12";
                                    // the 全部 entry's id thus lists every tag id in its group.
                                    addAllBean.setTagId(allTag.substring(0, allTag.length() - 1));
                                    // Inserted at position 0 so it comes first in its group, ahead
                                    // of the server's tags.
                                    item.getTagList().add(0, addAllBean);
                                }
                            }
                            // The view is called after every group has been prefixed, so it never
                            // sees a half-built list.
                            mView.getAddressFilter();
                        }
                    }, new FailureConsumer());
        } else {
            mView.getAddressFilter();
        }
    }

    /**
     * type is the category id from categoryList, not its position. A value of 5 picks group 1, 6
     * picks group 2, and 2 picks group 3. Every other value, including -1, picks group 0.
     */
    public void getTagList5(int categoryIndex, int type){
        // categoryIndex is only the column to report back to the view; the group is chosen from
        // type alone.
        LogUtils.e("type:"+type+"   index:"+categoryIndex);
        // Refilled only when empty. initTag empties mTag5List before calling here, so a category
        // switch gets the group for the new category, while later calls keep the current group
        // even when type changes.
        if (mTag5List == null ||mTag5List.size() == 0) {
            // 刷读版本:"在读":"1","读完":"2","二刷":"3","三刷":"4","重温":"5","四刷":"6","五刷":"7","5刷+":"8"
            if(mTag5AllList == null || mTag5AllList.size() < 3) {
                // Builds the groups if they are missing; setTagList5 appends four, so after this
                // the size is at least 4 and get(3) below is in range.
                setTagList5();
            }
            // Example from initTag: position 0 has id 2 and gets group 3, position 2 (id 5) gets
            // group 1, position 5 (id 6) gets group 2, and positions 1, 3 and 4 get group 0.
            if (type == 5) {
                // addAll copies the entries, not the group list, so a later clear on mTag5List
                // leaves the groups in mTag5AllList intact for the next refill.
                mTag5List.addAll(mTag5AllList.get(1));
            } else if (type == 6) {
                mTag5List.addAll(mTag5AllList.get(2));
            } else if(type == 2){
                mTag5List.addAll(mTag5AllList.get(3));
            }else {
                mTag5List.addAll(mTag5AllList.get(0));
            }
        }
        // Logs the size after the refill, so a size of 0 here means the chosen group itself was
        // empty.
        LogUtils.e("mTag5List:"+mTag5List.size());
        // -1 means a silent refill: initTag passes it and sends its own view callback afterwards.
        if (categoryIndex != -1) {
            mView.getTagList5(categoryIndex);
        }
    }

    /**
     * Builds four status groups and appends them to mTag5AllList; each entry has a label, an id
     * and an icon resource. Ids are reused across groups with different labels, for example id 2
     * is 二刷 in group 0 and 读完 in group 1, so an id only has meaning together with the group
     * getTagList5 picked.
     */
    private void setTagList5(){
        List<TypeListBean.ListBean> mTag5List0 = new ArrayList<>();
        // Group 0: ids 1 to 10 in order, each with its own icon.
        mTag5List0.add(new TypeListBean.ListBean("首次",1,R.mipmap.s0));
        mTag5List0.add(new TypeListBean.ListBean("二刷",2,R.mipmap.s1));
        mTag5List0.add(new TypeListBean.ListBean("三刷",3,R.mipmap.s2));
        mTag5List0.add(new TypeListBean.ListBean("四刷",4,R.mipmap.s3));
        mTag5List0.add(new TypeListBean.ListBean("五刷",5,R.mipmap.s4));
        mTag5List0.add(new TypeListBean.ListBean("5刷+",6,R.mipmap.s5));
        mTag5List0.add(new TypeListBean.ListBean("10刷+",7,R.mipmap.s6));
        mTag5List0.add(new TypeListBean.ListBean("15刷+",8,R.mipmap.s7));
        mTag5List0.add(new TypeListBean.ListBean("20刷+",9,R.mipmap.s8));
        mTag5List0.add(new TypeListBean.ListBean("30刷+",10,R.mipmap.s9));
        List<TypeListBean.ListBean> mTag5List1 = new ArrayList<>();
        // Group 1: ids 1 to 9; some icons are shared with group 0 under different ids, for example
        // 二刷 uses s1 here with id 3.
        mTag5List1.add(new TypeListBean.ListBean("在读",1,R.mipmap.ss1));
        mTag5List1.add(new TypeListBean.ListBean("读完",2,R.mipmap.ss2));
        mTag5List1.add(new TypeListBean.ListBean("二刷",3,R.mipmap.s1));
        mTag5List1.add(new TypeListBean.ListBean("三刷",4,R.mipmap.s2));
        mTag5List1.add(new TypeListBean.ListBean("重温",5,R.mipmap.ss5));
        mTag5List1.add(new TypeListBean.ListBean("四刷",6,R.mipmap.s3));
        mTag5List1.add(new TypeListBean.ListBean("五刷",7,R.mipmap.s4));
        mTag5List1.add(new TypeListBean.ListBean("5刷+",8,R.mipmap.s5));
        mTag5List1.add(new TypeListBean.ListBean("10刷+",9,R.mipmap.s6));
        List<TypeListBean.ListBean> mTag5List2 = new ArrayList<>();
        // Group 2: ids 1 to 10; 重温 reuses the ss5 icon from group 1.
        mTag5List2.add(new TypeListBean.ListBean("在玩",1,R.mipmap.sss1));
        mTag5List2.add(new TypeListBean.ListBean("一周目（通关）",2,R.mipmap.sss2));
        mTag5List2.add(new TypeListBean.ListBean("二周目（通关）",3,R.mipmap.sss3));
        mTag5List2.add(new TypeListBean.ListBean("三周目（通关）",4,R.mipmap.sss4));
        mTag5List2.add(new TypeListBean.ListBean("白金",5,R.mipmap.sss5));
        mTag5List2.add(new TypeListBean.ListBean("全成就",6,R.mipmap.sss6));
        mTag5List2.add(new TypeListBean.ListBean("重温",7,R.mipmap.ss5));
        mTag5List2.add(new TypeListBean.ListBean("四周目（通关）",8,R.mipmap.sss8));
        mTag5List2.add(new TypeListBean.ListBean("五周目（通关）",9,R.mipmap.sss9));
        mTag5List2.add(new TypeListBean.ListBean("5周目+（通关）",10,R.mipmap.sss10));

        List<TypeListBean.ListBean> mTag5List3 = new ArrayList<>();
        // Group 3 starts with ids 11, 12 and 13, which appear in no other group, and then repeats
        // group 0's entries with ids 1 to 10.
        mTag5List3.add(new TypeListBean.ListBean("在追",11,R.mipmap.ssss11));
        mTag5List3.add(new TypeListBean.ListBean("追完",12,R.mipmap.ssss10));
        mTag5List3.add(new TypeListBean.ListBean("弃剧",13,R.mipmap.ssss12));
        mTag5List3.add(new TypeListBean.ListBean("首次",1,R.mipmap.s0));
        mTag5List3.add(new TypeListBean.ListBean("二刷",2,R.mipmap.s1));
        mTag5List3.add(new TypeListBean.ListBean("三刷",3,R.mipmap.s2));
        mTag5List3.add(new TypeListBean.ListBean("四刷",4,R.mipmap.s3));
        mTag5List3.add(new TypeListBean.ListBean("五刷",5,R.mipmap.s4));
        mTag5List3.add(new TypeListBean.ListBean("5刷+",6,R.mipmap.s5));
        mTag5List3.add(new TypeListBean.ListBean("10刷+",7,R.mipmap.s6));
        mTag5List3.add(new TypeListBean.ListBean("15刷+",8,R.mipmap.s7));
        mTag5List3.add(new TypeListBean.ListBean("20刷+",9,R.mipmap.s8));
        mTag5List3.add(new TypeListBean.ListBean("30刷+",10,R.mipmap.s9));

        // The order of these adds fixes the indexes 0 to 3 that getTagList5 uses.
        mTag5AllList.add(mTag5List0);
        mTag5AllList.add(mTag5List1);
        mTag5AllList.add(mTag5List2);
        mTag5AllList.add(mTag5List3);

    }

    //生成筛选条件名称列表，跳过空名称
    public void typeList(String[] type) {
        // A new list is made on each call, so a reference to the previous mTypeList is left
        // unchanged. TextUtils.isEmpty drops null and empty names, so row 4 of type yields seven
        // entries.
        mTypeList = new ArrayList<>();
        for (int i = 0; i < type.length; i++) {
            if (!TextUtils.isEmpty(type[i])) {
                // Only the name is set; these entries carry no id, unlike the sort and category
                // tables.
                mTypeList.add(new TypeListBean.ListBean(type[i]));
            }
        }
    }

    /**
     * 获取列表
     *
     * @param pageNum      此变量是页码
     */
    public void getEntityList(String pageNum) {
        /**先进行判断 mView.getTagAdapter()是否存在*/
        if(mView.getTagAdapter() == null ||mView.getTagAdapter() == null ||mView.getTagAdapter().getData() == null || mView.getTagAdapter().getData().size() == 0) {
            // With no populated condition adapter there is nothing to read, so the category is
            // reset to position 0 and no request is made. If position 0 is already current,
            // initTag returns early and this call does nothing more.
            initTag(0);
            return;
        }
        // Raw Observable so each case can hold a different endpoint's result; the cast further
        // down is needed because on a raw type the return of as() is erased to Object.
        Observable id = null;
        ApiService apiService = MyApp.apiService(ApiService.class);
        // Items are read by column position, which must match the current row of type: items 0 and
        // 4 send getId(), the other columns send getValueById().
        SearchConditionAdapter conditionAdapter = mView.getTagAdapter();
        /**
         * 根据大点判断接口
         * */
        switch (mCategoryIndex) {
            case 0: {
                // Page size is fixed at "10" in every case, and pageNum is sent as given.
                id = apiService.getEntityListByDrama("" + pageNum, "10",
                        "" + conditionAdapter.getItem(0).getId(),
                        "" + conditionAdapter.getItem(1).getValueById(),
                        "" + conditionAdapter.getItem(2).getValueById(),
                        "" + conditionAdapter.getItem(3).getValueById(),
                        "" + conditionAdapter.getItem(4).getId(),//状态
                        "" + conditionAdapter.getItem(5).getValueById(),
                        "" + conditionAdapter.getItem(6).getValueById(),
                        "" + conditionAdapter.getItem(7).getValueById(),//年份

                        sortType
                );
                break;
            }
            case 1: {
                // The only case that adds an argument after sortType, taken from the view's
                // getYearBackStr through CommonUtils.getStr.
                id = apiService.getEntityListByMovie("" + pageNum, "10",//页码，页数
                        "" + conditionAdapter.getItem(0).getId(),//形式
                        "" + conditionAdapter.getItem(1).getValueById(),//版本
                        "" + conditionAdapter.getItem(2).getValueById(),//地点
                        "" + conditionAdapter.getItem(3).getValueById(),//观看年份
                        "" + conditionAdapter.getItem(4).getId(),//状态
                        "" + conditionAdapter.getItem(5).getValueById(),//类型
                        "" + conditionAdapter.getItem(6).getValueById(),//地区
                        "" + conditionAdapter.getItem(7).getValueById(),//年份

                        sortType//排序
                        , CommonUtils.getStr(mView.getYearBackStr())
                );
                break;
            }
            case 2: {
                // Same eight columns and argument order as case 0, sent to the read endpoint.
                id = apiService.getEntityListByRead("" + pageNum, "10",
                        "" + conditionAdapter.getItem(0).getId(),
                        "" + conditionAdapter.getItem(1).getValueById(),
                        "" + conditionAdapter.getItem(2).getValueById(),
                        "" + conditionAdapter.getItem(3).getValueById(),
                        "" + conditionAdapter.getItem(4).getId(),
                        "" + conditionAdapter.getItem(5).getValueById(),
                        "" + conditionAdapter.getItem(6).getValueById(),
                        "" + conditionAdapter.getItem(7).getValueById(),

                        sortType
                );
                break;
            }
            case 3: {
                // Same eight columns as case 1, without the extra year argument.
                id = apiService.getEntityListByShow("" + pageNum, "10",
                        "" + conditionAdapter.getItem(0).getId(),
                        "" + conditionAdapter.getItem(1).getValueById(),//版本
                        "" + conditionAdapter.getItem(2).getValueById(),//地点
                        "" + conditionAdapter.getItem(3).getValueById(),//观看
                        "" + conditionAdapter.getItem(4).getId(),//状态
                        "" + conditionAdapter.getItem(5).getValueById(),//类型
                        "" + conditionAdapter.getItem(6).getValueById(),//地区
                        "" + conditionAdapter.getItem(7).getValueById(),//年份

                        sortType
                );
                break;
            }

                case 4:{
                    // This category has seven columns, so only items 0 to 6 are read.
                    id = apiService.getEntityListBySport("" + pageNum, "10",
                            "" + conditionAdapter.getItem(0).getId(),//形式
                            "" + conditionAdapter.getItem(1).getValueById(),//版本
                            "" + conditionAdapter.getItem(2).getValueById(),//地点
                            "" + conditionAdapter.getItem(3).getValueById(),//观看年份
                            "" + conditionAdapter.getItem(4).getId(),//状态
                            "" + conditionAdapter.getItem(5).getValueById(),//赛事
                            "" + conditionAdapter.getItem(6).getValueById(),//比赛年份

                            sortType
                    );
                    break;
                }
                case 5:{
                    // Eight columns again; the labels follow row 5 of type.
                    id = apiService.getEntityListByGame("" + pageNum, "10",
                            "" + conditionAdapter.getItem(0).getId(),//平台
                            "" + conditionAdapter.getItem(1).getValueById(),//版本
                            "" + conditionAdapter.getItem(2).getValueById(),//出品
                            "" + conditionAdapter.getItem(3).getValueById(),//PLAY年份
                            "" + conditionAdapter.getItem(4).getId(),//状态
                            "" + conditionAdapter.getItem(5).getValueById(),//类型
                            "" + conditionAdapter.getItem(6).getValueById(),//地区
                            "" + conditionAdapter.getItem(7).getValueById(),//作品年份

                            sortType
                    );
                    break;
                }

        }
        //没有此结果直接返回
        if (id == null) return;

        //联网请求数据
        ((ObservableSubscribeProxy) id.compose(RxSchedulers.io_main())
                .doOnSubscribe(disposable -> mView.showLoading())
                .doFinally(() -> mView.closeLoading())
                .as(AutoDispose.autoDisposable(AndroidLifecycleScopeProvider.from((LifecycleOwner) mView))))
                .subscribe(new SuccessfulConsumer() {
                    @Override
                    public void success(String data) {
                        // Only success reaches the view; errors go to FailureConsumer and showList
                        // is not called.
                        EntityListBean entityListBean = GsonUtils.getGson().fromJson(data, EntityListBean.class);
                        mView.showList(entityListBean);
                    }
                }, new FailureConsumer());
    }

    /**
     * The String argument is sent as typeId and the int argument as pageNum, with the tag's typeId
     * and name as typeId2 and typeName; page size is fixed at 10.
     */
    public void getListByTag(String pageNum, TagBean tag,int type) {
        Map<String, String> map = new HashMap<>();
        map.put("typeId", pageNum);
        map.put("typeId2", tag.getTypeId());
        map.put("typeName", tag.getName());
        map.put("pageNum", "" + type);
        map.put("pageSize", "" + 10);
        MyApp.apiService(ApiService.class)
                .postServiceMap("jyTagVersion/getLogList", map)
                .compose(RxSchedulers.io_main())
                .doOnSubscribe(disposable -> mView.showLoading())
                .doFinally(() -> mView.closeLoading())
                .as(AutoDispose.autoDisposable(AndroidLifecycleScopeProvider.from((LifecycleOwner) mView)))
                .subscribe(new SuccessfulConsumer() {
                    @Override
                    public void success(String data) {
                        // Each of these single-tag requests logs the whole response before parsing
                        // it.
                        LogUtils.e(data);
                        // Parsed into the same EntityListBean as getEntityList, so the view shows
                        // the result the same way.
                        EntityListBean entityListBean = GsonUtils.getGson().fromJson(data, EntityListBean.class);
                        mView.showList(entityListBean);
                    }
                }, new FailureConsumer());
    }

    /**
     * Sends the tag's id as tagId and the int argument as the page number.
     */
    public void getDramaListByArea(TagBean tag,int type) {
        Map<String, String> map = new HashMap<>();
        map.put("tagId", tag.getId());
        map.put("pageNum", "" + type);
        map.put("pageSize", 10 + "");
        MyApp.apiService(ApiService.class)
                .postServiceMap("jyTagCalendar/getLocationList22", map)
                .compose(RxSchedulers.io_main())
                .doOnSubscribe(disposable -> mView.showLoading())
                .doFinally(() -> mView.closeLoading())
                .as(AutoDispose.autoDisposable(AndroidLifecycleScopeProvider.from((LifecycleOwner) mView)))
                .subscribe(new SuccessfulConsumer() {
                    @Override
                    public void success(String data) {
                        LogUtils.e(data);
                        EntityListBean entityListBean = GsonUtils.getGson().fromJson(data, EntityListBean.class);
                        mView.showList(entityListBean);
                    }
                }, new FailureConsumer());
    }

    /**
     * tag1 is sent as status and the tag's name, not its id, as tagName; the int argument is the
     * page number.
     */
    public void getListByThree(String tag1, TagBean tag,int type) {
        Map<String, String> map = new HashMap<>();
        map.put("status", tag1);
        map.put("tagName", tag.getName());
        map.put("pageNum", "" + type);
        map.put("pageSize", 10 + "");
        MyApp.apiService(ApiService.class)
                .postServiceMap("jyTagVersion/getNumberByType3", map)
                .compose(RxSchedulers.io_main())
                .doOnSubscribe(disposable -> mView.showLoading())
                .doFinally(() -> mView.closeLoading())
                .as(AutoDispose.autoDisposable(AndroidLifecycleScopeProvider.from((LifecycleOwner) mView)))
                .subscribe(new SuccessfulConsumer() {
                    @Override
                    public void success(String data) {
                        LogUtils.e(data);
                        EntityListBean entityListBean = GsonUtils.getGson().fromJson(data, EntityListBean.class);
                        mView.showList(entityListBean);
                    }
                }, new FailureConsumer());
    }

    /**
     * Only a status string and the page number are sent; no tag is involved.
     */
    public void getDramaListByStatus(String status,int type) {
        Map<String, String> map = new HashMap<>();
        map.put("status", status);
        map.put("pageNum", "" + type);
        map.put("pageSize", 10 + "");
        MyApp.apiService(ApiService.class)
                .postServiceMap("jyTagCalendar/getSeriesList2", map)
                .compose(RxSchedulers.io_main())
                .doOnSubscribe(disposable -> mView.showLoading())
                .doFinally(() -> mView.closeLoading())
                .as(AutoDispose.autoDisposable(AndroidLifecycleScopeProvider.from((LifecycleOwner) mView)))
                .subscribe(new SuccessfulConsumer() {
                    @Override
                    public void success(String data) {
                        LogUtils.e(data);
                        EntityListBean entityListBean = GsonUtils.getGson().fromJson(data, EntityListBean.class);
                        mView.showList(entityListBean);
                    }
                }, new FailureConsumer());
    }

    /**
     * Sends the tag's id as tagId and the int argument as the page number.
     */
    public void getDramaListByPlatform(TagBean tag,int type) {
        Map<String, String> map = new HashMap<>();
        map.put("tagId", tag.getId());
        map.put("pageNum", "" + type);
        map.put("pageSize", 10 + "");
        MyApp.apiService(ApiService.class)
                .postServiceMap("jyTagCalendar/getPlatformList2", map)
                .compose(RxSchedulers.io_main())
                .doOnSubscribe(disposable -> mView.showLoading())
                .doFinally(() -> mView.closeLoading())
                .as(AutoDispose.autoDisposable(AndroidLifecycleScopeProvider.from((LifecycleOwner) mView)))
                .subscribe(new SuccessfulConsumer() {
                    @Override
                    public void success(String data) {
                        LogUtils.e(data);
                        EntityListBean entityListBean = GsonUtils.getGson().fromJson(data, EntityListBean.class);
                        mView.showList(entityListBean);
                    }
                }, new FailureConsumer());
    }

    /**
     * Same request shape as getDramaListByArea, sent to a different endpoint path.
     */
    public void getListByMovieArea(TagBean tag,int type) {
        Map<String, String> map = new HashMap<>();
        map.put("tagId", tag.getId());
        map.put("pageNum", "" + type);
        map.put("pageSize", 10 + "");
        MyApp.apiService(ApiService.class)
                .postServiceMap("jyTagCalendar/getLocationList2", map)
                .compose(RxSchedulers.io_main())
                .doOnSubscribe(disposable -> mView.showLoading())
                .doFinally(() -> mView.closeLoading())
                .as(AutoDispose.autoDisposable(AndroidLifecycleScopeProvider.from((LifecycleOwner) mView)))
                .subscribe(new SuccessfulConsumer() {
                    @Override
                    public void success(String data) {
                        LogUtils.e(data);
                        EntityListBean entityListBean = GsonUtils.getGson().fromJson(data, EntityListBean.class);
                        mView.showList(entityListBean);
                    }
                }, new FailureConsumer());
    }

    /**
     * Sends the tag's id as tagId and the int argument as the page number.
     */
    public void getListByMovieYear(TagBean tag,int type) {
        Map<String, String> map = new HashMap<>();
        map.put("tagId", tag.getId());
        map.put("pageNum", "" + type);
        map.put("pageSize", 10 + "");
        MyApp.apiService(ApiService.class)
                .postServiceMap("jyTagCalendar/getYearList2", map)
                .compose(RxSchedulers.io_main())
                .doOnSubscribe(disposable -> mView.showLoading())
                .doFinally(() -> mView.closeLoading())
                .as(AutoDispose.autoDisposable(AndroidLifecycleScopeProvider.from((LifecycleOwner) mView)))
                .subscribe(new SuccessfulConsumer() {
                    @Override
                    public void success(String data) {
                        LogUtils.e(data);
                        EntityListBean entityListBean = GsonUtils.getGson().fromJson(data, EntityListBean.class);
                        mView.showList(entityListBean);
                    }
                }, new FailureConsumer());
    }

    /**
     * Sends the tag's id as tagId and the int argument as the page number.
     */
    public void getShowListByType(TagBean tag,int type) {
        Map<String, String> map = new HashMap<>();
        map.put("tagId", tag.getId());
        map.put("pageNum", "" + type);
        map.put("pageSize", 10 + "");
        MyApp.apiService(ApiService.class)
                .postServiceMap("jyTagCalendar/getListByShow1", map)
                .compose(RxSchedulers.io_main())
                .doOnSubscribe(disposable -> mView.showLoading())
                .doFinally(() -> mView.closeLoading())
                .as(AutoDispose.autoDisposable(AndroidLifecycleScopeProvider.from((LifecycleOwner) mView)))
                .subscribe(new SuccessfulConsumer() {
                    @Override
                    public void success(String data) {
                        LogUtils.e(data);
                        EntityListBean entityListBean = GsonUtils.getGson().fromJson(data, EntityListBean.class);
                        mView.showList(entityListBean);
                    }
                }, new FailureConsumer());
    }

    /**
     * Same shape as getShowListByType, sent to a different endpoint path.
     */
    public void getShowListByLargeType(TagBean tag,int type) {
        Map<String, String> map = new HashMap<>();
        map.put("tagId", tag.getId());
        map.put("pageNum", "" + type);
        map.put("pageSize", 10 + "");
        MyApp.apiService(ApiService.class)
                .postServiceMap("jyTagCalendar/getListByShow3", map)
                .compose(RxSchedulers.io_main())
                .doOnSubscribe(disposable -> mView.showLoading())
                .doFinally(() -> mView.closeLoading())
                .as(AutoDispose.autoDisposable(AndroidLifecycleScopeProvider.from((LifecycleOwner) mView)))
                .subscribe(new SuccessfulConsumer() {
                    @Override
                    public void success(String data) {
                        LogUtils.e(data);
                        EntityListBean entityListBean = GsonUtils.getGson().fromJson(data, EntityListBean.class);
                        mView.showList(entityListBean);
                    }
                }, new FailureConsumer());
    }

    /**
     * The tag's name is sent as yearName and the status argument as type; the int argument is the
     * page number.
     */
    public void getShowListByYear(String status, TagBean tag,int type) {
        Map<String, String> map = new HashMap<>();
        map.put("yearName", tag.getName());
        map.put("type", status);
        map.put("pageNum", "" + type);
        map.put("pageSize", 10 + "");
        MyApp.apiService(ApiService.class)
                .postServiceMap("jyTagCalendar/getNumberByYear21", map)
                .compose(RxSchedulers.io_main())
                .doOnSubscribe(disposable -> mView.showLoading())
                .doFinally(() -> mView.closeLoading())
                .as(AutoDispose.autoDisposable(AndroidLifecycleScopeProvider.from((LifecycleOwner) mView)))
                .subscribe(new SuccessfulConsumer() {
                    @Override
                    public void success(String data) {
                        LogUtils.e(data);
                        EntityListBean entityListBean = GsonUtils.getGson().fromJson(data, EntityListBean.class);
                        mView.showList(entityListBean);
                    }
                }, new FailureConsumer());
    }

    /**
     * Status-only request: the status string and the page number, with no tag.
     */
    public void getReadListByStatus(String status,int type) {
        Map<String, String> map = new HashMap<>();
        map.put("status", status);
        map.put("pageNum", "" + type);
        map.put("pageSize", 10 + "");
        MyApp.apiService(ApiService.class)
                .postServiceMap("jyTagCalendar/getBookList1", map)
                .compose(RxSchedulers.io_main())
                .doOnSubscribe(disposable -> mView.showLoading())
                .doFinally(() -> mView.closeLoading())
                .as(AutoDispose.autoDisposable(AndroidLifecycleScopeProvider.from((LifecycleOwner) mView)))
                .subscribe(new SuccessfulConsumer() {
                    @Override
                    public void success(String data) {
                        LogUtils.e(data);
                        EntityListBean entityListBean = GsonUtils.getGson().fromJson(data, EntityListBean.class);
                        mView.showList(entityListBean);
                    }
                }, new FailureConsumer());
    }

    /**
     * Same map as getReadListByStatus, sent to a different endpoint path.
     */
    public void getReadListByType(String status,int type) {
        Map<String, String> map = new HashMap<>();
        map.put("status", status);
        map.put("pageNum", "" + type);
        map.put("pageSize", 10 + "");
        MyApp.apiService(ApiService.class)
                .postServiceMap("jyTagCalendar/getBookList21", map)
                .compose(RxSchedulers.io_main())
                .doOnSubscribe(disposable -> mView.showLoading())
                .doFinally(() -> mView.closeLoading())
                .as(AutoDispose.autoDisposable(AndroidLifecycleScopeProvider.from((LifecycleOwner) mView)))
                .subscribe(new SuccessfulConsumer() {
                    @Override
                    public void success(String data) {
                        LogUtils.e(data);
                        EntityListBean entityListBean = GsonUtils.getGson().fromJson(data, EntityListBean.class);
                        mView.showList(entityListBean);
                    }
                }, new FailureConsumer());
    }

    /**
     * Sends the tag's id as tagId and the int argument as the page number.
     */
    public void getReadListByType2(TagBean tag,int type) {
        Map<String, String> map = new HashMap<>();
        map.put("tagId", tag.getId());
        map.put("pageNum", "" + type);
        map.put("pageSize", 10 + "");
        MyApp.apiService(ApiService.class)
                .postServiceMap("jyTagCalendar/getBookList31", map)
                .compose(RxSchedulers.io_main())
                .doOnSubscribe(disposable -> mView.showLoading())
                .doFinally(() -> mView.closeLoading())
                .as(AutoDispose.autoDisposable(AndroidLifecycleScopeProvider.from((LifecycleOwner) mView)))
                .subscribe(new SuccessfulConsumer() {
                    @Override
                    public void success(String data) {
                        LogUtils.e(data);
                        EntityListBean entityListBean = GsonUtils.getGson().fromJson(data, EntityListBean.class);
                        mView.showList(entityListBean);
                    }
                }, new FailureConsumer());
    }

    /**
     * Sends the tag's id as tagId and the int argument as the page number.
     */
    public void getReadListByPress(TagBean tag,int type) {
        Map<String, String> map = new HashMap<>();
        map.put("tagId", tag.getId());
        map.put("pageNum", "" + type);
        map.put("pageSize", 10 + "");
        MyApp.apiService(ApiService.class)
                .postServiceMap("jyTagCalendar/getBookList41", map)
                .compose(RxSchedulers.io_main())
                .doOnSubscribe(disposable -> mView.showLoading())
                .doFinally(() -> mView.closeLoading())
                .as(AutoDispose.autoDisposable(AndroidLifecycleScopeProvider.from((LifecycleOwner) mView)))
                .subscribe(new SuccessfulConsumer() {
                    @Override
                    public void success(String data) {
                        LogUtils.e(data);
                        EntityListBean entityListBean = GsonUtils.getGson().fromJson(data, EntityListBean.class);
                        mView.showList(entityListBean);
                    }
                }, new FailureConsumer());
    }

    /**
     * Sends the tag's id as tagId and the int argument as the page number.
     */
    public void getReadListByForm(TagBean tag,int type) {
        Map<String, String> map = new HashMap<>();
        map.put("tagId", tag.getId());
        map.put("pageNum", "" + type);
        map.put("pageSize", 10 + "");
        MyApp.apiService(ApiService.class)
                .postServiceMap("jyTagCalendar/getBookList51", map)
                .compose(RxSchedulers.io_main())
                .doOnSubscribe(disposable -> mView.showLoading())
                .doFinally(() -> mView.closeLoading())
                .as(AutoDispose.autoDisposable(AndroidLifecycleScopeProvider.from((LifecycleOwner) mView)))
                .subscribe(new SuccessfulConsumer() {
                    @Override
                    public void success(String data) {
                        LogUtils.e(data);
                        EntityListBean entityListBean = GsonUtils.getGson().fromJson(data, EntityListBean.class);
                        mView.showList(entityListBean);
                    }
                }, new FailureConsumer());
    }

    /**
     * Sends the tag's id as tagId and the int argument as the page number.
     */
    public void getGameListByType(TagBean tag,int type) {
        Map<String, String> map = new HashMap<>();
        map.put("tagId", tag.getId());
        map.put("pageNum", "" + type);
        map.put("pageSize", 10 + "");
        MyApp.apiService(ApiService.class)
                .postServiceMap("jyTagCalendar/getGameList21", map)
                .compose(RxSchedulers.io_main())
                .doOnSubscribe(disposable -> mView.showLoading())
                .doFinally(() -> mView.closeLoading())
                .as(AutoDispose.autoDisposable(AndroidLifecycleScopeProvider.from((LifecycleOwner) mView)))
                .subscribe(new SuccessfulConsumer() {
                    @Override
                    public void success(String data) {
                        LogUtils.e(data);
                        EntityListBean entityListBean = GsonUtils.getGson().fromJson(data, EntityListBean.class);
                        mView.showList(entityListBean);
                    }
                }, new FailureConsumer());
    }

    /**
     * tag1 is a status string sent as status, with the page number; no tag object is used.
     */
    public void getGameListByStatus(String tag1,int type) {
        Map<String, String> map = new HashMap<>();
        map.put("status", tag1);
        map.put("pageNum", "" + type);
        map.put("pageSize", 10 + "");
        MyApp.apiService(ApiService.class)
                .postServiceMap("jyTagCalendar/getGameList1", map)
                .compose(RxSchedulers.io_main())
                .doOnSubscribe(disposable -> mView.showLoading())
                .doFinally(() -> mView.closeLoading())
                .as(AutoDispose.autoDisposable(AndroidLifecycleScopeProvider.from((LifecycleOwner) mView)))
                .subscribe(new SuccessfulConsumer() {
                    @Override
                    public void success(String data) {
                        LogUtils.e(data);
                        EntityListBean entityListBean = GsonUtils.getGson().fromJson(data, EntityListBean.class);
                        mView.showList(entityListBean);
                    }
                }, new FailureConsumer());
    }

    /**
     * Sends the tag's id as tagId and the int argument as the page number.
     */
    public void getGameListByPlatform(TagBean tag,int type) {
        Map<String, String> map = new HashMap<>();
        map.put("tagId", tag.getId());
        map.put("pageNum", "" + type);
        map.put("pageSize", 10 + "");
        MyApp.apiService(ApiService.class)
                .postServiceMap("jyTagCalendar/getGameList31", map)
                .compose(RxSchedulers.io_main())
                .doOnSubscribe(disposable -> mView.showLoading())
                .doFinally(() -> mView.closeLoading())
                .as(AutoDispose.autoDisposable(AndroidLifecycleScopeProvider.from((LifecycleOwner) mView)))
                .subscribe(new SuccessfulConsumer() {
                    @Override
                    public void success(String data) {
                        LogUtils.e(data);
                        EntityListBean entityListBean = GsonUtils.getGson().fromJson(data, EntityListBean.class);
                        mView.showList(entityListBean);
                    }
                }, new FailureConsumer());
    }


    /**
     * Sends the tag's id as tagId and the int argument as the page number.
     */
    public void getSportListByMatch(TagBean tag,int type) {
        Map<String, String> map = new HashMap<>();
        map.put("tagId", tag.getId());
        map.put("pageNum", "" + type);
        map.put("pageSize", 10 + "");
        MyApp.apiService(ApiService.class)
                .postServiceMap("jyTagCalendar/getListByMatch41", map)
                .compose(RxSchedulers.io_main())
                .doOnSubscribe(disposable -> mView.showLoading())
                .doFinally(() -> mView.closeLoading())
                .as(AutoDispose.autoDisposable(AndroidLifecycleScopeProvider.from((LifecycleOwner) mView)))
                .subscribe(new SuccessfulConsumer() {
                    @Override
                    public void success(String data) {
                        LogUtils.e(data);
                        EntityListBean entityListBean = GsonUtils.getGson().fromJson(data, EntityListBean.class);
                        mView.showList(entityListBean);
                    }
                }, new FailureConsumer());
    }

    /**
     * Same shape as getSportListByMatch, sent to a different endpoint path.
     */
    public void getSportListByType2(TagBean tag,int type) {
        Map<String, String> map = new HashMap<>();
        map.put("tagId", tag.getId());
        map.put("pageNum", "" + type);
        map.put("pageSize", 10 + "");
        MyApp.apiService(ApiService.class)
                .postServiceMap("jyTagCalendar/getListByMatch1", map)
                .compose(RxSchedulers.io_main())
                .doOnSubscribe(disposable -> mView.showLoading())
                .doFinally(() -> mView.closeLoading())
                .as(AutoDispose.autoDisposable(AndroidLifecycleScopeProvider.from((LifecycleOwner) mView)))
                .subscribe(new SuccessfulConsumer() {
                    @Override
                    public void success(String data) {
                        LogUtils.e(data);
                        EntityListBean entityListBean = GsonUtils.getGson().fromJson(data, EntityListBean.class);
                        mView.showList(entityListBean);
                    }
                }, new FailureConsumer());
    }

    /**
     * The tag's name, not its id, is sent as team; the int argument is the page number.
     */
    public void getSportListByType3(TagBean tag,int type) {
        Map<String, String> map = new HashMap<>();
        map.put("team", tag.getName());
        map.put("pageNum", "" + type);
        map.put("pageSize", 10 + "");
        MyApp.apiService(ApiService.class)
                .postServiceMap("jyTagCalendar/getListByMatch21", map)
                .compose(RxSchedulers.io_main())
                .doOnSubscribe(disposable -> mView.showLoading())
                .doFinally(() -> mView.closeLoading())
                .as(AutoDispose.autoDisposable(AndroidLifecycleScopeProvider.from((LifecycleOwner) mView)))
                .subscribe(new SuccessfulConsumer() {
                    @Override
                    public void success(String data) {
                        LogUtils.e(data);
                        EntityListBean entityListBean = GsonUtils.getGson().fromJson(data, EntityListBean.class);
                        mView.showList(entityListBean);
                    }
                }, new FailureConsumer());
    }

    /**
     * Same guard as getEntityList: with no populated condition adapter it resets to position 0 and
     * sends nothing.
     */
    public void getAllMovie(String pageNum) {
        if(mView.getTagAdapter() == null ||mView.getTagAdapter() == null ||mView.getTagAdapter().getData() == null || mView.getTagAdapter().getData().size() == 0) {
            initTag(0);
            return;
        }

        // Sends one request to getAllMovie whatever mCategoryIndex is, reading all eight columns
        // and the current sortType, without the extra year argument the movie case adds.
        SearchConditionAdapter conditionAdapter = mView.getTagAdapter();
        MyApp.apiService(ApiService.class).getAllMovie("" + pageNum, "10",
                        "" + conditionAdapter.getItem(0).getId(),
                        "" + conditionAdapter.getItem(1).getValueById(),//版本
                        "" + conditionAdapter.getItem(2).getValueById(),//地点
                        "" + conditionAdapter.getItem(3).getValueById(),//观看年份
                        "" + conditionAdapter.getItem(4).getId(),//状态
                        "" + conditionAdapter.getItem(5).getValueById(),//类型
                        "" + conditionAdapter.getItem(6).getValueById(),//地区
                        "" + conditionAdapter.getItem(7).getValueById(),//年份

                        sortType//排序
        )
                .compose(RxSchedulers.io_main())
                .doOnSubscribe(disposable -> mView.showLoading())
                .doFinally(() -> mView.closeLoading())
                .as(AutoDispose.autoDisposable(AndroidLifecycleScopeProvider.from((LifecycleOwner) mView)))
                .subscribe(new SuccessfulConsumer() {
                    @Override
                    public void success(String data) {
                        LogUtils.e(data);
                        // Parsed as TenMovieBean rather than EntityListBean, so this goes to a
                        // separate showList overload on the view.
                        TenMovieBean entityListBean = GsonUtils.getGson().fromJson(data, TenMovieBean.class);
                        mView.showList(entityListBean);
                    }
                }, throwable -> {
                    // Failure goes to mView.onFail without logging, unlike getTagList and
                    // getReadCreate.
                    mView.onFail();
                });
    }
}
