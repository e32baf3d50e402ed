/*
 * Supplies UserInfoPresenter instances for Dagger. create() always returns the one shared factory,
 * while get() and newUserInfoPresenter() each build a new presenter, since its constructor needs
 * no arguments.
 */
package com.weltedor.recordingart.pro.activity.userinfoactivity;

import dagger.internal.Factory;

public final class UserInfoPresenter_Factory implements Factory<UserInfoPresenter> {
  /**
   * The factory has no state, so one shared instance serves every injection.
   */
  private static final UserInfoPresenter_Factory INSTANCE = new UserInfoPresenter_Factory();

  @Override
  public UserInfoPresenter get() {
    return new UserInfoPresenter();
  }

  public static UserInfoPresenter_Factory create() {
    return INSTANCE;
  }

  public static UserInfoPresenter newUserInfoPresenter() {
    return new UserInfoPresenter();
  }
}
