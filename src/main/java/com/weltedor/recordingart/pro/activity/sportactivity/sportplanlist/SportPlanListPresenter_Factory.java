/*
 * Dagger factory for the presenter. create() returns one shared, stateless factory instance. Both
 * get() and the static newSportPlanListPresenter() call the no-argument constructor, so each call
 * yields a new presenter.
 */
package com.weltedor.recordingart.pro.activity.sportactivity.sportplanlist;

import dagger.internal.Factory;

public final class SportPlanListPresenter_Factory implements Factory<SportPlanListPresenter> {
  private static final SportPlanListPresenter_Factory INSTANCE =
      new SportPlanListPresenter_Factory();

  @Override
  public SportPlanListPresenter get() {
    return new SportPlanListPresenter();
  }

  public static SportPlanListPresenter_Factory create() {
    return INSTANCE;
  }

  public static SportPlanListPresenter newSportPlanListPresenter() {
    return new SportPlanListPresenter();
  }
}
