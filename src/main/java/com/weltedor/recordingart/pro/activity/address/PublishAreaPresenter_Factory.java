/*
 * Dagger factory for PublishAreaPresenter. The shared INSTANCE holds no state, and both get and
 * newPublishAreaPresenter build a new presenter on every call. Each injection therefore gets its
 * own page counter.
 */
package com.weltedor.recordingart.pro.activity.address;

import dagger.internal.Factory;

public final class PublishAreaPresenter_Factory implements Factory<PublishAreaPresenter> {
  private static final PublishAreaPresenter_Factory INSTANCE = new PublishAreaPresenter_Factory();

  @Override
  public PublishAreaPresenter get() {
    return new PublishAreaPresenter();
  }

  public static PublishAreaPresenter_Factory create() {
    return INSTANCE;
  }

  public static PublishAreaPresenter newPublishAreaPresenter() {
    return new PublishAreaPresenter();
  }
}
