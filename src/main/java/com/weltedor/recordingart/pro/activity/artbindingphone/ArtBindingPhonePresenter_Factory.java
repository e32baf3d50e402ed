/*
 * Dagger factory for the presenter: the shared INSTANCE holds no state, and every get or
 * newArtBindingPhonePresenter call builds a new presenter, since the constructor takes no
 * dependencies.
 */
package com.weltedor.recordingart.pro.activity.artbindingphone;

import dagger.internal.Factory;

public final class ArtBindingPhonePresenter_Factory implements Factory<ArtBindingPhonePresenter> {
  private static final ArtBindingPhonePresenter_Factory INSTANCE =
      new ArtBindingPhonePresenter_Factory();

  @Override
  public ArtBindingPhonePresenter get() {
    return new ArtBindingPhonePresenter();
  }

  public static ArtBindingPhonePresenter_Factory create() {
    return INSTANCE;
  }

  public static ArtBindingPhonePresenter newArtBindingPhonePresenter() {
    return new ArtBindingPhonePresenter();
  }
}
