/*
 * Supplies WithDetailPresenter for Dagger. One shared factory builds a new presenter on every
 * get(), because the constructor takes no dependencies.
 */
package com.weltedor.recordingart.pro.activity.withandmemory;

import dagger.internal.Factory;

public final class WithDetailPresenter_Factory implements Factory<WithDetailPresenter> {
  private static final WithDetailPresenter_Factory INSTANCE = new WithDetailPresenter_Factory();

  @Override
  public WithDetailPresenter get() {
    return new WithDetailPresenter();
  }

  public static WithDetailPresenter_Factory create() {
    return INSTANCE;
  }

  public static WithDetailPresenter newWithDetailPresenter() {
    return new WithDetailPresenter();
  }
}
