/*
 * Supplies ChangePhonePresenter for Dagger; the presenter takes no dependencies, so one stateless
 * shared factory serves every request, and each get or newChangePhonePresenter call builds a new
 * presenter.
 */
package com.weltedor.recordingart.pro.activity.mine.changephone;

import dagger.internal.Factory;

public final class ChangePhonePresenter_Factory implements Factory<ChangePhonePresenter> {
  private static final ChangePhonePresenter_Factory INSTANCE = new ChangePhonePresenter_Factory();

  @Override
  public ChangePhonePresenter get() {
    return new ChangePhonePresenter();
  }

  public static ChangePhonePresenter_Factory create() {
    return INSTANCE;
  }

  public static ChangePhonePresenter newChangePhonePresenter() {
    return new ChangePhonePresenter();
  }
}
