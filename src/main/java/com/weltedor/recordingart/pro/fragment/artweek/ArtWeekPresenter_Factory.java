package com.weltedor.recordingart.pro.fragment.artweek;

import dagger.internal.Factory;

/**
 * Stateless factory: one shared instance is enough because every get() builds a fresh
 * ArtWeekPresenter with no dependencies; the week host and both pages each get their own.
 */
public final class ArtWeekPresenter_Factory implements Factory<ArtWeekPresenter> {
  private static final ArtWeekPresenter_Factory INSTANCE = new ArtWeekPresenter_Factory();

  @Override
  public ArtWeekPresenter get() {
    return new ArtWeekPresenter();
  }

  public static ArtWeekPresenter_Factory create() {
    return INSTANCE;
  }

  /**
   * This builds the presenter directly without the factory; the result is the same as get().
   */
  public static ArtWeekPresenter newArtWeekPresenter() {
    return new ArtWeekPresenter();
  }
}
