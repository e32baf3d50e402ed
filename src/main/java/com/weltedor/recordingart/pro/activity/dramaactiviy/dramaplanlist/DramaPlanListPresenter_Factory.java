/*
 * Supplies DramaPlanListPresenter instances to Dagger. create returns one shared factory, while
 * get and newDramaPlanListPresenter each build a fresh presenter on every call, because the
 * presenter takes no dependencies.
 */
package com.weltedor.recordingart.pro.activity.dramaactiviy.dramaplanlist;

import dagger.internal.Factory;

public final class DramaPlanListPresenter_Factory implements Factory<DramaPlanListPresenter> {
  private static final DramaPlanListPresenter_Factory INSTANCE = new DramaPlanListPresenter_Factory();

  @Override
  public DramaPlanListPresenter get() {
    return new DramaPlanListPresenter();
  }

  public static DramaPlanListPresenter_Factory create() {
    return INSTANCE;
  }

  public static DramaPlanListPresenter newDramaPlanListPresenter() {
    return new DramaPlanListPresenter();
  }
}
