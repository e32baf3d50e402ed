/*
 * Supplies TuijieDetailPresenter for Dagger: get and newTuijieDetailPresenter each build a new
 * presenter, while create returns one shared stateless factory.
 */
package com.weltedor.recordingart.pro.activity.tuijieactivity;

import dagger.internal.Factory;

public final class TuijieDetailPresenter_Factory implements Factory<TuijieDetailPresenter> {
  private static final TuijieDetailPresenter_Factory INSTANCE = new TuijieDetailPresenter_Factory();

  @Override
  public TuijieDetailPresenter get() {
    return new TuijieDetailPresenter();
  }

  public static TuijieDetailPresenter_Factory create() {
    return INSTANCE;
  }

  public static TuijieDetailPresenter newTuijieDetailPresenter() {
    return new TuijieDetailPresenter();
  }
}
