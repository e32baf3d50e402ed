/*
 * Pairs the view and presenter contracts for the entity detail screen. The presenter offers
 * loading and deleting an entity by id, and the view receives each result through the callback of
 * the same purpose.
 */
package com.weltedor.recordingart.pro.activity.entitydetail;

import com.weltedor.recordingart.base.mvp.BasePresenter;
import com.weltedor.recordingart.base.mvp.BaseView;
import com.weltedor.recordingart.bean.BaseBean;
import com.weltedor.recordingart.bean.EntityDetailBean;

public class EntityDetailContact {

    public interface View extends BaseView{
        void showEntityDetail(EntityDetailBean result);
        void deleteData(BaseBean result);
    }

    public interface Presenter extends BasePresenter<View>{
        void getEntityDetail(String entityId);
        void deleteData(String entityId);
    }
}
