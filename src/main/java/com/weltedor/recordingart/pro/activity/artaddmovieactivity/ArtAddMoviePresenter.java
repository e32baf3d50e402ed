/*
 * Presenter for the screen that adds or edits a record. It fetches entries, tag lists and an
 * existing log from ApiService, parses each JSON reply with GsonUtils, and stores the results in
 * public fields. It then calls back into the view, which reads those fields. Most tag loaders keep
 * their list after the first non-empty fetch and later only re-notify the view. publish reads the
 * public selection fields (officialBean, mTagBean, mTag5Bean, the *Result lists, seats, times) as
 * they stand at call time and builds one of six type-specific requests. Every request goes through
 * RxSchedulers.io_main and AutoDispose, bound to the view's lifecycle.
 */
package com.weltedor.recordingart.pro.activity.artaddmovieactivity;

import android.arch.lifecycle.LifecycleOwner;
import android.text.TextUtils;

import com.blankj.utilcode.util.ObjectUtils;
import com.radish.baselibrary.utils.LogUtils;
import com.radish.baselibrary.utils.ToastUtil;
import com.uber.autodispose.AutoDispose;
import com.uber.autodispose.android.lifecycle.AndroidLifecycleScopeProvider;
import com.weltedor.recordingart.MyApp;
import com.weltedor.recordingart.R;
import com.weltedor.recordingart.base.mvp.BasePAV;
import com.weltedor.recordingart.bean.EditLogBean;
import com.weltedor.recordingart.bean.OfficialItemBean;
import com.weltedor.recordingart.bean.OfficialItemBean2;
import com.weltedor.recordingart.bean.PublishEvent;
import com.weltedor.recordingart.bean.TypeListBean;
import com.weltedor.recordingart.bean.WithListBean;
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

import org.greenrobot.eventbus.EventBus;

/**
 * mView is not declared in this class and comes from BasePAV, which is parameterised with the
 * contract's View. mView is also passed to AndroidLifecycleScopeProvider.from, so it must be
 * usable as a lifecycle owner.
 */
public class ArtAddMoviePresenter extends BasePAV<ArtAddMovieContract.View> implements ArtAddMovieContract.Presenter {

    @Inject
    ArtAddMoviePresenter() {
    }

    /**
     * Page most recently asked for by getEntryList. When a later page comes back empty it is moved
     * back by one, so it ends on the last page that returned data.
     */
    public int mEntryListPage;

    /**
     * 获取词条
     *
     * @param page
     * @param kind
     * @param keyword
     * @param movieId
     */
    @Override
    public void getEntryList(int page, int kind, String keyword, String movieId) {
        // Recorded before the request starts, so anyone reading mEntryListPage sees the page in
        // flight, not the last one that succeeded.
        mEntryListPage = page;
        // Numeric arguments are sent as strings, and the second argument is always "200". movieId
        // goes to the server and is also used below to pick one entry out of the reply.
        MyApp.apiService(ApiService.class).getEntryList(page + "", "200", keyword, kind + "", movieId)
                .compose(RxSchedulers.io_main())
                .as(AutoDispose.autoDisposable(AndroidLifecycleScopeProvider.from(mView)))
                .subscribe(new SuccessfulConsumer() {
                    @Override
                    public void success(String response) {
                        OfficialItemBean bean = GsonUtils.getGson().fromJson(response, OfficialItemBean.class);
                        List<OfficialItemBean.ResultBean> list = new ArrayList<>();
                        // Only a non-empty result is copied. An empty or missing result on page 1
                        // falls through, so the view is still called, with an empty list.
                        if (bean != null && bean.getResult() != null && bean.getResult().size() != 0) {
                            list.addAll(bean.getResult());
                        } else if (page != 1) {
                            mEntryListPage--;
                            ToastUtil.showShort("暂无更多数据");
                            return;
                        }
                        // With a movieId, the first entry whose getLogEntry equals it goes to
                        // getEntryByMovieId, and getEntryList is then skipped. If nothing matches,
                        // or movieId is empty, the whole list is delivered as usual.
                        if (!TextUtils.isEmpty(movieId)) {
                            for (int i = 0; i < list.size(); i++) {
                                if (movieId.equals(list.get(i).getLogEntry())) {
                                    mView.getEntryByMovieId(list.get(i), page);
                                    return;
                                }
                            }
                        }
                        mView.getEntryList(list, page);
                    }
                }, new FailureConsumer());
    }

