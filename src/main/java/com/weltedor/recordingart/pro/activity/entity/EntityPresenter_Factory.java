/*
 * Creates EntityPresenter instances for injection. The factory itself is one shared stateless
 * instance, while get() and newEntityPresenter both build a new presenter on every call, with no
 * dependencies.
 */
package com.weltedor.recordingart.pro.activity.entity;

import dagger.internal.Factory;

public final class EntityPresenter_Factory implements Factory<EntityPresenter> {
  private static final EntityPresenter_Factory INSTANCE = new EntityPresenter_Factory();

  @Override
  public EntityPresenter get() {
    return new EntityPresenter();
  }

  public static EntityPresenter_Factory create() {
    return INSTANCE;
  }

  public static EntityPresenter newEntityPresenter() {
    return new EntityPresenter();
  }
}
