/*
 * Backs a per-day list of log entries that the user narrows by category, eight filter slots and a
 * sort order, and pages from the server 50 rows at a time. initData fills the fixed category, sort
 * and tag-5 option lists. initTag then picks a category, empties the cached option lists, builds
 * the slot headers into mTypeList and tells the view to rebuild its filter row. loadList reads the
 * current choice from the view's SearchConditionAdapter by slot position, picks one ApiService
 * call by category and fragmentType, and hands the parsed page back to the view. The getTag and
 * getTagList methods fetch option lists for single slots, and most of them cache the result in
 * fields until initTag clears them; every network request shows and closes the view's loading
 * state and is bound to the view's lifecycle through AutoDispose.
 */
package com.weltedor.recordingart.pro.fragment.artdayfragment;

import android.arch.lifecycle.LifecycleOwner;
import android.text.TextUtils;

import com.radish.baselibrary.utils.LogUtils;
import com.radish.baselibrary.utils.ToastUtil;
import com.uber.autodispose.AutoDispose;
import com.uber.autodispose.android.lifecycle.AndroidLifecycleScopeProvider;
import com.weltedor.recordingart.MyApp;
import com.weltedor.recordingart.R;
import com.weltedor.recordingart.adapter.SearchConditionAdapter;
import com.weltedor.recordingart.base.mvp.BasePAV;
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
import java.util.List;

import javax.inject.Inject;

import okhttp3.ResponseBody;

/**
 * Holds all filter state in public fields. mCategoryIndex indexes both categoryList and the rows
 * of type. The category's id, not its index, is what getTagList5 and the address endpoint use.
 */
public class ArtDayPresenter extends BasePAV<ArtDayContract.View> implements ArtDayContract.Presenter {
    /**
     * Option lists for single filter slots, each null until its first successful fetch. initTag
     * empties most of them in place, so the size() != 0 cache checks miss and the next call
     * fetches again. mTag3BroadList is not passed to clear, so it keeps its contents across
     * category changes. mTypeList is rebuilt by typeList rather than cleared.
     */
    public List<TypeListBean.ListBean> mTag1List, mTag2List, mTag3List, mTag3ReadList, mTag3BroadList, mTag3GameList, mTypeList;
    /**
     * Static, so one list is shared by every presenter instance and outlives this one. getTagList5
     * fills it only while it is empty, and initTag clears it, so the category picked most recently
     * by any instance decides its contents.
     */
    public static List<TypeListBean.ListBean> mTag5List = new ArrayList<>();
    /**
     * mTag8List is filled by both getTag4List and getTag8List from the same response's list2.
     * mTag9List is not cleared by initTag, so its first fetch is reused for every category.
     */
    public List<TypeListBean.ListBean> mTag6List, mTag4List, mTag7List, mTag8List, mTag9List;
    /**
     * Eight categories in display order. The position is mCategoryIndex and the second argument is
     * the id sent to the server; the ids are not in index order, e.g. index 0 剧集 has id 2 and
     * index 2 读物 has id 5.
     */
    public List<TypeListBean.ListBean> categoryList = new ArrayList<>(); //分类集合
    /**
     * Sort options with ids 1 to 6, pairing ascending and descending order by time, star rating
     * and score.
     */
    public List<TypeListBean.ListBean> sortList = new ArrayList<>(); //排序类型
    /**
     * Filled by setTagList5 in a fixed order that getTagList5 reads by position: 0 default, 1
     * reading, 2 game, 3 series, 4 talk.
     */
    public List<List<TypeListBean.ListBean>> mTag5AllList = new ArrayList<>();
    /**
     * Sent unchanged to every list endpoint; the default "2" equals the id of 时间倒序 in sortList.
     */
    public String sortType = "2"; //排序类型
    /**
     * When 1, loadList uses the endpoint variants that also send logId; any other value uses the
     * plain ones. Nothing in this class assigns it.
     */
    public int fragmentType;
    /**
     * Page last requested: set from the argument in loadList, stepped back by one when a later
     * page comes back empty, and reset to 0 by initTag.
     */
    public int mPage;
    /* 下标与 categoryList 的顺序一致：
     type[0]==剧集
     type[1]==电影
     type[2]==读物
     type[3]==演出
     type[4]==体育
     type[5]==游戏
     type[6]==说说
     type[7]==全部
     */
    public String type[][] = {
            {"形式", "版本", "播出", "观看年份", "状态", "标签", "地区", "作品年份"},
            {"形式", "版本", "地点", "观看年份", "刷刷", "标签", "地区", "作品年份"},
            {"形式", "版本", "出版", "观看年份", "状态", "标签", "地区", "作品年份"},
            {"形式", "版本", "地点", "观看年份", "刷刷", "标签", "地区", "作品年份"},
            {"形式", "版本", "地点", "观看年份", "刷刷", "赛事", "球队", "比赛年份"},
            {"平台", "版本", "地点", "PLAY年份", "状态", "标签", "出品", "作品年份"},
            {"标签", "地点", "刷刷", "观看年份", "", "", "", ""},
            {"形式", "版本", "地点", "观看年份", "刷刷", "标签", "地区", "作品年份"},
    };
    /**
     * Replaced as a whole by getAddressFilter, after which each city's tag list starts with a
     * synthetic 全部 entry; initTag empties it.
     */
    public List<ThirdAddressFilterBean.ListBean> mAddressList = new ArrayList<>();  //地址筛选列表
    /**
     * True when the address list held entries just before the latest fetch replaced it; false on
     * the first fetch and on the first fetch after initTag has emptied the list.
     */
    public boolean isEchoAddress; //是否需要回显地址信息

