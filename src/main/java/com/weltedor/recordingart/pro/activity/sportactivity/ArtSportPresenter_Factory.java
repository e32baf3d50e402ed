/*
 * Dagger factory for ArtSportPresenter. create() returns one shared, stateless factory instance,
 * while get() and newArtSportPresenter() build a new presenter on every call.
 */
package com.weltedor.recordingart.pro.activity.sportactivity;

import dagger.internal.Factory;

public final class ArtSportPresenter_Factory implements Factory<ArtSportPresenter> {
    private static final ArtSportPresenter_Factory INSTANCE = new ArtSportPresenter_Factory();

    @Override
    public ArtSportPresenter get() {
        return new ArtSportPresenter();
    }

    public static ArtSportPresenter_Factory create() {
        return INSTANCE;
    }

    public static ArtSportPresenter newArtSportPresenter() {
        return new ArtSportPresenter();
    }
}
