/*
 * Fetches the publish types and the user's details for the home fragment. Both requests run on the
 * io scheduler, return results on the main thread, show loading when subscribed and close it in
 * doFinally. Each subscription is tied to the fragment's lifecycle by casting the view to
 * LifecycleOwner. The publish type list is cached so that later taps on the add button skip the
 * request.
 */
package com.weltedor.recordingart.pro.fragment.arthome;

import android.arch.lifecycle.LifecycleOwner;

import com.radish.baselibrary.utils.LogUtils;
import com.radish.baselibrary.utils.SharedPreferencesHelper;
import com.radish.baselibrary.utils.ToastUtil;
import com.uber.autodispose.AutoDispose;
import com.uber.autodispose.android.lifecycle.AndroidLifecycleScopeProvider;
import com.weltedor.recordingart.MyApp;
import com.weltedor.recordingart.base.mvp.BasePAV;
import com.weltedor.recordingart.bean.PublishPicBean;
import com.weltedor.recordingart.bean.UserDetailBean;
import com.weltedor.recordingart.http.ApiService;
import com.weltedor.recordingart.http.RxSchedulers;
import com.weltedor.recordingart.http.SuccessfulConsumer;
import com.weltedor.recordingart.util.CommonUtils;
import com.weltedor.recordingart.util.GsonUtils;

import io.reactivex.functions.Consumer;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

import javax.inject.Inject;

public class ArtHomeFragment3Presenter extends BasePAV<ArtHomeFg3Contract.View> implements ArtHomeFg3Contract.Presenter{
    /**
     * Null until the first fetch that returns a non-empty list, and kept after that. An empty or
     * failed fetch never clears it.
     */
    private List<PublishPicBean.ListBean> publishPicList ;

    @Inject
    ArtHomeFragment3Presenter(){}

    public List<PublishPicBean.ListBean> getPublishPicList() {
        return publishPicList;
    }

    @Override
    public void getAddPicture() {
        MyApp.apiService(ApiService.class).getAddPicture()
                .compose(RxSchedulers.io_main())
                .doOnSubscribe(disposable -> mView.showLoading())
                .doFinally(() -> mView.closeLoading())
                .as(AutoDispose.autoDisposable(AndroidLifecycleScopeProvider.from((LifecycleOwner) mView)))
                .subscribe(new SuccessfulConsumer(){
            @Override
            public void success(String jsonString) {
                PublishPicBean publishPicBean = GsonUtils.getGson().fromJson(jsonString, PublishPicBean.class);
                // A null body, a missing list or an empty list leaves the cache as it was and only
                // shows a toast.
                if (publishPicBean != null && publishPicBean.getList() != null && publishPicBean.getList().size() != 0){
                    publishPicList = publishPicBean.getList();
                    mView.getAddPicture();
                }else {
                    ToastUtil.showShort("暂无可发布类型");
                }
            }
        }, throwable -> {
                    // Network and parse errors are logged, and the view is told through onFail.
                    LogUtils.e("联网失败：" + throwable.toString());
                    mView.onFail();
                }
        );
    }
    @Override
    public void getPersonInfo() {
        Map<String, String> map = new HashMap<>();
        // The token goes through CommonUtils.getStr before it is sent, while the user id is sent
        // exactly as stored.
        map.put("token", CommonUtils.getStr(SharedPreferencesHelper.getToken()));
        map.put("userId", SharedPreferencesHelper.getUserId());
        MyApp.apiService(ApiService.class)
                .postServiceMap("tbUser/getUserDetail3", map)
                .compose(RxSchedulers.io_main())
                .doOnSubscribe(disposable -> mView.showLoading())
                .doFinally(()->mView.closeLoading())
                .as(AutoDispose.autoDisposable(AndroidLifecycleScopeProvider.from((LifecycleOwner) mView)))
                .subscribe(new SuccessfulConsumer() {
                    @Override
                    public void success(String jsonString) {
                        LogUtils.e("个人信息"+jsonString);
                        UserDetailBean userDetailBean = GsonUtils.getGson().fromJson(jsonString, UserDetailBean.class);
                        // The bean is passed on whatever its code; showInfo decides whether to use
                        // it.
                        mView.showInfo(userDetailBean);
                    }
                }
                        , (Consumer<Throwable>) throwable -> mView.onFail()
                );
    }

}
