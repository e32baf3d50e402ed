/*
 * Dagger members injector for the activity. injectMembers takes a presenter from the provider and
 * passes it to the base activity's injectMPresenter, which sets mPresenter.
 */
package com.weltedor.recordingart.pro.activity.artaddmoviewithactivity;

import com.weltedor.recordingart.base.mvp.BaseMvpActivity_MembersInjector;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class ArtAddMovieWithActivity_MembersInjector implements MembersInjector<ArtAddMovieWithActivity> {
  private final Provider<ArtAddMovieWithPresenter> mPresenterProvider;

  public ArtAddMovieWithActivity_MembersInjector(Provider<ArtAddMovieWithPresenter> mPresenterProvider) {
    this.mPresenterProvider = mPresenterProvider;
  }

  /**
   * Static factory that only wraps the provider; each injectMembers call asks the provider for a
   * presenter.
   */
  public static MembersInjector<ArtAddMovieWithActivity> create(
      Provider<ArtAddMovieWithPresenter> mPresenterProvider) {
    return new ArtAddMovieWithActivity_MembersInjector(mPresenterProvider);
  }

  @Override
  public void injectMembers(ArtAddMovieWithActivity instance) {
    BaseMvpActivity_MembersInjector.injectMPresenter(instance, mPresenterProvider.get());
  }
}
