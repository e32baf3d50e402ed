/*
 * Presenter for the drama screen that fetches schedule pictures, platform and area tag lists, tag
 * counts and article types from the server and hands the parsed results to the view. Each method
 * builds a string map of form fields and posts it to a fixed endpoint through
 * ApiService.postServiceMap. The success string is parsed with the shared Gson into a bean and
 * passed to the matching view method, while any error calls mView.onFail(). Every subscription is
 * tied to the view's lifecycle with AutoDispose, so mView must be set, and must be a
 * LifecycleOwner, before any of these methods runs, because it is read while the chain is built.
 */
package com.weltedor.recordingart.pro.activity.dramaactiviy;

import android.arch.lifecycle.LifecycleOwner;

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

public class ArtDramaPresenter extends BasePAV<ArtDramaContact.View> implements ArtDramaContact.Presenter {
    /**
     * Dagger builds the presenter through this no-argument constructor; it needs no dependencies,
     * as ArtDramaPresenter_Factory shows by calling it directly.
     */
    @Inject
    ArtDramaPresenter() {
    }


    @Override
    public void getMoviePlanPic(String type) {

        // The type argument is the only form field and is sent unchanged; a null type goes into
        // the map as is, since HashMap accepts null values.
        Map<String, String> map = new HashMap<>();
        map.put("type", type);

        MyApp.apiService(ApiService.class).postServiceMap("jySchedule/getScheduleList", map)
                .compose(RxSchedulers.io_main())
                .doOnSubscribe(disposable -> mView.showLoading())
                .doFinally(() -> mView.closeLoading())
                .as(AutoDispose.autoDisposable(AndroidLifecycleScopeProvider.from(mView)))
                .subscribe(new SuccessfulConsumer() {
                    @Override
                    public void success(String jsonObject) {
                        LogUtils.e(jsonObject);
                        // The response string is parsed straight into PlanPicBean with the shared
                        // Gson instance and handed to the view without further checks.
                        PlanPicBean planPicBean = GsonUtils.getGson().fromJson(jsonObject, PlanPicBean.class);
                        mView.showPlanPic(planPicBean);

                    }
                }, throwable -> {
                    mView.onFail();
                });

    }

    @Override
    public void getDramaShow(int position) {
        // The platform list takes no parameters, so an empty map is posted. The empty
        // doOnSubscribe and doFinally hooks mean no loading indicator is shown for this request.
        HashMap<String, String> stringStringHashMap = new HashMap<>();
        MyApp.apiService(ApiService.class).postServiceMap("jyTagCalendar/getPlatformList", stringStringHashMap)
                .compose(RxSchedulers.io_main())
                .doOnSubscribe(disposable -> {
                })
                .doFinally(() -> {
                })
                .as(AutoDispose.autoDisposable(AndroidLifecycleScopeProvider.from(mView))).subscribe(new SuccessfulConsumer() {
            @Override
            public void success(String jsonObject) {
                LogUtils.e(jsonObject);
                DramaSecondBean tagNumBean = GsonUtils.getGson().fromJson(jsonObject, DramaSecondBean.class);
                List<TagBean> list = new ArrayList<>();
                // Each server item becomes a TagBean whose count and id are turned into strings by
                // concatenation, e.g. number 12 and tagId 5 give "12" and "5". The server's order
                // is kept.
                for (DramaSecondBean.ListBean listBean : tagNumBean.getList()) {
                    TagBean tagBean = new TagBean();
                    tagBean.setName(listBean.getTagName());
                    tagBean.setNum(listBean.getNumber() + "");
                    tagBean.setId(listBean.getTagId() + "");
                    list.add(tagBean);
                }
                // position plays no part in the request; the callback captures it and hands it
                // back, so the view knows which slot the list belongs to.
                mView.showDramaShow(list, position);
            }
        }, throwable -> {
            mView.onFail();
        });
    }

    /**
     * Same flow and TagBean mapping as getDramaShow, but against the location list endpoint. Both
     * methods report through showDramaShow, so the view can tell their results apart only by the
     * position it passed in.
     */
    public void getDramaShowByArea(int position) {
        HashMap<String, String> stringStringHashMap = new HashMap<>();
        MyApp.apiService(ApiService.class).postServiceMap("jyTagCalendar/getLocationList21", stringStringHashMap)
                .compose(RxSchedulers.io_main())
                .doOnSubscribe(disposable -> {
                })
                .doFinally(() -> {
                })
                .as(AutoDispose.autoDisposable(AndroidLifecycleScopeProvider.from(mView))).subscribe(new SuccessfulConsumer() {
            @Override
            public void success(String jsonObject) {
                LogUtils.e(jsonObject);
                DramaSecondBean tagNumBean = GsonUtils.getGson().fromJson(jsonObject, DramaSecondBean.class);
                List<TagBean> list = new ArrayList<>();
                for (DramaSecondBean.ListBean listBean : tagNumBean.getList()) {
                    TagBean tagBean = new TagBean();
                    tagBean.setName(listBean.getTagName());
                    tagBean.setNum(listBean.getNumber() + "");
                    tagBean.setId(listBean.getTagId() + "");
                    list.add(tagBean);
                }
                mView.showDramaShow(list, position);
            }
        }, throwable -> {
            mView.onFail();
        });
    }

