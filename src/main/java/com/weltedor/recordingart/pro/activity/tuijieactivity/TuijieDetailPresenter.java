/*
 * Backs the detail screen for log and recommendation entries. Most methods send one request
 * through MyApp.apiService and report the result to the view through a matching callback. Every
 * request uses the same chain: the loading indicator is shown on subscribe and closed in doFinally
 * after success, error or disposal. The request is tied to the view's lifecycle by AutoDispose,
 * and errors go to a FailureConsumer. The only shared state is mView, inherited from BasePAV,
 * which must be set and must be a LifecycleOwner before any request method runs. Detail and delete
 * calls parse the JSON body, while like, praise and send calls only log it and then ask the view
 * to refresh or finish.
 */
package com.weltedor.recordingart.pro.activity.tuijieactivity;

import android.arch.lifecycle.LifecycleOwner;
import android.util.Log;

import com.google.gson.JsonObject;
import com.radish.baselibrary.utils.LogUtils;
import com.uber.autodispose.AutoDispose;
import com.uber.autodispose.android.lifecycle.AndroidLifecycleScopeProvider;
import com.weltedor.recordingart.MyApp;
import com.weltedor.recordingart.base.mvp.BasePAV;
import com.weltedor.recordingart.bean.BaseBean;
import com.weltedor.recordingart.bean.EntityDeleteEvent;
import com.weltedor.recordingart.bean.Recomment;
import com.weltedor.recordingart.bean.tjDetail.BookBean;
import com.weltedor.recordingart.bean.tjDetail.GameBean;
import com.weltedor.recordingart.bean.tjDetail.LogDetailBean;
import com.weltedor.recordingart.bean.tjDetail.MovieBean;
import com.weltedor.recordingart.bean.tjDetail.SeriesBean;
import com.weltedor.recordingart.bean.tjDetail.ShowBean;
import com.weltedor.recordingart.bean.tjDetail.ShuoShuoBean;
import com.weltedor.recordingart.bean.tjDetail.SportBean;
import com.weltedor.recordingart.bean.tjDetail.TJBaseBean;
import com.weltedor.recordingart.bean.tjDetail.TuijianDetailBean;
import com.weltedor.recordingart.http.ApiService;
import com.weltedor.recordingart.http.FailureConsumer;
import com.weltedor.recordingart.http.RxSchedulers;
import com.weltedor.recordingart.http.SuccessfulConsumer;
import com.weltedor.recordingart.util.GsonUtils;

import java.util.HashMap;
import java.util.Map;

import javax.inject.Inject;

import org.greenrobot.eventbus.EventBus;

public class TuijieDetailPresenter extends BasePAV<TuijieDetailContact.View> implements TuijieDetailContact.Presenter {

    @Inject
    TuijieDetailPresenter(){}

    /**
     * Posts entryId and type to jyLog/entryCollect, then turns the untyped JSON body into a
     * TuijianDetailBean that carries the type code and at most one matching sub-bean.
     */
    @Override
    public void getEntityDetail(String logId,String type) {
        Map<String,String> map = new HashMap<>();
        map.put("entryId",logId);
        map.put("type",type);
        // The cast throws ClassCastException if the view is not a LifecycleOwner; AutoDispose
        // disposes the request at the view's matching lifecycle end event, and doFinally still
        // closes the loading indicator then.
        MyApp.apiService(ApiService.class).postServiceMap("jyLog/entryCollect",map).compose(RxSchedulers.<String>io_main())
                .doOnSubscribe(disposable -> mView.showLoading())
                .doFinally(() -> mView.closeLoading())
                .as(AutoDispose.autoDisposable(AndroidLifecycleScopeProvider.from((LifecycleOwner) mView)))
                .subscribe(new SuccessfulConsumer<String>() {
                    @Override
                    public void success(String result) {
                        // 日志单条长度有限，超长结果分段输出
                        if (result.length() > 4000) {
                            // Steps through the body in 4000-character slices, tagging each with
                            // its start offset; a 9000-character body logs [0,4000), [4000,8000)
                            // and [8000,9000) under 第0, 第4000 and 第8000.
                            for (int i = 0; i < result.length(); i += 4000) {
                                if (i + 4000 < result.length())
                                    Log.i("第" + i + "数据", result.substring(i, i + 4000));
                                else
                                    Log.i("第" + i + "数据", result.substring(i, result.length()));
                            }
                        } else {
                            // A body of 4000 characters or fewer, including exactly 4000, is
                            // logged whole in one call.
                            LogUtils.e(result);
                        }


                        // The first pass reads only the shared type field; the same string is
                        // parsed again below into the full type-specific bean.
                        TJBaseBean tjBaseBean = GsonUtils.getGson().fromJson(result, TJBaseBean.class);
                        TuijianDetailBean detailBean = new TuijianDetailBean();
                        // Integer.parseInt throws NumberFormatException if type is null or not
                        // numeric, so the view callback is never reached in that case.
                        detailBean.setType(Integer.parseInt(tjBaseBean.getType()));
                        // Codes 1 to 6 and 8 map to MovieBean, SeriesBean, ShowBean, SportBean,
                        // BookBean, GameBean and ShuoShuoBean; any other code, such as 7, leaves
                        // every sub-bean unset. Example: type "5" stores a BookBean parsed from
                        // the whole body.
                        switch (Integer.parseInt(tjBaseBean.getType())){
                            case 1:detailBean.setMovieBean(GsonUtils.getGson().fromJson(result, MovieBean.class));break;
                            case 2:detailBean.setSeriesBean(GsonUtils.getGson().fromJson(result, SeriesBean.class));break;
                            case 3:detailBean.setShowBean(GsonUtils.getGson().fromJson(result, ShowBean.class));break;
                            case 4:detailBean.setSportBean(GsonUtils.getGson().fromJson(result, SportBean.class));break;
                            case 5:detailBean.setBookBean(GsonUtils.getGson().fromJson(result, BookBean.class));break;
                            case 6:detailBean.setGameBean(GsonUtils.getGson().fromJson(result, GameBean.class));break;
                            case 8:detailBean.setShuoShuoBean(GsonUtils.getGson().fromJson(result, ShuoShuoBean.class));break;
                                default:break;
                        }
                        // The view receives the bean even for unmapped codes, so it should read
                        // only the sub-bean that matches getType.
                        mView.showEntityDetail(detailBean);
                    }
                },new FailureConsumer());
    }