    /**
     * Empty constructor for the injector; all state comes from the field initializers and
     * initData.
     */
    @Inject
    ArtDayPresenter() {
    }

    /**
     * 数据初始化
     */
    @Override
    public void initData() {
        //初始化分类类别
        setDialogCategoryData();
        //初始化分类排序
        setDialogSortData();
        // None of the three setters empties its list first, so each call to initData appends all
        // entries again.
        setTagList5();
    }

    /**
     * 设置TagList5
     */
    private void setTagList5() {
        // Used for every category whose id is not 2, 5, 6 or 8, that is movie, show, sport and 全部;
        // ids 1 to 10 run from a first viewing up to 30 or more.
        List<TypeListBean.ListBean> defaultList = new ArrayList<>();
        defaultList.add(new TypeListBean.ListBean("首次", 1, R.mipmap.s0));
        defaultList.add(new TypeListBean.ListBean("二刷", 2, R.mipmap.s1));
        defaultList.add(new TypeListBean.ListBean("三刷", 3, R.mipmap.s2));
        defaultList.add(new TypeListBean.ListBean("四刷", 4, R.mipmap.s3));
        defaultList.add(new TypeListBean.ListBean("五刷", 5, R.mipmap.s4));
        defaultList.add(new TypeListBean.ListBean("5刷+", 6, R.mipmap.s5));
        defaultList.add(new TypeListBean.ListBean("10刷+", 7, R.mipmap.s6));
        defaultList.add(new TypeListBean.ListBean("15刷+", 8, R.mipmap.s7));
        defaultList.add(new TypeListBean.ListBean("20刷+", 9, R.mipmap.s8));
        defaultList.add(new TypeListBean.ListBean("30刷+", 10, R.mipmap.s9));

        // Series options: three watching states with ids 11 to 13 come first, then the ten
        // viewing-count options of defaultList with the same ids 1 to 10.
        List<TypeListBean.ListBean> seriesList = new ArrayList<>();
        seriesList.add(new TypeListBean.ListBean("在追", 11, R.mipmap.ssss11));
        seriesList.add(new TypeListBean.ListBean("追完", 12, R.mipmap.ssss10));
        seriesList.add(new TypeListBean.ListBean("弃剧", 13, R.mipmap.ssss12));
        seriesList.add(new TypeListBean.ListBean("首次", 1, R.mipmap.s0));
        seriesList.add(new TypeListBean.ListBean("二刷", 2, R.mipmap.s1));
        seriesList.add(new TypeListBean.ListBean("三刷", 3, R.mipmap.s2));
        seriesList.add(new TypeListBean.ListBean("四刷", 4, R.mipmap.s3));
        seriesList.add(new TypeListBean.ListBean("五刷", 5, R.mipmap.s4));
        seriesList.add(new TypeListBean.ListBean("5刷+", 6, R.mipmap.s5));
        seriesList.add(new TypeListBean.ListBean("10刷+", 7, R.mipmap.s6));
        seriesList.add(new TypeListBean.ListBean("15刷+", 8, R.mipmap.s7));
        seriesList.add(new TypeListBean.ListBean("20刷+", 9, R.mipmap.s8));
        seriesList.add(new TypeListBean.ListBean("30刷+", 10, R.mipmap.s9));

        // Reading options number their own way: here 二刷 has id 3 and 重温 id 5, while in defaultList
        // 二刷 is 2. An id only has meaning together with the category that produced the list.
        List<TypeListBean.ListBean> readList = new ArrayList<>();
        readList.add(new TypeListBean.ListBean("在读", 1, R.mipmap.ss1));
        readList.add(new TypeListBean.ListBean("读完", 2, R.mipmap.ss2));
        readList.add(new TypeListBean.ListBean("二刷", 3, R.mipmap.s1));
        readList.add(new TypeListBean.ListBean("三刷", 4, R.mipmap.s2));
        readList.add(new TypeListBean.ListBean("重温", 5, R.mipmap.ss5));
        readList.add(new TypeListBean.ListBean("四刷", 6, R.mipmap.s3));
        readList.add(new TypeListBean.ListBean("五刷", 7, R.mipmap.s4));
        readList.add(new TypeListBean.ListBean("5刷+", 8, R.mipmap.s5));
        readList.add(new TypeListBean.ListBean("10刷+", 9, R.mipmap.s6));

        // Game options use ids 1 to 10 for play-through counts, plus 白金, 全成就 and 重温, with 重温
        // sharing its icon with the reading list.
        List<TypeListBean.ListBean> gameList = new ArrayList<>();
        gameList.add(new TypeListBean.ListBean("在玩", 1, R.mipmap.sss1));
        gameList.add(new TypeListBean.ListBean("一周目（通关）", 2, R.mipmap.sss2));
        gameList.add(new TypeListBean.ListBean("二周目（通关）", 3, R.mipmap.sss3));
        gameList.add(new TypeListBean.ListBean("三周目（通关）", 4, R.mipmap.sss4));
        gameList.add(new TypeListBean.ListBean("白金", 5, R.mipmap.sss5));
        gameList.add(new TypeListBean.ListBean("全成就", 6, R.mipmap.sss6));
        gameList.add(new TypeListBean.ListBean("重温", 7, R.mipmap.ss5));
        gameList.add(new TypeListBean.ListBean("四周目（通关）", 8, R.mipmap.sss8));
        gameList.add(new TypeListBean.ListBean("五周目（通关）", 9, R.mipmap.sss9));
        gameList.add(new TypeListBean.ListBean("5周目+（通关）", 10, R.mipmap.sss10));

        // Talk options keep the ids 1 to 10 of defaultList but use a different first icon and
        // shorter labels.
        List<TypeListBean.ListBean> talkList = new ArrayList<>();
        talkList.add(new TypeListBean.ListBean("首次", 1, R.mipmap.shou));
        talkList.add(new TypeListBean.ListBean("二刷", 2, R.mipmap.s1));
        talkList.add(new TypeListBean.ListBean("三刷", 3, R.mipmap.s2));
        talkList.add(new TypeListBean.ListBean("四刷", 4, R.mipmap.s3));
        talkList.add(new TypeListBean.ListBean("五刷", 5, R.mipmap.s4));
        talkList.add(new TypeListBean.ListBean("5+", 6, R.mipmap.s5));
        talkList.add(new TypeListBean.ListBean("10+", 7, R.mipmap.s6));
        talkList.add(new TypeListBean.ListBean("15+", 8, R.mipmap.s7));
        talkList.add(new TypeListBean.ListBean("20+", 9, R.mipmap.s8));
        talkList.add(new TypeListBean.ListBean("30+", 10, R.mipmap.s9));

        // This insertion order fixes the positions that the switch in getTagList5 reads.
        mTag5AllList.add(defaultList);
        mTag5AllList.add(readList);
        mTag5AllList.add(gameList);
        mTag5AllList.add(seriesList);
        mTag5AllList.add(talkList);
    }

