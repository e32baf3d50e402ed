/*
 * Dagger factory for ZhuanfaPresenter: get() and newZhuanfaPresenter() each build a fresh
 * presenter with no dependencies, while create() returns one shared factory.
 */
package com.weltedor.recordingart.pro.activity.tuijieactivity;

import dagger.internal.Factory;

public final class ZhuanfaPresenter_Factory implements Factory<ZhuanfaPresenter> {
  private static final ZhuanfaPresenter_Factory INSTANCE = new ZhuanfaPresenter_Factory();

  @Override
  public ZhuanfaPresenter get() {
    return new ZhuanfaPresenter();
  }

  public static ZhuanfaPresenter_Factory create() {
    return INSTANCE;
  }

  public static ZhuanfaPresenter newZhuanfaPresenter() {
    return new ZhuanfaPresenter();
  }
}
