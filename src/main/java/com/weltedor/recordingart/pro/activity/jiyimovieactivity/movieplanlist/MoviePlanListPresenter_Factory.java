/*
 * Dagger factory that builds a new MoviePlanListPresenter on each get(). create() always returns
 * the one shared factory instance, since the factory holds no state.
 */
package com.weltedor.recordingart.pro.activity.jiyimovieactivity.movieplanlist;

import dagger.internal.Factory;

public final class MoviePlanListPresenter_Factory implements Factory<MoviePlanListPresenter> {
  private static final MoviePlanListPresenter_Factory INSTANCE = new MoviePlanListPresenter_Factory();

  @Override
  public MoviePlanListPresenter get() {
    return new MoviePlanListPresenter();
  }

  public static MoviePlanListPresenter_Factory create() {
    return INSTANCE;
  }

  /** Proxies {@link MoviePlanListPresenter#MoviePlanListPresenter()}. */
  public static MoviePlanListPresenter newMoviePlanListPresenter() {
    // Direct construction, the same as get(), without going through the factory.
    return new MoviePlanListPresenter();
  }
}
