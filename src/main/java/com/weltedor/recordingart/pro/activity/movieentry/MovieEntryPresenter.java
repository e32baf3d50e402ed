/*
 * Loads tag lists from the server for the entry form and publishes a new item in two network
 * steps: it uploads the cover image, then submits the form with the returned image path to an
 * endpoint chosen by item type. Each tag list is cached in a field after its first non-empty load.
 * The view is called back with the caller's which value whether the list came from the cache or
 * the network. Every request shows the view's loading state on subscribe, closes it when the
 * stream ends, and is disposed with the view's lifecycle, so mView must be a LifecycleOwner or the
 * cast throws. The submit step reads selections from the public result lists and from the view's
 * label array at send time.
 */
package com.weltedor.recordingart.pro.activity.movieentry;

import android.arch.lifecycle.LifecycleOwner;

import com.radish.baselibrary.utils.LogUtils;
import com.uber.autodispose.AutoDispose;
import com.uber.autodispose.android.lifecycle.AndroidLifecycleScopeProvider;
import com.weltedor.recordingart.MyApp;
import com.weltedor.recordingart.base.mvp.BasePAV;
import com.weltedor.recordingart.bean.OfficialItemBean;
import com.weltedor.recordingart.bean.TypeListBean;
import com.weltedor.recordingart.bean.UploadPicBean;
import com.weltedor.recordingart.http.ApiService;
import com.weltedor.recordingart.http.FailureConsumer;
import com.weltedor.recordingart.http.RxSchedulers;
import com.weltedor.recordingart.http.SuccessfulConsumer;
import com.weltedor.recordingart.util.CommonUtils;
import com.weltedor.recordingart.util.GsonUtils;

import io.reactivex.Observable;

import java.io.File;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import javax.inject.Inject;

import okhttp3.MediaType;
import okhttp3.RequestBody;
import okhttp3.ResponseBody;

public class MovieEntryPresenter extends BasePAV<MovieEntryContract.View> implements MovieEntryContract.Presenter {
    /**
     * Cached tag lists. They are null until loaded, and an empty list counts as not loaded, so the
     * next request fetches again.
     */
    public List<TypeListBean.ListBean> mTag7List;
    public List<TypeListBean.ListBean> mTag2TypeList;
    public List<TypeListBean.ListBean> mTag3BroadList;
    public List<TypeListBean.ListBean> mTag3GameList;
    /**
     * Type selections read by publishSubmit, one chosen group per position. It starts empty, so
     * typeBackType2List returns "" for every position until groups are added.
     */
    public List<List<TypeListBean.ListBean>> mTag2TypeListResult = new ArrayList<>();

    /**
     * Selected tags, platforms and games, each passed through TypeListBean.getValueById when
     * submitting, even when empty.
     */
    public List<TypeListBean.ListBean> mTag7ListResult = new ArrayList<>();
    public List<TypeListBean.ListBean> mTag3BroadListResult = new ArrayList<>();
    public List<TypeListBean.ListBean> mTag3GameListResult = new ArrayList<>();


    @Inject
    MovieEntryPresenter() {
    }

    //标签列表
    public void getTagList7( final int which) {
        // Fetches only when nothing usable is cached. Otherwise it answers the view synchronously
        // from the cache.
        if (mTag7List == null || mTag7List.size() == 0) {

            MyApp.apiService(ApiService.class).getTagList2()
                    .compose(RxSchedulers.io_main())
                    .doOnSubscribe(disposable -> (mView).showLoading())
                    .doFinally(() -> (mView).closeLoading())
                    .as(AutoDispose.autoDisposable(AndroidLifecycleScopeProvider.from((LifecycleOwner) mView)))
                    .subscribe(new SuccessfulConsumer() {
                        @Override
                        public void success(String bodyStr) {
                            TypeListBean list = GsonUtils.getGson().fromJson(bodyStr, TypeListBean.class);
                            // A response without a list is stored as an empty list. The cache then
                            // stays non-null but counts as empty, so the next call fetches again.
                            if (list.getList() == null) list.setList(new ArrayList<>());
                            mTag7List = list.getList();
                            (mView).getTagList7(which);
                        }
                    }, new FailureConsumer());


        } else {
            // Cached path: there is no request and no loading indicator, and which is passed
            // straight back.
            mView.getTagList7(which);
        }

    }