    /**
     * Uses the same loading and logging flow as getEntityDetail, but posts recId and type to
     * jyRec/info/ and parses the body straight into one LogDetailBean with no type switch.
     */
    @Override
    public void getEntityDetailNew(String recId, String type) {
        Map<String,String> map = new HashMap<>();
        map.put("recId",recId);
        map.put("type",type);
        MyApp.apiService(ApiService.class).postServiceMap("jyRec/info/",map).compose(RxSchedulers.<String>io_main())
                .doOnSubscribe(disposable -> mView.showLoading())
                .doFinally(() -> mView.closeLoading())
                .as(AutoDispose.autoDisposable(AndroidLifecycleScopeProvider.from((LifecycleOwner) mView)))
                .subscribe(new SuccessfulConsumer<String>() {
                    @Override
                    public void success(String result) {
                        // Same 4000-character slicing as getEntityDetail.
                        if (result.length() > 4000) {
                            for (int i = 0; i < result.length(); i += 4000) {
                                if (i + 4000 < result.length())
                                    Log.i("第" + i + "数据", result.substring(i, i + 4000));
                                else
                                    Log.i("第" + i + "数据", result.substring(i, result.length()));
                            }
                        } else {
                            LogUtils.e(result);
                        }

                        LogDetailBean detailBean = GsonUtils.getGson().fromJson(result,LogDetailBean.class);
                        mView.showEntityDetailNew(detailBean);
                    }
                },new FailureConsumer());
    }

    /**
     * Posts a caller-built message object through saveLogMessage unchanged and calls finishSend
     * once the server answers.
     */
    @Override
    public void sendMessage(JsonObject jsonObject) {
        // The object must contain messageDegree, because Gson's get returns null for a missing key
        // and toString on that would throw before the request starts.
        Log.d("===============" ,jsonObject.get("messageDegree").toString());
        MyApp.apiService(ApiService.class).saveLogMessage(jsonObject).compose(RxSchedulers.<String>io_main())
                .doOnSubscribe(disposable -> mView.showLoading())
                .doFinally(() -> mView.closeLoading())
                .as(AutoDispose.autoDisposable(AndroidLifecycleScopeProvider.from((LifecycleOwner) mView)))
                .subscribe(new SuccessfulConsumer<String>() {
                    @Override
                    public void success(String result) {
                        LogUtils.e(result);
                        mView.finishSend();
                    }
                },new FailureConsumer());
    }
    /**
     * Builds a reply to an existing comment cell and posts it. For a first-degree cell, both
     * parent and comment ids are its own messageId; deeper cells keep their own id as parent and
     * point the comment id at their first-degree message. Example: replying to a degree-2 cell
     * with messageId 55 and firstDegreeMessageId 10 sends parent "55", comment "10" and degree
     * "3".
     */
    @Override
    public void sendMessage(Recomment cell, String content) {
        String id,fid;
        // getMessageDegree must hold a numeric string, or parseInt throws.
        if(Integer.parseInt(cell.getMessageDegree())==1){
            id=cell.getMessageId()+"";
            fid=cell.getMessageId()+"";
        }else {
            id=cell.getMessageId()+"";
            fid=cell.getFirstDegreeMessageId()+"";
        }
        JsonObject jsonObject=new JsonObject();
        // messageLogId is sent as a JSON number, while both ids and the degree are sent as
        // strings.
        jsonObject.addProperty("messageLogId",Integer.valueOf(cell.getMessageLogId()));
        jsonObject.addProperty("messageParentId",id);
        jsonObject.addProperty("messageCommentId",fid);
        // The reply sits one level deeper than the cell it answers.
        jsonObject.addProperty("messageDegree",""+(1+Integer.parseInt(cell.getMessageDegree())));
        jsonObject.addProperty("messageContent",content);
        MyApp.apiService(ApiService.class).saveLogMessage(jsonObject).compose(RxSchedulers.<String>io_main())
                .doOnSubscribe(disposable -> mView.showLoading())
                .doFinally(() -> mView.closeLoading())
                .as(AutoDispose.autoDisposable(AndroidLifecycleScopeProvider.from((LifecycleOwner) mView)))
                .subscribe(new SuccessfulConsumer<String>() {
                    @Override
                    public void success(String result) {
                        LogUtils.e(result);
                        mView.finishSend();
                    }
                },new FailureConsumer());
    }
    @Override
    public void sendMessage1(JsonObject jsonObject) {

    }

