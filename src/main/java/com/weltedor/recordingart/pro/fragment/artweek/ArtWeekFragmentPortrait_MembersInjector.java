/*
 * Dagger MembersInjector for ArtWeekFragmentPortrait: it keeps a Provider of ArtWeekPresenter and,
 * whenever injectMembers runs, sets the fragment's presenter through
 * BaseMvpFragment_MembersInjector.injectMPresenter.
 */
package com.weltedor.recordingart.pro.fragment.artweek;

import com.weltedor.recordingart.base.mvp.BaseMvpFragment_MembersInjector;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class ArtWeekFragmentPortrait_MembersInjector
        implements MembersInjector<ArtWeekFragmentPortrait> {
    private final Provider<ArtWeekPresenter> mPresenterProvider;

    public ArtWeekFragmentPortrait_MembersInjector(
            Provider<ArtWeekPresenter> mPresenterProvider) {
        this.mPresenterProvider = mPresenterProvider;
    }

    public static MembersInjector<ArtWeekFragmentPortrait> create(
            Provider<ArtWeekPresenter> mPresenterProvider) {
        return new ArtWeekFragmentPortrait_MembersInjector(mPresenterProvider);
    }

    @Override
    public void injectMembers(ArtWeekFragmentPortrait instance) {
        // get() is called on every injection, so each fragment gets whatever instance the
        // provider's scope yields.
        BaseMvpFragment_MembersInjector.injectMPresenter(instance, mPresenterProvider.get());
    }
}
