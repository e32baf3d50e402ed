package com.weltedor.recordingart.pro.activity.Country;

import dagger.internal.Factory;

/**
 * Dagger factory for a presenter with no dependencies; a single static instance is enough.
 */
public final class CountryrPresenter_Factory implements Factory<CountryrPresenter> {
  private static final CountryrPresenter_Factory INSTANCE = new CountryrPresenter_Factory();

  @Override
  public CountryrPresenter get() {
    return new CountryrPresenter();
  }

  public static CountryrPresenter_Factory create() {
    return INSTANCE;
  }

  public static CountryrPresenter newCountryrPresenter() {
    return new CountryrPresenter();
  }
}
