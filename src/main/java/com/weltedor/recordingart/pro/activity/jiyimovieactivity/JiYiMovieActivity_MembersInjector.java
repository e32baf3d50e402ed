/*
 * Gives JiYiMovieActivity its presenter through Dagger: injectMembers takes an ArtMoviePresenter
 * from the provider and passes it to the BaseMvpActivity injector for mPresenter.
 */
package com.weltedor.recordingart.pro.activity.jiyimovieactivity;

import com.weltedor.recordingart.base.mvp.BaseMvpActivity_MembersInjector;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class JiYiMovieActivity_MembersInjector implements MembersInjector<JiYiMovieActivity> {
  private final Provider<ArtMoviePresenter> mPresenterProvider;

  public JiYiMovieActivity_MembersInjector(Provider<ArtMoviePresenter> mPresenterProvider) {
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<JiYiMovieActivity> create(
      Provider<ArtMoviePresenter> mPresenterProvider) {
    return new JiYiMovieActivity_MembersInjector(mPresenterProvider);
  }

  @Override
  public void injectMembers(JiYiMovieActivity instance) {
    // Each call asks the provider again, so whether instances are shared depends on the provider's
    // scope.
    BaseMvpActivity_MembersInjector.injectMPresenter(instance, mPresenterProvider.get());
  }
}
