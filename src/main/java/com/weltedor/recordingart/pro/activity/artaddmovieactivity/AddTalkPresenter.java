/*
 * Drives the add-talk screen. It loads tag lists from the API and caches them in public fields the
 * view reads. It also builds the fixed list of viewing counts, uploads pictures, updates a log's
 * cover, loads an existing log for editing and publishes the finished entry. Each request shows
 * loading on subscribe, closes it when the stream ends, ties disposal to the view's lifecycle,
 * then parses the JSON reply and calls the matching view callback. publish() reads the selection
 * fields, so whoever sets them must do so before calling it.
 */
package com.weltedor.recordingart.pro.activity.artaddmovieactivity;

import android.arch.lifecycle.LifecycleOwner;
import android.text.TextUtils;

import com.radish.baselibrary.utils.LogUtils;
import com.uber.autodispose.AutoDispose;
import com.uber.autodispose.android.lifecycle.AndroidLifecycleScopeProvider;
import com.weltedor.recordingart.MyApp;
import com.weltedor.recordingart.R;
import com.weltedor.recordingart.base.mvp.BasePAV;
import com.weltedor.recordingart.bean.BaseBean;
import com.weltedor.recordingart.bean.EditLogBean;
import com.weltedor.recordingart.bean.OfficialItemBean;
import com.weltedor.recordingart.bean.PublishEvent;
import com.weltedor.recordingart.bean.TypeListBean;
import com.weltedor.recordingart.bean.UploadPicBean;
import com.weltedor.recordingart.bean.WithListBean;
import com.weltedor.recordingart.http.ApiService;
import com.weltedor.recordingart.http.FailureConsumer;
import com.weltedor.recordingart.http.RxSchedulers;
import com.weltedor.recordingart.http.SuccessfulConsumer;
import com.weltedor.recordingart.util.CommonUtils;
import com.weltedor.recordingart.util.GsonUtils;

import io.reactivex.Observable;
import io.reactivex.functions.Consumer;

import java.io.File;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import javax.inject.Inject;

import okhttp3.MediaType;
import okhttp3.RequestBody;
import okhttp3.ResponseBody;

import org.greenrobot.eventbus.EventBus;

/**
 * mView must implement LifecycleOwner, because every request casts it to one for AutoDispose;
 * otherwise the cast throws when the request is built.
 */
public class AddTalkPresenter extends BasePAV<AddTalkContract.View> implements AddTalkContract.Presenter {
    /**
     * The fields are public so the view can read fetched lists and write the user's selections
     * directly. Lists left null here are created on the first successful fetch.
     */
    public List<TypeListBean.ListBean> mTagList;
    public List<TypeListBean.ListBean> mTag2List;
    /**
     * Starts empty, and getTagList2Type treats empty the same as null, so the first call always
     * fetches.
     */
    public List<TypeListBean.ListBean> mTag2TypeList = new ArrayList<>();
    public List<TypeListBean.ListBean> mTag2ListResult = new ArrayList<>();
    public List<TypeListBean.ListBean> mTag2TypeListResult = new ArrayList<>();
    public List<WithListBean.DataBean> withList = new ArrayList<>();
    public List<TypeListBean.ListBean> mTag3List;
    public TypeListBean.ListBean mTag3BeanResult;
    public List<TypeListBean.ListBean> mTag5List;
    public List<TypeListBean.ListBean> mTagStand10ListResult = new ArrayList<>();
    public TypeListBean.ListBean mTag5Bean;
    public OfficialItemBean.ResultBean officialBean;
    /**
     * publish() sets this as a side effect to the value TypeListBean.getValueById builds from
     * mTag2TypeListResult.
     */
    public String mTagTypeS;
    public int mEntryListPage;

    @Inject
    AddTalkPresenter() {
    }

    public TypeListBean.ListBean mTagBean;
    public int mTag5BeanIndex = -1;

