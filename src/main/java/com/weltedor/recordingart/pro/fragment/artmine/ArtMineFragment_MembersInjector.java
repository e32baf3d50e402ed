/*
 * Dagger members injector for ArtMineFragment. It holds a presenter provider, and each
 * injectMembers call takes one presenter from that provider and hands it to the base-class
 * injector, which sets mPresenter.
 */
package com.weltedor.recordingart.pro.fragment.artmine;

import com.weltedor.recordingart.base.mvp.BaseMvpFragment_MembersInjector;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class ArtMineFragment_MembersInjector implements MembersInjector<ArtMineFragment> {
    private final Provider<ArtMineFgtPresenter> mPresenterProvider;

    public ArtMineFragment_MembersInjector(Provider<ArtMineFgtPresenter> mPresenterProvider) {
        this.mPresenterProvider = mPresenterProvider;
    }

    public static MembersInjector<ArtMineFragment> create(Provider<ArtMineFgtPresenter> mPresenterProvider) {
        return new ArtMineFragment_MembersInjector(mPresenterProvider);
    }

    @Override
    public void injectMembers(ArtMineFragment instance) {
        // get() is called on each injection, so whether instances are reused depends on the
        // provider's binding.
        BaseMvpFragment_MembersInjector.injectMPresenter(instance, mPresenterProvider.get());
    }
}
