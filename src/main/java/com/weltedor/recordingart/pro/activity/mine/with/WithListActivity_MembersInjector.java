/*
 * Dagger members injector that gives a WithListActivity its presenter: create wraps a presenter
 * provider, and injectMembers takes one value from it and hands it to the base activity's
 * presenter setter.
 */
package com.weltedor.recordingart.pro.activity.mine.with;

import com.weltedor.recordingart.base.mvp.BaseMvpActivity_MembersInjector;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class WithListActivity_MembersInjector implements MembersInjector<WithListActivity> {

    private final Provider<WithListPresenter> mPresenterProvider;


    public WithListActivity_MembersInjector(Provider<WithListPresenter> mPresenterProvider) {
        this.mPresenterProvider = mPresenterProvider;
    }

    public static MembersInjector<WithListActivity> create(Provider<WithListPresenter> mPresenterProvider) {
        return new WithListActivity_MembersInjector(mPresenterProvider);
    }

    @Override
    public void injectMembers(WithListActivity instance) {

        BaseMvpActivity_MembersInjector.injectMPresenter(instance, mPresenterProvider.get());
    }

}
