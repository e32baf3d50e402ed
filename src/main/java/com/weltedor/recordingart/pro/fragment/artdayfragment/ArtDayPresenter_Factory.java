/*
 * Supplies ArtDayPresenter instances. get and newArtDayPresenter each build a new presenter with
 * no arguments, and create returns one shared factory, which holds no state.
 */
package com.weltedor.recordingart.pro.fragment.artdayfragment;

import dagger.internal.Factory;

public final class ArtDayPresenter_Factory implements Factory<ArtDayPresenter> {
  private static final ArtDayPresenter_Factory INSTANCE = new ArtDayPresenter_Factory();

  @Override
  public ArtDayPresenter get() {
    return new ArtDayPresenter();
  }

  public static ArtDayPresenter_Factory create() {
    return INSTANCE;
  }

  public static ArtDayPresenter newArtDayPresenter() {
    return new ArtDayPresenter();
  }
}
