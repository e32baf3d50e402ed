/*
 * Dagger factory for MovieEntryPresenter. The presenter needs no dependencies, so get() and
 * newMovieEntryPresenter() each return a new instance, while create() returns the one shared
 * factory.
 */
package com.weltedor.recordingart.pro.activity.movieentry;

import dagger.internal.Factory;

public final class MovieEntryPresenter_Factory implements Factory<MovieEntryPresenter> {
  private static final MovieEntryPresenter_Factory INSTANCE = new MovieEntryPresenter_Factory();

  @Override
  public MovieEntryPresenter get() {
    return new MovieEntryPresenter();
  }

  public static MovieEntryPresenter_Factory create() {
    return INSTANCE;
  }

  public static MovieEntryPresenter newMovieEntryPresenter() {
    return new MovieEntryPresenter();
  }
}
