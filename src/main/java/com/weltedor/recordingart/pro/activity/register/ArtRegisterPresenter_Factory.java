/*
 * Supplies ArtRegisterPresenter objects for Dagger: the one shared factory instance builds a
 * brand-new presenter on every get() call, and the static helper builds one directly without going
 * through the factory.
 */
package com.weltedor.recordingart.pro.activity.register;

import dagger.internal.Factory;

public final class ArtRegisterPresenter_Factory implements Factory<ArtRegisterPresenter> {
  private static final ArtRegisterPresenter_Factory INSTANCE = new ArtRegisterPresenter_Factory();

  @Override
  public ArtRegisterPresenter get() {
    return new ArtRegisterPresenter();
  }

  public static ArtRegisterPresenter_Factory create() {
    return INSTANCE;
  }

  public static ArtRegisterPresenter newArtRegisterPresenter() {
    return new ArtRegisterPresenter();
  }
}
