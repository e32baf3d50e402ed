/*
 * Loads sports tag data and schedule data from the backend and hands the parsed results to the
 * attached view. Every request method follows the same path. It builds a parameter map and posts
 * it to a server path through MyApp.apiService. It then runs the call through RxSchedulers.io_main
 * and ties the subscription to mView's lifecycle with AutoDispose. On success it logs the raw
 * JSON, parses it with the shared Gson into a bean and passes that bean to one view callback; on
 * error it calls mView.onFail. The view inherited from BasePAV must be attached first, because
 * each method casts mView to LifecycleOwner while building the request.
 */
package com.weltedor.recordingart.pro.activity.sportactivity;

import android.arch.lifecycle.LifecycleOwner;
import android.util.Log;

import com.radish.baselibrary.utils.LogUtils;
import com.uber.autodispose.AutoDispose;
import com.uber.autodispose.ObservableSubscribeProxy;
import com.uber.autodispose.android.lifecycle.AndroidLifecycleScopeProvider;
import com.weltedor.recordingart.MyApp;
import com.weltedor.recordingart.base.mvp.BasePAV;
import com.weltedor.recordingart.bean.ArticleTypeBean;
import com.weltedor.recordingart.bean.DramaSecondBean;
import com.weltedor.recordingart.bean.PlanPicBean;
import com.weltedor.recordingart.bean.TagBean;
import com.weltedor.recordingart.bean.TagNumBean;
import com.weltedor.recordingart.bean.TagSingleBean;
import com.weltedor.recordingart.http.ApiService;
import com.weltedor.recordingart.http.RxSchedulers;
import com.weltedor.recordingart.http.SuccessfulConsumer;
import com.weltedor.recordingart.util.GsonUtils;

import io.reactivex.functions.Consumer;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import javax.inject.Inject;

/**
 * The contract methods getListByMatch through getListByMatch5 differ mainly in the endpoint path,
 * the bean they parse and the view callback they call. The remaining public methods take request
 * parameters and pass extra values through to the view.
 */
public class ArtSportPresenter extends BasePAV<ArtSportContact.View> implements ArtSportContact.Presenter {

    /**
     * No dependencies are injected here; Dagger builds the presenter through
     * ArtSportPresenter_Factory with this no-argument constructor.
     */
    @Inject
    ArtSportPresenter() {

    }

    /**
     * Fetches the first level and passes the parsed TagSingleBean to showOneType without reshaping
     * it.
     */
    @Override
    public void getListByMatch() {
        // The map stays empty, so only the endpoint path decides what the server returns.
        Map map = new HashMap();

        ((ObservableSubscribeProxy) MyApp.apiService(ApiService.class).postServiceMap("jyTagCalendar/getListByMatch", map)
                .compose(RxSchedulers.io_main())
                .doOnSubscribe((disposable) -> {

                }).doFinally(() -> {

        })      //完成 结束
                .as(AutoDispose.autoDisposable(AndroidLifecycleScopeProvider.from((LifecycleOwner) mView))))
                .subscribe(new SuccessfulConsumer() {
                    @Override
                    public void success(String s) {
                        LogUtils.e(s);
                        // The whole response body is parsed at once, so a body that does not match
                        // TagSingleBean reaches the view in whatever form Gson produces.
                        TagSingleBean json = GsonUtils.getGson().fromJson(s, TagSingleBean.class);
                        mView.showOneType(json);
                    }
                }, (Consumer<Throwable>) e -> {
                    Log.e("体育二级", "getMoviePlanPic: " + e.toString());
                    mView.onFail();
                });
    }

    /**
     * Fetches the second level from getListByMatch2 and parses it into the same TagSingleBean
     * shape as the first level.
     */
    @Override
    public void getListByMatch2() {
        Map map = new HashMap();

        ((ObservableSubscribeProxy) MyApp.apiService(ApiService.class).postServiceMap("jyTagCalendar/getListByMatch2", map)
                .compose(RxSchedulers.io_main())
                .doOnSubscribe((disposable) -> {

                }).doFinally(() -> {

        })      //完成 结束
                .as(AutoDispose.autoDisposable(AndroidLifecycleScopeProvider.from((LifecycleOwner) mView))))
                .subscribe(new SuccessfulConsumer() {
                    @Override
                    public void success(String s) {
                        LogUtils.e(s);
                        TagSingleBean json = GsonUtils.getGson().fromJson(s, TagSingleBean.class);
                        // This level's record carries its label in the team field. Copying team
                        // into tagName lets code that reads getTagName get the team value. Without
                        // this step it would get whatever tagName the server sent.
                        json.getResult().setTagName(json.getResult().getTeam());
                        mView.showSecondType(json);
                    }
                }, (Consumer<Throwable>) e -> {
                    Log.e("体育二级", "getMoviePlanPic2: " + e.toString());
                    mView.onFail();
                });
    }

