/*
 * Dagger MembersInjector for ArtWeekFragmentLand: it holds a Provider of ArtWeekPresenter and, on
 * each injectMembers call, hands a presenter from it to the shared
 * BaseMvpFragment_MembersInjector.injectMPresenter.
 */
package com.weltedor.recordingart.pro.fragment.artweek;

import com.weltedor.recordingart.base.mvp.BaseMvpFragment_MembersInjector;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class ArtWeekFragmentLand_MembersInjector implements MembersInjector<ArtWeekFragmentLand> {

    private final Provider<ArtWeekPresenter> mPresenterProvider;

    public ArtWeekFragmentLand_MembersInjector(
            Provider<ArtWeekPresenter> mPresenterProvider) {
        this.mPresenterProvider = mPresenterProvider;
    }

    public static MembersInjector<ArtWeekFragmentLand> create(
            Provider<ArtWeekPresenter> mPresenterProvider) {
        return new ArtWeekFragmentLand_MembersInjector(mPresenterProvider);
    }

    @Override
    public void injectMembers(ArtWeekFragmentLand instance) {
        // A fresh get() runs per call, so whether instances are shared depends on the provider's
        // scope.
        BaseMvpFragment_MembersInjector.injectMPresenter(instance, mPresenterProvider.get());
    }

}
