/*
 * Loads the game screen's data. Each method puts its request fields in a string map and posts it
 * to one server path through ApiService. Each reply is parsed from JSON with Gson and handed to
 * the attached view. Subscriptions are bound to the view's lifecycle through AutoDispose, and
 * every error path calls mView.onFail. Positions passed in are returned untouched with the result,
 * so the view can place tags or counts in the slot that asked for them.
 */
package com.weltedor.recordingart.pro.activity.gameactivity;

import android.arch.lifecycle.LifecycleOwner;

import com.radish.baselibrary.utils.LogUtils;
import com.uber.autodispose.AutoDispose;
import com.uber.autodispose.android.lifecycle.AndroidLifecycleScopeProvider;
import com.weltedor.recordingart.MyApp;
import com.weltedor.recordingart.base.mvp.BasePAV;
import com.weltedor.recordingart.bean.ArticleTypeBean;
import com.weltedor.recordingart.bean.DramaSecondBean;
import com.weltedor.recordingart.bean.PlanPicBean;
import com.weltedor.recordingart.bean.TagBean;
import com.weltedor.recordingart.bean.TagNumBean;
import com.weltedor.recordingart.http.ApiService;
import com.weltedor.recordingart.http.RxSchedulers;
import com.weltedor.recordingart.http.SuccessfulConsumer;
import com.weltedor.recordingart.util.GsonUtils;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import javax.inject.Inject;

/**
 * mView comes from BasePAV and must be attached before any request; every method also casts it to
 * LifecycleOwner, so a view that does not implement it throws ClassCastException.
 */
public class ArtGamePresenter extends BasePAV<ArtGameContact.View> implements ArtGameContact.Presenter {
    @Inject
    ArtGamePresenter() {
    }
    /**
     * This is the one request that shows a loading state: it is shown on subscribe, and doFinally
     * closes it after success, error or disposal alike.
     */
    @Override
    public void getMoviePlanPic(String type) {
        Map<String, String> params = new HashMap<>();
        params.put("type", type);
        // The AutoDispose scope comes from the view's lifecycle, so a reply arriving after that
        // lifecycle ends is not delivered to the view.
        MyApp.apiService(ApiService.class)
                .postServiceMap("jySchedule/getScheduleList", params)
                .compose(RxSchedulers.io_main())
                .doOnSubscribe(disposable -> mView.showLoading())
                .doFinally(() -> mView.closeLoading())
                .as(AutoDispose.autoDisposable(AndroidLifecycleScopeProvider.from((LifecycleOwner) mView)))
                .subscribe((new SuccessfulConsumer() {
                    @Override
                    public void success(String dataJson) {
                        // Logs the raw reply at error level, which makes it visible even under
                        // strict log filters.
                        LogUtils.e(dataJson);
                        PlanPicBean moviceTagBean = GsonUtils.getGson().fromJson(dataJson, PlanPicBean.class);
                        mView.showPlanPic(moviceTagBean);
                    }
                }), e -> mView.onFail());
    }

    /**
     * Sends an empty map, so the reply depends only on the server path; position2 is returned as
     * is with the list.
     */
    @Override
    public void getGameType(int position2) {
        HashMap<String, String> map = new HashMap<>();

        MyApp.apiService(ApiService.class)
                .postServiceMap("jyTagCalendar/getGameList2", map)
                .compose(RxSchedulers.io_main())
                .doOnSubscribe(disposable -> {

                })
                .doFinally(() -> {
                })
                .as(AutoDispose.autoDisposable(AndroidLifecycleScopeProvider.from((LifecycleOwner) mView)))
                .subscribe((new SuccessfulConsumer() {
                    @Override
                    public void success(String dataJson) {
                        LogUtils.e(dataJson);
                        DramaSecondBean dramaSecondBean = GsonUtils.getGson().fromJson(dataJson, DramaSecondBean.class);
                        List<TagBean> tagBeans = new ArrayList<>();
                        // Each server entry becomes one TagBean in the same order; the loop needs
                        // getList to be non-null.
                        for (DramaSecondBean.ListBean listBean : dramaSecondBean.getList()) {
                            TagBean tagBean = new TagBean();
                            tagBean.setName(listBean.getTagName());
                            // Concatenating with an empty string turns the number into text, so 12
                            // becomes "12"; the id is converted the same way.
                            tagBean.setNum("" + listBean.getNumber());
                            tagBean.setId("" + listBean.getTagId());
                            tagBeans.add(tagBean);
                        }
                        mView.showGameTag(tagBeans, position2);
                    }
                }), e -> mView.onFail());
    }

    /**
     * Same flow as getGameType, but it calls a different server path and delivers through
     * showGameTag2, so the view can fill a second tag list separately.
     */
    @Override
    public void getGameType2(int position2) {
        HashMap<String, String> map = new HashMap<>();
        MyApp.apiService(ApiService.class)
                .postServiceMap("jyTagCalendar/getGameList3", map)
                .compose(RxSchedulers.io_main())
                .doOnSubscribe(disposable -> {

                })
                .doFinally(() -> {

                })
                .as(AutoDispose.autoDisposable(AndroidLifecycleScopeProvider.from((LifecycleOwner) mView)))
                .subscribe((new SuccessfulConsumer() {
                    @Override
                    public void success(String dataJson) {
                        LogUtils.e(dataJson);
                        DramaSecondBean dramaSecondBean = GsonUtils.getGson().fromJson(dataJson, DramaSecondBean.class);
                        List<TagBean> tagBeans = new ArrayList<>();
                        for (DramaSecondBean.ListBean listBean : dramaSecondBean.getList()) {
                            TagBean tagBean = new TagBean();
                            tagBean.setName(listBean.getTagName());
                            tagBean.setNum("" + listBean.getNumber());
                            tagBean.setId("" + listBean.getTagId());
                            tagBeans.add(tagBean);
                        }
                        mView.showGameTag2(tagBeans, position2);
                    }
                }), e -> mView.onFail());
    }