    /**
     * Fetches the third level and flattens it into the TagBean list that showThirdType takes.
     */
    @Override
    public void getListByMatch3() {
        Map map = new HashMap();

        ((ObservableSubscribeProxy) MyApp.apiService(ApiService.class).postServiceMap("jyTagCalendar/getListByMatch3", map)
                .compose(RxSchedulers.io_main())
                .doOnSubscribe((disposable) -> {

                }).doFinally(() -> {

        })      //完成 结束
                .as(AutoDispose.autoDisposable(AndroidLifecycleScopeProvider.from((LifecycleOwner) mView))))
                .subscribe(new SuccessfulConsumer() {
                    @Override
                    public void success(String s) {
                        LogUtils.e(s);
                        DramaSecondBean json = GsonUtils.getGson().fromJson(s, DramaSecondBean.class);
                        // The list keeps the server's order. An empty result gives an empty list,
                        // which is still passed to the view.
                        List<TagBean> list = new ArrayList<>();
                        TagBean bean;
                        for (DramaSecondBean.ListBean listBean : json.getResult()) {
                            bean = new TagBean();
                            bean.setName(listBean.getTagName());
                            // Appending "" turns the number into text, so a number of 12 is stored
                            // as "12". The tag id on the next line is converted the same way.
                            bean.setNum(listBean.getNumber() + "");
                            bean.setId(listBean.getTagId() + "");
                            list.add(bean);
                        }
                        mView.showThirdType(list);
                    }
                }, (Consumer<Throwable>) e -> {
                    Log.e("体育二级", "getMoviePlanPic3: " + e.toString());
                    mView.onFail();
                });
    }

    /**
     * Same mapping as the third level, but it reads getListByMatch4 and delivers to showFourType.
     */
    @Override
    public void getListByMatch4() {
        Map map = new HashMap();

        ((ObservableSubscribeProxy) MyApp.apiService(ApiService.class).postServiceMap("jyTagCalendar/getListByMatch4", map)
                .compose(RxSchedulers.io_main())
                .doOnSubscribe((disposable) -> {

                }).doFinally(() -> {

        })      //完成 结束
                .as(AutoDispose.autoDisposable(AndroidLifecycleScopeProvider.from((LifecycleOwner) mView))))
                .subscribe(new SuccessfulConsumer() {
                    @Override
                    public void success(String s) {
                        LogUtils.e(s);
                        DramaSecondBean json = GsonUtils.getGson().fromJson(s, DramaSecondBean.class);
                        List<TagBean> list = new ArrayList<>();
                        TagBean bean;
                        for (DramaSecondBean.ListBean listBean : json.getResult()) {
                            bean = new TagBean();
                            bean.setName(listBean.getTagName());
                            bean.setNum(listBean.getNumber() + "");
                            bean.setId(listBean.getTagId() + "");
                            list.add(bean);
                        }
                        mView.showFourType(list);
                    }
                }, (Consumer<Throwable>) e -> {
                    Log.e("体育二级", "getMoviePlanPic4: " + e.toString());
                    mView.onFail();
                });
    }

    /**
     * Same flattening as the third and fourth levels, except that the name comes from the team
     * field.
     */
    @Override
    public void getListByMatch5() {
        Map map = new HashMap();

        ((ObservableSubscribeProxy) MyApp.apiService(ApiService.class).postServiceMap("jyTagCalendar/getListByMatch5", map)
                .compose(RxSchedulers.io_main())
                .doOnSubscribe((disposable) -> {

                }).doFinally(() -> {

        })      //完成 结束
                .as(AutoDispose.autoDisposable(AndroidLifecycleScopeProvider.from((LifecycleOwner) mView))))
                .subscribe(new SuccessfulConsumer() {
                    @Override
                    public void success(String s) {
                        LogUtils.e(s);
                        DramaSecondBean json = GsonUtils.getGson().fromJson(s, DramaSecondBean.class);
                        List<TagBean> list = new ArrayList<>();
                        TagBean bean;
                        for (DramaSecondBean.ListBean listBean : json.getResult()) {
                            bean = new TagBean();
                            // The name is taken from getTeam rather than getTagName, in the same
                            // way the second level relabels its record.
                            bean.setName(listBean.getTeam());
                            bean.setNum(listBean.getNumber() + "");
                            bean.setId(listBean.getTagId() + "");
                            list.add(bean);
                        }
                        mView.showFiveType(list);
                    }
                }, (Consumer<Throwable>) e -> {
                    Log.e("体育二级", "getMoviePlanPic5: " + e.toString());
                    mView.onFail();
                });
    }

