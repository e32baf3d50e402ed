/*
 * Dagger member injection for YearMovieActivity. Each injectMembers call asks the provider for a
 * presenter and passes it to the base MVP activity's injector, which sets the presenter field on
 * the instance.
 */
package com.weltedor.recordingart.pro.activity.mine.yearmovie;

import com.weltedor.recordingart.base.mvp.BaseMvpActivity_MembersInjector;

import dagger.MembersInjector;

import javax.inject.Provider;

/**
 * Dagger member injector that hands the activity its YearMoviePresenter through the base
 * activity's injector.
 */
public final class YearMovieActivity_MembersInjector implements MembersInjector<YearMovieActivity> {
  private final Provider<YearMoviePresenter> mPresenterProvider;

  public YearMovieActivity_MembersInjector(Provider<YearMoviePresenter> mPresenterProvider) {
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<YearMovieActivity> create(Provider<YearMoviePresenter> mPresenterProvider) {
    return new YearMovieActivity_MembersInjector(mPresenterProvider);
  }

  @Override
  public void injectMembers(YearMovieActivity instance) {
    // The presenter field is declared on the base activity, so its injector's static helper does
    // the assignment rather than this class.
    BaseMvpActivity_MembersInjector.injectMPresenter(instance, mPresenterProvider.get());
  }
}
