/*
 * Supplies TuijianDetailActivity with its presenter. create and the constructor only store the
 * TuijieDetailPresenter provider. Each injectMembers call asks that provider for a presenter and
 * passes it, together with the instance, to BaseMvpActivity_MembersInjector.injectMPresenter.
 */
package com.weltedor.recordingart.pro.activity.tuijieactivity;

import com.weltedor.recordingart.base.mvp.BaseMvpActivity_MembersInjector;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class TuijianDetailActivity_MembersInjector implements MembersInjector<TuijianDetailActivity> {
  private final Provider<TuijieDetailPresenter> mPresenterProvider;

  public TuijianDetailActivity_MembersInjector(Provider<TuijieDetailPresenter> mPresenterProvider) {
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<TuijianDetailActivity> create(
      Provider<TuijieDetailPresenter> mPresenterProvider) {
    return new TuijianDetailActivity_MembersInjector(mPresenterProvider);
  }

  @Override
  public void injectMembers(TuijianDetailActivity instance) {
    BaseMvpActivity_MembersInjector.injectMPresenter(instance, mPresenterProvider.get());
  }
}