    /**
     * Praises through praiseLog(messageId, praiseType); on success the view reloads the whole
     * detail with refreshDetail rather than refresh.
     */
    @Override
    public void favDetail(String messageId, String praiseType) {
        MyApp.apiService(ApiService.class).praiseLog(messageId,praiseType).compose(RxSchedulers.<String>io_main())
                .doOnSubscribe(disposable -> mView.showLoading())
                .doFinally(() -> mView.closeLoading())
                .as(AutoDispose.autoDisposable(AndroidLifecycleScopeProvider.from((LifecycleOwner) mView)))
                .subscribe(new SuccessfulConsumer<String>() {
                    @Override
                    public void success(String result) {
                        LogUtils.e(result);
                        mView.refreshDetail();
                    }
                },new FailureConsumer());
    }

    /**
     * Adds a like for the id and type; the response is only logged, and the view refreshes on
     * success.
     */
    @Override
    public void insertLike(String id, String type) {
        MyApp.apiService(ApiService.class).insertLike(id, type).compose(RxSchedulers.<String>io_main())
                .doOnSubscribe(disposable -> mView.showLoading())
                .doFinally(() -> mView.closeLoading())
                .as(AutoDispose.autoDisposable(AndroidLifecycleScopeProvider.from((LifecycleOwner) mView)))
                .subscribe(new SuccessfulConsumer<String>() {
                    @Override
                    public void success(String result) {
                        LogUtils.e(result);
                        mView.refresh();
                    }
                },new FailureConsumer());
    }

    /**
     * Same flow as insertLike, but calls removeLike.
     */
    @Override
    public void removeLike(String id, String type) {
        MyApp.apiService(ApiService.class).removeLike(id, type).compose(RxSchedulers.<String>io_main())
                .doOnSubscribe(disposable -> mView.showLoading())
                .doFinally(() -> mView.closeLoading())
                .as(AutoDispose.autoDisposable(AndroidLifecycleScopeProvider.from((LifecycleOwner) mView)))
                .subscribe(new SuccessfulConsumer<String>() {
                    @Override
                    public void success(String result) {
                        LogUtils.e(result);
                        mView.refresh();
                    }
                },new FailureConsumer());
    }

    /**
     * Sends the same forward request as ZhuanfaPresenter.addArticle and reports success through
     * finishSend.
     */
    @Override
    public void addArticle(String logId, String userId, String content) {
        MyApp.apiService(ApiService.class).addArticle(logId, userId, content).compose(RxSchedulers.<String>io_main())
                .doOnSubscribe(disposable -> mView.showLoading())
                .doFinally(() -> mView.closeLoading())
                .as(AutoDispose.autoDisposable(AndroidLifecycleScopeProvider.from((LifecycleOwner) mView)))
                .subscribe(new SuccessfulConsumer<String>() {
                    @Override
                    public void success(String s) {
                        LogUtils.e(s);
                        mView.finishSend();
                    }
                },new FailureConsumer());
    }

    /**
     * Posts messageId and praiseType as a form map to jyRec/praiseLogMessage; fav0 differs only in
     * using jyRec/praisePostMessage.
     */
    @Override
    public void fav(String praiseType, String messageId) {
        Map<String,String> map = new HashMap<>();
        map.put("messageId",messageId);
        map.put("praiseType",praiseType);
        MyApp.apiService(ApiService.class).postServiceMap("jyRec/praiseLogMessage",map).compose(RxSchedulers.<String>io_main())
                .doOnSubscribe(disposable -> mView.showLoading())
                .doFinally(() -> mView.closeLoading())
                .as(AutoDispose.autoDisposable(AndroidLifecycleScopeProvider.from((LifecycleOwner) mView)))
                .subscribe(new SuccessfulConsumer<String>() {
                    @Override
                    public void success(String s) {
                        LogUtils.e(s);
                        mView.refresh();
                    }
                },new FailureConsumer());
    }

