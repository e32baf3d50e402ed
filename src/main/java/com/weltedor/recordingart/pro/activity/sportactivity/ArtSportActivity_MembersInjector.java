/*
 * Supplies an ArtSportActivity with its presenter. Each injectMembers call takes a presenter from
 * the Provider and hands it to the base activity's presenter injector.
 */
package com.weltedor.recordingart.pro.activity.sportactivity;

import com.weltedor.recordingart.base.mvp.BaseMvpActivity_MembersInjector;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class ArtSportActivity_MembersInjector implements MembersInjector<ArtSportActivity> {
  private final Provider<ArtSportPresenter> mPresenterProvider;

  public ArtSportActivity_MembersInjector(Provider<ArtSportPresenter> mPresenterProvider) {
    this.mPresenterProvider = mPresenterProvider;
  }

  /**
   * Factory that wraps the given provider in a new injector.
   */
  public static MembersInjector<ArtSportActivity> create(
      Provider<ArtSportPresenter> mPresenterProvider) {
    return new ArtSportActivity_MembersInjector(mPresenterProvider);
  }

  @Override
  public void injectMembers(ArtSportActivity instance) {
    // Calls get() on every injection, so whether the presenter is shared depends on the provider's
    // scope.
    BaseMvpActivity_MembersInjector.injectMPresenter(instance, mPresenterProvider.get());
  }
}
