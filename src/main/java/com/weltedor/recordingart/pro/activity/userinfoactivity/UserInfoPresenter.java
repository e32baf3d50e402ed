/*
 * Runs the user-info screen's server calls and hands each parsed result back to the attached view.
 * Every method builds a parameter map, calls ApiService through MyApp, moves work to the io_main
 * schedulers, and ties the subscription to mView's lifecycle through AutoDispose. On success the
 * JSON string is parsed with Gson and passed to the matching View callback; errors go to a
 * FailureConsumer. The casts of mView to LifecycleOwner mean the attached view must be a lifecycle
 * owner and must be attached before any call. The two upload methods share the file reading and
 * part key built by parseMapKey.
 */
package com.weltedor.recordingart.pro.activity.userinfoactivity;

import android.arch.lifecycle.LifecycleOwner;
import android.support.annotation.NonNull;
import android.text.TextUtils;
import android.util.Log;

import com.radish.baselibrary.utils.LogUtils;
import com.radish.baselibrary.utils.SharedPreferencesHelper;
import com.uber.autodispose.AutoDispose;
import com.uber.autodispose.android.lifecycle.AndroidLifecycleScopeProvider;
import com.weltedor.recordingart.MyApp;
import com.weltedor.recordingart.base.mvp.BasePAV;
import com.weltedor.recordingart.bean.BaseBean;
import com.weltedor.recordingart.bean.CityBean;
import com.weltedor.recordingart.bean.PersonInfoBean;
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

