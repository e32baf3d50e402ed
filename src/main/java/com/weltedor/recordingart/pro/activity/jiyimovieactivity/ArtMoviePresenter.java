/*
 * Fetches movie schedule pictures, tag lists, tag counts and post types from the server and pushes
 * each parsed result to the view. Each method posts a string map through the shared API service,
 * runs on the threads RxSchedulers picks, binds the stream to the view's lifecycle with
 * AutoDispose and reports any error through onFail. Only getMoviePlanPic drives the loading
 * indicator; the other requests use empty hooks and run without it. The tag methods turn their
 * differing response beans into a common TagBean list, so the view handles secondary, area and
 * year tags through one showMovieSecondTag callback.
 */
package com.weltedor.recordingart.pro.activity.jiyimovieactivity;

import android.arch.lifecycle.LifecycleOwner;

import com.radish.baselibrary.utils.LogUtils;
import com.uber.autodispose.AutoDispose;
import com.uber.autodispose.android.lifecycle.AndroidLifecycleScopeProvider;
import com.weltedor.recordingart.MyApp;
import com.weltedor.recordingart.base.mvp.BasePAV;
import com.weltedor.recordingart.bean.ArticleTypeBean;
import com.weltedor.recordingart.bean.MovieAreaTagBean;
import com.weltedor.recordingart.bean.MovieSecondTagBean;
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

import javax.inject.Inject;

public class ArtMoviePresenter extends BasePAV<ArtMovieContact.View> implements ArtMovieContact.Presenter {
    @Inject
    ArtMoviePresenter() {
    }

    /**
     * The date argument is sent under the key type, not date. The parsed PlanPicBean goes straight
     * to showPlanPic.
     */
    @Override
    public void getMoviePlanPic(String date) {
        HashMap<String, String> hashMap = new HashMap<>();
        hashMap.put("type", date);
        // If the view is not a LifecycleOwner, the cast inside as() throws ClassCastException
        // while the chain is built, before anything subscribes.
        MyApp.apiService(ApiService.class).postServiceMap("jySchedule/getScheduleList", hashMap)
                .compose(RxSchedulers.io_main())
                .doOnSubscribe(disposable -> mView.showLoading())
                .doFinally(() -> mView.closeLoading())
                .as(AutoDispose.autoDisposable(AndroidLifecycleScopeProvider.from((LifecycleOwner) mView)))
                .subscribe(new SuccessfulConsumer() {
                    @Override
                    public void success(String json) {
                        // Logs the raw response at error level before parsing, as every success
                        // handler here does.
                        LogUtils.e(json);
                        PlanPicBean planPicBean= GsonUtils.getGson().fromJson(json,PlanPicBean.class);
                        mView.showPlanPic(planPicBean);
                    }
                }, (Consumer<Throwable>) throwable -> mView.onFail());
    }

    /**
     * Sends an empty body and flattens three arrays of one response into a single list, in the
     * order result, result2, result3. With 2, 3 and 1 entries, the view gets 6 tags, and the first
     * two come from result.
     */
    @Override
    public void getMovieSecondTag(int pos) {
        HashMap<String, String> hashMap = new HashMap<>();
        MyApp.apiService(ApiService.class).postServiceMap("jyTagVersion/getNumberByType2", hashMap)
                .compose(RxSchedulers.io_main())
                .doOnSubscribe(disposable -> {})
                .doFinally(() -> {})
                .as(AutoDispose.autoDisposable(AndroidLifecycleScopeProvider.from((LifecycleOwner) mView)))
                .subscribe(new SuccessfulConsumer() {
                    @Override
                    public void success(String json) {
                        LogUtils.e(json);
                        MovieSecondTagBean movieSecondTagBean=GsonUtils.getGson().fromJson(json,MovieSecondTagBean.class);
                        List<TagBean> mTagBeans = new ArrayList<>();
                        for (MovieSecondTagBean.ResultBean resultBean:movieSecondTagBean.getResult()){
                            TagBean tagBean = new TagBean();
                            tagBean.setName(resultBean.getName());
                            tagBean.setNum(resultBean.getNumber());
                            mTagBeans.add(tagBean);
                        }
                        for (MovieSecondTagBean.Result2Bean result2Bean:movieSecondTagBean.getResult2()){
                            TagBean tagBean = new TagBean();
                            // Entries of result2 use their city as the tag name.
                            tagBean.setName(result2Bean.getCity());
                            tagBean.setNum(result2Bean.getNumber());
                            mTagBeans.add(tagBean);
                        }
                        for (MovieSecondTagBean.Result3Bean result3Bean:movieSecondTagBean.getResult3()){
                            TagBean tagBean = new TagBean();
                            tagBean.setName(result3Bean.getYearName());
                            // The year entry's number is turned into a string by concatenation,
                            // while the other two arrays pass theirs to setNum directly.
                            tagBean.setNum(result3Bean.getNumber()+"");
                            mTagBeans.add(tagBean);
                        }
                        // pos is never sent to the server; it is only passed back with the built
                        // list.
                        mView.showMovieSecondTag(mTagBeans,pos);
                    }
                }, (Consumer<Throwable>) throwable -> mView.onFail());
    }

