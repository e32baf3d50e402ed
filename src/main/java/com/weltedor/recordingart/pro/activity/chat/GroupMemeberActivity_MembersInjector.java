/*
 * Supplies GroupMemeberActivity's presenter. Each injectMembers call takes a value from the
 * provider and stores it through the base activity's injector, so whether instances are shared
 * depends on the provider.
 */
package com.weltedor.recordingart.pro.activity.chat;

import com.weltedor.recordingart.base.mvp.BaseMvpActivity_MembersInjector;
import com.weltedor.recordingart.pro.activity.chat.groupinfo.GroupInfoPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class GroupMemeberActivity_MembersInjector implements MembersInjector<GroupMemeberActivity> {
  private final Provider<GroupInfoPresenter> mPresenterProvider;

  public GroupMemeberActivity_MembersInjector(Provider<GroupInfoPresenter> mPresenterProvider) {
    this.mPresenterProvider = mPresenterProvider;
  }

  /**
   * Static factory equivalent to calling the constructor.
   */
  public static MembersInjector<GroupMemeberActivity> create(
      Provider<GroupInfoPresenter> mPresenterProvider) {
    return new GroupMemeberActivity_MembersInjector(mPresenterProvider);
  }

  @Override
  public void injectMembers(GroupMemeberActivity instance) {
    // get() is called on every injection.
    BaseMvpActivity_MembersInjector.injectMPresenter(instance, mPresenterProvider.get());
  }
}
