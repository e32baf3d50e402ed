/*
 * Dagger factory for RatingDetailPresenter, which takes no dependencies. Every get or
 * newRatingDetailPresenter call builds a fresh presenter, while create always returns the single
 * shared factory.
 */
package com.weltedor.recordingart.pro.activity.chat.ratingdetail;

import dagger.internal.Factory;

public final class RatingDetailPresenter_Factory implements Factory<RatingDetailPresenter> {
  private static final RatingDetailPresenter_Factory INSTANCE = new RatingDetailPresenter_Factory();



  @Override
  public RatingDetailPresenter get() {
    return new RatingDetailPresenter();
  }

  public static RatingDetailPresenter_Factory create() {
    return INSTANCE;
  }

  public static RatingDetailPresenter newRatingDetailPresenter() {
    return new RatingDetailPresenter();
  }
}
