/*
 * Supplies ArtGamePresenter instances to Dagger. The presenter has no dependencies, so one shared
 * factory serves all callers, and each get or newArtGamePresenter call builds a new presenter.
 */
package com.weltedor.recordingart.pro.activity.gameactivity;

import dagger.internal.Factory;

public final class ArtGamePresenter_Factory implements Factory<ArtGamePresenter> {
  private static final ArtGamePresenter_Factory INSTANCE = new ArtGamePresenter_Factory();

  @Override
  public ArtGamePresenter get() {
    return new ArtGamePresenter();
  }

  public static ArtGamePresenter_Factory create() {
    return INSTANCE;
  }

  public static ArtGamePresenter newArtGamePresenter() {
    return new ArtGamePresenter();
  }
}