    //标签列表
    public void getTagList2Type(final int which,int id) {
        // The cache is not keyed by id. Once a non-empty list is held, later calls reuse it
        // whatever id is passed.
        if (mTag2TypeList == null || mTag2TypeList.size() == 0) {
            // id is sent as its decimal string; for example, 12 becomes "12".
            MyApp.apiService(ApiService.class).getTagList2Type( "" + id)
                    .compose(RxSchedulers.io_main())
                    .doOnSubscribe(disposable -> (mView).showLoading())
                    .doFinally(() -> (mView).closeLoading())
                    .as(AutoDispose.autoDisposable(AndroidLifecycleScopeProvider.from((LifecycleOwner) mView)))
                    .subscribe(new SuccessfulConsumer() {
                        @Override
                        public void success(String bodyStr) {
                            TypeListBean list = GsonUtils.getGson().fromJson(bodyStr, TypeListBean.class);
                            if (list.getList() == null) list.setList(new ArrayList<>());
                            mTag2TypeList = list.getList();
                            (mView).getTagList2Type(which);
                        }
                    }, new FailureConsumer());
        } else {
            mView.getTagList2Type(which);
        }

    }

    //电视剧播放平台
    public void getTagList3Broad( final int which) {

        if (mTag3BroadList == null || mTag3BroadList.size() == 0) {

            MyApp.apiService(ApiService.class).getBroadcastTag()
                    .compose(RxSchedulers.io_main())
                    .doOnSubscribe(disposable -> (mView).showLoading())
                    .doFinally(() -> (mView).closeLoading())
                    .as(AutoDispose.autoDisposable(AndroidLifecycleScopeProvider.from((LifecycleOwner) mView)))
                    .subscribe(new SuccessfulConsumer() {
                        @Override
                        public void success(String bodyStr) {
                            TypeListBean list = GsonUtils.getGson().fromJson(bodyStr, TypeListBean.class);
                            if (list.getList() == null) list.setList(new ArrayList<>());
                            mTag3BroadList = list.getList();
                            (mView).getTagList3Broad(which);
                        }
                    }, e -> {
                        // Unlike the other loaders, this one logs failures and reports them to the
                        // view through onFail instead of handing them to FailureConsumer.
                        LogUtils.e("联网失败：" + e.toString());
                        (mView).onFail();
                    });


        } else {
            mView.getTagList3Broad(which);
        }

    }

    /**
     * Same cache-then-fetch pattern as the other loaders, applied to the game platform list.
     */
    public void getTagList3Game( final int which) {
        if (mTag3GameList == null || mTag3GameList.size() == 0) {
            MyApp.apiService(ApiService.class).getTagList3Game()
                    .compose(RxSchedulers.io_main())
                    .doOnSubscribe(disposable -> (mView).showLoading())
                    .doFinally(() -> (mView).closeLoading())
                    .as(AutoDispose.autoDisposable(AndroidLifecycleScopeProvider.from((LifecycleOwner) mView)))
                    .subscribe(new SuccessfulConsumer() {
                        @Override
                        public void success(String bodyStr) {
                            TypeListBean list = GsonUtils.getGson().fromJson(bodyStr, TypeListBean.class);
                            if (list.getList() == null) list.setList(new ArrayList<>());
                            mTag3GameList = list.getList();
                            (mView).getTagList3Game(which);
                        }
                    }, new FailureConsumer());


        } else {
            mView.getTagList3Game(which);
        }
    }

