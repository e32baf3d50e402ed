/*
 * Supplies ArtMoviePresenter instances through Dagger's Factory interface. create hands back one
 * shared factory, and get or newArtMoviePresenter each build a new presenter.
 */
package com.weltedor.recordingart.pro.activity.jiyimovieactivity;

import dagger.internal.Factory;

public final class ArtMoviePresenter_Factory implements Factory<ArtMoviePresenter> {
    private static final ArtMoviePresenter_Factory INSTANCE = new ArtMoviePresenter_Factory();

    @Override
    public ArtMoviePresenter get() {
        return new ArtMoviePresenter();
    }

    public static ArtMoviePresenter_Factory create() {
        return INSTANCE;
    }

    public static ArtMoviePresenter newArtMoviePresenter() {
        return new ArtMoviePresenter();
    }
}
