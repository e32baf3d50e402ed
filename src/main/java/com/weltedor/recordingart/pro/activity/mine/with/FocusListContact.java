/*
 * Declares both sides of the focus-list screen. The view receives a page as FocusListBean or the
 * reply to a focus toggle. The presenter takes page and size as strings, plus a user id to toggle.
 */
package com.weltedor.recordingart.pro.activity.mine.with;

import com.weltedor.recordingart.base.mvp.BasePresenter;
import com.weltedor.recordingart.base.mvp.BaseView;
import com.weltedor.recordingart.bean.BaseBean;
import com.weltedor.recordingart.bean.FocusListBean;

public class FocusListContact {
   public interface View extends BaseView{

       void showFocusList(FocusListBean bean);

       void requestSuccess(BaseBean bean);
   }

   public interface  Presenter extends BasePresenter<View>{

       void getFocusList(String page,String pageSize);

       void focus(String userId);
   }
}