    /**
     * The order must match the rows of type, since both are read with the same mCategoryIndex.
     */
    private void setDialogCategoryData() {
        categoryList.add(new TypeListBean.ListBean("剧集", 2));
        categoryList.add(new TypeListBean.ListBean("电影", 1));
        categoryList.add(new TypeListBean.ListBean("读物", 5));
        categoryList.add(new TypeListBean.ListBean("演出", 3));
        categoryList.add(new TypeListBean.ListBean("体育", 4));
        categoryList.add(new TypeListBean.ListBean("游戏", 6));
        categoryList.add(new TypeListBean.ListBean("说说", 8));
        categoryList.add(new TypeListBean.ListBean("全部", 7));
    }

    private void setDialogSortData() {
        sortList.add(new TypeListBean.ListBean("时间正序", 1));
        sortList.add(new TypeListBean.ListBean("时间倒序", 2));
        sortList.add(new TypeListBean.ListBean("评星正序", 3));
        sortList.add(new TypeListBean.ListBean("评星倒序", 4));
        sortList.add(new TypeListBean.ListBean("评分正序", 5));
        sortList.add(new TypeListBean.ListBean("评分倒序", 6));
    }

    /**
     * Loads one page for the current category from the selection in the view's tag adapter. Items
     * 0 to 7 of that adapter are the slots named by type[mCategoryIndex]. Slots 0 and 4 are sent
     * by getId(), and most others by getValueById(). The rows go to mView.loadList together with
     * the page argument and the total count.
     */
    @Override
    public void loadList(int page) {
        LogUtils.e("loadList");
        // With no filter row yet, this sets up category 0 instead of loading. If category 0 is
        // already current, initTag returns at once and nothing loads.
        if (mView.getTagAdapter() == null || mView.getTagAdapter() == null || mView.getTagAdapter().getData() == null || mView.getTagAdapter().getData().size() == 0) {
            initTag(0);
            return;
        }
        // Stored before the request so the success handler can step it back when the page is
        // empty.
        mPage = page;
        Observable<ResponseBody> o = null;
        final ApiService apiService = MyApp.apiService(ApiService.class);
        SearchConditionAdapter tagAdapter = mView.getTagAdapter();
        // Each case sends the page, a fixed page size of "50", the slot values and sortType. With
        // fragmentType == 1 the variant that takes logId first is chosen.
        switch (mCategoryIndex) {
            //剧集
            case 0:
                if (fragmentType == 1) {
                    o = apiService.getLogList2ByDay2(logId, mPage + "", "50"
                            , tagAdapter.getItem(0).getId() + ""
                            , tagAdapter.getItem(1).getValueById() + ""
                            , tagAdapter.getItem(2).getValueById() + ""
                            , tagAdapter.getItem(3).getValueById() + ""
                            , tagAdapter.getItem(4).getId() + ""
                            , tagAdapter.getItem(5).getValueById() + ""
                            , tagAdapter.getItem(6).getValueById() + ""
                            , tagAdapter.getItem(7).getValueById() + ""
                            , sortType);
                } else {
                    o = apiService.getLogList2ByDay(mPage + "", "50"
                            , tagAdapter.getItem(0).getId() + ""
                            , tagAdapter.getItem(1).getValueById() + ""
                            , tagAdapter.getItem(2).getValueById() + ""
                            , tagAdapter.getItem(3).getValueById() + ""
                            , tagAdapter.getItem(4).getId() + ""
                            , tagAdapter.getItem(5).getValueById() + ""
                            , tagAdapter.getItem(6).getValueById() + ""
                            , tagAdapter.getItem(7).getValueById() + ""
                            , sortType);
                }
                break;
            //电影
            case 1:
                LogUtils.e("yearBackStr:" + mView.getYearBackStr());
                // Only the movie calls also send the view's year string, passed through
                // CommonUtils.getStr.
                if (fragmentType == 1) {
                    o = apiService.getLogListByDay2(logId, mPage + "", "50"
                            , tagAdapter.getItem(0).getId() + ""
                            , tagAdapter.getItem(1).getValueById() + ""
                            , tagAdapter.getItem(2).getValueById() + ""
                            , tagAdapter.getItem(3).getValueById() + ""
                            , tagAdapter.getItem(4).getId() + ""
                            , tagAdapter.getItem(5).getValueById() + ""
                            , tagAdapter.getItem(6).getValueById() + ""
                            , tagAdapter.getItem(7).getValueById() + ""
                            , sortType, CommonUtils.getStr(mView.getYearBackStr()));
                } else {
                    o = apiService.getLogListByDay(mPage + "", "50"
                            , tagAdapter.getItem(0).getId() + ""
                            , tagAdapter.getItem(1).getValueById() + ""
                            , tagAdapter.getItem(2).getValueById() + ""
                            , tagAdapter.getItem(3).getValueById() + ""
                            , tagAdapter.getItem(4).getId() + ""
                            , tagAdapter.getItem(5).getValueById() + ""
                            , tagAdapter.getItem(6).getValueById() + ""
                            , tagAdapter.getItem(7).getValueById() + ""
                            , sortType, CommonUtils.getStr(mView.getYearBackStr()));
                }
                break;
            //读物
            case 2:
                if (fragmentType == 1) {
                    o = apiService.getLogList5ByDay2(logId, mPage + "", "50"
                            , tagAdapter.getItem(0).getId() + ""
                            , tagAdapter.getItem(1).getValueById() + ""
                            , tagAdapter.getItem(2).getValueById() + ""
                            , tagAdapter.getItem(3).getValueById() + ""
                            , tagAdapter.getItem(4).getId() + ""
                            , tagAdapter.getItem(5).getValueById() + ""
                            , tagAdapter.getItem(6).getValueById() + ""
                            , tagAdapter.getItem(7).getValueById() + ""
                            , sortType);
                } else {
                    o = apiService.getLogList5ByDay(mPage + "", "50"
                            , tagAdapter.getItem(0).getId() + ""
                            , tagAdapter.getItem(1).getValueById() + ""
                            , tagAdapter.getItem(2).getValueById() + ""
                            , tagAdapter.getItem(3).getValueById() + ""
                            , tagAdapter.getItem(4).getId() + ""
                            , tagAdapter.getItem(5).getValueById() + ""
                            , tagAdapter.getItem(6).getValueById() + ""
                            , tagAdapter.getItem(7).getValueById() + ""
                            , sortType);
                }
                break;
            //演出
            case 3:
                if (fragmentType == 1) {
                    o = apiService.getLogList3ByDay2(logId, mPage + "", "50"
                            , tagAdapter.getItem(0).getId() + ""
                            , tagAdapter.getItem(1).getValueById() + ""
                            , tagAdapter.getItem(2).getValueById() + ""
                            , tagAdapter.getItem(3).getValueById() + ""
                            , tagAdapter.getItem(4).getId() + ""
                            , tagAdapter.getItem(5).getValueById() + ""
                            , tagAdapter.getItem(6).getValueById() + ""
                            , tagAdapter.getItem(7).getValueById() + ""
                            , sortType);
                } else {
                    o = apiService.getLogList3ByDay(mPage + "", "50"
                            , tagAdapter.getItem(0).getId() + ""
                            , tagAdapter.getItem(1).getValueById() + ""
                            , tagAdapter.getItem(2).getValueById() + ""
                            , tagAdapter.getItem(3).getValueById() + ""
                            , tagAdapter.getItem(4).getId() + ""
                            , tagAdapter.getItem(5).getValueById() + ""
                            , tagAdapter.getItem(6).getValueById() + ""
                            , tagAdapter.getItem(7).getValueById() + ""
                            , sortType);
                }
                break;
            //体育
            case 4:
                // The logId variant sends slots 0 to 6 in order and no slot 7. The plain call
                // below sends slot 7 in the eighth position and slot 6 last, after sortType.
                if (fragmentType == 1) {
                    o = apiService.getLogList4ByDay2(logId, mPage + "", "50"
                            , tagAdapter.getItem(0).getId() + ""
                            , tagAdapter.getItem(1).getValueById() + ""
                            , tagAdapter.getItem(2).getValueById() + ""
                            , tagAdapter.getItem(3).getValueById() + ""
                            , tagAdapter.getItem(4).getId() + ""
                            , tagAdapter.getItem(5).getValueById() + ""
                            , tagAdapter.getItem(6).getValueById() + ""
                            , sortType);
                } else {
                    o = apiService.getLogList4ByDay(mPage + "", "50"
                            , tagAdapter.getItem(0).getId() + ""
                            , tagAdapter.getItem(1).getValueById() + ""
                            , tagAdapter.getItem(2).getValueById() + ""
                            , tagAdapter.getItem(3).getValueById() + ""
                            , tagAdapter.getItem(4).getId() + ""
                            , tagAdapter.getItem(5).getValueById() + ""
                            , tagAdapter.getItem(7).getValueById() + ""
                            , sortType, tagAdapter.getItem(6).getValueById() + "");
                }
                break;
            //游戏
            case 5:
                // The logId variant sends slots 0 to 6 in order and no slot 7. The plain call
                // below sends them in the order 0, 1, 6, 3, 4, 5, 7, 2.
                if (fragmentType == 1) {
                    o = apiService.getLogList6ByDay2(logId, mPage + "", "50"
                            , tagAdapter.getItem(0).getId() + ""
                            , tagAdapter.getItem(1).getValueById() + ""
                            , tagAdapter.getItem(2).getValueById() + ""
                            , tagAdapter.getItem(3).getValueById() + ""
                            , tagAdapter.getItem(4).getId() + ""
                            , tagAdapter.getItem(5).getValueById() + ""
                            , tagAdapter.getItem(6).getValueById() + ""
                            , sortType);
                } else {
                    o = apiService.getLogList6ByDay(mPage + "", "50"
                            , tagAdapter.getItem(0).getId() + ""
                            , tagAdapter.getItem(1).getValueById() + ""
                            , tagAdapter.getItem(6).getValueById() + ""
                            , tagAdapter.getItem(3).getValueById() + ""
                            , tagAdapter.getItem(4).getId() + ""
                            , tagAdapter.getItem(5).getValueById() + ""
                            , tagAdapter.getItem(7).getValueById() + ""
                            , tagAdapter.getItem(2).getValueById() + ""
                            , sortType);
                }
                break;
            //说说
            case 6:
                // Talk uses four slots, matching the four non-empty headers in type[6]; slot 2
                // (刷刷) is sent by getId() and the rest by getValueById().
                o = apiService.getArticleListByDay(mPage + "", "50"
                        , tagAdapter.getItem(0).getValueById()
                        , tagAdapter.getItem(1).getValueById()
                        , tagAdapter.getItem(2).getId() + ""
                        , tagAdapter.getItem(3).getValueById(), sortType);
                break;
            //全部
            case 7:
                // 全部 sends only slots 2, 3, 6 and 7. typeList marks every header except 2 and 3 as
                // unable for this category.
                o = apiService.getLogListByDay0(mPage + "", "50"
                        , tagAdapter.getItem(2).getValueById() + ""
                        , tagAdapter.getItem(3).getValueById() + ""
                        , tagAdapter.getItem(6).getValueById() + ""
                        , tagAdapter.getItem(7).getValueById() + ""
                        , sortType);
                break;
        }

        // Reached when mCategoryIndex is outside 0 to 7, such as its initial -1; then no request
        // is made.
        if (o == null) {
            return;
        }
        // The loading indicator is shown on subscribe and closed in doFinally, on success and on
        // failure alike. AutoDispose ends the subscription with the view's lifecycle scope.
        o.compose(RxSchedulers.io_main())
                .doOnSubscribe(disposable -> mView.showLoading())
                .doFinally(() -> mView.closeLoading())
                .as(AutoDispose.autoDisposable(AndroidLifecycleScopeProvider.from(mView)))
                .subscribe(new SuccessfulConsumer() {

                    @Override
                    public void success(String data) {
                        SampleGroupBean bean = GsonUtils.getGson().fromJson(data, SampleGroupBean.class);
                        List<SampleGroupBean.PageBean> list = new ArrayList<>();
                        // An empty page after the first one means there are no more rows. mPage is
                        // stepped back, e.g. from 3 to 2, a toast is shown and the view is not
                        // called. An empty first page falls through, and the view receives an
                        // empty list.
                        if (bean == null || bean.getPage() == null || bean.getPage().size() == 0) {
                            if (page != 1) {
                                mPage--;
                                ToastUtil.showShort("暂无更多数据");
                                return;
                            }
                        } else {
                            list.addAll(bean.getPage());
                        }
                        // Uses the page argument rather than mPage, which may differ from it after
                        // the step-back branch.
                        mView.loadList(list, page, bean.getTotalNumber());
                    }
                }, new FailureConsumer());
    }

