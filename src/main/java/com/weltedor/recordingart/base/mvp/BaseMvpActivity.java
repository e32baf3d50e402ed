package com.weltedor.recordingart.base.mvp;

import com.weltedor.recordingart.MyApp;
import com.weltedor.recordingart.base.BaseGActivity;
import com.weltedor.recordingart.dragger.component.ActivityComponent;
import com.weltedor.recordingart.dragger.component.DaggerActivityComponent;
import com.weltedor.recordingart.dragger.module.ActivityModule;

/**
 * Activity with a presenter: initInject fills mPresenter (through getActivityComponent) before
 * the bundle and view hooks run, and the presenter holds this activity as its view until
 * onDestroy. Activities that inject nothing leave mPresenter null.
 */
public abstract class BaseMvpActivity<T extends BasePresenter> extends BaseGActivity {

    /**
     * Written by BaseMvpActivity_MembersInjector, so it must stay visible in this package.
     */
    protected T mPresenter;

    protected abstract void initInject();

    /**
     * Each call builds a new component with a new ActivityModule, so call it once, from
     * initInject.
     */
    protected ActivityComponent getActivityComponent() {
        return DaggerActivityComponent.builder()
                .myAppComponent(MyApp.getAppComponent())
                .activityModule(new ActivityModule(this))
                .build();
    }

    @Override
    @SuppressWarnings("unchecked")
    protected void initLayoutBefore() {
        super.initLayoutBefore();
        // initInject must set mPresenter here; a presenter set later is never attached.
        initInject();
        if (mPresenter != null) {
            mPresenter.attachView(this);
        }
    }

    @Override
    protected void initBundle() {
    }

    @Override
    protected void initTitle() {
    }

    @Override
    protected void onDestroy() {
        // Detaching before super.onDestroy drops the presenter's reference to this activity. After
        // this, the presenter's view is null.
        if (mPresenter != null) {
            mPresenter.detachView();
        }
        super.onDestroy();
    }
}
