/*
 * Supplies the fragment's presenter: each injectMembers call takes a value from the provider and
 * passes it to the base fragment's injector, which sets mPresenter. The fragment starts this from
 * initInject.
 */
package com.weltedor.recordingart.pro.fragment.chat;

import com.weltedor.recordingart.base.mvp.BaseMvpFragment_MembersInjector;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class ChatSingleConversationFragment_MembersInjector implements MembersInjector<ChatSingleConversationFragment> {
  private final Provider<ChatConversationPresenter> mPresenterProvider;

  public ChatSingleConversationFragment_MembersInjector(
      Provider<ChatConversationPresenter> mPresenterProvider) {
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<ChatSingleConversationFragment> create(
      Provider<ChatConversationPresenter> mPresenterProvider) {
    return new ChatSingleConversationFragment_MembersInjector(mPresenterProvider);
  }

  @Override
  public void injectMembers(ChatSingleConversationFragment instance) {
    BaseMvpFragment_MembersInjector.injectMPresenter(instance, mPresenterProvider.get());
  }
}
