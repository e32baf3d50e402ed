/*
 * Supplies ChatGroupActivity's presenter: injectMembers asks the provider for a GroupInfoPresenter
 * and hands it to the base activity's static injector, which stores it as mPresenter.
 */
package com.weltedor.recordingart.pro.activity.chat.group;

import com.weltedor.recordingart.base.mvp.BaseMvpActivity_MembersInjector;
import com.weltedor.recordingart.pro.activity.chat.groupinfo.GroupInfoPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class ChatGroupActivity_MembersInjector implements MembersInjector<ChatGroupActivity> {
  private final Provider<GroupInfoPresenter> mPresenterProvider;

  public ChatGroupActivity_MembersInjector(Provider<GroupInfoPresenter> mPresenterProvider) {
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<ChatGroupActivity> create(
      Provider<GroupInfoPresenter> mPresenterProvider) {
    return new ChatGroupActivity_MembersInjector(mPresenterProvider);
  }

  @Override
  public void injectMembers(ChatGroupActivity instance) {
    // The provider is queried on every call, so each injected activity receives whatever the
    // provider yields at that moment.
    BaseMvpActivity_MembersInjector.injectMPresenter(instance, mPresenterProvider.get());
  }
}