    /**
     * 获取词条2
     *
     * @param kind
     * @param entryCode
     */
    @Override
    public void getEntryList2(int kind, String entryCode) {
        // Looks up a single entry by kind and entryCode, converting both to strings before
        // sending.
        MyApp.apiService(ApiService.class).getEntryList2(kind + "", entryCode + "")
                .compose(RxSchedulers.io_main())
                .as(AutoDispose.autoDisposable(AndroidLifecycleScopeProvider.from(mView)))
                .subscribe(new SuccessfulConsumer() {
                    @Override
                    public void success(String response) {
                        OfficialItemBean2 bean = GsonUtils.getGson().fromJson(response, OfficialItemBean2.class);
                        // The view is called only when the parsed result and its log entry are
                        // both present. Otherwise the reply is dropped, with no toast and no
                        // failure callback.
                        if (bean == null || bean.getResult() == null || bean.getResult().getLogEntry() == null) {
                            return;
                        }
                        mView.getEntryList2(bean.getResult());
                    }
                }, new FailureConsumer());
    }

    /**
     * Cached list for tag picker 2. While it is non-empty, getTagList2 reuses it instead of
     * fetching again.
     */
    public List<TypeListBean.ListBean> mTag2List;
    /**
     * Chosen items for picker 2. The fetch merges them into the fetched list, and publish turns
     * them into one value through TypeListBean.getValueById.
     */
    public List<TypeListBean.ListBean> mTag2ListResult = new ArrayList<>();

    /**
     * 获取标签2列表
     *
     * @param wheelType
     * @param type
     */
    public void getTagList2(int wheelType, int type) {
        // Cache check: a non-empty mTag2List skips the request and only tells the view which wheel
        // to open. An empty list fetched earlier does not count, so an empty reply is requested
        // again on the next call.
        if (mTag2List != null && mTag2List.size() != 0) {
            mView.getTagList2(wheelType);
            return;
        }
        MyApp.apiService(ApiService.class).getTagList2(type + "")
                .compose(RxSchedulers.io_main())
                .doOnSubscribe(disposable -> {
                    // The loading indicator opens when the subscription starts. The doFinally
                    // below closes it on success, error or disposal, so it is closed on every
                    // ending path.
                    mView.showLoading();
                })
                .doFinally(() -> mView.closeLoading())
                .as(AutoDispose.autoDisposable(AndroidLifecycleScopeProvider.from(mView)))
                .subscribe(new SuccessfulConsumer() {
                    @Override
                    public void success(String response) {

                        TypeListBean bean = GsonUtils.getGson().fromJson(response, TypeListBean.class);
                        // A missing list is replaced by an empty one, so after a successful reply
                        // the cache field holds a list, not null.
                        if (bean.getList() == null) {
                            bean.setList(new ArrayList<>());
                        }
                        mTag2List = bean.getList();
                        // The fetched list and the current selection go to
                        // TypeListBean.getUpdateListById, and its return value replaces the cache.
                        // This runs before the view is notified, so the view reads the combined
                        // list.
                        mTag2List = TypeListBean.getUpdateListById(mTag2List, mTag2ListResult);
                        mView.getTagList2(wheelType);
                    }
                }, new FailureConsumer());
    }

    /**
     * Unlike mTag2List this starts as an empty list, so only the size check decides whether
     * getTagList2Type fetches.
     */
    public List<TypeListBean.ListBean> mTag2TypeList = new ArrayList<>();
    /**
     * Chosen items for the type list. publish converts them into mTagTypeS.
     */
    public List<TypeListBean.ListBean> mTag2TypeListResult = new ArrayList<>();

