/*
 * Hands out MainSearchPresenter instances for injection: one shared factory object, with get() and
 * the static newMainSearchPresenter() each building a new presenter through its package-private
 * constructor.
 */
package com.weltedor.recordingart.pro.activity.mainsearch;

import dagger.internal.Factory;

public final class MainSearchPresenter_Factory implements Factory<MainSearchPresenter> {
  private static final MainSearchPresenter_Factory INSTANCE = new MainSearchPresenter_Factory();

  @Override
  public MainSearchPresenter get() {
    return new MainSearchPresenter();
  }

  public static MainSearchPresenter_Factory create() {
    return INSTANCE;
  }

  public static MainSearchPresenter newMainSearchPresenter() {
    return new MainSearchPresenter();
  }
}
