/*
 * Supplies ArtAddMoviePresenter instances to Dagger through one shared, stateless factory. Both
 * get and newArtAddMoviePresenter build a new presenter on every call, so no presenter is shared.
 */
package com.weltedor.recordingart.pro.activity.artaddmovieactivity;

import dagger.internal.Factory;

public final class ArtAddMoviePresenter_Factory implements Factory<ArtAddMoviePresenter> {
  private static final ArtAddMoviePresenter_Factory INSTANCE = new ArtAddMoviePresenter_Factory();

  public static ArtAddMoviePresenter_Factory create() {
    return INSTANCE;
  }

  public static ArtAddMoviePresenter newArtAddMoviePresenter() {
    return new ArtAddMoviePresenter();
  }

  @Override
  public ArtAddMoviePresenter get() {
    return new ArtAddMoviePresenter();
  }
}
