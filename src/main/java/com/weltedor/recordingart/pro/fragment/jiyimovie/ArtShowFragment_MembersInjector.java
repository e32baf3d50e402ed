/*
 * Dagger members injector that gives an ArtShowFragment its presenter by delegating to the base
 * fragment's injector.
 */
package com.weltedor.recordingart.pro.fragment.jiyimovie;

import com.weltedor.recordingart.base.mvp.BaseMvpFragment_MembersInjector;
import com.weltedor.recordingart.pro.activity.showactivity.ArtShowPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class ArtShowFragment_MembersInjector implements MembersInjector<ArtShowFragment> {
  private final Provider<ArtShowPresenter> mPresenterProvider;

  public ArtShowFragment_MembersInjector(Provider<ArtShowPresenter> mPresenterProvider) {
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<ArtShowFragment> create(
      Provider<ArtShowPresenter> mPresenterProvider) {
    return new ArtShowFragment_MembersInjector(mPresenterProvider);
  }

  @Override
  public void injectMembers(ArtShowFragment instance) {
    // A fresh get() from the provider is made on each injection, and the result is stored in the
    // base class field.
    BaseMvpFragment_MembersInjector.injectMPresenter(instance, mPresenterProvider.get());
  }
}
