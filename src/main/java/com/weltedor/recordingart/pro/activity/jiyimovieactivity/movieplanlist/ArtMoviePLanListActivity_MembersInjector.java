/*
 * Supplies the activity's presenter for Dagger: create wraps a Provider of MoviePlanListPresenter,
 * and injectMembers passes its value to the base activity's injector, which sets mPresenter.
 */
package com.weltedor.recordingart.pro.activity.jiyimovieactivity.movieplanlist;

import com.weltedor.recordingart.base.mvp.BaseMvpActivity_MembersInjector;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class ArtMoviePLanListActivity_MembersInjector implements MembersInjector<ArtMoviePLanListActivity> {
  private final Provider<MoviePlanListPresenter> mPresenterProvider;

  public ArtMoviePLanListActivity_MembersInjector(
      Provider<MoviePlanListPresenter> mPresenterProvider) {
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<ArtMoviePLanListActivity> create(
      Provider<MoviePlanListPresenter> mPresenterProvider) {
    return new ArtMoviePLanListActivity_MembersInjector(mPresenterProvider);
  }

  @Override
  public void injectMembers(ArtMoviePLanListActivity instance) {
    // get() runs on each injection, so whether instances are shared depends on the provider.
    BaseMvpActivity_MembersInjector.injectMPresenter(instance, mPresenterProvider.get());
  }
}