    /**
     * Builds the request for the given item type from the uploaded image path, the form strings
     * and the current selections, then sends it and passes the parsed result to the view. Types 1
     * to 6 map to one endpoint each. Any other type leaves mObservable null, and the method
     * returns with no request and no callback to the view.
     */
    private void publishSubmit(  int type, String uploadPicPath, String editTitle, String editSubtitle, String editDresser, String editScreenwriter, String editAct, String editSetTime, String editDesc, String editTitle2) {
        Observable<ResponseBody> mObservable = null;
        ApiService apiService = MyApp.apiService(ApiService.class);
        switch (type) {
            //类型   1电影 2电视剧  3综艺
            case 1: {
                // Movie: two type values, the tag values and all nine label slots. The helpers
                // fill any missing position with "".
                mObservable = apiService.doAddMovie2(uploadPicPath,
                        editTitle, editSubtitle, editDresser, editScreenwriter, typeBackType2List(0), typeBackType2List(1), editAct, editSetTime, TypeListBean.getValueById(mTag7ListResult),
                        editDesc,
                        typeBackLabelList(0),
                        typeBackLabelList(1),
                        typeBackLabelList(2),
                        typeBackLabelList(3),
                        typeBackLabelList(4),
                        typeBackLabelList(5),
                        typeBackLabelList(6),
                        typeBackLabelList(7),
                        typeBackLabelList(8)
                );
                break;
            }
            case 2: {
                // Series: like movie, but it sends the platform selection and no screenwriter, set
                // time or description.
                mObservable = apiService.doAddSeries2(uploadPicPath, editTitle, editSubtitle, editDresser, TypeListBean.getValueById(mTag3BroadListResult), typeBackType2List(0), typeBackType2List(1), editAct, TypeListBean.getValueById(mTag7ListResult),
                        typeBackLabelList(0),
                        typeBackLabelList(1),
                        typeBackLabelList(2),
                        typeBackLabelList(3),
                        typeBackLabelList(4),
                        typeBackLabelList(5),
                        typeBackLabelList(6),
                        typeBackLabelList(7),
                        typeBackLabelList(8)
                );
                break;
            }
            case 3: {
                // Show: four type values and the tags, with no labels.
                mObservable = apiService.doAddShow2(uploadPicPath, editTitle, editSubtitle, typeBackType2List(0), typeBackType2List(1), typeBackType2List(2), typeBackType2List(3), TypeListBean.getValueById(mTag7ListResult));
                break;
            }
            //运动比赛
            case 4: {
                // Match: five type values, only the first label slot, and the second title.
                mObservable = apiService.doAddMatch2(uploadPicPath,
                        editTitle,
                        editSubtitle, typeBackType2List(0), typeBackType2List(1), typeBackType2List(2), typeBackType2List(3), typeBackType2List(4),
                        editAct,
                        editSetTime,
                        typeBackLabelList(0),
                        editTitle2
                );
                break;
            }
            //图书
            case 5: {
                // Book: four type values and the tags, with no labels.
                mObservable = apiService.doAddBook2(uploadPicPath, editTitle, editSubtitle, editDresser, typeBackType2List(0), typeBackType2List(1), typeBackType2List(2), typeBackType2List(3),
                        editAct, TypeListBean.getValueById(mTag7ListResult));
                break;
            }
            // The default label sits before case 6, but 6 still matches its own case; only the
            // unmatched types end up here.
            default:
                break;
            //游戏
            case 6: {
                // Game: also sends the game platform selection and all nine label slots.
                mObservable = apiService.doAddGame2(uploadPicPath, editTitle, editSubtitle, editDresser,
                        typeBackType2List(0), typeBackType2List(1), typeBackType2List(2), typeBackType2List(3),
                        editAct, TypeListBean.getValueById(mTag7ListResult),
                        TypeListBean.getValueById(mTag3GameListResult),
                        typeBackLabelList(0),
                        typeBackLabelList(1),
                        typeBackLabelList(2),
                        typeBackLabelList(3),
                        typeBackLabelList(4),
                        typeBackLabelList(5),
                        typeBackLabelList(6),
                        typeBackLabelList(7),
                        typeBackLabelList(8)
                );
                break;
            }
        }

        if (mObservable == null) return;

        mObservable.compose(RxSchedulers.io_main())
                .doOnSubscribe(disposable -> (mView).showLoading())
                .doFinally(() -> (mView).closeLoading())
                .as(AutoDispose.autoDisposable(AndroidLifecycleScopeProvider.from((LifecycleOwner) mView)))
                .subscribe(new SuccessfulConsumer() {
                    @Override
                    public void success(String result) {
                        // A body of JSON null parses to null, which the view's publish accepts as
                        // @Nullable.
                        OfficialItemBean.ResultBean bean = GsonUtils.getGson().fromJson(result, OfficialItemBean.ResultBean.class);
                        mView.publish(bean);
                    }
                }, e -> {
                    LogUtils.e("联网失败：" + e.toString());
                    (mView).onFail();
                });

    }

