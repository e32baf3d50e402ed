/*
 * Dagger Factory for ArtMineFgtPresenter. create returns one shared instance of the factory, while
 * get and newArtMineFgtPresenter each build a new presenter with the no-argument constructor.
 */
package com.weltedor.recordingart.pro.fragment.artmine;

import dagger.internal.Factory;

public final class ArtMineFgtPresenter_Factory implements Factory<ArtMineFgtPresenter> {
  private static final ArtMineFgtPresenter_Factory INSTANCE = new ArtMineFgtPresenter_Factory();

  @Override
  public ArtMineFgtPresenter get() {
    return new ArtMineFgtPresenter();
  }

  public static ArtMineFgtPresenter_Factory create() {
    return INSTANCE;
  }

  public static ArtMineFgtPresenter newArtMineFgtPresenter() {
    return new ArtMineFgtPresenter();
  }
}
