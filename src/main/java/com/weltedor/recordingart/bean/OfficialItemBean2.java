package com.weltedor.recordingart.bean;

import java.io.Serializable;
import java.util.List;

/**
 * Official item of a work, as read when adding a log; result has the shape of
 * OfficialItemBean's.
 */
public class OfficialItemBean2 implements Serializable {

    /**
     * Shares OfficialItemBean.ResultBean, so a change to that class changes this reply too.
     */
    private OfficialItemBean.ResultBean result;

    public OfficialItemBean.ResultBean getResult() {
        return result;
    }
}
