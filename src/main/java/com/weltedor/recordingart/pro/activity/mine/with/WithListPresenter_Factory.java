/*
 * Dagger factory for WithListPresenter: create returns one shared stateless factory, and get or
 * newWithListPresenter builds a new presenter on each call.
 */
package com.weltedor.recordingart.pro.activity.mine.with;

import dagger.internal.Factory;

public final class WithListPresenter_Factory implements Factory<WithListPresenter> {

    private static final WithListPresenter_Factory INSTANCE = new WithListPresenter_Factory();


    @Override
    public WithListPresenter get() {
        return new WithListPresenter();
    }

    public static WithListPresenter_Factory create() {
        return INSTANCE;
    }

    public static WithListPresenter newWithListPresenter() {
        return new WithListPresenter();
    }

}