    /**
     * The three strings go out under the keys typeId, typeId2 and typeName. The reply is parsed as
     * TagNumBean, and both positions are handed back unchanged.
     */
    public void getMovieSecondTagNum(String year,String month, String moviceId,int position,  int position2) {
        Map<String, String> params = new HashMap<>();
        params.put("typeId", year);
        params.put("typeId2", month);
        params.put("typeName", moviceId);
        MyApp.apiService(ApiService.class)
                .postServiceMap("jyTagVersion/getNumberByType", params)
                .compose(RxSchedulers.io_main())
                .doOnSubscribe(disposable -> {
                })
                .doFinally(() -> {
                })
                .as(AutoDispose.autoDisposable(AndroidLifecycleScopeProvider.from((LifecycleOwner) mView)))
                .subscribe(new SuccessfulConsumer() {
                    @Override
                    public void success(String dataJson) {
                        LogUtils.e(dataJson);
                        TagNumBean myTagBean = GsonUtils.getGson().fromJson(dataJson, TagNumBean.class);

                        // All four count requests report through this same callback, so the view
                        // tells replies apart only by the positions it passed in.
                        mView.getMovieSecondTagNum(myTagBean, position,position2);
                    }
                }, e -> mView.onFail());

    }
    /**
     * year is sent as type and moviceId as yearName, to a different server path than
     * getMovieSecondTagNum.
     */
    public void getMovieSecondTagNumByYear(String year,String moviceId,  int position, int position2) {
        Map<String, String> params = new HashMap<>();
        params.put("type", year);
        params.put("yearName", moviceId);
        MyApp.apiService(ApiService.class)
                .postServiceMap("jyTagCalendar/getNumberByYear2", params)
                .compose(RxSchedulers.io_main())
                .doOnSubscribe(disposable -> {
                })
                .doFinally(() -> {
                })
                .as(AutoDispose.autoDisposable(AndroidLifecycleScopeProvider.from((LifecycleOwner) mView)))
                .subscribe(new SuccessfulConsumer() {
                    @Override
                    public void success(String dataJson) {
                        LogUtils.e(dataJson);
                        TagNumBean myTagBean = GsonUtils.getGson().fromJson(dataJson, TagNumBean.class);
                        mView.getMovieSecondTagNum(myTagBean, position,position2);
                    }
                }, e -> mView.onFail());

    }

    /**
     * Sends the status value under the key status.
     */
    public void getMovieSecondTagNumByStatus(String status,  int position, int position2) {
        Map<String, String> params = new HashMap<>();
        params.put("status", status);
        MyApp.apiService(ApiService.class)
                .postServiceMap("jyTagCalendar/getGameList", params)
                .compose(RxSchedulers.io_main())
                .doOnSubscribe(disposable -> {
                })
                .doFinally(() -> {
                })
                .as(AutoDispose.autoDisposable(AndroidLifecycleScopeProvider.from((LifecycleOwner) mView)))
                .subscribe(new SuccessfulConsumer() {
                    @Override
                    public void success(String dataJson) {
                        LogUtils.e(dataJson);
                        TagNumBean myTagBean = GsonUtils.getGson().fromJson(dataJson, TagNumBean.class);
                        mView.getMovieSecondTagNum(myTagBean, position,position2);
                    }
                }, e -> mView.onFail());

    }
    /**
     * Unlike getMovieSecondTagNumByStatus, this sends the value under the key type and calls a
     * different server path.
     */
    public void getMovieSecondTagNumByStatus2(String status,  int position, int position2) {
        Map<String, String> params = new HashMap<>();
        params.put("type", status);
        MyApp.apiService(ApiService.class)
                .postServiceMap("jyTagCalendar/getGameList4", params)
                .compose(RxSchedulers.io_main())
                .doOnSubscribe(disposable -> {
                })
                .doFinally(() -> {
                })
                .as(AutoDispose.autoDisposable(AndroidLifecycleScopeProvider.from((LifecycleOwner) mView)))
                .subscribe(new SuccessfulConsumer() {
                    @Override
                    public void success(String dataJson) {
                        LogUtils.e(dataJson);
                        TagNumBean myTagBean = GsonUtils.getGson().fromJson(dataJson, TagNumBean.class);
                        mView.getMovieSecondTagNum(myTagBean, position,position2);
                    }
                }, e -> mView.onFail());

    }

    /**
     * Always sends mainType set to "6" and takes no arguments, so every call asks for the same
     * type list.
     */
    public void getArticleType() {
        Map<String, String> params = new HashMap<>();
        params.put("mainType", "6");
        MyApp.apiService(ApiService.class)
                .postServiceMap("jyPost/getPostType", params)
                .compose(RxSchedulers.io_main())
                .doOnSubscribe(disposable -> {
                })
                .doFinally(() -> {
                })
                .as(AutoDispose.autoDisposable(AndroidLifecycleScopeProvider.from((LifecycleOwner) mView)))
                .subscribe(new SuccessfulConsumer() {
                    @Override
                    public void success(String dataJson) {
                        LogUtils.e(dataJson);
                        ArticleTypeBean articleTypeBean = GsonUtils.getGson().fromJson(dataJson, ArticleTypeBean.class);
                        mView.getArticleType(articleTypeBean);
                    }
                }, e -> mView.onFail());
    }

}
