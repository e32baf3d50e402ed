/*
 * Builds EntityPostorPresenter with its no-argument constructor. create always returns the same
 * shared factory, while get and newEntityPostorPresenter each return a new presenter on every
 * call, so callers sharing the factory do not share a presenter.
 */
package com.weltedor.recordingart.pro.activity.week;

import dagger.internal.Factory;

public final class EntityPostorPresenter_Factory implements Factory<EntityPostorPresenter> {
  private static final EntityPostorPresenter_Factory INSTANCE = new EntityPostorPresenter_Factory();

  @Override
  public EntityPostorPresenter get() {
    return new EntityPostorPresenter();
  }

  public static EntityPostorPresenter_Factory create() {
    return INSTANCE;
  }

  public static EntityPostorPresenter newEntityPostorPresenter() {
    return new EntityPostorPresenter();
  }
}
