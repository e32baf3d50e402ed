/*
 * Holds a list of WithEntityListBean result entries; getData and setData pass the same list
 * reference through without copying it.
 */
package com.weltedor.recordingart.bean;

import java.util.List;

public class WithBean {
    private List<WithEntityListBean.ResultBean> mData;

    public List<WithEntityListBean.ResultBean> getData() {
        return mData;
    }

    public void setData(List<WithEntityListBean.ResultBean> data) {
        mData = data;
    }
}
