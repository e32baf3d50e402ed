/*
 * Dagger factory for YearMoviePresenter. The presenter needs no dependencies, so one shared
 * factory instance is reused, while get() still builds a new presenter on every call.
 */
package com.weltedor.recordingart.pro.activity.mine.yearmovie;

import dagger.internal.Factory;

public final class YearMoviePresenter_Factory implements Factory<YearMoviePresenter> {
  private static final YearMoviePresenter_Factory INSTANCE = new YearMoviePresenter_Factory();

  @Override
  public YearMoviePresenter get() {
    return new YearMoviePresenter();
  }

  public static YearMoviePresenter_Factory create() {
    return INSTANCE;
  }

  public static YearMoviePresenter newYearMoviePresenter() {
    return new YearMoviePresenter();
  }
}
