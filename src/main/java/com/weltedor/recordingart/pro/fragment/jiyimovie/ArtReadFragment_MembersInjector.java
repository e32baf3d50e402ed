/*
 * Supplies ArtReadFragment's presenter. Each injectMembers call asks the provider for a value and
 * passes it to the base fragment's injector, which sets the mPresenter that loadData later uses;
 * initInject triggers this through the fragment component.
 */
package com.weltedor.recordingart.pro.fragment.jiyimovie;

import com.weltedor.recordingart.base.mvp.BaseMvpFragment_MembersInjector;
import com.weltedor.recordingart.pro.activity.readactivity.ArtReadPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class ArtReadFragment_MembersInjector implements MembersInjector<ArtReadFragment> {
  private final Provider<ArtReadPresenter> mPresenterProvider;

  public ArtReadFragment_MembersInjector(Provider<ArtReadPresenter> mPresenterProvider) {
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<ArtReadFragment> create(
      Provider<ArtReadPresenter> mPresenterProvider) {
    return new ArtReadFragment_MembersInjector(mPresenterProvider);
  }

  @Override
  public void injectMembers(ArtReadFragment instance) {
    BaseMvpFragment_MembersInjector.injectMPresenter(instance, mPresenterProvider.get());
  }
}
