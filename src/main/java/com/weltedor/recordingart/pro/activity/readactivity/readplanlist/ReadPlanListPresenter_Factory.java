/*
 * Supplies ReadPlanListPresenter instances for Dagger through one shared, stateless factory
 * object. Each get or newReadPlanListPresenter call builds a fresh presenter through its
 * no-argument constructor.
 */
package com.weltedor.recordingart.pro.activity.readactivity.readplanlist;

import dagger.internal.Factory;

public final class ReadPlanListPresenter_Factory implements Factory<ReadPlanListPresenter> {
  private static final ReadPlanListPresenter_Factory INSTANCE = new ReadPlanListPresenter_Factory();

  @Override
  public ReadPlanListPresenter get() {
    return new ReadPlanListPresenter();
  }

  public static ReadPlanListPresenter_Factory create() {
    return INSTANCE;
  }

  public static ReadPlanListPresenter newReadPlanListPresenter() {
    return new ReadPlanListPresenter();
  }
}
