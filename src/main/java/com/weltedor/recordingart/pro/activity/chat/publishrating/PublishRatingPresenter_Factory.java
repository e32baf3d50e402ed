/*
 * Dagger factory that builds PublishRatingPresenter through its no-argument constructor; the
 * stateless factory is one shared instance, while get() and newPublishRatingPresenter() each
 * return a new presenter.
 */
package com.weltedor.recordingart.pro.activity.chat.publishrating;

import dagger.internal.Factory;

public final class PublishRatingPresenter_Factory implements Factory<PublishRatingPresenter> {
  private static final PublishRatingPresenter_Factory INSTANCE = new PublishRatingPresenter_Factory();

  @Override
  public PublishRatingPresenter get() {
    return new PublishRatingPresenter();
  }

  public static PublishRatingPresenter_Factory create() {
    return INSTANCE;
  }

  public static PublishRatingPresenter newPublishRatingPresenter() {
    return new PublishRatingPresenter();
  }
}
