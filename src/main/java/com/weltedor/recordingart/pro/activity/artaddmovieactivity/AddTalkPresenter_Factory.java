/*
 * Supplies AddTalkPresenter instances to Dagger. get() and newAddTalkPresenter() each build a new
 * presenter, while create() returns one shared factory object.
 */
package com.weltedor.recordingart.pro.activity.artaddmovieactivity;

import dagger.internal.Factory;

public final class AddTalkPresenter_Factory implements Factory<AddTalkPresenter> {
  private static final AddTalkPresenter_Factory INSTANCE = new AddTalkPresenter_Factory();

  @Override
  public AddTalkPresenter get() {
    return new AddTalkPresenter();
  }

  public static AddTalkPresenter_Factory create() {
    return INSTANCE;
  }

  public static AddTalkPresenter newAddTalkPresenter() {
    return new AddTalkPresenter();
  }
}
