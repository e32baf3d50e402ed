/*
 * Dagger factory for ArtHomeFragmentPresenter: create returns one shared, stateless factory, and
 * get builds a new presenter on every call, so no instance is cached.
 */
package com.weltedor.recordingart.pro.fragment.arthome;

import dagger.internal.Factory;

public final class ArtHomeFragmentPresenter_Factory implements Factory<ArtHomeFragmentPresenter> {

    private static final ArtHomeFragmentPresenter_Factory INSTANCE = new ArtHomeFragmentPresenter_Factory();

    @Override
    public ArtHomeFragmentPresenter get() {
        return new ArtHomeFragmentPresenter();
    }

    public static ArtHomeFragmentPresenter_Factory create() {
        return INSTANCE;
    }

    public static ArtHomeFragmentPresenter newArtHomeFragmentPresenter() {
        return new ArtHomeFragmentPresenter();
    }

}