    /**
     * Unlike the other option fetchers this has no cache check, so each call requests again and
     * replaces mTag1List.
     */
    @Override
    public void getTag1List(int id) {
        MyApp.apiService(ApiService.class)
                .getTagList(id + "")
                .compose(RxSchedulers.io_main())
                .doOnSubscribe(disposable -> mView.showLoading())
                .doFinally(() -> mView.closeLoading())
                .as(AutoDispose.autoDisposable(AndroidLifecycleScopeProvider.from(mView)))
                .subscribe(new SuccessfulConsumer() {
                    @Override
                    public void success(String data) {
                        TypeListBean bean = GsonUtils.getGson().fromJson(data, TypeListBean.class);
                        // A missing list becomes an empty one, so the field and the view never see
                        // null from this response.
                        if (bean.getList() == null) bean.setList(new ArrayList<>());
                        mTag1List = bean.getList();
                        mView.getTag1List();
                    }
                }, new FailureConsumer());
    }


    /**
     * Returns false, meaning selectable, for every option when the category index is 0, 2 or 5. In
     * other categories it returns false only for options whose id is 1, 6, 11 or 16. Example: in
     * category 1 an option with id 6 is selectable and one with id 7 is not.
     */
    @Override
    public boolean isUnable(TypeListBean.ListBean listBean) {
        return !(mCategoryIndex == 0 || mCategoryIndex == 2 || mCategoryIndex == 5 ||
                listBean.getId() == 1 || listBean.getId() == 6 || listBean.getId() == 11 || listBean.getId() == 16);
    }

