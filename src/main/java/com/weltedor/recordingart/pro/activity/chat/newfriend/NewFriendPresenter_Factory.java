/*
 * Supplies NewFriendPresenter instances for injection. get and newNewFriendPresenter each build a
 * new presenter, and create returns the single shared factory.
 */
package com.weltedor.recordingart.pro.activity.chat.newfriend;

import dagger.internal.Factory;

public final class NewFriendPresenter_Factory implements Factory<NewFriendPresenter> {
  private static final NewFriendPresenter_Factory INSTANCE = new NewFriendPresenter_Factory();

  @Override
  public NewFriendPresenter get() {
    return new NewFriendPresenter();
  }

  public static NewFriendPresenter_Factory create() {
    return INSTANCE;
  }

  public static NewFriendPresenter newNewFriendPresenter() {
    return new NewFriendPresenter();
  }
}
