/*
 * Dagger members injector for MovieEntryActivity. create wraps a presenter Provider; each
 * injectMembers call gets a presenter from that provider and passes it to the base-class injector,
 * which assigns mPresenter.
 */
package com.weltedor.recordingart.pro.activity.movieentry;

import com.weltedor.recordingart.base.mvp.BaseMvpActivity_MembersInjector;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class MovieEntryActivity_MembersInjector implements MembersInjector<MovieEntryActivity> {
  private final Provider<MovieEntryPresenter> mPresenterProvider;

  public MovieEntryActivity_MembersInjector(Provider<MovieEntryPresenter> mPresenterProvider) {
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<MovieEntryActivity> create(
      Provider<MovieEntryPresenter> mPresenterProvider) {
    return new MovieEntryActivity_MembersInjector(mPresenterProvider);
  }

  @Override
  public void injectMembers(MovieEntryActivity instance) {
    BaseMvpActivity_MembersInjector.injectMPresenter(instance, mPresenterProvider.get());
  }
}
