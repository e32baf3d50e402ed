/*
 * Gives an ArtDayFragment its presenter. injectMembers takes one presenter from the provider and
 * passes it to the base fragment's injector, which sets the mPresenter field. create wraps a
 * provider in a new injector.
 */
package com.weltedor.recordingart.pro.fragment.artdayfragment;

import com.weltedor.recordingart.base.mvp.BaseMvpFragment_MembersInjector;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class ArtDayFragment_MembersInjector implements MembersInjector<ArtDayFragment> {
  private final Provider<ArtDayPresenter> mPresenterProvider;

  public ArtDayFragment_MembersInjector(Provider<ArtDayPresenter> mPresenterProvider) {
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<ArtDayFragment> create(Provider<ArtDayPresenter> mPresenterProvider) {
    return new ArtDayFragment_MembersInjector(mPresenterProvider);
  }

  @Override
  public void injectMembers(ArtDayFragment instance) {
    BaseMvpFragment_MembersInjector.injectMPresenter(instance, mPresenterProvider.get());
  }
}
