/*
 * Gives an ArtAddMovieActivity its presenter for Dagger. create wraps a provider, and each
 * injectMembers call takes one presenter from it and hands it to the base MVP activity's injector,
 * which sets it.
 */
package com.weltedor.recordingart.pro.activity.artaddmovieactivity;

import com.weltedor.recordingart.base.mvp.BaseMvpActivity_MembersInjector;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class ArtAddMovieActivity_MembersInjector implements MembersInjector<ArtAddMovieActivity> {
  private final Provider<ArtAddMoviePresenter> mPresenterProvider;

  public ArtAddMovieActivity_MembersInjector(Provider<ArtAddMoviePresenter> mPresenterProvider) {
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<ArtAddMovieActivity> create(
      Provider<ArtAddMoviePresenter> mPresenterProvider) {
    return new ArtAddMovieActivity_MembersInjector(mPresenterProvider);
  }

  @Override
  public void injectMembers(ArtAddMovieActivity instance) {
    // The provider decides whether each call gets a fresh presenter. With
    // ArtAddMoviePresenter_Factory, get returns a new one every time.
    BaseMvpActivity_MembersInjector.injectMPresenter(instance, mPresenterProvider.get());
  }
}
