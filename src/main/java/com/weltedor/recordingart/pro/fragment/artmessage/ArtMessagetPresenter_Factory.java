package com.weltedor.recordingart.pro.fragment.artmessage;

import dagger.internal.Factory;

/**
 * Stateless factory: one shared instance is enough because every get() builds a fresh
 * ArtMessagetPresenter with no dependencies.
 */
public final class ArtMessagetPresenter_Factory implements Factory<ArtMessagetPresenter> {
  /**
   * Holds no state, so sharing one instance is enough; create() always returns it.
   */
  private static final ArtMessagetPresenter_Factory INSTANCE = new ArtMessagetPresenter_Factory();

  @Override
  public ArtMessagetPresenter get() {
    return new ArtMessagetPresenter();
  }

  public static ArtMessagetPresenter_Factory create() {
    return INSTANCE;
  }

  public static ArtMessagetPresenter newArtMessagetPresenter() {
    return new ArtMessagetPresenter();
  }
}