    /**
     * The id is sent as a string, so pid 3 becomes "3". A reply with no list is stored as an empty
     * list, so after a successful reply mTagList is not null.
     */
    public void getTagList(int pid) {
        MyApp.apiService(ApiService.class)
                .getTagList(pid + "")
                .compose(RxSchedulers.io_main())
                .doOnSubscribe(disposable -> mView.showLoading())
                .doFinally(() -> mView.closeLoading())
                .as(AutoDispose.autoDisposable(AndroidLifecycleScopeProvider.from((LifecycleOwner) mView)))
                .subscribe(new SuccessfulConsumer() {
                    @Override
                    public void success(String s) {
                        TypeListBean personBean = GsonUtils.getGson().fromJson(s, TypeListBean.class);
                        if (personBean.getList() == null)
                            personBean.setList(new ArrayList<>());
                        mTagList = personBean.getList();
                        mView.getTagList();
                    }
                }, new FailureConsumer());
    }

    /**
     * Fetches only when mTag2TypeList is null or empty. Otherwise it reuses the cached list and
     * calls the view at once, so a list once loaded is not refreshed for a different id.
     */
    public void getTagList2Type(int pid, int id) {
        if (mTag2TypeList == null || mTag2TypeList.size() == 0) {
            MyApp.apiService(ApiService.class)
                    .getTagList2Type(id + "")
                    .compose(RxSchedulers.io_main())
                    .doOnSubscribe(disposable -> mView.showLoading())
                    .doFinally(() -> mView.closeLoading())
                    .as(AutoDispose.autoDisposable(AndroidLifecycleScopeProvider.from((LifecycleOwner) mView)))
                    .subscribe(new SuccessfulConsumer() {
                        @Override
                        public void success(String s) {
                            TypeListBean listBean = GsonUtils.getGson().fromJson(s, TypeListBean.class);
                            if (listBean.getList() == null)
                                listBean.setList(new ArrayList<>());
                            mTag2TypeList = listBean.getList();
                            // The fetched list goes through TypeListBean.getUpdateListById2
                            // together with the current selections and the id, and that result
                            // replaces the cache.
                            mTag2TypeList = TypeListBean.getUpdateListById2(mTag2TypeList, mTag2TypeListResult, id);
                            mView.getTagList2Type(pid);
                        }
                    }, new FailureConsumer());
        } else
            mView.getTagList2Type(pid);
    }

    /**
     * Follows the same cache rule as getTagList2Type, keyed on mTag3List, which starts null; pid
     * is only passed back to the view.
     */
    public void getTagList3(int pid, int id) {
        if (mTag3List == null || mTag3List.size() == 0) {
            MyApp.apiService(ApiService.class)
                    .getTagList3Publish(id + "")
                    .compose(RxSchedulers.io_main())
                    .doOnSubscribe(disposable -> mView.showLoading())
                    .doFinally(() -> mView.closeLoading())
                    .as(AutoDispose.autoDisposable(AndroidLifecycleScopeProvider.from((LifecycleOwner) mView)))
                    .subscribe(new SuccessfulConsumer() {
                        @Override
                        public void success(String s) {
                            TypeListBean personBean = GsonUtils.getGson().fromJson(s, TypeListBean.class);
                            if (personBean.getList() == null)
                                personBean.setList(new ArrayList<>());
                            mTag3List = personBean.getList();
                            mView.getTagList3(pid);
                        }
                    }, new FailureConsumer());
        } else
            mView.getTagList3(pid);
    }

    /**
     * Builds the ten viewing-count tags locally, with no request, using ids 1 to 10, each paired
     * with an icon. Each call replaces mTag5List with a new list, so a reference held from an
     * earlier call no longer matches.
     */
    public void getTagList5() {
        mTag5List = new ArrayList<>();
        mTag5List.add(new TypeListBean.ListBean("首次", 1, R.mipmap.shou));
        mTag5List.add(new TypeListBean.ListBean("二刷", 2, R.mipmap.s1));
        mTag5List.add(new TypeListBean.ListBean("三刷", 3, R.mipmap.s2));
        mTag5List.add(new TypeListBean.ListBean("四刷", 4, R.mipmap.s3));
        mTag5List.add(new TypeListBean.ListBean("五刷", 5, R.mipmap.s4));
        mTag5List.add(new TypeListBean.ListBean("5+", 6, R.mipmap.s5));
        mTag5List.add(new TypeListBean.ListBean("10+", 7, R.mipmap.s6));
        mTag5List.add(new TypeListBean.ListBean("15+", 8, R.mipmap.s7));
        mTag5List.add(new TypeListBean.ListBean("20+", 9, R.mipmap.s8));
        mTag5List.add(new TypeListBean.ListBean("30+", 10, R.mipmap.s9));
        mView.getTagList5();
    }