    @Override
    public void getMovieSecondTagNum(String type, String type2, String version, int oneIndex, int twoIndex) {

        // The three arguments become typeId, typeId2 and typeName; the version argument is the one
        // sent as typeName.
        Map<String, String> map = new HashMap<>();
        map.put("typeId", type);
        map.put("typeId2", type2);
        map.put("typeName", version);

        MyApp.apiService(ApiService.class).postServiceMap("jyTagVersion/getNumberByType", map)
                .compose(RxSchedulers.io_main())
                .doOnSubscribe(disposable -> {
                })
                .doFinally(() -> {
                })
                .as(AutoDispose.autoDisposable(AndroidLifecycleScopeProvider.from(mView))).subscribe(new SuccessfulConsumer() {
            @Override
            public void success(String jsonObject) {
                LogUtils.e(jsonObject);
                TagNumBean tagNumBean = GsonUtils.getGson().fromJson(jsonObject, TagNumBean.class);
                // oneIndex and twoIndex go back untouched, so the view can match the counts to the
                // indices it asked with.
                mView.getMovieSecondTagNum(tagNumBean, oneIndex, twoIndex);
            }
        }, throwable -> {
            mView.onFail();
        });
    }

    /**
     * Filters counts by a single status value and reports through the same view callback and bean
     * type as getMovieSecondTagNum. The view therefore cannot tell which of the three count
     * requests produced a result.
     */
    public void getMovieSecondTagNumByStatus(String type, int oneIndex, int twoIndex) {

        Map<String, String> map = new HashMap<>();
        map.put("status", type);

        MyApp.apiService(ApiService.class).postServiceMap("jyTagCalendar/getSeriesList", map)
                .compose(RxSchedulers.io_main())
                .doOnSubscribe(disposable -> {
                })
                .doFinally(() -> {
                })
                .as(AutoDispose.autoDisposable(AndroidLifecycleScopeProvider.from(mView))).subscribe(new SuccessfulConsumer() {
            @Override
            public void success(String jsonObject) {
                LogUtils.e(jsonObject);
                TagNumBean tagNumBean = GsonUtils.getGson().fromJson(jsonObject, TagNumBean.class);
                mView.getMovieSecondTagNum(tagNumBean, oneIndex, twoIndex);
            }
        }, throwable -> {
            mView.onFail();
        });
    }

    /**
     * Sends type and yearName to the per-year endpoint and parses the reply into TagNumBean, like
     * the other count requests.
     */
    public void getMovieSecondTagNumByYear(String type, String yearName, int oneIndex, int twoIndex) {

        Map<String, String> map = new HashMap<>();
        map.put("type", type);
        map.put("yearName", yearName);

        MyApp.apiService(ApiService.class).postServiceMap("jyTagCalendar/getNumberByYear2", map)
                .compose(RxSchedulers.io_main())
                .doOnSubscribe(disposable -> {
                })
                .doFinally(() -> {
                })
                .as(AutoDispose.autoDisposable(AndroidLifecycleScopeProvider.from(mView))).subscribe(new SuccessfulConsumer() {
            @Override
            public void success(String jsonObject) {
                LogUtils.e(jsonObject);
                TagNumBean tagNumBean = GsonUtils.getGson().fromJson(jsonObject, TagNumBean.class);
                mView.getMovieSecondTagNum(tagNumBean, oneIndex, twoIndex);
            }
        }, throwable -> {
            mView.onFail();
        });
    }

    public void getArticleType() {
        Map<String, String> stringStringHashMap = new HashMap<>();
        // mainType is always "2" here; callers have no way to request another value.
        stringStringHashMap.put("mainType", "2");
        MyApp.apiService(ApiService.class).postServiceMap("jyPost/getPostType", stringStringHashMap)
                .compose(RxSchedulers.io_main())
                .doOnSubscribe(disposable -> {
                })
                .doFinally(() -> {
                })
                .as(AutoDispose.autoDisposable(AndroidLifecycleScopeProvider.from(mView))).subscribe(new SuccessfulConsumer() {
            @Override
            public void success(String jsonObject) {
                LogUtils.e(jsonObject);
                ArticleTypeBean articleTypeBean = GsonUtils.getGson().fromJson(jsonObject, ArticleTypeBean.class);
                // The parsed ArticleTypeBean goes to the view's getArticleType, which receives the
                // data here rather than fetching it.
                mView.getArticleType(articleTypeBean);
            }
        }, throwable -> {
            mView.onFail();
        });
    }

}
