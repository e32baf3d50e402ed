/*
 * Dagger factory that builds ChatConversationPresenter with its no-argument constructor and keeps
 * no state of its own.
 */
package com.weltedor.recordingart.pro.fragment.chat;

import dagger.internal.Factory;

public final class ChatConversationPresenter_Factory 
		implements
				Factory<ChatConversationPresenter> {
  /**
   * Holds nothing, so a single shared instance is handed out by create.
   */
  private static final ChatConversationPresenter_Factory INSTANCE = new ChatConversationPresenter_Factory();

  @Override
public ChatConversationPresenter get() {  
    // Each call builds a new presenter rather than returning a cached one.
    return new ChatConversationPresenter();  }

  public static ChatConversationPresenter_Factory create() {  
    return INSTANCE;  }

  /** Proxies {@link ChatConversationPresenter#ChatConversationPresenter()} */
  public static ChatConversationPresenter newChatConversationPresenter() {  
    return new ChatConversationPresenter();  }
}
