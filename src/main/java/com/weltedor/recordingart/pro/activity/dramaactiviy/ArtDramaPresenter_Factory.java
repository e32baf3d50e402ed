/*
 * Dagger factory for ArtDramaPresenter: get() and newArtDramaPresenter() each build a fresh
 * presenter with no dependencies, while create() returns one shared factory instance.
 */
package com.weltedor.recordingart.pro.activity.dramaactiviy;

import dagger.internal.Factory;

public final class ArtDramaPresenter_Factory implements Factory<ArtDramaPresenter> {
    private static final ArtDramaPresenter_Factory INSTANCE = new ArtDramaPresenter_Factory();

    @Override
    public ArtDramaPresenter get() {
        return new ArtDramaPresenter();
    }

    public static ArtDramaPresenter_Factory create() {
        return INSTANCE;
    }

    public static ArtDramaPresenter newArtDramaPresenter() {
        return new ArtDramaPresenter();
    }
}
