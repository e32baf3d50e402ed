/*
 * Supplies RatingListPresenter to Dagger: create returns one shared factory, while get and
 * newRatingListPresenter each build a new presenter through the no-argument constructor.
 */
package com.weltedor.recordingart.pro.activity.chat.ratinglist;

import dagger.internal.Factory;

public final class RatingListPresenter_Factory implements Factory<RatingListPresenter> {
  /**
   * The factory holds no state, so this single instance serves all callers.
   */
  private static final RatingListPresenter_Factory INSTANCE = new RatingListPresenter_Factory();

  @Override
  public RatingListPresenter get() {
    return new RatingListPresenter();
  }

  public static RatingListPresenter_Factory create() {
    return INSTANCE;
  }

  public static RatingListPresenter newRatingListPresenter() {
    return new RatingListPresenter();
  }
}
