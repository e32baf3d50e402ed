/*
 * Sets the presenter on ChangeMianPicActivity for dependency injection. Each injectMembers call
 * asks the provider for an EntityPostorPresenter and hands it to BaseMvpActivity_MembersInjector,
 * which assigns it on the activity. This has to happen before any activity code uses mPresenter.
 */
package com.weltedor.recordingart.pro.activity.week;

import com.weltedor.recordingart.base.mvp.BaseMvpActivity_MembersInjector;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class ChangeMianPicActivity_MembersInjector implements MembersInjector<ChangeMianPicActivity> {
  /**
   * Asked again on every injectMembers call, not once when the injector is built.
   */
  private final Provider<EntityPostorPresenter> mPresenterProvider;

  public ChangeMianPicActivity_MembersInjector(Provider<EntityPostorPresenter> mPresenterProvider) {
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<ChangeMianPicActivity> create(
      Provider<EntityPostorPresenter> mPresenterProvider) {
    return new ChangeMianPicActivity_MembersInjector(mPresenterProvider);
  }

  @Override
  public void injectMembers(ChangeMianPicActivity instance) {
    BaseMvpActivity_MembersInjector.injectMPresenter(instance, mPresenterProvider.get());
  }
}
