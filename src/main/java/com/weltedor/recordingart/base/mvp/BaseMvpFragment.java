package com.weltedor.recordingart.base.mvp;

import android.os.Bundle;
import android.support.annotation.Nullable;

import com.weltedor.recordingart.MyApp;
import com.weltedor.recordingart.base.BaseGLFragment;
import com.weltedor.recordingart.dragger.component.DaggerFragmentComponent;
import com.weltedor.recordingart.dragger.component.FragmentComponent;
import com.weltedor.recordingart.dragger.module.FragmentModule;

/**
 * Fragment with a presenter: initInject fills mPresenter (through getFragmentComponent) in
 * onCreate, before any view exists, and the presenter holds this fragment as its view until
 * onDestroy, so it survives the view being rebuilt in a pager. Fragments that inject nothing leave
 * mPresenter null.
 */
public abstract class BaseMvpFragment<T extends BasePresenter> extends BaseGLFragment {

    /**
     * Written by BaseMvpFragment_MembersInjector, so it must stay visible in this package.
     */
    protected T mPresenter;

    protected abstract void initInject();

    /**
     * Each call builds a new component with a new FragmentModule, so call it once, from
     * initInject.
     */
    protected FragmentComponent getFragmentComponent() {
        return DaggerFragmentComponent.builder()
                .myAppComponent(MyApp.getAppComponent())
                .fragmentModule(new FragmentModule(this))
                .build();
    }

    @Override
    @SuppressWarnings("unchecked")
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // initInject must set mPresenter here; a presenter set later is never attached.
        initInject();
        if (mPresenter != null) {
            mPresenter.attachView(this);
        }
    }

    @Override
    public void onDestroy() {
        // The detach is paired with onCreate, not the view lifecycle, so the presenter can still
        // reach the fragment after onDestroyView, when its views are gone.
        if (mPresenter != null) {
            mPresenter.detachView();
        }
        super.onDestroy();
    }
}
