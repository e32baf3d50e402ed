/*
 * Fetches reading-related data from the backend and passes the parsed results to the attached
 * view. Each method builds a string-keyed parameter map, posts it to one endpoint through
 * ApiService.postServiceMap, applies RxSchedulers.io_main, and binds the subscription to the
 * view's lifecycle with AutoDispose. On success the raw JSON string is logged, parsed with Gson
 * into a bean and handed to one view callback; on any error the view's onFail is called. The
 * tag-list requests turn DramaSecondBean entries into TagBean objects. The count requests hand
 * position and notifyPosition back unchanged so the view can tell which item the result belongs
 * to.
 */
package com.weltedor.recordingart.pro.activity.readactivity;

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
 * mView comes from BasePAV and is cast to LifecycleOwner in every request, so the attached view
 * must implement LifecycleOwner or the cast throws ClassCastException before the call is made.
 */
public class ArtReadPresenter extends BasePAV<ArtReadContact.View> implements ArtReadContact.Presenter {

    /**
     * The constructor takes no arguments and the presenter holds no fields of its own, so any
     * state it uses comes from BasePAV.
     */
    @Inject
    ArtReadPresenter() {

    }

    @Override
    public void getMoviePlanPic(String type) {
        // The type argument is forwarded unchanged; HashMap accepts a null value, so a null type
        // still reaches postServiceMap.
        Map<String, String> map = new HashMap<>();
        map.put("type", type);
        ((ObservableSubscribeProxy) MyApp.apiService(ApiService.class).postServiceMap("jySchedule/getScheduleList", map)
                .compose(RxSchedulers.io_main())
                .doOnSubscribe(disposable -> {
                    // This is the only request that drives the loading indicator. It is shown when
                    // the subscription starts and cleared in doFinally, which runs after success,
                    // after error and on disposal, so the indicator does not stay up when the
                    // lifecycle ends the call early.
                    mView.showLoading();
                })
                .doFinally(() -> {
                    mView.closeLoading();
                })
                .as(AutoDispose.autoDisposable(AndroidLifecycleScopeProvider.from((LifecycleOwner) mView))))
                .subscribe(new SuccessfulConsumer() {
                    @Override
                    public void success(String s) {

                        LogUtils.e(s);
                        // The raw string is logged before parsing, so the server text can still be
                        // seen in the log if Gson rejects it.
                        PlanPicBean bean = GsonUtils.getGson().fromJson(s, PlanPicBean.class);
                        mView.showPlanPic(bean);
                    }
                }, (Consumer<Throwable>) throwable -> {
                    mView.onFail();
                });
    }

    @Override
    public void getReadType(int i) {

        // The request sends no parameters; i is never sent and is only passed back to showReadTag
        // so the view knows where to put the list.
        HashMap<String, String> map = new HashMap<>();

        ((ObservableSubscribeProxy) MyApp.apiService(ApiService.class).postServiceMap("jyTagCalendar/getBookList3", map)
                .compose(RxSchedulers.io_main())
                .doOnSubscribe(disposable -> {
                })
                .doFinally(() -> {
                })
                .as(AutoDispose.autoDisposable(AndroidLifecycleScopeProvider.from((LifecycleOwner) mView))))
                .subscribe(new SuccessfulConsumer() {
                    @Override
                    public void success(String s) {

                        LogUtils.e(s);
                        DramaSecondBean bean = GsonUtils.getGson().fromJson(s, DramaSecondBean.class);
                        List<TagBean> list = new ArrayList<>();
                        // The loop needs getList() to be non-null. An empty list produces an empty
                        // tag list, which is still delivered to the view.
                        for (DramaSecondBean.ListBean listBean : bean.getList()) {
                            TagBean tagBean = new TagBean();
                            tagBean.setName(listBean.getTagName());
                            // The number and id become strings by concatenating with an empty
                            // string, so a number of 12 becomes "12" on the TagBean.
                            tagBean.setNum(listBean.getNumber()+"");
                            tagBean.setId(listBean.getTagId()+"");
                            list.add(tagBean);
                        }
                        // The i received by the method is passed back unchanged, so the view can
                        // match concurrent replies to their callers regardless of arrival order.
                        mView.showReadTag(list,i);
                    }
                }, (Consumer<Throwable>) throwable -> {
                    // The error is logged before onFail, so the failure cause only shows up in the
                    // log and the view gets no details.
                    Log.e("二级", "getReadType: "+throwable.toString());
                    mView.onFail();
                });
    }

