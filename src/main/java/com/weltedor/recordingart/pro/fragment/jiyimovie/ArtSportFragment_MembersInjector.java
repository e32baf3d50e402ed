/*
 * Supplies the fragment's presenter: create wraps a Provider, and injectMembers takes the value
 * from get() and hands it to the base fragment's injector, which assigns mPresenter.
 */
package com.weltedor.recordingart.pro.fragment.jiyimovie;

import com.weltedor.recordingart.base.mvp.BaseMvpFragment_MembersInjector;
import com.weltedor.recordingart.pro.activity.sportactivity.ArtSportPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class ArtSportFragment_MembersInjector implements MembersInjector<ArtSportFragment> {
  private final Provider<ArtSportPresenter> mPresenterProvider;

  public ArtSportFragment_MembersInjector(Provider<ArtSportPresenter> mPresenterProvider) {
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<ArtSportFragment> create(
      Provider<ArtSportPresenter> mPresenterProvider) {
    return new ArtSportFragment_MembersInjector(mPresenterProvider);
  }

  @Override
  public void injectMembers(ArtSportFragment instance) {
    // Runs for each injection, so every call asks the provider again.
    BaseMvpFragment_MembersInjector.injectMPresenter(instance, mPresenterProvider.get());
  }
}