    /**
     * The only method that shows a loading indicator; the others load silently.
     */
    @Override
    public void getMoviePlanPic(String type) {
        Map map = new HashMap();
        // The caller's type string is sent as the only parameter.
        map.put("type", type);
        ((ObservableSubscribeProxy) MyApp.apiService(ApiService.class).postServiceMap("jySchedule/getScheduleList", map)
                .compose(RxSchedulers.io_main())
                .doOnSubscribe((disposable) -> {
                    // The indicator appears when the subscription starts. doFinally closes it
                    // after success or error, and also if AutoDispose disposes the call. A pending
                    // request therefore cannot leave the indicator on screen after the view's
                    // lifecycle ends.
                    mView.showLoading();
                }).doFinally(() -> {
            mView.closeLoading();
        })      //完成 结束
                .as(AutoDispose.autoDisposable(AndroidLifecycleScopeProvider.from((LifecycleOwner) mView))))
                .subscribe(new SuccessfulConsumer() {
                    @Override
                    public void success(String s) {
                        LogUtils.e(s);
                        PlanPicBean json = GsonUtils.getGson().fromJson(s, PlanPicBean.class);
                        mView.showPlanPic(json);
                    }
                }, (Consumer<Throwable>) e -> {
                    // Unlike the other error handlers, this one writes no log line before calling
                    // onFail.
                    mView.onFail();
                });
    }


    /**
     * position and index are not sent to the server. The lambda captures them and returns them
     * unchanged with the counts, so the view can tell which item the result belongs to.
     */
    public void getMovieSecondTagNumByYear(String typeId, String yearName, int position, int index) {
        Map map = new HashMap();
        map.put("type", typeId);
        // yearName is sent as given, next to the type id under the key "type".
        map.put("yearName", yearName);

        ((ObservableSubscribeProxy) MyApp.apiService(ApiService.class).postServiceMap("jyTagCalendar/getNumberByYear2", map)
                .compose(RxSchedulers.io_main())
                .doOnSubscribe((disposable) -> {

                }).doFinally(() -> {

        })      //完成 结束
                .as(AutoDispose.autoDisposable(AndroidLifecycleScopeProvider.from((LifecycleOwner) mView))))
                .subscribe(new SuccessfulConsumer() {
                    @Override
                    public void success(String s) {
                        LogUtils.e(s);
                        TagNumBean json = GsonUtils.getGson().fromJson(s, TagNumBean.class);
                        mView.getMovieSecondTagNum(json, position, index);

                    }
                }, (Consumer<Throwable>) e -> {
                    Log.e("体育二级", "getMovieSecondTagNumByYear: " + e.toString());
                    mView.onFail();
                });
    }

    /**
     * Delivers to the same view callback as getMovieSecondTagNumByYear, but counts by type rather
     * than by year. The view cannot tell from the arguments which of the two methods answered, so
     * it has only the position and index to go on.
     */
    public void getMovieSecondTagNum(String typeId, String tagId, String mode, int position, int index) {
        Map map = new HashMap();
        map.put("typeId", typeId);
        // The tag id goes out under the key "typeId2" and the mode under "typeName". The server
        // reads these keys, not the parameter names.
        map.put("typeId2", tagId);
        map.put("typeName", mode);

        ((ObservableSubscribeProxy) MyApp.apiService(ApiService.class).postServiceMap("jyTagVersion/getNumberByType", map)
                .compose(RxSchedulers.io_main())
                .doOnSubscribe((disposable) -> {

                }).doFinally(() -> {

        })      //完成 结束
                .as(AutoDispose.autoDisposable(AndroidLifecycleScopeProvider.from((LifecycleOwner) mView))))
                .subscribe(new SuccessfulConsumer() {
                    @Override
                    public void success(String s) {
                        LogUtils.e(s);
                        TagNumBean json = GsonUtils.getGson().fromJson(s, TagNumBean.class);
                        mView.getMovieSecondTagNum(json, position, index);
                    }
                }, (Consumer<Throwable>) e -> {
                    Log.e("体育二级", "getMovieSecondTagNum: " + e.toString());
                    mView.onFail();
                });
    }

    /**
     * 获取文章分类
     */
    public void getArticleType() {
        Map map = new HashMap();
        // mainType is always the fixed string "4"; this method takes no caller input.
        map.put("mainType", "4");

        ((ObservableSubscribeProxy) MyApp.apiService(ApiService.class).postServiceMap("jyPost/getPostType", map)
                .compose(RxSchedulers.io_main())
                .doOnSubscribe((disposable) -> {

                }).doFinally(() -> {

        })      //完成 结束
                .as(AutoDispose.autoDisposable(AndroidLifecycleScopeProvider.from((LifecycleOwner) mView))))
                .subscribe(new SuccessfulConsumer() {
                    @Override
                    public void success(String s) {
                        LogUtils.e(s);
                        ArticleTypeBean json = GsonUtils.getGson().fromJson(s, ArticleTypeBean.class);
                        // The parsed ArticleTypeBean is passed on whole. Its only processing
                        // before reaching the view is the raw log line.
                        mView.getArticleType(json);
                    }
                }, (Consumer<Throwable>) e -> {
                    mView.onFail();
                });
    }
}