    @Override
    public void getReadType2(String status, int position,int notifyPosition) {

        Map<String, String> map = new HashMap<>();
        // Only the status parameter is sent; position and notifyPosition stay on the client and
        // are captured by the success callback.
        map.put("status",status);

        ((ObservableSubscribeProxy) MyApp.apiService(ApiService.class).postServiceMap("jyTagCalendar/getBookList2", map)
                .compose(RxSchedulers.io_main())
                .doOnSubscribe(disposable -> {
                })
                .doFinally(() -> {
                })
                .as(AutoDispose.autoDisposable(AndroidLifecycleScopeProvider.from((LifecycleOwner) mView))))
                .subscribe(new SuccessfulConsumer() {
                    @Override
                    public void success(String s) {

                        LogUtils.e(s);
                        TagNumBean bean = GsonUtils.getGson().fromJson(s, TagNumBean.class);
                        // The view receives the count bean together with both indexes exactly as
                        // passed in, e.g. position 2 and notifyPosition 5 come back as 2 and 5.
                        mView.showReadTagNum(bean,position,notifyPosition);
                    }
                }, (Consumer<Throwable>) throwable -> {
                    Log.e("二级", "getReadType2: "+throwable.toString());
                    mView.onFail();
                });

    }

    /**
     * Three values are sent as typeId, typeId2 and typeName. The reply is parsed as TagNumBean and
     * goes to the same showReadTagNum callback as getReadType2, so the view cannot tell which of
     * the two requests produced it.
     */
    public void getReadNumByType(String typeId,String typeId2,String typeName,int position,int notifyPosition){
        Map<String, String> map = new HashMap<>();
        map.put("typeId",typeId);
        map.put("typeId2",typeId2);
        map.put("typeName",typeName);

        ((ObservableSubscribeProxy) MyApp.apiService(ApiService.class).postServiceMap("jyTagVersion/getNumberByType", map)
                .compose(RxSchedulers.io_main())
                .doOnSubscribe(disposable -> {
                })
                .doFinally(() -> {
                })
                .as(AutoDispose.autoDisposable(AndroidLifecycleScopeProvider.from((LifecycleOwner) mView))))
                .subscribe(new SuccessfulConsumer() {
                    @Override
                    public void success(String s) {

                        LogUtils.e(s);
                        TagNumBean bean = GsonUtils.getGson().fromJson(s, TagNumBean.class);
                        mView.showReadTagNum(bean,position,notifyPosition);
                    }
                }, (Consumer<Throwable>) throwable -> {
                    Log.e("二级", "getReadType2: "+throwable.toString());
                    mView.onFail();
                });

    }

    @Override
    public void getReadType3(int i) {

        // Same flow and conversion as getReadType, but against the getBookList4 endpoint; i is
        // again only passed back to the view.
        HashMap<String, String> map = new HashMap<>();

        ((ObservableSubscribeProxy) MyApp.apiService(ApiService.class).postServiceMap("jyTagCalendar/getBookList4", map)
                .compose(RxSchedulers.io_main())
                .doOnSubscribe(disposable -> {
                })
                .doFinally(() -> {
                })
                .as(AutoDispose.autoDisposable(AndroidLifecycleScopeProvider.from((LifecycleOwner) mView))))
                .subscribe(new SuccessfulConsumer() {
                    @Override
                    public void success(String s) {

                        LogUtils.e(s);
                        // An entry's tagName, number and tagId map to the TagBean's name, num and
                        // id, in the same way as in getReadType.
                        DramaSecondBean bean = GsonUtils.getGson().fromJson(s, DramaSecondBean.class);
                        List<TagBean> list = new ArrayList<>();
                        for (DramaSecondBean.ListBean listBean : bean.getList()) {
                            TagBean tagBean = new TagBean();
                            tagBean.setName(listBean.getTagName());
                            tagBean.setNum(listBean.getNumber()+"");
                            tagBean.setId(listBean.getTagId()+"");
                            list.add(tagBean);
                        }
                        mView.showReadTag(list,i);
                    }
                }, (Consumer<Throwable>) throwable -> {
                    Log.e("二级", "getReadType3: "+throwable.toString());
                    mView.onFail();
                });
    }

