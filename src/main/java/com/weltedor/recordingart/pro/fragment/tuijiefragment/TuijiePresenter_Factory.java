/*
 * Supplies TuijiePresenter instances to the injector. One factory instance is shared, and each get
 * call returns a new presenter.
 */
package com.weltedor.recordingart.pro.fragment.tuijiefragment;

import dagger.internal.Factory;

public final class TuijiePresenter_Factory implements Factory<TuijiePresenter> {
  private static final TuijiePresenter_Factory INSTANCE = new TuijiePresenter_Factory();

  @Override
  public TuijiePresenter get() {
    return new TuijiePresenter();
  }

  /**
   * Returns the shared INSTANCE, not a new factory.
   */
  public static TuijiePresenter_Factory create() {
    return INSTANCE;
  }

  public static TuijiePresenter newTuijiePresenter() {
    return new TuijiePresenter();
  }
}
