/*
 * Gives Dagger one shared factory that builds a new FocusPresenter on each get. newFocusPresenter
 * builds one directly without the factory.
 */
package com.weltedor.recordingart.pro.activity.mine.with;

import dagger.internal.Factory;

public final class FocusPresenter_Factory implements Factory<FocusPresenter> {
  private static final FocusPresenter_Factory INSTANCE = new FocusPresenter_Factory();

  @Override
  public FocusPresenter get() {
    return new FocusPresenter();
  }

  public static FocusPresenter_Factory create() {
    return INSTANCE;
  }

  public static FocusPresenter newFocusPresenter() {
    return new FocusPresenter();
  }
}
