/*
 * Sends an image upload as a multipart map and a rating as a string form map to the server, parses
 * each JSON reply with Gson, and hands the result to the attached view. Both requests are tied to
 * the view's lifecycle through AutoDispose, so mView must also be a LifecycleOwner, or the cast
 * throws ClassCastException.
 */
package com.weltedor.recordingart.pro.activity.chat.publishrating;

import android.arch.lifecycle.LifecycleOwner;

import com.radish.baselibrary.utils.LogUtils;
import com.uber.autodispose.AutoDispose;
import com.uber.autodispose.android.lifecycle.AndroidLifecycleScopeProvider;
import com.weltedor.recordingart.MyApp;
import com.weltedor.recordingart.base.mvp.BasePAV;
import com.weltedor.recordingart.bean.BaseBean;
import com.weltedor.recordingart.bean.UploadPicBean;
import com.weltedor.recordingart.http.ApiService;
import com.weltedor.recordingart.http.RxSchedulers;
import com.weltedor.recordingart.http.SuccessfulConsumer;
import com.weltedor.recordingart.util.GsonUtils;

import java.io.File;
import java.util.HashMap;
import java.util.Map;

import javax.inject.Inject;

import okhttp3.MediaType;
import okhttp3.RequestBody;

public class PublishRatingPresenter extends BasePAV<PublishRatingContact.View> implements PublishRatingContact.Presenter {
  @Inject
  PublishRatingPresenter() {

  }

  /**
   * backCode is not sent; the success callback captures it and returns it unchanged with the
   * parsed bean, so the view can match the result to the request.
   */
  @Override
  public void upoloadHeadImage(File file, int backCode) {
    Map<String, RequestBody> map = new HashMap<>();
    RequestBody fileBody = RequestBody.create(MediaType.parse("multipart/form-data"), file);
    // Example: a file named a.jpg gives the key file"; filename="a.jpg, so a filename attribute
    // follows the field name inside the part key.
    map.put(parseMapKey("file", file.getName()), fileBody);
    // Loading is shown on subscribe, but closeLoading is called here only on the error path;
    // doFinally does nothing.
    MyApp.apiService(ApiService.class)
      .uploadPic(map)
      .compose(RxSchedulers.io_main())
      .doOnSubscribe(disposable -> mView.showLoading())
      .doFinally(() -> {
      })
      .as(AutoDispose.autoDisposable(AndroidLifecycleScopeProvider.from((LifecycleOwner) mView)))
      .subscribe(new SuccessfulConsumer() {
        @Override
        public void success(String jsonStr) {
          LogUtils.e(jsonStr);
          UploadPicBean picBean = GsonUtils.getGson().fromJson(jsonStr, UploadPicBean.class);
          mView.uploadHead(picBean, backCode);
        }
      }, throwable -> {
        mView.closeLoading();
        mView.onFail();
      });
  }

  /**
   * 创建上传图片map
   *
   * @param key
   * @param fileName
   * @return
   */
  public static String parseMapKey(String key, String fileName) {
    return key + "\"; filename=\"" + fileName + "";
  }

  @Override
  public void publishRating(String picOrText, String title, String picture, String voteGroupId, String mold,
                            String optionContent) {
    // HashMap accepts null values, so a null argument still becomes an entry with a null value.
    Map<String, String> map = new HashMap<>();
    map.put("picOrText", picOrText);
    map.put("title", title);
    map.put("picture", picture);
    map.put("voteGroupId", voteGroupId);
    map.put("mold", mold);
    map.put("optionContent", optionContent);
    // Shows no loading on subscribe; doFinally closes it after success, error or disposal, and an
    // error also calls onFail.
    MyApp.apiService(ApiService.class)
      .postServiceMap("jyVote/doAddVote", map)
      .compose(RxSchedulers.io_main())
      .doOnSubscribe(disposable -> {
      })
      .doFinally(() -> mView.closeLoading())
      .as(AutoDispose.autoDisposable(AndroidLifecycleScopeProvider.from((LifecycleOwner) mView)))
      .subscribe(new SuccessfulConsumer() {
        @Override
        public void success(String jsonStr) {
          LogUtils.e(jsonStr);
          BaseBean bean = GsonUtils.getGson().fromJson(jsonStr, BaseBean.class);
          mView.publishRating(bean);
        }
      }, throwable -> mView.onFail());
  }
}
