/*
 * Supplies AboutUsPresenter to Dagger. The one shared factory holds no state, and both get() and
 * newAboutUsPresenter() build a fresh presenter on every call.
 */
package com.weltedor.recordingart.pro.activity.aboutus;

import dagger.internal.Factory;

public final class AboutUsPresenter_Factory implements Factory<AboutUsPresenter> {
  private static final AboutUsPresenter_Factory INSTANCE = new AboutUsPresenter_Factory();

  @Override
  public AboutUsPresenter get() {
    return new AboutUsPresenter();
  }

  public static AboutUsPresenter_Factory create() {
    return INSTANCE;
  }

  public static AboutUsPresenter newAboutUsPresenter() {
    return new AboutUsPresenter();
  }
}
