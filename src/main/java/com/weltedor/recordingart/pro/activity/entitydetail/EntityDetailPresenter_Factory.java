/*
 * Dagger factory for the presenter: one shared factory instance creates a new presenter on each
 * get() call, and a static method builds one directly.
 */
package com.weltedor.recordingart.pro.activity.entitydetail;

import dagger.internal.Factory;

public final class EntityDetailPresenter_Factory implements Factory<EntityDetailPresenter> {
  private static final EntityDetailPresenter_Factory INSTANCE = new EntityDetailPresenter_Factory();

  @Override
  public EntityDetailPresenter get() {
    return new EntityDetailPresenter();
  }

  public static EntityDetailPresenter_Factory create() {
    return INSTANCE;
  }

  public static EntityDetailPresenter newEntityDetailPresenter() {
    return new EntityDetailPresenter();
  }
}