    /**
     * 获取地址信息
     */
    @Override
    public void getAddressFilter() {
        LogUtils.e("获取地址信息：" + categoryList.get(mCategoryIndex).getId());
        // Index 7 (全部) sends an empty category id; any other index sends that category's id, e.g.
        // index 2 sends 5. A category must already be set, because categoryList.get(-1) throws.
        MyApp.apiService(ApiService.class)
                .getAddressFilter(mCategoryIndex != 7 ? categoryList.get(mCategoryIndex).getId() + "" : "")
                .compose(RxSchedulers.io_main())
                .doOnSubscribe(disposable -> mView.showLoading())
                .doFinally(() -> mView.closeLoading())
                .as(AutoDispose.autoDisposable(AndroidLifecycleScopeProvider.from(mView)))
                .subscribe(new SuccessfulConsumer() {
                    @Override
                    public void success(String data) {

                        ThirdAddressFilterBean bean = GsonUtils.getGson().fromJson(data, ThirdAddressFilterBean.class);
                        if (bean.getList() == null) bean.setList(new ArrayList<>());
                        // Decided from the old list before it is replaced, so it records whether
                        // an earlier address list had entries.
                        if (mAddressList == null || mAddressList.size() == 0) {
                            isEchoAddress = false;
                        } else {
                            isEchoAddress = true;
                        }
                        mAddressList = bean.getList();
                        //添加全部条目
                        String s;
                        int count;
                        // Each city with at least one tag gets a leading 全部 tag. Its id is the
                        // comma-joined ids of the city's tags and its number is their summed
                        // counts. For tags with ids 3 and 5 and numbers "2" and "4", this gives
                        // tagId "3,5" and number "6". Cities with no tags get no 全部 entry.
                        for (ThirdAddressFilterBean.ListBean listBean : mAddressList) {
                            if (listBean.getTagList().size() != 0) {
                                count = 0;
                                s = "";
                                for (ThirdAddressFilterBean.ListBean.TagListBean tagListBean : listBean.getTagList()) {
                                    s += tagListBean.getTagId() + ",";
                                    count += CommonUtils.safeToInt(tagListBean.getNumber());
                                }
                                ThirdAddressFilterBean.ListBean.TagListBean tagListBean = new ThirdAddressFilterBean.ListBean.TagListBean();
                                tagListBean.setTagName("全部");
                                tagListBean.setFirstName(listBean.getCityName());
                                tagListBean.setNumber(count + "");
                                // The size check above means s ends with a comma here, so cutting
                                // the last character leaves the joined ids.
                                tagListBean.setTagId(s.substring(0, s.length() - 1));
                                // Inserted at index 0 so it heads the city's list.
                                listBean.getTagList().add(0, tagListBean);
                            }
                        }

                        mView.getAddressFilter();
                    }
                }, new FailureConsumer());
    }

