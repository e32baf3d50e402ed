/*
 * Dagger members injector for PublishAreaActivity: injectMembers takes a presenter from the
 * provider and stores it in the activity's mPresenter through BaseMvpActivity_MembersInjector.
 * create and the constructor only keep the provider, so no presenter is obtained until
 * injectMembers runs.
 */
package com.weltedor.recordingart.pro.activity.address;

import com.weltedor.recordingart.base.mvp.BaseMvpActivity_MembersInjector;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class PublishAreaActivity_MembersInjector implements MembersInjector<PublishAreaActivity> {
  private final Provider<PublishAreaPresenter> mPresenterProvider;

  public PublishAreaActivity_MembersInjector(Provider<PublishAreaPresenter> mPresenterProvider) {
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<PublishAreaActivity> create(
      Provider<PublishAreaPresenter> mPresenterProvider) {
    return new PublishAreaActivity_MembersInjector(mPresenterProvider);
  }

  @Override
  public void injectMembers(PublishAreaActivity instance) {
    BaseMvpActivity_MembersInjector.injectMPresenter(instance, mPresenterProvider.get());
  }
}
