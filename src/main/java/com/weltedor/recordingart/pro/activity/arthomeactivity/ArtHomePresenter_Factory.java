package com.weltedor.recordingart.pro.activity.arthomeactivity;

import dagger.internal.Factory;

/**
 * Stateless factory: one shared instance is enough because every get() builds a fresh
 * ArtHomePresenter with no dependencies.
 */
public final class ArtHomePresenter_Factory implements Factory<ArtHomePresenter> {
  /**
   * One shared factory; it holds no state of its own.
   */
  private static final ArtHomePresenter_Factory INSTANCE = new ArtHomePresenter_Factory();

  @Override
  public ArtHomePresenter get() {
    return new ArtHomePresenter();
  }

  public static ArtHomePresenter_Factory create() {
    return INSTANCE;
  }

  /**
   * Like get(), it returns a new presenter on every call, bypassing the shared factory instance.
   */
  public static ArtHomePresenter newArtHomePresenter() {
    return new ArtHomePresenter();
  }
}