    @Override
    public void getTagList2(int id) {
        // Answers from the cached list when it has entries. A fetch that returned an empty list
        // counts as no cache, so it is requested again.
        if (mTag2List != null && mTag2List.size() != 0) {
            mView.getTagList2();
            return;
        }

        MyApp.apiService(ApiService.class)
                .getTagList2(id + "")
                .compose(RxSchedulers.io_main())
                .doOnSubscribe(disposable -> mView.showLoading())
                .doFinally(() -> mView.closeLoading())
                .as(AutoDispose.autoDisposable(AndroidLifecycleScopeProvider.from(mView)))
                .subscribe(new SuccessfulConsumer() {
                    @Override
                    public void success(String data) {
                        TypeListBean bean = GsonUtils.getGson().fromJson(data, TypeListBean.class);
                        if (bean.getList() == null) bean.setList(new ArrayList<>());
                        mTag2List = bean.getList();
                        mView.getTagList2();
                    }
                }, new FailureConsumer());
    }

    /**
     * Only id is sent. The cache check ignores both arguments, so a different id still gets the
     * cached list until initTag clears it.
     */
    @Override
    public void getTagList3(int fId, int id) {
        if (mTag3List != null && mTag3List.size() != 0) {
            mView.getTagList3();
            return;
        }

        MyApp.apiService(ApiService.class)
                .getTagList3(id + "")
                .compose(RxSchedulers.io_main())
                .doOnSubscribe(disposable -> mView.showLoading())
                .doFinally(() -> mView.closeLoading())
                .as(AutoDispose.autoDisposable(AndroidLifecycleScopeProvider.from(mView)))
                .subscribe(new SuccessfulConsumer() {
                    @Override
                    public void success(String data) {
                        TypeListBean bean = GsonUtils.getGson().fromJson(data, TypeListBean.class);
                        if (bean.getList() == null) bean.setList(new ArrayList<>());
                        mTag3List = bean.getList();
                        mView.getTagList3();
                    }
                }, e -> {
                    LogUtils.e("联网失败：" + e.toString());
                    mView.onFail();
                });
    }

    /**
     * Cached like getTagList2, but the request takes no arguments.
     */
    @Override
    public void getTagList3Read() {
        if (mTag3ReadList != null && mTag3ReadList.size() != 0) {
            mView.getTagList3Read();
            return;
        }


        MyApp.apiService(ApiService.class)
                .getTagList3()
                .compose(RxSchedulers.io_main())
                .doOnSubscribe(disposable -> mView.showLoading())
                .doFinally(() -> mView.closeLoading())
                .as(AutoDispose.autoDisposable(AndroidLifecycleScopeProvider.from(mView)))
                .subscribe(new SuccessfulConsumer() {
                    @Override
                    public void success(String data) {
                        TypeListBean bean = GsonUtils.getGson().fromJson(data, TypeListBean.class);
                        if (bean.getList() == null) bean.setList(new ArrayList<>());
                        mTag3ReadList = bean.getList();
                        mView.getTagList3Read();
                    }
                }, e -> {
                    LogUtils.e("联网失败：" + e.toString());
                    mView.onFail();
                });
    }

    /**
     * mTag3BroadList is not among the lists initTag clears, so once it is filled it is reused for
     * every category.
     */
    @Override
    public void getTagList3Broad() {
        if (mTag3BroadList != null && mTag3BroadList.size() != 0) {
            mView.getTagList3Broad();
            return;
        }
        MyApp.apiService(ApiService.class)
                .getBroadcastTag()
                .compose(RxSchedulers.io_main())
                .doOnSubscribe(disposable -> mView.showLoading())
                .doFinally(() -> mView.closeLoading())
                .as(AutoDispose.autoDisposable(AndroidLifecycleScopeProvider.from(mView)))
                .subscribe(new SuccessfulConsumer() {
                    @Override
                    public void success(String data) {
                        TypeListBean bean = GsonUtils.getGson().fromJson(data, TypeListBean.class);
                        if (bean.getList() == null) bean.setList(new ArrayList<>());
                        mTag3BroadList = bean.getList();
                        mView.getTagList3Broad();
                    }
                }, e -> {
                    LogUtils.e("联网失败：" + e.toString());
                    mView.onFail();
                });
    }

