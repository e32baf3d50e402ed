/*
 * Sets the activity's presenter field. Each injectMembers call takes a NewFriendPresenter from the
 * provider and stores it through BaseMvpActivity's injector. create and the constructor only keep
 * the provider.
 */
package com.weltedor.recordingart.pro.activity.chat.newfriend;

import com.weltedor.recordingart.base.mvp.BaseMvpActivity_MembersInjector;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class NewFriendListActivity_MembersInjector
    implements MembersInjector<NewFriendListActivity> {
  private final Provider<NewFriendPresenter> mPresenterProvider;

  public NewFriendListActivity_MembersInjector(Provider<NewFriendPresenter> mPresenterProvider) {
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<NewFriendListActivity> create(
      Provider<NewFriendPresenter> mPresenterProvider) {
    return new NewFriendListActivity_MembersInjector(mPresenterProvider);
  }

  @Override
  public void injectMembers(NewFriendListActivity instance) {
    BaseMvpActivity_MembersInjector.injectMPresenter(instance, mPresenterProvider.get());
  }
}
