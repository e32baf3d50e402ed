/*
 * Supplies an ArtGameFragment with its presenter. create wraps a Provider, and each injectMembers
 * call takes a presenter from that provider and passes it to
 * BaseMvpFragment_MembersInjector.injectMPresenter. The fragment's initInject reaches this through
 * its fragment component.
 */
package com.weltedor.recordingart.pro.fragment.jiyimovie;

import com.weltedor.recordingart.base.mvp.BaseMvpFragment_MembersInjector;
import com.weltedor.recordingart.pro.activity.gameactivity.ArtGamePresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class ArtGameFragment_MembersInjector implements MembersInjector<ArtGameFragment> {
  private final Provider<ArtGamePresenter> mPresenterProvider;

  public ArtGameFragment_MembersInjector(Provider<ArtGamePresenter> mPresenterProvider) {
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<ArtGameFragment> create(Provider<ArtGamePresenter> mPresenterProvider) {
    return new ArtGameFragment_MembersInjector(mPresenterProvider);
  }

  @Override
  public void injectMembers(ArtGameFragment instance) {
    BaseMvpFragment_MembersInjector.injectMPresenter(instance, mPresenterProvider.get());
  }
}
