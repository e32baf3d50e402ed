/*
 * Supplies ShowPlanListPresenter instances for Dagger. The single shared factory returned by
 * create builds a new presenter on each get, and newShowPlanListPresenter builds one without a
 * factory.
 */
package com.weltedor.recordingart.pro.activity.showactivity.showplanlist;

import dagger.internal.Factory;

public final class ShowPlanListPresenter_Factory implements Factory<ShowPlanListPresenter> {
    /**
     * The factory holds no state, so one instance serves every caller.
     */
    private static final ShowPlanListPresenter_Factory INSTANCE = new ShowPlanListPresenter_Factory();

    @Override
    public ShowPlanListPresenter get() {
        return new ShowPlanListPresenter();
    }

    public static ShowPlanListPresenter_Factory create() {
        return INSTANCE;
    }

    public static ShowPlanListPresenter newShowPlanListPresenter() {
        return new ShowPlanListPresenter();
    }
}
