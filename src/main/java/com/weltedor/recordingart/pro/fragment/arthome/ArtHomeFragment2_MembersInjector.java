/*
 * Implements dagger's MembersInjector for ArtHomeFragment2 by holding a Provider of
 * ArtHomeFragmentPresenter and, on each injectMembers call, passing the fragment and a freshly
 * requested provider value to BaseMvpFragment_MembersInjector.injectMPresenter.
 */
package com.weltedor.recordingart.pro.fragment.arthome;

import com.weltedor.recordingart.base.mvp.BaseMvpFragment_MembersInjector;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class ArtHomeFragment2_MembersInjector
    implements MembersInjector<ArtHomeFragment2> {
  private final Provider<ArtHomeFragmentPresenter> mPresenterProvider;

  public ArtHomeFragment2_MembersInjector(
      Provider<ArtHomeFragmentPresenter> mPresenterProvider) {
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<ArtHomeFragment2> create(
      Provider<ArtHomeFragmentPresenter> mPresenterProvider) {
    return new ArtHomeFragment2_MembersInjector(mPresenterProvider);
  }

  @Override
  public void injectMembers(ArtHomeFragment2 instance) {
    // get() runs at injection time, so whether fragments share one presenter depends on the
    // provider's binding.
    BaseMvpFragment_MembersInjector.injectMPresenter(instance, mPresenterProvider.get());
  }
}
