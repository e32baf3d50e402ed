package com.weltedor.recordingart.pro.activity.chat.publishrating;

import com.weltedor.recordingart.base.mvp.BasePresenter;
import com.weltedor.recordingart.base.mvp.BaseView;
import com.weltedor.recordingart.bean.BaseBean;
import com.weltedor.recordingart.bean.UploadPicBean;

import java.io.File;

/**
 * Contract between the rating publish screen and its presenter.
 */
public class PublishRatingContact {
  public interface View extends BaseView {
    /**
     * 上传图片结果
     *
     * @param bean
     */
    void uploadHead(UploadPicBean bean, int backCode);

    /**
     * 发布评分结果
     *
     * @param bean
     */
    void publishRating(BaseBean bean);
  }

  public interface Presenter extends BasePresenter<View> {
    /**
     * 上传图片
     *
     * @param file
     * @param backCode
     */
    void upoloadHeadImage(File file, int backCode);

    /**
     * 发布评分
     *
     * @param picOrText
     * @param title
     * @param picture
     * @param voteGroupId
     * @param mold        评分类型
     */
    void publishRating(String picOrText, String title, String picture, String voteGroupId, String mold, String publishRatingContent);
  }
}
