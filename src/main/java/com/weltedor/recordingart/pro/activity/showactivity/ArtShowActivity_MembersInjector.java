/*
 * Injects ArtShowActivity's presenter through Dagger. The injector keeps a presenter provider;
 * each injectMembers call takes one presenter from that provider and stores it in the activity's
 * mPresenter through the base activity's injector. The activity's initInject asks for this
 * injection, and initData then relies on mPresenter being set.
 */
package com.weltedor.recordingart.pro.activity.showactivity;

import com.weltedor.recordingart.base.mvp.BaseMvpActivity_MembersInjector;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class ArtShowActivity_MembersInjector implements MembersInjector<ArtShowActivity> {
  private final Provider<ArtShowPresenter> mPresenterProvider;

  public ArtShowActivity_MembersInjector(Provider<ArtShowPresenter> mPresenterProvider) {
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<ArtShowActivity> create(
      Provider<ArtShowPresenter> mPresenterProvider) {
    return new ArtShowActivity_MembersInjector(mPresenterProvider);
  }

  @Override
  public void injectMembers(ArtShowActivity instance) {
    BaseMvpActivity_MembersInjector.injectMPresenter(instance, mPresenterProvider.get());
  }
}
