/*
 * Dagger members injector that fills the presenter field the fragment inherits from
 * BaseMvpFragment, taking the value from the provider it was built with.
 */
package com.weltedor.recordingart.pro.fragment.chat;

import com.weltedor.recordingart.base.mvp.BaseMvpFragment_MembersInjector;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class ChatGroupConversationFragment_MembersInjector 
		implements
				MembersInjector<ChatGroupConversationFragment> {
  private final Provider<ChatConversationPresenter> mPresenterProvider;

  public ChatGroupConversationFragment_MembersInjector(Provider<ChatConversationPresenter> mPresenterProvider) { 
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<ChatGroupConversationFragment> create(Provider<ChatConversationPresenter> mPresenterProvider) {  
      return new ChatGroupConversationFragment_MembersInjector(mPresenterProvider);
  }

  @Override
  public void injectMembers(ChatGroupConversationFragment instance) {  
    // Asks the provider on each injection and stores the result through the base fragment's
    // injector.
    BaseMvpFragment_MembersInjector.injectMPresenter(instance, mPresenterProvider.get());
  }
}