    /**
     * Cached like getTagList3Read; failures go to the shared FailureConsumer.
     */
    @Override
    public void getTagList3Game() {
        if (mTag3GameList != null && mTag3GameList.size() != 0) {
            mView.getTagList3Game();
            return;
        }
        MyApp.apiService(ApiService.class)
                .getTagList3Game()
                .compose(RxSchedulers.io_main())
                .doOnSubscribe(disposable -> mView.showLoading())
                .doFinally(() -> mView.closeLoading())
                .as(AutoDispose.autoDisposable(AndroidLifecycleScopeProvider.from(mView)))
                .subscribe(new SuccessfulConsumer() {
                    @Override
                    public void success(String data) {
                        TypeListBean bean = GsonUtils.getGson().fromJson(data, TypeListBean.class);
                        if (bean.getList() == null) bean.setList(new ArrayList<>());
                        mTag3GameList = bean.getList();
                        mView.getTagList3Game();
                    }
                }, new FailureConsumer());
    }

    /**
     * The response also fills mTag8List from its list2, so a later getTag8List call can be
     * answered from cache.
     */
    @Override
    public void getTag4List() {
        if (mTag4List != null && mTag4List.size() != 0) {
            mView.getTag4List();
            return;
        }

        MyApp.apiService(ApiService.class)
                .getTagList()
                .compose(RxSchedulers.io_main())
                .doOnSubscribe(disposable -> mView.showLoading())
                .doFinally(() -> mView.closeLoading())
                .as(AutoDispose.autoDisposable(AndroidLifecycleScopeProvider.from(mView)))
                .subscribe(new SuccessfulConsumer() {
                    @Override
                    public void success(String data) {
                        TypeListBean bean = GsonUtils.getGson().fromJson(data, TypeListBean.class);
                        if (bean.getList() == null) bean.setList(new ArrayList<>());
                        mTag4List = bean.getList();
                        // Only list is given an empty default here; list2 is stored as the
                        // response gave it.
                        mTag8List = bean.getList2();
                        mView.getTag4List();
                    }
                }, e -> {
                    LogUtils.e("联网失败：" + e.toString());
                    mView.onFail();
                });
    }

    /**
     * 获取tag5List 首次、二刷...
     *
     * @param id       为 -1 时不回调视图
     * @param parentId 分类id
     */
    @Override
    public void getTagList5(int id, int parentId) {
        // Fills the list only when it is empty. initTag clears it, so each change of category
        // rebuilds it.
        if (mTag5List == null || mTag5List.size() == 0) {
            // Builds the option lists when initData has not run. After initData, mTag5AllList
            // already holds five lists and is left alone.
            if (mTag5AllList == null || mTag5AllList.size() < 3) {
                setTagList5();
            }

            // Switches on the category id, not the index. Index 0 (剧集, id 2) takes the 13-entry
            // series list and index 2 (读物, id 5) the reading list. Ids 1, 3, 4 and 7 fall to the
            // default list.
            switch (parentId) {

                //读物
                case 5:
                    mTag5List.addAll(mTag5AllList.get(1));
                    break;
                //游戏
                case 6:
                    mTag5List.addAll(mTag5AllList.get(2));
                    break;
                //剧集
                case 2:
                    mTag5List.addAll(mTag5AllList.get(3));
                    break;
                //说说
                case 8:
                    mTag5List.addAll(mTag5AllList.get(4));
                    break;
                default:
                    mTag5List.addAll(mTag5AllList.get(0));
                    break;
            }
        }

        // initTag passes -1 to fill the list without notifying the view.
        if (id != -1) {
            mView.getTagList5(id);
        }
    }

    /**
     * The id is sent only when nothing is cached; once filled, the list is returned for any id
     * until initTag clears it.
     */
    @Override
    public void getTagList6(int id) {
        if (mTag6List != null && mTag6List.size() != 0) {
            mView.getTagList6();
            return;
        }

        MyApp.apiService(ApiService.class)
                .getTagList2Type(id + "")
                .compose(RxSchedulers.io_main())
                .doOnSubscribe(disposable -> mView.showLoading())
                .doFinally(() -> mView.closeLoading())
                .as(AutoDispose.autoDisposable(AndroidLifecycleScopeProvider.from(mView)))
                .subscribe(new SuccessfulConsumer() {
                    @Override
                    public void success(String data) {
                        TypeListBean bean = GsonUtils.getGson().fromJson(data, TypeListBean.class);
                        if (bean.getList() == null) bean.setList(new ArrayList<>());
                        mTag6List = bean.getList();
                        mView.getTagList6();
                    }
                }, new FailureConsumer());
    }

    /**
     * Cached like the other option lists; failures go to the shared FailureConsumer.
     */
    @Override
    public void getTagList7() {
        if (mTag7List != null && mTag7List.size() != 0) {
            mView.getTagList7();
            return;
        }
        MyApp.apiService(ApiService.class)
                .getTagList2()
                .compose(RxSchedulers.io_main())
                .doOnSubscribe(disposable -> mView.showLoading())
                .doFinally(() -> mView.closeLoading())
                .as(AutoDispose.autoDisposable(AndroidLifecycleScopeProvider.from(mView)))
                .subscribe(new SuccessfulConsumer() {
                    @Override
                    public void success(String data) {
                        TypeListBean bean = GsonUtils.getGson().fromJson(data, TypeListBean.class);
                        if (bean.getList() == null) bean.setList(new ArrayList<>());
                        mTag7List = bean.getList();
                        mView.getTagList7();
                    }
                }, new FailureConsumer());
    }

