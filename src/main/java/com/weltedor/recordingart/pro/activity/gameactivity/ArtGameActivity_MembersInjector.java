/*
 * Dagger members injector for the game activity: it holds a presenter provider, and on each
 * injectMembers call it takes a presenter from the provider and assigns it to the activity through
 * the base activity's injector.
 */
package com.weltedor.recordingart.pro.activity.gameactivity;

import com.weltedor.recordingart.base.mvp.BaseMvpActivity_MembersInjector;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class ArtGameActivity_MembersInjector implements MembersInjector<ArtGameActivity> {
  private final Provider<ArtGamePresenter> mPresenterProvider;

  public ArtGameActivity_MembersInjector(Provider<ArtGamePresenter> mPresenterProvider) {
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<ArtGameActivity> create(
      Provider<ArtGamePresenter> mPresenterProvider) {
    return new ArtGameActivity_MembersInjector(mPresenterProvider);
  }

  @Override
  public void injectMembers(ArtGameActivity instance) {
    BaseMvpActivity_MembersInjector.injectMPresenter(instance, mPresenterProvider.get());
  }
}