public class UserInfoPresenter extends BasePAV<UserInfoContact.View>
        implements UserInfoContact.Presenter {

    /**
     * Takes no dependencies, which is why the Dagger factory can simply construct it.
     */
    @Inject
    public UserInfoPresenter() {
    }

    @Override
    public void upoloadHeadImage(File file) {
        Map<String, RequestBody> paramsMap = new HashMap<>();
        RequestBody requestBody = null;
        String filename = null;
        // The path is first tried as content-style image data; if that gives a result with a file
        // name, the read bytes are uploaded under that name.
        final CommonUtils.ReadImageResult result = CommonUtils.tryToReadImageFromContentUrl(file.getPath());
        if (result != null && result.mFileName != null) {
            requestBody = RequestBody.create(MediaType.parse("multipart/form-data"), result.mBuffer);
            filename = result.mFileName;
        } else {
            requestBody = RequestBody.create(MediaType.parse("multipart/form-data"), file);
            filename = file.getName();
        }
        // The key carries both the form field name and the file name, as traced in parseMapKey.
        paramsMap.put(parseMapKey("file",filename), requestBody);
        Observable<ResponseBody> uploadPic = MyApp.apiService(ApiService.class)
                .uploadPic(paramsMap);
        // showLoading runs here and closeLoading runs when the request ends, whether it succeeds
        // or fails.
        uploadPic.compose(RxSchedulers.io_main())
                .doOnSubscribe(disposable -> mView.showLoading())
                .doFinally(() -> mView.closeLoading())
                .as(AutoDispose.autoDisposable(AndroidLifecycleScopeProvider.from((LifecycleOwner) mView)))
                .subscribe(new SuccessfulConsumer() {
                    @Override
                    public void success(@NonNull String s) {
                        // The raw response is logged before parsing, so the server's reply can be
                        // seen even when the bean fields come out empty.
                        LogUtils.e(s);
                        UploadPicBean uploadPicBean = GsonUtils.getGson().fromJson(s, UploadPicBean.class);
                        mView.uploadHead(uploadPicBean);
                    }
                }, new FailureConsumer());
    }

    @Override
    public void getCityData() {
        // The city list request sends no parameters.
        HashMap<String, String> map = new HashMap<>();
        MyApp.apiService(ApiService.class)
                .postServiceMap("jyCity/getCityList", map)
                .compose(RxSchedulers.io_main())//进行线程转换
                .doOnSubscribe(disposable -> {
                }).doFinally(() -> {
                })
                .as(AutoDispose.autoDisposable(AndroidLifecycleScopeProvider.from((LifecycleOwner) mView)))
                .subscribe(new SuccessfulConsumer() {
                    @Override
                    public void success(@NonNull String s) {
                        LogUtils.e(s);
                        CityBean cityBean = GsonUtils.getGson().fromJson(s, CityBean.class);
                        // Built in step with the province list: entry i holds the cities for
                        // province i, and showCity relies on both lists having the same order and
                        // length.
                        List<List<CityBean.ResultBean.CityListBean>> resultss = new ArrayList<>();
                        for (CityBean.ResultBean resultBean : cityBean.getResult()) {
                            List<CityBean.ResultBean.CityListBean> list1 = new ArrayList<>();
                            // municipalities have no sub-cities, so the province itself is the only entry
                            if (resultBean.getName().contains("北京") || resultBean.getName().contains("天津") || resultBean.getName().contains("上海") || resultBean.getName().contains("重庆")) {
                                // For example, a province named "上海市" gets a one-item list whose
                                // only entry is also named "上海市", so the second picker column is
                                // never empty.
                                ArrayList<CityBean.ResultBean.CityListBean> cityListBeans = new ArrayList<>();
                                CityBean.ResultBean.CityListBean cityListBean = new CityBean.ResultBean.CityListBean();
                                cityListBean.setName(resultBean.getName());
                                cityListBeans.add(cityListBean);
                                list1.addAll(cityListBeans);
                            } else {
                                list1.addAll(resultBean.getCityList());
                            }
                            resultss.add(list1);
                        }
                        // Passes the province list and the matching per-province city lists
                        // together.
                        mView.showCity(cityBean.getResult(), resultss);
                    }
                }, new FailureConsumer());
    }

    @Override
    public void getPersonInfo() {
        Map<String, String> map = new HashMap<>();
        // The stored login token is the only parameter.
        map.put("token", CommonUtils.getStr(SharedPreferencesHelper.getToken()));
        MyApp.apiService(ApiService.class)
                .postServiceMap("tbUser/getUserDetail", map)
                .compose(RxSchedulers.io_main())//进行线程转换
                .doOnSubscribe(disposable -> mView.showLoading())
                .doFinally(() -> mView.closeLoading())
                .as(AutoDispose.autoDisposable(AndroidLifecycleScopeProvider.from((LifecycleOwner) mView)))
                .subscribe(new SuccessfulConsumer() {
                    @Override
                    public void success(@NonNull String s) {
                        LogUtils.e("个人信息" + s);
                        PersonInfoBean personInfoBean = GsonUtils.getGson().fromJson(s, PersonInfoBean.class);
                        mView.showInfo(personInfoBean);
                    }
                }, new FailureConsumer());
    }

    /**
     * Builds keyName"; filename="value with no closing quote; for example ("file", "a.jpg") gives
     * file"; filename="a.jpg. Placed inside a part header that quotes the key as name="…", this
     * reads as name="file"; filename="a.jpg".
     */
    public static String parseMapKey(String keyName, String value) {
        StringBuilder stringBuilders = new StringBuilder();
        stringBuilders.append(keyName);
        stringBuilders.append("\";");
        stringBuilders.append(" ");
        stringBuilders.append("filename=");
        stringBuilders.append("\"");
        stringBuilders.append(value);
        return stringBuilders.toString();
    }

    /**
     * Works like the head upload, except that the caller's slot index is passed back unchanged to
     * uploadGroupHead, so the view knows which of its group heads the returned picture belongs to.
     */
    @Override
    public void upoloadGroupImage(File file, int index) {
        Map<String, RequestBody> paramsMap = new HashMap<>();
        RequestBody requestBody = null;
        String filename = null;
        final CommonUtils.ReadImageResult result = CommonUtils.tryToReadImageFromContentUrl(file.getPath());
        if (result != null && result.mFileName != null) {
            requestBody = RequestBody.create(MediaType.parse("multipart/form-data"), result.mBuffer);
            filename = result.mFileName;
        } else {
            requestBody = RequestBody.create(MediaType.parse("multipart/form-data"), file);
            filename = file.getName();
        }

        paramsMap.put(parseMapKey("file",filename), requestBody);
        Observable<ResponseBody> uploadPic = MyApp.apiService(ApiService.class)
                .uploadPic(paramsMap);
        // As with the head upload, the loading indicator is closed when the request ends.
        uploadPic.compose(RxSchedulers.io_main())
                .doOnSubscribe(disposable -> mView.showLoading())
                .doFinally(() -> mView.closeLoading())
                .as(AutoDispose.autoDisposable(AndroidLifecycleScopeProvider.from((LifecycleOwner) mView)))
                .subscribe(new SuccessfulConsumer() {
                    @Override
                    public void success(@NonNull String s) {
                        LogUtils.e("上传多张图片" + s);
                        UploadPicBean uploadPicBean = GsonUtils.getGson().fromJson(s, UploadPicBean.class);
                        // The index is captured by the callback, so a slow upload still reports
                        // the slot it was started for, even if other uploads finish first.
                        mView.uploadGroupHead(uploadPicBean, index);
                    }
                }, new FailureConsumer());
    }


    /**
     * Sends the edited profile to tbUser/update; the first argument is sent as headPic.
     */
    @Override
    public void commitData(String s0, String humenName, String sexFlag, String city, String isSwitch, String groupName, int index, String... list) {
        Map<String, String> map = new HashMap<>();
        map.put("headPic", s0);
        map.put("nickname", humenName);
        map.put("sex", sexFlag);
        map.put("city", city);
        map.put("randomHead", isSwitch);
        map.put("groupNickname", groupName);
        // The index -1 means no head number and is sent as an empty string; for example, 3 is sent
        // as "3".
        map.put("headNumber", index == -1 ? "" : "" + index);
        // The varargs list must hold at least eight values, or indexing throws
        // ArrayIndexOutOfBoundsException. Null or empty entries are sent as "", so each of
        // groupHead1 to groupHead8 is always present in the request.
        map.put("groupHead1", TextUtils.isEmpty(list[0]) ? "" : list[0]);
        map.put("groupHead2", TextUtils.isEmpty(list[1]) ? "" : list[1]);
        map.put("groupHead3", TextUtils.isEmpty(list[2]) ? "" : list[2]);
        map.put("groupHead4", TextUtils.isEmpty(list[3]) ? "" : list[3]);
        map.put("groupHead5", TextUtils.isEmpty(list[4]) ? "" : list[4]);
        map.put("groupHead6", TextUtils.isEmpty(list[5]) ? "" : list[5]);
        map.put("groupHead7", TextUtils.isEmpty(list[6]) ? "" : list[6]);
        map.put("groupHead8", TextUtils.isEmpty(list[7]) ? "" : list[7]);
        // Logs the full request map before the call.
        Log.e("编辑信息", "commitData: " + map.toString());
        MyApp.apiService(ApiService.class)
                .postServiceMap("tbUser/update", map)
                .compose(RxSchedulers.io_main())//进行线程转换
                .doOnSubscribe(disposable -> mView.showLoading())
                .doFinally(() -> mView.closeLoading())
                .as(AutoDispose.autoDisposable(AndroidLifecycleScopeProvider.from((LifecycleOwner) mView)))
                .subscribe(new SuccessfulConsumer() {
                    @Override
                    public void success(@NonNull String s) {
                        LogUtils.e("编辑信息" + s);
                        // Only the base response fields are parsed here; the view decides what the
                        // reply means.
                        BaseBean baseBean = GsonUtils.getGson().fromJson(s, BaseBean.class);
                        mView.commitDataFinish(baseBean);
                    }
                }, new FailureConsumer());
    }
}
