/*
 * Fetches tag lists, tag counts, schedule pictures and article types from the server and passes
 * each parsed result to the bound view. Every request posts a string map to a named endpoint
 * through MyApp.apiService and switches threads with RxSchedulers.io_main. It is tied to the
 * view's lifecycle with AutoDispose, so mView must be a LifecycleOwner or the cast throws
 * ClassCastException when the request is built. Each response body arrives as a JSON string in
 * SuccessfulConsumer.success, is logged, parsed with Gson and handed on, while errors go to
 * mView.onFail. Only getMoviePlanPic shows and closes a loading indicator.
 */
package com.weltedor.recordingart.pro.activity.showactivity;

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

import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Consumer;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import javax.inject.Inject;

/**
 * Keeps no state of its own beyond the inherited mView. Each call starts a new request without
 * cancelling earlier ones, so overlapping calls can return in any order, and the view relies on
 * the echoed position and fid to match the results.
 */
public class ArtShowPresenter extends BasePAV<ArtShowContact.View> implements ArtShowContact.Presenter {

    /**
     * The constructor is empty and marked for injection so ArtShowPresenter_Factory can build it;
     * mView is not set here.
     */
    @Inject
    ArtShowPresenter() {
    }

    @Override
    public void getShowType(int position) {
        // The map stays empty, so this request sends no parameters.
        Map<String, String> map = new HashMap<>();
        // AndroidLifecycleScopeProvider disposes the subscription on the view's matching lifecycle
        // event, so no callback reaches a screen that has gone away.
        MyApp.apiService(ApiService.class).postServiceMap("jyTagCalendar/getListByShow", map)
                .compose(RxSchedulers.io_main())
                .doOnSubscribe((Consumer<Disposable>) disposable -> {

                })
                .doFinally(() -> {

                })
                .as(AutoDispose.autoDisposable(AndroidLifecycleScopeProvider.from((LifecycleOwner) mView)))
                .subscribe(new SuccessfulConsumer() {
                    @Override
                    public void success(String e) {
                        LogUtils.e(e);
                        DramaSecondBean bean = GsonUtils.getGson().fromJson(e, DramaSecondBean.class);
                        List<TagBean> beans = new ArrayList<>();
                        // The response must carry a non-null list; an empty list still reaches
                        // showType, as an empty tag list.
                        for (DramaSecondBean.ListBean i : bean.getList()) {
                            TagBean tagBean = new TagBean();
                            tagBean.setName(i.getTagName());
                            // Count and id become strings by concatenation; for example, a number
                            // of 12 and a tag id of 5 become "12" and "5".
                            tagBean.setNum(i.getNumber() + "");
                            tagBean.setId(i.getTagId() + "");
                            beans.add(tagBean);
                        }
                        // position is passed back unchanged so the view knows which slot asked for
                        // these tags.
                        mView.showType(beans, position);
                    }
                }, e -> mView.onFail());
    }


    @Override
    public void getShowType2(int position) {
        Map<String, String> map = new HashMap<>();
        MyApp.apiService(ApiService.class).postServiceMap("jyTagCalendar/getListByShow2", map)
                .compose(RxSchedulers.io_main())
                .doOnSubscribe((Consumer<Disposable>) disposable -> {

                })
                .doFinally(() -> {

                })
                .as(AutoDispose.autoDisposable(AndroidLifecycleScopeProvider.from((LifecycleOwner) mView)))
                .subscribe(new SuccessfulConsumer() {
                    @Override
                    public void success(String e) {
                        LogUtils.e(e);
                        DramaSecondBean bean = GsonUtils.getGson().fromJson(e, DramaSecondBean.class);
                        List<TagBean> beans = new ArrayList<>();
                        for (DramaSecondBean.ListBean i : bean.getList()) {
                            TagBean tagBean = new TagBean();
                            tagBean.setName(i.getTagName());
                            tagBean.setNum(i.getNumber() + "");
                            tagBean.setId(i.getTagId() + "");
                            beans.add(tagBean);
                        }
                        mView.showType2(beans, position);
                    }
                }, e -> mView.onFail());
    }