    /**
     * An empty logId means a new entry. A non-empty logId is sent with the publish request and
     * switches the success message to the edit wording.
     */
    public String logId = "";
    public String startTime = "";
    public String endTime = "";
    public String date = "";

    /**
     * Optional selections become empty strings when unset: with mTag3BeanResult null, tag3Id is
     * "", and with an mTag5Bean of id 4, tag5Id is "4". The grade is sent via String.valueOf, so
     * 4.5f goes as "4.5".
     */
    public void publish(String content, String title, float grade, String area) {
        String tag3Id = "";
        if (mTag3BeanResult != null) {
            tag3Id = mTag3BeanResult.getId() + "";
        }
        LogUtils.e("地点tag3S:" + tag3Id + (mTag3BeanResult == null ? "    null" : ("    " + mTag3BeanResult.getName())));
        TypeListBean.getValueById(mTag2ListResult);
        mTagTypeS = TypeListBean.getValueById(mTag2TypeListResult);
        String tag5Id = "";
        if (mTag5Bean != null) {
            tag5Id = mTag5Bean.getId() + "";
        }
        String withIds = WithListBean.DataBean.getValueById(withList);
        ApiService apiService = MyApp.apiService(ApiService.class);
        Observable<ResponseBody> observable = apiService.doAddArticle(content, title, area, tag3Id,
                date, startTime, withIds, mTagTypeS, tag5Id,
                String.valueOf(grade), TextUtils.isEmpty(logId) ? "" : logId);
        // A null observable from the API call ends publish without any view callback, so no
        // loading indicator appears.
        if (observable == null) {
            return;
        }

        observable
                .compose(RxSchedulers.io_main())
                .doOnSubscribe(disposable -> mView.showLoading())
                .doFinally(() -> mView.closeLoading())
                .as(AutoDispose.autoDisposable(AndroidLifecycleScopeProvider.from((LifecycleOwner) mView)))
                .subscribe(new SuccessfulConsumer() {
                    @Override
                    public void success(String s) {
                        // The PublishEvent is posted before quitting so EventBus subscribers can
                        // react. The message check reads the presenter's logId when the reply
                        // arrives, not the value sent with the request.
                        EventBus.getDefault().post(new PublishEvent());
                        CommonUtils.quit(mView.getBaseActivity(), TextUtils.isEmpty(AddTalkPresenter.this.logId) ? "发布成功" : "修改成功");
                    }
                }, (Consumer<Throwable>) throwable -> {
                    LogUtils.e("联网失败：" + throwable.toString());
                    mView.onFail();
                });
    }

    @Override
    public void upoloadPic(File f) {
        //创建 RequestBody，用于封装请求输入流
        Map<String, RequestBody> map = new HashMap<>();
        // First tries to read the path as a content URL. When that yields a file name, the bytes
        // it read are uploaded under that name; otherwise the file itself is sent under its own
        // name.
        CommonUtils.ReadImageResult crepe = CommonUtils.tryToReadImageFromContentUrl(f.getPath());
        RequestBody requestBody;
        String name;
        if (crepe != null && crepe.mFileName != null) {
            requestBody = RequestBody.create(MediaType.parse("multipart/form-data"), crepe.mBuffer);
            name = crepe.mFileName;
        } else {
            requestBody = RequestBody.create(MediaType.parse("multipart/form-data"), f);
            name = f.getName();
        }

        map.put(parseMapKey("file", name), requestBody);
        //异步请求
        MyApp.apiService(ApiService.class)
                .uploadPic(map)
                .compose(RxSchedulers.io_main())
                .doOnSubscribe(disposable -> mView.showLoading())
                .doFinally(() -> mView.closeLoading())
                .as(AutoDispose.autoDisposable(AndroidLifecycleScopeProvider.from((LifecycleOwner) mView)))
                .subscribe(new SuccessfulConsumer() {
                    @Override
                    public void success(String s) {
                        LogUtils.e(s);
                        UploadPicBean entity = GsonUtils.getGson().fromJson(s, UploadPicBean.class);
                        mView.uploadPic(entity);
                    }
                }, (Consumer<Throwable>) throwable -> {
                    mView.onFail();
                });
    }

