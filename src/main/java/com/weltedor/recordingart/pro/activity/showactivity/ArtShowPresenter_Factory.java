/*
 * Supplies ArtShowPresenter instances to Dagger. create returns the shared, stateless INSTANCE,
 * while get and newArtShowPresenter each build a new presenter on every call.
 */
package com.weltedor.recordingart.pro.activity.showactivity;

import dagger.internal.Factory;

public final class ArtShowPresenter_Factory implements Factory<ArtShowPresenter> {
  private static final ArtShowPresenter_Factory INSTANCE = new ArtShowPresenter_Factory();

  @Override
  public ArtShowPresenter get() {
    return new ArtShowPresenter();
  }

  public static ArtShowPresenter_Factory create() {
    return INSTANCE;
  }

  public static ArtShowPresenter newArtShowPresenter() {
    return new ArtShowPresenter();
  }
}