    /**
     * Same cache-or-fetch flow as getTagList2, but for the type list chosen by type2. index is not
     * sent to the server; it is only handed back to the view.
     */
    public void getTagList2Type(int index, int type2) {
        if (mTag2TypeList != null && mTag2TypeList.size() != 0) {
            mView.getTagList2Type(index);
            return;
        }
        MyApp.apiService(ApiService.class).getTagList2Type(type2 + "")
                .compose(RxSchedulers.io_main())
                .doOnSubscribe(disposable -> {
                    mView.showLoading();
                })
                .doFinally(() -> mView.closeLoading())
                .as(AutoDispose.autoDisposable(AndroidLifecycleScopeProvider.from(mView)))
                .subscribe(new SuccessfulConsumer() {
                    @Override
                    public void success(String response) {

                        TypeListBean bean = GsonUtils.getGson().fromJson(response, TypeListBean.class);
                        if (bean.getList() == null) {
                            bean.setList(new ArrayList<>());
                        }
                        mTag2TypeList = bean.getList();
                        // Uses getUpdateListById2, which also receives type2, to combine the
                        // fetched list with mTag2TypeListResult before the view reads it.
                        mTag2TypeList = TypeListBean.getUpdateListById2(mTag2TypeList, mTag2TypeListResult, type2);
                        mView.getTagList2Type(index);
                    }
                }, new FailureConsumer());
    }

    /**
     * Replaced on every successful getTagList call. There is no cache check, so each call goes to
     * the server again.
     */
    public List<TypeListBean.ListBean> mTagList;

    /**
     * 获取标签列表
     *
     * @param type
     */
    public void getTagList(int type) {
        // Always requests, even when mTagList is already filled. The view is then told through
        // getTagList() with no arguments and reads mTagList itself.
        MyApp.apiService(ApiService.class).getTagList(type + "")
                .compose(RxSchedulers.io_main())
                .doOnSubscribe(disposable -> {
                    mView.showLoading();
                })
                .doFinally(() -> mView.closeLoading())
                .as(AutoDispose.autoDisposable(AndroidLifecycleScopeProvider.from(mView)))
                .subscribe(new SuccessfulConsumer() {
                    @Override
                    public void success(String response) {

                        TypeListBean bean = GsonUtils.getGson().fromJson(response, TypeListBean.class);
                        if (bean.getList() == null) {
                            bean.setList(new ArrayList<>());
                        }
                        mTagList = bean.getList();
                        mView.getTagList();
                    }
                }, new FailureConsumer());
    }

    /**
     * Rebuilt from scratch by getTagList5 on every call. None of its items come from the server.
     */
    public List<TypeListBean.ListBean> mTag5List;

