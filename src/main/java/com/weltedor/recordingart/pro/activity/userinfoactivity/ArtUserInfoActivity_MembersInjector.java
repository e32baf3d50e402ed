/*
 * Sets the injected presenter on ArtUserInfoActivity by taking an instance from the
 * UserInfoPresenter provider and handing it to the base activity's presenter injector.
 */
package com.weltedor.recordingart.pro.activity.userinfoactivity;

import com.weltedor.recordingart.base.mvp.BaseMvpActivity_MembersInjector;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class ArtUserInfoActivity_MembersInjector implements MembersInjector<ArtUserInfoActivity> {
  private final Provider<UserInfoPresenter> mPresenterProvider;

  public ArtUserInfoActivity_MembersInjector(Provider<UserInfoPresenter> mPresenterProvider) {
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<ArtUserInfoActivity> create(
      Provider<UserInfoPresenter> mPresenterProvider) {
    return new ArtUserInfoActivity_MembersInjector(mPresenterProvider);
  }

  @Override
  public void injectMembers(ArtUserInfoActivity instance) {
    // Each call asks the provider for a presenter, so how many instances there are depends on how
    // that provider is scoped.
    BaseMvpActivity_MembersInjector.injectMPresenter(instance, mPresenterProvider.get());
  }
}
