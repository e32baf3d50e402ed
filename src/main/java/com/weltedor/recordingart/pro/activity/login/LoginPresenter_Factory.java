/*
 * Hands out LoginPresenter instances for dependency injection: one shared factory object whose
 * get() builds a new presenter on each call, plus a static shortcut that does the same.
 */
package com.weltedor.recordingart.pro.activity.login;

import dagger.internal.Factory;

public final class LoginPresenter_Factory implements Factory<LoginPresenter> {
  private static final LoginPresenter_Factory INSTANCE = new LoginPresenter_Factory();

  @Override
  public LoginPresenter get() {
    return new LoginPresenter();
  }

  /**
   * Returns the single shared factory, not a new one; each get() on it still builds a new
   * presenter.
   */
  public static LoginPresenter_Factory create() {
    return INSTANCE;
  }

  public static LoginPresenter newLoginPresenter() {
    return new LoginPresenter();
  }
}