    /**
     * 不同种类的 看完
     */
    public void getTagList5(int kind) {
        // A new list each time means items from an earlier kind never carry over. Each item has a
        // display name, an id counting up from 1 in list order, and an icon resource.
        mTag5List = new ArrayList<>();
        // Kind 5 gets nine choices. Its first choice passes -1 where the others pass an icon
        // resource.
        if (kind == 5) { //图书
            mTag5List.add(new TypeListBean.ListBean("在读", 1, -1));
            mTag5List.add(new TypeListBean.ListBean("读完", 2, R.mipmap.ss2));
            mTag5List.add(new TypeListBean.ListBean("二刷", 3, R.mipmap.s1));
            mTag5List.add(new TypeListBean.ListBean("三刷", 4, R.mipmap.s2));
            mTag5List.add(new TypeListBean.ListBean("重温", 5, R.mipmap.ss5));
            mTag5List.add(new TypeListBean.ListBean("四刷", 6, R.mipmap.s3));
            mTag5List.add(new TypeListBean.ListBean("五刷", 7, R.mipmap.s4));
            mTag5List.add(new TypeListBean.ListBean("5刷+", 8, R.mipmap.s5));
            mTag5List.add(new TypeListBean.ListBean("10刷+", 9, R.mipmap.s6));
        } else if (kind == 6) { //游戏
            mTag5List.add(new TypeListBean.ListBean("在玩", 1, -1));
            mTag5List.add(new TypeListBean.ListBean("一周目（通关）", 2, R.mipmap.sss2));
            mTag5List.add(new TypeListBean.ListBean("二周目（通关）", 3, R.mipmap.sss3));
            mTag5List.add(new TypeListBean.ListBean("三周目（通关）", 4, R.mipmap.sss4));
            mTag5List.add(new TypeListBean.ListBean("白金", 5, R.mipmap.sss5));
            mTag5List.add(new TypeListBean.ListBean("全成就", 6, R.mipmap.sss6));
            mTag5List.add(new TypeListBean.ListBean("重温", 7, R.mipmap.ss5));
            mTag5List.add(new TypeListBean.ListBean("四周目（通关）", 8, R.mipmap.sss8));
            mTag5List.add(new TypeListBean.ListBean("五周目（通关）", 9, R.mipmap.sss9));
            mTag5List.add(new TypeListBean.ListBean("5周目+（通关）", 10, R.mipmap.sss10));
        } else {
            // Any kind other than 5 and 6 gets this ten-item list, where every item has an icon.
            mTag5List.add(new TypeListBean.ListBean("首次", 1, R.mipmap.s0));
            mTag5List.add(new TypeListBean.ListBean("二刷", 2, R.mipmap.s1));
            mTag5List.add(new TypeListBean.ListBean("三刷", 3, R.mipmap.s2));
            mTag5List.add(new TypeListBean.ListBean("四刷", 4, R.mipmap.s3));
            mTag5List.add(new TypeListBean.ListBean("五刷", 5, R.mipmap.s4));
            mTag5List.add(new TypeListBean.ListBean("5刷+", 6, R.mipmap.s5));
            mTag5List.add(new TypeListBean.ListBean("10刷+", 7, R.mipmap.s6));
            mTag5List.add(new TypeListBean.ListBean("15刷+", 8, R.mipmap.s7));
            mTag5List.add(new TypeListBean.ListBean("20刷+", 9, R.mipmap.s8));
            mTag5List.add(new TypeListBean.ListBean("30刷+", 10, R.mipmap.s9));
        }
        // The view is notified synchronously, once the list is complete, so no loading indicator
        // is used here.
        mView.getTagList5();
    }

    /**
     * Time and date values that publish sends unchanged for every type. They default to empty
     * strings.
     */
    public String startTime = "";
    public String endTime = "";
    public String date = "";
    /**
     * Empty means a new record. Otherwise publish sends it as the existing log id, and the success
     * text changes from 发布成功 to 修改成功.
     */
    public String logId = "";