    /**
     * Reads the list array of the location response. Each tag also gets its id and a fixed typeId
     * of "6", which the secondary and year tag lists do not set.
     */
    @Override
    public void getMovieSecondTagArea(int pos) {
        HashMap<String, String> hashMap = new HashMap<>();
        MyApp.apiService(ApiService.class).postServiceMap("jyTagCalendar/getLocationList", hashMap)
                .compose(RxSchedulers.io_main())
                .doOnSubscribe(disposable -> {})
                .doFinally(() -> {})
                .as(AutoDispose.autoDisposable(AndroidLifecycleScopeProvider.from((LifecycleOwner) mView)))
                .subscribe(new SuccessfulConsumer() {
                    @Override
                    public void success(String json) {
                        LogUtils.e(json);
                        MovieAreaTagBean movieAreaTagBean=GsonUtils.getGson().fromJson(json,MovieAreaTagBean.class);
                        List<TagBean> mTagBeans = new ArrayList<>();
                        for (MovieAreaTagBean.ListBean resultBean:movieAreaTagBean.getList()){
                            TagBean tagBean = new TagBean();
                            tagBean.setName(resultBean.getTagName());
                            // tagId and number are converted to strings by concatenation before
                            // being stored on the tag.
                            tagBean.setId(resultBean.getTagId()+"");
                            tagBean.setNum(resultBean.getNumber()+"");
                            tagBean.setTypeId("6");
                            mTagBeans.add(tagBean);
                        }
                        mView.showMovieSecondTag(mTagBeans,pos);
                    }
                }, (Consumer<Throwable>) throwable -> mView.onFail());
    }

    /**
     * Parses into the same bean type as the area tags but reads its result array instead of list.
     * It sets only name, count and id, leaving typeId unset.
     */
    @Override
    public void getMovieSecondTagYear(int pos) {
        HashMap<String, String> hashMap = new HashMap<>();
        MyApp.apiService(ApiService.class).postServiceMap("jyTagCalendar/getYearList", hashMap)
                .compose(RxSchedulers.io_main())
                .doOnSubscribe(disposable -> {})
                .doFinally(() -> {})
                .as(AutoDispose.autoDisposable(AndroidLifecycleScopeProvider.from((LifecycleOwner) mView)))
                .subscribe(new SuccessfulConsumer() {
                    @Override
                    public void success(String json) {
                        LogUtils.e(json);
                        MovieAreaTagBean movieAreaTagBean=GsonUtils.getGson().fromJson(json,MovieAreaTagBean.class);
                        List<TagBean> mTagBeans = new ArrayList<>();
                        for (MovieAreaTagBean.ListBean resultBean:movieAreaTagBean.getResult()){
                            TagBean tagBean = new TagBean();
                            tagBean.setName(resultBean.getTagName());
                            tagBean.setNum(resultBean.getNumber()+"");
                            tagBean.setId(resultBean.getTagId()+"");
                            mTagBeans.add(tagBean);
                        }
                        mView.showMovieSecondTag(mTagBeans,pos);
                    }
                }, (Consumer<Throwable>) throwable -> mView.onFail());
    }

    /**
     * Sends both type ids and the type name, then returns the parsed counts with pos and type,
     * neither of which is sent to the server.
     */
    @Override
    public void getMovieSecondTagNum(String typeId1, String typeId2, String typeName, int pos, int type) {
        HashMap<String, String> hashMap = new HashMap<>();
        hashMap.put("typeId",typeId1);
        hashMap.put("typeId2",typeId2);
        hashMap.put("typeName",typeName);
        MyApp.apiService(ApiService.class).postServiceMap("jyTagVersion/getNumberByType", hashMap)
                .compose(RxSchedulers.io_main())
                .doOnSubscribe(disposable -> {})
                .doFinally(() -> {})
                .as(AutoDispose.autoDisposable(AndroidLifecycleScopeProvider.from((LifecycleOwner) mView)))
                .subscribe(new SuccessfulConsumer() {
                    @Override
                    public void success(String json) {
                        LogUtils.e(json);
                        TagNumBean tagNumBean=GsonUtils.getGson().fromJson(json,TagNumBean.class);
                        mView.getMovieSecondTagNum(tagNumBean,pos,type);
                    }
                }, (Consumer<Throwable>) throwable -> mView.onFail());
    }

    /**
     * Requests post types with mainType fixed to "1". It is not part of the Presenter contract, so
     * callers need an ArtMoviePresenter reference to reach it.
     */
    public void getArticleType(){
        HashMap<String, String> hashMap = new HashMap<>();
        hashMap.put("mainType", "1");
        MyApp.apiService(ApiService.class).postServiceMap("jyPost/getPostType", hashMap)
                .compose(RxSchedulers.io_main())
                .doOnSubscribe(disposable -> {})
                .doFinally(() -> {})
                .as(AutoDispose.autoDisposable(AndroidLifecycleScopeProvider.from((LifecycleOwner) mView)))
                .subscribe(new SuccessfulConsumer() {
                    @Override
                    public void success(String json) {
                        LogUtils.e(json);
                        ArticleTypeBean articleTypeBean=GsonUtils.getGson().fromJson(json,ArticleTypeBean.class);
                        mView.getArticleType(articleTypeBean);
                    }
                }, (Consumer<Throwable>) throwable -> mView.onFail());
    }
}
