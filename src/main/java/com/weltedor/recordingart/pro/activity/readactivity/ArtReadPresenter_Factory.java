/*
 * Supplies ArtReadPresenter instances for Dagger: create() returns one shared factory, and get()
 * and newArtReadPresenter() each build a fresh presenter.
 */
package com.weltedor.recordingart.pro.activity.readactivity;

import dagger.internal.Factory;

public final class ArtReadPresenter_Factory implements Factory<ArtReadPresenter> {
  private static final ArtReadPresenter_Factory INSTANCE = new ArtReadPresenter_Factory();

  @Override
  public ArtReadPresenter get() {
    return new ArtReadPresenter();
  }

  public static ArtReadPresenter_Factory create() {
    return INSTANCE;
  }

  public static ArtReadPresenter newArtReadPresenter() {
    return new ArtReadPresenter();
  }
}
