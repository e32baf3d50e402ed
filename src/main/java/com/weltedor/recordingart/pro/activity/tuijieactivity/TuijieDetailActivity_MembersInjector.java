/*
 * Dagger members injector for TuijieDetailActivity: it keeps the presenter provider it is built
 * with, and each injectMembers call takes a presenter from it and passes it to the base activity's
 * injector to set mPresenter.
 */
package com.weltedor.recordingart.pro.activity.tuijieactivity;

import com.weltedor.recordingart.base.mvp.BaseMvpActivity_MembersInjector;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class TuijieDetailActivity_MembersInjector implements MembersInjector<TuijieDetailActivity> {
  private final Provider<TuijieDetailPresenter> mPresenterProvider;

  public TuijieDetailActivity_MembersInjector(Provider<TuijieDetailPresenter> mPresenterProvider) {
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<TuijieDetailActivity> create(
      Provider<TuijieDetailPresenter> mPresenterProvider) {
    return new TuijieDetailActivity_MembersInjector(mPresenterProvider);
  }

  @Override
  public void injectMembers(TuijieDetailActivity instance) {
    // The provider is asked on every call, so whether activities share a presenter depends on the
    // provider's scope.
    BaseMvpActivity_MembersInjector.injectMPresenter(instance, mPresenterProvider.get());
  }
}
