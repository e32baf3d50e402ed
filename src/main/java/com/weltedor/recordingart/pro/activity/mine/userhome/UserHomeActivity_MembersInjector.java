/*
 * Puts UserHomeActivity's presenter in place: injectMembers takes a UserHomePresenter from the
 * provider and stores it through BaseMvpActivity_MembersInjector.injectMPresenter into the field
 * the activity uses as mPresenter. The activity starts this from initInject through its activity
 * component.
 */
package com.weltedor.recordingart.pro.activity.mine.userhome;

import com.weltedor.recordingart.base.mvp.BaseMvpActivity_MembersInjector;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class UserHomeActivity_MembersInjector implements MembersInjector<UserHomeActivity> {
  /**
   * Whether get returns a new or a shared presenter depends on the scope behind this provider.
   */
  private final Provider<UserHomePresenter> mPresenterProvider;

  public UserHomeActivity_MembersInjector(Provider<UserHomePresenter> mPresenterProvider) {
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<UserHomeActivity> create(
      Provider<UserHomePresenter> mPresenterProvider) {
    return new UserHomeActivity_MembersInjector(mPresenterProvider);
  }

  @Override
  public void injectMembers(UserHomeActivity instance) {
    BaseMvpActivity_MembersInjector.injectMPresenter(instance, mPresenterProvider.get());
  }
}
