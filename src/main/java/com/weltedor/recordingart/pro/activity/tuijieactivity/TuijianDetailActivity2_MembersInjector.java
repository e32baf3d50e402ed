/*
 * Dagger members injector for TuijianDetailActivity2. It holds a Provider of TuijieDetailPresenter
 * and, on each injectMembers call, gets a presenter from the provider. It hands that presenter to
 * BaseMvpActivity_MembersInjector.injectMPresenter for the given activity.
 */
package com.weltedor.recordingart.pro.activity.tuijieactivity;

import com.weltedor.recordingart.base.mvp.BaseMvpActivity_MembersInjector;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class TuijianDetailActivity2_MembersInjector
    implements MembersInjector<TuijianDetailActivity2> {
  private final Provider<TuijieDetailPresenter> mPresenterProvider;

  public TuijianDetailActivity2_MembersInjector(Provider<TuijieDetailPresenter> mPresenterProvider) {
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<TuijianDetailActivity2> create(
      Provider<TuijieDetailPresenter> mPresenterProvider) {
    return new TuijianDetailActivity2_MembersInjector(mPresenterProvider);
  }

  @Override
  public void injectMembers(TuijianDetailActivity2 instance) {
    // The provider is queried once per injection, so whether activities share a presenter depends
    // on the provider passed to create or the constructor.
    BaseMvpActivity_MembersInjector.injectMPresenter(instance, mPresenterProvider.get());
  }
}