    /**
     * Praise for post messages, using the same map and refresh as fav.
     */
    @Override
    public void fav0(String praiseType, String messageId) {
        Map<String,String> map = new HashMap<>();
        map.put("messageId",messageId);
        map.put("praiseType",praiseType);
        MyApp.apiService(ApiService.class).postServiceMap("jyRec/praisePostMessage",map).compose(RxSchedulers.<String>io_main())
                .doOnSubscribe(disposable -> mView.showLoading())
                .doFinally(() -> mView.closeLoading())
                .as(AutoDispose.autoDisposable(AndroidLifecycleScopeProvider.from((LifecycleOwner) mView)))
                .subscribe(new SuccessfulConsumer<String>() {
                    @Override
                    public void success(String s) {
                        LogUtils.e(s);
                        mView.refresh();
                    }
                },new FailureConsumer());
    }

    /**
     * Praises through the typed praiseLog API method instead of a form map, then refreshes the
     * view.
     */
    @Override
    public void fav1(String praiseType, String messageId) {
        MyApp.apiService(ApiService.class).praiseLog( praiseType,messageId).compose(RxSchedulers.<String>io_main())
                .doOnSubscribe(disposable -> mView.showLoading())
                .doFinally(() -> mView.closeLoading())
                .as(AutoDispose.autoDisposable(AndroidLifecycleScopeProvider.from((LifecycleOwner) mView)))
                .subscribe(new SuccessfulConsumer<String>() {
                    @Override
                    public void success(String s) {
                        LogUtils.e(s);
                        mView.refresh();
                    }
                },new FailureConsumer());
    }

    /**
     * Same as fav1, but through praisePost.
     */
    @Override
    public void fav2(String praiseType, String messageId) {
        MyApp.apiService(ApiService.class).praisePost( praiseType,messageId).compose(RxSchedulers.<String>io_main())
                .doOnSubscribe(disposable -> mView.showLoading())
                .doFinally(() -> mView.closeLoading())
                .as(AutoDispose.autoDisposable(AndroidLifecycleScopeProvider.from((LifecycleOwner) mView)))
                .subscribe(new SuccessfulConsumer<String>() {
                    @Override
                    public void success(String s) {
                        LogUtils.e(s);
                        mView.refresh();
                    }
                },new FailureConsumer());
    }

    /**
     * Deletes a log by posting logId to jyLog/doDeleteLog, parses the reply into a BaseBean and
     * hands it to the view.
     */
    @Override
    public void deleteData(String logId) {
        Map<String,String> map = new HashMap<>();
        map.put("logId",logId);
        MyApp.apiService(ApiService.class).postServiceMap("jyLog/doDeleteLog",map).compose(RxSchedulers.<String>io_main())
                .doOnSubscribe(disposable -> mView.showLoading())
                .doFinally(() -> mView.closeLoading())
                .as(AutoDispose.autoDisposable(AndroidLifecycleScopeProvider.from((LifecycleOwner) mView)))
                .subscribe(new SuccessfulConsumer<String>() {
                    @Override
                    public void success(String result) {
                        LogUtils.e("删除条目"+result);
                        // The bean is parsed before the delete event is posted, but the event is
                        // posted without checking the bean's contents.
                        BaseBean detailBean = GsonUtils.getGson().fromJson(result,BaseBean.class);
                        //广播条目删除事件
                        EventBus.getDefault().post(new EntityDeleteEvent());
                        mView.deleteData(detailBean);
                    }
                },new FailureConsumer());
    }

    /**
     * Joins the group with this id through jyGroup/commonJoin; the response body is ignored, and
     * the captured id is passed back to the view on success.
     */
    @Override
    public void joinGroup(String id) {
        Map<String,String> map = new HashMap<>();
        map.put("id",id);
        MyApp.apiService(ApiService.class).postServiceMap("jyGroup/commonJoin",map).compose(RxSchedulers.<String>io_main())
                .doOnSubscribe(disposable -> mView.showLoading())
                .doFinally(() -> mView.closeLoading())
                .as(AutoDispose.autoDisposable(AndroidLifecycleScopeProvider.from((LifecycleOwner) mView)))
                .subscribe(new SuccessfulConsumer<String>() {
                    @Override
                    public void success(String s) {
                        mView.joinGroup(id);
                    }
                },new FailureConsumer());
    }

}
