package com.weltedor.recordingart.base.mvp;

/**
 * Presenter contract: attachView binds the view, and detachView must release it when the screen
 * goes away.
 */
public interface BasePresenter<T extends BaseView> {
    void attachView(T view);

    void detachView();
}
