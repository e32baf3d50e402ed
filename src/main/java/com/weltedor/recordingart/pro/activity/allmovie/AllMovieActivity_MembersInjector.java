/*
 * Dagger MembersInjector for AllMovieActivity: it holds a Provider of EntityPresenter, and
 * injectMembers asks that provider for a presenter and passes it to BaseMvpActivity's injector to
 * fill mPresenter.
 */
package com.weltedor.recordingart.pro.activity.allmovie;

import com.weltedor.recordingart.base.mvp.BaseMvpActivity_MembersInjector;
import com.weltedor.recordingart.pro.activity.entity.EntityPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class AllMovieActivity_MembersInjector implements MembersInjector<AllMovieActivity> {
  private final Provider<EntityPresenter> mPresenterProvider;

  public AllMovieActivity_MembersInjector(Provider<EntityPresenter> mPresenterProvider) {
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<AllMovieActivity> create(
      Provider<EntityPresenter> mPresenterProvider) {
    return new AllMovieActivity_MembersInjector(mPresenterProvider);
  }

  @Override
  public void injectMembers(AllMovieActivity instance) {
    // get() is called on every injection; whether it yields a new or shared presenter depends on
    // the provider's scope.
    BaseMvpActivity_MembersInjector.injectMPresenter(instance, mPresenterProvider.get());
  }
}
