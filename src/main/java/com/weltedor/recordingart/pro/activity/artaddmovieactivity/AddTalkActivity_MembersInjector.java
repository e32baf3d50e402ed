/*
 * Hands an AddTalkActivity its presenter through Dagger's MembersInjector contract, taking that
 * presenter from the held Provider on each injection.
 */
package com.weltedor.recordingart.pro.activity.artaddmovieactivity;

import com.weltedor.recordingart.base.mvp.BaseMvpActivity_MembersInjector;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class AddTalkActivity_MembersInjector implements MembersInjector<AddTalkActivity> {
    private final Provider<AddTalkPresenter> mPresenterProvider;

    public AddTalkActivity_MembersInjector(Provider<AddTalkPresenter> mPresenterProvider) {
        this.mPresenterProvider = mPresenterProvider;
    }

    public static MembersInjector<AddTalkActivity> create(Provider<AddTalkPresenter> mPresenterProvider) {
        return new AddTalkActivity_MembersInjector(mPresenterProvider);
    }

    @Override
    public void injectMembers(AddTalkActivity instance) {
        // Each call asks the provider again, and the value goes into the presenter field set by
        // the base MVP activity's injector, not into a field declared on AddTalkActivity.
        BaseMvpActivity_MembersInjector.injectMPresenter(instance, mPresenterProvider.get());
    }
}