    /**
     * 发布
     *
     * @param type
     * @param price
     * @param shortReview
     * @param image
     */
    public void publish(int type, float price, String shortReview, String image, boolean needSeat, String
            jobStaff, String provincesS, String seeAddress, String isOnline, String logLabels) {
        String value2;
        String value10;
        String logArea;
        String seatValue1;
        String seatValue2;
        // needSeat decides whether location, hall, area and seat values are sent at all.
        if (needSeat) {
            // Types 1 and 2 take the hall value from mTag10ListResult and send no area. Every
            // other type uses mTagStand10ListResult and asks the view for the area. For example,
            // type 3 with needSeat set sends the stand value and mView.getLogArea().
            if (type != 1 && type != 2) {
                value10 = TypeListBean.getValueById(mTagStand10ListResult);
                logArea = mView.getLogArea();
            } else {
                value10 = TypeListBean.getValueById(mTag10ListResult);
                logArea = "";
            }
            // The location value is the id of mTag3BeanResult, or an empty string when nothing is
            // chosen.
            value2 = mTag3BeanResult == null ? "" : mTag3BeanResult.getId() + "";
            seatValue1 = seat1;
            seatValue2 = seat2;
        } else {
            // without a seat, location, hall and seats are all sent empty
            value2 = "";
            value10 = "";
            logArea = "";
            seatValue1 = "";
            seatValue2 = "";
        }
        // Debug log of the location id and name. It handles a null selection without throwing.
        LogUtils.e("地点tag3S:" + value2 + (mTag3BeanResult == null ? "    null" : "    " + mTag3BeanResult.getName()));
        // These three values are computed whatever needSeat and type are, from the picker-2
        // selection, the type selection and withList.
        String value21 = TypeListBean.getValueById(mTag2ListResult);
        // Stored in the presenter field, not a local, so the value from the last publish stays
        // readable afterwards.
        mTagTypeS = TypeListBean.getValueById(mTag2TypeListResult);
        String valueByTagId2 = WithListBean.DataBean.getValueById(withList);
        Observable<ResponseBody> observable = null;
        // Each case builds a different ApiService call. They share most leading arguments, and
        // types 3 and 4 also send logArea after the hall value. Every case calls
        // officialBean.getLogEntry(), so officialBean must be set before publish or a
        // NullPointerException is thrown.
        switch (type) {//影视
            case 1:
                // price goes through float-to-string conversion, so 35 is sent as "35.0" and 0 as
                // "0.0". A null or empty shortReview is sent as "". Type 1 adds back labels 0 to
                // 8, element 0 of the second label array, distinguishedGuest and logLabels.
                observable = MyApp.apiService(ApiService.class).doAddMovie(
                        logId,
                        officialBean.getLogEntry() + "",
                        price + "",
                        TextUtils.isEmpty(shortReview) ? "" : shortReview,
                        mTagBean == null ? "" : (mTagBean.getId() + ""),
                        startTime,
                        endTime,
                        date,
                        valueByTagId2,
                        value2,
                        value10,
                        seatValue1,
                        seatValue2,
                        value21,
                        mTagTypeS,
                        mTag5Bean == null ? "" : (mTag5Bean.getId() + ""),
                        image,
                        typeBackLabelList(0),
                        typeBackLabelList(1),
                        typeBackLabelList(2),
                        typeBackLabelList(3),
                        typeBackLabelList(4),
                        typeBackLabelList(5),
                        typeBackLabelList(6),
                        typeBackLabelList(7),
                        typeBackLabelList(8),
                        typeBackLabelList1(0),
                        distinguishedGuest,
                        logLabels);
                break;
            // Type 2 also sends the view's two set numbers. Element 0 of the second label array is
            // sent only when mTagBean's id is 9; otherwise that position is empty.
            case 2: //电视剧
                observable = MyApp.apiService(ApiService.class).doAddSeries(
                        logId,
                        officialBean.getLogEntry() + "",
                        price + "",
                        TextUtils.isEmpty(shortReview) ? "" : shortReview,
                        mTagBean == null ? "" : (mTagBean.getId() + ""),
                        startTime, endTime, date,
                        valueByTagId2,
                        value2, value10, seatValue1, seatValue2,
                        value21,
                        mTagTypeS,
                        mTag5Bean == null ? "" : (mTag5Bean.getId() + ""),
                        image,

                        typeBackLabelList(0),
                        typeBackLabelList(1),
                        typeBackLabelList(2),
                        typeBackLabelList(3),
                        typeBackLabelList(4),
                        typeBackLabelList(5),
                        typeBackLabelList(6),
                        typeBackLabelList(7),
                        typeBackLabelList(8),

                        mView.getLogSetNumber(),
                        mView.getLogSetNumber2(),
                        mTagBean == null ? "" : ((mTagBean.getId() == 9) ? typeBackLabelList1(0) : ""),
                        distinguishedGuest,
                        logLabels
                );
                break;
            // Type 3 sends logArea, and its trailing arguments are the staff, province and address
            // strings passed into publish, not back labels.
            case 3: //综艺
                observable = MyApp.apiService(ApiService.class).doAddShow(
                        logId,
                        officialBean.getLogEntry() + "",
                        price + "",
                        TextUtils.isEmpty(shortReview) ? "" : shortReview,
                        mTagBean == null ? "" : (mTagBean.getId() + ""),
                        startTime,
                        endTime,
                        date,
                        valueByTagId2,
                        value2,
                        value10,
                        logArea,
                        seatValue1,
                        seatValue2,
                        value21,
                        mTagTypeS,
                        mTag5Bean == null ? "" : (mTag5Bean.getId() + ""),
                        image,

                        jobStaff,
                        provincesS,
                        jobStaff,
                        provincesS,
                        seeAddress,
                        logLabels
                );
                break;
            // Type 4 sends logArea and adds the official entry's rotation and score, so here
            // officialBean supplies more than the entry id.
            case 4: //运动
                observable = MyApp.apiService(ApiService.class).doAddMatch(
                        logId,
                        officialBean.getLogEntry() + "",
                        price + "",
                        TextUtils.isEmpty(shortReview) ? "" : shortReview,
                        mTagBean == null ? "" : (mTagBean.getId() + ""),
                        startTime,
                        endTime,
                        date,
                        valueByTagId2,
                        value2,
                        value10,
                        logArea,
                        seatValue1,
                        seatValue2,
                        value21,
                        mTagTypeS,
                        mTag5Bean == null ? "" : (mTag5Bean.getId() + ""),
                        image,
                        officialBean.getRotation(),
                        officialBean.getScore(),
                        logLabels
                );
                break;
            // For type 5, back labels 0 and 1 are sent only when mTagBean's id is 11; otherwise
            // both positions are empty.
            case 5: //书籍
                observable = MyApp.apiService(ApiService.class).doAddBook(
                        logId,
                        officialBean.getLogEntry() + "",
                        price + "",
                        TextUtils.isEmpty(shortReview) ? "" : shortReview,
                        mTagBean == null ? "" : (mTagBean.getId() + ""),
                        startTime,
                        endTime,
                        date,
                        valueByTagId2,
                        value2,
                        value10,
                        seatValue1,
                        seatValue2,
                        value21,
                        mTagTypeS,
                        mTag5Bean == null ? "" : (mTag5Bean.getId() + ""),
                        image,

                        mTagBean != null && mTagBean.getId() == 11 ?
                                typeBackLabelList(0) : "",
                        mTagBean != null && mTagBean.getId() == 11 ?
                                typeBackLabelList(1) : "",
                        logLabels
                );
                break;
            // Type 6 sends back labels 0 to 8, sends back label 0 again when mTagBean's id is 11,
            // and sends isOnline as "" when ObjectUtils reports it empty.
            case 6: //游戏
                observable = MyApp.apiService(ApiService.class).doAddGame(
                        logId,
                        officialBean.getLogEntry() + "",
                        price + "",
                        TextUtils.isEmpty(shortReview) ? "" : shortReview,
                        mTagBean == null ? "" : (mTagBean.getId() + ""),
                        startTime,
                        endTime,
                        date,
                        valueByTagId2,
                        value2,
                        value10,
                        seatValue1,
                        seatValue2,
                        value21,
                        mTagTypeS,
                        mTag5Bean == null ? "" : (mTag5Bean.getId() + ""),
                        image,

                        typeBackLabelList(0),
                        typeBackLabelList(1),
                        typeBackLabelList(2),
                        typeBackLabelList(3),
                        typeBackLabelList(4),
                        typeBackLabelList(5),
                        typeBackLabelList(6),
                        typeBackLabelList(7),
                        typeBackLabelList(8),
                        mTagBean == null ? "" : ((mTagBean.getId() == 11) ? typeBackLabelList(0) : ""),
                        ObjectUtils.isEmpty(isOnline) ? "" : isOnline,
                        logLabels
                );
                break;

        }
        // A type outside 1 to 6 leaves observable null, so publish returns without a request,
        // loading indicator or callback.
        if (observable == null) return;
        observable.compose(RxSchedulers.io_main())
                .doOnSubscribe(disposable -> {
                    mView.showLoading();
                })
                .doFinally(() -> mView.closeLoading())
                .as(AutoDispose.autoDisposable(AndroidLifecycleScopeProvider.from(mView)))
                .subscribe(new SuccessfulConsumer() {
                    @Override
                    public void success(String response) {
                        // On success a PublishEvent is posted on the default EventBus before
                        // CommonUtils.quit is given the activity and the success text.
                        EventBus.getDefault().post(new PublishEvent());
                        CommonUtils.quit(mView.getBaseActivity(), TextUtils.isEmpty(logId) ? "发布成功" : "修改成功");
                    }
                }, e -> {
                    // Publish failures do not use FailureConsumer. The error is logged and
                    // mView.onFail() is called, so the view decides how to recover.
                    LogUtils.e("联网失败：" + e.toString());
                    mView.onFail();
                });
    }

