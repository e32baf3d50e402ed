/*
 * Gives an ArtRegisterActivity its presenter. injectMembers takes a presenter from the provider on
 * each call and passes it to BaseMvpActivity_MembersInjector.injectMPresenter. It is reached when
 * initInject calls the activity component's inject method, which must happen before onViewClicked
 * uses mPresenter.
 */
package com.weltedor.recordingart.pro.activity.register;

import com.weltedor.recordingart.base.mvp.BaseMvpActivity_MembersInjector;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class ArtRegisterActivity_MembersInjector implements MembersInjector<ArtRegisterActivity> {
  private final Provider<ArtRegisterPresenter> mPresenterProvider;

  public ArtRegisterActivity_MembersInjector(Provider<ArtRegisterPresenter> mPresenterProvider) {
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<ArtRegisterActivity> create(
      Provider<ArtRegisterPresenter> mPresenterProvider) {
    return new ArtRegisterActivity_MembersInjector(mPresenterProvider);
  }

  @Override
  public void injectMembers(ArtRegisterActivity instance) {
    BaseMvpActivity_MembersInjector.injectMPresenter(instance, mPresenterProvider.get());
  }
}
