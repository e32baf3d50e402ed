package com.weltedor.recordingart.pro.activity.arthomeactivity;

import com.weltedor.recordingart.base.mvp.BasePAV;

import javax.inject.Inject;

/**
 * Presenter of the home screen; it only holds the view, the tabs have presenters of their own.
 */
public class ArtHomePresenter extends BasePAV<ArtHomeContract.View> implements ArtHomeContract.Presenter {

    @Inject
    ArtHomePresenter() {
    }
}