    /**
     * @param i1 子类型
     */
    private String typeBackType2List(int i1) {
        // Example: with two groups selected, positions 0 and 1 return their values, and positions
        // 2 and 3 return "".
        if (mTag2TypeListResult != null && mTag2TypeListResult.size() > i1) {
            return TypeListBean.getValueById(mTag2TypeListResult.get(i1));
        } else {
            return "";
        }
    }


    //上传文件

    /**
     * @param type 1电影 2电视剧  3综艺    4运动比赛    5图书     6游戏
     */
    public void publish(int type,String mUploadPicPath, String editTitle, String editSubtitle, String editDresser, String editScreenwriter, String editAct, String editSetTime, String editDesc, String editTitle2) {


        // The File is built up front even for a content URL. It is only used when the content read
        // gives no file name.
        File file = new File(mUploadPicPath);

        Map<String, RequestBody> testParameter = new HashMap<>();
        String fileName;
        RequestBody requestBody;
        // A readable content URL is sent from memory under its own file name; any other path is
        // sent by reading the file directly.
        CommonUtils.ReadImageResult imageResult = CommonUtils.tryToReadImageFromContentUrl(mUploadPicPath);
        if (imageResult != null && imageResult.mFileName != null) {
            requestBody = RequestBody.create(MediaType.parse("multipart/form-data"), imageResult.mBuffer);
            fileName = imageResult.mFileName;
        } else {
            requestBody = RequestBody.create(MediaType.parse("multipart/form-data"), file);
            fileName = file.getName();
        }
        testParameter.put(parseMapKey("file", fileName), requestBody);
        // This is step one of publishing. On failure the view gets onFail and the form is never
        // submitted.
        MyApp.apiService(ApiService.class).uploadPic(testParameter).compose(RxSchedulers.io_main())
                .doOnSubscribe(disposable -> (mView).showLoading())
                .doFinally(() -> (mView).closeLoading())
                .as(AutoDispose.autoDisposable(AndroidLifecycleScopeProvider.from((LifecycleOwner) mView)))
                .subscribe(new SuccessfulConsumer() {
                    @Override
                    public void success(String result) {

                        // Only the uploaded path is taken from the response. The form strings
                        // captured by this lambda go unchanged into the second request.
                        final UploadPicBean mUploadPicBeanBean = GsonUtils.getGson().fromJson(result, UploadPicBean.class);

                        publishSubmit(type,mUploadPicBeanBean.getPath(), editTitle, editSubtitle, editDresser, editScreenwriter, editAct, editSetTime, editDesc, editTitle2);
                    }
                }, e -> {
                    (mView).onFail();
                });

    }


    public static String parseMapKey(String headKey, String fileName) {
        // Puts a filename into the multipart key. For example, parseMapKey("file", "a.jpg")
        // returns file"; filename="a.jpg, and once wrapped as name="..." this reads name="file";
        // filename="a.jpg".
        return headKey + "\"; filename=\"" + fileName;
    }

    /**
     * @param i1 第i1位
     * @return 类型标签
     */
    private String typeBackLabelList(int i1) {

        // The view is asked again on each call, so one submit may query it up to nine times.
        // Example: a three-label array gives values for positions 0 to 2 and "" for positions 3 to
        // 8.
        String[] buff = mView.getTypeBackLabelList();
        if (buff != null && buff.length > i1) {
            return buff[i1];
        } else {
            return "";
        }
    }

}
