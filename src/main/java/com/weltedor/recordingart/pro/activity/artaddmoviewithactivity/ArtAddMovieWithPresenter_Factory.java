/*
 * Dagger factory for the presenter. The presenter has no dependencies, so one shared INSTANCE
 * suffices, while get and newArtAddMovieWithPresenter each build a fresh presenter.
 */
package com.weltedor.recordingart.pro.activity.artaddmoviewithactivity;

import dagger.internal.Factory;

public final class ArtAddMovieWithPresenter_Factory implements Factory<ArtAddMovieWithPresenter> {
  private static final ArtAddMovieWithPresenter_Factory INSTANCE = new ArtAddMovieWithPresenter_Factory();

  @Override
  public ArtAddMovieWithPresenter get() {
    return new ArtAddMovieWithPresenter();
  }

  public static ArtAddMovieWithPresenter_Factory create() {
    return INSTANCE;
  }

  public static ArtAddMovieWithPresenter newArtAddMovieWithPresenter() {
    return new ArtAddMovieWithPresenter();
  }
}