    /**
     * Builds a part key that closes the name quote and appends a filename attribute. For example,
     * key "file" and name "a.jpg" give file"; filename="a.jpg, so a consumer that wraps the key in
     * quotes ends up with both a name and a filename.
     */
    public static String parseMapKey(String key, String fileName) {
        return key +
                "\"; filename=\"" +
                fileName;
    }

    /**
     * The view's changePic callback always gets the parsed reply and the url passed in, whatever
     * the reply code. A PublishEvent is posted only when the code is 0.
     */
    @Override
    public void changePic(String id, String url) {

        Map<String, String> params = new HashMap<>();
        params.put("logId", id);
        params.put("coverPicture", url);
        MyApp.apiService(ApiService.class)
                .postServiceMap("jyLog/doUpdatePicture", params)
                .compose(RxSchedulers.io_main())
                .doOnSubscribe(disposable -> mView.showLoading())
                .doFinally(() -> mView.closeLoading())
                .as(AutoDispose.autoDisposable(AndroidLifecycleScopeProvider.from((LifecycleOwner) mView)))
                .subscribe(new SuccessfulConsumer() {
                    @Override
                    public void success(String s) {
                        LogUtils.e(s);
                        BaseBean bean = GsonUtils.getGson().fromJson(s, BaseBean.class);
                        if (bean.getCode() == 0) {
                            EventBus.getDefault().post(new PublishEvent());

                        }
                        mView.changePic(bean, url);
                    }
                }, (Consumer<Throwable>) throwable -> {
                    LogUtils.i("getPic: " + throwable.toString());
                    mView.onFail();
                });
    }

    /**
     * The flag picks the log-detail endpoint. Values 1 to 6 map to the movie, series, show, match,
     * book and game requests, and 8 maps to the article one. Any other value, such as 7, leaves
     * observable null and returns with no request and no view callback.
     */
    @Override
    public void getLogData(int flag, String id) {
        ApiService apiService = MyApp.apiService(ApiService.class);
        Observable<ResponseBody> observable = null;
        switch (flag) {
            case 1:
                observable = apiService.updateMovieLog(id);
                break;
            case 2:
                observable = apiService.updateSeriesLog(id);
                break;
            case 3:
                observable = apiService.updateShowLog(id);
                break;
            case 4:
                observable = apiService.updateMatchLog(id);
                break;
            case 5:
                observable = apiService.updateBookLog(id);
                break;
            case 6:
                observable = apiService.updateGameLog(id);
                break;
            case 8:
                observable = apiService.updateArticleLog(id);
                break;
        }
        if (observable == null) {
            return;
        }
        observable.compose(RxSchedulers.io_main())
                .doOnSubscribe(disposable -> mView.showLoading())
                .doFinally(() -> mView.closeLoading())
                .as(AutoDispose.autoDisposable(AndroidLifecycleScopeProvider.from((LifecycleOwner) mView)))
                .subscribe(new SuccessfulConsumer() {
                    @Override
                    public void success(String s) {
                        EditLogBean editLogBean = GsonUtils.getGson().fromJson(s, EditLogBean.class);
                        // The view is called only when the reply parses to a bean with a log
                        // detail; otherwise a successful reply produces neither a callback nor
                        // onFail.
                        if (editLogBean != null && editLogBean.getLogDetail() != null) {
                            mView.getLogData(editLogBean.getLogDetail());
                        }
                    }
                }, (Consumer<Throwable>) throwable -> {
                    LogUtils.e("联网失败：" + throwable.toString());
                    mView.onFail();
                });
    }

}
