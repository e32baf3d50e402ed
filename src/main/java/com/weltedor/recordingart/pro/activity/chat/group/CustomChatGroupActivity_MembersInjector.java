/*
 * Supplies a CustomChatGroupActivity with its presenter. injectMembers takes a GroupInfoPresenter
 * from the stored provider and passes it to the base activity's injector, which sets mPresenter.
 */
package com.weltedor.recordingart.pro.activity.chat.group;

import com.weltedor.recordingart.base.mvp.BaseMvpActivity_MembersInjector;
import com.weltedor.recordingart.pro.activity.chat.groupinfo.GroupInfoPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class CustomChatGroupActivity_MembersInjector implements MembersInjector<CustomChatGroupActivity> {
  private final Provider<GroupInfoPresenter> mPresenterProvider;

  public CustomChatGroupActivity_MembersInjector(Provider<GroupInfoPresenter> mPresenterProvider) {
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<CustomChatGroupActivity> create(
      Provider<GroupInfoPresenter> mPresenterProvider) {
    return new CustomChatGroupActivity_MembersInjector(mPresenterProvider);
  }

  @Override
  public void injectMembers(CustomChatGroupActivity instance) {
    // The provider is asked on each call, so each injection gets whatever instance the provider
    // returns at that time.
    BaseMvpActivity_MembersInjector.injectMPresenter(instance, mPresenterProvider.get());
  }
}