    /**
     * Returns the i-th back-label string from the view, passed through CommonUtils.getStr2Comma,
     * or "". The array is fetched from the view on every call, so one publish asks the view once
     * per label position.
     */
    private String typeBackLabelList(int i) {
        String[] backLabelArray = mView.getTypeBackLabelList();
        if (backLabelArray == null) return "";
        // The index is bounds-checked. With a three-element array, i = 5 gives "" instead of an
        // exception.
        return (backLabelArray.length > i) ? CommonUtils.getStr2Comma(backLabelArray[i]) : "";
    }

    /**
     * Same lookup on the view's second label array, except the element is returned as it is,
     * without getStr2Comma.
     */
    private String typeBackLabelList1(int i) {
        String[] backLabelArray1 = mView.getTypeBackLabelList1();
        if (backLabelArray1 == null) return "";
        return (backLabelArray1.length > i) ? backLabelArray1[i] : "";
    }

    /**
     * Cached list for picker 3, filled once by getTagList3. The chosen item is held separately in
     * mTag3BeanResult.
     */
    public List<TypeListBean.ListBean> mTag3List;
    /**
     * Type-selection value last computed by publish from mTag2TypeListResult and sent with every
     * type.
     */
    public String mTagTypeS;

    /**
     * 获取标签3
     *
     * @param wheelType
     * @param type
     */
    public void getTagList3(int wheelType, int type) {
        // Same rule as the other loaders: only a non-empty cached list skips the request.
        if (mTag3List != null && mTag3List.size() != 0) {
            mView.getTagList3(wheelType);
            return;
        }
        // Nothing is merged here. The fetched list replaces the cache directly, and no selection
        // is combined with it.
        MyApp.apiService(ApiService.class).getTagList3Publish(type + "")
                .compose(RxSchedulers.io_main())
                .doOnSubscribe(disposable -> {
                    mView.showLoading();
                })
                .doFinally(() -> mView.closeLoading())
                .as(AutoDispose.autoDisposable(AndroidLifecycleScopeProvider.from(mView)))
                .subscribe(new SuccessfulConsumer() {
                    @Override
                    public void success(String response) {

                        TypeListBean bean = GsonUtils.getGson().fromJson(response, TypeListBean.class);
                        if (bean.getList() == null) {
                            bean.setList(new ArrayList<>());
                        }
                        mTag3List = bean.getList();
                        mView.getTagList3(wheelType);
                    }
                }, new FailureConsumer());
    }

