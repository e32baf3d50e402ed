/*
 * Supplies GamePlanListPresenter instances through Dagger's Factory interface. create returns one
 * shared factory, while get and newGamePlanListPresenter each construct a new presenter that needs
 * no dependencies.
 */
package com.weltedor.recordingart.pro.activity.gameactivity.gameplanlist;

import dagger.internal.Factory;

public final class GamePlanListPresenter_Factory implements Factory<GamePlanListPresenter> {
    private static final GamePlanListPresenter_Factory INSTANCE = new GamePlanListPresenter_Factory();

    @Override
    public GamePlanListPresenter get() {
        return new GamePlanListPresenter();
    }

    public static GamePlanListPresenter_Factory create() {
        return INSTANCE;
    }

    public static GamePlanListPresenter newGamePlanListPresenter() {
        return new GamePlanListPresenter();
    }
}
