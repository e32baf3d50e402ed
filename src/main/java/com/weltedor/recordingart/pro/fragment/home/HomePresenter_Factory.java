/*
 * Provides HomePresenter to Dagger: create() returns one shared stateless factory, while get() and
 * newHomePresenter() build a new presenter on each call.
 */
package com.weltedor.recordingart.pro.fragment.home;

import dagger.internal.Factory;

public final class HomePresenter_Factory implements Factory<HomePresenter> {
  private static final HomePresenter_Factory INSTANCE = new HomePresenter_Factory();

  @Override
  public HomePresenter get() {
    return new HomePresenter();
  }

  public static HomePresenter_Factory create() {
    return INSTANCE;
  }

  public static HomePresenter newHomePresenter() {
    return new HomePresenter();
  }
}
