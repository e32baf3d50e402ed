package com.weltedor.recordingart.base.mvp;

/**
 * Base presenter: keeps the attached view in mView until detachView.
 */
public class BasePAV<V extends BaseView> implements BasePresenter<V> {

    protected V mView;

    @Override
    public void attachView(V view) {
        this.mView = view;
    }

    @Override
    public void detachView() {
        // After this, presenter code must check mView for null before calling the view.
        this.mView = null;
    }
}