    /**
     * 获取标签列表中的 list2（同时刷新 mTag4List）
     */
    @Override
    public void getTag8List() {
        // Shares its endpoint with getTag4List. It refreshes mTag4List as well and gives both
        // lists an empty default.
        if (mTag8List != null && mTag8List.size() != 0) {
            mView.getTag8List();
            return;
        }
        MyApp.apiService(ApiService.class)
                .getTagList()
                .compose(RxSchedulers.io_main())
                .doOnSubscribe(disposable -> mView.showLoading())
                .doFinally(() -> mView.closeLoading())
                .as(AutoDispose.autoDisposable(AndroidLifecycleScopeProvider.from(mView)))
                .subscribe(new SuccessfulConsumer() {
                    @Override
                    public void success(String data) {
                        TypeListBean bean = GsonUtils.getGson().fromJson(data, TypeListBean.class);
                        if (bean.getList() == null) bean.setList(new ArrayList<>());
                        if (bean.getList2() == null) bean.setList2(new ArrayList<>());
                        mTag4List = bean.getList();
                        mTag8List = bean.getList2();
                        mView.getTag8List();
                    }
                }, e -> {
                    LogUtils.e("联网失败：" + e.toString());
                    mView.onFail();
                });
    }

    /**
     * Fetched from the getTagList8 endpoint. Only list is kept; the empty default for list2 is not
     * stored anywhere.
     */
    @Override
    public void getTag9List() {
        if (mTag9List != null && mTag9List.size() != 0) {
            mView.getTag9List();
            return;
        }

        MyApp.apiService(ApiService.class)
                .getTagList8()
                .compose(RxSchedulers.io_main())
                .doOnSubscribe(disposable -> mView.showLoading())
                .doFinally(() -> mView.closeLoading())
                .as(AutoDispose.autoDisposable(AndroidLifecycleScopeProvider.from(mView)))
                .subscribe(new SuccessfulConsumer() {
                    @Override
                    public void success(String data) {
                        TypeListBean bean = GsonUtils.getGson().fromJson(data, TypeListBean.class);
                        if (bean.getList() == null) bean.setList(new ArrayList<>());
                        if (bean.getList2() == null) bean.setList2(new ArrayList<>());
                        mTag9List = bean.getList();
                        mView.getTag9List();
                    }
                }, e -> {
                    LogUtils.e("联网失败：" + e.toString());
                    mView.onFail();
                });
    }

    /**
     * Sends a praise for the given log and type ids. The response body is only logged; on success
     * the view is asked to refresh the passed item.
     */
    @Override
    public void fav(String id, String typeId, SampleGroupBean.PageBean.ListBean listBean) {
        MyApp.apiService(ApiService.class)
                .praiseLog(id, typeId)
                .compose(RxSchedulers.io_main())
                .doOnSubscribe(disposable -> mView.showLoading())
                .doFinally(() -> mView.closeLoading())
                .as(AutoDispose.autoDisposable(AndroidLifecycleScopeProvider.from(mView)))
                .subscribe(new SuccessfulConsumer() {
                    @Override
                    public void success(String data) {
                        LogUtils.e(data);
                        mView.refresh(listBean);
                    }
                }, new FailureConsumer());
    }

    /**
     * Starts at -1 so that the first initTag(0) passes the same-index check.
     */
    public int mCategoryIndex = -1;
    /**
     * Sent only by the fragmentType == 1 variants in loadList.
     */
    public String logId = "";

    /**
     * Switches to the category at categoryIndex, which must lie in 0 to 7 because it indexes both
     * type and categoryList. Picking the current category again changes nothing, so its caches and
     * page stay as they are.
     */
    @Override
    public void initTag(int categoryIndex) {

        if (mCategoryIndex == categoryIndex) return;
        mCategoryIndex = categoryIndex;
        // Empties the lists in place, so any other holder of the same list objects also sees them
        // empty. mTag3BroadList and mTag9List are left as they are.
        clear(mTag1List, mTag2List, mTag3List, mTag3ReadList, mTag3GameList, mTag5List, mTag6List, mTag4List, mTag7List, mTag8List, mAddressList);
        mPage = 0;
        // Runs after mCategoryIndex is set, because typeList reads it to decide which headers are
        // unable.
        typeList(type[mCategoryIndex]);
        //传 -1 只填充 tag5 数据，不回调视图
        getTagList5(-1, categoryList.get(mCategoryIndex).getId());
        // The view is told last, once mTypeList and mTag5List are ready for the new category.
        mView.initTag(mCategoryIndex);

    }

    /**
     * A null array and null entries are skipped; each remaining list is cleared, not replaced.
     */
    public void clear(List... l) {
        if (l == null || l.length == 0) return;
        for (int i = 0; i < l.length; i++) {
            if (l[i] != null) l[i].clear();
        }
    }

    /**
     * Builds a new mTypeList each call and skips empty names, so 说说 (index 6) gives four headers
     * and every other row gives eight.
     */
    public void typeList(String[] typeArr) {
        mTypeList = new ArrayList<>();
        for (int i = 0; i < typeArr.length; i++) {
            if (!TextUtils.isEmpty(typeArr[i])) {
                TypeListBean.ListBean type = new TypeListBean.ListBean(typeArr[i]);
                // Positions here are positions in typeArr. The 全部 row has no empty names, so they
                // match the slot numbers, and only 地点 (2) and 观看年份 (3) stay enabled.
                if (mCategoryIndex == 7 && (i == 0 || i == 1 || i == 4 || i == 5 || i == 6 || i == 7)) {
                    type.setUnable(true);
                }
                mTypeList.add(type);
            }
        }
    }
}