    @Override
    public void getMoviePlanPic(String title) {
        Map<String, String> map = new HashMap<>();
        // The title argument is sent as the "type" field.
        map.put("type", title);
        MyApp.apiService(ApiService.class).postServiceMap("jySchedule/getScheduleList", map)
                .compose(RxSchedulers.io_main())
                .doOnSubscribe((Consumer<Disposable>) disposable -> {
                    // The loading indicator appears on subscription, and doFinally closes it after
                    // success, error or disposal.
                    mView.showLoading();
                })
                .doFinally(() -> {
                    mView.closeLoading();
                })
                .as(AutoDispose.autoDisposable(AndroidLifecycleScopeProvider.from((LifecycleOwner) mView)))
                .subscribe(new SuccessfulConsumer() {
                    @Override
                    public void success(String e) {
                        LogUtils.e(e);
                        // The whole parsed response goes to the view without any checks.
                        PlanPicBean bean = GsonUtils.getGson().fromJson(e, PlanPicBean.class);
                        mView.showPlanPic(bean);
                    }
                }, e -> mView.onFail());
    }

    @Override
    public void getYearList(String term, String type, int position, int fid) {
        Map<String, String> map = new HashMap<>();
        // The parameter names differ from the request fields: term is sent as "type" and type is
        // sent as "yearName".
        map.put("type", term);
        map.put("yearName", type);
        MyApp.apiService(ApiService.class).postServiceMap("jyTagCalendar/getNumberByYear2", map)
                .compose(RxSchedulers.io_main())
                .doOnSubscribe((Consumer<Disposable>) disposable -> {

                })
                .doFinally(() -> {

                })
                .as(AutoDispose.autoDisposable(AndroidLifecycleScopeProvider.from((LifecycleOwner) mView)))
                .subscribe(new SuccessfulConsumer() {
                    @Override
                    public void success(String e) {
                        LogUtils.e(e);
                        TagNumBean bean = GsonUtils.getGson().fromJson(e, TagNumBean.class);
                        // position and fid are returned untouched so the view can find the row
                        // that asked for this count.
                        mView.getYearNum(bean, position, fid);
                    }
                }, e -> mView.onFail());
    }

    @Override
    public void getMovieSecondTagNum(String term, String yearName, String type, int position, int fid) {
        Map<String, String> map = new HashMap<>();
        // term, yearName and type are sent as typeId, typeId2 and typeName, in that order.
        map.put("typeId", term);
        map.put("typeId2", yearName);
        map.put("typeName", type);
        MyApp.apiService(ApiService.class).postServiceMap("jyTagVersion/getNumberByType", map)
                .compose(RxSchedulers.io_main())
                .doOnSubscribe((Consumer<Disposable>) disposable -> {

                })
                .doFinally(() -> {

                })
                .as(AutoDispose.autoDisposable(AndroidLifecycleScopeProvider.from((LifecycleOwner) mView)))
                .subscribe(new SuccessfulConsumer() {
                    @Override
                    public void success(String e) {
                        LogUtils.e(e);
                        TagNumBean bean = GsonUtils.getGson().fromJson(e, TagNumBean.class);
                        mView.getMovieSecondTagNum(bean, position, fid);
                    }
                }, e -> mView.onFail());
    }

    /**
     * This method is not part of ArtShowContact.Presenter, so callers need the concrete
     * ArtShowPresenter type. It requests post types with mainType fixed to "3".
     */
    public void getArticleType() {
        Map<String, String> map = new HashMap<>();
        map.put("mainType", "3");
        MyApp.apiService(ApiService.class).postServiceMap("jyPost/getPostType", map)
                .compose(RxSchedulers.io_main())
                .doOnSubscribe((Consumer<Disposable>) disposable -> {

                })
                .doFinally(() -> {

                })
                .as(AutoDispose.autoDisposable(AndroidLifecycleScopeProvider.from((LifecycleOwner) mView)))
                .subscribe(new SuccessfulConsumer() {
                    @Override
                    public void success(String e) {
                        LogUtils.e(e);
                        ArticleTypeBean bean = GsonUtils.getGson().fromJson(e, ArticleTypeBean.class);
                        mView.getArticleType(bean);
                    }
                }, e -> mView.onFail());
    }
}
