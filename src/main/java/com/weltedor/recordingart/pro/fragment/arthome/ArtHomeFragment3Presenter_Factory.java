/*
 * A Dagger Factory for the presenter. One stateless shared instance serves every create() call,
 * and each get() or newArtHomeFragment3Presenter() call builds a separate presenter.
 */
package com.weltedor.recordingart.pro.fragment.arthome;

import dagger.internal.Factory;

public final class ArtHomeFragment3Presenter_Factory implements Factory<ArtHomeFragment3Presenter> {
  private static final ArtHomeFragment3Presenter_Factory INSTANCE = new ArtHomeFragment3Presenter_Factory();

  @Override
  public ArtHomeFragment3Presenter get() {
    return new ArtHomeFragment3Presenter();
  }

  public static ArtHomeFragment3Presenter_Factory create() {
    return INSTANCE;
  }

  public static ArtHomeFragment3Presenter newArtHomeFragment3Presenter() {
    return new ArtHomeFragment3Presenter();
  }
}
