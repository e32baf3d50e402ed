/*
 * Injects the fragment's presenter through BaseMvpFragment_MembersInjector. Each injectMembers
 * call assigns whatever mPresenterProvider.get() returns at that moment, so whether fragments
 * share a presenter depends on the provider.
 */
package com.weltedor.recordingart.pro.fragment.arthome;

import com.weltedor.recordingart.base.mvp.BaseMvpFragment_MembersInjector;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class ArtHomeFragment3_MembersInjector implements MembersInjector<ArtHomeFragment3> {
  private final Provider<ArtHomeFragment3Presenter> mPresenterProvider;

  public ArtHomeFragment3_MembersInjector(Provider<ArtHomeFragment3Presenter> mPresenterProvider) {
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<ArtHomeFragment3> create(
      Provider<ArtHomeFragment3Presenter> mPresenterProvider) {
    return new ArtHomeFragment3_MembersInjector(mPresenterProvider);
  }

  @Override
  public void injectMembers(ArtHomeFragment3 instance) {
    BaseMvpFragment_MembersInjector.injectMPresenter(instance, mPresenterProvider.get());
  }
}