    @Override
    public void getReadType4(int i) {

        // Same flow as getReadType3 with the getBookList5 endpoint; the results reach the same
        // showReadTag callback, separated only by the i value.
        HashMap<String, String> map = new HashMap<>();

        ((ObservableSubscribeProxy) MyApp.apiService(ApiService.class).postServiceMap("jyTagCalendar/getBookList5", map)
                .compose(RxSchedulers.io_main())
                .doOnSubscribe(disposable -> {
                })
                .doFinally(() -> {
                })
                .as(AutoDispose.autoDisposable(AndroidLifecycleScopeProvider.from((LifecycleOwner) mView))))
                .subscribe(new SuccessfulConsumer() {
                    @Override
                    public void success(String s) {

                        LogUtils.e(s);
                        DramaSecondBean bean = GsonUtils.getGson().fromJson(s, DramaSecondBean.class);
                        List<TagBean> list = new ArrayList<>();
                        for (DramaSecondBean.ListBean listBean : bean.getList()) {
                            TagBean tagBean = new TagBean();
                            tagBean.setName(listBean.getTagName());
                            tagBean.setNum(listBean.getNumber()+"");
                            tagBean.setId(listBean.getTagId()+"");
                            list.add(tagBean);
                        }
                        mView.showReadTag(list,i);
                    }
                }, (Consumer<Throwable>) throwable -> {
                    Log.e("二级", "getReadType4: "+throwable.toString());
                    mView.onFail();
                });
    }


    /**
     * Posts status to getBookList and returns the result through showReadTagNum, the same callback
     * used by getReadType2 and getReadNumByType.
     */
    public void getReadNumByStatus(String status,int position,int notifyPosition){
        Map<String, String> map = new HashMap<>();
        map.put("status",status);


        ((ObservableSubscribeProxy) MyApp.apiService(ApiService.class).postServiceMap("jyTagCalendar/getBookList", map)
                .compose(RxSchedulers.io_main())
                .doOnSubscribe(disposable -> {
                })
                .doFinally(() -> {
                })
                .as(AutoDispose.autoDisposable(AndroidLifecycleScopeProvider.from((LifecycleOwner) mView))))
                .subscribe(new SuccessfulConsumer() {
                    @Override
                    public void success(String s) {

                        LogUtils.e(s);
                        // The reply is parsed as TagNumBean, the same bean type the other count
                        // requests use.
                        TagNumBean bean = GsonUtils.getGson().fromJson(s, TagNumBean.class);
                        mView.showReadTagNum(bean,position,notifyPosition);
                    }
                }, (Consumer<Throwable>) throwable -> {
                    Log.e("二级", "getReadType4: "+throwable.toString());
                    mView.onFail();
                });

    }

    public void getArticleType(){
        Map<String, String> map = new HashMap<>();
        // mainType is always sent as the constant string "5"; the method takes no arguments, so
        // every call asks for the same post types.
        map.put("mainType","5");
        ((ObservableSubscribeProxy) MyApp.apiService(ApiService.class).postServiceMap("jyPost/getPostType", map)
                .compose(RxSchedulers.io_main())
                .doOnSubscribe(disposable -> {
                })
                .doFinally(() -> {
                })
                .as(AutoDispose.autoDisposable(AndroidLifecycleScopeProvider.from((LifecycleOwner) mView))))
                .subscribe(new SuccessfulConsumer() {
                    // Unlike the tag requests, no conversion happens here: the parsed bean goes
                    // straight to the view.
                    @Override
                    public void success(String s) {

                        LogUtils.e(s);
                        ArticleTypeBean bean = GsonUtils.getGson().fromJson(s, ArticleTypeBean.class);
                        // Despite its getter-style name, getArticleType on the view is a callback
                        // that receives the parsed ArticleTypeBean.
                        mView.getArticleType(bean);
                    }
                }, (Consumer<Throwable>) throwable -> {
                    mView.onFail();
                });
    }

}
