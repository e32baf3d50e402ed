/*
 * Defines the contract between the user-info screen and its presenter: each presenter call starts
 * one server request, and its result comes back through the matching View callback. The pairs are
 * upoloadHeadImage to uploadHead, upoloadGroupImage to uploadGroupHead (with the same index),
 * getCityData to showCity, getPersonInfo to showInfo, and commitData to commitDataFinish. Both
 * interfaces nest inside this class, so code refers to them as UserInfoContact.View and
 * UserInfoContact.Presenter.
 */
package com.weltedor.recordingart.pro.activity.userinfoactivity;

import com.weltedor.recordingart.base.mvp.BasePresenter;
import com.weltedor.recordingart.base.mvp.BaseView;
import com.weltedor.recordingart.bean.BaseBean;
import com.weltedor.recordingart.bean.CityBean;
import com.weltedor.recordingart.bean.PersonInfoBean;
import com.weltedor.recordingart.bean.UploadPicBean;

import java.io.File;
import java.util.List;

public class UserInfoContact {

    /**
     * Results arrive here after the presenter has parsed the server's JSON into the given beans.
     */
    public interface View extends BaseView {

        /**
         * 上传个人头像显示
         */
        void uploadHead(UploadPicBean uploadPicBean);

        /**
         * 获取城市列表
         */
        void showCity(List<CityBean.ResultBean> result, List<List<CityBean.ResultBean.CityListBean>> resultss);

        /**
         * 查询个人信息
         */
        void showInfo(PersonInfoBean personInfoBean);

        /**
         * 上传多张图片
         */
        void uploadGroupHead(UploadPicBean uploadPicBean, int index);

        /**
         * 编辑信息
         */
        void commitDataFinish(BaseBean baseBean);
    }


    /**
     * Besides the request methods, an implementation also gets the view lifecycle methods of
     * BasePresenter for the View above; the implementation in UserInfoPresenter reads the first
     * eight entries of commitData's list.
     */
    public interface Presenter extends BasePresenter<View> {

        /**
         * 上传头像
         */
        void upoloadHeadImage(File file);

        /**
         * 上传多张图片
         */
        void upoloadGroupImage(File file, int index);

        /**
         * 获取城市列表
         */
        void getCityData();

        /**
         * 查询个人信息
         */
        void getPersonInfo();

        /**
         * 提交编辑信息
         */
        void commitData(String s, String humenName, String sexFlag, String city, String isSwitch, String groupName, int index, String... list);
    }
}
