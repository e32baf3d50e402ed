/*
 * Delays loadData until the fragment has both built its view (isInitView) and become visible to
 * the user, then clears both flags so that loadData runs a single time.
 */
package com.weltedor.recordingart.base;

import com.gyf.immersionbar.ImmersionBar;

/**
 * fragment:懒加载
 */

public abstract class BaseLazyFragment extends BaseFragment {


    private ImmersionBar mImmersionBar;


    /**
     * 判断当前fragment是否对用户可见
     */
    protected boolean isVisible = false;



    @Override
    protected void initData() {
        // initData is reached both from view setup and from setUserVisibleHint. Whichever call
        // comes second finds both flags true, and clearing them stops a repeat load.
        if (isInitView && isVisible) {
            loadData();
            isInitView = false;
            isVisible = false;
        }
    }

    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
        if (isVisibleToUser) {
            isVisible = true;
            initData();
        } else {
            isVisible = false;
        }
    }



    @Override
    protected void initView() {

    }
}
