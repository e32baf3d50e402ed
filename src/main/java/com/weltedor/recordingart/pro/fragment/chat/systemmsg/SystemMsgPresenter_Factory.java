/*
 * Provides SystemMsgPresenter to Dagger: create() returns one shared stateless factory, while
 * get() and newSystemMsgPresenter() build a new presenter on each call.
 */
package com.weltedor.recordingart.pro.fragment.chat.systemmsg;

import dagger.internal.Factory;

public final class SystemMsgPresenter_Factory implements Factory<SystemMsgPresenter> {
  private static final SystemMsgPresenter_Factory INSTANCE = new SystemMsgPresenter_Factory();

  @Override
  public SystemMsgPresenter get() {
    return new SystemMsgPresenter();
  }

  public static SystemMsgPresenter_Factory create() {
    return INSTANCE;
  }

  public static SystemMsgPresenter newSystemMsgPresenter() {
    return new SystemMsgPresenter();
  }
}