    /**
     * Hall list used by types 1 and 2. Its selection, mTag10ListResult, supplies the hall value in
     * publish.
     */
    public List<TypeListBean.ListBean> mTag10List;
    public List<TypeListBean.ListBean> mTag10ListResult = new ArrayList<>();

    /**
     * 获取标签10
     *
     * @param wheelType
     * @param type
     */
    public void getTagList10(int wheelType, int type) {
        if (mTag10List != null && mTag10List.size() != 0) {
            mView.getTagList10(wheelType);
            return;
        }
        // The request always sends "1" as its argument.
        MyApp.apiService(ApiService.class).getTagListCinemaHall("1")
                .compose(RxSchedulers.io_main())
                .doOnSubscribe(disposable -> {
                    mView.showLoading();
                })
                .doFinally(() -> mView.closeLoading())
                .as(AutoDispose.autoDisposable(AndroidLifecycleScopeProvider.from(mView)))
                .subscribe(new SuccessfulConsumer() {
                    @Override
                    public void success(String response) {

                        TypeListBean bean = GsonUtils.getGson().fromJson(response, TypeListBean.class);
                        if (bean.getList() == null) {
                            bean.setList(new ArrayList<>());
                        }
                        mTag10List = bean.getList();
                        mView.getTagList10(wheelType);
                    }
                }, new FailureConsumer());
    }

    /**
     * Stand list used by every type other than 1 and 2 when publishing with needSeat set. The
     * chosen items are in mTagStand10ListResult.
     */
    public List<TypeListBean.ListBean> mTagStand10List;
    public List<TypeListBean.ListBean> mTagStand10ListResult = new ArrayList<>();

