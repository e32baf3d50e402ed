/*
 * Gives Dagger one shared factory, returned by create, that builds a fresh UserHomePresenter on
 * every get. newUserHomePresenter does the same without the factory.
 */
package com.weltedor.recordingart.pro.activity.mine.userhome;

import dagger.internal.Factory;

public final class UserHomePresenter_Factory implements Factory<UserHomePresenter> {
  private static final UserHomePresenter_Factory INSTANCE = new UserHomePresenter_Factory();

  @Override
  public UserHomePresenter get() {
    return new UserHomePresenter();
  }

  public static UserHomePresenter_Factory create() {
    return INSTANCE;
  }

  public static UserHomePresenter newUserHomePresenter() {
    return new UserHomePresenter();
  }
}
