/*
 * Injects the presenter into the fragment by taking a value from the provider and handing it to
 * the base fragment's injector.
 */
package com.weltedor.recordingart.pro.fragment.tuijiefragment;

import com.weltedor.recordingart.base.mvp.BaseMvpFragment_MembersInjector;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class TuijieFragment_MembersInjector implements MembersInjector<TuijieFragment> {
  private final Provider<TuijiePresenter> mPresenterProvider;

  public TuijieFragment_MembersInjector(Provider<TuijiePresenter> mPresenterProvider) {
    this.mPresenterProvider = mPresenterProvider;
  }

  /**
   * Wraps the given provider. Each injectMembers call asks it for a presenter again.
   */
  public static MembersInjector<TuijieFragment> create(
      Provider<TuijiePresenter> mPresenterProvider) {
    return new TuijieFragment_MembersInjector(mPresenterProvider);
  }

  @Override
  public void injectMembers(TuijieFragment instance) {
    BaseMvpFragment_MembersInjector.injectMPresenter(instance, mPresenterProvider.get());
  }
}