    public void getTagStandList10(int wheelType, int type) {
        if (mTagStand10List != null && mTagStand10List.size() != 0) {
            mView.getTagStandList10(wheelType);
            return;
        }
        // Type 3 requests with "1" and every other type with "2". The cache check ignores type, so
        // a list loaded for one type is reused on later calls with another type.
        MyApp.apiService(ApiService.class).getTagListStand(type == 3 ? "1" : "2")
                .compose(RxSchedulers.io_main())
                .doOnSubscribe(disposable -> {
                    mView.showLoading();
                })
                .doFinally(() -> mView.closeLoading())
                .as(AutoDispose.autoDisposable(AndroidLifecycleScopeProvider.from(mView)))
                .subscribe(new SuccessfulConsumer() {
                    @Override
                    public void success(String response) {

                        TypeListBean bean = GsonUtils.getGson().fromJson(response, TypeListBean.class);
                        if (bean.getList() == null) {
                            bean.setList(new ArrayList<>());
                        }
                        mTagStand10List = bean.getList();
                        mView.getTagStandList10(wheelType);
                    }
                }, new FailureConsumer());
    }

    /**
     * List read by publish and turned into one value through WithListBean.DataBean.getValueById.
     * It starts empty and is never null here.
     */
    public List<WithListBean.DataBean> withList = new ArrayList<>();

    /**
     * Seat values, sent only when publish gets needSeat set; otherwise empty strings are sent in
     * their place.
     */
    public String seat1 = "", seat2 = "";

    /**
     * Sent by publish for types 1 and 2 only.
     */
    public String distinguishedGuest = "";

    /**
     * Entry being recorded. publish reads its log entry id for every type, and its rotation and
     * score for type 4.
     */
    public OfficialItemBean.ResultBean officialBean;
    /**
     * Item chosen from mTag5List. publish sends its id, or "" when it is null.
     */
    public TypeListBean.ListBean mTag5Bean;
    public int mTag5BeanIndex;
    /**
     * Main tag choice. Its id is sent for every type and also gates extra fields: id 9 for type 2,
     * and id 11 for types 5 and 6.
     */
    public TypeListBean.ListBean mTagBean;
    /**
     * Chosen location from mTag3List. publish sends its id only when needSeat is set.
     */
    public TypeListBean.ListBean mTag3BeanResult;

    /**
     * 获取编辑的日志数据
     *
     * @param type
     * @param logJson
     */
    public void getLogData(int type, String logJson) {
        // Loads an existing log for editing. type picks the endpoint and logJson is sent
        // unchanged.
        Observable<ResponseBody> observable = null;
        switch (type) {
            case 1:
                observable = MyApp.apiService(ApiService.class).updateMovieLog(logJson);
                break;

            case 2:
                observable = MyApp.apiService(ApiService.class).updateSeriesLog(logJson);
                break;
            case 3:
                observable = MyApp.apiService(ApiService.class).updateShowLog(logJson);
                break;
            case 4:
                observable = MyApp.apiService(ApiService.class).updateMatchLog(logJson);
                break;
            case 5:
                observable = MyApp.apiService(ApiService.class).updateBookLog(logJson);
                break;
            case 6:
                observable = MyApp.apiService(ApiService.class).updateGameLog(logJson);
                break;
            // Type 8 has an endpoint here. Type 7 and any other unlisted value leave observable
            // null, and the method returns without a request.
            case 8:
                observable = MyApp.apiService(ApiService.class).updateArticleLog(logJson);
                break;
        }
        if (observable == null) return;
        observable.compose(RxSchedulers.io_main())
                .doOnSubscribe(disposable -> {
                    mView.showLoading();
                })
                .doFinally(() -> mView.closeLoading())
                .as(AutoDispose.autoDisposable(AndroidLifecycleScopeProvider.from(mView)))
                .subscribe(new SuccessfulConsumer() {
                    @Override
                    public void success(String response) {

                        // Only a reply that has a log detail reaches the view. Otherwise the
                        // success path ends with no callback.
                        EditLogBean bean = GsonUtils.getGson().fromJson(response, EditLogBean.class);
                        if (bean != null && bean.getLogDetail() != null) {
                            mView.getLogData(bean.getLogDetail());
                        }
                    }
                }, e -> {
                    LogUtils.e("联网失败：" + e.toString());
                    mView.onFail();
                });
    }

}
